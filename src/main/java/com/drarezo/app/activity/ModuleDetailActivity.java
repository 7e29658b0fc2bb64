/*
 * Shows one module's detail screen. The ModuleInfo passed in the intent fills the header, while
 * three REST calls supply the score and comment count, a horizontal strip of screenshots and the
 * first three comments. onCreate binds the views and reads the module, then afterViews wires
 * listeners and starts the score call and the comment call. The screenshot call is started from
 * the score call's onFinal, together with refreshView, so header, score and screenshots are drawn
 * once the score request ends. Event-bus handlers keep the two progress buttons in step with
 * download progress and reload scores when a matching module changes or fails, and a RESULT_OK
 * from the mark or comment screens reloads scores and comments.
 */
package com.drarezo.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.drarezo.app.adapter.AppCommentAdapter;
import com.drarezo.app.adapter.AppSnapshotAdapter;
import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.mam.MamSdk;
import com.drarezo.mam.model.Comment;
import com.drarezo.mam.model.CommentAndScore;
import com.drarezo.util.FileUtils;
import com.drarezo.util.SizeUtils;
import com.branoro.activity.McBaseActivity;
import com.branoro.activity.PicViewerActivity;
import com.branoro.bean.ModuleUIHelper;
import com.branoro.commonui.widget.ProgressButton2;
import com.branoro.glide.GlideUtil;
import com.branoro.map.sdk.event.DownloadInterruption;
import com.branoro.map.sdk.event.RefreshModuleChangeEvent;
import com.branoro.map.sdk.event.RefreshModuleFailEvent;
import com.branoro.map.sdk.event.RefreshModuleProgressEvent;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.map.sdk.rest.result.MapObserver;
import com.branoro.map.sdk.rest.result.Snapshot;
import com.zendetro.izijin.R;

