/*
 * Runs the mail search screen for one account: a search box, a tabbed pager of result lists, and a
 * panel of recent search chips. Submitting a query or tapping a chip calls doSearch, which swaps
 * the history panel for the pager, tells the adapter to search again, and moves the query to the
 * front of the history. The result fragments call back into getSearch to build the LocalSearch for
 * their tab. The history lives in mHistory and is saved as a JSON array in SharedPreferences named
 * after the account UUID, so each account keeps its own list.
 */
package com.drarezo.mail.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melletix.k9.mail.Folder;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.drarezo.http.rx.McObserver;
import com.drarezo.log.MLog;
import com.drarezo.mail.R;
import com.drarezo.mail.adapter.SearchViewPagerAdapter;
import com.drarezo.mail.fragment.NewMessageListFragment;
import com.drarezo.mail.search.LocalSearch;
import com.drarezo.mail.search.SearchSpecification;
import com.drarezo.util.KeyboardUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the host for the result fragments in the pager; they reach it through the two
 * NewMessageListFragment callback interfaces, and most action-bar and edit-mode callbacks here do
 * nothing.
 */
public class MessageSearch extends BaseMailActivity implements NewMessageListFragment.ActivityCallback, NewMessageListFragment.SearchCallback {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.search)
    public EditText searchText;
    @BindView(R.id.history_layout)
    ConstraintLayout historyLayout;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.icon_description)
    TextView iconDescription;
    @BindView(R.id.history_list)
    FlexboxLayout historyList;
    @BindView(R.id.history_group)
    Group historyGroup;
    @BindView(R.id.btn_cancel)
    TextView mCancel;
    @BindView(R.id.iv_clear)
    View ivClear;
    /**
     * Opened in onCreate from the account UUID, so it must be set before any history is read or
     * written.
     */
    SharedPreferences sharedPreferences;
    /**
     * Format pattern for the preferences file name; the only argument is the account UUID.
     */
    public static final String PRE_USER_NAME = "%s_mail_preferences";
    /**
     * Key holding the history as a JSON string array; an empty string stands for no history.
     */
    public static final String USER_SEARCH_HISTORY = "user_mail_search_history";
    /**
     * Upper bound on stored queries; addHistory trims anything beyond it, dropping the oldest.
     */
    private final int MAX_HISTORY_COUNT = 20;
    private static final String EXTRA_ACCOUNT_UUID = "account_uuid";
    private static final String EXTRA_CURRENT_FOLDER_NAME = "folder_name";
    private SearchViewPagerAdapter mAdapter;
    private String mAccountUuid;
    private String mCurrentFolder;
    /**
     * Newest query first. It starts empty, so the first getSearchHistory call reads it from
     * preferences.
     */
    private List<String> mHistory = new ArrayList<>();

    /**
     * Launcher; the two extras are read back in onCreate, and a null folder leaves the
     * current-folder tab unscoped by folder.
     */
    public static void start(Context context, String accountUuid, String folder) {
        Intent intent = new Intent(context, MessageSearch.class);
        intent.putExtra(EXTRA_ACCOUNT_UUID, accountUuid);
        intent.putExtra(EXTRA_CURRENT_FOLDER_NAME, folder);
        context.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_search);
        // Must run before any bound view is used, since the fields are null until the binding
        // fills them.
        ButterKnife.bind(this);
        searchText.requestFocus();
        mCancel.setVisibility(View.VISIBLE);
        mAccountUuid = getIntent().getStringExtra(EXTRA_ACCOUNT_UUID);
        // With UUID "abc" the file is "abc_mail_preferences"; String.format turns a null UUID into
        // "null_mail_preferences".
        sharedPreferences = getSharedPreferences(String.format(PRE_USER_NAME, mAccountUuid), Context.MODE_PRIVATE);
        mCurrentFolder = getIntent().getStringExtra(EXTRA_CURRENT_FOLDER_NAME);
        mAdapter = new SearchViewPagerAdapter(this, mAccountUuid);
        viewpager.setAdapter(mAdapter);
        // The tabs come from a menu resource, and their item ids later reach getSearch as the
        // position argument.
        mAdapter.setup(R.menu.message_search_advise_tab);
        tabs.setupWithViewPager(viewpager);
        // Depends on sharedPreferences being assigned above.
        getSearchHistory();
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            // 3 is EditorInfo.IME_ACTION_SEARCH; an empty box falls through and returns false, so
            // nothing is searched.
            if (actionId == 3) {
                if (v.getText().length() > 0) {
                    doSearch();
                    KeyboardUtils.hideSoftInput(v);
                    return true;
                }
            }
            return false;
        });
        // Runs after every edit, including setText calls from the clear button and the history
        // chips, and is disposed with the activity lifecycle.
        RxTextView.afterTextChangeEvents(searchText)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    // Emptying the box brings back the history panel; a non-empty box leaves the
                    // current view as it is until a search runs.
                    if (event.view().getText().toString().length() == 0) {
                        viewpager.setVisibility(View.INVISIBLE);
                        historyLayout.setVisibility(View.VISIBLE);
                    }
                    // The clear button is shown only while there is text to clear.
                    if (event.view().getText().toString().length() == 0) {
                        ivClear.setVisibility(View.GONE);
                    } else {
                        ivClear.setVisibility(View.VISIBLE);
                    }
                });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text fires the text watcher above, which brings back the history
                // panel and hides this button.
                searchText.setText("");
            }
        });
    }

    /**
     * The trimmed keyword only decides what is visible; the adapter and addHistory read the box
     * again themselves.
     */
    private void doSearch() {
        String keyword = searchText.getText().toString().trim();
        historyLayout.setVisibility(keyword.length() == 0 ? View.VISIBLE : View.GONE);
        viewpager.setVisibility(keyword.length() == 0 ? View.INVISIBLE : View.VISIBLE);
        // The fragments respond by asking getSearch for a fresh LocalSearch built from the current
        // text.
        mAdapter.notifySearch();
        // Runs after notifySearch, so the query is recorded even if no results come back.
        addHistory();
    }

    @OnClick(R.id.btn_cancel)
    public void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.icon_description)
    public void clear() {
        clearHistory();
    }

    private void getSearchHistory() {
        // Decided on the main thread before the chain starts; a list that already has entries is
        // not reloaded from disk.
        boolean needFetchData = mHistory == null || mHistory.isEmpty();
        Observable.just(needFetchData)
                .doOnNext(need -> {
                    if (need) {
                        // Runs on an io thread because of subscribeOn; a missing or empty value
                        // leaves mHistory as it is.
                        String string = sharedPreferences.getString(USER_SEARCH_HISTORY, null);
                        if (TextUtils.isEmpty(string)) {
                            return;
                        }
                        // Replaces the list object itself, so any earlier reference to the old
                        // list no longer follows changes.
                        mHistory = new Gson().fromJson(string, new TypeToken<ArrayList<String>>() {
                        }.getType());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new McObserver<Boolean>(getContext()) {
                    @Override
                    public void onSuccess(Boolean aBoolean) throws Exception {
                        // Called on the main thread through observeOn, whether or not anything was
                        // loaded.
                        refreshHistoryUI();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        MLog.e(e);
                    }

                    @Override
                    public void report(Context context, Throwable e) {

                    }
                });
    }

    /**
     * Rebuilds the chips, then switches the label and the group's visibility: with no history the
     * group is hidden and the empty-history text is shown.
     */
    private void refreshHistoryUI() {
        fillFlexLayout();
        ConstraintSet cs = new ConstraintSet();
        // Copies the panel's current constraints so that only the group's visibility changes when
        // the set is applied.
        cs.clone(historyLayout);
        cs.setVisibility(R.id.history_group, View.VISIBLE);
        if (mHistory.isEmpty()) {
            label.setText(R.string.mail_search_no_search_history);
            cs.setVisibility(R.id.history_group, View.GONE);
        } else {
            label.setText(R.string.mail_search_history);
            cs.setVisibility(R.id.history_group, View.VISIBLE);
        }
        // Must come before applyTo so the visibility change is animated.
        TransitionManager.beginDelayedTransition(historyLayout);
        cs.applyTo(historyLayout);
    }

    private void fillFlexLayout() {
        // An empty list removes every chip; otherwise the existing chips are reused.
        if (mHistory == null || mHistory.size() <= 0) {
            historyList.removeAllViews();
            return;
        }
        // Chip i shows mHistory.get(i); a new chip is created only when the layout has fewer
        // children than the index needs.
        for (int index = 0; index < mHistory.size(); index++) {
            TextView child = (TextView) historyList.getChildAt(index);
            if (child == null) {
                child = new TextView(new ContextThemeWrapper(getContext(), R.style.MailSearchChipStyle));
                historyList.addView(child);
            }
            child.setText(mHistory.get(index));
            // The lambda needs an effectively final copy, because child is reassigned inside the
            // loop.
            TextView finalChild = child;
            child.setOnClickListener(v -> {
                // Runs a full search, so the tapped query also moves to the front of the history.
                searchText.setText(finalChild.getText());
                doSearch();
            });
        }
    }

    /**
     * Records the text as typed, without trimming.
     */
    public void addHistory() {
        String keyword = searchText.getEditableText().toString();
        // Removing first keeps entries unique: with [a, b, c] and keyword b, the list becomes [a,
        // c] and then [b, a, c].
        mHistory.remove(keyword);
        mHistory.add(0, keyword);
        // Each call adds at most one entry, so when the list reaches 21 entries one removal at
        // index 20 brings it back to 20.
        if (mHistory.size() > MAX_HISTORY_COUNT) {
            mHistory.remove(MAX_HISTORY_COUNT);
        }
        // apply() writes in the background; mHistory already holds the new order for the UI
        // refresh that follows.
        sharedPreferences.edit().putString(USER_SEARCH_HISTORY, new Gson().toJson(mHistory)).apply();
        refreshHistoryUI();
    }

    private void clearHistory() {
        mHistory.clear();
        refreshHistoryUI();
        // Stores an empty string, which getSearchHistory reads as no history.
        sharedPreferences.edit().putString(USER_SEARCH_HISTORY, "").apply();
    }


    @Override
    public void updateUnreadCount(String folderServerId, int unreadCount) {

    }

    @Override
    public ActivityListener getActivityListener() {
        // Delegates to whichever fragment the adapter reports as current.
        return mAdapter.getCurrentFragment().getActivityListener();
    }

    @Override
    public LocalSearch getSearch(int position) {
        // Uses the untrimmed text, so a query made only of spaces still builds a search here.
        String keyword = searchText.getText().toString();
        // Returns null for an empty box, so no search is built before the user types.
        if (!(keyword.length() > 0)) {
            return null;
        }
        LocalSearch search = new LocalSearch(keyword);
        // The tab id is stored as the tag so the result can be matched to its tab.
        search.setTag(position);
        search.addAccountUuid(mAccountUuid);
        search.setManualSearch(true);
        // Together with the next three conditions, a message matches when the keyword appears in
        // the recipients, the sender, the subject or the body.
        search.or(new SearchSpecification.SearchCondition(SearchSpecification.SearchField.TO, SearchSpecification.Attribute.CONTAINS, keyword));
        search.or(new SearchSpecification.SearchCondition(SearchSpecification.SearchField.SENDER, SearchSpecification.Attribute.CONTAINS, keyword));
        search.or(new SearchSpecification.SearchCondition(SearchSpecification.SearchField.SUBJECT, SearchSpecification.Attribute.CONTAINS, keyword));
        search.or(new SearchSpecification.SearchCondition(SearchSpecification.SearchField.MESSAGE_CONTENTS, SearchSpecification.Attribute.CONTAINS, keyword));
        // The remote server is asked for a text match; the flagged branch below turns this off.
        search.setRemoteSearchCondition(Folder.SearchCondition.TEXT);
        // Only the current-folder tab is limited further; any other tab id searches the whole
        // account.
        if (position == R.id.tab_current_folder) {
            // The current time in milliseconds gives this search a name that differs from one call
            // to the next.
            search.setName(String.valueOf(System.currentTimeMillis()));
            if (position == R.id.tab_current_folder) {
                if (TextUtils.equals(mCurrentFolder, "K9Mail-FLAGGED")) {
                    // Virtual flagged folder: match flagged messages instead of a real folder
                    search.and(SearchSpecification.SearchField.FLAGGED, "1", SearchSpecification.Attribute.EQUALS);
                    search.setRemoteSearchCondition(Folder.SearchCondition.NONE);
                } else {
                    // Limits the local search to the folder passed to start.
                    search.addAllowedFolder(mCurrentFolder);
                }
            }
        }
        return search;
    }

    @Override
    public boolean hasActionbar() {
        return false;
    }

    @Override
    public void updateSelectTitle(int size) {

    }

    @Override
    public void enableActionBarProgress(boolean enable) {

    }

    @Override
    public void inEditMode() {

    }

    @Override
    public void exitEditMode() {

    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

}
