package com.branoro.web;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.drarezo.plugin.IPluginCallback;

import java.util.Map;

/**
 * Binder contract through which the web pages' process has the app's process upload files (each
 * file path with its form field, and the form's parameters) to an address, asks where the uploads
 * stand, and stops them; the answers go to the page's plugin callback.
 */
public interface IFileTransfer extends IInterface {

    void upload(String url, Map files, Map params, IPluginCallback pluginCallback) throws RemoteException;

    void query(IPluginCallback pluginCallback) throws RemoteException;

    /** Stops the uploads of these files; of all files when there are none. */
    void cancel(String[] filePaths, IPluginCallback pluginCallback) throws RemoteException;

    abstract class Stub extends Binder implements IFileTransfer {
        public static final String DESCRIPTOR = "com.branoro.web.IFileTransfer";
        public static final int TRANSACTION_upload = FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_query = FIRST_CALL_TRANSACTION + 1;
        public static final int TRANSACTION_cancel = FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy; null for null. */
        public static IFileTransfer asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IFileTransfer) {
                return (IFileTransfer) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_upload: {
                    data.enforceInterface(DESCRIPTOR);
                    String url = data.readString();
                    ClassLoader loader = getClass().getClassLoader();
                    Map files = data.readHashMap(loader);
                    Map params = data.readHashMap(loader);
                    upload(url, files, params, IPluginCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_query:
                    data.enforceInterface(DESCRIPTOR);
                    query(IPluginCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_cancel:
                    data.enforceInterface(DESCRIPTOR);
                    String[] filePaths = data.createStringArray();
                    cancel(filePaths, IPluginCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /** A remote IFileTransfer: each call is parcelled in the order the Stub reads it. */
        private static class Proxy implements IFileTransfer {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            private void call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            private static IBinder binder(IPluginCallback callback) {
                return callback != null ? callback.asBinder() : null;
            }

            @Override
            public void upload(String url, Map files, Map params, IPluginCallback pluginCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(url);
                data.writeMap(files);
                data.writeMap(params);
                data.writeStrongBinder(binder(pluginCallback));
                call(TRANSACTION_upload, data);
            }

            @Override
            public void query(IPluginCallback pluginCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeStrongBinder(binder(pluginCallback));
                call(TRANSACTION_query, data);
            }

            @Override
            public void cancel(String[] filePaths, IPluginCallback pluginCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeStringArray(filePaths);
                data.writeStrongBinder(binder(pluginCallback));
                call(TRANSACTION_cancel, data);
            }
        }
    }
}
