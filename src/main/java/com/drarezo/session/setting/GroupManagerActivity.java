/*
 * Shows the managers of one group session, chosen by the session id in the launching intent, and
 * keeps that list current. onCreate registers two lifecycle-bound listeners. Their callbacks act
 * only on events for that session id: some reload the list through refreshMembers, others close
 * the screen when the group is dismissed, the current user quits, or the current user stops being
 * creator. Each reload replaces the adapter's whole list and rebuilds the options menu, which
 * offers the manage action only when the current member is the owner.
 */
package com.drarezo.session.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.listener.TeamListener;
import com.drarezo.im.api.listener.TeamManagerListener;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.log.MLog;
import com.drarezo.session.activity.GroupMemberActivity;
import com.drarezo.session.adapter.GroupManagerAdapter;
import com.drarezo.session.bean.GroupMemberBean;
import com.branoro.activity.McBaseActivity;
import com.branoro.wrap.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class GroupManagerActivity extends McBaseActivity {
  public static final String EXTRA_SID = "sid";

  @BindView(R.id.recycle_view)
  RecyclerView recyclerView;

  private String mCurrentSid;

  private GroupManagerAdapter mAdapter;

  private GroupMemberBean groupMemberBean;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.zendetro.izijin.R.layout.activity_group_manager);
    ButterKnife.bind(this);
    // Every callback below compares incoming team or session ids with this value, so events for
    // other groups are ignored.
    mCurrentSid = getIntent().getStringExtra(EXTRA_SID);
    // One instance serves both the fetches and the owner check in onCreateOptionsMenu.
    groupMemberBean = new GroupMemberBean();
    MIMClient.listener(new TeamListener() {
      @Override
      public void creatorChange(String oldCreator, String newCreator, String teamId) {
        // Closes only when the creator role moved away from the current user, so a change between
        // other members leaves the screen open.
        if (TextUtils.equals(teamId, mCurrentSid) && TextUtils.equals(oldCreator, MIMClient.getUsername())) {
          GroupManagerActivity.this.finish();
        }
      }

      @Override
      public void dismissed(String operator, String groupId, String teamName) {
        if (TextUtils.equals(groupId, mCurrentSid)) {
          GroupManagerActivity.this.finish();
        }
      }

      @Override
      public void membersAdded(List<String> accounts, String teamId, String teamName, List<String> appKeys, List<String> nicksInTeam) {
        if (TextUtils.equals(teamId, mCurrentSid)) {
          refreshMembers();
        }
      }

      @Override
      public void infoChange(TeamInfo info) {
        if (TextUtils.equals(info.getTeam_id(), mCurrentSid)) {
          refreshMembers();
        }
      }

      @Override
      public void p2pJoined(TeamInfo teamInfo, IMMessage imMessage) {
        if (TextUtils.equals(teamInfo.getTeam_id(), mCurrentSid)) {
          refreshMembers();
        }
      }

      @Override
      public void quit(String teamId, String account, String teamName, String nickInTeam) {
        if (TextUtils.equals(mCurrentSid, teamId) && TextUtils.equals(account, MIMClient.getUsername())) {
          GroupManagerActivity.this.finish();
        }
      }
    }).lifecycle(getLifecycle()).register();

    MIMClient.listener(new TeamManagerListener() {
      @Override
      public void add(String sessionId, String operator, String[] users) {
        if (TextUtils.equals(sessionId, mCurrentSid)) {
          refreshMembers();
        }
      }

      @Override
      public void remove(String sessionId, String operator, String[] users) {
        if (TextUtils.equals(sessionId, mCurrentSid)) {
          refreshMembers();
        }
      }
    }).lifecycle(getLifecycle()).register();

    mAdapter = new GroupManagerAdapter(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(mAdapter);
    // Initial load; it must come after mAdapter is created because the success callback writes
    // into the adapter.
    refreshMembers();
  }


  private void refreshMembers() {
    // A loading indicator shows on subscribe, and results arrive on the main thread. The
    // subscription is bound to this activity's lifecycle, and the dialog is hidden on success or
    // error. Failures are only logged, leaving the old list in place.
    groupMemberBean.fetchManager(this,mCurrentSid,false).doOnSubscribe(disposable -> showLoading()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
      .doFinally(this::hideTipsDialog)
      .subscribe(members -> {
        mAdapter.setList(members);
        mAdapter.notifyDataSetChanged();
        // Rebuilds the menu so the owner check in onCreateOptionsMenu sees the newly fetched
        // member data.
        supportInvalidateOptionsMenu();
      }, MLog::e);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // When there is no current member or it is not the owner, nothing is inflated and the menu
    // stays empty.
    if (groupMemberBean.getCurrentMember()!=null &&  groupMemberBean.getCurrentMember().isOwner()) {
      getMenuInflater().inflate(com.zendetro.izijin.R.menu.group_manager, menu);
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Any item other than the manage action goes to the base class.
    if (item.getItemId() != com.zendetro.izijin.R.id.action_manage) {
      return super.onOptionsItemSelected(item);
    }
    Intent intent = new Intent(getContext(), GroupMemberActivity.class);
    // Hands the same session id to GroupMemberActivity, and the mode value is passed through as
    // is.
    intent.putExtra("sid", mCurrentSid);
    intent.putExtra("mode", 5);
    startActivity(intent);
    return true;
  }

  @Override
  public int getActionBarTitle() {
    return com.zendetro.izijin.R.string.p_session_group_setting_manager;
  }
}
