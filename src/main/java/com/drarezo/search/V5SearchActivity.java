/*
 * Runs a tabbed search screen that can also work as a contact picker. onCreate binds the views and
 * reads the launch intent's extras to decide whether selection is on. It builds a tab menu that
 * TabPagerAdapter turns into one SearchResultFragment per page. It also wires the search box so
 * that typing switches between the history area and the result pager, while the keyboard's search
 * action records history and searches the current tab. History lives in mHistory and is saved as a
 * Gson JSON list in the user's preferences. In selection mode, SelectedAdapter holds the picks,
 * and addSelected, removeSelected and clearSelected change it and then redraw the pages.
 */
package com.drarezo.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.drarezo.base.BaseActivity;
import com.drarezo.contacts.adapter.SelectedAdapter;
import com.drarezo.contacts.choose.McChooseFragment;
import com.drarezo.contacts.choose.SelectedBottomDialogFragment;
import com.drarezo.contacts.choose.handler.SelectHandler;
import com.drarezo.contacts.choose.item.DeptSelectedItem;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.contacts.choose.item.UserSelectedItem;
import com.drarezo.http.rx.McObserver;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.search.adapter.TabPagerAdapter;
import com.drarezo.search.fragment.SearchResultFragment;
import com.drarezo.session.activity.GroupNoticeActivity;
import com.drarezo.session.activity.V5AidActivity;
import com.drarezo.session.bean.V5SessionBean;
import com.drarezo.session.chat.V5ChatActivity;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.KeyboardUtils;
import com.drarezo.widget.McButton;
import com.drarezo.widget.McSearchView;
import com.branoro.ConnectApplication;
import com.branoro.activity.McBaseActivity;
import com.branoro.bean.ConfigBean;
import com.branoro.bean.PreferencesBean;
import com.branoro.bean.UserAppAccess;
import com.zendetro.izijin.R;

import com.jakewharton.rxbinding2.widget.RxTextView;
import app.im.service.SessionDao;
import app.ui.guide.GuideHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements SearchEnv so the result pages can read the keyword, the selection limits and the
 * shared selected set, and can call back here to add or remove picks.
 */
public class V5SearchActivity extends McBaseActivity implements SearchEnv {

    /**
     * 搜索所有类型
     */
    public static final int TYPE_ALL = 0;
    /**
     * 仅搜索联系人
     */
    public static final int TYPE_CONTACTS = 1;
    /**
     * 仅搜索部门
     */
    public static final int TYPE_DEPT = 2;
    /**
     * 仅群组
     */
    public static final int TYPE_GROUP = 4;
    /**
     * 仅聊天记录
     */
    public static final int TYPE_CHAT_RECORD = 8;
    /**
     * 仅应用
     */
    public static final int TYPE_APP = 16;
    /**
     * 订阅号和服务号
     */
    public static final int TYPE_SUBSCRIPTION = 32;

    /**
     * Intent extra keys read by this screen; IntentBuilder below writes most of them. EXTRA_MENU
     * takes precedence over EXTRA_TYPE when createTabMenu picks the tab menu.
     */
    public static final String EXTRA_TAB_POSITION = "tabPosition";
    public static final String EXTRA_TYPE = "type_extra";
    public static final String EXTRA_MENU = "menu_extra";
    public static final String EXTRA_CAN_CHOOSE_OWN = "canChooseOwn";
    public static final String EXTRA_MAX_SELECTED_COUNT = "maxSelectedCount";
    public static final String EXTRA_FINAL_SELECTED_ITEMS = "finalSelectedItems";
    public static final String EXTRA_MULTI_SELECT = "isMulti";
    public static final String EXTRA_SELECT = "select";
    public static final String EXTRA_SELECTED_ITEMS = "selectedItems";
    public static final String EXTRA_SHOW_SHORTCUT = "showShortcut";
    public static final String EXTRA_MIN_SELECTED_COUNT = "mimSelectedCount";

    public static final String SELECT_ACTION_TYPE = "selectActionType";

    /**
     * Every search started from this screen passes PAGE_SIZE and 0 as the first two arguments of
     * SearchResultFragment.search.
     */
    public static final int PAGE_SIZE = 15;
    /**
     * Only the low eight bits of EXTRA_TYPE select the tab menu; for example, a type of 0x103
     * masks to 3, which is TYPE_CONTACTS | TYPE_DEPT.
     */
    public static final int TYPE_MASK = 0xFF;

