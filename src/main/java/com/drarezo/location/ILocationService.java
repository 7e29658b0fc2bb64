package com.drarezo.location;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface (as aidl generates it) of the location process; LocationService implements it
 * and LocationManager calls it.
 */
public interface ILocationService extends IInterface {

    void removeLocationUpdates(ILocationListener locationListener) throws RemoteException;

    void requestLocationUpdates(LocationRequest request, ILocationListener locationListener) throws RemoteException;

    void startForeground(int notificationId, Notification notification) throws RemoteException;

    ILocation getLastKnownLocation() throws RemoteException;

    void onDestroy() throws RemoteException;

    void stop() throws RemoteException;

    abstract class Stub extends Binder implements ILocationService {
        private static final String DESCRIPTOR = "com.drarezo.location.ILocationService";
        static final int TRANSACTION_removeLocationUpdates = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_requestLocationUpdates = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_startForeground = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getLastKnownLocation = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onDestroy = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 5;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ILocationService asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ILocationService) return (ILocationService) local;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_removeLocationUpdates || code > TRANSACTION_stop) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_removeLocationUpdates:
                    removeLocationUpdates(ILocationListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_requestLocationUpdates: {
                    LocationRequest request = data.readInt() != 0 ? LocationRequest.CREATOR.createFromParcel(data) : null;
                    requestLocationUpdates(request, ILocationListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startForeground: {
                    int id = data.readInt();
                    Notification notification = data.readInt() != 0 ? Notification.CREATOR.createFromParcel(data) : null;
                    startForeground(id, notification);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getLastKnownLocation: {
                    ILocation location = getLastKnownLocation();
                    reply.writeNoException();
                    if (location != null) {
                        reply.writeInt(1);
                        location.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_onDestroy:
                    onDestroy();
                    reply.writeNoException();
                    return true;
                default:
                    stop();
                    reply.writeNoException();
                    return true;
            }
        }

        private static class Proxy implements ILocationService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            private Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public void removeLocationUpdates(ILocationListener locationListener) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(locationListener != null ? locationListener.asBinder() : null);
                call(TRANSACTION_removeLocationUpdates, data).recycle();
            }

            @Override
            public void requestLocationUpdates(LocationRequest request, ILocationListener locationListener) throws RemoteException {
                Parcel data = start();
                if (request != null) {
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                data.writeStrongBinder(locationListener != null ? locationListener.asBinder() : null);
                call(TRANSACTION_requestLocationUpdates, data).recycle();
            }

            @Override
            public void startForeground(int notificationId, Notification notification) throws RemoteException {
                Parcel data = start();
                data.writeInt(notificationId);
                if (notification != null) {
                    data.writeInt(1);
                    notification.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                call(TRANSACTION_startForeground, data).recycle();
            }

            @Override
            public ILocation getLastKnownLocation() throws RemoteException {
                Parcel reply = call(TRANSACTION_getLastKnownLocation, start());
                try {
                    return reply.readInt() != 0 ? ILocation.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void onDestroy() throws RemoteException {
                call(TRANSACTION_onDestroy, start()).recycle();
            }

            @Override
            public void stop() throws RemoteException {
                call(TRANSACTION_stop, start()).recycle();
            }
        }
    }
}
