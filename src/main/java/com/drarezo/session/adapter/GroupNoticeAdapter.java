/*
 * Shows group notifications read from a cursor of stored messages, one row per message, with the
 * action text chosen by message subtype. Join-request rows show the applicant's avatar and
 * account, later replaced by directory data, plus either accept and reject buttons or the recorded
 * outcome. Every other subtype goes through render, which shows the group's avatar and name parsed
 * from the message body. Parsed group data is cached in teamInfoMaps by message id, and taps are
 * passed to the OnActionListener.
 */
package com.drarezo.session.adapter;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.provider.ImProvider;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.session.adapter.holder.GroupNoticeHolder;
import com.drarezo.util.TimeUtil;
import com.drarezo.widget.adapter.RecyclerViewCursorAdapter;
import com.branoro.glide.GlideUtil;
import com.branoro.glide.target.UserTarget;
import com.branoro.model.OrganizationUser;
import com.branoro.utils.OrgUtils;
import com.zendetro.izijin.R;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupNoticeAdapter extends RecyclerViewCursorAdapter<GroupNoticeHolder> {

    public OnActionListener mOnActionListener;

    /**
     * Keyed by message id; no entry is ever removed here, and a body that fails to parse is not
     * stored, so it is parsed again on the next bind.
     */
    public SparseArray<TeamInfo> teamInfoMaps = new SparseArray<>();

    public GroupNoticeAdapter(Cursor cursor) {
        super(cursor);
    }

    @Override
    public String getIdColumnName() {
        return "id";
    }


    private void render(GroupNoticeHolder helper, IMMessage message) {
        // Resets the views a join-request bind may have changed, since rows are recycled across
        // subtypes.
        helper.userItemLayout.setOnClickListener(null);
        helper.arrow.setVisibility(View.GONE);
        helper.tvNoticePosition.setVisibility(View.GONE);
        helper.tvAction.setVisibility(View.GONE);
        // Overwrites the time already set in onBindViewHolder, using getTimestamp instead of
        // getMillisTimestamp.
        helper.tvNoticeTime.setText(TimeUtil.formatDateMDHM(message.getTimestamp()));
        TeamInfo teamInfo = teamInfoMaps.get(message.getId());

        if (teamInfo == null) {
            try {
                JSONObject bodyJson = new JSONObject(message.getBody());
                teamInfo = new TeamInfo();
                teamInfo.setTeam_id(bodyJson.optString("team_id"));
                // Joined notices carry the group name under name, all other subtypes under
                // teamname.
                if (message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_P2P_JOINED) {
                    teamInfo.setName(bodyJson.optString("name"));
                } else {
                    teamInfo.setName(bodyJson.optString("teamname"));
                }
                teamInfoMaps.put(message.getId(), teamInfo);
            } catch (JSONException e) {
                // When the body is not JSON, teamInfo stays null and the fallback below is used.
                MLog.e("message body parse error:" + e.getMessage());
            }

        }
        if (teamInfo != null) {
            GlideUtil.loadGroupHead(helper.imgNoticeHead, teamInfo);
            helper.tvNoticeName.setText(teamInfo.getName());
        } else {
            // Fallback: the group head loaded from an empty id and the message sId as the name.
            GlideUtil.loadGroupHead(helper.imgNoticeHead, "");
            helper.tvNoticeName.setText(message.getSId());
        }

    }

    public void setOnActionClickListener(OnActionListener onActionClickListener) {
        this.mOnActionListener = onActionClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull GroupNoticeHolder holder, @NonNull Cursor cursor) {
        IMMessage message = ImProvider.parseCursor(cursor, new IMMessage());

        holder.tvNoticeTime.setText(TimeUtil.formatDateMDHM(message.getMillisTimestamp()));
        //操作按钮
        holder.viewOperation.setVisibility(message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_MEMBER_APPLY_INVITE ? View.VISIBLE : View.GONE);

        try {
            JSONObject bodyJson = new JSONObject(message.getBody());
            switch (message.getMessageSubType()) {
                case MESSAGE_NOTIFICATION_GROUP_MEMBER_APPLY_INVITE: {

                    // Outcome of the request kept in the message's local extras; null means it is
                    // still pending.
                    String applyTeamResult = (String) message.getLocalExtMap().get("applyTeamResult");

                    if (applyTeamResult != null) {

                        holder.tvAction.setVisibility(View.VISIBLE);
                        holder.viewOperation.setVisibility(View.GONE);
                        // Codes 1 to 4 pick agreed, agreed by another, denied and denied by
                        // another; any other value leaves tvAction with whatever text it had
                        // before.
                        if ("1".equals(applyTeamResult)) {
                            holder.tvAction.setText(R.string.mc_agree);
                        } else if ("2".equals(applyTeamResult)) {
                            holder.tvAction.setText(R.string.mc_other_agree);
                        } else if ("3".equals(applyTeamResult)) {
                            holder.tvAction.setText(R.string.mc_deny);
                        } else if ("4".equals(applyTeamResult)) {
                            holder.tvAction.setText(R.string.mc_other_deny);
                        }
                    } else {
                        holder.tvAction.setVisibility(View.GONE);
                        holder.viewOperation.setVisibility(View.VISIBLE);
                    }

                    holder.tvNoticeAction.setText(holder.itemView.getContext().getString(R.string.mc_apply_join, bodyJson.optString("teamname")));
                    final String from = bodyJson.optString("from");
                    final String fromApp = bodyJson.optString("fapp");
                    holder.tvNoticePosition.setVisibility(View.VISIBLE);
                    holder.arrow.setVisibility(View.VISIBLE);
                    holder.tvNoticeName.setText(from);
                    GlideUtil.createContactHead(holder.imgNoticeHead, from, fromApp);
                    // Loads the applicant's directory record asynchronously; when it arrives it
                    // replaces the raw account with the display name, if there is one, and fills
                    // the position line.
                    GlideUtil.loadContactInfo(new UserTarget<View>(holder.tvNoticeName) {
                        @Override
                        public void onResourceReady(@NonNull OrganizationUser resource, @Nullable Transition<? super OrganizationUser> transition) {

                            String showName = OrgUtils.getShowName(resource);
                            if (!TextUtils.isEmpty(showName)) {
                                holder.tvNoticeName.setText(showName);
                            }
                            OrgUtils.setShowSubtitle(holder.tvNoticePosition, resource);
                        }
                    }, null, from, fromApp);

                    holder.userItemLayout.setOnClickListener(v -> {
                        if (mOnActionListener != null) {
                            mOnActionListener.onItemClick(holder, from, fromApp);
                        }
                    });
                    break;
                }
                case MESSAGE_NOTIFICATION_GROUP_P2P_JOINED:
                    // Compares the group owner in the body with the current user's uid to choose
                    // the created text over the joined text.
                    if (bodyJson.optString("owner").equals(MucSdk.uid())) {
                        holder.tvNoticeAction.setText(R.string.message_you_have_create_group);
                    } else {
                        holder.tvNoticeAction.setText(R.string.message_you_have_join_in_group);
                    }
                    render(holder, message);
                    break;
                case MESSAGE_NOTIFICATION_GROUP_P2P_LEAVED:
                case MESSAGE_NOTIFICATION_GROUP_MEMBER_REMOVED:
                    // reason 1 selects the removed text; any other value, including a missing
                    // field, which optInt reads as 0, selects the left text.
                    if (bodyJson.optInt("reason") == 1) {
                        holder.tvNoticeAction.setText(R.string.message_you_have_be_removed_group);
                    } else {
                        holder.tvNoticeAction.setText(R.string.message_you_have_leave_group);
                    }
                    render(holder, message);
                    break;
                case MESSAGE_NOTIFICATION_GROUP_REJECT_INVITE:
                    holder.tvNoticeAction.setText(R.string.mc_admin_deny_join);
                    render(holder, message);
                    break;
                case MESSAGE_NOTIFICATION_GROUP_DISMISSED:
                    holder.tvNoticeAction.setText(R.string.mc_the_gorup_has_been_released);
                    render(holder, message);
                    break;
                default:
                    holder.tvNoticeAction.setText(R.string.mc_group_notice_unknow);
                    render(holder, message);
            }
        } catch (JSONException e) {
            // When the body is not JSON, all subtype handling is skipped and the row keeps the
            // texts and listeners from its previous use.
            MLog.e(e);
        }

        // Wired on every row but visible only on pending join requests; the whole message is
        // passed so the listener can answer that request.
        holder.tvNoticeAccept.setOnClickListener(v -> {
            if (mOnActionListener != null) {
                mOnActionListener.onAccept(message);
            }
        });
        holder.tvNoticeReject.setOnClickListener(v -> {
            if (mOnActionListener != null) {
                mOnActionListener.onReject(message);
            }
        });

    }

    @NonNull
    @Override
    public GroupNoticeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_group_notice_item, parent, false);
        return new GroupNoticeHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String account);
    }

    /**
     * Callbacks to the page: accept or reject a join request, or open the applicant given by
     * account and app.
     */
    public interface OnActionListener {
        void onAccept(@NonNull IMMessage message);

        void onReject(@NonNull IMMessage message);

        void onItemClick(@NonNull GroupNoticeHolder holder, @NonNull String from, @Nullable String fromApp);
    }
}
