/*
 * Carries a single string-valued submit call across a Binder boundary. Stub is the receiving side:
 * it unpacks incoming transactions and calls its own abstract submit. Proxy is the calling side:
 * it writes the interface token and the string, transacts through the remote binder and waits for
 * the reply status. asInterface returns the local object when the binder is in this process and a
 * Proxy otherwise.
 */
package com.drarezo.mika;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMikaBiz extends IInterface {
    void submit(String data) throws RemoteException;

    abstract class Stub extends Binder implements IMikaBiz
    {
        public static final String DESCRIPTOR = "com.drarezo.mika.IMikaBiz";

        public static final int TRANSACTION_submit = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub()
        {
            // Lets queryLocalInterface return this object, so asInterface skips the proxy
            // in-process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IMikaBiz getDefaultImpl()
        {
            return Proxy.sDefaultImpl;
        }
        /**
         * Stores only the first non-null impl; once one is set, any further call throws, and a
         * null impl returns false.
         */
        public static boolean setDefaultImpl(IMikaBiz impl)
        {
            if (Proxy.sDefaultImpl != null)
            {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null)
            {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IMikaBiz asInterface(IBinder obj)
        {
            if (obj == null)
            {
                return null;
            }
            android.os.IInterface iin = (android.os.IInterface) obj.queryLocalInterface(DESCRIPTOR);
            if (((iin!=null)&&(iin instanceof IMikaBiz)))
            {
                return ((IMikaBiz)iin);
            }
            return new IMikaBiz.Stub.Proxy(obj);
        }

        /**
         * Reads mirror the writes in Proxy.submit, in the same order: token, then string; other
         * codes fall to Binder's default handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_submit: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    this.submit(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
        public static class Proxy implements IMikaBiz
        {
            public IBinder mRemote;
            public static IMikaBiz sDefaultImpl;

            public Proxy(IBinder remote)
            {
                mRemote = remote;
            }

            @Override public IBinder asBinder()
            {
                return mRemote;
            }

            public String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }

            @Override
            public void submit(String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(data);
                    // transact returns false when the remote did not handle the code; only then,
                    // and only with a registered default impl, is the call served locally.
                    if (!mRemote.transact(TRANSACTION_submit, _data, _reply, 0)&&getDefaultImpl() != null) {
                        getDefaultImpl().submit(data);
                        return;
                    }
                    // Rethrows any exception the remote side wrote into the reply.
                    _reply.readException();
                } finally {
                    // Runs on every path, including the early return, so both pooled parcels are
                    // released.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
    /**
     * No-op fallback whose asBinder is null because no binder backs it.
     */
    class DefaultImpl implements IMikaBiz {
        @Override
        public void submit(String data) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
