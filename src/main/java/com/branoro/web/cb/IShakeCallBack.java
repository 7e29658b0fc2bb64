/*
 * Sends a single argument-free signal, OnFinish, across Android Binder under transaction code 1.
 * Stub.asInterface returns the in-process implementation when the binder has one registered, or
 * else a proxy whose only payload is the interface token. Stub.onTransact checks that token and
 * calls OnFinish on the implementation, then marks the reply successful. A default implementation,
 * which may be set only once per process, takes the signal when the remote end reports it did not
 * handle the transaction.
 */
package com.branoro.web.cb;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IShakeCallBack extends IInterface {
    void OnFinish()
            throws RemoteException;

    public abstract static class Stub
            extends Binder
            implements IShakeCallBack {
        public static final String DESCRIPTOR = "com.branoro.web.cb.IShakeCallBack";
        public static final int TRANSACTION_OnFinish = 1;

        /**
         * attachInterface makes queryLocalInterface return this stub, so asInterface in the same
         * process uses the object directly.
         */
        public Stub() {
            attachInterface(this, "com.branoro.web.cb.IShakeCallBack");
        }

        public static IShakeCallBack asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // An object registered under this descriptor is returned only if it implements the
            // interface; anything else becomes a proxy.
            IInterface localInterface = binder.queryLocalInterface("com.branoro.web.cb.IShakeCallBack");
            if ((localInterface != null) && ((localInterface instanceof IShakeCallBack))) {
                return (IShakeCallBack) localInterface;
            }
            return new ShakeCallBackProxy(binder);
        }

        public static IShakeCallBack getDefaultImpl() {
            return Stub.ShakeCallBackProxy.sDefaultImpl;
        }

        /**
         * Any call after a default is stored throws IllegalStateException; null with no default
         * stored returns false.
         */
        public static boolean setDefaultImpl(IShakeCallBack impl) {
            if (Stub.ShakeCallBackProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.ShakeCallBackProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.branoro.web.cb.IShakeCallBack");
                    return true;
                // This empty case leaves the switch, so code 1 runs the OnFinish dispatch that
                // follows.
                case TRANSACTION_OnFinish:
            }
            // The token is the only thing the proxy writes, so after it is checked there is
            // nothing more to read.
            data.enforceInterface("com.branoro.web.cb.IShakeCallBack");
            OnFinish();
            reply.writeNoException();
            return true;
        }

        public static class ShakeCallBackProxy
                implements IShakeCallBack {
            /**
             * Shared by every proxy of this interface in the process; setDefaultImpl writes it.
             */
            public static IShakeCallBack sDefaultImpl;
            public IBinder mRemote;

            public ShakeCallBackProxy(IBinder binder) {
                this.mRemote = binder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.branoro.web.cb.IShakeCallBack";
            }

            public void OnFinish()
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.branoro.web.cb.IShakeCallBack");
                    // Blocks until the receiver replies. On a false return, meaning the code was
                    // not handled, an installed default runs OnFinish locally instead.
                    if (!this.mRemote.transact(TRANSACTION_OnFinish, data, reply, 0)) {
                        if (IShakeCallBack.Stub.getDefaultImpl() != null) {
                            IShakeCallBack.Stub.getDefaultImpl().OnFinish();
                            return;
                        }
                    }
                    // Surfaces here any exception the receiver wrote into the reply.
                    reply.readException();
                    return;
                } finally {
                    // Recycling in finally returns both pooled parcels even if an exception is
                    // thrown.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * A do-nothing signal receiver with no binder of its own; it can be installed as the process
     * default.
     */
    class ShakeCallBackDefault implements IShakeCallBack {
        @Override
        public void OnFinish()
                throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
