/*
 * Handles the OrganizationUser result delivered to this OrgObserver for one chat message. On
 * success it redials using the message's sId and toId, the stored chat type and the user's
 * employee number; on failure it only logs the error.
 */
package com.drarezo.session.chat;

import android.content.Context;

import com.drarezo.im.api.model.IMMessage;
import com.drarezo.log.MLog;
import com.branoro.model.OrganizationUser;
import com.branoro.rest.result.OrgObserver;
import com.branoro.utils.AvChatUtil;

public class V5ChatAdapterClosure6 extends OrgObserver<OrganizationUser> {
    public final V5ChatAdapter adapter;
    public final IMMessage message;
    public final int chatType;

    @Override public void onFailed(Throwable e) {
        MLog.e(e);
      }

    @Override public void onSuccess(OrganizationUser user) {
        AvChatUtil.redial(message.getSId(),message.getToId(),chatType,user.getEmployeenumber());
      }

    /**
     * The context goes straight to OrgObserver, and the other arguments are stored as final
     * fields.
     */
    public V5ChatAdapterClosure6(V5ChatAdapter adapter, Context context,
         IMMessage message,  int chatType) {
      super(context);
      this.adapter = adapter;
      this.message = message;
      this.chatType = chatType;
    }
  }
