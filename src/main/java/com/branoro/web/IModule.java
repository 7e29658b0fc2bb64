/*
 * Defines a Binder IPC contract for module work: looking up, adding, updating and counting
 * ModuleInfo records, fetching widgets with results sent back through an IAfterGetWidgets
 * callback, resolving file paths, and two login calls. A caller turns an IBinder into an IModule
 * with Stub.asInterface, which gives back the local Stub when the service lives in the same
 * process and a ModuleProxy otherwise. ModuleProxy writes the interface token and the arguments
 * into a Parcel, sends them under a numbered transaction code and reads the reply. Stub.onTransact
 * on the service side reads the same fields in the same order, calls the matching abstract method
 * and writes the result back. A default implementation, set once for the whole process, serves
 * calls the remote side does not handle, and EmptyModule is a do-nothing implementation.
 */
package com.branoro.web;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.web.cb.IAfterGetWidgets;

/**
 * 此类负责访问module相关的服务
 */

public interface IModule extends IInterface {


    /**
     * Returns nothing, so the caller gets results only if the implementation invokes the callback;
     * across processes the callback travels as a binder and calls on it go back into the caller's
     * process.
     */
    public void getWidgetDetail(String identify,IAfterGetWidgets callback) throws RemoteException;
    public String getSDFile(String modulePath) throws RemoteException;

    public String getSDFile2(String modulePath,String fileName) throws RemoteException;

    public String getModulePath(String fileName) throws RemoteException;
    /**
     * May return null; across processes a leading int marker of 0 in the reply is decoded as null.
     */
    public ModuleInfo getWidget(String moduleId) throws RemoteException;
    /**
     * The backend flag crosses the process boundary as an int, 1 for true and 0 for false.
     */
    public void getWidgetsWithoutToken(IAfterGetWidgets callback,boolean backend) throws RemoteException;
    public void getWidgets(IAfterGetWidgets callback,boolean backend) throws RemoteException;
    public ModuleInfo queryForIdentifier(String identifier) throws RemoteException;

    public void refreshModule(ModuleInfo module) throws RemoteException;

    public void login(String userName,String password) throws RemoteException;
    public void pwdLogin(String userName,String password) throws RemoteException;
    /**
     * The boolean result crosses the process boundary as an int, and any non-zero value reads back
     * as true.
     */
    boolean isExits(ModuleInfo module) throws RemoteException;

    public void update(ModuleInfo module) throws RemoteException;

    /**
     * The int produced by the service is passed back to the caller unchanged.
     */
    int increaseCount(ModuleInfo module) throws RemoteException;

    public void add(ModuleInfo module) throws RemoteException;
    /**
     * Service side of the contract: a concrete subclass implements the IModule methods, and this
     * class turns incoming transactions into calls on them.
     */
    public abstract static class Stub extends Binder implements IModule{

        /**
         * Written first into every request by the proxy and checked by enforceInterface on
         * receipt; it is also the key queryLocalInterface matches on, so both ends must use the
         * identical string.
         */
        public static final String DESCRIPTOR = "com.branoro.web.IModule";

        public Stub(){
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface find it when the caller is in the same process.
            this.attachInterface(this,DESCRIPTOR);
        }

