package com.branoro.web.cb;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface passing one string result across processes as transaction 1.
 */
public interface IPoiCallback extends IInterface {
    void onResult(String paramString)
            throws RemoteException;

    public abstract static class Stub
            extends Binder
            implements IPoiCallback {
        public static final String DESCRIPTOR = "com.branoro.web.cb.IPoiCallback";
        public static final int TRANSACTION_onResult = 1;

        public Stub() {
            attachInterface(this, "com.branoro.web.cb.IPoiCallback");
        }

        /**
         * Returns the local object when the binder belongs to this process, a proxy otherwise, and
         * null for a null binder.
         */
        public static IPoiCallback asInterface(IBinder paramIBinder) {
            if (paramIBinder == null) {
                return null;
            }
            IInterface localIInterface = paramIBinder.queryLocalInterface("com.branoro.web.cb.IPoiCallback");
            if ((localIInterface != null) && ((localIInterface instanceof IPoiCallback))) {
                return (IPoiCallback) localIInterface;
            }
            return new PoiCallbackProxy(paramIBinder);
        }

        public static IPoiCallback getDefaultImpl() {
            return Stub.PoiCallbackProxy.sDefaultImpl;
        }

        /**
         * One-time setter: a second call throws, and a null argument returns false without storing
         * anything.
         */
        public static boolean setDefaultImpl(IPoiCallback paramIPoiCallback) {
            if (Stub.PoiCallbackProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (paramIPoiCallback != null) {
                Stub.PoiCallbackProxy.sDefaultImpl = paramIPoiCallback;
                return true;
            }
            return false;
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
                    paramParcel2.writeString("com.branoro.web.cb.IPoiCallback");
                    return true;
                // Falls through to the code after the switch, which reads the single string the
                // proxy wrote.
                case TRANSACTION_onResult:
            }
            paramParcel1.enforceInterface("com.branoro.web.cb.IPoiCallback");
            onResult(paramParcel1.readString());
            paramParcel2.writeNoException();
            return true;
        }

        public static class PoiCallbackProxy
                implements IPoiCallback {
            public static IPoiCallback sDefaultImpl;
            public IBinder mRemote;

            public PoiCallbackProxy(IBinder paramIBinder) {
                this.mRemote = paramIBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.branoro.web.cb.IPoiCallback";
            }

            /**
             * The string may be null; Parcel writes and reads null strings symmetrically.
             */
            public void onResult(final String paramString)
                    throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.branoro.web.cb.IPoiCallback");
                    localParcel1.writeString(paramString);
                    // If transact returns false and a default implementation exists, the result
                    // goes to it locally instead.
                    if (!this.mRemote.transact(TRANSACTION_onResult, localParcel1, localParcel2, 0)) {
                        if (IPoiCallback.Stub.getDefaultImpl() != null) {
                            IPoiCallback.Stub.getDefaultImpl().onResult(paramString);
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
    class PoiCallbackDefault implements IPoiCallback {
        @Override
        public void onResult(String paramString)
                throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
