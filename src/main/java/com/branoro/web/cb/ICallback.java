package com.branoro.web.cb;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.branoro.events.AidlKickedEvent;
import com.branoro.events.AidlLoginFailedEvent;
import com.branoro.events.RefreshWebEvent;
import com.branoro.map.sdk.event.LoginEvent;
import com.branoro.map.sdk.event.RefreshModuleChangeEvent;
import com.branoro.map.sdk.event.RefreshModuleFailEvent;
import com.branoro.map.sdk.event.RefreshModuleProgressEvent;
import com.branoro.map.sdk.event.UpdatingMapLocationEvent;
import com.branoro.web.events.WXPayEvent;

/**
 * Binder callback a process registers with the app's web service (ICallbackImpl): the app's
 * events that the other processes hear too (kicked out, login, location, module changes, page
 * refresh, WeChat pay result), each as its Parcelable event.
 */
public interface ICallback extends IInterface {

    String getProcessName() throws RemoteException;

    void kickedEvent(AidlKickedEvent access) throws RemoteException;

    void loginEvent(LoginEvent login) throws RemoteException;

    void loginFailedEvent(AidlLoginFailedEvent loginFailed) throws RemoteException;

    void mapLocationEvent(UpdatingMapLocationEvent mapLocation) throws RemoteException;

    void moduleChangeEvent(RefreshModuleChangeEvent moduleChange) throws RemoteException;

    void moduleFailEvent(RefreshModuleFailEvent moduleFail) throws RemoteException;

    void moduleProgressEvent(RefreshModuleProgressEvent moduleProgress) throws RemoteException;

    void refreshWebEvent(RefreshWebEvent refreshWeb) throws RemoteException;

    void wxpayEvent(WXPayEvent wxPay) throws RemoteException;

    abstract class Stub extends Binder implements ICallback {
        public static final String DESCRIPTOR = "com.branoro.web.cb.ICallback";
        public static final int TRANSACTION_getProcessName = FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_kickedEvent = FIRST_CALL_TRANSACTION + 1;
        public static final int TRANSACTION_loginEvent = FIRST_CALL_TRANSACTION + 2;
        public static final int TRANSACTION_loginFailedEvent = FIRST_CALL_TRANSACTION + 3;
        public static final int TRANSACTION_mapLocationEvent = FIRST_CALL_TRANSACTION + 4;
        public static final int TRANSACTION_moduleChangeEvent = FIRST_CALL_TRANSACTION + 5;
        public static final int TRANSACTION_moduleFailEvent = FIRST_CALL_TRANSACTION + 6;
        public static final int TRANSACTION_moduleProgressEvent = FIRST_CALL_TRANSACTION + 7;
        public static final int TRANSACTION_refreshWebEvent = FIRST_CALL_TRANSACTION + 8;
        public static final int TRANSACTION_wxpayEvent = FIRST_CALL_TRANSACTION + 9;

        /** Each event transaction's Parcelable, in the order of the codes above. */
        private static final Parcelable.Creator<?>[] CREATORS = {AidlKickedEvent.CREATOR, LoginEvent.CREATOR,
                AidlLoginFailedEvent.CREATOR, UpdatingMapLocationEvent.CREATOR, RefreshModuleChangeEvent.CREATOR,
                RefreshModuleFailEvent.CREATOR, RefreshModuleProgressEvent.CREATOR, RefreshWebEvent.CREATOR,
                WXPayEvent.CREATOR};

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy; null for null. */
        public static ICallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ICallback) {
                return (ICallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_getProcessName) {
                data.enforceInterface(DESCRIPTOR);
                String name = getProcessName();
                reply.writeNoException();
                reply.writeString(name);
                return true;
            }
            if (code < TRANSACTION_kickedEvent || code > TRANSACTION_wxpayEvent) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // a 1/0 flag before the event, so that a null event goes through
            Object event = data.readInt() != 0 ? CREATORS[code - TRANSACTION_kickedEvent].createFromParcel(data) : null;
            switch (code) {
                case TRANSACTION_kickedEvent:
                    kickedEvent((AidlKickedEvent) event);
                    break;
                case TRANSACTION_loginEvent:
                    loginEvent((LoginEvent) event);
                    break;
                case TRANSACTION_loginFailedEvent:
                    loginFailedEvent((AidlLoginFailedEvent) event);
                    break;
                case TRANSACTION_mapLocationEvent:
                    mapLocationEvent((UpdatingMapLocationEvent) event);
                    break;
                case TRANSACTION_moduleChangeEvent:
                    moduleChangeEvent((RefreshModuleChangeEvent) event);
                    break;
                case TRANSACTION_moduleFailEvent:
                    moduleFailEvent((RefreshModuleFailEvent) event);
                    break;
                case TRANSACTION_moduleProgressEvent:
                    moduleProgressEvent((RefreshModuleProgressEvent) event);
                    break;
                case TRANSACTION_refreshWebEvent:
                    refreshWebEvent((RefreshWebEvent) event);
                    break;
                default:
                    wxpayEvent((WXPayEvent) event);
                    break;
            }
            reply.writeNoException();
            return true;
        }

        /** A remote callback: each event is parcelled as the Stub reads it. */
        private static class Proxy implements ICallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String getProcessName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getProcessName, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            private void send(int code, Parcelable event) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (event != null) {
                        data.writeInt(1);
                        event.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void kickedEvent(AidlKickedEvent access) throws RemoteException {
                send(TRANSACTION_kickedEvent, access);
            }

            @Override
            public void loginEvent(LoginEvent login) throws RemoteException {
                send(TRANSACTION_loginEvent, login);
            }

            @Override
            public void loginFailedEvent(AidlLoginFailedEvent loginFailed) throws RemoteException {
                send(TRANSACTION_loginFailedEvent, loginFailed);
            }

            @Override
            public void mapLocationEvent(UpdatingMapLocationEvent mapLocation) throws RemoteException {
                send(TRANSACTION_mapLocationEvent, mapLocation);
            }

            @Override
            public void moduleChangeEvent(RefreshModuleChangeEvent moduleChange) throws RemoteException {
                send(TRANSACTION_moduleChangeEvent, moduleChange);
            }

            @Override
            public void moduleFailEvent(RefreshModuleFailEvent moduleFail) throws RemoteException {
                send(TRANSACTION_moduleFailEvent, moduleFail);
            }

            @Override
            public void moduleProgressEvent(RefreshModuleProgressEvent moduleProgress) throws RemoteException {
                send(TRANSACTION_moduleProgressEvent, moduleProgress);
            }

            @Override
            public void refreshWebEvent(RefreshWebEvent refreshWeb) throws RemoteException {
                send(TRANSACTION_refreshWebEvent, refreshWeb);
            }

            @Override
            public void wxpayEvent(WXPayEvent wxPay) throws RemoteException {
                send(TRANSACTION_wxpayEvent, wxPay);
            }
        }
    }
}
