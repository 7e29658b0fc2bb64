/*
 * Runs the feedback form: a text box with a live character counter, a grid of picked images, and a
 * submit button that sends the text and image paths through MamSdk.addFeedback, closing the screen
 * on success. Adding an image starts at the adapter's footer tile, which creates a temp file,
 * opens the photo picker and keeps the path in filePathCamera. onActivityResult then resolves the
 * chosen file, compresses it off the main thread and appends the result to the adapter. The
 * adapter's list is what gets submitted.
 */
package com.drarezo.me.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarezo.dev.uikit.bean.DevFeedbackHepler;
import com.drarezo.http.rx.McObserver;
import com.drarezo.log.MLog;
import com.drarezo.mam.MamSdk;
import com.drarezo.me.bean.PhotoPickerHelper;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.ToastUtils;
import com.branoro.activity.McBaseActivity;
import com.branoro.glide.GlideApp;
import com.branoro.utils.BitmapUtil;
import com.zendetro.izijin.R;

import eventbus.index.rx.transformer.ResultTransformer;
import app.common.media.picker.util.FileUriHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FeedbackActivity extends McBaseActivity {

    @BindView(R.id.word_count)
    public TextView wordCount;
    @BindView(R.id.input_feedback)
    public EditText inputFeedback;
    @BindView(com.branoro.wrap.R.id.recycler_view)
    public RecyclerView recyclerView;

    public ImageAdapter mImageAdapter;
    /**
     * Shared between onItemAdd and onActivityResult: it holds the camera's target temp file, and a
     * gallery pick overwrites it with the picked file's path.
     */
    public String filePathCamera;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        ButterKnife.bind(this);
        // Starts the counter at 0/500 before any typing.
        wordCount.setText(getCountBuilder(""));
        inputFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw text, including spaces that clickSubmit later trims.
                wordCount.setText(getCountBuilder(s.toString()));
            }
        });
        DevFeedbackHepler.newInstance().bindListener(this, getToolbar().findViewById(android.R.id.text1));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mImageAdapter = new ImageAdapter();
        mImageAdapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemAdd() {
                try {
                    // The temp file goes in the external cache dir; if it cannot be created, the
                    // error is logged and no picker opens.
                    File photoOut = File.createTempFile("tp_", ".jpg", getExternalCacheDir());
                    filePathCamera = photoOut.getAbsolutePath();
                    PhotoPickerHelper.newInstance(getActivity(), false)
                            .showPicker(getActivity(), photoOut);
                } catch (IOException e) {
                    MLog.e(e);
                }
            }

            @Override
            public void onItemClick(String url) {

            }
        });
        recyclerView.setAdapter(mImageAdapter);
    }

    @Override
    public int getActionBarTitle() {
        return R.string.setting_about_feedback;
    }


    /**
     * Builds the counter. E.g. "hello" gives "5/500": "5" is coloured A06 over [0,1) and "500" is
     * coloured M08 over [2,5), while the slash at index startStr.length() gets neither span. The
     * 500 is fixed text; this method does not cap the input.
     */
    private SpannableStringBuilder getCountBuilder(String text) {
        final int COLOR_NUM = ContextCompat.getColor(this, com.branoro.news.R.color.A06);
        final int COLOR_COUNT = ContextCompat.getColor(this, com.branoro.news.R.color.M08);
        String contentStr = TextUtils.isEmpty(text) ? "" : text;
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        String startStr = String.valueOf(contentStr.length());
        builder.insert(0, startStr);
        builder.setSpan(new ForegroundColorSpan(COLOR_NUM), 0
                , startStr.length()
                , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("/500");
        builder.setSpan(new ForegroundColorSpan(COLOR_COUNT)
                , startStr.length() + 1
                , builder.length()
                , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @OnClick(R.id.commit)
    public void clickSubmit(View view) {
        String content = inputFeedback.getEditableText().toString().trim();
        // Without a user id the tap does nothing, not even a toast.
        if (TextUtils.isEmpty(MucSdk.uid())) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            // An empty or whitespace-only entry shows the input's hint as the toast.
            ToastUtils.showShort(getContext(), inputFeedback.getHint());
            return;
        }

        // The request runs on the IO scheduler. showLoading runs on the tapping thread because
        // doOnSubscribe sits below subscribeOn. doFinally hides the loading dialog on success and
        // on error, and bindToLifecycle ties the request to the activity's lifecycle.
        MamSdk.addFeedback(content, mImageAdapter.getUrls())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> showLoading())
                .doFinally(this::hideTipsDialog)
                .compose(new ResultTransformer<>())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ToastUtils.showLong(getContext(), R.string.p_me_feedback_success);
                    finish();
                }, throwable -> {
                    MLog.e(throwable);
                    ToastUtils.showShort(getContext(), throwable.getLocalizedMessage());
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled here. 4097 takes the path from the returned Uri,
        // 4098 keeps the temp file from onItemAdd, and any other code returns without reaching
        // super.
        if (resultCode == RESULT_OK) {
            if (4097 == requestCode) {//相册
                filePathCamera = FileUriHelper.getPath(getContext(), data.getData());
            } else if (4098 == requestCode) {//相机
            } else {
                return;
            }

            // Checks the file on the main thread: a missing file shows the can-not-find tip and
            // ends the stream, while an existing one shows the loading dialog before compression.
            Observable.just(new File(filePathCamera))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .filter(image -> {
                        if (image.exists()) {
                            showLoading();
                            return true;
                        } else {
                            showTips(3, getString(R.string.can_not_find_file));
                        }
                        return false;
                    })
                    .observeOn(Schedulers.io())
                    .map(image -> {
                        // Compression and the media-scan broadcast run on the IO scheduler; the
                        // adapter stores the compressed file's path, not the original.
                        String path = BitmapUtil.compressImage(getActivity(), image.getPath());
                        File file = new File(path);
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        return path;
                    })
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new McObserver<String>(this) {
                        @Override
                        public void onFinal() {
                            // Hides the loading dialog that the filter showed.
                            hideTipsDialog();
                        }

                        @Override
                        public void report(Context context, Throwable e) {

                        }

                        @Override
                        public void onFailed(Throwable e) {
                            MLog.e(e);
                        }

                        @Override
                        public void onSuccess(String path) throws Exception {
                            mImageAdapter.addImage(path);
                        }
                    });
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Feeds the image grid with one tile per stored path, followed by an add tile (the footer) at
     * position urls.size(). The footer is left out once MAX_IMAGE_COUNT paths are stored.
     */
    public static class ImageAdapter extends RecyclerView.Adapter<ImageHolder> {
        public static final int TYPE_ITEM = 0;
        public static final int TYPE_FOOTER = 1;

        public ArrayList<String> urls;

        /**
         * Empty paths are ignored. When this add fills the list, the footer slot at the old size
         * turns into an image, so that position is changed rather than inserted; e.g. with 2
         * paths, adding a third changes position 2.
         */
        public void addImage(String url) {
            if (!TextUtils.isEmpty(url)) {
                int size = urls.size();
                urls.add(url);
                if (urls.size() == MAX_IMAGE_COUNT) {
                    notifyItemChanged(size);
                } else {
                    notifyItemInserted(size);
                }
            }
        }

        /*
         * 图片的url数组，提交反馈的时候上传
         */
        public ArrayList<String> getUrls() {
            // Returns the adapter's own list, so later adds and deletes show in what the caller
            // holds.
            return urls;
        }

        public static final int MAX_IMAGE_COUNT = 3;

        public interface OnItemClickListener {
            void onItemAdd();

            void onItemClick(String url);
        }

        public OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        private ImageAdapter() {
            urls = new ArrayList<>();
        }


        @Override
        public int getItemCount() {
            // E.g. 0 paths give 1 tile (footer only), 2 paths give 3 tiles (2 images and the
            // footer), and 3 paths give 3 tiles with no footer, since position 3 is never reached.
            return Math.min(urls.size() + 1, MAX_IMAGE_COUNT);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == urls.size()) {
                // 长度+1位footer， 这样容易区分，不和url size比较容易搞混
                return TYPE_FOOTER;
            } else {
                return TYPE_ITEM;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ImageHolder holder, int pos) {
            int type = getItemViewType(pos);
            if (type == TYPE_ITEM) {
                String item = urls.get(pos);
                GlideApp.with(holder.image).load(item).centerCrop().into(holder.image);
                // The click reads getAdapterPosition at tap time instead of pos, because removals
                // shift later items without rebinding them.
                holder.image.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(urls.get(holder.getAdapterPosition()));
                });
            } else {
                // The footer tile only asks the listener to start adding an image.
                holder.image.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) mOnItemClickListener.onItemAdd();
                });
            }
            // holder.deleteBtn: item显示，footer隐藏
            holder.deleteBtn.setVisibility(type == TYPE_ITEM ? View.VISIBLE : View.GONE);

            holder.deleteBtn.setOnClickListener(v -> {
                // 删除已选中的url
                int adapterPos = holder.getAdapterPosition();
                // Removing an image while the list is full brings the footer back, so the footer's
                // insertion is signalled along with this removal.
                boolean wasFull = urls.size() == MAX_IMAGE_COUNT;
                // E.g. with 3 paths, deleting position 0 leaves 2, removes that row and inserts
                // the footer at position 2.
                urls.remove(adapterPos);
                notifyItemRemoved(adapterPos);
                if (wasFull) {
                    notifyItemInserted(urls.size());
                }
            });
        }

        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Image tiles and the footer share one layout; the view type only changes what
            // onBindViewHolder sets on it.
            View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.p_me_feedback_image_add, viewGroup, false);
            return new ImageHolder(root);
        }
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {

        public View deleteBtn;
        public ImageView image;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            // The image id comes from a different R class than the delete id; both must exist in
            // the inflated layout, or findViewById leaves the field null.
            image = itemView.findViewById(com.branoro.oss.R.id.image);
            deleteBtn = itemView.findViewById(R.id.delete);
        }
    }

}
