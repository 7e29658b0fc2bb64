/*
 * Defines a cross-process contract with sixteen calls covering scanning, shake start and stop,
 * string extras set and read by key, an Intent lookup, tab unread counts, opening files and
 * meetings. Callers get an IPlugin from Stub.asInterface, which returns the local implementation
 * in the same process or a Proxy that marshals arguments into a Parcel and makes a blocking
 * transact. Stub.onTransact on the serving side reads the arguments back in the same order, calls
 * the concrete method and writes a success marker plus any result. Two calls carry callback
 * interfaces as binder references so the serving side can call back across processes. Unhandled
 * transactions on the proxy side go to a process-wide default implementation when one is
 * installed.
 */
package com.branoro.web;

import android.content.Intent;

import com.branoro.web.cb.IOpenFileCallBack;
import com.branoro.web.cb.IShakeCallBack;

public interface IPlugin extends android.os.IInterface {

    void initScan(String param) throws android.os.RemoteException;

    /**
     * Returns a string or null; across processes a null result survives the trip because
     * Parcel.writeString encodes null.
     */
    String getUrlExtras(String url) throws android.os.RemoteException;

    void shakeStop() throws android.os.RemoteException;

    /**
     * The callback travels as a binder reference, so the serving side can invoke it later;
     * shakeStop takes no argument and so cannot single out one callback.
     */
    void shakeStart(IShakeCallBack ref) throws android.os.RemoteException;

    String getOpenIdentifier() throws android.os.RemoteException;

    String getScanExtras() throws android.os.RemoteException;

    void setScanExtras(String extras) throws android.os.RemoteException;

    String getExtra() throws android.os.RemoteException;

    void setExtraNull() throws android.os.RemoteException;

    /**
     * Across processes the map is flattened with writeMap, so its keys and values must be types
     * Parcel can write, and the serving side gets a new HashMap whose changes do not reach the
     * caller's map; in the same process the call is direct and the same map object is passed.
     */
    String getExtra1(String key, java.util.Map app) throws android.os.RemoteException;

    String getExtra2(String key) throws android.os.RemoteException;

    void setExtra(String param) throws android.os.RemoteException;

    /**
     * May return null; across processes the Intent travels behind a presence flag.
     */
    Intent getMatisseIntent(String param) throws android.os.RemoteException;

    /**
     * 通知工作台更新未读消息数量
     *
     * @param count tabId对应的未读消息数量
     * @param tabId 工作台tab标签
     */
    void updateTabUnread(int count, String tabId) throws android.os.RemoteException;

    /**
     * The callback goes over as a binder reference next to the url, so the serving side can report
     * back into the caller's process after this call returns.
     */
    void openFile(String url, IOpenFileCallBack iOpenFileCallBack) throws android.os.RemoteException;

    /**
     * Both arguments are plain strings sent in this order, param first.
     */
    void joinMeeting(String param, String meetCode) throws android.os.RemoteException;

    /**
     * Base for the serving side: a concrete subclass implements the sixteen calls and Binder
     * routes incoming transactions for this object to onTransact.
     */
    abstract static class Stub extends android.os.Binder implements IPlugin {
        /**
         * Written as the interface token by every proxy call and checked by enforceInterface on
         * every dispatch, so both sides must use this exact string.
         */
        public static final String DESCRIPTOR = "com.branoro.web.IPlugin";
        /**
         * These codes are the wire contract shared by onTransact and the proxy methods below.
         */
        public static final int TRANSACTION_getExtra = 8;
        /**
         * Codes 1 to 16 follow the order in which the methods are declared in the interface,
         * though they are listed here by name; each must stay unique.
         */
        public static final int TRANSACTION_getExtra1 = 10;
        public static final int TRANSACTION_getExtra2 = 11;
        public static final int TRANSACTION_getMatisseIntent = 13;
        public static final int TRANSACTION_getOpenIdentifier = 5;
        public static final int TRANSACTION_getScanExtras = 6;
        public static final int TRANSACTION_getUrlExtras = 2;
        public static final int TRANSACTION_initScan = 1;
        public static final int TRANSACTION_joinMeeting = 16;
        public static final int TRANSACTION_openFile = 15;
        public static final int TRANSACTION_setExtra = 12;
        public static final int TRANSACTION_setExtraNull = 9;
        public static final int TRANSACTION_setScanExtras = 7;
        public static final int TRANSACTION_shakeStart = 4;
        public static final int TRANSACTION_shakeStop = 3;
        public static final int TRANSACTION_updateTabUnread = 14;

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface in asInterface can
            // return it directly to same-process callers.
            attachInterface(this, DESCRIPTOR);
        }

