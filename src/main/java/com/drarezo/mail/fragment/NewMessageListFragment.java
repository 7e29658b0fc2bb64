/*
 * Shows one account's messages as a RecyclerView list. The list is fed by a CursorLoader on the
 * email provider's messages URI, with a search header stacked above it through MergeAdapter.
 * onCreate reads the search arguments into mSearch, mAccount and mFolderName. onActivityCreated
 * then builds the adapters and refresh listeners and starts loader 0, unless the host implements
 * SearchCallback; in that case doSearch drives loading whenever the page becomes visible.
 * Controller callbacks arrive on MessageListActivityListener and are posted through
 * MessageListHandler, so progress, folder-loading and title updates run on that handler's looper.
 * Deletion is deferred: mDeleteMessageList is filtered out of the query, a snackbar offers undo,
 * and the controller deletes only when the snackbar is dismissed without its action.
 */
package com.drarezo.mail.fragment;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melletix.k9.mail.Flag;
import com.melletix.k9.mail.Folder;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.MessagingException;
import com.google.android.material.snackbar.Snackbar;
import base.activity.LifecycleHost;
import com.drarezo.base.BaseFragment;
import com.drarezo.log.MLog;
import com.drarezo.mail.Account;
import com.drarezo.mail.Preferences;
import com.drarezo.mail.R;
import com.drarezo.mail.R2;
import com.drarezo.mail.activity.ActivityListener;
import com.drarezo.mail.activity.FolderInfoHolder;
import com.drarezo.mail.activity.MessageReference;
import com.drarezo.mail.activity.MessageSearch;
import com.drarezo.mail.activity.MessageViewActivity;
import com.drarezo.mail.activity.compose.MessageActions;
import com.drarezo.mail.adapter.MessageListAdapter;
import com.drarezo.mail.adapter.SearchHeaderAdapter;
import com.drarezo.mail.controller.MessagingController;
import com.drarezo.mail.event.GotoInboxEvent;
import com.drarezo.mail.event.MailDeleteEvent;
import com.drarezo.mail.event.MailListCloseItemEvent;
import com.drarezo.mail.mailstore.LocalFolder;
import com.drarezo.mail.provider.EmailProvider;
import com.drarezo.mail.search.LocalSearch;
import com.drarezo.mail.search.SqlQueryBuilder;
import com.drarezo.mail.table.MessageTable;
import com.drarezo.mail.view.RecycleViewDivider;
import com.drarezo.mail.view.SelectBottomBar;
import com.drarezo.widget.McEmptyLayout;
import com.drarezo.widget.adapter.MergeAdapter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 邮箱列表
 * 支持智能刷新组件
 */
