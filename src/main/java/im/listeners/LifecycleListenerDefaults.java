/*
 * Supplies empty static bodies for the ImLifecycleListener callbacks from init through connect,
 * login, disconnect and close. Each takes the listener first, does nothing, and is marked to run
 * on a worker thread.
 */
package im.listeners;

import androidx.annotation.WorkerThread;

import com.drarezo.im.api.MIMSdkOption;
import com.drarezo.im.api.listener.ImLifecycleListener;

public final class LifecycleListenerDefaults {

  @WorkerThread
  public static void onInit(ImLifecycleListener listener) {}

  @WorkerThread
  public static void onConnect(ImLifecycleListener listener, MIMSdkOption sdkOption) {}

  @WorkerThread
  public static void onConnectSuccess(ImLifecycleListener listener) {}

  @WorkerThread
  public static void onLoginSuccess(ImLifecycleListener listener) {}

  @WorkerThread
  public static void disconnect(ImLifecycleListener listener) {}

  @WorkerThread
  public static void onCloseConnect(ImLifecycleListener listener) {}
}