        public static IPlugin getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Installs the fallback at most once: after a default is set any later call throws, even
         * with null, and a first call with null returns false and installs nothing.
         */
        public static boolean setDefaultImpl(IPlugin impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IPlugin asInterface(android.os.IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder owned by another process yields no local interface, so a new Proxy wraps it
            // for each call to asInterface.
            android.os.IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            return localInterface instanceof IPlugin ? (IPlugin) localInterface : new Proxy(binder);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, final android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // INTERFACE_TRANSACTION is answered before the switch and needs no token check, since
            // it only reports the descriptor.
            if (code == android.os.IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            } else {
                // Reused across cases for string results, and in getExtra1 and openFile for the
                // first argument read.
                String text;
                switch (code) {
                    case TRANSACTION_initScan:
                        // Throws if the caller's token is not DESCRIPTOR, so no argument is read
                        // from a parcel meant for another interface.
                        data.enforceInterface(DESCRIPTOR);
                        this.initScan(data.readString());
                        // Void calls reply with only the success marker, which the proxy's
                        // readException consumes.
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getUrlExtras:
                        data.enforceInterface(DESCRIPTOR);
                        text = this.getUrlExtras(data.readString());
                        reply.writeNoException();
                        // The success marker is written before the string because the proxy reads
                        // them in that order.
                        reply.writeString(text);
                        return true;
                    case TRANSACTION_shakeStop:
                        data.enforceInterface(DESCRIPTOR);
                        this.shakeStop();
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_shakeStart:
                        data.enforceInterface(DESCRIPTOR);
                        // Turns the binder the proxy sent with writeStrongBinder back into an
                        // IShakeCallBack for the implementation.
                        this.shakeStart(IShakeCallBack.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getOpenIdentifier:
                        data.enforceInterface(DESCRIPTOR);
                        text = this.getOpenIdentifier();
                        reply.writeNoException();
                        reply.writeString(text);
                        return true;
                    case TRANSACTION_getScanExtras:
                        data.enforceInterface(DESCRIPTOR);
                        text = this.getScanExtras();
                        reply.writeNoException();
                        reply.writeString(text);
                        return true;
                    case TRANSACTION_setScanExtras:
                        data.enforceInterface(DESCRIPTOR);
                        this.setScanExtras(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getExtra:
                        data.enforceInterface(DESCRIPTOR);
                        text = this.getExtra();
                        reply.writeNoException();
                        reply.writeString(text);
                        return true;
                    case TRANSACTION_setExtraNull:
                        data.enforceInterface(DESCRIPTOR);
                        this.setExtraNull();
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getExtra1:
                        data.enforceInterface(DESCRIPTOR);
                        // The key is read before the map to match the proxy's write order;
                        // readHashMap uses this class's loader to resolve any custom classes
                        // stored in the map.
                        text = data.readString();
                        java.util.Map map = data.readHashMap(this.getClass().getClassLoader());
                        String extra1 = this.getExtra1(text, map);
                        reply.writeNoException();
                        reply.writeString(extra1);
                        return true;
                    case TRANSACTION_getExtra2:
                        data.enforceInterface(DESCRIPTOR);
                        String extra2 = this.getExtra2(data.readString());
                        reply.writeNoException();
                        reply.writeString(extra2);
                        return true;
                    case TRANSACTION_setExtra:
                        data.enforceInterface(DESCRIPTOR);
                        this.setExtra(data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getMatisseIntent:
                        data.enforceInterface(DESCRIPTOR);
                        Intent matisseIntent = this.getMatisseIntent(data.readString());
                        reply.writeNoException();
                        // A 1 flag followed by the Intent, or a lone 0 for null; the proxy reads
                        // the flag to decide whether to rebuild an Intent.
                        if (matisseIntent != null) {
                            reply.writeInt(1);
                            matisseIntent.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }

                        return true;
                    case TRANSACTION_updateTabUnread:
                        data.enforceInterface(DESCRIPTOR);
                        // The int is read before the string because the proxy writes count then
                        // tabId; reversing either side would misread both values.
                        this.updateTabUnread(data.readInt(), data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_openFile:
                        data.enforceInterface(DESCRIPTOR);
                        text = data.readString();
                        // The url string comes first, then the callback binder, in the proxy's
                        // write order.
                        IOpenFileCallBack openFileCallBack = IOpenFileCallBack.Stub.asInterface(data.readStrongBinder());
                        this.openFile(text, openFileCallBack);
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_joinMeeting:
                        data.enforceInterface(DESCRIPTOR);
                        // param is read before meetCode, in the order the proxy wrote them.
                        this.joinMeeting(data.readString(), data.readString());
                        reply.writeNoException();
                        return true;
                    default:
                        // Unknown codes go to Binder.onTransact, whose result tells the caller
                        // whether the call was handled.
                        return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements IPlugin {
            /**
             * Shared by every IPlugin Proxy in the process and assigned through
             * Stub.setDefaultImpl.
             */
            public static IPlugin sDefaultImpl;
            /**
             * Binder of the serving object; every call is sent through it, and asBinder hands it
             * out.
             */
            public android.os.IBinder mRemote;

            public Proxy(android.os.IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Not part of IPlugin; reports the token this proxy writes on each call.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void initScan(String param) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(param);
                    // Flag 0 makes the call block until the serving side has finished initScan and
                    // written its reply.
                    boolean handled = this.mRemote.transact(TRANSACTION_initScan, data, reply, 0);
                    // For void calls a handled transaction, or any call with no default installed,
                    // reads the reply, rethrowing a server-side exception, and returns; only an
                    // unhandled call with a default installed reaches the fallback below.
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    // The fallback runs inside the try, so both parcels are still recycled
                    // afterwards.
                    Stub.getDefaultImpl().initScan(param);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public String getUrlExtras(String url) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(url);
                    boolean handled = this.mRemote.transact(TRANSACTION_getUrlExtras, data, reply, 0);
                    // Getters use the opposite test from void calls: an unhandled call with a
                    // default installed returns the fallback's result straight away.
                    if (!handled && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getUrlExtras(url);
                    }

                    reply.readException();
                    // May be null when the serving side returned null, since readString restores
                    // the encoded null.
                    result = reply.readString();
                    return result;
                } finally {
                    // Parcels come from a pool via obtain and are recycled on every path,
                    // including fallback returns and thrown exceptions.
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void shakeStop() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean handled = this.mRemote.transact(TRANSACTION_shakeStop, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().shakeStop();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void shakeStart(IShakeCallBack callBack) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder instead of failing here; otherwise
                    // its binder goes over so the serving side can call into this process.
                    android.os.IBinder callBackBinder = callBack != null ? callBack.asBinder() : null;
                    data.writeStrongBinder(callBackBinder);
                    boolean handled = this.mRemote.transact(TRANSACTION_shakeStart, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    // The fallback receives the caller's callback object itself, not the binder
                    // written above.
                    Stub.getDefaultImpl().shakeStart(callBack);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getOpenIdentifier() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean handled = this.mRemote.transact(TRANSACTION_getOpenIdentifier, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getOpenIdentifier();
                    }

                    reply.readException();
                    result = reply.readString();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getScanExtras() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean handled = this.mRemote.transact(TRANSACTION_getScanExtras, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getScanExtras();
                    }

                    reply.readException();
                    result = reply.readString();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void setScanExtras(String extras) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The single string is the only payload after the token, matching the one
                    // readString in onTransact.
                    data.writeString(extras);
                    boolean handled = this.mRemote.transact(TRANSACTION_setScanExtras, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setScanExtras(extras);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getExtra() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean handled = this.mRemote.transact(TRANSACTION_getExtra, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getExtra();
                    }

                    reply.readException();
                    result = reply.readString();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void setExtraNull() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // No arguments follow the token; the code alone selects the call.
                    boolean handled = this.mRemote.transact(TRANSACTION_setExtraNull, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setExtraNull();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public String getExtra1(String key, java.util.Map app) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    // Written after the key; the serving side reads key then map, so this order
                    // must not change.
                    data.writeMap(app);
                    boolean handled = this.mRemote.transact(TRANSACTION_getExtra1, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        // The fallback gets the caller's original map, not the flattened copy in
                        // the parcel.
                        return Stub.getDefaultImpl().getExtra1(key, app);
                    }

                    reply.readException();
                    result = reply.readString();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getExtra2(String key) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    boolean handled = this.mRemote.transact(TRANSACTION_getExtra2, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getExtra2(key);
                    }

                    reply.readException();
                    result = reply.readString();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void setExtra(String param) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(param);
                    boolean handled = this.mRemote.transact(TRANSACTION_setExtra, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().setExtra(param);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Intent getMatisseIntent(String param) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                Intent result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(param);
                    boolean handled = this.mRemote.transact(TRANSACTION_getMatisseIntent, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getMatisseIntent(param);
                    }

                    reply.readException();
                    // Example: a reply flag of 0 yields null; a flag of 1 makes Intent.CREATOR
                    // rebuild the Intent from the bytes that follow.
                    if (reply.readInt() != 0) {
                        result = Intent.CREATOR.createFromParcel(reply);
                        return result;
                    }

                    result = null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public void updateTabUnread(int count, String tabId) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // count is written before tabId, matching readInt then readString in
                    // onTransact.
                    data.writeInt(count);
                    data.writeString(tabId);
                    boolean handled = this.mRemote.transact(TRANSACTION_updateTabUnread, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().updateTabUnread(count, tabId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void openFile(String url, IOpenFileCallBack callBack) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(url);
                    // Same callback handling as shakeStart: null goes as a null binder, written
                    // after the url.
                    android.os.IBinder callBackBinder = callBack != null ? callBack.asBinder() : null;
                    data.writeStrongBinder(callBackBinder);
                    boolean handled = this.mRemote.transact(TRANSACTION_openFile, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    // The fallback receives the original callback object and url.
                    Stub.getDefaultImpl().openFile(url, callBack);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void joinMeeting(String param, String meetCode) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // param goes first and meetCode second; the serving side reads them in that
                    // order.
                    data.writeString(param);
                    data.writeString(meetCode);
                    boolean handled = this.mRemote.transact(TRANSACTION_joinMeeting, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().joinMeeting(param, meetCode);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Every void call does nothing and every getter, asBinder included, returns null, so as the
     * installed default an unhandled call neither fails nor produces a value.
     */
    public static class DefaultImpl implements IPlugin {
        @Override
        public void initScan(String key) throws android.os.RemoteException {
        }

        @Override
        public String getUrlExtras(String url) throws android.os.RemoteException {
            return null;
        }

        @Override
        public void shakeStop() throws android.os.RemoteException {
        }

        @Override
        public void shakeStart(IShakeCallBack iShakeCallBack) throws android.os.RemoteException {
        }

        @Override
        public String getOpenIdentifier() throws android.os.RemoteException {
            return null;
        }

        @Override
        public String getScanExtras() throws android.os.RemoteException {
            return null;
        }

        @Override
        public void setScanExtras(String scanExtras) throws android.os.RemoteException {
        }

        @Override
        public String getExtra() throws android.os.RemoteException {
            return null;
        }

        @Override
        public void setExtraNull() throws android.os.RemoteException {
        }

        @Override
        public String getExtra1(String key, java.util.Map app) throws android.os.RemoteException {
            return null;
        }

        @Override
        public String getExtra2(String key) throws android.os.RemoteException {
            return null;
        }

        @Override
        public void setExtra(String extra) throws android.os.RemoteException {
        }

        @Override
        public android.content.Intent getMatisseIntent(String key) throws android.os.RemoteException {
            return null;
        }

        @Override
        public void updateTabUnread(int i, String id) throws android.os.RemoteException {
        }

        @Override
        public void openFile(String url, IOpenFileCallBack callBack) throws android.os.RemoteException {
        }

        @Override
        public void joinMeeting(String idx, String id) throws android.os.RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }
}
