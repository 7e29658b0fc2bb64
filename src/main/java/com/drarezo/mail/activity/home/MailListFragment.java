/*
 * Shows one account's folders as locked ViewPager pages whose page fragments each hold a message
 * list, and keeps that pager in step with MessagingController callbacks. onCreateView builds the
 * pager adapter after decodeExtras loads the search and account. onResume registers the listener
 * and asks for folder lists, and onPause unregisters it. The listFolders callback filters and
 * sorts the folders, then replaces the adapter's pages on the UI thread and posts a
 * ListFoldersEvent. Most other callbacks, and the bottom select bar, are passed on to whichever
 * page fragment is current, and switchFolder moves the pager to a folder's page.
 */
package com.drarezo.mail.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melletix.k9.mail.Folder;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.MessagingException;
import com.jakewharton.rxbinding2.view.RxView;
import com.drarezo.base.BaseFragment;
import com.drarezo.log.MLog;
import com.drarezo.mail.Account;
import com.drarezo.mail.Preferences;
import com.drarezo.mail.R;
import com.drarezo.mail.activity.ActivityListener;
import com.drarezo.mail.activity.FolderInfoHolder;
import com.drarezo.mail.activity.NewMessageList;
import com.drarezo.mail.activity.compose.MessageActions;
import com.drarezo.mail.adapter.MessagePagerAdapter;
import com.drarezo.mail.controller.MessagingController;
import com.drarezo.mail.event.ListFoldersEvent;
import com.drarezo.mail.event.MailListCloseItemEvent;
import com.drarezo.mail.fragment.NewMessageListFragment;
import com.drarezo.mail.helper.ParcelableUtil;
import com.drarezo.mail.mailstore.LocalFolder;
import com.drarezo.mail.search.LocalSearch;
import com.drarezo.mail.view.SelectBottomBar;
import com.drarezo.widget.McViewPager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class MailListFragment extends BaseFragment {
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_SEARCH = "search";
    /**
     * Set from the arguments in onCreate, then replaced by the default account in decodeExtras;
     * the listener only accepts folder lists for the account held here.
     */
    Account mAccount;
    private String mFolderName;
    private LocalSearch mSearch;
    /**
     * Marshalled LocalSearch bytes; unmarshalled into mSearch by decodeExtras.
     */
    private byte[] searchData;
    @BindView(R.id.viewpager)
    McViewPager viewpager;
    @BindView(R.id.mail_folders_layout)
    View mailFolderLayout;
    @BindView(R.id.mail_new_layout)
    View mailNewLayout;
    @BindView(R.id.mail_list_nav)
    View mailListNav;
    @BindView(R.id.select_bar)
    SelectBottomBar selectBar;
    MessagePagerAdapter mMessagePagerAdapter;

    /**
     * True only until the first onResume of this instance, so the remote folder list is fetched
     * once per fragment instance rather than on every resume.
     */
    private boolean forceLoadRemoteListFolder=true;

    /**
     * The search bytes go both into the field and into the arguments Bundle; onCreate reads the
     * arguments again, so the values are restored when the system recreates the fragment from its
     * arguments.
     */
    public static MailListFragment newInstance(Account account, byte[] search) {
        MailListFragment fragment = new MailListFragment();
        fragment.searchData = search;
        Bundle args = new Bundle();
        args.putSerializable(KEY_ACCOUNT, account);
        args.putByteArray(KEY_SEARCH, search);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Callbacks run on MessagingController's threads, so anything that touches views or the
     * adapter is posted with runOnUiThread. Most overrides call super first and then forward to
     * the current page's own listener when a page exists.
     */
    private ActivityListener mActivityListener = new ActivityListener(this) {
        @Override
        public void enableProgressIndicator(boolean enable) {
            super.enableProgressIndicator(enable);
            if (getCurrentFragment() != null) {
                getCurrentFragment().getActivityListener().enableProgressIndicator(enable);
            }
        }
        @Override
        public void folderStatusChanged(Account account, String folder, int unreadMessageCount) {
            super.folderStatusChanged(account, folder, unreadMessageCount);
            if (getCurrentFragment() != null) {
                getCurrentFragment().getActivityListener().folderStatusChanged(account, folder, unreadMessageCount);
            }
        }
        @Override
        public void informUserOfStatus() {
            super.informUserOfStatus();
            // Redraws every page, so unread counts shown in page titles or holders are refreshed.
            runOnUiThread(() -> mMessagePagerAdapter.notifyDataSetChanged());
            if (getCurrentFragment() != null) {
                getCurrentFragment().getActivityListener().informUserOfStatus();
            }
        }
        @Override
        public void listFoldersStarted(Account account) {
            super.listFoldersStarted(account);
        }
        @Override
        public void listFolders(Account account, List<LocalFolder> folders) {
            super.listFolders(account, folders);
            // Callbacks for other accounts are ignored, because the pager only shows mAccount.
            if (account.equals(mAccount)) {
                List<FolderInfoHolder> noClass = new ArrayList<>();
                List<FolderInfoHolder> inTop = new ArrayList<>();

                Account.FolderMode displayMode = account.getFolderDisplayMode();
                try {
                    // If the flagged pseudo-folder does not yet exist in the local store, it is
                    // inserted at index 1, just after the first folder; on an empty list the
                    // insert throws, the exception is caught, and the list stays as it was.
                    LocalFolder folder = account.getLocalStore().getFolder("K9Mail-FLAGGED");
                   if(!folder.exists()){
                       folders.add(1,folder);
                   }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                for (LocalFolder folder : folders) {
                    //按账户的文件夹显示模式过滤
                    Folder.FolderClass fdc = folder.getDisplayClass();
                    if ((displayMode == Account.FolderMode.FIRST_CLASS && fdc != Folder.FolderClass.FIRST_CLASS)
                            || (displayMode == Account.FolderMode.FIRST_AND_SECOND_CLASS && fdc != Folder.FolderClass.FIRST_CLASS && fdc != Folder.FolderClass.SECOND_CLASS)
                            || (displayMode == Account.FolderMode.NOT_SECOND_CLASS && fdc == Folder.FolderClass.SECOND_CLASS)
                            ) {
                        continue;
                    }

                    FolderInfoHolder holder = null;
                    long folderId = folder.getId();

                    // An existing holder for the same folder name is repopulated rather than
                    // replaced, so the adapter keeps the same holder objects across refreshes; a
                    // negative index means the folder is not in the pager yet.
                    int index = mMessagePagerAdapter.getFolderIndex(folder.getName());
                    if (index >= 0) {
                        holder = mMessagePagerAdapter.getFolderInfoHolder(index);
                    }

                    if (holder == null) {
                        holder = new FolderInfoHolder(getContext(), folder, mAccount, -1);
                    } else {
                        holder.populate(getContext(), folder, mAccount, -1);
                    }
                    // If the unread count fails, the holder keeps whatever count it had before, or
                    // its initial value when it is new.
                    try {
                        holder.unreadMessageCount = folder.getUnreadMessageCount();
                    } catch (MessagingException e) {
                        e.printStackTrace();
                    }
                    holder.folderId = folderId;
                    // Folders in the top group appear only when their name is one of the listed
                    // special folders, so other top-group folders are dropped; every folder
                    // outside the top group is kept.
                    if (folder.isInTopGroup()) {
                        if (TextUtils.equals(folder.getName(), mAccount.getInboxFolderName()) || //收件箱
                                TextUtils.equals(folder.getName(), "K9Mail-FLAGGED") || //标记
                                TextUtils.equals(folder.getName(), mAccount.getDraftsFolderName()) || //草稿
                                TextUtils.equals(folder.getName(), mAccount.getSentFolderName()) || //已经发送
                                TextUtils.equals(folder.getName(), mAccount.getTrashFolderName()) || //已删除
                                TextUtils.equals(folder.getName(), mAccount.getSpamFolderName()) || //垃圾邮件
                                TextUtils.equals(folder.getName(), "Virus Items") //病毒邮件
                                ) {
                            inTop.add(holder);
                        }
                    } else {
                        noClass.add(holder);
                    }
                }
                // The combined list is then sorted with FolderInfoHolder's own ordering, so the
                // order in which the two groups were added does not decide the final order.
                inTop.addAll(noClass);
                Collections.sort(inTop);
                // The adapter swap, the select-bar reset and the event all happen together on the
                // UI thread, so listeners of ListFoldersEvent receive the same list the pager now
                // shows.
                runOnUiThread(() -> {
                    mMessagePagerAdapter.replaceAll(inTop);
                    selectBar.reset();
                    ListFoldersEvent event = new ListFoldersEvent(mAccount, inTop);
                    EventBus.getDefault().post(event);
                });

            }
        }
        @Override
        public void listFoldersFailed(Account account, String message) {
            super.listFoldersFailed(account, message);
        }
        @Override
        public void listFoldersFinished(Account account) {
            super.listFoldersFinished(account);
            // this here is the anonymous listener itself, not the fragment.
            MessagingController.getInstance(getContext()).refreshListener(this);
            runOnUiThread(() -> {
                mMessagePagerAdapter.notifyDataSetChanged();
            });
        }
        @Override
        public void remoteSearchStarted(String folder) {
            super.remoteSearchStarted(folder);
            if (getCurrentFragment() != null) {
                getCurrentFragment().getActivityListener().remoteSearchStarted(folder);
            }
        }
        @Override
        public void remoteSearchFailed(String folder, String err) {
            super.remoteSearchFailed(folder, err);
            if (getCurrentFragment() != null) {
                getCurrentFragment().getActivityListener().remoteSearchFailed(folder, err);
            }
        }
        @Override
        public void remoteSearchFinished(String folder, int numResults, int maxResults, Map<String, List<Message>> extraResults) {
            super.remoteSearchFinished(folder, numResults, maxResults, extraResults);
            if (getCurrentFragment() != null) {
                getCurrentFragment().getActivityListener().remoteSearchFinished(folder, numResults, maxResults, extraResults);
            }
        }
        @Override
        public void synchronizeMailboxFinished(Account account, String folder, int totalMessagesInMailbox, int numNewMessages) {
            super.synchronizeMailboxFinished(account, folder, totalMessagesInMailbox, numNewMessages);
            if (getCurrentFragment() != null) {
                getCurrentFragment().getActivityListener().synchronizeMailboxFinished(account, folder, totalMessagesInMailbox, numNewMessages);
            }
        }
        @Override
        public void synchronizeMailboxStarted(Account account, String folder) {
            super.synchronizeMailboxStarted(account, folder);
            if (getCurrentFragment() != null) {
                getCurrentFragment().getActivityListener().synchronizeMailboxStarted(account, folder);
            }
        }
        @Override
        public void synchronizeMailboxProgress(Account account, String folder, int completed, int total) {
            super.synchronizeMailboxProgress(account, folder, completed, total);
            if (getCurrentFragment() != null) {
                getCurrentFragment().getActivityListener().synchronizeMailboxProgress(account, folder, completed, total);
            }
        }
        @Override
        public void synchronizeMailboxFailed(Account account, String folder, String err) {
            super.synchronizeMailboxFailed(account, folder, err);
            if (getCurrentFragment() != null) {
                getCurrentFragment().getActivityListener().synchronizeMailboxFailed(account, folder, err);
            }
        }
    };

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments can be absent, in which case mAccount and searchData keep the values set by
        // newInstance.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mAccount = (Account) bundle.getSerializable(KEY_ACCOUNT);
            searchData = bundle.getByteArray(KEY_SEARCH);
        }
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mail_list, container, false);
        ButterKnife.bind(this, view);
        // When decodeExtras fails, the activity is already finishing and no adapter is created, so
        // mMessagePagerAdapter stays null.
        if (!decodeExtras() || getActivity() == null) {
            return view;
        }
        mMessagePagerAdapter = new MessagePagerAdapter(getChildFragmentManager(), mAccount);
        viewpager.setAdapter(mMessagePagerAdapter);
        viewpager.setLocked(true);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // throttleFirst lets through only the first click in each one-second window, which
        // prevents double taps from opening the drawer or the composer twice; the subscription is
        // tied to the fragment lifecycle by bindToLifecycle.
        RxView.clicks(mailFolderLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    // The drawer opens only when the host is a NewMessageList activity; any other
                    // host ignores the click.
                    if (getActivity() != null && getActivity() instanceof NewMessageList) {
                        ((NewMessageList) getActivity()).openDrawer();
                        closeMailListItem();
                    }
                });

        RxView.clicks(mailNewLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    MessageActions.actionCompose(getActivity(), mAccount);
                    closeMailListItem();
                });
        // Each select-bar button goes to the current page fragment; this relies on a page existing
        // while the bar is visible, which setEditMode arranges.
        selectBar.setOnButtonClickListener(new SelectBottomBar.OnButtonClickListener() {
            @Override
            public void onClickMark() {
                getCurrentFragment().onClickMark();
            }

            @Override
            public void onClickRead() {
                getCurrentFragment().onClickRead();
            }

            @Override
            public void onClickDelete() {
                getCurrentFragment().onClickDelete();
            }

            @Override
            public void onClickSelect(boolean checked) {
                getCurrentFragment().onClickSelect(checked);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is added before the requests are started, so their callbacks reach it;
        // onPause removes it again.
        MessagingController.getInstance(getContext()).addListener(mActivityListener);
        MessagingController.getInstance(getContext()).getAccountStats(getContext(), mAccount, mActivityListener);
        // The local folder list is loaded first for a fast display; the remote refresh follows
        // only on the first resume.
        MessagingController.getInstance(getContext()).listFolders(mAccount, false, mActivityListener);
        if(forceLoadRemoteListFolder){
            MessagingController.getInstance(getContext()).listFolders(mAccount, true, mActivityListener);
            forceLoadRemoteListFolder=false;
        }
        MessagingController.getInstance(getContext()).cancelNotificationsForAccount(mAccount);
        MessagingController.getInstance(getContext()).sendPendingMessages(mAccount, mActivityListener);
        mActivityListener.onResume(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Balances addListener in onResume, so a paused fragment receives no controller callbacks.
        MessagingController.getInstance(getContext()).removeListener(mActivityListener);
        mActivityListener.onPause(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @androidx.annotation.Nullable
    public NewMessageListFragment getCurrentFragment() {
        return mMessagePagerAdapter.getCurrentFragment();
    }

    private boolean decodeExtras() {
        // Expects searchData to hold a LocalSearch whose folder names list is not empty, because
        // the first folder name is read below.
        mSearch = ParcelableUtil.unmarshall(searchData, LocalSearch.CREATOR);
        // The account used is always the default one from Preferences, whatever was passed through
        // the arguments.
        mAccount = Preferences.getPreferences(getContext()).getDefaultAccount();
        if (mAccount == null || !mAccount.isAvailable(getContext())) {
            Log.i("MailSDK", "not opening MessageList of unavailable account");
            getActivity().finish();
            return false;
        }
        mFolderName = mSearch.getFolderNames().get(0);
        return true;
    }

    public void switchFolder(String folderName) {
        // Switching to the folder already shown does nothing, so the select bar is not reset.
        if (TextUtils.equals(folderName, mFolderName)) {
            return;
        }
        // The new search and folder name are stored on the io thread; the pager index returned
        // from there is then applied on the main thread.
        Observable.fromCallable(() -> {
            LocalSearch search;
            if (TextUtils.equals("K9Mail-FLAGGED", folderName)) {
                search = LocalSearch.newFlaggedSearch();
                search.addAccountUuid(mAccount.getUuid());
            } else {
                search = new LocalSearch(folderName);
                search.addAccountUuid(mAccount.getUuid());
                search.addAllowedFolder(folderName);
            }
            mSearch = search;
            mFolderName = folderName;
            // Returns the page index for the folder name, which is negative when the adapter has
            // no page for that folder.
            return mMessagePagerAdapter.getFolderIndex(mFolderName);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(find -> {
                    // The page changes without animation, and the selection is cleared because it
                    // belonged to the previous page.
                    viewpager.setCurrentItem(find, false);
                    selectBar.reset();
                })
                .subscribe(results -> {
                }, error -> {
                    MLog.e(error.getMessage());
                });

    }

    public ActivityListener getActivityListener() {
        return mActivityListener;
    }

    public Account getAccount() {
        return mAccount;
    }

    public void setEditMode(boolean edit) {
        if (edit) {
            getCurrentFragment().setEditMode(true);
            mailListNav.setVisibility(View.GONE);
            selectBar.setVisibility(View.VISIBLE);

            // In Drafts and Trash, the flag and read buttons are made INVISIBLE rather than GONE,
            // so the delete and select buttons keep their positions; in Trash, delete uses the
            // permanent-delete label.
            boolean isDrafts = mAccount.getDraftsFolderName().equals(mFolderName);
            boolean isTrash = mAccount.getTrashFolderName().equals(mFolderName);
            boolean hideButtons = isDrafts || isTrash;

            selectBar.getFlagButton().setVisibility(hideButtons ? View.INVISIBLE : View.VISIBLE);
            selectBar.getReadButton().setVisibility(hideButtons ? View.INVISIBLE : View.VISIBLE);
            if (isTrash) {
                selectBar.getDeleteButton().setText(R.string.mail_downright_delete);
            } else {
                selectBar.getDeleteButton().setText(R.string.delete_action);
            }
        } else {
            // Leaving edit mode brings the navigation row back and clears any selection, so the
            // next edit session starts empty.
            getCurrentFragment().setEditMode(false);
            mailListNav.setVisibility(View.VISIBLE);
            selectBar.setVisibility(View.GONE);
            selectBar.reset();
        }

    }

    public boolean isEditMode() {
        // Null-safe, unlike setEditMode, which assumes a current page exists.
        return getCurrentFragment() != null && getCurrentFragment().getEditMode();
    }

    public void closeMailListItem() {
        // Sent on the default EventBus, so subscribers there can close any open list item before
        // the drawer or the composer opens.
        EventBus.getDefault().post(new MailListCloseItemEvent());
    }
}
