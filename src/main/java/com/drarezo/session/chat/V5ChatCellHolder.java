/*
 * Holds the views of one chat list cell and the message-type-specific content inside its bubble.
 * The outer holder binds the shared views (time, checkbox, avatar, bubbles, name, read state) when
 * it is built. The nested ContentHolder subclasses each inflate their own layout straight into a
 * parent group and then bind fields against that parent. innerHolder keeps whichever content
 * holder was attached, and the as… methods cast it back to the concrete type the caller expects.
 * ImageHolder and ZoomVideoHolder add methods that switch loading or meeting state on the views
 * they bound.
 */
package com.drarezo.session.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonElement;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.utils.GsonHelper;
import com.drarezo.session.widget.ChatBubbleLayout;
import com.drarezo.session.widget.ChatExtendBubbleLayout;
import com.drarezo.session.widget.LoadingImageView;
import com.drarezo.session.widget.McAudioView;
import com.drarezo.session.widget.RichTextView;
import com.drarezo.util.ResUtils;
import com.drarezo.widget.McCheckBox;
import com.drarezo.widget.textview.McLinkTextView;
import com.branoro.widget.VideoProgressButton;
import com.branoro.wrap.R;

public final class V5ChatCellHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.datetime)
    public TextView datetime;

    @BindView(com.branoro.oss.R.id.checkbox)
    public McCheckBox checkBox;

    @BindView(R.id.avatar)
    public AppCompatImageView avatar;

    @BindView(R.id.bubble_layout)
    public ChatBubbleLayout bubbleLayout;

    @BindView(com.zendetro.izijin.R.id.extend_bubble_layout)
    public ChatExtendBubbleLayout extendBubbleLayout;

    @BindView(com.zendetro.izijin.R.id.tips_icon)
    public AppCompatImageView tipsIcon;

    @BindView(com.zendetro.izijin.R.id.name)
    public TextView name;

    @BindView(com.zendetro.izijin.R.id.read_state)
    public TextView readState;

    public View nonTrackLogo;
    public TextView nonTrackTips;

    /**
     * Set from outside after construction. It stays null until a content holder is attached.
     */
    public ContentHolder innerHolder;

    V5ChatCellHolder(View itemView) {
        super(itemView);
        // Binding must come first, because the checkBox call below would hit a null field
        // otherwise.
        ButterKnife.bind(this, itemView);
        nonTrackTips = itemView.findViewById(com.zendetro.izijin.R.id.non_track_tips);
        nonTrackLogo = itemView.findViewById(com.zendetro.izijin.R.id.non_track_logo);
        checkBox.enableToggleOnClick(false);
    }


    /* Type Cast Method */

    public TextHolder asTextHolder() {
        // Each as… method only casts innerHolder. If innerHolder is null it returns null, and if
        // it holds a different subclass it throws ClassCastException. For example, asImageHolder
        // on a cell whose innerHolder is a TextHolder throws. The caller has to know the cell's
        // content type.
        return (TextHolder) innerHolder;
    }

    public RichTextHolder asRichTextHolder() {
        return (RichTextHolder) innerHolder;
    }

    public ImageHolder asImageHolder() {
        return (ImageHolder) innerHolder;
    }

    public AudioHolder asAudioHolder() {
        return (AudioHolder) innerHolder;
    }

    public StickerHolder asStickerHolder() {
        return (StickerHolder) innerHolder;
    }

    public RedPackHolder asRedPackHolder() {
        return (RedPackHolder) innerHolder;
    }

    public LocationHolder asLocationHolder() {
        return (LocationHolder) innerHolder;
    }

    public FileHolder asFileHolder() {
        return (FileHolder) innerHolder;
    }

    public ShareHolder asShareHolder() {
        return (ShareHolder) innerHolder;
    }

    public AudioCallHolder asAudioCallHolder() {
        return (AudioCallHolder) innerHolder;
    }

    public VideoHolder asVideoHolder() {
        return (VideoHolder) innerHolder;
    }

    public UnknownHolder asUnknownHolder() {
        return (UnknownHolder) innerHolder;
    }

    public OnlineFileHolder asOnlineFileHolder() {
        return (OnlineFileHolder) innerHolder;
    }

    public PlaceHolder asPlaceHolder() {
        return (PlaceHolder) innerHolder;
    }

    public MergeHolder asMergeHolder() {
        return (MergeHolder) innerHolder;
    }

    public CocoTaskHolder asCocoTaskHolder() {
        return (CocoTaskHolder) innerHolder;
    }

    public NetDiskHolder asNetDiskHolder() {
        return (NetDiskHolder) innerHolder;
    }

    public ZoomVideoHolder asZoomVideoHolder() {
        return (ZoomVideoHolder) innerHolder;
    }

    public NeMeetingHolder asNeMeetingHolder() {
        return (NeMeetingHolder) innerHolder;
    }

    /**
     * Content ViewHolder
     * ------------------------------------------------------------------------------------------------------
     */

    static class ContentHolder {

        /**
         * Inflation attaches the layout to parent, so the new views become parent's children. For
         * that reason every subclass binds against parent after calling this constructor, and
         * binding before the super call would find no views.
         */
        ContentHolder(@NonNull ViewGroup parent, @LayoutRes int id) {
            LayoutInflater.from(parent.getContext()).inflate(id, parent, true);
        }

    }

    public static class PlaceHolder extends ContentHolder {
        @BindView(butterknife.R.id.text)
        public TextView text;

        PlaceHolder(@NonNull ViewGroup parent, int id) {
            super(parent, id);
            // Binding searches all of parent, so parent must contain only one view with this id
            // for the field to reach the inflated one.
            ButterKnife.bind(this, parent);
        }
    }

    public static class OnlineFileHolder extends ContentHolder {
        @BindView(butterknife.R.id.text)
        public TextView text;

        OnlineFileHolder(@NonNull ViewGroup parent, int id) {
            super(parent, id);
            ButterKnife.bind(this, parent);
        }
    }

    public static class UnknownHolder extends ContentHolder {
        @BindView(butterknife.R.id.text)
        public TextView text;

        UnknownHolder(@NonNull ViewGroup parent, int id) {
            super(parent, id);
            ButterKnife.bind(this, parent);
        }
    }

    public static class RichTextHolder extends ContentHolder {
        @BindView(com.zendetro.izijin.R.id.rich_text)
        public RichTextView richText;

        RichTextHolder(@NonNull ViewGroup parent, int id) {
            super(parent, id);
            ButterKnife.bind(this, parent);
        }
    }

    public static class TextHolder extends ContentHolder {
        @BindView(butterknife.R.id.text)
        public McLinkTextView text;

        int colorPrimary;

        TextHolder(@NonNull ChatBubbleLayout parent, int id, boolean selfSend) {
            super(parent, id);
            ButterKnife.bind(this, parent);
            // Resolved before setIsSender runs, because that method reads it for the receiver's
            // link color.
            colorPrimary = ResUtils.getAttrColor(parent.getContext(), com.branoro.oss.R.attr.colorPrimary);
            // A transparent highlight stops a tapped link from leaving a colored block behind.
            text.setHighlightColor(Color.TRANSPARENT);
            setIsSender(parent, selfSend);
        }

        /**
         * Sender cells get white text and white links. Received cells get black text and links in
         * the theme's primary color. It is public so a recycled cell can switch sides without
         * being rebuilt.
         */
        public void setIsSender(ChatBubbleLayout bubbleLayout, boolean sender) {
            text.setTextColor(sender ? Color.WHITE : Color.BLACK);
            text.setLinkColor(sender ? Color.WHITE : colorPrimary);
        }
    }

    public static class LocationHolder extends ContentHolder {
        @BindView(com.zendetro.izijin.R.id.address)
        public TextView address;
        @BindView(com.zendetro.izijin.R.id.map)
        public ImageView map;
        @BindView(com.zendetro.izijin.R.id.tip)
        public TextView tip;
        @BindView(com.zendetro.izijin.R.id.tips_group)
        public View tipsGroup;

        LocationHolder(@NonNull ViewGroup parent, int id) {
            super(parent, id);
            // Clearing the parent background drops the bubble fill behind this content. The
            // location, red pack, sticker, image and video holders all do this.
            parent.setBackground(null);
            ButterKnife.bind(this, parent);
        }
    }

    public static class RedPackHolder extends ContentHolder {
        @BindView(com.zendetro.izijin.R.id.type)
        public TextView type;
        @BindView(butterknife.R.id.title)
        public TextView title;
        @BindView(com.zendetro.izijin.R.id.subtitle)
        public TextView subtitle;

        RedPackHolder(@NonNull ViewGroup parent, int id) {
            super(parent, id);
            parent.setBackground(null);
            ButterKnife.bind(this, parent);
        }
    }

    public static class StickerHolder extends ContentHolder {
        @BindView(com.branoro.oss.R.id.image)
        public ImageView image;

        StickerHolder(@NonNull ViewGroup parent, int id) {
            super(parent, id);
            parent.setBackground(null);
            ButterKnife.bind(this, parent);
        }
    }

    public static class AudioHolder extends ContentHolder {
        @BindView(com.zendetro.izijin.R.id.audio_view)
        public McAudioView audioView;

        AudioHolder(@NonNull ViewGroup parent, int id) {
            super(parent, id);
            ButterKnife.bind(this, parent);
        }
    }

    public static class ImageHolder extends ContentHolder {
        @BindView(com.branoro.oss.R.id.image)
        public ImageView image;
        @BindView(com.zendetro.izijin.R.id.loading)
        public LoadingImageView loading;

        ImageHolder(@NonNull ViewGroup parent, int id) {
            super(parent, id);
            parent.setBackground(null);
            ButterKnife.bind(this, parent);
            // Every image cell gets the same transition name, so the shared-element transition
            // uses whichever cell's image is passed when the viewer is opened.
            ViewCompat.setTransitionName(image, "image_viewer_shared_element");
        }

        /**
         * Creates the spinner drawable only on the first call, when loading has no drawable yet.
         * Later calls reuse it and just make it visible and restart it.
         */
        public void showLoading() {
            if (loading.getDrawable() == null) {
                CircularProgressDrawable drawable = new CircularProgressDrawable(loading.getContext());
                drawable.setStyle(CircularProgressDrawable.DEFAULT);
                drawable.setColorSchemeColors(ResUtils.getAttrColor(loading.getContext(), com.branoro.oss.R.attr.colorPrimary));
                drawable.setArrowEnabled(false);
                loading.setImageDrawable(drawable);
            }
            loading.setVisibility(View.VISIBLE);
            ((CircularProgressDrawable) loading.getDrawable()).start();
        }

        /**
         * Shows the loading view and passes the percentage to it. This does not start the spinner
         * animation.
         */
        public void showProgress(float progress) {
            loading.setVisibility(View.VISIBLE);
            loading.setPercent(progress);
        }

        public void hideLoading() {
            loading.setVisibility(View.GONE);
            // Stops the animation only when a spinner is present. The instanceof test also fails
            // for null, so the null check adds nothing to it.
            if (loading.getDrawable() != null && loading.getDrawable() instanceof CircularProgressDrawable) {
                ((CircularProgressDrawable) loading.getDrawable()).stop();
            }
        }
    }

    public static class FileHolder extends ContentHolder {
        @BindView(butterknife.R.id.icon)
        public ImageView icon;
        @BindView(com.zendetro.izijin.R.id.name)
        public TextView name;
        @BindView(R.id.size)
        public TextView size;
        @BindView(com.zendetro.izijin.R.id.state)
        public TextView state;

        FileHolder(@NonNull ViewGroup parent, int id) {
            super(parent, id);
            // The file cell gets a white background instead of the bubble's own fill.
            parent.setBackgroundColor(Color.WHITE);
            ButterKnife.bind(this, parent);
        }
    }

    public static class ShareHolder extends ContentHolder {
        @BindView(butterknife.R.id.icon)
        public ImageView icon;
        @BindView(butterknife.R.id.title)
        public TextView title;
        @BindView(com.zendetro.izijin.R.id.description)
        public TextView description;

        ShareHolder(@NonNull ViewGroup parent, int id) {
            super(parent, id);
            ButterKnife.bind(this, parent);
            // Setting the background after binding has the same effect as before it, because
            // binding does not read the background.
            parent.setBackgroundResource(android.R.color.white);
        }
    }

    public static class AudioCallHolder extends ContentHolder {
        @BindView(butterknife.R.id.text)
        public TextView text;

        AudioCallHolder(@NonNull ViewGroup parent, int id) {
            super(parent, id);
            ButterKnife.bind(this, parent);
        }
    }

    public static class VideoHolder extends ContentHolder {
        @BindView(R.id.size)
        public TextView size;
        @BindView(com.zendetro.izijin.R.id.thumbnail)
        public ImageView thumbnail;
        @BindView(com.zendetro.izijin.R.id.progress_btn)
        public VideoProgressButton progressBtn;

        VideoHolder(@NonNull ViewGroup parent, int id) {
            super(parent, id);
            parent.setBackground(null);
            ButterKnife.bind(this, parent);
        }
    }

    public static class MergeHolder extends ContentHolder {
        @BindView(R.id.text1)
        public TextView text1;
        @BindView(butterknife.R.id.text2)
        public TextView text2;
        @BindView(com.zendetro.izijin.R.id.text3)
        public TextView text3;
        @BindView(com.zendetro.izijin.R.id.text4)
        public TextView text4;

        MergeHolder(@NonNull ViewGroup parent, int id) {
            super(parent, id);
            parent.setBackgroundColor(Color.WHITE);
            ButterKnife.bind(this, parent);
            Context context = parent.getContext();
            Drawable arrow = ContextCompat.getDrawable(context, R.drawable.mc_ic_right_arrow);
            // The label is found in text1's parent, so it must share that container with text1.
            // The arrow is drawn at its end with its intrinsic size.
            TextView label = (TextView) ((ViewGroup) text1.getParent()).findViewById(R.id.label);
            label.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
        }

        /**
         * Returns the child at position index of text1's parent container. The annotation limits
         * index to 0–3, which means index 0 is the first child of that group, and not necessarily
         * text1.
         */
        public TextView getChild(@IntRange(from = 0, to = 3) int index) {
            return (TextView) ((ViewGroup) text1.getParent()).getChildAt(index);
        }
    }

    public static class CocoTaskHolder extends ContentHolder {
        @BindView(butterknife.R.id.title)
        public TextView title;
        @BindView(R.id.summary)
        public TextView summary;

        CocoTaskHolder(@NonNull ViewGroup parent, int id) {
            super(parent, id);
            ButterKnife.bind(this, parent);
        }
    }

    public static class NetDiskHolder extends ContentHolder {
        @BindView(com.zendetro.izijin.R.id.mc_skydrive_share_title)
        public TextView shareTitle;
        @BindView(com.zendetro.izijin.R.id.mc_skydrive_share_size)
        public TextView shareSize;
        @BindView(com.zendetro.izijin.R.id.inner_content_layout)
        public View container;

        NetDiskHolder(@NonNull ViewGroup parent, int id) {
            super(parent, id);
            ButterKnife.bind(this, parent);
        }
    }

    public static class ZoomVideoHolder extends ContentHolder {
        @BindView(com.branoro.oss.R.id.message)
        public TextView message;

        ZoomVideoHolder(@NonNull ViewGroup parent, int id) {
            super(parent, id);
            ButterKnife.bind(this, parent);
            parent.setBackground(null);
        }

        /**
         * Shows the invite text with the grey icon and the start color.
         */
        public void setStart() {
            message.setText(com.zendetro.izijin.R.string.p_session_zoom_invite);
            message.setCompoundDrawablesWithIntrinsicBounds(com.zendetro.izijin.R.drawable.p_session_shortcut_new_create_zoom_grey, 0, 0, 0);
            message.setBackgroundResource(com.zendetro.izijin.R.color.p_session_zoom_start);
        }

        /**
         * Shows the ended text with the colored icon and the end color.
         */
        public void setEnd() {
            message.setText(com.zendetro.izijin.R.string.p_session_zoom_end);
            message.setCompoundDrawablesWithIntrinsicBounds(com.zendetro.izijin.R.drawable.p_session_shortcut_new_create_zoom, 0, 0, 0);
            message.setBackgroundResource(com.zendetro.izijin.R.color.p_session_zoom_end);
        }

        /**
         * Chooses the view state from the message body's "mid" value. For example, a body
         * {"mid":"42"} gives setEnd, while a null body or a lookup that returns null or empty
         * gives setStart. A body that is not a JSON object makes getAsJsonObject throw.
         */
        public void bind(IMMessage message) {

            JsonElement messageBody = message.getBodyElement();
            if (TextUtils.isEmpty(messageBody == null ? null : GsonHelper.getString(messageBody.getAsJsonObject(), "mid"))) {
                setStart();
            } else {
                setEnd();
            }
        }
    }


    /* NE meeting */

    public static class NeMeetingHolder extends ZoomVideoHolder {

        /**
         * Adds nothing to ZoomVideoHolder, so NE meeting cells reuse its message view, start and
         * end states and bind logic unchanged.
         */
        NeMeetingHolder(@NonNull ViewGroup parent, int id) {
            super(parent, id);
        }
    }
}
