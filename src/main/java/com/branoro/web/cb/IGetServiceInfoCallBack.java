package com.branoro.web.cb;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.branoro.serviceno.info.ServiceInfo;

/**
 * Binder callback that hands a service account (or null when it could not be had) across
 * processes as transaction 1 (IServiceNo.fetchSubscribe's answer).
 */
public interface IGetServiceInfoCallBack extends IInterface {
    void callBack(ServiceInfo serviceInfo) throws RemoteException;

    abstract class Stub extends Binder implements IGetServiceInfoCallBack {
        public static final String DESCRIPTOR = "com.branoro.web.cb.IGetServiceInfoCallBack";
        public static final int TRANSACTION_callBack = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IGetServiceInfoCallBack asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IGetServiceInfoCallBack) {
                return (IGetServiceInfoCallBack) local;
            }
            return new Proxy(binder);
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
            if (code == TRANSACTION_callBack) {
                data.enforceInterface(DESCRIPTOR);
                callBack(data.readInt() != 0 ? ServiceInfo.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IGetServiceInfoCallBack {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void callBack(ServiceInfo serviceInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (serviceInfo != null) {
                        data.writeInt(1);
                        serviceInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_callBack, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
