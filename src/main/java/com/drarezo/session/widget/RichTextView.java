/*
 * Renders an IMMessage's rich body as child views stacked inside one LinearLayout: text views,
 * image views and quote layouts. render picks a vertical or horizontal pass by orientation. Each
 * pass turns the body elements into a list of items plus a string with one flag character per
 * item, then hands both to renderInternal. renderInternal rebuilds the children only when that
 * flag string differs from the last one, then binds item i to child i. Removed image and text
 * children are kept through weak references in stacks and reused by the obtain methods, while the
 * setters store values for later binds and also apply them to the current children.
 */
package com.drarezo.session.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.drarezo.im.api.model.ElementRichText;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.util.SizeUtils;
import com.drarezo.util.StringUtils;
import com.drarezo.widget.textview.McLinkTextView;
import com.branoro.glide.GlideApp;
import com.branoro.glide.GlideUtil;
import com.branoro.glide.McUri;
import com.branoro.glide.listener.ImImageRequestListener;
import com.branoro.glide.model.IMUriLoader;
import com.branoro.model.ImageSizeInfo;
import com.branoro.news.R;
import com.branoro.utils.BitmapUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class RichTextView extends LinearLayout {

    /**
     * Flag characters make up the sequence string, each standing for one child view of the
     * matching kind; a body rendered as text, image, text gets the sequence "010".
     */
    public static final char FLAG_TXT = '0';

    public static final char FLAG_IMG = '1';

    public static final char FLAG_QUOTE_TXT = '2';

    /**
     * Sentinel meaning no line limit; renderTxt only calls setLines when mMaxTextLine differs from
     * it.
     */
    public static final int DEFAULT_MAX_TEXT_LINE = -1;

    /**
     * Text size in dip applied to newly created text views; setTextSize also updates existing
     * ones.
     */
    public static final int DEFAULT_TEXT_SIZE = 16;

    public OnRichItemClickListener mOnRichItemClickListener;

    /**
     * Compared with the item count in renderInternal; zero or a negative value hides every child,
     * and the default leaves all items visible.
     */
    public int mMaxRenderCount = Integer.MAX_VALUE;

    public int mMaxTextLine = DEFAULT_MAX_TEXT_LINE;

    public boolean mEnableAutoLink = true;

    public int mTextSize = DEFAULT_TEXT_SIZE;

    public Transformation<Bitmap> mTransformation;

    /**
     * Weak references let recycled views be collected; a popped reference whose view is gone
     * yields null, and the obtain methods then create a new view.
     */
    public Stack<WeakReference<ImageView>> imageViewCache = new Stack<>();

    public Stack<WeakReference<TextView>> textViewCache = new Stack<>();

    public Stack<WeakReference<RichQuoteTextLayout>> quoteTextCache = new Stack<>();

    /**
     * Flag string of the current children; it is reset to null when the body is cleared, so the
     * next non-empty render always rebuilds.
     */
    public String sequence;

    /**
     * Pixel bounds handed to BitmapUtil.calculateImageSize when an image's display size is
     * computed.
     */
    public int minSize;

    public int maxSize;

    /**
     * Kept for the equality check in render; re-rendering an equal message therefore does not
     * re-apply settings, which reach existing children only through the setters.
     */
    public IMMessage mMessage;

    /**
     * Zero means no override: renderTxt and renderQuoteTxt then choose colours by
     * message.isSender(). Because zero is also fully transparent, a transparent colour cannot be
     * forced this way.
     */
    public int mTextColor;

    /**
     * Zero likewise falls back to white for the sender's own messages and the A06 colour resource
     * otherwise.
     */
    public int mLinkTextColor;

    /**
     * When true, the body is used without QuoteTextKt.groupByQuote, quoted text elements are
     * merged as plain text in the vertical pass, and renderTxt shows getText instead of
     * getShowText.
     */
    public boolean mIgnoreQuote;

    public static final int DEFAULT_DISPLAY_QUOTE_COUNT = 2;



    public interface OnRichItemClickListener {
        /**
         * index is the child's position at click time, which matches the item's position in the
         * rendered list, not the element's position in the message body.
         */
        void onClick(View v, int index);
    }

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default bounds of 40dp and 136dp; setMaxImageSize replaces them.
        minSize = SizeUtils.dp2px(context, 40);
        maxSize = SizeUtils.dp2px(context, 136);
        // Set after LinearLayout has read any XML attributes, so the view starts vertical whatever
        // the layout XML says; render reads the orientation on each call, so
        // setOrientation(HORIZONTAL) before render selects the horizontal pass.
        setOrientation(LinearLayout.VERTICAL);
        // Default transformation applied to every loaded image; setTransformation replaces it for
        // later loads.
        mTransformation = GlideUtil.createProfileTransform(getContext());
    }

    public void setEnableAutoLink(boolean enableAutoLink) {
        mEnableAutoLink = enableAutoLink;
    }

    public void setIgnoreQuote(boolean mIgnoreQuote) {
        this.mIgnoreQuote = mIgnoreQuote;
    }

    /**
     * 当增加此标签时，渲染图片时不会再去计算
     */
    public void setImageSizeInfo(ImageSizeInfo imageSizeInfo) {
        // Overrides every image's size, including sizes already cached on an image view's tags;
        // passing null goes back to per-image calculation.
        mImageSizeInfo = imageSizeInfo;
    }
    public ImageSizeInfo mImageSizeInfo;

    public void setMaxRenderCount(int maxRenderCount) {
        mMaxRenderCount = maxRenderCount;
    }

    public void setTransformation(@NonNull Transformation<Bitmap> transformation) {
        mTransformation = transformation;
    }

    /**
     * Takes effect on the next text bind; existing text views are not changed here.
     */
    public void setMaxTextLine(@IntRange(from = 1) int maxTextLine) {
        mMaxTextLine = maxTextLine;
    }

    /**
     * Used only for sizes computed after this call; a size already cached on an image view for the
     * same message id is kept.
     */
    public void setMaxImageSize(int minSize, int maxSize) {
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    public void render(@NonNull IMMessage message) {
        // Rendering the same message again is skipped; an empty message body clears the views.
        if (mMessage != null && mMessage.equals(message)) {
            return;
        }
        message.serial();
        if (getOrientation() == LinearLayout.VERTICAL) {
            renderVertical(message);
        } else {
            renderHorizontal(message);
        }
        mMessage = message;
    }

    public void setOnRichItemClickListener(OnRichItemClickListener onRichItemClickListener) {
        mOnRichItemClickListener = onRichItemClickListener;
        // Attaches to the existing children at once; renderInternal re-attaches only while this
        // view reports isClickable(), which this setter does not change.
        setClickListener();
    }

    public void setTextSize(int size) {
        mTextSize = size;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            // Only direct TextView children change, using the same dip unit as obtainTextView.
            if (view instanceof TextView) {
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
            }
        }
    }

    /**
     * Besides updating the current TextView children, the stored value is used by renderTxt and
     * renderQuoteTxt on later binds.
     */
    public void setTextColor(@ColorInt int color){
        mTextColor = color;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(color);
            }
        }
    }

    /**
     * Only McLinkTextView children have a link colour; plain AppCompatTextView children, created
     * while auto-link was off, are skipped.
     */
    public void setLinkTextColor( @ColorInt int color){
        mLinkTextColor = color;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            if (view instanceof McLinkTextView) {
                ((McLinkTextView) view).setLinkColor(color);
            }
        }
    }

    private void setClickListener() {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            // The index is looked up when the click happens rather than taken from the loop
            // variable, so it reflects the child's current position.
            view.setOnClickListener(v -> {
                if (mOnRichItemClickListener != null) {
                    mOnRichItemClickListener.onClick(v, indexOfChild(v));
                }
            });
        }
    }

    /**
     * 设置长按监听
     */
    private void setLongClickListener() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            // Each child forwards its long click to this view, so the single listener set through
            // setOnLongClickListener handles long presses anywhere on the content.
            view.setOnLongClickListener(v -> performLongClick());
        }
    }

    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        // View.setOnLongClickListener also makes this view long-clickable, which is what lets
        // renderInternal keep attaching the forwarding listeners to new children.
        super.setOnLongClickListener(l);
        setLongClickListener();
    }

    /**
     * 获取子 View 的 View
     *
     * @param message IM 消息
     */
    private void obtainImageView(IMMessage message) {
        // Reuses the most recently recycled image view when its reference is still alive.
        WeakReference<ImageView> weakReference = imageViewCache.empty() ? null : imageViewCache.pop();
        ImageView imageView = weakReference == null ? null : weakReference.get();
        if (imageView == null) {
            // adjustViewBounds is set only on new views; reused ones already have it from
            // creation.
            imageView = new ImageView(getContext());
            imageView.setAdjustViewBounds(true);
        }
        // Added without layout params, so LinearLayout supplies defaults that renderImg later
        // overwrites with the computed width and height.
        addView(imageView);
    }

    /**
     * 获取子 View 的 View
     *
     * @param message    IM 消息
     * @param matchWidth 文本宽度是否设置为 match_parent
     */
    private void obtainTextView(IMMessage message, boolean matchWidth) {
        TextView textView = null;
        WeakReference<TextView> weakReference = textViewCache.empty() ? null : textViewCache.pop();
        if (weakReference != null) {
            textView = weakReference.get();
        }
        if (textView == null) {
            // The view class is fixed at creation: a reused text view stays a McLinkTextView or a
            // plain one whatever mEnableAutoLink is now.
            if (mEnableAutoLink) {
                McLinkTextView linkTextView = new McLinkTextView(getContext());
                linkTextView.setLinkColor(message.isSender() ? Color.WHITE
                    : ContextCompat.getColor(getContext(), R.color.A06));
                textView = linkTextView;
            } else {
                textView = new AppCompatTextView(getContext());
            }
            // Text size is applied only to newly created views.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mTextSize);
        }
        // Text views fill the width when the layout also holds a quote, as signalled by
        // renderInternal, and otherwise wrap their content.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(matchWidth ? LayoutParams.MATCH_PARENT :
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(textView, params);
    }

    private void obtainQuoteTextView(IMMessage message) {
        WeakReference<RichQuoteTextLayout> ref = quoteTextCache.empty() ? null : quoteTextCache.pop();
        RichQuoteTextLayout textView = ref == null ? null : ref.get();
        if (textView == null) {
            textView = new RichQuoteTextLayout(getContext());
        }
        // Quote layouts always wrap their content in both directions.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(textView, params);
    }

    /**
     * 回收所有子 View，以供复用
     */
    private void recover() {
        // Loops count times but always takes child 0, because each removeView shifts the remaining
        // children down; indexing by i would skip every other child.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(0);
            // Listeners are cleared so a recycled view does not report clicks for a message it no
            // longer shows.
            view.setOnClickListener(null);
            view.setOnLongClickListener(null);
            removeView(view);
            // Only image and text views are pushed for reuse; any other child is simply removed.
            if (view instanceof ImageView) {
                imageViewCache.push(new WeakReference<>((ImageView) view));
            } else if (view instanceof TextView) {
                textViewCache.push(new WeakReference<>((TextView) view));
            }
        }
    }

    /**
     * 横向渲染富文本控件，子 view 将水平排列。
     *
     * @param message IM 消息
     */
    private void renderHorizontal(@NonNull IMMessage message) {
        List<ElementRichText> originBody = message.getBodyElement();
        // Nothing is rendered, and existing children are removed, when the body text is empty or
        // there are no elements.
        if (TextUtils.isEmpty(message.getBody()) || originBody == null) {
            recover();
            // Clearing sequence forces renderInternal to rebuild on the next non-empty render,
            // since the children were just removed.
            sequence = null;
            return;
        }

        List<ElementRichText> bodyElement = originBody;
        // Unless quotes are ignored, the elements are regrouped by QuoteTextKt.groupByQuote before
        // flags are built.
        if (!mIgnoreQuote) {
            bodyElement =
                QuoteTextKt.groupByQuote(
                    getContext(),
                    originBody,
                    DEFAULT_DISPLAY_QUOTE_COUNT,
                    false
                );
        }

        ArrayList<ElementRichText> needRender = new ArrayList<>();
        StringBuilder sb = new StringBuilder();

        // 图片消息优先放在文本消息之前
        for (ElementRichText element : bodyElement) {
            // Only the first image element is shown; the break stops the scan, so a body with
            // three images still yields one image child.
            if (TextUtils.equals("image", element.getType())) {
                needRender.add(element);
                sb.append(FLAG_IMG);
                break;
            }
        }
        // Exactly one text item always follows, so the sequence is either "10" or "0".
        sb.append(FLAG_TXT);

        ElementRichText element = new ElementRichText();
        // The text item is built from the whole grouped element list, image entries included in
        // what is passed.
        element.setText(QuoteTextKt.toString(getContext(), bodyElement));
        element.setType("text");
        needRender.add(element);

        renderInternal(message, sb, needRender);
    }


    /**
     * 纵向排列渲染富文本控件。子 view 垂直排列。图片按顺序排列，图片之间的文本合并为一段。
     *
     * @param message IM 消息
     */
    private void renderVertical(@NonNull IMMessage message) {
        List<ElementRichText> originElement = message.getBodyElement();
        // Same empty rule as the horizontal pass: an empty body or a null element list removes all
        // children and clears sequence.
        if (TextUtils.isEmpty(message.getBody()) || originElement == null) {
            recover();
            sequence = null;
            return;
        }
        List<ElementRichText> bodyElement = originElement;
        if (!mIgnoreQuote) {
            bodyElement =
                QuoteTextKt.groupByQuote(
                    getContext(),
                    originElement,
                    DEFAULT_DISPLAY_QUOTE_COUNT,
                    false
                );
        }
        List<ElementRichText> needRender = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        // sbTxt collects consecutive text and remind elements and is flushed as one text item when
        // a quote or image interrupts the run, and once after the loop. For example text "a",
        // remind "@b", image, text "c" gives sequence "010" and items "a@b ", the image, "c".
        StringBuilder sbTxt = new StringBuilder();
        for (int i = 0; i < bodyElement.size(); i++) {
            ElementRichText element = bodyElement.get(i);
            String type = element.getType();
            switch (type) {
                case "text":
                    // A quote needs its own child, so any pending text is flushed first to keep
                    // items in body order.
                    if (!mIgnoreQuote && !TextUtils.isEmpty(element.getQuote())) {
                        if (sbTxt.length() > 0) {
                            sb.append(FLAG_TXT);
                            ElementRichText richText = new ElementRichText();
                            richText.setText(sbTxt.toString());
                            richText.setType("text");
                            needRender.add(richText);
                            sbTxt = new StringBuilder();
                        }
                        // 分组后首个元素已变化时，重新构建引用元素
                        sb.append(FLAG_QUOTE_TXT);
						// This is a reference comparison of element objects, not a comparison of
						// their content.
						if(originElement.get(0) != bodyElement.get(0)){
                            ElementRichText text = new ElementRichText();
                            // The rebuilt item joins getFName and getQuoteText with a space and
                            // marks getQuote as "text", so renderInternal routes it to
                            // renderQuoteTxt.
                            text.setQuoteText(element.getFName() + " " + element.getQuoteText());
                            text.setQuote("text");
                            text.setType("text");
                            text.setText(element.getText());
                            needRender.add(text);
                        }else{
                            needRender.add(element);
                        }
                    } else {
                        // Plain text, or quoted text when mIgnoreQuote is set, is appended without
                        // a separator.
                        sbTxt.append(element.getText());
                    }
                    break;
                case "image":
                    // 先输出已累积的文本
                    if (sbTxt.length() > 0) {
                        sb.append(FLAG_TXT);
                        ElementRichText richText = new ElementRichText();
                        richText.setText(sbTxt.toString());
                        richText.setType("text");
                        needRender.add(richText);
                        sbTxt = new StringBuilder();
                    }
                    // The image element itself is the item, so renderImg reads its size, ids and
                    // index directly.
                    needRender.add(element);
                    sb.append(FLAG_IMG);
                    break;
                case "remind":
                    // Remind text gets a trailing space so it does not run into following text.
                    sbTxt.append(element.getText()).append(' ');
                    break;
                // Other element types add neither an item nor a flag, which keeps the two in step.
                default:
                    break;
            }
        }
        // Final flush of text that follows the last image or quote.
        if (sbTxt.length() > 0) {
            sb.append(FLAG_TXT);
            ElementRichText richText = new ElementRichText();
            richText.setText(sbTxt.toString());
            richText.setType("text");
            needRender.add(richText);
        }

        renderInternal(message, sb, needRender);
    }

    private void renderInternal(
        @NonNull IMMessage message, StringBuilder sb, List<ElementRichText> needRender
    ) {
        // When the flags match the previous render, the children already have the right kinds and
        // order, so they are rebound without being removed or recreated.
        if (!TextUtils.equals(sb.toString(), sequence)) {
            sequence = sb.toString();
            recover();
            boolean exitQuote = sequence.contains(String.valueOf(FLAG_QUOTE_TXT));
            // A quote anywhere in the message makes every text child in that layout match the
            // parent width.
            boolean needExpand = exitQuote;
            // The obtain methods append, so children are created in flag order.
            for (int i = 0; i < sequence.length(); i++) {
                if (sequence.charAt(i) == FLAG_TXT) {
                    obtainTextView(message, needExpand);
                } else if (sequence.charAt(i) == FLAG_IMG) {
                    obtainImageView(message);
                } else if (sequence.charAt(i) == FLAG_QUOTE_TXT) {
                    obtainQuoteTextView(message);
                }
            }
        }

        // Children are bound by position, so child i must match needRender item i; this holds
        // because sequence gets exactly one flag per needRender entry, in the same order. Items
        // beyond mMaxRenderCount keep their view but it is hidden.
        int needRenderCount = Math.min(mMaxRenderCount, needRender.size());
        for (int i = needRenderCount; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
        }
        for (int i = 0; i < needRenderCount; i++) {
            getChildAt(i).setVisibility(VISIBLE);
            ElementRichText needRenderItem = needRender.get(i);
            // A text item with an empty quote is plain text, one whose quote is "text" goes to the
            // quote layout, and any other quote value leaves its child visible but unbound.
            if (TextUtils.equals(needRenderItem.getType(), "text")) {
                if (TextUtils.isEmpty(needRenderItem.getQuote())) {
                    renderTxt(i, message, needRenderItem);
                } else if (TextUtils.equals(needRenderItem.getQuote(), "text")) {
                    renderQuoteTxt(i, message, needRenderItem);
                }
            } else if (TextUtils.equals(needRenderItem.getType(), "image")) {
                renderImg(i, message, needRenderItem, needRender);
            }
            // Newly created children start without listeners, so they are attached again here when
            // this view is clickable or long-clickable.
            if (isClickable()) {
                setClickListener();
            }
            if (isLongClickable()) {
                setLongClickListener();
            }
        }
    }

    private void renderQuoteTxt(int index, IMMessage message, ElementRichText item) {
        // The cast holds because a quote flag always creates a RichQuoteTextLayout at this
        // position.
        RichQuoteTextLayout textView = (RichQuoteTextLayout) getChildAt(index);
        textView.setTextColor(mTextColor);
        if(mTextColor!=0){
            textView.setTextColor(mTextColor);
        }else{
            textView.setTextColor(message.isSender() ? Color.parseColor("#CDFFFFFF") : Color
                .parseColor("#FF6C7880"));
        }
        textView.setText(item.getShowText());
        // The icon tint always follows isSender(), even when mTextColor overrides the text colour.
        textView.setIconTint(message.isSender() ? ColorStateList.valueOf(Color.parseColor("#CDFFFFFF")) : ColorStateList.valueOf(Color
            .parseColor("#FF6C7880")));
    }

    private void renderTxt(int index, IMMessage message, ElementRichText item) {
        // Zero mTextColor picks white text for the sender's own messages and black otherwise.
        if(mTextColor!=0){
            ((TextView) getChildAt(index)).setTextColor(mTextColor);
        }else{
            ((TextView) getChildAt(index)).setTextColor(
                message.isSender() ? Color.WHITE : Color.BLACK
            );
        }
        // Link colour applies only when the child is a McLinkTextView, that is, when it was
        // created with auto-link on.
        if (getChildAt(index) instanceof McLinkTextView) {
            if(mLinkTextColor!=0){
                ((McLinkTextView) getChildAt(index)).setLinkColor(mLinkTextColor);
            }else {
                ((McLinkTextView) getChildAt(index)).setLinkColor(
                    message.isSender() ? Color.WHITE : ContextCompat.getColor(
                        getContext(),
                        R.color.A06
                    )
                );
            }
        }
        ((TextView) getChildAt(index)).setText(mIgnoreQuote ? item.getText() :
            item.getShowText());
        // With a line limit, setLines fixes the height to exactly that many lines and StringUtils
        // ellipsizes the text at the end.
        if (mMaxTextLine != DEFAULT_MAX_TEXT_LINE) {
            ((TextView) getChildAt(index)).setLines(mMaxTextLine);
            StringUtils.setTextViewSpannableEllipsizeEnd(((TextView) getChildAt(index)));
        }
    }

    /**
     * 渲染图片
     *
     * @param index      子 View 的索引
     * @param message    IM 消息
     * @param item       数据索引
     * @param needRender 渲染的数据列表
     */
    private void renderImg(
        int index, IMMessage message,
        @NonNull final ElementRichText item, @NonNull List<ElementRichText> needRender
    ) {
        // The cast holds because an image flag always creates an ImageView at this index.
        ImageView imageView = (ImageView) getChildAt(index);
        // The computed size and the message id are cached on the view's tags, because image views
        // are reused across messages.
        ImageSizeInfo imageSizeInfo = (ImageSizeInfo) imageView.getTag(com.zendetro.izijin.R.id.image_size_info);
        String mid = (String) imageView.getTag(com.zendetro.izijin.R.id.mid);

        // A size set through setImageSizeInfo wins; otherwise the size is recomputed when the view
        // has none cached or its cached one belongs to another message id, and reused as is for
        // the same id.
        if (mImageSizeInfo != null) {
            imageSizeInfo = mImageSizeInfo;
        } else if (imageSizeInfo == null || !TextUtils.equals(mid, message.getMid())) {
            imageSizeInfo = BitmapUtil.calculateImageSize(
                getContext(),
                item.getWidth(),
                item.getHeight(),
                minSize,
                maxSize
            );
            imageView.setTag(com.zendetro.izijin.R.id.image_size_info, imageSizeInfo);
            imageView.setTag(com.zendetro.izijin.R.id.mid, message.getMid());
        }
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The view takes its final width and height before Glide loads anything.
        params.width = imageSizeInfo.width;
        params.height = imageSizeInfo.height;
        imageView.setLayoutParams(params);
        // The task id is preferred and the file key used when it is empty; the same value is
        // stored under task_id and goes into the transition name.
        String tag = TextUtils.isEmpty(item.getTaskId()) ? item.getFileKey() : item.getTaskId();
        imageView.setTag(com.zendetro.izijin.R.id.task_id, tag);
        // The message and element travel with the request under IMUriLoader's option keys.
        RequestOptions options = new RequestOptions()
            .set(IMUriLoader.MSG, message)
            .set(IMUriLoader.ELEMENT, item);
        // 绑定 transition
        String transitionName = getContext().getString(
            com.zendetro.izijin.R.string.p_session_recycler_image_transition_name,
            message.getMid() + "#" + item.getIndex(),
            tag
        );
        // The transition name built from mid, "#", the element index and the tag is also stored as
        // the view's default tag.
        ViewCompat.setTransitionName(imageView, transitionName);
        imageView.setTag(transitionName);

        // isV5 elements put their id under a file_key query parameter and others under taskid; a
        // thum parameter set to 1 is always added.
        String tagName = item.isV5() ? "file_key" : "taskid";
        // The request is bound to this view, mTransformation is applied to every load, and the
        // listener receives the image view and two tip string resources.
        GlideApp.with(this)
            .load(McUri.toImUri(message)
                .appendQueryParameter("thum", "1")
                .appendQueryParameter(tagName, item.getId())
                .build()
            )
            .apply(options)
            .placeholder(GlideUtil.getImagePlaceholderDrawable(getContext()))
            .error(GlideUtil.getImageErrorDrawable(getContext()))
            .listener(new ImImageRequestListener<>(
                imageView,
                com.zendetro.izijin.R.string.p_session_file_expire_tips,
                com.zendetro.izijin.R.string.p_session_file_bucket_error_tips)
            )
            .transform(mTransformation)
            .into(imageView);
    }
}