import com.jakewharton.rxbinding2.view.RxView;
import eventbus.index.rx.transformer.ResultTransformer;
import app.ui.SpaceItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModuleDetailActivity extends McBaseActivity {
    /**
     * Request code shared by the mark screen and the all-comments screen; onActivityResult treats
     * a result from either one the same way.
     */
    public static final int REQUEST_CODE = 101;
    public static final String MODULE_EXTRA = "module";
    public static final String COMMENT_COUNT = "count";
    @BindView(R.id.app_icon)
    public ImageView app_icon;
    @BindView(R.id.app_name)
    public TextView app_name;
    @BindView(R.id.app_size)
    public TextView app_size;
    @BindView(R.id.app_version)
    public TextView app_version;
    @BindView(R.id.app_info)
    public TextView app_info;
    @BindView(R.id.progress_button)
    public ProgressButton2 progressButton;
    @BindView(R.id.toolbar_progress_button)
    public ProgressButton2 toolbarProgressButton;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.comments)
    public RecyclerView commentsList;
    @BindView(R.id.app_score_bar)
    public RatingBar appScoreBar;
    @BindView(R.id.app_score)
    public TextView appScore;
    @BindView(R.id.app_comment_count)
    public TextView appCommentCount;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout app_bar_layout;
    @BindView(R.id.toolbar_title)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.header_layout)
    public View headLayout;
    @BindView(R.id.view_all)
    public AppCompatTextView viewAllTV;

    /**
     * Read from the intent in onCreate; the event handlers compare against its identifier, and the
     * progress events change its state in place.
     */
    public ModuleInfo module;
    /**
     * Filled by updateData's onSuccess and read by refreshView to draw the comment count.
     */
    public int commentNum;
    /**
     * Stored as an int, so the rating bar and the score text only ever receive whole numbers from
     * it.
     */
    public int score;
    public AppCommentAdapter mCommentAdapter;
    /**
     * Only the DownloadInterruption handler reads this flag, and it resets it to false, so a
     * second interruption does nothing until the flag is set again.
     */
    public boolean isUpdating;

    @Override
    public boolean hasActionbar() {
        return true;
    }


    /**
     * Passes the module as a parcelable extra under MODULE_EXTRA, which onCreate reads back.
     */
    public static void start(Context context, ModuleInfo info) {
        Intent intent = new Intent(context, ModuleDetailActivity.class);
        intent.putExtra(MODULE_EXTRA, info);
        context.startActivity(intent);
    }

    @Override
    public int getToolbarId() {
        return com.branoro.wrap.R.id.toolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_detail);
        ButterKnife.bind(this);
        // Must run before afterViews, because the requests started there use the module's
        // identifier.
        module = getIntent().getParcelableExtra(MODULE_EXTRA);
        disableToolbarElevation();
        afterViews();
    }

    private void afterViews() {
        LinearLayoutManager ms = new LinearLayoutManager(getContext());
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(ms);
        // Pauses Glide image loading while the screenshot strip scrolls and resumes it once the
        // strip is idle, so image loads do not run during a scroll.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    GlideUtil.resume(recyclerView.getContext());
                } else {
                    GlideUtil.pause(recyclerView.getContext());
                }
            }
        });
        LinearLayoutManager commentms = new LinearLayoutManager(getContext());
        commentsList.setLayoutManager(commentms);
        // The 16dp gap between comments is converted to pixels for the current screen density.
        commentsList.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(this, 16)));

        tintRatingBar(appScoreBar);

        progressButton.setOnClickListener(v -> clickProgressButton());
        toolbarProgressButton.setOnClickListener(v -> clickProgressButton());
        findViewById(R.id.to_mark).setOnClickListener(view1 -> clickMark());
        findViewById(R.id.want_comment).setOnClickListener(view12 -> clickMark());
        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // opens the all-comments screen once.
        RxView.clicks(viewAllTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> viewAllComment());
        // The score call goes first because its onFinal draws the header and only then starts the
        // screenshot request.
        updateData();
        handleCommentData();
    }

    private void clickMark() {
        AppMarkActivity.startForResult(this, REQUEST_CODE, module.getIdentifier());
    }

    private void getSnapshot() {
        MamSdk.restClient().getSnapshots(module.getIdentifier(), module.getVersion())
                .subscribeOn(Schedulers.io())
                .compose(new ResultTransformer<>())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MapObserver<Result<List<Snapshot>>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        MLog.e(e);
                    }

                    @Override
                    public void onSuccess(Result<List<Snapshot>> mapRestResult) {
                        refreshSnapshot(mapRestResult.getData());
                    }
                });
    }

    private void handleCommentData() {
        // Keeps at most three comments for the preview: a list of five is cut to its first three,
        // shorter lists pass through whole, and any error is only logged.
        MamSdk.restClient().getCommentList(module.getIdentifier(), 0)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(new ResultTransformer<>())
                .compose(bindToLifecycle())
                .map(listMapRestResult -> listMapRestResult.getData().getList())
                .map(comments -> comments.size() > 3 ? comments.subList(0, 3) : comments)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::refreshComments, MLog::e);
    }

    private void refreshComments(List<Comment> list) {
        // The adapter is created on first use and reused afterwards, so later reloads from
        // onActivityResult only replace its list.
        if (mCommentAdapter == null) {
            mCommentAdapter = new AppCommentAdapter();
            commentsList.setAdapter(mCommentAdapter);
        }
        mCommentAdapter.setList(list);
    }

    private void refreshSnapshot(List<Snapshot> data) {
        // An empty list hides both the strip and its label; otherwise a new adapter is set, and
        // tapping a screenshot opens the picture viewer with the full URL list and the tapped
        // position.
        if (data.size() > 0) {
            AppSnapshotAdapter adapter = new AppSnapshotAdapter();
            adapter.setOnItemClickListener((urls, pos) -> {
                Intent intent = new Intent(getContext(), PicViewerActivity.class);
                intent.putExtra("urls", urls);
                intent.putExtra("url_pos", pos);
                startActivity(intent);
            });
            recyclerView.setAdapter(adapter);
            adapter.setData(data);
            recyclerView.setVisibility(View.VISIBLE);
            findViewById(R.id.preview_label).setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            findViewById(R.id.preview_label).setVisibility(View.GONE);
        }
    }

    private void refreshView() {
        if (module != null) {
            progressButton.setEnabled(true);
            toolbarProgressButton.setEnabled(true);
            GlideUtil.loadModuleIcon(app_icon, module.getIcon());
            app_name.setText(module.getName());
            app_size.setText(getString(R.string.app_size_format,
                    FileUtils.byte2FitMemorySize(module.getSize() * 1024L)));
            app_version.setText(getString(R.string.app_version_format, module.getVersion()));
            // A widget type of 1 hides both version and size, and a size of 0 hides the size
            // alone.
            if (module.getWidgetType() == 1) {
                app_version.setVisibility(View.GONE);
                app_size.setVisibility(View.GONE);
            }
            if (module.getSize() == 0) {
                app_size.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(module.getSummary())) {
                app_info.setText(getString(R.string.mc_no_des));
            } else {
                app_info.setText(module.getSummary());
            }

            // 恢复进度条的状态
            ModuleUIHelper.updateProgressButton(module, progressButton);
            ModuleUIHelper.updateProgressButton(module, toolbarProgressButton);
        }
        // Score and comment count come from updateData's onSuccess; until a success arrives they
        // stay 0.
        appScore.setText(getString(R.string.p_app_detail_rate, score));
        appScoreBar.setRating(score);
        appCommentCount.setText(getString(R.string.p_app_detail_comment_count, commentNum));
        toolbarTitle.setText(module.getName());
        // The toolbar title and toolbar button start fully transparent and fade in as the app bar
        // collapses.
        toolbarTitle.setAlpha(0);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarProgressButton.setAlpha(0);
        toolbarProgressButton.setVisibility(View.VISIBLE);
        app_bar_layout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // v is the collapsed fraction of the app bar. With a total scroll range of 300 and an
            // offset of -150, v is 0.5, so header, title and toolbar button are all half opaque.
            // Fully collapsed gives v = 1, which hides the header and fully shows the toolbar
            // items.
            float v = Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange());
            headLayout.setAlpha(1 - v);
            toolbarTitle.setAlpha(v);
            toolbarProgressButton.setAlpha(v);
        });
    }

    private void tintRatingBar(RatingBar ratingBar) {
        int color = ContextCompat.getColor(this, R.color.app_star_color);
        int grayColor = ContextCompat.getColor(this, com.branoro.news.R.color.darkgray);
        // Expects the progress drawable to be a LayerDrawable with at least three layers. Layer 0
        // is tinted gray and layers 1 and 2 get the star color, with SRC_IN keeping each layer's
        // shape while replacing its color.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        Drawable d[] = new Drawable[stars.getNumberOfLayers()];
        d[0] = DrawableCompat.wrap((stars.getDrawable(0)));
        d[1] = DrawableCompat.wrap((stars.getDrawable(1)));
        d[2] = DrawableCompat.wrap((stars.getDrawable(2)));

        d[0].setColorFilter(grayColor, PorterDuff.Mode.SRC_IN);
        d[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);
        d[2].setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // The same tinted layers back both the progress drawable and the indeterminate drawable.
        ratingBar.setProgressDrawable(new LayerDrawable(d));
        ratingBar.setIndeterminateDrawable(new LayerDrawable(d));
    }

    private void updateData() {
        MamSdk.restClient().getCommentAndScore(module.getIdentifier())
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .compose(new ResultTransformer<>())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MapObserver<Result<CommentAndScore>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        MLog.e(e);
                    }

                    @Override
                    public void onFinal() {
                        hideTipsDialog();
                        refreshView();
                        getSnapshot();
                    }

                    @Override
                    public void onSuccess(Result<CommentAndScore> commentAndScoreResult) {
                        // These values are only stored here; refreshView in onFinal puts them on
                        // screen. The view-all link is shown only when there is at least one
                        // comment.
                        commentNum = commentAndScoreResult.getData().getCommentNum();
                        score = commentAndScoreResult.getData().getScore();
                        if (commentNum > 0) {
                            viewAllTV.setVisibility(View.VISIBLE);
                        } else {
                            viewAllTV.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void viewAllComment() {
        AppCommentActivity.startForResult(this, REQUEST_CODE, module.getIdentifier());
    }

    public void clickProgressButton() {
        ModuleUIHelper.handleModuleClick(this, module);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleFailEvent refreshModuleFailEvent) {
        if (refreshModuleFailEvent.getModule() == null || module == null)
            return;
        if (refreshModuleFailEvent.getModule().getIdentifier().equals(module.getIdentifier())) {
            updateData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleProgressEvent refreshModuleProgressEvent) {
        // TextUtils.equals also handles a null module id without throwing.
        if (TextUtils.equals(refreshModuleProgressEvent.getModuleId(), module.getIdentifier())) {
            module.setState(refreshModuleProgressEvent.getState());
            // The event's state and progress are copied onto the module, and both buttons are then
            // redrawn from the module.
            module.setTag(refreshModuleProgressEvent.getProgress());
            // When the state equals 3, the current build number is copied into the old build
            // number.
            if (module.getState() == 3) {
                module.setOldBuildNo(module.getBuildNo());
            }
            // The display type is capped at 2: a value of 4 becomes 2, while lower values stay as
            // they are.
            module.setDisplayType(Math.min(2, module.getDisplayType()));
            ModuleUIHelper.updateProgressButton(module, progressButton);
            ModuleUIHelper.updateProgressButton(module, toolbarProgressButton);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadInterruption downloadInterrupt) {
        // Sets the module state to 1 and redraws both buttons only while isUpdating is set.
        if (isUpdating) {
            isUpdating = false;
            module.setState(1);
            ModuleUIHelper.updateProgressButton(module, progressButton);
            ModuleUIHelper.updateProgressButton(module, toolbarProgressButton);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleChangeEvent refreshModuleChangeEvent) {
        // Both null checks come first because the identifiers are compared on the next line.
        if (refreshModuleChangeEvent.getModule() == null || module == null)
            return;
        if (refreshModuleChangeEvent.getModule().getIdentifier().equals(module.getIdentifier())) {
            updateData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from either the mark screen or the comments screen reloads the score and the
        // comment preview; other results are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            updateData();
            handleCommentData();
        }
    }
}
