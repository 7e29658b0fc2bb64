package com.branoro.web.cb;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface delivering one string through call as transaction 1.
 */
public interface ITeamCreateCallback extends IInterface {
    void call(String paramString)
            throws RemoteException;

    public abstract static class Stub
            extends Binder
            implements ITeamCreateCallback {
        public static final String DESCRIPTOR = "com.branoro.web.cb.ITeamCreateCallback";
        public static final int TRANSACTION_call = 1;

        public Stub() {
            attachInterface(this, "com.branoro.web.cb.ITeamCreateCallback");
        }

        /**
         * Gives the local object when in process, a proxy otherwise, and null for a null binder.
         */
        public static ITeamCreateCallback asInterface(IBinder paramIBinder) {
            if (paramIBinder == null) {
                return null;
            }
            IInterface localIInterface = paramIBinder.queryLocalInterface("com.branoro.web.cb.ITeamCreateCallback");
            if ((localIInterface != null) && ((localIInterface instanceof ITeamCreateCallback))) {
                return (ITeamCreateCallback) localIInterface;
            }
            return new TeamCreateCallbackProxy(paramIBinder);
        }

        public static ITeamCreateCallback getDefaultImpl() {
            return Stub.TeamCreateCallbackProxy.sDefaultImpl;
        }

        /**
         * Single assignment: throws if already set, returns false and stores nothing for null.
         */
        public static boolean setDefaultImpl(ITeamCreateCallback paramITeamCreateCallback) {
            if (Stub.TeamCreateCallbackProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (paramITeamCreateCallback != null) {
                Stub.TeamCreateCallbackProxy.sDefaultImpl = paramITeamCreateCallback;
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
                    paramParcel2.writeString("com.branoro.web.cb.ITeamCreateCallback");
                    return true;
                // Falls through to the code after the switch, which checks the token and passes
                // the read string to call.
                case TRANSACTION_call:
            }
            paramParcel1.enforceInterface("com.branoro.web.cb.ITeamCreateCallback");
            call(paramParcel1.readString());
            paramParcel2.writeNoException();
            return true;
        }

        public static class TeamCreateCallbackProxy
                implements ITeamCreateCallback {
            public static ITeamCreateCallback sDefaultImpl;
            public IBinder mRemote;

            public TeamCreateCallbackProxy(IBinder paramIBinder) {
                this.mRemote = paramIBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * The token must be written first, because the receiving side checks it with
             * enforceInterface before reading the string.
             */
            public void call(String key)
                    throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.branoro.web.cb.ITeamCreateCallback");
                    localParcel1.writeString(key);
                    // When transact returns false and a default implementation exists, the string
                    // goes to it locally.
                    if (!this.mRemote.transact(TRANSACTION_call, localParcel1, localParcel2, 0)) {
                        if (ITeamCreateCallback.Stub.getDefaultImpl() != null) {
                            ITeamCreateCallback.Stub.getDefaultImpl().call(key);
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

            public String getInterfaceDescriptor() {
                return "com.branoro.web.cb.ITeamCreateCallback";
            }
        }
    }

    /**
     * No-op implementation whose asBinder returns null.
     */
    class TeamCreateCallbackDefault implements ITeamCreateCallback {
        @Override
        public void call(String paramString)
                throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