        /**
         * Returns null for a null binder.
         */
        public static IModule asInterface( IBinder binder) {
            if (binder == null) {
                return null;
            }
            android.os.IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            // A same-process binder yields the Stub itself, so calls run as plain method calls
            // with no parceling.
            if (((iin != null) && (iin instanceof IModule))) {
                return ((IModule) iin);
            }
            // A new proxy is built on each call; it holds only the binder reference, so two
            // proxies for one binder reach the same service.
            return new IModule.Stub.ModuleProxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * The proxy and onTransact switch on these same constants, so a peer in another process
         * must be built with identical values; each is an offset from FIRST_CALL_TRANSACTION,
         * which Android defines as 1, giving queryForIdentifier 1 and getWidgets 2.
         */
        public static final int TRANSACTION_queryForIdentifier = Stub.FIRST_CALL_TRANSACTION;

        public static final int TRANSACTION_getWidgets = Stub.FIRST_CALL_TRANSACTION + 1;


        public static final int TRANSACTION_getWidget = Stub.FIRST_CALL_TRANSACTION + 2;

        public static final int TRANSACTION_getWidgetsWithoutToken = Stub.FIRST_CALL_TRANSACTION + 3;

        public static final int TRANSACTION_getWidgetDetail = Stub.FIRST_CALL_TRANSACTION + 4;

        public static final int TRANSACTION_isExits = Stub.FIRST_CALL_TRANSACTION + 5;

        public static final int TRANSACTION_add = Stub.FIRST_CALL_TRANSACTION + 6;

        public static final int TRANSACTION_update = Stub.FIRST_CALL_TRANSACTION + 7;

        public static final int TRANSACTION_increaseCount = Stub.FIRST_CALL_TRANSACTION + 8;


        public static final int TRANSACTION_refreshModule = Stub.FIRST_CALL_TRANSACTION + 9;

        public static final int TRANSACTION_pwdLogin = Stub.FIRST_CALL_TRANSACTION + 10;
        public static final int TRANSACTION_getSDFile = Stub.FIRST_CALL_TRANSACTION + 11;
        public static final int TRANSACTION_getSDFile2 = Stub.FIRST_CALL_TRANSACTION + 12;
        public static final int TRANSACTION_getModulePath = Stub.FIRST_CALL_TRANSACTION + 13;
        /**
         * Highest code in use, 1 + 14 = 15; a new method needs an unused offset, because reusing
         * one would route calls to the wrong case.
         */
        public static final int TRANSACTION_login = Stub.FIRST_CALL_TRANSACTION + 14;

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                // System query for the interface name; answered without a token check so any
                // caller can learn which interface this binder serves.
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                case TRANSACTION_queryForIdentifier:
                    // Throws if the token at the head of the parcel differs from DESCRIPTOR, so a
                    // request meant for another interface never reaches the implementation.
                    data.enforceInterface(descriptor);
                    String arg0 = data.readString();
                    ModuleInfo _result = queryForIdentifier(arg0);
                    // The header has to come before the result, because the proxy calls
                    // readException before reading any value; if the implementation throws, this
                    // is never reached.
                    reply.writeNoException();
                    // Nullable parcelable encoding: 1 followed by the object, or 0 alone for null,
                    // which the proxy mirrors when it decodes.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        // Flag telling writeToParcel this object is a return value; how ModuleInfo
                        // reacts to it is up to its own writeToParcel.
                        _result.writeToParcel(reply,Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_getWidgets:
                    data.enforceInterface(descriptor);
                    // Wraps the caller's callback binder in an IAfterGetWidgets so the
                    // implementation can call back across processes.
                    IAfterGetWidgets callback=IAfterGetWidgets.Stub.asInterface(data.readStrongBinder());
                    // Any non-zero int reads as true, matching the proxy's 1/0 encoding.
                    boolean backend = (0 != data.readInt());
                    getWidgets(callback,backend);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getWidget:
                    data.enforceInterface(descriptor);
                    String moduleId=data.readString();
                    ModuleInfo module=getWidget(moduleId);
                    reply.writeNoException();
                    if ((module != null)) {
                        reply.writeInt(1);
                        module.writeToParcel(reply,Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_getWidgetsWithoutToken:
                    data.enforceInterface(descriptor);
                    IAfterGetWidgets callback2=IAfterGetWidgets.Stub.asInterface(data.readStrongBinder());
                    boolean backend2 = (0 != data.readInt());
                    getWidgetsWithoutToken(callback2,backend2);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getWidgetDetail:
                    data.enforceInterface(descriptor);
                    String moduleId2=data.readString();
                    // The identifier is read before the callback binder because the proxy writes
                    // them in that order; swapping either side would misread the parcel.
                    IAfterGetWidgets callback3=IAfterGetWidgets.Stub.asInterface(data.readStrongBinder());
                    getWidgetDetail(moduleId2,callback3);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isExits:
                    data.enforceInterface(descriptor);
                    // The marker int comes first: 0 means the caller passed null and no ModuleInfo
                    // bytes follow.
                    ModuleInfo module3=0!=data.readInt()?ModuleInfo.CREATOR.createFromParcel(data):null;
                    boolean result=isExits(module3);
                    reply.writeNoException();
                    // Encodes the boolean as 1 or 0 for the proxy's non-zero check.
                    reply.writeInt(result?1:0);
                    return true;
                case TRANSACTION_add:
                    data.enforceInterface(descriptor);
                    ModuleInfo module2=0!=data.readInt()?ModuleInfo.CREATOR.createFromParcel(data):null;
                    add(module2);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_update:
                    data.enforceInterface(descriptor);
                    ModuleInfo module4= 0!=data.readInt()?ModuleInfo.CREATOR.createFromParcel(data):null;
                    update(module4);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_increaseCount:
                    data.enforceInterface(descriptor);
                    ModuleInfo module10= 0!=data.readInt()?ModuleInfo.CREATOR.createFromParcel(data):null;
                    int cr=increaseCount(module10);
                    reply.writeNoException();
                    reply.writeInt(cr);
                    return true;
                case TRANSACTION_refreshModule:
                    data.enforceInterface(descriptor);
                    // Here _result holds the incoming module to refresh, not a reply value;
                    // nothing is written after the header.
                    _result = 0!=data.readInt() ? ModuleInfo.CREATOR.createFromParcel(data):null;
                    refreshModule(_result);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_pwdLogin:
                    data.enforceInterface(descriptor);
                    String userId = data.readString();
                    String password = data.readString();
                    pwdLogin(userId,password);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getSDFile:
                    data.enforceInterface(descriptor);
                    String path = data.readString();
                    String sdPath = getSDFile(path);
                    reply.writeNoException();
                    reply.writeString(sdPath);
                    return true;
                case TRANSACTION_getSDFile2:
                    data.enforceInterface(descriptor);
                    String modulePath = data.readString();
                    String fileName = data.readString();
                    String sdFilePath = getSDFile2(modulePath,fileName);
                    reply.writeNoException();
                    reply.writeString(sdFilePath);
                    return true;
                case TRANSACTION_getModulePath:
                    data.enforceInterface(descriptor);
                    String path2 = data.readString();
                    String mPath = getModulePath(path2);
                    reply.writeNoException();
                    reply.writeString(mPath);
                    return true;
                case TRANSACTION_login:
                    data.enforceInterface(descriptor);
                    String userId2 = data.readString();
                    String password2 = data.readString();
                    login(userId2,password2);
                    reply.writeNoException();
                    return true;
            }
            // Codes not listed here fall to Binder's handling, which returns false for unknown
            // codes; the proxy sees that false as its signal to try the default implementation.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side used when the service is in another process: each method packs its
         * arguments, makes a blocking transact call and unpacks the reply.
         */
        public static class ModuleProxy implements IModule {
            /**
             * Static, so every proxy in the process shares one fallback; it is written only
             * through Stub.setDefaultImpl.
             */
            public static IModule sDefaultImpl;
            /**
             * The remote binder every call is sent through; asBinder hands it back so the proxy
             * can be passed on as a binder.
             */
            public IBinder mRemote;

            public ModuleProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Reports the same string the requests carry as their token.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void add(ModuleInfo module) throws RemoteException {
                // Parcels come from a shared pool, which is why the finally block recycles both
                // even when transact throws or the fallback returns early.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // The token must be the first thing written, since enforceInterface on the far
                    // side reads it before any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the 1/0 null marker that onTransact checks before it builds a
                    // ModuleInfo.
                    if ((module != null)) {
                        _data.writeInt(1);

                        module.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags of 0 make this a two-way call that blocks until the service has run
                    // add and written its reply.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_add, _data, _reply, 0);
                    // A false status means the remote side did not handle the code; if a default
                    // implementation is set, the call is served by it instead of reading the
                    // reply.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().add(module);
                        return;
                    }
                    // Rethrows, in this process, an exception the service side recorded in the
                    // reply header; otherwise it only consumes the header.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void getWidgets(IAfterGetWidgets callback,boolean backend) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback goes over as a null binder rather than failing on asBinder.
                    _data.writeStrongBinder(callback!=null? callback.asBinder():null);
                    _data.writeInt(backend?1:0);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getWidgets, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().getWidgets(callback,backend);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ModuleInfo getWidget(String moduleId) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                ModuleInfo m;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(moduleId);

                    boolean _status = mRemote.transact(Stub.TRANSACTION_getWidget, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getWidget(moduleId);
                    }
                    _reply.readException();
                    // Reads the null marker written by onTransact: 0 yields null, anything else
                    // decodes a ModuleInfo from the rest of the reply.
                    if ((0 != _reply.readInt())) {
                        m = ModuleInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        m = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return m;
            }

            @Override
            public void getWidgetsWithoutToken(IAfterGetWidgets callback,boolean backend) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback!=null? callback.asBinder():null);
                    _data.writeInt(backend?1:0);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getWidgetsWithoutToken, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().getWidgetsWithoutToken(callback,backend);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void getWidgetDetail(String identify,IAfterGetWidgets callback) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(identify);
                    _data.writeStrongBinder(callback!=null?callback.asBinder():null);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getWidgetDetail, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().getWidgetDetail(identify,callback);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isExits(ModuleInfo module) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                // Stays false only if no reply value is read, since a successful call overwrites
                // it below.
                boolean result=false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((module != null)) {
                        _data.writeInt(1);

                        module.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isExits, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isExits(module);
                    }
                    _reply.readException();
                    // Any non-zero int from the reply counts as true.
                    result = 0!=_reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public void update(ModuleInfo module) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((module != null)) {
                        _data.writeInt(1);

                        module.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_update, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().update(module);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            public int increaseCount(ModuleInfo module) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                // Stays 0 only if no reply value is read; the normal path sets it from the reply
                // below.
                int cr = 0;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((module != null)) {
                        _data.writeInt(1);

                        module.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_increaseCount, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        cr = getDefaultImpl().increaseCount(module);
                        return cr;
                    }
                    _reply.readException();
                    // The service's int is read straight after the header, for example 3 written
                    // by onTransact comes back here as 3.
                    cr = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return cr;
            }

            @Override
            public ModuleInfo queryForIdentifier(String identifier) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                ModuleInfo m;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(identifier);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_queryForIdentifier, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().queryForIdentifier(identifier);
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        m = ModuleInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        m = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return m;
            }

            @Override
            public void refreshModule(ModuleInfo module) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((module != null)) {
                        _data.writeInt(1);

                        module.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_refreshModule, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().refreshModule(module);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void login(String userName, String password) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(userName);
                    _data.writeString(password);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_login, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().login(userName,password);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void pwdLogin(String userName, String password) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(userName);
                    _data.writeString(password);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_pwdLogin, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().pwdLogin(userName,password);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getModulePath(String fileName) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String mPath;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(fileName);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getModulePath, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getModulePath(fileName);
                    }
                    _reply.readException();
                    // Returns whatever string the service wrote, including null if it wrote null.
                    mPath = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return mPath;
            }

            @Override
            public String getSDFile(String modulePath) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String path;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(modulePath);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getSDFile, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getSDFile(modulePath);
                    }
                    _reply.readException();
                    path = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return path;
            }

