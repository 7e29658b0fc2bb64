/*
 * Carries two callbacks from one process to another over Android Binder: a finish signal with no
 * arguments, and a notice made of four strings. A caller turns an IBinder into this interface with
 * Stub.asInterface. In the same process it gets the local object; otherwise it gets a proxy that
 * writes the arguments into a Parcel and sends them under a transaction code. On the receiving
 * side, Stub.onTransact checks the interface token, reads the strings in the order the proxy wrote
 * them and calls the concrete implementation. A process-wide default implementation, which can be
 * set only once, takes any call the remote end reports it did not handle.
 */
package com.branoro.web.cb;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenFileCallBack extends IInterface {
    void onFinish()
            throws RemoteException;

    void callBack(String type, String path, String fileName, String url)
            throws RemoteException;

    public abstract static class Stub
            extends Binder
            implements IOpenFileCallBack {
        public static final String DESCRIPTOR = "com.branoro.web.cb.IOpenFileCallBack";
        /**
         * Both ends must agree on these codes: the proxy sends 2 for callBack and 1 for onFinish,
         * and onTransact dispatches on the same values.
         */
        public static final int TRANSACTION_callBack = 2;
        public static final int TRANSACTION_onFinish = 1;

        /**
         * Registering the stub under its descriptor makes queryLocalInterface on this binder
         * return it, so asInterface in the same process skips parceling entirely.
         */
        public Stub() {
            attachInterface(this, "com.branoro.web.cb.IOpenFileCallBack");
        }

        /**
         * Once a default is stored, every further call throws IllegalStateException, even a call
         * with null. Passing null while the slot is empty returns false and stores nothing.
         */
        public static boolean setDefaultImpl(IOpenFileCallBack impl) {
            if (Stub.OpenFileCallBackProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.OpenFileCallBackProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IOpenFileCallBack getDefaultImpl() {
            return Stub.OpenFileCallBackProxy.sDefaultImpl;
        }

        public static IOpenFileCallBack asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            IInterface localInterface = binder.queryLocalInterface("com.branoro.web.cb.IOpenFileCallBack");
            // The instanceof test stops an object registered under the same descriptor but of
            // another type from being returned. Any other binder is wrapped in a new proxy.
            if ((localInterface != null) && ((localInterface instanceof IOpenFileCallBack))) {
                return (IOpenFileCallBack) localInterface;
            }
            return new OpenFileCallBackProxy(binder);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                // Answers the framework's descriptor query directly, without calling any callback
                // method.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.branoro.web.cb.IOpenFileCallBack");
                    return true;
                case TRANSACTION_callBack:
                    // enforceInterface rejects a parcel whose token is not this descriptor before
                    // anything is read. The four reads must stay in the order type, path,
                    // fileName, url that the proxy writes.
                    data.enforceInterface("com.branoro.web.cb.IOpenFileCallBack");
                    String type = data.readString();
                    String path = data.readString();
                    String fileName = data.readString();
                    String url = data.readString();
                    callBack(type, path, fileName, url);
                    // Marks the reply as successful, so readException in the proxy returns
                    // normally.
                    reply.writeNoException();
                    return true;
                // This case has no body, so control leaves the switch and runs the onFinish
                // dispatch below it. Only code 1 gets there, because every other case has already
                // returned.
                case TRANSACTION_onFinish:
            }
            data.enforceInterface("com.branoro.web.cb.IOpenFileCallBack");
            onFinish();
            reply.writeNoException();
            return true;
        }

        public static class OpenFileCallBackProxy
                implements IOpenFileCallBack {
            /**
             * Static, so one default is shared by every proxy of this interface in the process;
             * setDefaultImpl is what writes it.
             */
            public static IOpenFileCallBack sDefaultImpl;
            public IBinder mRemote;

            public OpenFileCallBackProxy(IBinder binder) {
                this.mRemote = binder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.branoro.web.cb.IOpenFileCallBack";
            }

            public void onFinish()
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.branoro.web.cb.IOpenFileCallBack");
                    // Flags 0 make a blocking call that waits for the reply. The call goes to the
                    // default only when transact returns false, meaning the remote did not handle
                    // the code, and only if a default is installed. Otherwise readException
                    // rethrows any exception the receiver wrote into the reply.
                    if (!this.mRemote.transact(TRANSACTION_onFinish, data, reply, 0)) {
                        if (IOpenFileCallBack.Stub.getDefaultImpl() != null) {
                            IOpenFileCallBack.Stub.getDefaultImpl().onFinish();
                            return;
                        }
                    }
                    reply.readException();
                    return;
                } finally {
                    // Both parcels came from Parcel.obtain and are recycled on every path,
                    // including when an exception is thrown.
                    reply.recycle();
                    data.recycle();
                }
            }

            public void callBack(String type, final String path, final String fileName, final String url)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token goes first, then the four strings in the same order onTransact
                    // reads them. Swapping two writes would silently swap those values on the
                    // receiving side.
                    data.writeInterfaceToken("com.branoro.web.cb.IOpenFileCallBack");
                    data.writeString(type);
                    data.writeString(path);
                    data.writeString(fileName);
                    data.writeString(url);
                    if (!this.mRemote.transact(TRANSACTION_callBack, data, reply, 0)) {
                        if (IOpenFileCallBack.Stub.getDefaultImpl() != null) {
                            IOpenFileCallBack.Stub.getDefaultImpl().callBack(type, path, fileName, url);
                            return;
                        }
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Every method does nothing, and asBinder returns null, so this object has no binder of its
     * own. It can be given to setDefaultImpl to absorb unhandled calls without effect.
     */
    class OpenFileCallBackDefault implements IOpenFileCallBack {
        @Override
        public void onFinish()
                throws RemoteException {

        }

        @Override
        public void callBack(String type, String path, String fileName, String url)
                throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
