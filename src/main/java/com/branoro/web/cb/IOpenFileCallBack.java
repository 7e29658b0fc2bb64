package com.branoro.web.cb;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for reporting back to the caller when opening a file; each method is sent to
 * the other process as a numbered transaction.
 */
public interface IOpenFileCallBack extends IInterface {
    void onFinish()
            throws RemoteException;

    void callBack(String paramString1, String paramString2, String paramString3, String paramString4)
            throws RemoteException;

    public abstract static class Stub
            extends Binder
            implements IOpenFileCallBack {
        public static final String DESCRIPTOR = "com.branoro.web.cb.IOpenFileCallBack";
        /**
         * Transaction codes must match on both sides: the proxy sends 2 for callBack and 1 for
         * onFinish, and onTransact dispatches on these numbers.
         */
        public static final int TRANSACTION_callBack = 2;
        public static final int TRANSACTION_onFinish = 1;

        public Stub() {
            attachInterface(this, "com.branoro.web.cb.IOpenFileCallBack");
        }

        /**
         * Can be set only once per process; a second call throws even if the argument is null, and
         * a null argument on the first call returns false and leaves nothing set.
         */
        public static boolean setDefaultImpl(IOpenFileCallBack paramIOpenFileCallBack) {
            if (Stub.OpenFileCallBackProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (paramIOpenFileCallBack != null) {
                Stub.OpenFileCallBackProxy.sDefaultImpl = paramIOpenFileCallBack;
                return true;
            }
            return false;
        }

        public static IOpenFileCallBack getDefaultImpl() {
            return Stub.OpenFileCallBackProxy.sDefaultImpl;
        }

        /**
         * Returns the local object directly when the binder lives in this process, so calls skip
         * parceling; otherwise wraps the binder in a proxy. A null binder gives null.
         */
        public static IOpenFileCallBack asInterface(IBinder paramIBinder) {
            if (paramIBinder == null) {
                return null;
            }

            IInterface localIInterface = paramIBinder.queryLocalInterface("com.branoro.web.cb.IOpenFileCallBack");
            if ((localIInterface != null) && ((localIInterface instanceof IOpenFileCallBack))) {
                return (IOpenFileCallBack) localIInterface;
            }
            return new OpenFileCallBackProxy(paramIBinder);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
                throws RemoteException {
            switch (paramInt1) {
                default:
                    return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
                // Interface-descriptor query code; it is answered with the descriptor without
                // calling enforceInterface.
                case INTERFACE_TRANSACTION:
                    paramParcel2.writeString("com.branoro.web.cb.IOpenFileCallBack");
                    return true;
                case TRANSACTION_callBack:
                    // The four strings are read in the same order the proxy writes them; changing
                    // the order on one side only would shift the arguments.
                    paramParcel1.enforceInterface("com.branoro.web.cb.IOpenFileCallBack");
                    String str1 = paramParcel1.readString();
                    String str2 = paramParcel1.readString();
                    String str3 = paramParcel1.readString();
                    String str4 = paramParcel1.readString();
                    callBack(str1, str2, str3, str4);
                    paramParcel2.writeNoException();
                    return true;
                // Falls through out of the switch to the onFinish handling below, so code 1
                // reaches the lines after the switch.
                case TRANSACTION_onFinish:
            }
            paramParcel1.enforceInterface("com.branoro.web.cb.IOpenFileCallBack");
            onFinish();
            paramParcel2.writeNoException();
            return true;
        }

        public static class OpenFileCallBackProxy
                implements IOpenFileCallBack {
            public static IOpenFileCallBack sDefaultImpl;
            public IBinder mRemote;

            public OpenFileCallBackProxy(IBinder paramIBinder) {
                this.mRemote = paramIBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.branoro.web.cb.IOpenFileCallBack";
            }

            /**
             * When transact returns false and a default implementation is set, the call goes to
             * that default locally and no reply exception is read.
             */
            public void onFinish()
                    throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.branoro.web.cb.IOpenFileCallBack");
                    if (!this.mRemote.transact(TRANSACTION_onFinish, localParcel1, localParcel2, 0)) {
                        if (IOpenFileCallBack.Stub.getDefaultImpl() != null) {
                            IOpenFileCallBack.Stub.getDefaultImpl().onFinish();
                            return;
                        }
                    }
                    // Rethrows on this side any exception the remote side wrote in reply to the
                    // call.
                    localParcel2.readException();
                    return;
                } finally {
                    // Both parcels are recycled on every path, including the early return to the
                    // default implementation and thrown exceptions.
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            public void callBack(String paramString, final String key, final String externalStoragePath, final String directory)
                    throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.branoro.web.cb.IOpenFileCallBack");
                    localParcel1.writeString(paramString);
                    localParcel1.writeString(key);
                    localParcel1.writeString(externalStoragePath);
                    localParcel1.writeString(directory);
                    if (!this.mRemote.transact(TRANSACTION_callBack, localParcel1, localParcel2, 0)) {
                        if (IOpenFileCallBack.Stub.getDefaultImpl() != null) {
                            IOpenFileCallBack.Stub.getDefaultImpl().callBack(paramString, key, externalStoragePath, directory);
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
     * No-op implementation: every callback does nothing and asBinder returns null, so it cannot be
     * passed to another process.
     */
    class OpenFileCallBackDefault implements IOpenFileCallBack {
        @Override
        public void onFinish()
                throws RemoteException {

        }

        @Override
        public void callBack(String paramString1, String paramString2, String paramString3, String paramString4)
                throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
