package com.drarezo.mail.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.mail.Account;
import com.drarezo.mail.Preferences;
import com.drarezo.mail.R;
import com.drarezo.mail.activity.home.MailListFragment;
import com.drarezo.mail.adapter.MessageDropdownAdapter;
import com.drarezo.mail.event.GotoInboxEvent;
import com.drarezo.mail.event.ListFoldersEvent;
import com.drarezo.mail.fragment.NewMessageListFragment;
import com.drarezo.mail.helper.ParcelableUtil;
import com.drarezo.mail.search.LocalSearch;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The mailbox: the message list of the chosen folder (MailListFragment) with the folder list
 * beside it; the title shows the folder and its unread count.
 */
public class NewMessageList extends BaseMailActivity implements NewMessageListFragment.ActivityCallback {
    private static final String EXTRA_SEARCH = "search";

    private MailListFragment mailListFragment;
    private MessageDropdownAdapter folderAdapter;
    private RecyclerView folderList;

    public static void start(Context context, LocalSearch search) {
        Intent intent = new Intent(context, NewMessageList.class);
        intent.putExtra(EXTRA_SEARCH, ParcelableUtil.marshall(search));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_message_list);
        Account account = Preferences.getPreferences(this).getDefaultAccount();
        folderList = findViewById(R.id.folder_list);
        folderAdapter = new MessageDropdownAdapter();
        folderAdapter.setOnFolderClickListener(folder -> {
            folderList.setVisibility(View.GONE);
            mailListFragment.switchFolder(folder.name);
        });
        folderList.setLayoutManager(new LinearLayoutManager(this));
        folderList.setAdapter(folderAdapter);
        if (savedInstanceState == null) {
            mailListFragment = MailListFragment.newInstance(account, getIntent().getByteArrayExtra(EXTRA_SEARCH));
            getSupportFragmentManager().beginTransaction().add(R.id.mail_list_container, mailListFragment).commitNow();
        } else {
            mailListFragment = (MailListFragment) getSupportFragmentManager().findFragmentById(R.id.mail_list_container);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ListFoldersEvent event) {
        folderAdapter.setFolders(event.getTopFolders());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GotoInboxEvent event) {
        mailListFragment.switchFolder(mailListFragment.getAccount().getInboxFolderName());
    }

    /** Shows the folder list. */
    public void openDrawer() {
        folderList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        if (folderList.getVisibility() == View.VISIBLE) {
            folderList.setVisibility(View.GONE);
        } else if (mailListFragment.isEditMode()) {
            exitEditMode();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void exitEditMode() {
        mailListFragment.setEditMode(false);
    }

    @Override
    public void inEditMode() {
        mailListFragment.setEditMode(true);
    }

    @Override
    public void updateUnreadCount(String displayName, int unread) {
        setToolbarTitle(unread > 0 ? displayName + " (" + unread + ")" : displayName);
    }

    @Override
    public ActivityListener getActivityListener() {
        return mailListFragment.getActivityListener();
    }

    @Override
    public void enableActionBarProgress(boolean enable) {
    }

    @Override
    public void updateSelectTitle(int num) {
        setToolbarTitle(getString(R.string.mail_selected_count, num));
    }
}
