/*
 * Lets one process ask another over Android Binder to fetch subscription data for a service
 * number, with the answer going to a callback binder. Stub.asInterface returns the local Stub in
 * the same process and a ServiceNoProxy otherwise. The proxy writes the token, the string and the
 * callback binder, then transacts code 1. onTransact reads them back in that order and calls
 * fetchSubscribe. One static fallback, shared by all proxies, takes the call when the remote
 * leaves the code unhandled.
 */
package com.branoro.web;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.branoro.web.cb.IGetServiceInfoCallBack;

public interface IServiceNo extends IInterface {
    void fetchSubscribe(String serviceno, IGetServiceInfoCallBack cb) throws RemoteException;

    public static abstract class Stub extends Binder implements IServiceNo {
        public static final String DESCRIPTOR = "com.branoro.web.IServiceNo";
        public static final int TRANSACTION_fetchSubscribe = 1;

        /**
         * Registering under the descriptor makes queryLocalInterface return this object, so
         * same-process callers skip parceling.
         */
        public Stub() {
            this.attachInterface(this, "com.branoro.web.IServiceNo");
        }

        public static IServiceNo getDefaultImpl() {
            return ServiceNoProxy.sDefaultImpl;
        }

        /**
         * The fallback can be set once: a second call throws, and a null argument leaves it unset
         * and returns false.
         */
        public static boolean setDefaultImpl(IServiceNo impl) {
            if (ServiceNoProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                ServiceNoProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IServiceNo asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // A binder from another process, or a local object of another type, gets wrapped
                // in a new proxy.
                IInterface iin = obj.queryLocalInterface("com.branoro.web.IServiceNo");
                return iin != null && iin instanceof IServiceNo ? (IServiceNo) iin : new ServiceNoProxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_fetchSubscribe:
                    // A parcel carrying another interface's token throws here before any field is
                    // read.
                    data.enforceInterface("com.branoro.web.IServiceNo");
                    String _arg0 = data.readString();
                    // A null callback sent by the proxy arrives as null, since asInterface returns
                    // null for a null binder.
                    IGetServiceInfoCallBack _arg1 = IGetServiceInfoCallBack.Stub.asInterface(data.readStrongBinder());
                    this.fetchSubscribe(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.branoro.web.IServiceNo");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class ServiceNoProxy implements IServiceNo {
            public IBinder mRemote;
            public static IServiceNo sDefaultImpl;

            public ServiceNoProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void fetchSubscribe(String serviceno, IGetServiceInfoCallBack cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.branoro.web.IServiceNo");
                    _data.writeString(serviceno);
                    _data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    boolean _status = this.mRemote.transact(TRANSACTION_fetchSubscribe, _data, _reply, 0);
                    // A false transact means the code went unhandled; only then, and with a
                    // fallback set, is the call repeated locally. Otherwise readException rethrows
                    // what the remote wrote.
                    if (!_status && IServiceNo.Stub.getDefaultImpl() != null) {
                        IServiceNo.Stub.getDefaultImpl().fetchSubscribe(serviceno, cb);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return "com.branoro.web.IServiceNo";
            }
        }
    }

    /**
     * No-op implementation whose asBinder returns null, usable as the fallback.
     */
    class ServiceNoDefaultImpl implements IServiceNo {
        public ServiceNoDefaultImpl() {
        }

        @Override
        public void fetchSubscribe(String serviceno, IGetServiceInfoCallBack cb) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