            @Override
            public String getSDFile2(String modulePath, String fileName) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String path;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(modulePath);
                    _data.writeString(fileName);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getSDFile2, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getSDFile2(modulePath,fileName);
                    }
                    _reply.readException();
                    path = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return path;
            }
        }

        /**
         * Installs the process-wide fallback used by every ModuleProxy; it can succeed only once,
         * a second call after success throws IllegalStateException, and passing null returns false
         * without storing anything, so a later call may still set it.
         */
        static public boolean setDefaultImpl(IModule impl) {
            if (Stub.ModuleProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.ModuleProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
        /**
         * Null until setDefaultImpl has succeeded, in which case proxies skip the fallback and
         * read the reply as usual.
         */
        public static IModule getDefaultImpl() {
            return Stub.ModuleProxy.sDefaultImpl;
        }
    }


    /**
     * Do-nothing implementation: void methods ignore their arguments, lookups return null, isExits
     * returns false and increaseCount returns 0.
     */
    class EmptyModule implements IModule{

        @Override
        public IBinder asBinder() {
            // Returns no binder, so this object cannot be sent to another process.
            return null;
        }

        @Override
        public void add(ModuleInfo module) throws RemoteException {

        }

        @Override
        public boolean isExits(ModuleInfo module) throws RemoteException {
            return false;
        }

        @Override
        public void getWidgetDetail(String identify, IAfterGetWidgets callback) throws RemoteException {

        }

        @Override
        public void getWidgets(IAfterGetWidgets callback, boolean backend) throws RemoteException {

        }

        @Override
        public void update(ModuleInfo module) throws RemoteException {

        }

        @Override
        public int increaseCount(ModuleInfo module) throws RemoteException {
            return 0;
        }

        @Override
        public ModuleInfo queryForIdentifier(String identifier) throws RemoteException {
            return null;
        }

        @Override
        public ModuleInfo getWidget(String moduleId) throws RemoteException {
            return null;
        }

        @Override
        public void getWidgetsWithoutToken(IAfterGetWidgets callback, boolean backend) throws RemoteException {

        }


        @Override
        public void refreshModule(ModuleInfo module) throws RemoteException {

        }

        @Override
        public void login(String userName, String password) throws RemoteException {

        }

        @Override
        public void pwdLogin(String userName, String password) throws RemoteException {

        }

        @Override
        public String getSDFile(String modulePath) throws RemoteException {
            return null;
        }

        @Override
        public String getSDFile2(String modulePath, String fileName) throws RemoteException {
            return null;
        }

        @Override
        public String getModulePath(String fileName) throws RemoteException {
            return null;
        }
    }
}
