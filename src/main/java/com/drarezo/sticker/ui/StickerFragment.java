/*
 * Also offers static helpers that insert an emoticon's text at an EditText's cursor or delete
 * backwards through a simulated key press. loading starts from whichever comes last of onResume
 * and setUserVisibleHint(true), and shouldLoadData lets only the first call per view make the
 * request. On success the adapter receives the package list; onFinal then attaches the adapter to
 * the pager, which fires the adapter-change listener registered in onViewCreated to build the tabs
 * and indicator. An item click listener reaches the adapter only if it is set before onViewCreated
 * runs.
 */
package com.drarezo.sticker.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.drarezo.base.BaseFragment;
import com.drarezo.http.result.Result;
import com.drarezo.http.rx.McObserver;
import com.drarezo.sticker.R;
import com.drarezo.sticker.R2;
import com.drarezo.sticker.core.StickerCore;
import com.drarezo.sticker.emojicon.Emoticon;
import com.drarezo.sticker.model.StickerPackage;
import com.drarezo.widget.indicator.PageIndicatorView;

import com.drarezo.sticker.ui.EmojiPagerAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Sticker panel: a pager of sticker packages with tabs and a page indicator. The package list is
 * loaded once per view, the first time the fragment is both resumed and visible.
 */
public class StickerFragment extends BaseFragment {

    @BindView(R2.id.pager)
    public ViewPager pager;
    @BindView(R2.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(android.R.id.progress)
    public ProgressBar progressBar;
    @BindView(R2.id.indicator)
    public PageIndicatorView indicator;

    /**
     * Set back to true in onViewCreated, so each new view loads the list once.
     */
    public boolean shouldLoadData = true;
    public EmojiPagerAdapter mEmojiPagerAdapter;
    public StickerAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Set only through newInstance and passed to getPackageList to choose which packages are
     * listed.
     */
    public String mAppKey;

    public StickerFragment() {

    }

    public static StickerFragment newInstance(String appKey) {
        StickerFragment instance = new StickerFragment();
        instance.mAppKey = appKey;
        return instance;
    }

    public static void input(EditText editText, Emoticon emoticon) {
        if (editText == null || emoticon == null) {
            return;
        }
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        // A negative start means the field has no cursor, so the text goes at the end.
        if (start < 0) {
            editText.append(emoticon.value());
        } else {
            // min and max handle a selection made backwards; for example, start 5 and end 2
            // replace the range 2 to 5 with the emoticon.
            editText.getText().replace(Math.min(start, end), Math.max(start, end),
                    emoticon.value(), 0, emoticon.value().length());
        }
    }

    /**
     * simulate BackSpace event to delete a emoticon
     */
    public static void backspace(EditText editText) {
        // Only a key-down event is sent, with no matching key-up.
        editText.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Handles a fragment that is already visible when it resumes; becoming visible after
        // resuming is handled in setUserVisibleHint.
        if (getUserVisibleHint())
            loadData();
    }

    private void loadData() {
        // The flag is cleared before the request, so a failed load is not tried again for this
        // view.
        if (shouldLoadData) {
            shouldLoadData = false;
            StickerCore.getInstance(getContext()).getPackageList(mAppKey).subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new McObserver<Result<List<StickerPackage>>>(getContext()) {
                        @Override
                        public void onFailed(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onFinal() {
                            progressBar.setVisibility(View.GONE);
                            indicator.setVisibility(View.VISIBLE);
                            // Attaching the adapter fires the change listener added in
                            // onViewCreated, which builds the tabs and indicator from the
                            // packages.
                            pager.setAdapter(mEmojiPagerAdapter);
                        }

                        @Override
                        public void report(Context context, Throwable e) {

                        }

                        @Override
                        public void onSuccess(Result<List<StickerPackage>> result) throws Exception {
                            // The list is handed to the adapter before onFinal attaches it to the
                            // pager.
                            mEmojiPagerAdapter.setPackageList(result.getData());
                        }
                    });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made for each view; the click listener is copied into it now, so a
        // later setOnItemClickListener does not reach this adapter.
        mEmojiPagerAdapter = new EmojiPagerAdapter(this);
        shouldLoadData = true;
        mEmojiPagerAdapter.setOnItemClickListener(mOnItemClickListener);
        // The indicator shows no pages until the adapter is attached and setupTabLayout runs.
        indicator.setCount(0);
        pager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
                mEmojiPagerAdapter.setupTabLayout(pager, tabLayout, indicator);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The isResumed check keeps the request from starting before the fragment is resumed.
        if (isVisibleToUser && isResumed()) {
            loadData();
        }
    }

    public void setOnItemClickListener(StickerAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
