/*
 * Defines a small Binder IPC contract with two fire-and-wait calls, h5Action taking four strings
 * and a flag, and h5ExtraAction taking one command string. MopProxy packs the arguments behind the
 * DESCRIPTOR token, and Stub.onTransact unpacks them in the same order and calls the service's
 * implementation. A once-only process-wide default implementation serves calls the remote side
 * leaves unhandled, and EmptyMop does nothing.
 */
package com.branoro.web;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IMop extends IInterface {

    /**
     * The web flag is sent as an int, 1 or 0, and read back as true for any non-zero value.
     */
    public void h5Action(String host,String id, String version,String cmd,boolean web)  throws RemoteException;

    public void h5ExtraAction(String cmd)  throws RemoteException;

    public abstract static class Stub extends Binder implements IMop{

        public static final String DESCRIPTOR = "com.branoro.web.IMop";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Can succeed once: after a non-null impl is stored, a second call throws
         * IllegalStateException, while passing null returns false and leaves the slot open.
         */
        public static boolean setDefaultImpl(IMop impl) {
            if (Stub.MopProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.MopProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
        public static IMop getDefaultImpl() {
            return Stub.MopProxy.sDefaultImpl;
        }

        //将服务端的binder对象转换为客户端所需要的AIDL接口类型的对象，此过程为进程间通信，若为同一进程则直接返回Binder本身
        public static IMop asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IMop))) {
                return ((IMop) iin);
            }
            // A fresh MopProxy wrapping the binder is returned each time the service is in another
            // process.
            return new IMop.Stub.MopProxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * h5Action is code 1 and h5ExtraAction code 2, since Android defines
         * FIRST_CALL_TRANSACTION as 1; the proxy sends the same constants.
         */
        public static final int TRANSACTION_h5Action =FIRST_CALL_TRANSACTION;

        public static final int TRANSACTION_h5ExtraAction=FIRST_CALL_TRANSACTION+1;

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_h5Action:{
                    data.enforceInterface(descriptor);
                    // The four strings are read as host, id, version, cmd, the order h5Action in
                    // MopProxy writes them; a change on one side must be made on both.
                    String host=data.readString();
                    String id = data.readString();
                    String version = data.readString();
                    String cmd = data.readString();
                    boolean isWeb = data.readInt() != 0;
                    h5Action(host,id,version,cmd,isWeb);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_h5ExtraAction:{
                    data.enforceInterface(descriptor);
                    String cmd = data.readString();
                    h5ExtraAction(cmd);
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown codes go to Binder's handling, whose false result makes the proxy try the
            // default implementation.
            return super.onTransact(code, data, reply, flags);
        }
        public static class MopProxy implements IMop{
            public IBinder mRemote;
            public MopProxy(IBinder remote) {
                //获取远程引用
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void h5Action(String host,String id, String version,String cmd,boolean web) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(host);
                    _data.writeString(id);
                    _data.writeString(version);
                    _data.writeString(cmd);
                    _data.writeInt(web ? 1 : 0);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_h5Action, _data, _reply, 0);
                    // Reached when the remote side did not handle the code and a default
                    // implementation has been set; the finally block still recycles both parcels.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().h5Action(host,id, version,cmd,web);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void h5ExtraAction(String cmd) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(cmd);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_h5ExtraAction, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().h5ExtraAction(cmd);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Shared by all MopProxy instances and written only through Stub.setDefaultImpl.
             */
            public static IMop sDefaultImpl;
        }
    }


    /**
     * Both calls do nothing and asBinder returns null, so this object cannot be passed to another
     * process.
     */
    class EmptyMop implements IMop{

        @Override
        public void h5Action(String host,String id, String version, String cmd,boolean web) throws RemoteException {

        }

        @Override
        public void h5ExtraAction(String cmd) throws RemoteException {

        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }
}
