/*
 * Lists the notices of one session as a newest-first list and lets the user accept or reject the
 * join applications they carry. The rows come from a CursorLoader that queries the IM content
 * provider's message table for the session id passed in the intent. Each cursor the loader
 * delivers is swapped into the adapter. Any received messages make the loader restart, so the list
 * is queried again. Adapter callbacks parse a message's JSON body to send an accept or reject
 * request, or open the user card for a tapped row. A toolbar label shows the unread count passed
 * in by IntentBuilder.
 */
package com.drarezo.session.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.contacts.activity.V5VCardActivity;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.listener.MessageListener;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.provider.ImProvider;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.session.adapter.GroupNoticeAdapter;
import com.drarezo.session.adapter.holder.GroupNoticeHolder;
import com.drarezo.util.ResUtils;
import com.drarezo.widget.McEmptyLayout;
import com.branoro.activity.McBaseActivity;
import com.branoro.type.MainFromType;
import com.zendetro.izijin.R;

import app.im.service.TeamManager;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupNoticeActivity extends McBaseActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Read back in onCreateLoader as the only selection argument of the message query.
     */
    public static final String SID_EXTRA = "sid";//会话id
    /**
     * Read once in onCreate. A missing extra defaults to 0, which hides the toolbar count.
     */
    public static final String SESSION_UNREAD = "sessionUnread";
    public static final String FROM_EXTRA = "from";
    /**
     * Builder entry point: chain sid, from and sessionUnread, then call start or get.
     */
    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }
    /**
     * Created in onCreate with no cursor. Its cursor is replaced only by the loader callbacks
     * below.
     */
    public GroupNoticeAdapter adapter;
    @BindView(R.id.group_recycler)
    public RecyclerView mRecyclerView;
    /**
     * Created in initActionbar and stays null until then, which is why setLeftUnread checks it.
     */
    public TextView unReadView;
    /**
     * Any count above 0 shows the label, otherwise it is hidden. For example, 5 gives "(5)" and
     * 150 gives "(99+)".
     */
    private void setLeftUnread(int unread){
        if (unReadView != null) {
            if (unread > 0) {
                unReadView.setVisibility(View.VISIBLE);
                String unreadTxt = (unread > 99)?"(99+)":String.format(Locale.getDefault(),"(%d)", unread);
                unReadView.setText(unreadTxt);
            } else {
                unReadView.setVisibility(View.GONE);
            }
        }
    }

    // Lets the unread listener update the toolbar count.
    public static void updateLeftUnread(GroupNoticeActivity activity, int unread) {
        activity.setLeftUnread(unread);
    }

    @Override
    public void initActionbar(@NonNull Toolbar toolbar) {
        super.initActionbar(toolbar);
        // The label is added at the start of the toolbar, vertically centred, and uses the theme's
        // action bar title colour.
        unReadView = new TextView(getContext());
        unReadView.setTextSize(15);
        int titleColor = ResUtils.getAttrColor(getActivity(),com.branoro.news.R.attr.actionbarTitleColor);
        unReadView.setTextColor(titleColor);
        Toolbar.LayoutParams lp = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        toolbar.addView(unReadView, lp);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_notice);
        ButterKnife.bind(this);
        // If the toolbar label does not exist yet, this call changes nothing.
        setLeftUnread(getIntent().getIntExtra(SESSION_UNREAD,0));
        // Returning false makes the RecyclerView skip predictive item animations when a new cursor
        // replaces the old one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The list fills from the top. With the "timestamp desc" sort, the newest notice is first.
        layoutManager.setStackFromEnd(false);
        mRecyclerView.setLayoutManager(layoutManager);
        // There are no rows until the first load finishes.
        adapter = new GroupNoticeAdapter(null);
        mRecyclerView.setAdapter(adapter);
        McEmptyLayout.bindTarget(mRecyclerView).bindAdapter(adapter);
        adapter.setOnActionClickListener(new GroupNoticeAdapter.OnActionListener() {
            @Override
            public void onAccept(@NonNull IMMessage message) {
                try {
                    // Reads team_id, from and fApp out of the body. optString gives "" for a
                    // missing key. A body that is not valid JSON is only logged, and no request is
                    // sent.
                    JSONObject wpsJson = new JSONObject(message.getBody());
                    String applicantName = wpsJson.optString("nick_in_team");
                    String applicantAppkey = wpsJson.optString("fApp");
                    String applicantUid = wpsJson.optString("from");
                    // Sends the team id, the current user's uid and app key from MucSdk, and the
                    // applicant's uid and app key taken from the body.
                    TeamManager.getInstance().passApply(wpsJson.optString("team_id"), MucSdk.uid(),"",MucSdk.appKey(),applicantUid,applicantAppkey);
                } catch (JSONException e) {
                    MLog.e(e);
                }
            }

            @Override
            public void onItemClick(@NonNull GroupNoticeHolder holder, @NonNull String uid, @Nullable String appkey) {
                // The card screen gets the row's uid and appkey as extras. The appkey may be null.
                Intent intent = new Intent(getActivity(), V5VCardActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("appkey", appkey);
                startActivity(intent);
            }

            @Override
            public void onReject(@NonNull IMMessage message) {
                try {
                    JSONObject wpsJson = new JSONObject(message.getBody());
                    String applicantName = wpsJson.optString("nick_in_team");
                    String applicantAppkey = wpsJson.optString("fApp");
                    String applicantUid = wpsJson.optString("from");
                    // Unlike onAccept, the remark here is null rather than an empty string.
                    TeamManager.getInstance().rejectApply(wpsJson.optString("team_id"), MucSdk.uid(),null,MucSdk.appKey(),applicantUid,applicantAppkey);
                } catch (JSONException e) {
                    MLog.e(e);
                }
            }
        });
        // Loader id 0 is the same id restarted in the message listener. initLoader reuses an
        // existing loader instead of querying again.
        LoaderManager.getInstance(this).initLoader(0,null,this);
        // Tied to the activity lifecycle. Every received batch triggers a full requery, and the
        // messages themselves are not inspected.
        MIMClient.registerListener(getLifecycle(), new MessageListener() {

            @Override
            public void received(List<IMMessage> messages) {
                // Switches to the main thread because LoaderManager rejects restartLoader calls
                // made from other threads.
                GroupNoticeActivity.this.runOnUiThread(() -> LoaderManager.getInstance(getActivity()).restartLoader(0,null,GroupNoticeActivity.this));
            }

        });
        // A second listener, built from this activity and also bound to its lifecycle.
        MIMClient.listener(new LifecycleMessageListener(this))
                .lifecycle(getLifecycle())
                .register();
    }
    @Override
    public int getActionBarTitle() {
        return R.string.p_session_group_notice;
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        String authority = ImProvider.getAuthority(getContext());
        Uri uri = Uri.parse("content://" + authority + "/message");
        final String selection = "sId = ? AND visible = 1 ";
        String[] selectionArgs = new String[]{getIntent().getStringExtra(SID_EXTRA)};
        return new CursorLoader(getContext(), uri, null, selection,
                selectionArgs,
                "timestamp desc");
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Clears the adapter so it no longer holds the cursor the loader is releasing.
        adapter.swapCursor(null);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // Runs after the first load and after every restart, replacing the rows shown.
        adapter.swapCursor(data);
    }
    public static class IntentBuilder{
        public Intent intent;
        public Context context;

        /**
         * Private, so instances come only from GroupNoticeActivity.intent(context). The target
         * class is fixed here.
         */
        private IntentBuilder(Context context) {
            this.context = context;
            this.intent = new Intent(context,GroupNoticeActivity.class);
        }

        public IntentBuilder sid(String sid) {
            intent.putExtra(SID_EXTRA, sid);
            return this;
        }

        public IntentBuilder from(MainFromType from) {
            intent.putExtra(FROM_EXTRA, from);
            return this;
        }

        /**
         * Despite the parameter name, this value is the unread count that onCreate shows in the
         * toolbar.
         */
        public IntentBuilder sessionUnread(int from) {
            intent.putExtra(SESSION_UNREAD, from);
            return this;
        }


        /**
         * Returns the builder's own Intent, so later builder calls still change it.
         */
        public Intent get() {
            return this.intent;
        }


        /**
         * Starts the activity with the context the builder was created with.
         */
        public void start() {
            context.startActivity(intent);
        }

    }
}
