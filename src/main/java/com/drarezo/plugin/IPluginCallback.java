/*
 * Defines a two-method Binder callback that reports success or error for a plugin identified by a
 * string. Stub is the receiving side: asInterface returns the local object when the binder lives
 * in the same process and wraps it in Proxy otherwise, and onTransact unpacks incoming calls and
 * routes them to onSuccess or onError. Proxy is the sending side: it writes the descriptor token
 * and the plugin id into a Parcel and transacts with the matching code. A process-wide fallback in
 * Proxy.sDefaultImpl receives the call whenever the remote end reports the code as unhandled.
 */
package com.drarezo.plugin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPluginCallback extends IInterface {

    /**
     * Default implementation for IPluginCallback.
     */
    public static class DefaultImpl implements IPluginCallback {
        @Override
        public void onSuccess(String pluginId) throws RemoteException {
        }

        @Override
        public void onError(String pluginId) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements IPluginCallback {
        /**
         * Proxy writes this token and onTransact checks it with enforceInterface, so both sides
         * must use the same string or every call is rejected.
         */
        public static final String DESCRIPTOR = "com.drarezo.plugin.IPluginCallback";

        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Registering the descriptor makes queryLocalInterface on this binder return this
            // object, which is how asInterface skips the Proxy for callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.drarezo.plugin.IPluginCallback interface,
         * generating a proxy if needed.
         */
        public static IPluginCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }

            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

            // A local match returns the object itself, so calls run directly without any Parcel
            // marshalling.
            if (((iin != null) && (iin instanceof IPluginCallback))) {
                return (IPluginCallback) iin;
            }

            return new IPluginCallback.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
            String descriptor = DESCRIPTOR;

            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // INTERFACE_TRANSACTION is the framework's descriptor query; it answers with
                    // the string and performs no token check.
                    reply.writeString(descriptor);

                    return true;
                }

                case TRANSACTION_onSuccess: {
                    // Reads must follow the order Proxy wrote them: the interface token first,
                    // then the plugin id.
                    data.enforceInterface(descriptor);

                    String _arg0;
                    _arg0 = data.readString();
                    this.onSuccess(_arg0);
                    // Writes the no-exception header that the caller's readException consumes
                    // after a normal return.
                    reply.writeNoException();

                    return true;
                }

                case TRANSACTION_onError: {
                    data.enforceInterface(descriptor);

                    String _arg0;
                    _arg0 = data.readString();
                    this.onError(_arg0);
                    reply.writeNoException();

                    return true;
                }

                default: {
                    // Any other code goes to Binder's own handling; a false result there makes the
                    // Proxy's transact report failure and use the default implementation.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Set the default implementation for com.drarezo.plugin.IPluginCallback.
         *
         * @throws IllegalStateException if a default implementation has been set already
         */
        public static boolean setDefaultImpl(IPluginCallback impl) {
            // Only the first non-null implementation is accepted; a null argument before one is
            // set returns false, and any call after one is set throws, even with null.
            if ((Stub.Proxy.sDefaultImpl == null) && (impl != null)) {
                Stub.Proxy.sDefaultImpl = impl;

                return true;
            }

            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }

            return false;
        }

        /**
         * Get the default implementation for com.drarezo.plugin.IPluginCallback.
         *
         */
        public static IPluginCallback getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        public static class Proxy implements IPluginCallback {
            public IBinder mRemote;
            /**
             * Shared by every proxy of this interface and written only through setDefaultImpl.
             */
            public static IPluginCallback sDefaultImpl;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onSuccess(String pluginId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(pluginId);

                    // Flags 0 makes this a two-way call that waits for the receiver; _status is
                    // false when the remote side does not handle the code.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_onSuccess, _data, _reply, 0);

                    if (!_status && (Stub.getDefaultImpl() != null)) {
                        Stub.getDefaultImpl().onSuccess(pluginId);

                        return;
                    }

                    // Rethrows an exception the receiver wrote into the reply; after a normal call
                    // it just consumes the no-exception header.
                    _reply.readException();
                } finally {
                    // Both parcels return to the pool on every path, including the early return to
                    // the default implementation.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onError(String pluginId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(pluginId);

                    // Same flow as onSuccess, differing only in the transaction code.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_onError, _data, _reply, 0);

                    if (!_status && (Stub.getDefaultImpl() != null)) {
                        Stub.getDefaultImpl().onError(pluginId);

                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION, so both ends must agree on this order.
         */
        public static final int TRANSACTION_onSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        public static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 1;
    }

    public void onSuccess(String pluginId) throws RemoteException;

    public void onError(String pluginId) throws RemoteException;
}