public class NewMessageListFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor>,
        SelectBottomBar.OnButtonClickListener {
    /**
     * Bundle keys. ARG_SEARCH and ARG_FROM_SEARCH are written by newInstance and read back in
     * decodeArguments. STATE_MESSAGE_LIST carries the layout manager's scroll state across
     * recreation.
     */
    private static final String ARG_SEARCH = "searchObject";
    private static final String ARG_FROM_SEARCH = "fromSearch";
    private static final String STATE_ACTIVE_MESSAGE = "activeMessage";
    private static final String STATE_MESSAGE_LIST = "listState";

    /**
     * Bound by ButterKnife in onCreateView and null before that, so code reaching these views must
     * run after the view exists.
     */
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refresh_container)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Packs the search and the search-list flag into the arguments so that decodeArguments can
     * restore them after recreation. The visible hint starts false, so setUserVisibleHint's search
     * and refresh path stays idle until a pager marks this page visible.
     */
    public static NewMessageListFragment newInstance(@NonNull LocalSearch search, boolean fromSearch) {
        NewMessageListFragment fragment = new NewMessageListFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SEARCH, search);
        args.putBoolean(ARG_FROM_SEARCH, fromSearch);
        fragment.setArguments(args);
        fragment.setUserVisibleHint(false);
        return fragment;
    }

    /**
     * Uses fromSearch false, so the list keeps swipe actions, pull-to-refresh and the search
     * header.
     */
    public static NewMessageListFragment newInstance(@NonNull LocalSearch search) {
        return newInstance(search, false);
    }

    /**
     * Account taken from the first UUID of the search in decodeArguments. Every query, sync and
     * flag change in this fragment targets this one account.
     */
    private Account mAccount;
    /**
     * The search result the MessageList is currently displaying.
     */
    private LocalSearch mSearch = null;
    /**
     * Whether the list shows search results.
     */
    private boolean mFromSearch = false;

    /**
     * Holder around the opened local folder for mFolderName. It is null when no folder name was
     * resolved and is re-resolved in onActivityCreated.
     */
    private FolderInfoHolder mCurrentFolder;
    /**
     * Unread count shown in the host's title. It drops by the pending list's unreadCount on
     * delete, rises again on undo, and is replaced by folderStatusChanged. Negative values are
     * clamped to 0 only when displayed.
     */
    private int mUnreadMessageCount;
    /**
     * Set only by onRemoteSearchRequested. onStop cancels mRemoteSearchFuture only while this is
     * true, so flagged-folder refresh searches are not cancelled there.
     */
    private boolean mRemoteSearchPerformed = false;
    /**
     * Handler built with the looper of the thread that constructs the fragment. It holds the
     * fragment only weakly.
     */
    private MessageListHandler mHandler = new MessageListHandler(this);
    private final ActivityListener mListener = new MessageListActivityListener(this);
    /**
     * Future of the latest searchRemoteMessages call. Each new remote search, flagged refresh or
     * flagged load-more overwrites it.
     */
    private Future<?> mRemoteSearchFuture = null;
    /**
     * Defaults for the sort fields. initializeSortSettings replaces them from the account before
     * the first loader starts, and buildSortOrder reads them on every query.
     */
    private Account.SortType mSortType = Account.SortType.SORT_DATE;
    private boolean mSortAscending = true;
    private boolean mSortDateAscending = false;
    /**
     * Scroll state read in restoreInstanceState. When it is present, saveListState writes it back
     * instead of the current position.
     */
    private Parcelable mSavedListState;

    private ActivityCallback mActivityCallback;
    private MessagingController mController;
    private MessageListAdapter mAdapter;
    /**
     * Pending deletion. Its uids are excluded from the loader query until undo clears it or the
     * snackbar commits it. Swipe delete, bulk delete and MailDeleteEvent all replace it with a new
     * list.
     */
    private MessageListAdapter.SelectMessageList mDeleteMessageList;
    private MergeAdapter mRecyclerAdapter;
    private SearchHeaderAdapter mHeaderAdapter;
    private Preferences mPreferences;
    /**
     * Remote search results that have not been loaded into the list yet.
     */
    private Map<String, List<Message>> mExtraSearchResultsMap = null;

    /**
     * Kept so that a recreated view returns the same inflated hierarchy, with its ButterKnife
     * bindings intact, instead of inflating again.
     */
    private View mCacheView;

    /**
     * Pager index passed to SearchCallback.getSearch in doSearch.
     */
    private int mViewPagerPosition;
    private String mFolderName;

    /**
     * True until the first onResume. onActivityCreated wires the footer, listeners, decoration,
     * layout manager and loader only while this is true, so a later view recreation does not add
     * duplicate listeners or decorations.
     */
    private boolean firstLoad = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPreferences must be set before decodeArguments, which looks the account up through it.
        mPreferences = Preferences.getPreferences(getActivity());
        this.mController = MessagingController.getInstance(getActivity());
        restoreInstanceState(savedInstanceState);
        decodeArguments();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The cached view is reused on later calls, so binding happens once per fragment instance.
        if (mCacheView == null) {
            mCacheView = inflater.inflate(R.layout.fragment_message_list, container, false);
            ButterKnife.bind(this, mCacheView);
        }
        return mCacheView;
    }

    /**
     * Requires the search to carry at least one account UUID, because index 0 is read
     * unconditionally when arguments exist.
     */
    private void decodeArguments() {
        Bundle args = getArguments();
        if (args != null) {
            mSearch = args.getParcelable(ARG_SEARCH);
            mFromSearch = args.getBoolean(ARG_FROM_SEARCH, false);
            String[] accountUuids = mSearch.getAccountUuids();
            mAccount = mPreferences.getAccount(accountUuids[0]);
            // mAccount is assigned first because getFolderName may need the account's inbox name.
            mFolderName = getFolderName(false);
            mCurrentFolder = TextUtils.isEmpty(mFolderName) ? null : getFolderInfoHolder(mFolderName, mAccount);
        }
    }

    /**
     * Resolves the folder to display from the search. Only the first of several folder names is
     * used. With no folder names, a flagged search yields the pseudo-folder "K9Mail-FLAGGED";
     * otherwise skipInbox true yields null and false yields the inbox. For example, a plain
     * account search gives the inbox name for display but null for the remote search in
     * onRemoteSearchRequested.
     */
    public String getFolderName(boolean skipInbox) {
        List<String> folderNames = mSearch.getFolderNames();
        // get name of the folder(s) we are to display
        if (folderNames.isEmpty()) {
            if (mSearch.isFlaggedSearch()) {
                return "K9Mail-FLAGGED";
            } else if (skipInbox) {
                return null;
            }
            return mAccount.getInboxFolderName();
        } else {
            return folderNames.get(0);
        }
    }

    public void setPosition(int position) {
        mViewPagerPosition = position;
    }

    /**
     * Asks the host for the search at mViewPagerPosition and acts only when its name differs from
     * the current search. Repeated calls from setUserVisibleHint and onResume with the same search
     * therefore do nothing. The host must implement SearchCallback or the cast fails.
     */
    public void doSearch() {
        LocalSearch search = ((SearchCallback) getActivity()).getSearch(mViewPagerPosition);
        if (search == null) return;
        if (mSearch == null || !TextUtils.equals(mSearch.getName(), search.getName())) {
            mSearch = search;
            // Inside MessageSearch, the typed text becomes the highlight keyword and all pull
            // gestures are disabled. The local loader restarts, then either the next page of
            // stored remote extras is loaded or a new server search starts.
            if (getActivity() instanceof MessageSearch) {
                if (mAdapter != null) {
                    mAdapter.setKeyword(((MessageSearch) getActivity()).searchText.getText().toString());
                    mRefreshLayout.setEnableRefresh(false);
                    mRefreshLayout.setEnableAutoLoadMore(false);
                    mRefreshLayout.setEnableLoadMore(false);
                }
                restartLoader();
                if (mExtraSearchResultsMap != null && !mExtraSearchResultsMap.isEmpty()) {
                    loadPageDataFromRemoteResult();
                } else {
                    onRemoteSearchRequested();
                }
            } else {
                // Other hosts drop the folder state. With mFolderName null, updateFolderMailCount
                // returns early, and the loader simply reruns with the new search.
                this.mFolderName = null;
                this.mCurrentFolder = null;
                this.mUnreadMessageCount = 0;
                restartLoader();
            }
        }
    }

    public ActivityListener getActivityListener() {
        return mListener;
    }

    /**
     * One-shot trigger. updateFolderMailCount calls refresh() only while it is true and clears it
     * first. setUserVisibleHint(true) re-arms it outside search hosts, so each time the page
     * becomes visible it auto-refreshes once.
     */
    private boolean autoRefresh = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must implement ActivityCallback. Listener callbacks and the loader
        // call into it.
        mActivityCallback = (ActivityCallback) getActivity();
        // Without an account (no arguments were given), no adapter, listener or loader is created.
        if (mAccount == null) {
            return;
        }
        // Reopens the local folder through getFolderInfoHolder each time the activity is created.
        if (mFolderName != null) {
            this.mCurrentFolder = getFolderInfoHolder(mFolderName, mAccount);
        }
        if (mAdapter == null) {
            // mCurrentFolder must be non-null here, meaning a folder name was resolved, because
            // its folder is handed to the adapter.
            mAdapter = new MessageListAdapter(getActivity(), null, mCurrentFolder.folder);
            if (mFromSearch) {
                mAdapter.setSwipeEnabled(false);
            }
            // Cursor columns 17, 18, 1 and 8 are read as account UUID, folder name, uid and read
            // flag, matching the same reads in onDelete and toDetail's parameters.
            mAdapter.setOnItemClickListener((position, cursor) ->
                    toDetail(cursor.getString(17), cursor.getString(18), cursor.getString(1), cursor.getInt(8) == 1)
            );
            // A long press only asks the host to enter edit mode; the host is expected to come
            // back through setEditMode.
            mAdapter.setOnItemLongClickListener((position, cursor) -> mActivityCallback.inEditMode());
            // Each check change sends the selected count to the host title and the selection state
            // to the activity's bottom bar, when that bar exists in the current layout.
            mAdapter.setOnClickCheckListener(state -> {
                mActivityCallback.updateSelectTitle(state.selectCount);
                SelectBottomBar selectBar = (SelectBottomBar) getActivity().findViewById(R.id.select_bar);
                if (selectBar != null) {
                    selectBar.changeState(state);
                }
            });
            mAdapter.setOnOptionListener(new MessageListAdapter.OnOptionListener() {
                @Override
                public void onRead(int position, Cursor cursor, long id, boolean isRead) {
                    // Passes !isRead, so the swipe action toggles SEEN.
                    mController.setFlag(mAccount, Collections.singletonList(id), Flag.SEEN, !isRead);
                }

                @Override
                public void onFlag(int position, Cursor cursor, long id, boolean isFlagged) {
                    // Passes !isFlagged, so the swipe action toggles FLAGGED.
                    mController.setFlag(mAccount, Collections.singletonList(id), Flag.FLAGGED, !isFlagged);
                }

                @Override
                public void onDelete(int position, Cursor cursor, long id) {
                    // A cursor closed by a newer swapCursor makes the swipe delete a no-op.
                    // Otherwise a one-item pending list is built, with unreadCount 1 for an unread
                    // message, so the title drops by one.
                    if (!cursor.isClosed()) {
                        String accountUuid = cursor.getString(17);
                        String folderName = cursor.getString(18);
                        String uid = cursor.getString(1);
                        boolean isRead = cursor.getInt(8) == 1;
                        MessageReference ref = new MessageReference(accountUuid, folderName, uid, null);
                        mDeleteMessageList = new MessageListAdapter.SelectMessageList();
                        mDeleteMessageList.messageReferences = Collections.singletonList(ref);
                        mDeleteMessageList.unreadCount = isRead ? 0 : 1;
                        deleteMessages();
                    }
                }
            });
        }

        if (mHeaderAdapter == null) {
            mHeaderAdapter = new SearchHeaderAdapter();
            // The header opens MessageSearch scoped to this account and folder.
            mHeaderAdapter.setOnItemClickListener(view -> MessageSearch.start(getActivity(), mAccount.getUuid(), mFolderName));
        }
        if (mRecyclerAdapter == null) {
            // Header first, then messages, so header rows come before message rows in the merged
            // list.
            mRecyclerAdapter = new MergeAdapter(mHeaderAdapter, mAdapter);
        }

        if (!mFromSearch) {
            // Search result lists never show the header.
            mHeaderAdapter.setVisible(true);
        }

        if (firstLoad) {
            ClassicsFooter footer = new ClassicsFooter(getContext());
            footer.setSpinnerStyle(SpinnerStyle.Translate);
            mRefreshLayout.setRefreshFooter(footer);
            mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Real folders are synced through the controller, reporting to the host's
                    // listener. The flagged pseudo-folder has no server folder, so it runs an
                    // account-wide remote search (null folder and query) for messages with FLAGGED
                    // and X_DOWNLOADED_FULL, reporting to mListener.
                    if (!TextUtils.equals(mFolderName, "K9Mail-FLAGGED")) {
                        mController.synchronizeMailbox(mAccount, mFolderName, mActivityCallback.getActivityListener(), null);
                    } else {
                        Set<Flag> requiredFlags = new HashSet<>();
                        requiredFlags.add(Flag.FLAGGED);
                        requiredFlags.add(Flag.X_DOWNLOADED_FULL);
                        mRemoteSearchFuture = mController.searchRemoteMessages(mAccount.getUuid(), null, null,
                                Folder.SearchCondition.TEXT, requiredFlags, null, mListener);
                    }
                }
            });

            // Load-more repeats the flagged remote search for the pseudo-folder. Other folders ask
            // the controller to fetch more messages, and folderLoading later ends the footer
            // animation.
            mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                if (TextUtils.equals(mCurrentFolder.name, "K9Mail-FLAGGED")) {
                    Set<Flag> searchFlags = new HashSet<>();
                    searchFlags.add(Flag.FLAGGED);
                    searchFlags.add(Flag.X_DOWNLOADED_FULL);
                    mRemoteSearchFuture = mController.searchRemoteMessages(mAccount.getUuid(), null, null,
                            Folder.SearchCondition.TEXT, searchFlags, null, mListener);
                } else {
                    mController.loadMoreMessages(mAccount, mFolderName, null);
                }
            });

            RecycleViewDivider itemDecoration = new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.mail_list_divider);
            mRecyclerView.addItemDecoration(itemDecoration);

            mRecyclerView.setAdapter(mRecyclerAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            // Item animations are removed before any data arrives; see closeAnim.
            closeAnim(mRecyclerView);

            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mAdapter.getEditMode();
                    }
                }
            });
            // Sort settings must be loaded before the loader starts, because onCreateLoader calls
            // buildSortOrder.
            initializeSortSettings();
            // Search hosts start the loader later through doSearch's restartLoader instead.
            if (!isManualSearch()) {
                getLoaderManager().initLoader(0, null, this);
            }
        }

        final McEmptyLayout emptyLayout = McEmptyLayout.bindTarget(mRecyclerView);

        // Shows the empty layout when there are no message rows. Header rows never count, because
        // isMailListEmpty inspects only MessageListAdapter children.
        simpleAdapterDataObserver = new McEmptyLayout.SimpleAdapterDataObserver() {
            @Override
            public void onChanged() {
                if ((mRecyclerView.getAdapter() == null || isMailListEmpty())) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
            }
        };
        // The observer is registered on the merged adapter. onLoadFinished also calls onChanged
        // directly after each cursor swap.
        mRecyclerAdapter.registerAdapterDataObserver(simpleAdapterDataObserver);
        emptyLayout.setStateAppearance(0, mFromSearch ? getString(R.string.mail_list_no_search_result) : getString(R.string.mail_list_no_data));
        // Outside a folder literally named "INBOX", the empty layout gets a button that posts
        // GotoInboxEvent for another component to handle.
        if (mCurrentFolder != null && !TextUtils.equals(mCurrentFolder.name, "INBOX")) {
            emptyLayout.setOnClickListener(v -> {
                EventBus.getDefault().post(new GotoInboxEvent());
            });
            emptyLayout.setButtonText(R.string.mail_list_go_to_inbox);
            emptyLayout.showButton(true);
        }
    }

    /**
     * Assigned in onActivityCreated. It is null earlier, which onLoadFinished checks before use.
     */
    private McEmptyLayout.SimpleAdapterDataObserver simpleAdapterDataObserver;

    /**
     * Drafts open in the compose editor when either the search name or the message's folder equals
     * the account's drafts folder name. Otherwise the viewer opens with the unread count the list
     * expects after viewing. For example, with 5 unread, tapping an unread message passes 4 and
     * tapping a read one passes 5.
     */
    private void toDetail(String accountUuid, String folder, String uid, boolean isRead) {
        MessageReference ref = new MessageReference(accountUuid, folder, uid, null);
        if (TextUtils.equals(mSearch.getName(), mAccount.getDraftsFolderName())
                || TextUtils.equals(ref.getFolderName(), mAccount.getDraftsFolderName())) {
            MessageActions.actionEditDraft(getContext(), ref);
        } else {
            int unreadCount = isRead ? mUnreadMessageCount : mUnreadMessageCount - 1;
            MessageViewActivity.start(getContext(), ref, unreadCount);
        }
    }

    /**
     * True when there is no merged adapter or when every MessageListAdapter part has zero items.
     */
    public boolean isMailListEmpty() {
        if (mRecyclerAdapter != null) {
            List<RecyclerView.Adapter<?>> adapters = Arrays.asList(mRecyclerAdapter.getAdapters());
            for (RecyclerView.Adapter adapter : adapters) {
                if (adapter != null && adapter instanceof MessageListAdapter
                        && adapter.getItemCount() > 0) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onClickMark() {
        // The flag value is derived by comparing resource strings. If any selected message is
        // unflagged, the chosen text is flag_action and FLAGGED is set to true; when all are
        // flagged, it is cleared for all.
        String curMarkText = getString(mAdapter.hasUnflagged() ? R.string.flag_action : R.string.unflag_action);
        mController.setFlag(mAccount, mAdapter.getSelectMessageIdList(), Flag.FLAGGED, TextUtils.equals(curMarkText, getString(R.string.flag_action)));
        mActivityCallback.exitEditMode();
    }

    @Override
    public void onClickRead() {
        // Same pattern for SEEN: any unread message in the selection marks all of them read,
        // otherwise all become unread.
        String curReadText = getString(mAdapter.hasUnread() ? R.string.mark_as_read_action : R.string.mark_as_unread_action);
        mController.setFlag(mAccount, mAdapter.getSelectMessageIdList(), Flag.SEEN, TextUtils.equals(curReadText, getString(R.string.mark_as_read_action)));
        mActivityCallback.exitEditMode();
    }

    @Override
    public void onClickDelete() {
        // Bulk delete takes the adapter's current selection and goes through the same deferred,
        // undoable path as a swipe.
        mDeleteMessageList = mAdapter.getSelectMessageList();
        deleteMessages();
    }

    @Override
    public void onClickSelect(boolean select) {
        mAdapter.selectAll(select);
    }

    private void closeAnim(RecyclerView recyclerView) {
        // 取消Item的刷新动画，否则会由刷新动画，闪动一下（删除item，可能影响其他item的checkbox状态）
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // Durations are zeroed on whatever animator is installed. Change animations are switched
        // off only when it is a SimpleItemAnimator.
        animator.setAddDuration(0);
        animator.setChangeDuration(0);
        animator.setMoveDuration(0);
        animator.setRemoveDuration(0);
        if (animator instanceof SimpleItemAnimator) {
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) animator;
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
    }

    /**
     * True only when attached to a host implementing SearchCallback. Such hosts drive loading
     * through doSearch rather than the initial loader.
     */
    public boolean isManualSearch(){
        return getActivity() != null && getActivity() instanceof SearchCallback;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Called by a pager when the page becomes visible. Search hosts rerun doSearch; other
        // hosts re-arm autoRefresh and refresh the folder count and title.
        if (isVisibleToUser) {
            if (isManualSearch()){
                doSearch();
            }else {
                this.autoRefresh = true;
                updateFolderMailCount();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears firstLoad, so later onActivityCreated calls for a recreated view skip the
        // one-time wiring.
        firstLoad = false;
        // Notifications are cancelled for this fragment's account, or for all accounts when none
        // was resolved.
        List<Account> accounts = mAccount != null ? Collections.singletonList(mAccount) : mPreferences.getAccounts();
        for (Account account : accounts) {
            mController.cancelNotificationsForAccount(account);
        }
        if (getUserVisibleHint()) {
            if (isManualSearch()){
                doSearch();
            }else {
                updateFolderMailCount();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        // If we represent a remote search, then kill that before going back.
        if (mRemoteSearchPerformed && mRemoteSearchFuture != null) {
            try {
                Log.i("MailSDK", "Remote search in progress, attempting to abort...");
                // Canceling the future stops any message fetches in progress.
                final boolean cancelSuccess = mRemoteSearchFuture.cancel(true); // mayInterruptIfRunning = true
                if (!cancelSuccess) {
                    Log.e("MailSDK", "Could not cancel remote search future.");
                }
                // Closing the folder will kill off the connection if we're mid-search.
                Account searchAccount = mAccount;
                // The holder's folder is the local folder opened through getFolder.
                final Folder remoteFolder = mCurrentFolder == null ? null : mCurrentFolder.folder;
                if (remoteFolder != null) {
                    remoteFolder.close();
                    // Send a remoteSearchFinished() message for good measure.
                    mListener.remoteSearchFinished(mCurrentFolder.name, 0, searchAccount.getRemoteSearchNumResults(), null);
                }
            } catch (Exception e) {
                Log.e("MailSDK", "Could not abort remote search before going back", e);
            }
        }
        super.onStop();
    }

    /**
     * Start the remote search.
     */
    private void onRemoteSearchRequested() {
        // Uses getFolderName(true), so a search without folder names (and not flagged) searches
        // the server with a null folder instead of defaulting to the inbox. When the search
        // supplies flag sets, set[0] and set[1] fill the two flag parameters; otherwise both are
        // null.
        String searchAccount = mAccount.getUuid();

        mRemoteSearchPerformed = true;
        String queryString = mSearch.getRemoteSearchArguments();
        Set<Flag>[] set = mSearch.getRemoteSearchFlags();
        String remoteSearchFolder = getFolderName(true);
        if (set == null) {
            mRemoteSearchFuture = mController.searchRemoteMessages(searchAccount, remoteSearchFolder, queryString,
                    Folder.SearchCondition.TEXT, null, null, mListener);
        } else {
            mRemoteSearchFuture = mController.searchRemoteMessages(searchAccount, remoteSearchFolder, queryString,
                    Folder.SearchCondition.TEXT, set[0], set[1], mListener);
        }
    }

    public void updateFolderMailCount() {
        // Skipped for manual searches and when no account, folder or search is known.
        if (mAccount == null || mFolderName == null || mSearch == null || mSearch.isManualSearch()) {
            return;
        }
        mAccount.setLastSelectedFolderName(mFolderName);

        // The count result goes to the host's listener, not to mListener.
        mController.getFolderUnreadMessageCount(mAccount, mFolderName, mActivityCallback.getActivityListener());
        if (autoRefresh) {
            autoRefresh = false;
            refresh();
        }
        updateWindowTitle();
    }

    /**
     * Queues a one-shot idle handler (returning false removes it), so autoRefresh runs after the
     * current thread's queue drains pending work such as layout. It must be called on a thread
     * with a looper.
     */
    public void refresh() {
        Looper.myQueue().addIdleHandler(() -> {
            mRefreshLayout.autoRefresh();
            return false;
        });
    }

    /**
     * Optimistic delete. The title count drops first, the loader restarts so the pending uids
     * vanish from the list, and the undo snackbar appears. For example, deleting three selected
     * messages of which two are unread takes the title from 10 to 8. The server-side delete
     * happens in the snackbar's dismiss callback.
     */
    public void deleteMessages() {
        MessageListAdapter.SelectMessageList cacheDeleteList = mDeleteMessageList;
        if (cacheDeleteList == null) {
            return;
        }
        mUnreadMessageCount -= cacheDeleteList.unreadCount;
        updateWindowTitle();
        restartLoader();
        showRecoverSnackbar();
        mActivityCallback.exitEditMode();
    }

    public void showRecoverSnackbar() {
        // The snackbar and its dismiss-time delete run only while this page is visible.
        if (getUserVisibleHint()) {
            // Captured so that dismissal commits exactly the list shown now, even if a later
            // delete has replaced mDeleteMessageList.
            final MessageListAdapter.SelectMessageList pendingList = mDeleteMessageList;
            Snackbar snackbar = Snackbar.make(mRecyclerView, R.string.mail_has_deleted,
                    Snackbar.LENGTH_LONG);
            // Undo restores the unread count, drops the pending list and restarts the loader, so
            // the rows reappear. Dismissal through the action does not delete.
            snackbar.setAction(R.string.action_undo, view -> {
                MessageListAdapter.SelectMessageList deList = mDeleteMessageList;
                if (deList != null) {
                    mUnreadMessageCount += deList.unreadCount;
                    updateWindowTitle();
                }
                mDeleteMessageList = null;
                restartLoader();
            }).setActionTextColor(0xFFFFFFFF);
            snackbar.addCallback(new Snackbar.Callback() {

                @Override
                public void onShown(Snackbar snackbar1) {
                    super.onShown(snackbar1);
                }

                @Override
                public void onDismissed(Snackbar snackbar1, int event) {
                    super.onDismissed(snackbar1, event);
                    // Any dismissal other than the undo action (timeout, swipe, or being replaced
                    // by another snackbar) commits the deletion through the controller.
                    if (event != DISMISS_EVENT_ACTION && pendingList != null) {
                        mController.deleteMessages(pendingList.messageReferences, null);
                        // Cleared only when no newer delete has replaced it, so a newer pending
                        // list stays filtered from the query.
                        if (mDeleteMessageList == pendingList) {
                            mDeleteMessageList = null;
                        }
                    }
                }
            });
            snackbar.show();
        }
    }


    public void moveMessages(String destinationFolder, List<MessageReference> messageReferences) {
        // Ignored when the destination is empty or there are no references. The destination is
        // recorded as last-selected on the first reference's source folder. A lookup failure is
        // only logged, and the move still proceeds.
        if (!TextUtils.isEmpty(destinationFolder) && messageReferences != null && !messageReferences.isEmpty()) {
            try {
                MessageReference ref = messageReferences.get(0);
                Account account = mPreferences.getAccount(ref.getAccountUuid());
                LocalFolder folder = getFolder(ref.getFolderName(), account);
                folder.setLastSelectedFolderName(destinationFolder);
            } catch (MessagingException e) {
                Log.e("MailSDK", "Error getting folder for setLastSelectedFolderName()", e);
            }
            move(messageReferences, destinationFolder);
        }
    }

    private void copy(List<MessageReference> messageReferences, String destinationFolderName) {
        this.copyOrMove(messageReferences, destinationFolderName, NewMessageListFragment.FolderOperation.COPY);
    }

    private void move(List<MessageReference> messageReferences, String destinationFolderName) {
        this.copyOrMove(messageReferences, destinationFolderName, NewMessageListFragment.FolderOperation.MOVE);
    }

    /**
     * Groups references by source folder and skips those already in the destination. A single
     * reference the controller cannot move or copy aborts the whole operation with a toast, before
     * any request is sent. For example, A and B in Inbox plus C in Archive, moved to Archive, give
     * one moveMessages call for Inbox with A and B. Each group's account comes from its first
     * reference.
     */
    private void copyOrMove(List<MessageReference> messageReferences, String destinationFolder,
                            NewMessageListFragment.FolderOperation operation) {
        Map<String, List<MessageReference>> folderMap = new HashMap<>();

        for (MessageReference reference : messageReferences) {
            if ((operation == NewMessageListFragment.FolderOperation.MOVE && !mController.isMoveCapable(reference))
                    || (operation == NewMessageListFragment.FolderOperation.COPY && !mController.isCopyCapable(reference))) {
                Toast.makeText(getActivity(), R.string.move_copy_cannot_copy_unsynced_message,
                        Toast.LENGTH_LONG).show();
                return;
            }

            String folderName = reference.getFolderName();

            if (folderName.equals(destinationFolder)) {
                continue;
            }

            List<MessageReference> outMessageReferences = folderMap.get(folderName);

            if (outMessageReferences == null) {
                outMessageReferences = new ArrayList<>();
                folderMap.put(folderName, outMessageReferences);
            }

            outMessageReferences.add(reference);
        }

        for (Map.Entry<String, List<MessageReference>> entry : folderMap.entrySet()) {
            String srcFolder = entry.getKey();
            List<MessageReference> srcRefs = entry.getValue();
            Account account = mPreferences.getAccount(srcRefs.get(0).getAccountUuid());
            if (operation == NewMessageListFragment.FolderOperation.MOVE) {
                mController.moveMessages(account, srcFolder, srcRefs, destinationFolder);
            } else {
                mController.copyMessages(account, srcFolder, srcRefs, destinationFolder);
            }
        }
    }

    /**
     * Returns null for a null account. A folder error is rethrown unchecked, so callers see a
     * RuntimeException.
     */
    private FolderInfoHolder getFolderInfoHolder(String folderName, Account account) {
        if (account == null) {
            return null;
        }
        try {
            LocalFolder localOpenFolder = getFolder(folderName, account);
            return new FolderInfoHolder(getActivity(), localOpenFolder, account);
        } catch (MessagingException me) {
            throw new RuntimeException(me);
        }
    }

    /**
     * Opens the local folder before returning it. The holder and the remote-search abort in onStop
     * rely on an opened folder.
     */
    private LocalFolder getFolder(String folderName, Account account) throws MessagingException {
        LocalFolder folder = account.getLocalStore().getFolder(folderName);
        folder.open(1);
        return folder;
    }

    private void updateWindowTitle() {
        // The title updates only while visible, resumed and outside search hosts. A negative count
        // shows as 0.
        if (!getUserVisibleHint() || !isResumed() || isManualSearch()) return;
        String displayName = FolderInfoHolder.getDisplayName(getActivity(), mAccount, mSearch.getName());
        int unread = Math.max(0, mUnreadMessageCount);
        mActivityCallback.updateUnreadCount(displayName, unread);
    }

    private void restartLoader() {
        // onCreateLoader reads mSearch and mDeleteMessageList each time, so every change to either
        // needs a restart to take effect.
        getLoaderManager().restartLoader(0, null, this);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveListState(outState);
    }

    /**
     * First 19 columns of the threaded projection. Indices 1, 8, 17 and 18 read by the click and
     * delete handlers fall inside this range.
     */
    private static final String[] PROJECTION = Arrays.copyOf(
            MessageTable.THREADED_PROJECTION, 19);

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle args) {
        mActivityCallback.enableActionBarProgress(true);
        String accountUuid = mAccount.getUuid();

        Uri uri = Uri.withAppendedPath(EmailProvider.CONTENT_URI,
                "account/" + accountUuid + "/messages");
        String[] projection = PROJECTION;

        StringBuilder query = new StringBuilder();
        List<String> queryArgs = new ArrayList<>();
        boolean isDelete = mDeleteMessageList != null && mDeleteMessageList.messageReferences != null && mDeleteMessageList.messageReferences.size() > 0;
        if (isDelete) {
            List<MessageReference> messages = mDeleteMessageList.messageReferences;
            query.append("(uid NOT IN (");
            int count = messages.size();
            for (int i = 0; i < count; i++) {
                MessageReference message = messages.get(i);
                queryArgs.add(message.getUid());
                query.append("?");
                if (i < count - 1) query.append(",");
            }
            query.append("))  AND (");
        }
        SqlQueryBuilder.buildWhereClause(mAccount, mSearch.getConditions(), query, queryArgs);
        if (isDelete) {
            query.append(')');
        }
        // 排除已删除邮件处理
        if (TextUtils.equals(mFolderName, "K9Mail-FLAGGED")) {
            long trashFolderId = getTrashFolderId();
            if (trashFolderId > 0) {
                query.append(" AND folder_id !=" + trashFolderId);
            }
        }

        String selection = query.toString();
        String[] selectionArgs = queryArgs.toArray(new String[queryArgs.size()]);
        String sortOrder = buildSortOrder();

        MLog.i("selection:" + selection + " selectionArgs:" + selectionArgs);
        return new CursorLoader(getActivity(), uri, projection, selection, selectionArgs,
                sortOrder);
    }

    /**
     * Scans the account's personal namespaces for the folder named like the trash folder and
     * returns its id. Returns -1 when none matches or the store throws.
     */
    private long getTrashFolderId() {
        try {
            List<LocalFolder> personalNamespaces = mAccount.getLocalStore().getPersonalNamespaces(false);
            if (personalNamespaces != null && !personalNamespaces.isEmpty()) {
                for (LocalFolder folder : personalNamespaces) {
                    if (TextUtils.equals(folder.getName(), mAccount.getTrashFolderName())) {
                        return folder.getId();
                    }
                }
            }
        } catch (MessagingException e) {
            e.printStackTrace();
        }
        return -1;

    }


    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        // Pull-to-refresh state changes only for a non-empty cursor; an empty result keeps
        // whatever state was set before.
        if (cursor.getCount() != 0) {
            setPullToRefreshEnabled(isPullToRefreshAllowed());
        }
        updateWindowTitle();
        // The adapter takes the new cursor, then the empty-layout observer is run explicitly so
        // the placeholder matches the new row count.
        mAdapter.swapCursor(cursor);
        if (simpleAdapterDataObserver != null) {
            simpleAdapterDataObserver.onChanged();
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Releases the old cursor reference when the loader resets.
        mAdapter.swapCursor(null);
    }


    private void setPullToRefreshEnabled(boolean enabled) {
        // Search result lists are left untouched here; doSearch disables their gestures directly.
        if (mFromSearch) {
            // Never allow pull-to-refresh for search result lists
            return;
        }

        if (enabled) {
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(true);
        } else {
            mRefreshLayout.setEnableRefresh(false);
            mRefreshLayout.setEnableLoadMore(false);
        }
    }

    private boolean isPullToRefreshAllowed() {
        // Allowed for any non-manual search; false before mSearch is set.
        return mSearch != null && !mSearch.isManualSearch();
    }

    private void saveListState(Bundle outState) {
        if (mSavedListState != null) {
            // if we have a new saved list state, use that
            outState.putParcelable(STATE_MESSAGE_LIST, mSavedListState);
        } else {
            // otherwise save the current list position
            if (mRecyclerView != null && mRecyclerView.getLayoutManager() != null) {
                Parcelable savedListState = mRecyclerView.getLayoutManager().onSaveInstanceState();
                outState.putParcelable(STATE_MESSAGE_LIST, savedListState);
            }
        }
    }

    /**
     * Called from onCreate, before onCreateView binds mRecyclerView on a new instance, so the
     * restored state is usually only kept in mSavedListState for saveListState.
     */
    private void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        mSavedListState = savedInstanceState.getParcelable(STATE_MESSAGE_LIST);

        if (mSavedListState != null) {
            if (mRecyclerView != null && mRecyclerView.getLayoutManager() != null) {
                mRecyclerView.getLayoutManager().onRestoreInstanceState(mSavedListState);
            }
        }

        savedInstanceState.getString(STATE_ACTIVE_MESSAGE);
    }

    private void initializeSortSettings() {
        // Reads the account's sort type and direction, plus the date direction used as a secondary
        // key.
        mSortType = mAccount.getSortType();
        mSortAscending = mAccount.isSortAscending(mSortType);
        mSortDateAscending = mAccount.isSortAscending(Account.SortType.SORT_DATE);
    }

    /**
     * Builds the ORDER BY. SORT_SUBJECT ascending with date descending gives "subject COLLATE
     * NOCASE ASC, date DESC, id DESC". SORT_DATE descending gives "date DESC, id DESC". Boolean
     * keys such as (flagged != 1) evaluate to 0 or 1 in SQLite, so an ascending sort puts flagged
     * messages, or those with attachments, first.
     */
    private String buildSortOrder() {
        String sortColumn;
        switch (mSortType) {
            case SORT_ARRIVAL:
                sortColumn = "internal_date";
                break;
            case SORT_ATTACHMENT:
                sortColumn = "(attachment_count < 1)";
                break;
            case SORT_FLAGGED:
                sortColumn = "(flagged != 1)";
                break;
            case SORT_SENDER:
                sortColumn = "sender_list";
                break;
            case SORT_SUBJECT:
                sortColumn = "subject COLLATE NOCASE";
                break;
            case SORT_UNREAD:
                sortColumn = "read";
                break;
            case SORT_DATE:
            default:
                sortColumn = "date";
        }

        String sortDirection = mSortAscending ? " ASC" : " DESC";
        String secondarySort;
        // Date and arrival orders already sort by time, so no date tie-breaker is added. id DESC
        // always ends the order, keeping ties stable.
        if (mSortType == Account.SortType.SORT_DATE || mSortType == Account.SortType.SORT_ARRIVAL) {
            secondarySort = "";
        } else {
            secondarySort = "date" + (mSortDateAscending ? " ASC, " : " DESC, ");
        }

        return sortColumn + sortDirection + ", " + secondarySort + "id"
                + " DESC";
    }

    /**
     * Pull gestures are disabled while editing so that a drag cannot refresh during selection.
     */
    public void setEditMode(boolean isEdit) {
        setPullToRefreshEnabled(!isEdit);
        mAdapter.setEditMode(isEdit);
    }

    public boolean getEditMode() {
        return mAdapter != null ? mAdapter.getEditMode() : false;
    }

    /**
     * Progress goes to the host's action bar. The refresh spinner is finished only when progress
     * stops.
     */
    private void progress(final boolean progress) {
        mActivityCallback.enableActionBarProgress(progress);
        if (mRefreshLayout != null && !progress) {
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Marks the current holder loading only when the folder matches, updates its more-messages
     * state, refreshes the options menu, and ends the load-more footer when loading stops.
     */
    private void folderLoading(String folder, boolean loading) {
        if (mCurrentFolder != null && mCurrentFolder.name.equals(folder)) {
            mCurrentFolder.loading = loading;
        }
        updateMoreMessagesOfCurrentFolder();
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
        if (!loading) {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Reopens the local folder on each call. A non-empty mFolderName requires a non-null
     * mCurrentFolder here, and folder errors are rethrown unchecked.
     */
    private void updateMoreMessagesOfCurrentFolder() {
        if (!TextUtils.isEmpty(mFolderName)) {
            try {
                LocalFolder localOpenFolder = getFolder(mFolderName, mAccount);
                mCurrentFolder.setMoreMessagesFromFolder(localOpenFolder);
            } catch (MessagingException me) {
                throw new RuntimeException(me);
            }
        }
    }

    public void markAllAsRead() {
        mController.markAllMessagesRead(mAccount, mFolderName);
    }

    /**
     * Loads one page from the first stored entry, with the page size taken from the account's
     * remote search result count. With a page size of 25 and 60 messages, the first call loads 25
     * and keeps 35, the next loads 25 and keeps 10, and the last loads 10 and removes the entry.
     * The map must be non-empty, which doSearch checks.
     */
    private void loadPageDataFromRemoteResult() {
        int mNumRemotePage = mAccount.getRemoteSearchNumResults();
        Iterator<Map.Entry<String, List<Message>>> iterator = mExtraSearchResultsMap.entrySet().iterator();
        Map.Entry<String, List<Message>> entry = iterator.next();
        String folderName = entry.getKey();
        List<Message> messages = entry.getValue();
        if (messages.size() > mNumRemotePage) {
            List<Message> messageSubList = messages.subList(0, mNumRemotePage);
            entry.setValue(entry.getValue().subList(mNumRemotePage, entry.getValue().size()));
            messages = messageSubList;
        } else {
            iterator.remove();
        }
        mController.loadSearchResults(mAccount, folderName, messages, mListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because onStart can run again while the fragment is still registered;
        // onDestroyView unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MailListCloseItemEvent event) {
        // Closes any swiped-open rows when another component posts MailListCloseItemEvent.
        if (mAdapter != null && mAdapter.mItemManger != null) {
            mAdapter.mItemManger.closeAllItems();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MailDeleteEvent event) {
        // A delete raised elsewhere (for example from the viewer) goes through the same
        // pending-list, undo and title path as a swipe delete.
        mDeleteMessageList = new MessageListAdapter.SelectMessageList();
        mDeleteMessageList.messageReferences = Collections.singletonList(event.getMessageReference());
        mDeleteMessageList.unreadCount = event.isRead() ? 0 : 1;
        deleteMessages();
    }

    /**
     * @see Fragment#onActivityCreated(Bundle)
     */
    public interface ActivityCallback {
        void exitEditMode();

        void inEditMode();

        void updateUnreadCount(String displayName, int unread);

        ActivityListener getActivityListener();

        void enableActionBarProgress(boolean enable);

        void updateSelectTitle(int num);
    }

    /**
     * Implemented by hosts that supply a search per pager position. Its presence switches the
     * fragment into manual-search behaviour.
     */
    public interface SearchCallback {
        LocalSearch getSearch(int position);
    }

    /**
     * Every callback ignores events while this page is not visible. Matching events are posted
     * through mHandler, so the UI work runs on the handler's looper rather than the caller's
     * thread.
     */
    private class MessageListActivityListener extends ActivityListener {

        public MessageListActivityListener(LifecycleHost provider) {
            super(provider);
        }

        @Override
        public void remoteSearchFailed(String folder, String err) {
            if (!getUserVisibleHint()) return;
            // A failure without a folder name is treated as belonging to this list.
            if (TextUtils.isEmpty(folder) || updateForMe(folder)) {
                MLog.e(getString(R.string.remote_search_error));
                mHandler.progress(false);
                mHandler.folderLoading(folder, false);
            }
        }

        @Override
        public void remoteSearchStarted(String folder) {
            if (!getUserVisibleHint()) return;
            if (updateForMe(folder)) {
                mHandler.progress(true);
            }
        }

        @Override
        public void enableProgressIndicator(boolean enable) {
            if (!getUserVisibleHint()) return;
            mHandler.progress(enable);
        }

        @Override
        public void remoteSearchFinished(String folder, int numResults, int maxResults, Map<String, List<Message>> extraResults) {
            if (!getUserVisibleHint()) return;
            if (TextUtils.isEmpty(folder) || updateForMe(folder)) {
                mHandler.progress(false);
                mHandler.folderLoading(folder, false);
                mHandler.remoteSearchFinished();
                mExtraSearchResultsMap = extraResults;
            }
        }

        @Override
        public void remoteSearchServerQueryComplete(String folderName, int numResults, int maxResults) {
            if (!getUserVisibleHint()) return;
            if (updateForMe(folderName)) {
                mHandler.progress(true);
            }
        }

        @Override
        public void informUserOfStatus() {
            if (!getUserVisibleHint()) return;
            mHandler.refreshTitle();
        }

        @Override
        public void synchronizeMailboxStarted(Account account, String folder) {
            if (!getUserVisibleHint()) return;
            if (updateForMe(folder)) {
                mHandler.progress(true);
                mHandler.folderLoading(folder, true);
            }
            super.synchronizeMailboxStarted(account, folder);
        }

        @Override
        public void synchronizeMailboxFinished(Account account, String folder,
                                               int totalMessagesInMailbox, int numNewMessages) {
            if (!getUserVisibleHint()) return;
            if (updateForMe(folder)) {
                mHandler.progress(false);
                mHandler.folderLoading(folder, false);
            }

            super.synchronizeMailboxFinished(account, folder, totalMessagesInMailbox, numNewMessages);
        }

        @Override
        public void synchronizeMailboxFailed(Account account, String folder,
                                             String message) {
            if (!getUserVisibleHint()) return;
            if (updateForMe(folder)) {
                mHandler.progress(false);
                mHandler.folderLoading(folder, false);
            }
            super.synchronizeMailboxFailed(account, folder, message);
        }

        @Override
        public void folderStatusChanged(Account account, String folder, int unreadMessageCount) {
            if (!getUserVisibleHint()) return;
            if (updateForMe(folder)) {
                // The unread count is adopted only for this account, and only for the displayed
                // folder or any folder of a flagged search. The title refreshes only when the
                // value actually changes.
                if (mAccount.equals(account)
                        && (mFolderName.equals(folder)
                        || mSearch.isFlaggedSearch())) {
                    if (mUnreadMessageCount != unreadMessageCount) {
                        mUnreadMessageCount = unreadMessageCount;
                        mHandler.refreshTitle();
                    }
                }
                super.folderStatusChanged(account, folder, unreadMessageCount);
            }
        }


        /**
         * Empty names never match. A search with no folder names accepts every folder, otherwise
         * the name must be listed.
         */
        private boolean updateForMe(String folderName) {
            if (TextUtils.isEmpty(folderName)) {
                return false;
            }
            List<String> folderNames = mSearch.getFolderNames();
            return folderNames.isEmpty() || folderNames.contains(folderName);
        }
    }

    /**
     * Handler that dispatches list updates to the fragment.
     */
    private static class MessageListHandler extends Handler {
        private static final int ACTION_FOLDER_LOADING = 1;
        private static final int ACTION_REFRESH_TITLE = 2;
        private static final int ACTION_PROGRESS = 3;
        private static final int ACTION_REMOTE_SEARCH_FINISHED = 4;
        private static final int ACTION_GO_BACK = 5;
        private static final int ACTION_RESTORE_LIST_POSITION = 6;
        private static final int ACTION_OPEN_MESSAGE = 7;
        private WeakReference<NewMessageListFragment> mFragment;

        public MessageListHandler(NewMessageListFragment listFragment) {
            mFragment = new WeakReference<>(listFragment);
        }

        public void folderLoading(String folder, boolean loading) {
            // arg1 encodes the loading flag as 1 or 0, and obj carries the folder name.
            android.os.Message msg = android.os.Message.obtain(this, ACTION_FOLDER_LOADING, loading ? 1 : 0, 0, folder);
            sendMessage(msg);
        }

        public void refreshTitle() {
            android.os.Message msg = android.os.Message.obtain(this, ACTION_REFRESH_TITLE);
            sendMessage(msg);
        }

        public void progress(final boolean progress) {
            // arg1 encodes the progress flag as 1 or 0.
            android.os.Message msg = android.os.Message.obtain(this, ACTION_PROGRESS, progress ? 1 : 0, 0);
            sendMessage(msg);
        }

        public void remoteSearchFinished() {
            sendMessage(android.os.Message.obtain(this, ACTION_REMOTE_SEARCH_FINISHED));
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            NewMessageListFragment fragment = mFragment.get();
            if (fragment == null) return;
            // ACTION_REMOTE_SEARCH_FINISHED is consumed here with no further action, before the
            // activity check.
            if (msg.what == ACTION_REMOTE_SEARCH_FINISHED) {
                return;
            }
            if (fragment.getActivity() == null) {
                return;
            }
            switch (msg.what) {
                case ACTION_FOLDER_LOADING: {
                    String folder = (String) msg.obj;
                    boolean loading = msg.arg1 == 1;
                    fragment.folderLoading(folder, loading);
                }
                break;
                case ACTION_REFRESH_TITLE:
                    fragment.updateWindowTitle();
                    break;
                case ACTION_PROGRESS: {
                    final boolean progress = msg.arg1 == 1;
                    fragment.progress(progress);
                }
                break;
                case ACTION_RESTORE_LIST_POSITION: {
                    // Expects a Parcelable layout-manager state in msg.obj.
                    fragment.mRecyclerView.getLayoutManager().onRestoreInstanceState((Parcelable) msg.obj);
                }
                break;
            }
        }
    }

    /**
     * Chooses between the controller's moveMessages and copyMessages and the matching capability
     * check in copyOrMove.
     */
    private enum FolderOperation {
        COPY, MOVE
    }
}
