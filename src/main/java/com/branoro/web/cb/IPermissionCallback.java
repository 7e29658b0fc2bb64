package com.branoro.web.cb;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface carrying a single boolean result across processes as transaction 1.
 */
public interface IPermissionCallback extends IInterface {
    void onResult(boolean paramBoolean)
            throws RemoteException;

    public abstract static class Stub
            extends Binder
            implements IPermissionCallback {
        public static final String DESCRIPTOR = "com.branoro.web.cb.IPermissionCallback";
        public static final int TRANSACTION_onResult = 1;

        public Stub() {
            attachInterface(this, "com.branoro.web.cb.IPermissionCallback");
        }

        /**
         * Can be set only once; a second call throws IllegalStateException, and null is refused
         * with false.
         */
        public static boolean setDefaultImpl(IPermissionCallback paramIPermissionCallback) {
            if (Stub.PermissionCallbackProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (paramIPermissionCallback != null) {
                Stub.PermissionCallbackProxy.sDefaultImpl = paramIPermissionCallback;
                return true;
            }
            return false;
        }

        public static IPermissionCallback getDefaultImpl() {
            return Stub.PermissionCallbackProxy.sDefaultImpl;
        }

        /**
         * Hands back the local object when in process, otherwise a proxy over the binder; null in
         * gives null out.
         */
        public static IPermissionCallback asInterface(IBinder paramIBinder) {
            if (paramIBinder == null) {
                return null;
            }

            IInterface localIInterface = paramIBinder.queryLocalInterface("com.branoro.web.cb.IPermissionCallback");
            if ((localIInterface != null) && ((localIInterface instanceof IPermissionCallback))) {
                return (IPermissionCallback) localIInterface;
            }
            return new PermissionCallbackProxy(paramIBinder);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
                throws RemoteException {
            switch (paramInt1) {
                default:
                    return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
                case INTERFACE_TRANSACTION:
                    paramParcel2.writeString("com.branoro.web.cb.IPermissionCallback");
                    return true;
                // Falls through past the switch, so code 1 is handled by the lines after it.
                case TRANSACTION_onResult:
            }
            paramParcel1.enforceInterface("com.branoro.web.cb.IPermissionCallback");
            boolean bool;
            // The boolean travels as an int: any nonzero value reads as true, matching the proxy,
            // which writes 1 for true and 0 for false.
            if (paramParcel1.readInt() != 0) {
                bool = true;
            } else {
                bool = false;
            }
            onResult(bool);
            paramParcel2.writeNoException();
            return true;
        }

        public static class PermissionCallbackProxy
                implements IPermissionCallback {
            public static IPermissionCallback sDefaultImpl;
            public IBinder mRemote;

            public PermissionCallbackProxy(IBinder paramIBinder) {
                this.mRemote = paramIBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.branoro.web.cb.IPermissionCallback";
            }

            /**
             * Falls back to the default implementation only when transact returns false and one is
             * set; otherwise any remote exception is rethrown by readException.
             */
            public void onResult(final boolean paramBoolean)
                    throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.branoro.web.cb.IPermissionCallback");
                    localParcel1.writeInt(paramBoolean ? 1 : 0);
                    if (!this.mRemote.transact(TRANSACTION_onResult, localParcel1, localParcel2, 0)) {
                        if (IPermissionCallback.Stub.getDefaultImpl() != null) {
                            IPermissionCallback.Stub.getDefaultImpl().onResult(paramBoolean);
                            return;
                        }
                    }
                    localParcel2.readException();
                    return;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation whose asBinder returns null.
     */
    class PermissionCallbackDefault implements IPermissionCallback {
        @Override
        public void onResult(boolean paramBoolean)
                throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
