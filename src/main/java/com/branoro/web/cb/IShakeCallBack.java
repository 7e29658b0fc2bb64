package com.branoro.web.cb;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface with a single argument-less notification sent as transaction 1.
 */
public interface IShakeCallBack extends IInterface {
    void OnFinish()
            throws RemoteException;

    public abstract static class Stub
            extends Binder
            implements IShakeCallBack {
        public static final String DESCRIPTOR = "com.branoro.web.cb.IShakeCallBack";
        public static final int TRANSACTION_OnFinish = 1;

        public Stub() {
            attachInterface(this, "com.branoro.web.cb.IShakeCallBack");
        }

        /**
         * In-process callers get the object itself, remote ones a proxy; a null binder yields
         * null.
         */
        public static IShakeCallBack asInterface(IBinder paramIBinder) {
            if (paramIBinder == null) {
                return null;
            }
            IInterface localIInterface = paramIBinder.queryLocalInterface("com.branoro.web.cb.IShakeCallBack");
            if ((localIInterface != null) && ((localIInterface instanceof IShakeCallBack))) {
                return (IShakeCallBack) localIInterface;
            }
            return new ShakeCallBackProxy(paramIBinder);
        }

        public static IShakeCallBack getDefaultImpl() {
            return Stub.ShakeCallBackProxy.sDefaultImpl;
        }

        /**
         * Allowed once per process; a repeat call throws IllegalStateException and null returns
         * false.
         */
        public static boolean setDefaultImpl(IShakeCallBack paramIShakeCallBack) {
            if (Stub.ShakeCallBackProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (paramIShakeCallBack != null) {
                Stub.ShakeCallBackProxy.sDefaultImpl = paramIShakeCallBack;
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
                    paramParcel2.writeString("com.branoro.web.cb.IShakeCallBack");
                    return true;
                // Falls through past the switch; the handling below checks the interface token and
                // then calls OnFinish.
                case TRANSACTION_OnFinish:
            }
            paramParcel1.enforceInterface("com.branoro.web.cb.IShakeCallBack");
            OnFinish();
            paramParcel2.writeNoException();
            return true;
        }

        public static class ShakeCallBackProxy
                implements IShakeCallBack {
            public static IShakeCallBack sDefaultImpl;
            public IBinder mRemote;

            public ShakeCallBackProxy(IBinder paramIBinder) {
                this.mRemote = paramIBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.branoro.web.cb.IShakeCallBack";
            }

            /**
             * The request holds only the interface token; the reply is still read so a remote
             * exception reaches the caller.
             */
            public void OnFinish()
                    throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.branoro.web.cb.IShakeCallBack");
                    // A false result from transact routes the call to the default implementation
                    // when one is set.
                    if (!this.mRemote.transact(TRANSACTION_OnFinish, localParcel1, localParcel2, 0)) {
                        if (IShakeCallBack.Stub.getDefaultImpl() != null) {
                            IShakeCallBack.Stub.getDefaultImpl().OnFinish();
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
     * No-op implementation; asBinder returns null.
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
