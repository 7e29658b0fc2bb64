/*
 * Routes each incoming server response. It first hands the response to any blocked PendingRequest
 * with the same sequence, then runs the handler for its cid.
 */
package im.sync;

import com.drarezo.im.network.ImResponse;

import app.im.service.AppLogger;
/**
 * 响应调度器，根据 cid 分发服务端响应到各个业务处理器。
 */
public class ResponseDispatcher {

    /**
     * 按 cid 分发处理服务端响应。
     *
     * @param response 服务端响应
     */
    public static void dispatchResponse(ImResponse response) {
        try {
            // This runs before the switch so a blocked caller receives the response whatever its
            // cid. The result keeps sendMsg replies from being handled twice.
            boolean handledSync = PendingRequest.completePending(response.getSq(), response);
            // A null cid makes the switch throw. Like any handler exception, it is logged by the
            // catch, and the finally line still runs.
            switch (response.getCid()) {
                case "login":
                    LoginResponseHandler.getInstance().handleLoginResponse(response);
                    break;
                case "kicked":
                    LoginResponseHandler.getInstance().handleKickedResponse(response);
                    break;
                case "syncDone":
                    AppLogger.getInstance().i("Client receive: %s %s", response.getType().name(), response.getRawDataObj());
                    break;
                // These cids, and syncDone apart from its log line, need no handling here.
                case "refreshOnlineStatus":
                case "get_teams":
                    break;
                case "sendMsg":
                    if (!handledSync) {
                        ReadReceiptHandler.handleSendResponse(response);
                    }
                    break;
                case "setCache":
                    CacheSyncManager.getInstance().onSetCacheResponse(response);
                    break;
                case "multiPortLogin":
                    LoginPortManager.handleLoginResponse(response);
                    break;
                case "msg":
                case "offMsg":
                    MessageSyncManager.getInstance().onSyncResponse(response);
                    break;
                default:
                    AppLogger.getInstance().i("unknown cid :" + response.getCid());
                    break;
            }
        } catch (Exception e) {
            AppLogger.getInstance().e(e);
        } finally {
            AppLogger.getInstance().d("handleResult finally cid =" + response.getCid());
        }
    }
}
