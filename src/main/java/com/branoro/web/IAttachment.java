package com.branoro.web;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract through which the web pages' process downloads attachments in the app's process
 * (through the system download manager) and follows their downloads.
 */
public interface IAttachment extends IInterface {

    void downloadFile(String url, String fileName, String dirPath) throws RemoteException;

    void queryDownloadStatus(long downId) throws RemoteException;

    void downloadFile1(String url) throws RemoteException;

    boolean isValidDownloadId(long downId) throws RemoteException;

    abstract class Stub extends Binder implements IAttachment {
        public static final String DESCRIPTOR = "com.branoro.web.IAttachment";
        public static final int TRANSACTION_downloadFile = FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_queryDownloadStatus = FIRST_CALL_TRANSACTION + 1;
        public static final int TRANSACTION_downloadFile1 = FIRST_CALL_TRANSACTION + 2;
        public static final int TRANSACTION_isValidDownloadId = FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy; null for null. */
        public static IAttachment asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IAttachment) {
                return (IAttachment) iin;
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
                case TRANSACTION_downloadFile:
                    data.enforceInterface(DESCRIPTOR);
                    downloadFile(data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_queryDownloadStatus:
                    data.enforceInterface(DESCRIPTOR);
                    queryDownloadStatus(data.readLong());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_downloadFile1:
                    data.enforceInterface(DESCRIPTOR);
                    downloadFile1(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isValidDownloadId:
                    data.enforceInterface(DESCRIPTOR);
                    boolean valid = isValidDownloadId(data.readLong());
                    reply.writeNoException();
                    reply.writeInt(valid ? 1 : 0);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /** A remote IAttachment: each call is parcelled in the order the Stub reads it. */
        private static class Proxy implements IAttachment {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RuntimeException | RemoteException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            private Parcel obtain() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public void downloadFile(String url, String fileName, String dirPath) throws RemoteException {
                Parcel data = obtain();
                data.writeString(url);
                data.writeString(fileName);
                data.writeString(dirPath);
                call(TRANSACTION_downloadFile, data).recycle();
            }

            @Override
            public void queryDownloadStatus(long downId) throws RemoteException {
                Parcel data = obtain();
                data.writeLong(downId);
                call(TRANSACTION_queryDownloadStatus, data).recycle();
            }

            @Override
            public void downloadFile1(String url) throws RemoteException {
                Parcel data = obtain();
                data.writeString(url);
                call(TRANSACTION_downloadFile1, data).recycle();
            }

            @Override
            public boolean isValidDownloadId(long downId) throws RemoteException {
                Parcel data = obtain();
                data.writeLong(downId);
                Parcel reply = call(TRANSACTION_isValidDownloadId, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }
        }
    }
}
