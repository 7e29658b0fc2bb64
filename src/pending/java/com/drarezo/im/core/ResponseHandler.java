/*
 * Routes each decoded server message: it first offers the message to any request waiting on its
 * sequence number, then dispatches on its cid to the matching handler. Exceptions from any handler
 * are caught and logged, so one bad message does not reach the caller.
 */
package com.drarezo.im.core;

import com.drarezo.im.api.manager.LogManager;
import com.drarezo.im.network.ImResponse;

public class ResponseHandler {

  public static void handleResult(ImResponse result) {
    try {
      // True when a blocked request took this reply; the cid dispatch still runs either way.
      boolean newch = RequestWrapper.addResponse(result.getSq(), result);
      switch (result.getCid()) {
        case "msg":
        case "offMsg":
          ImReceiveMsg.getInstance().parseResponse(result);
          break;
        case "login":
          ImAuth.getInstance().loginResponse(result);
          break;
        case "multiPortLogin":
          ImMultiPortLogin.parseResponse(result);
          break;
        case "setCache":
          ImSetCache.getInstance().parseResponse(result);
          break;
        case "sendMsg":
          // A sendMsg reply already handed to a waiting request is not passed on again; only
          // unmatched ones go to ImSendMsg.
          if (!newch) {
            ImSendMsg.onResponse(result);
          }
          break;
        //同步消息完成
        case "syncDone":
          LogManager.get().i("Client receive: %s %s", result.getType().name(), result.getRawDataObj());
          break;
        case "kicked":
          ImAuth.getInstance().kickedResponse(result);
          break;
        //不做处理
        case "get_teams":
        case "refreshOnlineStatus":
          break;
        // Unrecognised cids are logged and otherwise ignored.
        default:
          LogManager.get().i("unknown cid :" + result.getCid());
          break;
      }
    } catch (Exception e) {
      LogManager.get().e(e);
    } finally {
      LogManager.get().d("handleResult finally cid =" + result.getCid());
    }
  }


}
