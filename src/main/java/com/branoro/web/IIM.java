package com.branoro.web;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.branoro.web.cb.ITeamCreateCallback;

/**
 * Binder contract through which the web pages' process reaches the app's IM (IIMImpl): creates a
 * group, reads a group's information (local, or local then remote) as JSON, and sends a message
 * described as JSON (answering null, or the error's message).
 */
public interface IIM extends IInterface {

    void createGroup(String[] uids, String name, String taskCode, ITeamCreateCallback callback) throws RemoteException;

    String getTeamInfoStr(String sid) throws RemoteException;

    String sendMessage(String message) throws RemoteException;

    String getTeamInfoRemote(String sid) throws RemoteException;

    abstract class Stub extends Binder implements IIM {
        public static final String DESCRIPTOR = "com.branoro.web.IIM";
        public static final int TRANSACTION_createGroup = FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_getTeamInfoStr = FIRST_CALL_TRANSACTION + 1;
        public static final int TRANSACTION_sendMessage = FIRST_CALL_TRANSACTION + 2;
        public static final int TRANSACTION_getTeamInfoRemote = FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy; null for null. */
        public static IIM asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IIM) {
                return (IIM) iin;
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
                case TRANSACTION_createGroup:
                    data.enforceInterface(DESCRIPTOR);
                    createGroup(data.createStringArray(), data.readString(), data.readString(),
                            ITeamCreateCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getTeamInfoStr:
                case TRANSACTION_sendMessage:
                case TRANSACTION_getTeamInfoRemote:
                    data.enforceInterface(DESCRIPTOR);
                    String arg = data.readString();
                    String result = code == TRANSACTION_getTeamInfoStr ? getTeamInfoStr(arg)
                            : code == TRANSACTION_sendMessage ? sendMessage(arg) : getTeamInfoRemote(arg);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /** A remote IIM: each call is parcelled in the order the Stub reads it. */
        private static class Proxy implements IIM {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void createGroup(String[] uids, String name, String taskCode, ITeamCreateCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringArray(uids);
                    data.writeString(name);
                    data.writeString(taskCode);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_createGroup, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            private String call(int code, String arg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(arg);
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getTeamInfoStr(String sid) throws RemoteException {
                return call(TRANSACTION_getTeamInfoStr, sid);
            }

            @Override
            public String sendMessage(String message) throws RemoteException {
                return call(TRANSACTION_sendMessage, message);
            }

            @Override
            public String getTeamInfoRemote(String sid) throws RemoteException {
                return call(TRANSACTION_getTeamInfoRemote, sid);
            }
        }
    }
}
