/*
 * Sends one string result across Android Binder under transaction code 1. Stub.asInterface gives
 * callers in the same process the local object directly and wraps remote binders in
 * PoiCallbackProxy. The proxy writes the interface token and the string, and Stub.onTransact
 * validates the token, reads the string back and passes it to onResult. The proxy hands calls to a
 * once-only, process-wide default only when the remote end reports it did not handle the
 * transaction.
 */
package com.branoro.web.cb;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPoiCallback extends IInterface {
    void onResult(String result)
            throws RemoteException;

    public abstract static class Stub
            extends Binder
            implements IPoiCallback {
        public static final String DESCRIPTOR = "com.branoro.web.cb.IPoiCallback";
        public static final int TRANSACTION_onResult = 1;

        public Stub() {
            attachInterface(this, "com.branoro.web.cb.IPoiCallback");
        }

        public static IPoiCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A hit here means the binder belongs to this process, so the call skips parceling.
            // The instanceof test guards against an unrelated object registered under the same
            // descriptor.
            IInterface localInterface = binder.queryLocalInterface("com.branoro.web.cb.IPoiCallback");
            if ((localInterface != null) && ((localInterface instanceof IPoiCallback))) {
                return (IPoiCallback) localInterface;
            }
            return new PoiCallbackProxy(binder);
        }

        public static IPoiCallback getDefaultImpl() {
            return Stub.PoiCallbackProxy.sDefaultImpl;
        }

        /**
         * The slot can be filled only once: any call after that throws IllegalStateException. A
         * null argument on an empty slot returns false.
         */
        public static boolean setDefaultImpl(IPoiCallback impl) {
            if (Stub.PoiCallbackProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.PoiCallbackProxy.sDefaultImpl = impl;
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
                // Replies with the descriptor for the framework's interface query; no callback
                // runs.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.branoro.web.cb.IPoiCallback");
                    return true;
                // Has no body, so control falls out of the switch and into the onResult dispatch
                // below.
                case TRANSACTION_onResult:
            }
            data.enforceInterface("com.branoro.web.cb.IPoiCallback");
            // writeString and readString carry null as null, so a null result sent by the proxy
            // arrives as null here.
            onResult(data.readString());
            reply.writeNoException();
            return true;
        }

        public static class PoiCallbackProxy
                implements IPoiCallback {
            /**
             * Static default shared across all PoiCallbackProxy instances in the process.
             */
            public static IPoiCallback sDefaultImpl;
            public IBinder mRemote;

            public PoiCallbackProxy(IBinder binder) {
                this.mRemote = binder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.branoro.web.cb.IPoiCallback";
            }

            public void onResult(final String result)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.branoro.web.cb.IPoiCallback");
                    data.writeString(result);
                    // The call blocks with flags 0. A false return means the remote did not handle
                    // the code, and only then does a non-null default take the call locally.
                    if (!this.mRemote.transact(TRANSACTION_onResult, data, reply, 0)) {
                        if (IPoiCallback.Stub.getDefaultImpl() != null) {
                            IPoiCallback.Stub.getDefaultImpl().onResult(result);
                            return;
                        }
                    }
                    // Rethrows on this side any exception the receiver recorded in the reply.
                    reply.readException();
                    return;
                } finally {
                    // Both pooled parcels are recycled on every exit path.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Ignores every result and returns a null binder; usable as the default through
     * setDefaultImpl.
     */
    class PoiCallbackDefault implements IPoiCallback {
        @Override
        public void onResult(String result)
                throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
