/*
 * Shows a swipeable full-screen viewer for chat images. Either a single message passed in the
 * intent or every matching image message of a session, read from the content provider on an IO
 * thread, feeds an ImageAdapter that builds one dismissable BigImageView page per message. Pages
 * load thumbnails first; a per-page check and download-progress events from RxBus2 drive the "view
 * original" button, and tapping it reloads that page at full size. In non-trace mode a 500 ms
 * timer shows a countdown and closes the screen once the message's read state says so. On exit,
 * the current page's transition name is returned so the caller can match the shared element.
 */
package com.drarezo.session.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drarezo.base.StatusBarUtil;
import com.drarezo.im.api.manager.NonTraceManager;
import com.drarezo.im.api.manager.NonTraceManagerKt;
import com.drarezo.im.api.model.ElementRichText;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.utils.ImMessageFileHelper;
import com.drarezo.im.model.IMElementFile;
import com.drarezo.im.provider.ImProvider;
import com.drarezo.imfile.api.IMFileEvent;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.session.widget.DismissFrameLayout;
import com.drarezo.session.widget.ImageOptionButton;
import com.drarezo.session.widget.biv.BigImageViewer;
import com.drarezo.session.widget.biv.loader.ImageLoader;
import com.drarezo.session.widget.biv.loader.ImageOptions;
import com.drarezo.session.widget.biv.loader.glide.GlideImageLoader;
import com.drarezo.session.widget.biv.loader.glide.GlideImageViewFactory;
import com.drarezo.session.widget.biv.view.BigImageView;
import com.drarezo.util.FileUtils;
import com.drarezo.util.SizeUtils;
import com.drarezo.util.ViewUtils;
import com.drarezo.widget.McButton;
import com.branoro.activity.McBaseActivity;
import com.branoro.bean.UserAppAccess;
import com.branoro.glide.ImImageTextDrawable;
import com.branoro.glide.McUri;
import com.branoro.glide.model.IMUriLoader;
import com.branoro.news.R;
import com.branoro.widget.watermark.WaterContainer;

