/*
 * Binds to WebService and keeps the IBinderPool it returns in static fields, then hands out typed
 * AIDL proxies by asking that pool for a binder by interface class name. bindService must be
 * called first; onServiceConnected stores the pool, registers the shared callback, links a death
 * recipient, marks the manager connected and posts a sticky connect event. WebAidlProxy reads the
 * static pool on every call, so its getters return null until the connection is up and again after
 * binderDied clears the pool. On disconnect the callback is unregistered, a disconnect event is
 * posted, sticky events are removed and the process exits.
 */
package com.branoro.web;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.drarezo.log.MLog;
import com.drarezo.mika.IMikaBiz;
import com.branoro.IApplication;
import com.branoro.web.cb.ICallback;
import com.branoro.web.impl.ICallbackImpl;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定WebService，并通过其IBinderPool获取各AIDL接口
 */

public class WebAidlManger {

    public static IBinderPool getBinderPool() {
        return binderPool;
    }

    /**
     * Set to true in the finally block of onServiceConnected even when registerCallback or
     * linkToDeath threw, so it only records that the connection callback ran; binderDied does not
     * reset it.
     */
    public static boolean connected = false;
    public static IBinderPool binderPool;

    public static IBinderPool setBinderPool(IBinderPool b) {
        binderPool = b;
        return binderPool;
    }

    public static void bindService(Context mContext) {
        mContext.bindService(new Intent(mContext, WebService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public static void unbindService(Context mContext) {
        if (mContext != null && serviceConnection != null) {
            mContext.unbindService(serviceConnection);
        }
    }


    /**
     * One shared instance is used for both register and unregister, so the service's callback list
     * can match the second call to the first.
     */
    public static ICallback callback = new ICallbackImpl();

    public static ICallback getCallback() {
        return callback;
    }

    public static ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The pool is stored before the calls below because they read it back through
            // getBinderPool().
            setBinderPool((IBinderPool.Stub.asInterface(iBinder)));
            try {
                getBinderPool().registerCallback(getCallback());
                getBinderPool().asBinder().linkToDeath(getDeathRecipient(), 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                // Runs whether or not registration succeeded; the event is sticky so subscribers
                // that register later still receive Connected.
                setConnected(true);
                EventBus.getDefault().postSticky(new WebServiceConnectEvent(WebServiceConnectEvent.Status.Connected));
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            try {
                getBinderPool().unregisterCallback(getCallback());
            } catch (RemoteException e) {
                MLog.e(e);
            } finally {
                // The finally block runs even if unregisterCallback fails, so the flag, the
                // Disconnected event and the exit below always follow.
                setConnected(false);
                EventBus.getDefault().post(new WebServiceConnectEvent(WebServiceConnectEvent.Status.Disconnected));
                // Clearing sticky events drops the earlier Connected event so it cannot be
                // replayed; System.exit(0) then ends the whole process, so nothing after this
                // handler runs.
                EventBus.getDefault().removeAllStickyEvents();
                System.exit(0);
            }
        }
    };


    /**
     * Linked to the pool's binder in onServiceConnected; when the service process dies it unlinks
     * itself and nulls the pool, after which every proxy getter returns null.
     */
    public static IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            getBinderPool().asBinder().unlinkToDeath(getDeathRecipient(), 0);
            setBinderPool(null);

        }
    };

    public static IBinder.DeathRecipient getDeathRecipient() {
        return deathRecipient;
    }

    public static boolean setConnected(boolean b) {
        connected = b;
        return connected;
    }

    public static boolean isConnected() {
        return connected;
    }




    public interface WebAidl {
        IBinder getCustom(String key);

        IModule getIModule();

        IApplication getIApplication();

        IMap getIMap();

        IAttachment getIAttachment();

        IServiceNo getIServiceNo();

        IMop getIMop();

        IPlugin getIPlugin();

        IIM getIIM();

        ISetting getISetting();

        IMikaBiz getIMikaBiz();

        IOrganization getOrganization();

        IFileTransfer getFileTransfer();

        IWallet getIWallet();

    }

    /**
     * Returns a new proxy each time; the proxy holds no state of its own, so all instances behave
     * the same.
     */
    public static WebAidlProxy getInterface() {
        return new WebAidlProxy();
    }

    public static class WebAidlProxy implements WebAidl {

        public WebAidlProxy() {
        }

        /**
         * Uses the fully qualified class name as the key, which is the exact string WebService
         * compares against; yields null when there is no pool or the remote call fails.
         */
        private IBinder queryBinderByClass(Class clazz) {
            IBinder binder = null;
            try {
                if (WebAidlManger.getBinderPool() != null) {
                    binder = WebAidlManger.getBinderPool().queryBinder(clazz.getName());
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return binder;
        }

        /**
         * Passes any key through unchanged; on the service side, keys that match no built-in
         * interface go to the application's matchBinder when it implements IWrapContext.
         */
        private IBinder queryBinderByName(String key) {
            IBinder binder = null;
            try {
                if (WebAidlManger.getBinderPool() != null) {
                    binder = WebAidlManger.getBinderPool().queryBinder(key);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return binder;
        }

        @Override
        public IBinder getCustom(String key) {
            return queryBinderByName(key);
        }

        @Override
        public IModule getIModule() {
            // Stub.asInterface returns null for a null binder, so this and every getter below
            // return null when disconnected or when the service has no binder for the key.
            return IModule.Stub.asInterface(queryBinderByClass(IModule.class));
        }

        @Override
        public IApplication getIApplication() {
            return IApplication.Stub.asInterface(queryBinderByClass(IApplication.class));

        }

        @Override
        public IMap getIMap() {
            return IMap.Stub.asInterface(queryBinderByClass(IMap.class));

        }

        @Override
        public IAttachment getIAttachment() {
            return IAttachment.Stub.asInterface(queryBinderByClass(IAttachment.class));
        }


        public IServiceNo getIServiceNo() {
            return IServiceNo.Stub.asInterface(queryBinderByClass(IServiceNo.class));
        }


        public IMop getIMop() {
            return IMop.Stub.asInterface(queryBinderByClass(IMop.class));
        }


        public IPlugin getIPlugin() {
            return IPlugin.Stub.asInterface(queryBinderByClass(IPlugin.class));
        }


        public IIM getIIM() {
            return IIM.Stub.asInterface(queryBinderByClass(IIM.class));
        }

        public ISetting getISetting() {
            return ISetting.Stub.asInterface(queryBinderByClass(ISetting.class));
        }

        public IMikaBiz getIMikaBiz() {
            return IMikaBiz.Stub.asInterface(queryBinderByClass(IMikaBiz.class));
        }

        public IOrganization getOrganization() {
            return IOrganization.Stub.asInterface(queryBinderByClass(IOrganization.class));
        }

        @Override
        public IFileTransfer getFileTransfer() {
            return IFileTransfer.Stub.asInterface(queryBinderByClass(IFileTransfer.class));
        }

        @Override
        public IWallet getIWallet() {
            // IWallet has no branch in WebService.queryBinder, so this result comes from the
            // application's matchBinder or is null.
            return IWallet.Stub.asInterface(queryBinderByClass(IWallet.class));
        }
    }


}
