package com.branoro.web.cb;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback of one location request (IMap.location): the place found, or a failure.
 */
public interface IMapOnceCallback extends IInterface {

    void onResult(double lng, double lat, String address, String country, String province, String city,
                  String cityCode, String district, String street) throws RemoteException;

    void onFail() throws RemoteException;

    abstract class Stub extends Binder implements IMapOnceCallback {
        public static final String DESCRIPTOR = "com.branoro.web.cb.IMapOnceCallback";
        public static final int TRANSACTION_onResult = FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_onFail = FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy; null for null. */
        public static IMapOnceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IMapOnceCallback) {
                return (IMapOnceCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onResult:
                    data.enforceInterface(DESCRIPTOR);
                    onResult(data.readDouble(), data.readDouble(), data.readString(), data.readString(), data.readString(),
                            data.readString(), data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onFail:
                    data.enforceInterface(DESCRIPTOR);
                    onFail();
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /** A remote callback: each call is parcelled in the order the Stub reads it. */
        private static class Proxy implements IMapOnceCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            private void call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onResult(double lng, double lat, String address, String country, String province, String city,
                                 String cityCode, String district, String street) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeDouble(lng);
                data.writeDouble(lat);
                for (String s : new String[]{address, country, province, city, cityCode, district, street}) {
                    data.writeString(s);
                }
                call(TRANSACTION_onResult, data);
            }

            @Override
            public void onFail() throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                call(TRANSACTION_onFail, data);
            }
        }
    }
}