import app.rxbus.RxBus2;
import app.chat.WaterMarkBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ImageViewerActivity extends McBaseActivity {
    public static final String PATH_EXTRA = "path";
    public static final String SID_EXTRA = "sid";
    public static final String START_SHARE_ELEMENT_EXTRA = "start_share_element_id";
    public static final String END_SHARE_ELEMENT_EXTRA = "end_share_element_id";
    public final static String MSG_EXTRA = "msg";
    //是否显示收藏
    public static final String CAN_FAV_EXTRA = "fav";
    //无痕模式扩展字段
    public static final String NON_TRACE_MODE_EXTRA = "non_trace_mode";

    /**
     * Taken once when the activity is created, so every thumbnail URI built by this instance
     * carries the same timestamp value.
     */
    public long timestamp = System.currentTimeMillis();

    @BindView(com.zendetro.izijin.R.id.viewpager)
    public ViewPager viewPager;
    @BindView(com.zendetro.izijin.R.id.more_btn)
    public ImageOptionButton moreBtn;
    @BindView(com.zendetro.izijin.R.id.pager_number)
    public TextView pagerNumber;
    @BindView(com.zendetro.izijin.R.id.download_btn)
    public McButton downloadBtn;
    @BindView(R.id.container)
    public View container;
    @BindView(com.zendetro.izijin.R.id.mask)
    public View maskView;

    @BindView(com.zendetro.izijin.R.id.non_track_tips)
    public TextView nonTrackTips;

    public ViewPager.OnPageChangeListener mOnPageChangeListener;
    public ColorDrawable colorDrawable;
    public String shareElementExtra;
    public String sid;
    public String originPath;
    public int currentPosition;
    public int ALPHA_MAX = 255;
    public View.OnLongClickListener onLongClickListener;
    public IMMessage extraMsg;
    public boolean isNonTraceMode = false;


    /**
     * Reads all intent extras. If MSG_EXTRA is present, that single message is shown; otherwise
     * sid and path drive a provider query in handleImageData.
     */
    private void getExtras() {
        this.sid = getIntent().getStringExtra(SID_EXTRA);
        this.originPath = getIntent().getStringExtra(PATH_EXTRA);
        this.shareElementExtra = getIntent().getStringExtra(START_SHARE_ELEMENT_EXTRA);
        this.extraMsg = (IMMessage) getIntent().getSerializableExtra(MSG_EXTRA);
        this.isNonTraceMode = getIntent().getBooleanExtra(NON_TRACE_MODE_EXTRA, false);
    }

    /**
     * Replaces whatever names the framework proposes with a single mapping to the given view. The
     * return transition then targets the page the user ended on.
     */
    @TargetApi(21)
    private void setSharedElementCallback(@NonNull View sharedElement) {
        this.setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                MLog.i("onMapSharedElements:TransitionName:" + sharedElement.getTransitionName() + " names:" + names);
                names.clear();
                sharedElements.clear();
                names.add(sharedElement.getTransitionName());
                sharedElements.put(sharedElement.getTransitionName(), sharedElement);
            }
        });
    }


    public boolean disableConvertActivityFromTranslucent() {
        return true;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }


    @Override
    public boolean hasActionbar() {
        return false;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setImmersive(this);
        View.OnSystemUiVisibilityChangeListener listener = visibility -> {
            //退出全屏时重新进入全屏
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                ViewUtils.setFullScreen(getActivity(), true);
            }
        };
        listener.onSystemUiVisibilityChange(0);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From Android P on, lets the window draw into the short-edge display cutout so images can
        // fill the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        // The loader must be registered before any BigImageView is created, and pages are only
        // created once the adapter is set later in this method.
        BigImageViewer.initialize(GlideImageLoader.with(getApplicationContext()));
        Glide.with(getApplicationContext()).resumeRequests();
        getExtras();
        setContentView(com.zendetro.izijin.R.layout.p_session_activity_image_viewer);
        ButterKnife.bind(this);
        colorDrawable = new ColorDrawable(Color.BLACK);
        ViewCompat.setBackground(container, colorDrawable);
        // The supplier is evaluated on demand and hands the more button the page currently shown,
        // together with its thumbnail level.
        moreBtn.bind(this, () -> {
            IMMessage message = ((ImageAdapter) viewPager.getAdapter()).getItem(viewPager.getCurrentItem());
            return new Pair<>(message, getThumLevel(message));
        }, null, com.zendetro.izijin.R.string.photo_view_action_more_transfer, com.zendetro.izijin.R.string.photo_view_action_more_save, com.zendetro.izijin.R.string.photo_view_action_more_star);
        onLongClickListener = v -> {
            moreBtn.performClick();
            return true;
        };

        this.mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            Disposable disposable;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page counter is 1-based. For example, position 0 of 5 items shows "1/5".
                pagerNumber.setText((position + 1) + "/" + viewPager.getAdapter().getCount());
                IMMessage message = ((ImageAdapter) viewPager.getAdapter()).getItem(position);
                downloadBtn.setText(String.format(getString(com.zendetro.izijin.R.string.check_origin_photo_tip), FileUtils.byte2FitMemorySize(ImMessageFileHelper.elementFile(message).fSize)));
                // The previous check is cancelled so that a slow result for an earlier page cannot
                // show or hide the button for the page now selected.
                if (null != disposable && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                disposable = checkOriginal(message);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        this.viewPager.addOnPageChangeListener(mOnPageChangeListener);
        downloadBtn.setOnClickListener(v -> {
            ImageAdapter adapter = ((ImageAdapter) viewPager.getAdapter());
            final IMMessage item = adapter.getItem(viewPager.getCurrentItem());
            // Clearing the level makes showImage request thum=0 with no timestamp.
            // notifyItemChange then reloads the existing page through getItemPosition.
            removeThumTag(item);//下载回来之后要加载原图
            adapter.notifyItemChange(item);
        });
        UserAppAccess.addObserver(getLifecycle(), () -> {
            if (UserAppAccess.hasImageWaterMark()) {
                WaterContainer.wrap(maskView, WaterMarkBuilder.build(getContext(), MucSdk.uid(), MucSdk.curUserInfo().getName()));
                moreBtn.setWaterDrawable(WaterContainer.getWaterDrawable(maskView));
            } else {
                WaterContainer.wrap(maskView, (Drawable) null);
                moreBtn.setWaterDrawable(null);
            }
        });

        handleImageData();

        // Only events whose request tag is a message with thumbnail level 0 (a download started
        // from the button) and whose mid matches the visible page update the button.
        RxBus2.getInstance().toObservable(IMFileEvent.class).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle()).subscribe(imFileEvent -> {
            final IMMessage tag = (IMMessage) imFileEvent.getRequest().getTag();
            if (null != tag && getThumLevel(tag) == 0) {
                ImageAdapter adapter = ((ImageAdapter) viewPager.getAdapter());
                int position = viewPager.getCurrentItem();
                final IMMessage item = adapter.getItem(position);
                if (!TextUtils.equals(item.getMid(), tag.getMid())) {
                    return;
                }
                switch (imFileEvent.getState()) {
                    case PRE:
                        downloadBtn.setText("0%");
                        break;
                    case PROCESS:
                        // The task progress is a fraction, truncated to a whole percent. For
                        // example, 0.456 becomes "45%".
                        downloadBtn.setText((int) (imFileEvent.getImFileTask().getProcess() * 100) + "%");
                        break;
                    case DONE:
                        downloadBtn.setVisibility(View.GONE);
                        break;
                    case ERROR:
                        // On error the button goes back to its original label showing the file
                        // size, so the user can try again.
                        downloadBtn.setText(String.format(getString(com.zendetro.izijin.R.string.check_origin_photo_tip), FileUtils.byte2FitMemorySize(ImMessageFileHelper.elementFile(item).fSize)));
                        break;
                }
            }
        }, MLog::e);
    }

    /**
     * Pager adapter whose page object is the DismissFrameLayout itself. Images load only after
     * prepare is true. notifyIdList holds messages waiting for a reload of their existing page.
     */
    public class ImageAdapter extends PagerAdapter {

        public List<IMMessage> data;
        public boolean prepare = false;

        public List<IMMessage> getData() {
            return data;
        }

        public DismissFrameLayout.OnDismissListener onDismissListener;
        public View.OnLongClickListener onLongClickListener;
        /**
         * Maps a message mid to the message whose page must be reloaded. An entry is set to null
         * once it has been handled.
         */
        public HashMap<String, IMMessage> notifyIdList;

        public ImageAdapter(@NonNull List<IMMessage> data, DismissFrameLayout.OnDismissListener onDismissListener) {
            this.data = data;
            this.onDismissListener = onDismissListener;
            notifyIdList = new HashMap<>();
        }


        @Override
        public int getCount() {
            // A null list counts as zero pages. getItem has no such guard.
            return data == null ? 0 : data.size();
        }

        @NonNull
        public IMMessage getItem(int position) {
            return data.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The BigImageView must be the frame's first child because getItemPosition reads it
            // with getChildAt(0). The progress bar is added after it and so sits on top.
            DismissFrameLayout frameLayout = new DismissFrameLayout(container.getContext());
            frameLayout.setDismissListener(onDismissListener);
            frameLayout.setLayoutParams(new ViewPager.LayoutParams());
            ProgressBar progress = new ProgressBar(getContext());
            progress.setId(android.R.id.progress);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            progress.setLayoutParams(lp);
            progress.setVisibility(View.GONE);
            BigImageView image = new BigImageView(container.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setInitScaleType(7);
            image.setImageViewFactory(new GlideImageViewFactory());
            image.setFailureImage(ContextCompat.getDrawable(getContext(), com.zendetro.izijin.R.drawable.wrap_default_image_load_failed));
            image.setTapToRetry(false);
            // The progress bar is visible between onStart and onFinish of each load. The other
            // callbacks take no action.
            image.setImageLoaderCallback(new ImageLoader.Callback() {
                @Override
                public void onCacheHit(int imageType, File image) {

                }

                @Override
                public void onCacheMiss(int imageType, File image) {

                }

                @Override
                public void onStart() {
                    progress.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {
                    progress.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(File image) {

                }

                @Override
                public void onFail(Exception error) {

                }

                @Override
                public void onProgress(int progress) {

                }
            });
            // 判断是否需要显示无痕插画
            final IMMessage item = getItem(position);

            // The hide check looks at extraMsg, not at this page's item. When the message must be
            // hidden, no image is requested; the placeholder with its hint text is installed as
            // the failure image and a failure is forced so it is shown.
            if (prepare && extraMsg != null && NonTraceManagerKt.needHide(extraMsg)) {
                Context context = getContext();
                ImImageTextDrawable imageTextDrawable = new ImImageTextDrawable(
                        ContextCompat.getDrawable(context, com.zendetro.izijin.R.drawable.p_session_chat_non_trace_img_placeholder),
                        context.getString(com.zendetro.izijin.R.string.p_session_non_trace_img_read_tips),
                        ContextCompat.getColor(context, R.color.M07),
                        SizeUtils.dp2px(context, 12f)
                );
                image.setFailureImage(imageTextDrawable);
                RuntimeException exception = new RuntimeException("nonTraceManager needHide message");
                image.onFail(exception);
            } else {
                showImage(image, item);
            }

            frameLayout.addView(image);
            frameLayout.addView(progress);
            // The page title is used as both the transition name and the view tag.
            // finishAfterTransition finds the shared element by that tag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                String ts = getPageTitle(position).toString();
                image.setTransitionName(ts);
                image.setTag(ts);
            }
            image.setOnClickListener(v -> ImageViewerActivity.this.finish());
            container.addView(frameLayout);
            frameLayout.setTag(item);
            image.setOnLongClickListener(onLongClickListener);
            return frameLayout;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // notifyDataSetChanged calls this for every page. The method serves as a hook to
            // reload a pending page's image in place. Because it returns the default result, the
            // existing page views are kept rather than recreated.
            if (object instanceof DismissFrameLayout) {
                View view = (View) object;
                if (view.getTag() instanceof IMMessage) {
                    DismissFrameLayout dismissFrameLayout = (DismissFrameLayout) object;
                    IMMessage message = (IMMessage) dismissFrameLayout.getTag();
                    IMMessage key = notifyIdList.get(message.getMid());
                    if (key != null) {
                        // The entry is set to null rather than removed, so a later notify does not
                        // reload the same page again.
                        notifyIdList.put(message.getMid(), null);
                        BigImageView bigImageView = (BigImageView) dismissFrameLayout.getChildAt(0);
                        showImage(bigImageView, key);
                    }
                }
            }
            return super.getItemPosition(object);
        }


        private void showImage(BigImageView image, IMMessage message) {
            // Pages built before prepare is set stay without an image until something calls
            // showImage again.
            if (!prepare) {
                return;
            }
            ImageOptions options = new ImageOptions();
            options.set(IMUriLoader.MSG, message);
            // Query parameters are appended to a fresh builder each time, so the cached base path
            // in the message tag stays without them.
            Uri.Builder b = Uri.parse(getMsgPath(message)).buildUpon();
            int thum = getThumLevel(message);
            if (thum != 0) {
                options.set(IMUriLoader.THUM, thum);
                // The timestamp parameter is added only for thumbnails and makes their URI
                // different from the original's. For example, thum=1 gives "...&timestamp=<launch
                // ms>&thum=1", while the original gives only "...&thum=0".
                b.appendQueryParameter("timestamp", String.valueOf(timestamp));
            }
            b.appendQueryParameter("thum", String.valueOf(thum));
            image.showImage(b.build(), options);
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {

            // Yields a name built from the message mid and file key. handleImageData builds the
            // same string to match shareElementExtra.
            IMMessage message = getItem(position);
            String fileKey = getFileKey(message);
            return getString(com.zendetro.izijin.R.string.p_session_recycler_image_transition_name, message.getMid(), fileKey);
        }

        /**
         * Records the message and triggers the getItemPosition pass that reloads its page.
         */
        public void notifyItemChange(IMMessage message) {
            notifyIdList.put(message.getMid(), message);
            notifyDataSetChanged();
        }

        public void setPrepare(boolean prepare) {
            this.prepare = prepare;
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Swaps the default closing animation for a fade and zoom. updateNonTrackMessage overrides
        // this again with no animation.
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_zoom_exit);
    }


    @Override
    public void finishAfterTransition() {
        // The result carries both the entry element name and the current page's name, so the
        // caller can map the return transition to the image now shown.
        if (viewPager.getAdapter() != null) {
            int currentItem = viewPager.getCurrentItem();
            String currentItemName = viewPager.getAdapter().getPageTitle(currentItem).toString();
            Intent intent = new Intent();
            intent.putExtra(START_SHARE_ELEMENT_EXTRA, shareElementExtra);
            intent.putExtra(END_SHARE_ELEMENT_EXTRA, currentItemName);
            MLog.i("finishAfterTransition:" + currentItemName);
            this.setResult(Activity.RESULT_OK, intent);
            // The callback is only replaced when the user paged away. currentPosition stays 0 when
            // a single message was passed.
            if (currentItem != currentPosition) {
                View sharedElement = (View) viewPager.findViewWithTag(currentItemName);
                if (null != sharedElement) {
                    setSharedElementCallback(sharedElement);
                }
            }
        }
        super.finishAfterTransition();
    }

    /**
     * data没有传递到的前提下，会自己从provider里面获取数据，并且算出当前应该显示哪张图
     */
    @SuppressLint("CheckResult")
    private void handleImageData() {
        // Runs on an IO thread. In provider mode it also writes the currentPosition field from
        // that thread before emitting the list.
        Observable.fromCallable(() -> {
            Uri uri;
            int currentPosition = 0;
            List<IMMessage> data = new ArrayList<>();
            if (extraMsg == null) {
                int tmpId;
                try {
                    // A missing path or id parameter throws here and falls back to 0.
                    tmpId = Integer.parseInt(Uri.parse(originPath).getQueryParameter("id"));
                } catch (Exception e) {
                    MLog.e(e);
                    tmpId = 0;
                }
                uri = Uri.parse(ContentResolver.SCHEME_CONTENT + "://" + ImProvider.getAuthority(getContext()) + "/message");
                // Rows for this session come back ordered by timestamp, so the pager order matches
                // that ordering.
                try (Cursor cursor = getContentResolver().query(uri, null, "type =1 AND (subtype = 8 OR subtype = 11) AND msgDeliveryState <>3  AND sid = ?", new String[]{sid}, "timestamp ")) {
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            IMMessage message = ImProvider.parseCursor(cursor, new IMMessage());
                            if (tmpId == message.getId()) {
                                // Points at the index the next added item will take. For a
                                // rich-text row this is its first image, unless a transition-name
                                // match below overrides it. If the row yields no images, it points
                                // at the following entry.
                                currentPosition = data.size();
                            }
                            // Each image element of a rich-text message becomes its own image
                            // message. Its mid is suffixed with '#' and the element index, so
                            // message "abc" with element index 2 becomes "abc#2" and gets its own
                            // page and transition name.
                            if (message.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_RICHTEXT) {
                                message.serial();
                                List<ElementRichText> richTextElementList = (List) message.getBodyElement();
                                if (richTextElementList != null) {
                                    for (int j = 0; j < richTextElementList.size(); j++) {
                                        ElementRichText element = richTextElementList.get(j);
                                        if (TextUtils.equals(element.getType(), "image")) {
                                            IMMessage imageMessage = message.deepClone();
                                            imageMessage.setSubType(MessageType.SubType.MESSAGE_CHAT_IMAGE.getValue());
                                            imageMessage.setBody(element.toString());
                                            imageMessage.setMid(imageMessage.getMid() + '#' + element.getIndex());
                                            String fileKey = ImMessageFileHelper.fileKey(imageMessage);
                                            ImMessageFileHelper.elementFile(imageMessage);
                                            // Every provider item starts at thumbnail level 1.
                                            addThumLevel(imageMessage, 1);
                                            data.add(imageMessage);
                                            String transitionElementName = getString(com.zendetro.izijin.R.string.p_session_recycler_image_transition_name, imageMessage.getMid(), fileKey);
                                            if (TextUtils.equals(shareElementExtra, transitionElementName)) {
                                                currentPosition = data.size() - 1;
                                            }
                                        }
                                    }
                                }
                            } else {
                                addThumLevel(message, 1);
                                data.add(message);
                            }
                        } while (cursor.moveToNext());
                    }
                }
                this.currentPosition = currentPosition;
            } else {
                // A single passed message gets no thumbnail level, so it loads with thum=0.
                data = Collections.singletonList(extraMsg);
            }
            return data;
        }).subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            ImageAdapter adapter = new ImageAdapter(data, this.onDismissListener);
            adapter.onLongClickListener = this.onLongClickListener;
            // prepare is raised before attaching the adapter only when the target page is among
            // the first three. Otherwise it is raised right after. Any page built during
            // setAdapter while the flag is false gets no image request.
            if (currentPosition < 3) {
                adapter.setPrepare(true);
            }
            viewPager.setAdapter(adapter);
            adapter.setPrepare(true);
            viewPager.setCurrentItem(currentPosition);
            if (!data.isEmpty()) {
                pagerNumber.setVisibility(View.VISIBLE);
                moreBtn.setVisibility(View.VISIBLE);
            }
            //如果是无痕，隐藏收藏和保存，保存无效
            if (isNonTraceMode) {
                pagerNumber.setVisibility(View.GONE);
                moreBtn.setVisibility(View.GONE);
                nonTrackTips.setVisibility(View.VISIBLE);
            }
            // ViewPager does not dispatch onPageSelected when the selected item is already 0 on a
            // new adapter. The counter, button label and original check are therefore run by hand
            // for that case.
            if (currentPosition == 0) {
                if (null != mOnPageChangeListener) {
                    mOnPageChangeListener.onPageSelected(0);
                }
            }
        }, MLog::e);
        // Called right after subscribing, so the timer runs independently of when the data
        // arrives.
        startTimer();
    }

    /**
     * Shared by all pages. A drag fades the background, counter and more button; a cancel restores
     * them; a completed dismiss finishes with the shared-element transition.
     */
    public DismissFrameLayout.OnDismissListener onDismissListener = new DismissFrameLayout.OnDismissListener() {

        @Override
        public void onCancel() {
            colorDrawable.setAlpha(ALPHA_MAX);
            pagerNumber.setAlpha(ALPHA_MAX);
            moreBtn.setImageAlpha(ALPHA_MAX);
        }

        @Override
        public void onDismiss() {
            ActivityCompat.finishAfterTransition(getActivity());
        }

        @Override
        public void onScaleProgress(float progress) {
            if (progress > 0) {
                // The remaining visibility is 1 minus the drag progress. For example, 0.3 gives
                // 0.7, and the black background alpha becomes (int)(0.7 × 255) = 178.
                progress = Math.min(1, 1 - progress);
                colorDrawable.setAlpha((int) (progress * ALPHA_MAX));
                pagerNumber.setAlpha(progress);
                moreBtn.setAlpha(progress);
            }
        }
    };

    private Disposable checkOriginal(IMMessage message) {
        // The file key only starts the chain. isOk runs on an IO thread, and the button is shown
        // only when it returns false.
        return Observable.just(getFileKey(message))
                .map(fileKey -> ImMessageFileHelper.isOk(message))
                .subscribeOn(Schedulers.io()).
                        compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        downloadBtn.setVisibility(View.GONE);
                    } else {
                        downloadBtn.setVisibility(View.VISIBLE);
                    }
                }, MLog::e);
    }

    /**
     * Prefers the task id, then the file key, and returns an empty string when both are null.
     */
    private String getFileKey(IMMessage message) {
        IMElementFile body = ImMessageFileHelper.elementFile(message);
        if (body.taskId != null) {
            return body.taskId;
        }
        if (body.fileKey != null) {
            return body.fileKey;
        }
        return "";
    }

    private String getMsgPath(IMMessage message) {
        // The built IM URI string is cached on the message under this tag key. Later calls reuse
        // it instead of rebuilding it.
        String msgPath = (String) message.getTag(com.zendetro.izijin.R.string.p_session_recycler_image_transition_name);
        if (TextUtils.isEmpty(msgPath)) {
            msgPath = McUri.toImUri(message).build().toString();
            message.setTag(com.zendetro.izijin.R.string.p_session_recycler_image_transition_name, msgPath);
        }
        return msgPath;
    }


    /**
     * Opens the viewer in provider mode for a session. The shared element must have a non-null
     * tag, since its string is sent as the start transition name.
     */
    public static void previewImage(@NonNull AppCompatActivity activity, @NonNull View sharedElement, @NonNull String sid, @NonNull String path, @NonNull SharedElementCallback callback) {
        Intent intent = new Intent(activity, ImageViewerActivity.class);
        intent.putExtra(ImageViewerActivity.PATH_EXTRA, path);
        intent.putExtra(ImageViewerActivity.SID_EXTRA, sid);
        intent.putExtra("name", activity.getIntent().getStringExtra("name"));
        intent.putExtra(ImageViewerActivity.START_SHARE_ELEMENT_EXTRA, sharedElement.getTag().toString());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_zoom_enter, R.anim.activity_fade_out);
    }

    /**
     * Same as the activity variant, but does nothing when the fragment is not attached.
     */
    public static void previewImage(@NonNull Fragment fragment, @NonNull View sharedElement, @NonNull String sid, @NonNull String path, @NonNull SharedElementCallback callback) {
        if (fragment.isAdded()) {
            Intent intent = new Intent(fragment.getContext(), ImageViewerActivity.class);
            intent.putExtra(ImageViewerActivity.PATH_EXTRA, path);
            intent.putExtra(ImageViewerActivity.SID_EXTRA, sid);
            intent.putExtra("name", fragment.getActivity().getIntent().getStringExtra("name"));
            intent.putExtra(ImageViewerActivity.START_SHARE_ELEMENT_EXTRA, sharedElement.getTag().toString());
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.activity_zoom_enter, R.anim.activity_fade_out);
        }
    }

    /**
     * Opens the viewer for this one message only, without non-trace mode.
     */
    public static void previewImage(@NonNull Fragment fragment, @NonNull View sharedElement, @NonNull IMMessage message) {
        if (fragment.isAdded()) {
            Intent intent = new Intent(fragment.getContext(), ImageViewerActivity.class);
            intent.putExtra(ImageViewerActivity.MSG_EXTRA, message);
            intent.putExtra(ImageViewerActivity.CAN_FAV_EXTRA, false);
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.activity_zoom_enter, R.anim.activity_fade_out);
        }
    }

    /**
     * Single-message variant that can also turn on non-trace mode, which hides the counter and
     * more button and starts the countdown timer.
     */
    public static void previewImage(@NonNull Fragment fragment, View sharedElement, @NonNull IMMessage message, boolean isNonTrace) {
        if (fragment.isAdded()) {
            Intent intent = new Intent(fragment.getContext(), ImageViewerActivity.class);
            intent.putExtra(ImageViewerActivity.MSG_EXTRA, message);
            intent.putExtra(ImageViewerActivity.NON_TRACE_MODE_EXTRA, isNonTrace);
            intent.putExtra(ImageViewerActivity.CAN_FAV_EXTRA, false);
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.activity_zoom_enter, R.anim.activity_fade_out);
        }
    }


    /**
     * The thumbnail level is kept as a view-style tag on the message object itself, so it travels
     * with that instance into the adapter and event checks.
     */
    private void addThumLevel(@NonNull IMMessage message, int thum) {
        message.setTag(R.id.tag1, thum);
    }

    private void removeThumTag(@NonNull IMMessage message) {
        message.setTag(R.id.tag1, null);
    }

    /**
     * A missing tag means level 0. A non-integer tag fails the cast and is logged, and 0 is
     * returned.
     */
    private int getThumLevel(@NonNull IMMessage message) {
        try {
            Object o = message.getTag(R.id.tag1);
            return o == null ? 0 : (int) o;
        } catch (Exception e) {
            MLog.e(e);
        }
        return 0;
    }

    /**
     * 无痕模式
     **/
    private void startTimer() {
        if (!isNonTraceMode) {
            return;
        }
        // Ticks immediately and then every 500 ms on the main thread until the lifecycle binding
        // ends it.
        Observable.interval(0L, 500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    updateNonTrackMessage();
                }, MLog::e);
    }

    @SuppressLint("SetTextI18n")
    private void updateNonTrackMessage() {
        // Hidden first on every tick, so the tip stays visible only while the read state is 1.
        nonTrackTips.setVisibility(View.GONE);
        if (extraMsg == null) {
            return;
        }
        int remainingTime = NonTraceManager.Companion.get().remainingTime(extraMsg.getMid());
        switch (NonTraceManagerKt.getReadState(remainingTime)) {
            case 1:
                nonTrackTips.setText(Integer.toString(remainingTime));
                nonTrackTips.setVisibility(View.VISIBLE);
                break;
            case 2:
                finish();
                // Replaces the animation set by the overridden finish, so the screen closes
                // without animation.
                overridePendingTransition(0, 0);
        }

    }
}
