/*
 * Sends one string, named teamInfoJson, across Android Binder under transaction code 1.
 * Stub.asInterface returns the local implementation for an in-process binder, or else wraps the
 * binder in TeamCreateCallbackProxy. The proxy writes the token and the string, and
 * Stub.onTransact checks the token, reads the string and passes it to call on the implementation.
 * The string is passed through unchanged; nothing here parses or checks its content. A
 * process-wide default, settable once, handles calls the remote end reports it did not recognize.
 */
package com.branoro.web.cb;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITeamCreateCallback extends IInterface {
    void call(String teamInfoJson)
            throws RemoteException;

    public abstract static class Stub
            extends Binder
            implements ITeamCreateCallback {
        public static final String DESCRIPTOR = "com.branoro.web.cb.ITeamCreateCallback";
        /**
         * Sole method code; the proxy and onTransact must both use 1.
         */
        public static final int TRANSACTION_call = 1;

        public Stub() {
            attachInterface(this, "com.branoro.web.cb.ITeamCreateCallback");
        }

        public static ITeamCreateCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A local object of this interface type is returned as is, and any other binder is
            // wrapped in a proxy.
            IInterface localInterface = binder.queryLocalInterface("com.branoro.web.cb.ITeamCreateCallback");
            if ((localInterface != null) && ((localInterface instanceof ITeamCreateCallback))) {
                return (ITeamCreateCallback) localInterface;
            }
            return new TeamCreateCallbackProxy(binder);
        }

        public static ITeamCreateCallback getDefaultImpl() {
            return Stub.TeamCreateCallbackProxy.sDefaultImpl;
        }

        /**
         * Once a default is stored, every later call throws IllegalStateException; null on an
         * empty slot returns false and leaves it empty.
         */
        public static boolean setDefaultImpl(ITeamCreateCallback impl) {
            if (Stub.TeamCreateCallbackProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.TeamCreateCallbackProxy.sDefaultImpl = impl;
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
                    reply.writeString("com.branoro.web.cb.ITeamCreateCallback");
                    return true;
                // Falls out of the empty case into the dispatch after the switch, which is reached
                // only for code 1.
                case TRANSACTION_call:
            }
            data.enforceInterface("com.branoro.web.cb.ITeamCreateCallback");
            // Reads the single string the proxy wrote right after the token; null round-trips as
            // null.
            call(data.readString());
            reply.writeNoException();
            return true;
        }

        public static class TeamCreateCallbackProxy
                implements ITeamCreateCallback {
            /**
             * Static, so one default serves every proxy of this interface in the process.
             */
            public static ITeamCreateCallback sDefaultImpl;
            public IBinder mRemote;

            public TeamCreateCallbackProxy(IBinder binder) {
                this.mRemote = binder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void call(String teamInfoJson)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.branoro.web.cb.ITeamCreateCallback");
                    data.writeString(teamInfoJson);
                    // A blocking transaction. A false return means the code was not handled, and
                    // only then does a non-null default receive the string locally.
                    if (!this.mRemote.transact(TRANSACTION_call, data, reply, 0)) {
                        if (ITeamCreateCallback.Stub.getDefaultImpl() != null) {
                            ITeamCreateCallback.Stub.getDefaultImpl().call(teamInfoJson);
                            return;
                        }
                    }
                    // Rethrows any exception the receiver reported; when the receiver succeeded,
                    // writeNoException makes this return normally.
                    reply.readException();
                    return;
                } finally {
                    // Both parcels go back to the pool on every path.
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return "com.branoro.web.cb.ITeamCreateCallback";
            }
        }
    }

    /**
     * Drops the string and returns a null binder; suitable as the default passed to
     * setDefaultImpl.
     */
    class TeamCreateCallbackDefault implements ITeamCreateCallback {
        @Override
        public void call(String teamInfoJson)
                throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
