/*
 * Sends a request frame and blocks the calling thread until a reply with the same sequence number
 * arrives or a 30-second wait runs out. Each call registers a one-slot queue in a static map keyed
 * by sq, addResponse drops an incoming reply into that queue, and the waiting call then removes
 * the entry. Send failures, replies with an error code and timeouts become ImResponseException
 * with the ImResponse attached where one exists. Because the map is static, clear empties it for
 * every instance at once.
 */
package com.drarezo.im.core;

import com.google.gson.Gson;
import com.drarezo.im.api.exception.ImResponseException;
import com.drarezo.im.api.exception.ImSocketException;
import com.drarezo.im.api.manager.ChatManager;
import com.drarezo.im.api.manager.LogManager;
import com.drarezo.im.api.model.BaseInfo;
import com.drarezo.im.api.type.ImResponseCode;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.network.ImResponse;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class RequestWrapper {
  /**
   * Seconds each request call waits on its queue before giving up with IM_1004.
   */
  private static final int TIMEOUT = 30;//请求超时时间

  /**
   * Shared by all instances and threads; entries must be removed once a call finishes so a later
   * reply with the same sq is not matched to a finished request.
   */
  private static final ConcurrentHashMap<Integer, TimeQueue> RESPONSE_MAP =
      new ConcurrentHashMap<>();
  private byte[] data;
  private BaseInfo baseInfo;

  /**
   * Waiting slot for one request; it keeps the request's info and bytes so an error response can
   * be built for it.
   */
  private class TimeQueue {
    private LinkedBlockingQueue<ImResponse> queue;
    private long createTime;
    private BaseInfo baseInfo;
    private byte[] data;

    private TimeQueue(BaseInfo data, byte[] bytes) {
      this.baseInfo = data;
      // Capacity 1 keeps only the first reply for a sequence number; add on a full queue throws,
      // which set catches and logs.
      queue = new LinkedBlockingQueue<>(1);
      createTime = System.currentTimeMillis();
      this.data = bytes;
    }

    private void set(ImResponse result) {
      try {
        // A null result is stored as an IM_1004 response built from the original bytes, so the
        // waiter still wakes with an error.
        if (result == null) {
          result = new ImResponse(data, ImResponseCode.IM_1004);
        }
        queue.add(result);
      } catch (Exception e) {
        LogManager.get().e(e);
      }

    }

    private boolean isNotNull() {
      return queue != null && createTime > 0;
    }
  }

  public RequestWrapper(BaseInfo baseInfo, byte[] data) {
    this.baseInfo = baseInfo;
    this.data = data;
  }

  public int getSq() {
    return baseInfo.getSq();
  }

  /**
   * Matches any pending entry with the same cid and sid, whatever its sequence number; the null
   * check covers an entry removed by another thread between reading the key and fetching it.
   */
  public boolean existRequest() {
    for (int sq : ((AbstractMap<Integer, TimeQueue>) RESPONSE_MAP).keySet()
        ) {
      TimeQueue tq = RESPONSE_MAP.get(sq);
      if (tq != null && ImTextUtils.equals(tq.baseInfo.getCid(), baseInfo.getCid())
          && ImTextUtils.equals(tq.baseInfo.getSid(), baseInfo.getSid())) {
        return true;
      }
    }
    return false;
  }

  public ImResponse request() throws ImResponseException {
    ImResponse response = null;
    TimeQueue tq = new TimeQueue(baseInfo, data);
    // The entry must be in the map before sending so that a fast reply can already be matched by
    // addResponse.
    RESPONSE_MAP.putIfAbsent(baseInfo.getSq(), tq);
    try {
      ChatManager.get().sendBytes(data);
    } catch (ImSocketException e) {
      response = new ImResponse(data, ImResponseCode.IM_1007);
      ImResponseException ie = new ImResponseException(response.getErrorCode(),
          response.getErrorMsg());
      ie.setObject(response);
      // The entry is removed before throwing so no reply is later delivered to a queue nobody
      // waits on.
      removeReq(baseInfo.getSq());
      throw ie;
    }
    try {
      // Blocks up to TIMEOUT seconds; poll returns null on timeout, which falls through to the
      // IM_1004 error at the end.
      response = tq.queue.poll(TIMEOUT, TimeUnit.SECONDS);

    } catch (InterruptedException e) {
      LogManager.get().e(e);
      response = new ImResponse(data, ImResponseCode.IM_1005);
      ImResponseException ie = new ImResponseException(response.getErrorCode(),
          response.getErrorMsg());
      ie.setObject(response);
    }
    if (response != null && !response.isSuccess()) {
      ImResponseException ie = new ImResponseException(response.getErrorCode(),
          response.getErrorMsg());
      ie.setObject(response);
      removeReq(baseInfo.getSq());
      throw ie;
    }

    if (response != null) {
      removeReq(baseInfo.getSq());
      return response;
    }

    response = new ImResponse(data, ImResponseCode.IM_1004);

    ImResponseException ie = new ImResponseException(response.getErrorCode(),
        response.getErrorMsg());
    ie.setObject(response);


    removeReq(baseInfo.getSq());
    throw ie;
  }

  private void removeReq(int sq) {
    RESPONSE_MAP.remove(sq);
  }

  /**
   * Same flow as request(), but a successful reply's data is parsed by Gson into the given class,
   * so passing X.class yields an X built from the reply.
   */
  public <T> T request(Class<T> t) throws ImResponseException {
    ImResponse response = null;
    TimeQueue tq = new TimeQueue(baseInfo, data);
    RESPONSE_MAP.putIfAbsent(baseInfo.getSq(), tq);
    try {
      try {
        ChatManager.get().sendBytes(data);
      } catch (ImSocketException e) {
        response = new ImResponse(data, ImResponseCode.IM_1007);
        ImResponseException ie = new ImResponseException(response.getErrorCode(),
            response.getErrorMsg());
        ie.setObject(response);
        removeReq(baseInfo.getSq());
        throw ie;
      }
      response = tq.queue.poll(TIMEOUT, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      LogManager.get().e(e);
      response = new ImResponse(data, ImResponseCode.IM_1005);
      ImResponseException ie = new ImResponseException(response.getErrorCode(),
          response.getErrorMsg());
      ie.setObject(response);
    }
    // Timeout case: the entry is dropped and IM_1004 is thrown, here without an attached response.
    if (response == null) {
      removeReq(baseInfo.getSq());
      throw new ImResponseException(ImResponseCode.IM_1004.getCode(),
          ImResponseCode.IM_1004.getMsg());
    }
    if (!response.isSuccess()) {
      ImResponseException ie = new ImResponseException(response.getErrorCode(),
          response.getErrorMsg());
      ie.setObject(response);
      removeReq(baseInfo.getSq());
      throw ie;
    }
    T result = new Gson().fromJson(response.getData(), t);
    removeReq(baseInfo.getSq());

    return result;
  }

  /**
   * 把响应放入对应请求的等待队列
   */
  static boolean addResponse(int sq, ImResponse response) {
    // Returns false when no request waits on this sq, as for an unsolicited reply or one arriving
    // after its caller timed out and removed the entry.
    TimeQueue timeQueue = RESPONSE_MAP.get(sq);
    if (timeQueue != null && timeQueue.isNotNull()) {
      timeQueue.set(response);
      return true;
    }
    return false;
  }

  /**
   * Callers already blocked keep their own queue reference, so they keep waiting until their poll
   * times out.
   */
  public static void clear() {
    RESPONSE_MAP.clear();
  }


}
