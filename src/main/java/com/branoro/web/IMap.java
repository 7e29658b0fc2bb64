package com.branoro.web;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.branoro.web.cb.IMapOnceCallback;
import com.branoro.web.cb.IPoiCallback;

/**
 * Binder contract through which the web pages' process reaches the app's location (IMapImpl on
 * MapBean): a place search, one location, and location updates (posted as
 * UpdatingMapLocationEvent) until they are stopped.
 */
public interface IMap extends IInterface {

    void poiSearch(String query, int page, int pageSize, double longitude, double latitude, String cityName,
                   IPoiCallback callback) throws RemoteException;

    void location(IMapOnceCallback callback) throws RemoteException;

    void startUpdatingLocation(long second) throws RemoteException;

    void stopUpdatingLocation() throws RemoteException;

    abstract class Stub extends Binder implements IMap {
        public static final String DESCRIPTOR = "com.branoro.web.IMap";
        public static final int TRANSACTION_poiSearch = FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_location = FIRST_CALL_TRANSACTION + 1;
        public static final int TRANSACTION_startUpdatingLocation = FIRST_CALL_TRANSACTION + 2;
        public static final int TRANSACTION_stopUpdatingLocation = FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy; null for null. */
        public static IMap asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IMap) {
                return (IMap) iin;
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
                case TRANSACTION_poiSearch:
                    data.enforceInterface(DESCRIPTOR);
                    poiSearch(data.readString(), data.readInt(), data.readInt(), data.readDouble(), data.readDouble(),
                            data.readString(), IPoiCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_location:
                    data.enforceInterface(DESCRIPTOR);
                    location(IMapOnceCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_startUpdatingLocation:
                    data.enforceInterface(DESCRIPTOR);
                    startUpdatingLocation(data.readLong());
                    break;
                case TRANSACTION_stopUpdatingLocation:
                    data.enforceInterface(DESCRIPTOR);
                    stopUpdatingLocation();
                    break;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            reply.writeNoException();
            return true;
        }

        /** A remote IMap: each call is parcelled in the order the Stub reads it. */
        private static class Proxy implements IMap {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            private Parcel obtain() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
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
            public void poiSearch(String query, int page, int pageSize, double longitude, double latitude, String cityName,
                                  IPoiCallback callback) throws RemoteException {
                Parcel data = obtain();
                data.writeString(query);
                data.writeInt(page);
                data.writeInt(pageSize);
                data.writeDouble(longitude);
                data.writeDouble(latitude);
                data.writeString(cityName);
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                call(TRANSACTION_poiSearch, data);
            }

            @Override
            public void location(IMapOnceCallback callback) throws RemoteException {
                Parcel data = obtain();
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                call(TRANSACTION_location, data);
            }

            @Override
            public void startUpdatingLocation(long second) throws RemoteException {
                Parcel data = obtain();
                data.writeLong(second);
                call(TRANSACTION_startUpdatingLocation, data);
            }

            @Override
            public void stopUpdatingLocation() throws RemoteException {
                call(TRANSACTION_stopUpdatingLocation, obtain());
            }
        }
    }
}
