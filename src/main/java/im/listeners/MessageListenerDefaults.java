/*
 * Provides empty static bodies for the MessageListener callbacks, each taking the listener as its
 * first argument and doing nothing. The annotations record the expected thread. Sending,
 * send-success, before-send, recall, read-state and clear run on the main thread. Send failure,
 * receipt, unhandled, service-number and offline-sync callbacks run on a worker thread.
 */
package im.listeners;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import com.drarezo.im.api.listener.MessageListener;
import com.drarezo.im.api.model.IMMessage;

import java.util.List;

public final class MessageListenerDefaults {

  @MainThread
  public static void sending(MessageListener listener, IMMessage message) {}

  @MainThread
  public static void sendSuccess(MessageListener listener, IMMessage message) {}

  /**
   * Send failure is reported on a worker thread, unlike sending and sendSuccess, so a handler that
   * touches views has to move to the main thread first.
   */
  @WorkerThread
  public static void sendFailed(MessageListener listener, IMMessage message, String stCode, String tip) {}

  @MainThread
  public static void beforeSend(MessageListener listener, IMMessage message, Throwable t) {}

  @WorkerThread
  public static void received(MessageListener listener, List<IMMessage> messages) {}

  @WorkerThread
  public static void onReceiveTodoMsgNotice(MessageListener listener, IMMessage message, List<IMMessage> messages) {}

  @MainThread
  public static void recall(MessageListener listener, List<IMMessage> messages) {}

  @MainThread
  public static void avNotice(MessageListener listener, IMMessage message) {}

  /**
   * Unlike most of its neighbours, notify carries no thread annotation, so nothing here states
   * which thread calls it.
   */
  public static void notify(MessageListener listener, IMMessage message) {}

  @MainThread
  public static void clear(MessageListener listener, String sessionId) {}

  /**
   * delete likewise has no thread annotation.
   */
  public static void delete(MessageListener listener, IMMessage message) {}

  @MainThread
  public static void hasRead(MessageListener listener, String... msgIds) {}

  @MainThread
  public static void readStatusChange(MessageListener listener, IMMessage message) {}

  @MainThread
  public static void readStatusChange4Session(MessageListener listener, List<IMMessage> messages) {}

  @MainThread
  public static void mineRead(MessageListener listener, String[] tids, String[] froms) {}

  @WorkerThread
  public static void unhandled(MessageListener listener, List<IMMessage> messages) {}

  @WorkerThread
  public static void serviceNo(MessageListener listener, List<IMMessage> messages) {}

  @WorkerThread
  public static void syncOffMsgDone(MessageListener listener) {}

  /**
   * roamingSyncDone is also left without a thread annotation, unlike syncOffMsgDone.
   */
  public static void roamingSyncDone(MessageListener listener) {}
}