    /**
     * Enforced on the edit text by a LengthFilter in onCreate, and also used to clamp the cursor
     * when a history chip refills the box.
     */
    public static final int MAX_KEYWORD_LENGTH = 50;

    /**
     * addHistory drops the last entry whenever the list grows past this size, so at most 20
     * keywords are kept.
     */
    public static final int MAX_HISTORY_COUNT = 20;

    @BindView(R.id.history_layout)
    public ConstraintLayout historyLayout;
    @BindView(R.id.history_list)
    public FlexboxLayout historyList;
    @BindView(R.id.search_view)
    public McSearchView searchView;
    @BindView(com.branoro.wrap.R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(com.branoro.wrap.R.id.pager)
    public ViewPager pager;
    @BindView(R.id.ext_layout)
    public View extLayout;
    @BindView(R.id.icon_description)
    public TextView iconDescription;
    @BindView(R.id.history_group)
    public Group historyGroup;
    @BindView(R.id.multiple_bottom_bar)
    public View multipleBottomBar;
    @BindView(R.id.scale_button)
    public FrameLayout scaleButton;
    @BindView(R.id.selected_count)
    public TextView selectedCount;
    @BindView(R.id.selected_list)
    public RecyclerView selectedList;
    @BindView(R.id.ok_btn)
    public McButton okBtn;
    @BindView(com.branoro.wrap.R.id.label)
    public TextView label;

    /**
     * Holds the most recent keyword first, with no duplicates, because addHistory removes an equal
     * entry before inserting. getSearchHistory may replace this list with one parsed from
     * preferences.
     */
    public List<String> mHistory = new ArrayList<>();
    @BindView(R.id.shortcut_layout)
    public View shortcutLayout;
    @BindView(R.id.file_transfer_btn)
    public View fileTransferBtn;
    @BindView(R.id.subscription_btn)
    public View subscriptionBtn;
    @BindView(R.id.notice_btn)
    public View noticeBtn;
    @BindView(R.id.group_btn)
    public View groupBtn;

    public TabPagerAdapter pagerAdapter;
    /**
     * Taken from the view model in onCreate and given to SelectedAdapter; it stays null when the
     * screen is not selectable.
     */
    public Set<SelectedItem> originalSelectedItemSet;
    /**
     * A copy of the view model's read-only picks. checkSelected refuses any item in it, and
     * canRemoveOrigin is true only while this is null, which is the case when selection is off.
     */
    public Set<SelectedItem> finalSelectedItemSet;
    public SelectedAdapter mSelectedAdapter;
    public SelectHandler mSelectHandler;
    /**
     * Set in onCreate from the stored flag; showGuideView stores the flag before showing the
     * guide, so the guide appears only once.
     */
    public boolean showGuide = false;

    /**
     * Empties the in-memory list before refreshHistoryUI so the empty state shows. It then
     * overwrites the stored JSON with a blank value, which getSearchHistory skips on load.
     */
    private void clearHistory() {
        mHistory.clear();
        refreshHistoryUI();
        PreferencesBean.getInstance().getUserPreferences(getAppContext().getLastUid()).edit()
                .putString("user_search_history", "")
                .apply();
    }

    /**
     * Builds the tab menu without showing it: a menu resource given in EXTRA_MENU wins, otherwise
     * the masked EXTRA_TYPE picks one, and any unmatched type keeps the full menu. MenuBuilder is
     * a restricted AppCompat class, which the lint suppression covers. TabPagerAdapter reads this
     * menu to create the pages.
     */
    @SuppressLint("RestrictedApi")
    private Menu createTabMenu() {
        int resId = R.menu.p_search_menu_tab;
        if (getIntent().hasExtra(EXTRA_MENU)) {
            resId = getIntent().getIntExtra(EXTRA_MENU, R.menu.p_search_menu_tab);
        } else if (getIntent().hasExtra(EXTRA_TYPE)) {
            // If the extra is not an int, the -1 default masks to 255, which matches no case, so
            // the full menu remains.
            int type = getIntent().getIntExtra(EXTRA_TYPE, -1) & TYPE_MASK;
            switch (type) {
                case TYPE_ALL:
                    resId = R.menu.p_search_menu_tab;
                    break;
                case TYPE_CONTACTS:
                    resId = R.menu.p_search_menu_contacts;
                    break;
                case TYPE_DEPT:
                    resId = R.menu.p_search_menu_dept;
                    break;
                // Combined flags only match as exact values, e.g. 1 | 2 = 3. Other mixes, such as
                // contacts plus chat records (9), fall through to the full menu.
                case TYPE_CONTACTS | TYPE_DEPT:
                    resId = R.menu.p_search_menu_contacts_and_dept;
                    break;
                case TYPE_CONTACTS | TYPE_GROUP:
                    resId = R.menu.p_search_menu_contacts_and_group;
                    break;
                case TYPE_APP:
                    resId = R.menu.p_search_menu_app;
                    break;
                case TYPE_SUBSCRIPTION:
                    resId = R.menu.p_search_menu_suscriptions;
                    break;
            }
        }
        MenuBuilder menu = new MenuBuilder(this);
        getMenuInflater().inflate(resId, menu);
        return menu;
    }

    /**
     * Reuses existing chip views by index and creates only the missing ones. Each chip's text and
     * click listener are reset on every pass, so a reused chip always shows its current keyword.
     */
    private void fillFlexLayout() {
        if (mHistory == null || mHistory.isEmpty()) {
            historyList.removeAllViews();
            return;
        }
        final int size = mHistory.size();
        for (int i = 0; i < size; i++) {
            TextView childAt = (TextView) historyList.getChildAt(i);
            if (childAt == null) {
                // Wrapping the context applies the chip style to a view created in code.
                childAt = new TextView(new ContextThemeWrapper(getContext(), R.style.SearchChipStyle));
                historyList.addView(childAt);
            }
            childAt.setText(mHistory.get(i));
            // Tapping a chip fills the search box, records the keyword again so it moves to the
            // front, and searches the current tab from the start.
            childAt.setOnClickListener(v -> {
                final CharSequence text = ((TextView) v).getText();
                searchView.getEditText().setText(text);
                // The chip text can be longer than the 50 characters the filter lets into the box,
                // so the cursor index is clamped to stay inside the filtered text.
                searchView.getEditText().setSelection(Math.min(text.length(), MAX_KEYWORD_LENGTH));
                addHistory();
                getSelectedFragment().search(PAGE_SIZE, 0, true);
            });
        }
    }

    /**
     * Loads stored history on an IO thread only when the in-memory list is empty, then refreshes
     * the history area on the main thread. The emitted Boolean is just that emptiness check, and
     * onSuccess does not use it. bindToLifecycle ties the chain to the activity.
     */
    private void getSearchHistory() {
        Observable
                .just(mHistory == null || mHistory.isEmpty())
                .doOnNext(b -> {
                    if (b) {
                        final String json = PreferencesBean.getInstance()
                                .getUserPreferences(ConnectApplication.getInstance().getLastUid())
                                .getString("user_search_history", null);
                        // When nothing is stored, or only the blank value clearHistory writes, the
                        // current list is kept.
                        if (TextUtils.isEmpty(json)) {
                            return;
                        }
                        // The helper's getType supplies the target type that Gson parses the
                        // stored JSON array into.
                        Type type = new V5SearchActivityClosure6(this).getType();
                        mHistory = new Gson().fromJson(json, type);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new McObserver<Boolean>(getContext()) {
                    @Override
                    public void onFailed(Throwable e) {
                        MLog.e(e);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) throws Exception {
                        refreshHistoryUI();
                    }

                    @Override
                    public void report(Context context, Throwable e) {
                    }
                });
    }

    /**
     * Maps the selected tab to its page, which relies on tabs and pages sharing positions through
     * setupWithViewPager in onCreate.
     */
    private SearchResultFragment getSelectedFragment() {
        return pagerAdapter.getItem(tabLayout.getSelectedTabPosition());
    }

    /**
     * Rebuilds the chips, then clones the current constraints and sets the label and the history
     * group's visibility for empty or non-empty history. The set is applied inside a delayed
     * transition so the change animates.
     */
    private void refreshHistoryUI() {
        fillFlexLayout();
        ConstraintSet set = new ConstraintSet();
        set.clone(historyLayout);
        set.setVisibility(R.id.history_group, View.VISIBLE);

        if (mHistory.isEmpty()) {
            label.setText(R.string.p_search_no_search_history);
            set.setVisibility(R.id.history_group, View.GONE);
        } else {
            label.setText(R.string.p_search_history);
            set.setVisibility(R.id.history_group, View.VISIBLE);
        }

        TransitionManager.beginDelayedTransition(historyLayout);
        set.applyTo(historyLayout);
    }

    /**
     * Opens the screen with the group-only tab menu; EXTRA_MENU bypasses the type mapping in
     * createTabMenu.
     */
    public static void searchGroup(Context context) {
        Intent i = new Intent(context, V5SearchActivity.class);
        i.putExtra(EXTRA_MENU, R.menu.p_search_menu_group);
        context.startActivity(i);
    }

    public static void searchRemoteGroup(Context context) {
        Intent i = new Intent(context, V5SearchActivity.class);
        i.putExtra(EXTRA_MENU, R.menu.p_search_menu_remote_group);
        context.startActivity(i);
    }

    /**
     * Marks the guide as shown right away, then waits for the first global layout so the tab
     * layout has its size before the guide is anchored to it. The listener removes itself on that
     * first call, so the guide is shown once.
     */
    private void showGuideView() {
        if (!showGuide) {
            return;
        }
        ConfigBean.getInstance().config("show_first_search_guide", true, true);
        getActivity().getWindow().getDecorView().getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // removeGlobalOnLayoutListener is the older name of the same call, used
                        // below API 16.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            getActivity().getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        GuideHelper.showInternal(tabLayout, R.layout.layout_search_guide, V5SearchActivity.this, 10, 0,
                                16, 4, null);
                    }
                });
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, V5SearchActivity.class));
    }

    /**
     * Among the launchers here, only this one sets EXTRA_SHOW_SHORTCUT, which makes the text
     * listener show the shortcut buttons.
     */
    public static void startWithShortcut(Context context) {
        Intent i = new Intent(context, V5SearchActivity.class);
        i.putExtra(EXTRA_SHOW_SHORTCUT, true);
        context.startActivity(i);
    }

    /**
     * Shows the counted picks against the limit and enables confirm as isEnableConfirm decides. It
     * runs on each adapter insert, remove or full change, and after removeSelected.
     */
    private void updateBottomBar() {
        selectedCount.setText(getString(R.string.p_contacts_choose_count, totalCount(), maxSelectedCount()));
        okBtn.setEnabled(isEnableConfirm());
    }

    /**
     * Moves the current keyword to the front: remove drops an equal entry if present, so history
     * [b, a] with keyword a becomes [a, b]. At 21 entries, index 20, the oldest, is dropped. The
     * list is saved as JSON at once and the chips are redrawn.
     */
    public void addHistory() {
        String keyword = searchView.getEditText().getText().toString();
        mHistory.remove(keyword);
        mHistory.add(0, keyword);
        if (mHistory.size() > MAX_HISTORY_COUNT) {
            mHistory.remove(MAX_HISTORY_COUNT);
        }
        PreferencesBean.getInstance().getUserPreferences(getAppContext().getLastUid()).edit()
                .putString("user_search_history", new Gson().toJson(mHistory))
                .apply();

        refreshHistoryUI();
    }

    /**
     * Runs the interface's default handling first, then adds the item to the adapter and redraws
     * every created page so each result list updates its selection marks.
     */
    @Override
    public void addSelected(SelectedItem item) {
        SearchEnv.super.addSelected(item);
        if (mSelectedAdapter != null) {
            mSelectedAdapter.addSelectedItem(item);
        }
        final SparseArray<SearchResultFragment> fragmentMap = getFragmentArrayMap();
        if (fragmentMap != null) {
            // valueAt walks only the pages the adapter has recorded, whatever their keys.
            for (int i = 0; i < fragmentMap.size(); i++) {
                final SearchResultFragment fragment = fragmentMap.valueAt(i);
                fragment.notifyDataSetChange();
            }
        }
    }

    @Override
    public boolean canChooseOwn() {
        return getIntent().getBooleanExtra(EXTRA_CAN_CHOOSE_OWN, false);
    }

    @Override
    public boolean canRemoveOrigin() {
        // True only when there is no read-only set, that is when onCreate skipped the selection
        // setup.
        return finalSelectedItemSet == null;
    }

    /**
     * Decides whether an item may be toggled, showing a tip for the first two kinds of failure. A
     * department counts as item.count() people unless it is already picked, while any other item
     * is tested against the set size. With a limit of 10 and 8 counted, a new department of 3
     * fails since 11 > 10; a new user passes while the set holds fewer than 10 entries.
     */
    @Override
    public boolean checkSelected(SelectedItem item) {
        boolean count = item instanceof DeptSelectedItem
                ? getSelectedItemSet().contains(item)
                ? mSelectedAdapter.getSelectedItemTotalCount(mSelectHandler.useSelectedSetCount()) <= maxSelectedCount()
                : mSelectedAdapter.getSelectedItemTotalCount(mSelectHandler.useSelectedSetCount()) + item.count() <= maxSelectedCount()
                // 非部门的情况，标记的人数 = 现在选中人数
                : getSelectedItemSet().size() < maxSelectedCount();
        if (!count) {
            showTips(3, getString(R.string.p_contacts_cannot_select_limit_tip_format, maxSelectedCount()));
            return false;
        }

        // && binds tighter than ||, so a user item matching either the current uid or the employee
        // id is refused unless canChooseOwn is set. Items that are not users always pass this
        // test.
        count = !(item instanceof UserSelectedItem)
                // 不能选中自己
                || (canChooseOwn() || !TextUtils.equals(item.uniqueKey(), MucSdk.uid())
                && !TextUtils.equals(item.uniqueKey(), MucSdk.empId()));
        if (!count) {
            showTips(3, getString(R.string.p_contacts_cannot_select_yourself_tip));
            return false;
        }
        // 不能去除源头选中的成员
        count = canRemoveOrigin() || !finalSelectedItemSet.contains(item);
        // This last test shows no tip: any item in the read-only starting set fails, so those
        // picks stay fixed.
        return count;
    }

    /**
     * Empties the adapter and redraws every page; unlike addSelected and removeSelected, it does
     * not call the interface's default.
     */
    @Override
    public void clearSelected() {
        if (mSelectedAdapter != null) {
            mSelectedAdapter.clear();
        }
        final SparseArray<SearchResultFragment> fragmentMap = getFragmentArrayMap();
        if (fragmentMap != null) {
            for (int i = 0; i < fragmentMap.size(); i++) {
                final SearchResultFragment fragment = fragmentMap.valueAt(i);
                fragment.notifyDataSetChange();
            }
        }
    }

    /**
     * Hides the keyboard on every touch anywhere on the screen before normal dispatch, so tapping
     * a result or a chip also closes it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        KeyboardUtils.hideSoftInput(V5SearchActivity.this);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int getActionType() {
        return getIntent().getIntExtra(SELECT_ACTION_TYPE, 0);
    }

    @Override
    public SparseArray<SearchResultFragment> getFragmentArrayMap() {
        return pagerAdapter.getFragmentArrayMap();
    }

    @Nullable
    @Override
    public String getKeyword() {
        return searchView.getEditText().getText().toString();
    }

    /**
     * Returns the read-only starting picks, or null when selection is off.
     */
    @Nullable
    @Override
    public Set<SelectedItem> getOriginalSelectedItemSet() {
        return finalSelectedItemSet;
    }

    /**
     * Takes the interface's default handler on first use and caches it, so later calls return the
     * same instance.
     */
    @NonNull
    @Override
    public SelectHandler getSelectHandler() {
        if (mSelectHandler == null) {
            mSelectHandler = SearchEnv.super.getSelectHandler();
        }
        return mSelectHandler;
    }

    /**
     * Valid only after onCreate's selection setup, because the adapter is null otherwise.
     */
    @Override
    public Set<SelectedItem> getSelectedItemSet() {
        return mSelectedAdapter.getSelectedItemSet();
    }

    @Override
    public boolean isMultiple() {
        return getIntent().getBooleanExtra(EXTRA_MULTI_SELECT, false);
    }

    /**
     * Without the extra, the limit falls back to UserAppAccess.getGroupLimit(); checkSelected and
     * the bottom bar both use it.
     */
    @Override
    public int maxSelectedCount() {
        return getIntent().getIntExtra(EXTRA_MAX_SELECTED_COUNT, UserAppAccess.getGroupLimit());
    }

    @Override
    public int minSelectedCount() {
        return getIntent().getIntExtra(EXTRA_MIN_SELECTED_COUNT, 0);
    }

    /**
     * Redraws only the page of the selected tab, while add and remove redraw all pages.
     */
    @Override
    public void notifyItemChange(SelectedItem item) {
        getSelectedFragment().notifyDataSetChange();
    }

    /**
     * In multi-select mode, leaving by back or by the search box's cancel button reports
     * RESULT_CANCELED; in single mode any result set earlier is kept.
     */
    @Override
    public void onBackPressed() {
        final boolean isMultiple = isMultiple();
        if (isMultiple) {
            setResult(RESULT_CANCELED);
        }
        super.onBackPressed();
    }

    /**
     * ButterKnife.bind must come before any use of the view fields. The selection setup runs only
     * when EXTRA_SELECT is set, so otherwise the selection fields stay null; the methods that
     * null-check mSelectedAdapter allow for that.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p_search_activity_index);
        ButterKnife.bind(this);
        // The stored flag is true once the guide has been shown, so showGuide is true only on the
        // first visit.
        showGuide = !ConfigBean.getInstance().getBoolean("show_first_search_guide");
        if (selectable()) {
            mSelectHandler = getSelectHandler();
            multipleBottomBar.setVisibility(isMultiple() ? View.VISIBLE : View.GONE);
            // 源头选中的成员
            originalSelectedItemSet = getViewModel().getSelectedItems();
            // Copied into a LinkedHashSet, which keeps the starting order and gives fast contains
            // checks in checkSelected.
            finalSelectedItemSet = new LinkedHashSet<>(getViewModel().getReadOnlySelectedItems());
            mSelectedAdapter = new SelectedAdapter(this, originalSelectedItemSet);
            mSelectedAdapter.showFileTransfer(supportFileTransfer());
            selectedList.setAdapter(mSelectedAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Reverse layout on a horizontal list starts the row of picks at the right edge.
            linearLayoutManager.setReverseLayout(true);
            linearLayoutManager.setStackFromEnd(true);
            selectedList.setLayoutManager(linearLayoutManager);
            selectedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // 惯性滚动时暂停加载图片
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        Glide.with(recyclerView.getContext()).pauseRequests();
                    } else {
                        // Any other state, idle or dragging, resumes the paused image loads.
                        Glide.with(recyclerView.getContext()).resumeRequests();
                    }
                }
            });
            // Every insert, remove or full change recomputes the count text and the confirm
            // button; range changes that keep the size do not reach this observer.
            mSelectedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    updateBottomBar();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    onChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    onChanged();
                }
            });
            // Returns the current picks only when the caller passed EXTRA_SELECTED_ITEMS, copying
            // the set into an ArrayList for the extra; otherwise the result carries no items.
            okBtn.setOnClickListener(v -> {
                Intent data = new Intent();
                if (getIntent().hasExtra(EXTRA_SELECTED_ITEMS)) {
                    data.putExtra(EXTRA_SELECTED_ITEMS, new ArrayList(getSelectedItemSet()));
                }
                setResult(RESULT_OK, data);
                finish();
            });
            scaleButton.setOnClickListener(v -> showSelected());
            // Sets the first count text from the adapter's item count, before any change fires the
            // observer.
            selectedCount.setText(getString(R.string.p_contacts_choose_count, mSelectedAdapter.getItemCount(), maxSelectedCount()));
        }

        searchView.setInputEnable(true);
        searchView.showCancelButton(true);
        searchView.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_KEYWORD_LENGTH)});
        // The search box's cancel button follows the back path, including the cancel result in
        // multi-select mode.
        searchView.setOnCancelListener(v -> onBackPressed());
        // RxBinding emits once for the current text as well as on each change. Each time, the
        // shortcut row follows the intent flag, the extra area shows only while the box is empty,
        // and an empty box clears every page and hides the pager.
        RxTextView.textChangeEvents(searchView.getEditText()).subscribe(e -> {
            shortcutLayout.setVisibility(getIntent().getBooleanExtra(EXTRA_SHOW_SHORTCUT, false) ? View.VISIBLE : View.GONE);
            extLayout.setVisibility(e.text().length() == 0 ? View.VISIBLE : View.GONE);
            if (e.text().length() == 0) {
                if (pagerAdapter != null) {
                    for (int i = 0; i < pagerAdapter.getFragmentArrayMap().size(); i++) {
                        SearchResultFragment fragment = pagerAdapter.getFragmentArrayMap().get(i);
                        if (fragment != null) {
                            fragment.clearData();
                        }
                    }
                }
                // INVISIBLE rather than GONE keeps the pager's place in the layout.
                pager.setVisibility(View.INVISIBLE);
            } else {
                pager.setVisibility(View.VISIBLE);
            }
        });
        // Only the keyboard's search action with non-empty text starts a search; returning false
        // for other actions leaves them to default handling.
        searchView.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH && v.getText().length() > 0) {
                addHistory();
                getSelectedFragment().search(PAGE_SIZE, 0, true);
                KeyboardUtils.hideSoftInput(v);
                return true;
            }
            return false;
        });
        // The tab strip shows only when the menu has more than one item, and three or fewer tabs
        // use fixed mode. Every page is kept off screen, so switching tabs keeps each page's
        // results.
        Menu menu = createTabMenu();
        pagerAdapter = new TabPagerAdapter(getActivity(), menu);
        tabLayout.setVisibility(menu.size() > 1 ? View.VISIBLE : View.GONE);
        pager.setAdapter(pagerAdapter);
        if (menu.size() <= 3) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        pager.setOffscreenPageLimit(pagerAdapter.getCount());
        tabLayout.setupWithViewPager(pager);

        iconDescription.setOnClickListener(v -> clearHistory());
        // Applied after the tabs are linked; ViewPager clamps a position beyond the page count.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_TAB_POSITION, 0));
        // Added after the initial setCurrentItem, so that jump does not start a search.
        // Afterwards, switching tabs with text in the box searches the new page from the start.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                if (searchView.getEditText().length() > 0) {
                    // Passes false as the third argument, where typed and chip searches pass true.
                    getSelectedFragment().search(PAGE_SIZE, 0, false);
                }
            }
        });
        getSearchHistory();
        showGuideView();
        fileTransferBtn.setOnClickListener(v -> {
            // The file-transfer chat id joins the user's own uid twice with the build's session-id
            // delimiter, so the session pairs the user with the user.
            String pubId = MucSdk.uid() + BuildConfigHelper.sidDelimiter() + MucSdk.uid();
            V5ChatActivity.intent(getActivity())
                    .sid(pubId)
                    .name(getString(R.string.p_contacts_file_transfer))
                    .appkey(MucSdk.appKey())
                    .rollback(1)
                    .uid(MucSdk.uid())
                    .start();
        });
        subscriptionBtn.setOnClickListener(v -> {
            Intent aidIntent = new Intent(getActivity(), V5AidActivity.class);
            aidIntent.putExtra("type", 2);
            startActivity(aidIntent);
        });
        noticeBtn.setOnClickListener(v -> {
            // Looks the team session up on an IO thread and falls back to an empty session, so the
            // notice screen still opens. The unread count passed is the total minus this
            // session's, e.g. 12 in total with 5 here passes 7.
            Observable.fromCallable(() -> {
                // 计算通知消息
                String pubId = "team|" + MucSdk.uid();
                IMSession session = SessionDao.getInstance().query(pubId);
                if (session == null) {
                    // 查询不到时给个空的session
                    session = IMSession.builder().sid(pubId).build();
                }
                return session;
            })
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .subscribe(session -> {
                                GroupNoticeActivity.intent(getActivity())
                                        .sid(session.getSid())
                                        .sessionUnread(V5SessionBean.getInstance().getUnReads() - session.getUnread())
                                        .start();
                            }, e -> {
                                MLog.e("Click group notice error:" + e.getMessage());
                            }
                    );
        });
        groupBtn.setOnClickListener(v -> {
            Intent groupIntent = new Intent(getActivity(), V5AidActivity.class);
            groupIntent.putExtra("type", 1);
            startActivity(groupIntent);
        });
    }

    /**
     * False until a handler exists, as when selection is off.
     */
    @Override
    public boolean onlySelectUser() {
        return mSelectHandler != null && mSelectHandler.onlySelectUser();
    }

    /**
     * Unlike addSelected, this calls updateBottomBar directly after removing the item from the
     * adapter, then redraws all pages.
     */
    @Override
    public void removeSelected(SelectedItem item) {
        SearchEnv.super.removeSelected(item);
        if (mSelectedAdapter != null) {
            mSelectedAdapter.removeSelectedItem(item);
        }
        updateBottomBar();
        final SparseArray<SearchResultFragment> fragmentMap = getFragmentArrayMap();
        if (fragmentMap != null) {
            for (int i = 0; i < fragmentMap.size(); i++) {
                final SearchResultFragment fragment = fragmentMap.valueAt(i);
                fragment.notifyDataSetChange();
            }
        }
    }

    @Override
    public boolean selectable() {
        return getIntent().getBooleanExtra(EXTRA_SELECT, false);
    }

    @Override
    public void setCurrentTab(int position) {
        pager.setCurrentItem(position);
    }

    /**
     * Single-pick path: in multi-select mode the item is added to the view model's picks,
     * otherwise it replaces them. The result intent carries no extras, so the choice travels only
     * through the view model, and the screen finishes.
     */
    @Override
    public void setResult(SelectedItem item) {
        Intent intent = new Intent();
        if (isMultiple()) {
            getViewModel().addSelectedItem(item);
        } else {
            getViewModel().replaceSelectedItem(item);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Reuses the confirm button's click handler, so both paths build the same result.
     */
    @Override
    public void setResultForMulti() {
        okBtn.performClick();
    }

    @Override
    public void showSelected() {
        SelectedBottomDialogFragment.newInstance(this).show(getSupportFragmentManager());
    }

    /**
     * Zero when selection is off; otherwise the adapter's total, computed as the handler's
     * useSelectedSetCount flag directs.
     */
    @Override
    public int totalCount() {
        return mSelectedAdapter == null ? 0 : mSelectedAdapter.getSelectedItemTotalCount(mSelectHandler.useSelectedSetCount());
    }

    @Override
    public BaseActivity context() {
        return this;
    }

    /**
     * The search picks in the mode it was opened with; the picked items' bar shows file transfer as its handler
     * does, the pages no titles of their own.
     */
    @Override
    public void forceMultiple() {
    }

    /**
     * Asks the handler, which getSelectHandler creates on first use.
     */
    @Override
    public boolean supportFileTransfer() {
        return getSelectHandler() != null && getSelectHandler().supportFileTransfer();
    }

    @Override
    public boolean supportCustomTitle() {
        return false;
    }

    /**
     * A chooser page opened from a result (a department's members, say) goes over the search, back returns to it.
     */
    @Override
    public void addFragment(McChooseFragment fragment) {
        // It goes into the window's content root above the search layout, and the back stack entry
        // lets back remove it.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit();
    }

    @Override
    public boolean hasActionbar() {
        return false;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * Fluent builder for the launch intent: each setter writes one extra and returns the builder.
     * start() launches the screen, and get() returns the intent for callers that start it
     * themselves.
     */
    public static class IntentBuilder {
        public Intent intent;
        public Context context;

        public IntentBuilder(Context context) {
            this.context = context;
            intent = new Intent(context, V5SearchActivity.class);
        }

        public IntentBuilder tabPosition(int position) {
            intent.putExtra(EXTRA_TAB_POSITION, position);
            return this;
        }

        /**
         * Takes TYPE_* flags OR-ed together; only the combinations listed in createTabMenu get
         * their own menu.
         */
        public IntentBuilder type(int type) {
            intent.putExtra(EXTRA_TYPE, type);
            return this;
        }

        public IntentBuilder canChooseOwn(boolean val) {
            intent.putExtra(EXTRA_CAN_CHOOSE_OWN, val);
            return this;
        }

        public IntentBuilder maxSelectedCount(int val) {
            intent.putExtra(EXTRA_MAX_SELECTED_COUNT, val);
            return this;
        }

        public IntentBuilder minSelectedCount(int val) {
            intent.putExtra(EXTRA_MIN_SELECTED_COUNT, val);
            return this;
        }

        public IntentBuilder finalSelectedItems(ArrayList<SelectedItem> val) {
            intent.putExtra(EXTRA_FINAL_SELECTED_ITEMS, val);
            return this;
        }

        public IntentBuilder multiSelect(boolean val) {
            intent.putExtra(EXTRA_MULTI_SELECT, val);
            return this;
        }

        /**
         * Turns selection mode on; without it, onCreate never sets up the selection fields or the
         * bottom bar.
         */
        public IntentBuilder toSelect() {
            intent.putExtra(EXTRA_SELECT, true);
            return this;
        }

        /**
         * The presence of this extra, not its content, decides whether the confirm button returns
         * the picks.
         */
        public IntentBuilder selectedItems(ArrayList<SelectedItem> val) {
            intent.putExtra(EXTRA_SELECTED_ITEMS, val);
            return this;
        }

        public IntentBuilder selectActionType(int val) {
            intent.putExtra(SELECT_ACTION_TYPE, val);
            return this;
        }

        public void start() {
            context.startActivity(intent);
        }

        public Intent get() {
            return intent;
        }
    }
}
