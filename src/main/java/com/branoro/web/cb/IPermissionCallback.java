/*
 * Sends one boolean result across Android Binder. Stub.asInterface returns the local object for an
 * in-process binder, or else a proxy that parcels the value and transacts it under code 1.
 * Stub.onTransact checks the interface token, decodes the value and calls onResult on the
 * implementation. The boolean travels as an int: the proxy writes 1 or 0, and the receiver treats
 * any non-zero value as true. A default implementation, settable once per process, handles
 * transactions the remote end does not recognize.
 */
package com.branoro.web.cb;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPermissionCallback extends IInterface {
    void onResult(boolean result)
            throws RemoteException;

    public abstract static class Stub
            extends Binder
            implements IPermissionCallback {
        public static final String DESCRIPTOR = "com.branoro.web.cb.IPermissionCallback";
        /**
         * The only method code, so onTransact never needs a second branch; both sides must use the
         * value 1.
         */
        public static final int TRANSACTION_onResult = 1;

        public Stub() {
            attachInterface(this, "com.branoro.web.cb.IPermissionCallback");
        }

        /**
         * A second call after a default is stored throws IllegalStateException, whatever its
         * argument. Null on an empty slot returns false.
         */
        public static boolean setDefaultImpl(IPermissionCallback impl) {
            if (Stub.PermissionCallbackProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.PermissionCallbackProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IPermissionCallback getDefaultImpl() {
            return Stub.PermissionCallbackProxy.sDefaultImpl;
        }

        public static IPermissionCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            // Returns the local object only if it really implements this interface; otherwise the
            // binder is wrapped in a proxy that transacts remotely.
            IInterface localInterface = binder.queryLocalInterface("com.branoro.web.cb.IPermissionCallback");
            if ((localInterface != null) && ((localInterface instanceof IPermissionCallback))) {
                return (IPermissionCallback) localInterface;
            }
            return new PermissionCallbackProxy(binder);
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
                    reply.writeString("com.branoro.web.cb.IPermissionCallback");
                    return true;
                // This empty case exits the switch, so code 1 continues into the dispatch that
                // follows.
                case TRANSACTION_onResult:
            }
            data.enforceInterface("com.branoro.web.cb.IPermissionCallback");
            boolean bool;
            // Any non-zero int decodes as true, so 1 gives true and 0 gives false, matching what
            // the proxy writes.
            if (data.readInt() != 0) {
                bool = true;
            } else {
                bool = false;
            }
            onResult(bool);
            reply.writeNoException();
            return true;
        }

        public static class PermissionCallbackProxy
                implements IPermissionCallback {
            /**
             * One static slot shared by all proxies of this interface in the process.
             */
            public static IPermissionCallback sDefaultImpl;
            public IBinder mRemote;

            public PermissionCallbackProxy(IBinder binder) {
                this.mRemote = binder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.branoro.web.cb.IPermissionCallback";
            }

            public void onResult(final boolean result)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.branoro.web.cb.IPermissionCallback");
                    // Encodes the boolean as 1 or 0 to match the readInt test in onTransact.
                    data.writeInt(result ? 1 : 0);
                    // The default is used only when transact returns false and a default exists;
                    // in every other case readException surfaces any exception sent back by the
                    // receiver.
                    if (!this.mRemote.transact(TRANSACTION_onResult, data, reply, 0)) {
                        if (IPermissionCallback.Stub.getDefaultImpl() != null) {
                            IPermissionCallback.Stub.getDefaultImpl().onResult(result);
                            return;
                        }
                    }
                    reply.readException();
                    return;
                } finally {
                    // Recycled in finally, so the pooled parcels are returned even when
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * A no-op implementation with no binder, since asBinder returns null; it can serve as the
     * process default.
     */
    class PermissionCallbackDefault implements IPermissionCallback {
        @Override
        public void onResult(boolean result)
                throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
