package com.drarezo.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.mam.MamSdk;
import com.branoro.activity.McBaseActivity;
import com.branoro.map.sdk.rest.result.MapObserver;
import com.google.android.material.appbar.AppBarLayout;
import com.zendetro.izijin.R;

import eventbus.index.rx.transformer.ResultTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rates an app (its score bar) and comments on it, under the user's name or anonymously; the
 * submit saves the score, then the comment when one is written, and returns RESULT_OK to the
 * screen that opened it.
 */
public class AppMarkActivity extends McBaseActivity {

    public static final String IDENTIFIER_EXTRA = "identifier";

    @BindView(R.id.app_score_bar)
    public RatingBar mAppScoreBar;
    @BindView(R.id.comment_area)
    public EditText mCommentArea;
    @BindView(R.id.anonymous)
    public CheckBox mAnonymous;
    @BindView(R.id.submit)
    public Button mSubmit;
    @BindView(R.id.app_score_label)
    public TextView appScoreLabel;
    @BindView(R.id.word_number)
    public TextView numTV;
    @BindView(R.id.header_layout)
    public View headLayout;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout app_bar_layout;
    @BindView(R.id.toolbar_score_bar)
    public RatingBar toolbarRatingbar;
    @BindView(R.id.toolbar_title)
    public AppCompatTextView toolbarTitle;

    public String identifier;

    public static void startForResult(Activity activity, int requestCode, String identifier) {
        Intent intent = new Intent(activity, AppMarkActivity.class);
        intent.putExtra(IDENTIFIER_EXTRA, identifier);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getActionBarTitle() {
        return R.string.app_mark;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_mark);
        ButterKnife.bind(this);
        identifier = getIntent().getStringExtra(IDENTIFIER_EXTRA);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            submit();
        }
    }

    private void submit() {
        boolean hidden = mAnonymous.isChecked();
        String content = mCommentArea.getText().toString().trim();
        Observable<Result> save = MamSdk.restClient().addScore(identifier, hidden, (int) mAppScoreBar.getRating())
                .compose(new ResultTransformer<>());
        if (!TextUtils.isEmpty(content)) {
            save = save.flatMap(result -> result.isSuccess()
                    ? MamSdk.restClient().addComment(identifier, hidden, content).compose(new ResultTransformer<>())
                    : Observable.just(result));
        }
        save.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MapObserver<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        MLog.e(e);
                    }

                    @Override
                    public boolean showToast(Throwable throwable) {
                        return true;
                    }
                });
    }
}
