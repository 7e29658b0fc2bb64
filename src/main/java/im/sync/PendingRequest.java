/*
 * Turns an encoded request into a blocking call. The caller's thread registers a ResponseWaiter in
 * a shared static map under the request's sequence number, sends the bytes, then waits up to
 * thirty seconds on the waiter's one-slot queue. The receiving side passes each response to
 * completePending, which puts it into the matching queue and wakes the caller. In sendAndWait, a
 * send failure, an error response, a timeout and a success each remove the map entry before the
 * call ends. The other public request methods are aliases for the two blocking paths.
 */
package im.sync;

import com.google.gson.Gson;
import com.drarezo.im.api.exception.ImResponseException;
import com.drarezo.im.api.exception.ImSocketException;
import com.drarezo.im.api.model.BaseInfo;
import com.drarezo.im.api.type.ImResponseCode;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.network.ImResponse;

import app.im.service.AppLogger;
import app.im.service.MessageSender;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class PendingRequest {

    public BaseInfo info;
    public byte[] payload;

    public static final int TIMEOUT_SECONDS = 30;
    /**
     * The map is shared by all instances and keyed by sequence number. completePending looks up
     * waiters here, and clearPending empties it.
     */
    public static final ConcurrentHashMap<Integer, ResponseWaiter> pendingRequests = new ConcurrentHashMap<>();

    public PendingRequest(BaseInfo info, byte[] payload) {
        this.info = info;
        this.payload = payload;
    }

    private void removePending(int seq) {
        pendingRequests.remove(seq);
    }

    public ImResponse execute() throws ImResponseException {
        return sendAndWait();
    }

    public ImResponse request() throws ImResponseException {
        return sendAndWait();
    }

    public ImResponse getResponse() throws ImResponseException {
        return sendAndWait();
    }

    public <T> T request(Class<T> clazz) throws ImResponseException {
        return sendAndWaitAs(clazz);
    }

    public <T> T getResult(Class<T> clazz) throws ImResponseException {
        return sendAndWaitAs(clazz);
    }

    /**
     * Scans every registered waiter for one with the same cid and sid as this request, and a
     * waiter this request has already registered also matches. The null check covers entries
     * removed between reading a key and fetching its value.
     */
    public boolean hasDuplicatePending() {
        Iterator<Integer> it = pendingRequests.keySet().iterator();
        while (it.hasNext()) {
            Integer id = it.next();
            ResponseWaiter w = pendingRequests.get(id);
            if (w != null && ImTextUtils.equals(w.requestInfo.getCid(), info.getCid())
                    && ImTextUtils.equals(w.requestInfo.getSid(), info.getSid())) {
                return true;
            }
        }
        return false;
    }

    public int getSequence() {
        return this.info.getSq();
    }

    /**
     * 发送请求并阻塞等待响应。
     *
     * @return 解析后的响应
     */
    public ImResponse sendAndWait() throws ImResponseException {
        ResponseWaiter waiter = new ResponseWaiter(info, payload);
        // The waiter is registered before sending so that a reply arriving at once can be matched.
        // If a waiter already holds this sequence, the new one is not stored, so replies fill the
        // earlier queue and this call waits out its timeout.
        pendingRequests.putIfAbsent(Integer.valueOf(info.getSq()), waiter);

        try {
            MessageSender.getInstance().sendBytes(payload);
        } catch (ImSocketException e) {
            // A socket failure is reported as IM_1007, with the error response attached to the
            // exception.
            ImResponse errResp = new ImResponse(payload, ImResponseCode.IM_1007);
            ImResponseException ex = new ImResponseException(errResp.getErrorCode(), errResp.getErrorMsg());
            ex.setObject(errResp);
            removePending(info.getSq());
            throw ex;
        }

        ImResponse response;
        try {
            // poll returns null when nothing arrives within the timeout, and that null becomes
            // IM_1004 below.
            response = waiter.responseQueue.poll(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            AppLogger.getInstance().e(e);
            response = new ImResponse(payload, ImResponseCode.IM_1005);
            ImResponseException ex = new ImResponseException(response.getErrorCode(), response.getErrorMsg());
            ex.setObject(response);
        }

        // An error response from the server is thrown with the response attached, so callers can
        // read its code and data.
        if (response != null && !response.isSuccess()) {
            ImResponseException ex = new ImResponseException(response.getErrorCode(), response.getErrorMsg());
            ex.setObject(response);
            removePending(info.getSq());
            throw ex;
        }

        if (response != null) {
            removePending(info.getSq());
            return response;
        }

        ImResponse timeoutResp = new ImResponse(payload, ImResponseCode.IM_1004);
        ImResponseException ex = new ImResponseException(timeoutResp.getErrorCode(), timeoutResp.getErrorMsg());
        ex.setObject(timeoutResp);
        removePending(info.getSq());
        throw ex;
    }

    /**
     * 发送请求并阻塞等待，将响应数据反序列化为指定类型。
     *
     * @param clazz 目标类型
     * @return 反序列化后的对象
     */
    public <T> T sendAndWaitAs(Class<T> clazz) throws ImResponseException {
        ResponseWaiter waiter = new ResponseWaiter(info, payload);
        pendingRequests.putIfAbsent(Integer.valueOf(info.getSq()), waiter);

        ImResponse response;
        try {
            MessageSender.getInstance().sendBytes(payload);
            response = waiter.responseQueue.poll(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (ImSocketException e) {
            ImResponse errResp = new ImResponse(payload, ImResponseCode.IM_1007);
            ImResponseException ex = new ImResponseException(errResp.getErrorCode(), errResp.getErrorMsg());
            ex.setObject(errResp);
            removePending(info.getSq());
            throw ex;
        } catch (InterruptedException e) {
            AppLogger.getInstance().e(e);
            response = new ImResponse(payload, ImResponseCode.IM_1005);
            ImResponseException ex = new ImResponseException(response.getErrorCode(), response.getErrorMsg());
            ex.setObject(response);
        }

        // Unlike in sendAndWait, the timeout exception here carries no attached response.
        if (response == null) {
            removePending(info.getSq());
            throw new ImResponseException(ImResponseCode.IM_1004.getCode(), ImResponseCode.IM_1004.getMsg());
        }

        if (!response.isSuccess()) {
            ImResponseException ex = new ImResponseException(response.getErrorCode(), response.getErrorMsg());
            ex.setObject(response);
            removePending(info.getSq());
            throw ex;
        }

        // Response data is converted to clazz with Gson, and the map entry is removed only after
        // that conversion returns.
        Gson gson = new Gson();
        T result = gson.fromJson(response.getData(), clazz);
        removePending(info.getSq());
        return result;
    }

    /**
     * 按序列号完成待处理的请求。
     *
     * @param sequence 序列号
     * @param response 服务端响应
     * @return true 表示已处理
     */
    public static boolean completePending(int sequence, ImResponse response) {
        // Returns false when no waiter matches, for example for a server push or for a reply
        // arriving after its waiter timed out and was removed. ResponseDispatcher relies on this
        // result.
        ResponseWaiter waiter = pendingRequests.get(Integer.valueOf(sequence));
        if (waiter != null && waiter.isActive()) {
            waiter.offerResponse(response);
            return true;
        }
        return false;
    }

    /**
     * Threads already blocked in poll are not woken; they wait out their timeout and throw
     * IM_1004.
     */
    public static void clearPending() {
        pendingRequests.clear();
    }

    public class ResponseWaiter {
        public BaseInfo requestInfo;
        public LinkedBlockingQueue<ImResponse> responseQueue;
        public byte[] payload;
        public long createdAt;

        public ResponseWaiter(BaseInfo info, byte[] payload) {
            this.requestInfo = info;
            // The queue holds one item, so a second response for the same sequence makes add
            // throw, and offerResponse catches and logs that.
            this.responseQueue = new LinkedBlockingQueue<>(1);
            this.createdAt = System.currentTimeMillis();
            this.payload = payload;
        }

        private boolean isActive() {
            return this.responseQueue != null && this.createdAt > 0L;
        }

        private void offerResponse(ImResponse response) {
            try {
                // The queue rejects null, so a null response is replaced with an IM_1004 response.
                // The waiting thread then wakes with that error instead of waiting out the
                // timeout.
                if (response == null) {
                    response = new ImResponse(this.payload, ImResponseCode.IM_1004);
                }
                this.responseQueue.add(response);
            } catch (Exception e) {
                AppLogger.getInstance().e(e);
            }
        }
    }
}
