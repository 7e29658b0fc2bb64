/*
 * Exposes lock-pattern and message-alert settings across processes over Android Binder.
 * Stub.asInterface gives same-process callers the local Stub and others a SettingProxy. For each
 * call the proxy writes the interface token and any argument, then transacts the matching code
 * from 1 to 16. Stub.onTransact checks the token, reads the argument in the same order and calls
 * the concrete method, then writes a status and any result. Booleans travel as ints, 1 for true
 * and 0 for false, and one static fallback shared by every proxy answers codes the remote leaves
 * unhandled.
 */
package com.branoro.web;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISetting extends IInterface {
    void setLockPattern(String lock) throws RemoteException;

    void setLockPatternSet(boolean lockSet) throws RemoteException;

    void setLockPatternEnable(boolean lockEnable) throws RemoteException;

    String getLockPattern() throws RemoteException;

    boolean isLockPatternSet() throws RemoteException;

    boolean isLockPatternEnable() throws RemoteException;

    boolean isSkipLockPattern() throws RemoteException;

    void setSkipLockPattern(boolean skip) throws RemoteException;

    boolean isNotifyMessageEnable() throws RemoteException;

    boolean isMessageVoiceEnable() throws RemoteException;

    boolean isMessageVibrateEnable() throws RemoteException;

    boolean isVerifyPwdPattern5Times() throws RemoteException;

    void setMessageNotify(boolean enable) throws RemoteException;

    void setMessageVoice(boolean enable) throws RemoteException;

    void setMessageVibrate(boolean enable) throws RemoteException;

    void setVerifyPwdPattern(boolean verify) throws RemoteException;

    /**
     * Serving side: a subclass supplies the sixteen setting methods, and onTransact turns each
     * incoming code into a call on one of them.
     */
    public static abstract class Stub extends Binder implements ISetting {
        /**
         * Written as the interface token by the proxy and checked by enforceInterface; the string
         * literals used throughout hold the same value, so they must change together.
         */
        public static final String DESCRIPTOR = "com.branoro.web.ISetting";
        /**
         * Codes start at 1, the first value Binder leaves for user calls. The proxy and onTransact
         * both use these constants, so renumbering one side only would route calls to the wrong
         * method.
         */
        public static final int TRANSACTION_setLockPattern = 1;
        public static final int TRANSACTION_setLockPatternSet = 2;
        public static final int TRANSACTION_setLockPatternEnable = 3;
        public static final int TRANSACTION_getLockPattern = 4;
        public static final int TRANSACTION_isLockPatternSet = 5;
        public static final int TRANSACTION_isLockPatternEnable = 6;
        public static final int TRANSACTION_isSkipLockPattern = 7;
        public static final int TRANSACTION_setSkipLockPattern = 8;
        public static final int TRANSACTION_isNotifyMessageEnable = 9;
        public static final int TRANSACTION_isMessageVoiceEnable = 10;
        public static final int TRANSACTION_isMessageVibrateEnable = 11;
        public static final int TRANSACTION_isVerifyPwdPattern5Times = 12;
        public static final int TRANSACTION_setMessageNotify = 13;
        public static final int TRANSACTION_setMessageVoice = 14;
        public static final int TRANSACTION_setMessageVibrate = 15;
        public static final int TRANSACTION_setVerifyPwdPattern = 16;

        /**
         * Registering under the descriptor lets queryLocalInterface find this object, so
         * asInterface hands same-process callers the Stub with no marshalling.
         */
        public Stub() {
            this.attachInterface(this, "com.branoro.web.ISetting");
        }

        public static ISetting getDefaultImpl() {
            return SettingProxy.sDefaultImpl;
        }

        /**
         * Stores the fallback every SettingProxy turns to when transact returns false. A second
         * attempt throws IllegalStateException even if its argument is null, and a null argument
         * on the first attempt is ignored with a false result.
         */
        public static boolean setDefaultImpl(ISetting impl) {
            if (SettingProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                SettingProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static ISetting asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // A remote binder, or a local object of another type, gets a fresh SettingProxy on
                // each call rather than a cached one.
                IInterface iin = obj.queryLocalInterface("com.branoro.web.ISetting");
                return iin != null && iin instanceof ISetting ? (ISetting) iin : new SettingProxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // These locals are shared by the cases: _arg0 and _result1 carry incoming boolean
            // arguments, while _result and _result2 carry values going back to the caller.
            String _result;
            boolean _result2;
            boolean _arg0;
            boolean _result1;
            switch (code) {
                case TRANSACTION_setLockPattern:
                    // Each case checks the token first, so a parcel built for another interface
                    // throws before any argument is read. The reads that follow must mirror the
                    // proxy's writes field for field.
                    data.enforceInterface("com.branoro.web.ISetting");
                    String arg0 = data.readString();
                    this.setLockPattern(arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setLockPatternSet:
                    data.enforceInterface("com.branoro.web.ISetting");
                    // Any non-zero int decodes as true; the proxy sends 1 for true and 0 for
                    // false.
                    _arg0 = 0 != data.readInt();
                    this.setLockPatternSet(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setLockPatternEnable:
                    data.enforceInterface("com.branoro.web.ISetting");
                    _arg0 = 0 != data.readInt();
                    this.setLockPatternEnable(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getLockPattern:
                    data.enforceInterface("com.branoro.web.ISetting");
                    // The status goes in before the string because the proxy reads the exception
                    // slot first and the result after it. Reversing the order would make the proxy
                    // misread the reply.
                    _result = this.getLockPattern();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                case TRANSACTION_isLockPatternSet:
                    data.enforceInterface("com.branoro.web.ISetting");
                    _result2 = this.isLockPatternSet();
                    reply.writeNoException();
                    // Example: a true setting is sent as 1, and the proxy's 0 != readInt() turns
                    // it back into true.
                    reply.writeInt(_result2 ? 1 : 0);
                    return true;
                case TRANSACTION_isLockPatternEnable:
                    data.enforceInterface("com.branoro.web.ISetting");
                    _result2 = this.isLockPatternEnable();
                    reply.writeNoException();
                    reply.writeInt(_result2 ? 1 : 0);
                    return true;
                case TRANSACTION_isSkipLockPattern:
                    data.enforceInterface("com.branoro.web.ISetting");
                    _result2 = this.isSkipLockPattern();
                    reply.writeNoException();
                    reply.writeInt(_result2 ? 1 : 0);
                    return true;
                case TRANSACTION_setSkipLockPattern:
                    data.enforceInterface("com.branoro.web.ISetting");
                    // Decoded like the other boolean arguments; the value reaches
                    // setSkipLockPattern only after the token check passed.
                    _result1 = 0 != data.readInt();
                    this.setSkipLockPattern(_result1);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isNotifyMessageEnable:
                    data.enforceInterface("com.branoro.web.ISetting");
                    _result2 = this.isNotifyMessageEnable();
                    reply.writeNoException();
                    reply.writeInt(_result2 ? 1 : 0);
                    return true;
                case TRANSACTION_isMessageVoiceEnable:
                    data.enforceInterface("com.branoro.web.ISetting");
                    _result2 = this.isMessageVoiceEnable();
                    reply.writeNoException();
                    reply.writeInt(_result2 ? 1 : 0);
                    return true;
                case TRANSACTION_isMessageVibrateEnable:
                    data.enforceInterface("com.branoro.web.ISetting");
                    _result2 = this.isMessageVibrateEnable();
                    reply.writeNoException();
                    reply.writeInt(_result2 ? 1 : 0);
                    return true;
                case TRANSACTION_isVerifyPwdPattern5Times:
                    data.enforceInterface("com.branoro.web.ISetting");
                    // Returns a plain flag; the Stub itself keeps no count of attempts and only
                    // forwards what the subclass answers.
                    _result2 = this.isVerifyPwdPattern5Times();
                    reply.writeNoException();
                    reply.writeInt(_result2 ? 1 : 0);
                    return true;
                case TRANSACTION_setMessageNotify:
                    data.enforceInterface("com.branoro.web.ISetting");
                    _result1 = 0 != data.readInt();
                    this.setMessageNotify(_result1);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setMessageVoice:
                    data.enforceInterface("com.branoro.web.ISetting");
                    _result1 = 0 != data.readInt();
                    this.setMessageVoice(_result1);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setMessageVibrate:
                    data.enforceInterface("com.branoro.web.ISetting");
                    _result1 = 0 != data.readInt();
                    this.setMessageVibrate(_result1);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setVerifyPwdPattern:
                    data.enforceInterface("com.branoro.web.ISetting");
                    _result1 = 0 != data.readInt();
                    this.setVerifyPwdPattern(_result1);
                    reply.writeNoException();
                    return true;
                // Answers the standard descriptor query, letting a client learn which interface
                // this binder implements without calling any setting method.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.branoro.web.ISetting");
                    return true;
                default:
                    // Codes outside 1 to 16, other than the descriptor query, get Binder's default
                    // handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side wrapper around a remote binder. Each method takes two pooled Parcels, sends
         * the request with flags 0 so the call waits for the reply, and unpacks the result.
         */
        public static class SettingProxy implements ISetting {
            public IBinder mRemote;
            /**
             * Static, so a single fallback serves every proxy in the process; it is written
             * through Stub.setDefaultImpl.
             */
            public static ISetting sDefaultImpl;

            public SettingProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void setLockPattern(String lock) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.branoro.web.ISetting");
                    _data.writeString(lock);
                    // A false return means the remote did not handle this code. Only then, and
                    // only when a fallback is registered, is the call repeated on the fallback.
                    // Otherwise readException rethrows any exception the remote side wrote into
                    // the reply.
                    boolean _status = this.mRemote.transact(TRANSACTION_setLockPattern, _data, _reply, 0);
                    if (!_status && ISetting.Stub.getDefaultImpl() != null) {
                        ISetting.Stub.getDefaultImpl().setLockPattern(lock);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    // Both parcels go back to the pool on every path, including when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setLockPatternSet(boolean lockSet) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.branoro.web.ISetting");
                    // Encoded as 1 or 0 to match the 0 != readInt() decoding in onTransact.
                    _data.writeInt(lockSet ? 1 : 0);
                    boolean _status = this.mRemote.transact(TRANSACTION_setLockPatternSet, _data, _reply, 0);
                    if (!_status && ISetting.Stub.getDefaultImpl() != null) {
                        ISetting.Stub.getDefaultImpl().setLockPatternSet(lockSet);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setLockPatternEnable(boolean lockEnable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.branoro.web.ISetting");
                    // Same encoding as the other setters; the argument is the only payload after
                    // the token.
                    _data.writeInt(lockEnable ? 1 : 0);
                    boolean _status = this.mRemote.transact(TRANSACTION_setLockPatternEnable, _data, _reply, 0);
                    if (!_status && ISetting.Stub.getDefaultImpl() != null) {
                        ISetting.Stub.getDefaultImpl().setLockPatternEnable(lockEnable);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getLockPattern() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken("com.branoro.web.ISetting");
                    boolean _status = this.mRemote.transact(TRANSACTION_getLockPattern, _data, _reply, 0);
                    if (!_status && ISetting.Stub.getDefaultImpl() != null) {
                        _result = ISetting.Stub.getDefaultImpl().getLockPattern();
                        // A return inside try still runs the finally block, so both parcels are
                        // recycled before the value leaves.
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public boolean isLockPatternSet() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.branoro.web.ISetting");
                    boolean _status = this.mRemote.transact(TRANSACTION_isLockPatternSet, _data, _reply, 0);
                    // This is the setters' test inverted. When the remote handled the call, or no
                    // fallback exists, the reply is read; a reply int of 1 yields true. Only an
                    // unhandled code with a fallback registered falls through to the fallback
                    // call.
                    if (_status || ISetting.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = 0 != _reply.readInt();
                        return _result;
                    }

                    // Reached only when transact returned false and a fallback is set; the reply
                    // parcel is left unread.
                    _result = ISetting.Stub.getDefaultImpl().isLockPatternSet();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public boolean isLockPatternEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.branoro.web.ISetting");
                    boolean _status = this.mRemote.transact(TRANSACTION_isLockPatternEnable, _data, _reply, 0);
                    // Same shape as isLockPatternSet: the status is read before the int, matching
                    // the order onTransact wrote them.
                    if (_status || ISetting.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = 0 != _reply.readInt();
                        return _result;
                    }

                    _result = ISetting.Stub.getDefaultImpl().isLockPatternEnable();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public boolean isSkipLockPattern() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.branoro.web.ISetting");
                    boolean _status = this.mRemote.transact(TRANSACTION_isSkipLockPattern, _data, _reply, 0);
                    // Any exception the remote placed in the reply is rethrown by readException
                    // before the flag is read.
                    if (_status || ISetting.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = 0 != _reply.readInt();
                        return _result;
                    }

                    _result = ISetting.Stub.getDefaultImpl().isSkipLockPattern();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public void setSkipLockPattern(boolean skip) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.branoro.web.ISetting");
                    // Sends 1 to skip and 0 not to; the server decodes any non-zero value as true.
                    _data.writeInt(skip ? 1 : 0);
                    boolean _status = this.mRemote.transact(TRANSACTION_setSkipLockPattern, _data, _reply, 0);
                    if (!_status && ISetting.Stub.getDefaultImpl() != null) {
                        ISetting.Stub.getDefaultImpl().setSkipLockPattern(skip);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isNotifyMessageEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.branoro.web.ISetting");
                    boolean _status = this.mRemote.transact(TRANSACTION_isNotifyMessageEnable, _data, _reply, 0);
                    // The answer is whatever the remote wrote after its status; with a fallback in
                    // use it is the fallback's answer instead.
                    if (_status || ISetting.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = 0 != _reply.readInt();
                        return _result;
                    }

                    _result = ISetting.Stub.getDefaultImpl().isNotifyMessageEnable();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public boolean isMessageVoiceEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.branoro.web.ISetting");
                    boolean _status = this.mRemote.transact(TRANSACTION_isMessageVoiceEnable, _data, _reply, 0);
                    // Reads the reply in two steps, status then flag; dropping either read would
                    // shift the other.
                    if (_status || ISetting.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = 0 != _reply.readInt();
                        return _result;
                    }

                    _result = ISetting.Stub.getDefaultImpl().isMessageVoiceEnable();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public boolean isMessageVibrateEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.branoro.web.ISetting");
                    boolean _status = this.mRemote.transact(TRANSACTION_isMessageVibrateEnable, _data, _reply, 0);
                    // Follows the same success-first test as the other boolean getters, so an
                    // unhandled code with no fallback still goes through readException.
                    if (_status || ISetting.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = 0 != _reply.readInt();
                        return _result;
                    }

                    _result = ISetting.Stub.getDefaultImpl().isMessageVibrateEnable();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public boolean isVerifyPwdPattern5Times() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.branoro.web.ISetting");
                    boolean _status = this.mRemote.transact(TRANSACTION_isVerifyPwdPattern5Times, _data, _reply, 0);
                    // The flag is decoded as 0 != readInt(), so only an exact 0 from the remote
                    // yields false.
                    if (_status || ISetting.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = 0 != _reply.readInt();
                        return _result;
                    }

                    _result = ISetting.Stub.getDefaultImpl().isVerifyPwdPattern5Times();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public void setMessageNotify(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.branoro.web.ISetting");
                    // Encodes the flag as 1 or 0 after the token; transaction code 13 must stay
                    // aligned with case 13 in onTransact.
                    _data.writeInt(enable ? 1 : 0);
                    boolean _status = this.mRemote.transact(TRANSACTION_setMessageNotify, _data, _reply, 0);
                    if (!_status && ISetting.Stub.getDefaultImpl() != null) {
                        ISetting.Stub.getDefaultImpl().setMessageNotify(enable);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setMessageVoice(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.branoro.web.ISetting");
                    // The reply holds only a status, so readException is the single read on the
                    // handled path.
                    _data.writeInt(enable ? 1 : 0);
                    boolean _status = this.mRemote.transact(TRANSACTION_setMessageVoice, _data, _reply, 0);
                    if (!_status && ISetting.Stub.getDefaultImpl() != null) {
                        ISetting.Stub.getDefaultImpl().setMessageVoice(enable);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setMessageVibrate(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.branoro.web.ISetting");
                    // The fallback receives the same boolean the caller passed, not a value taken
                    // from the reply.
                    _data.writeInt(enable ? 1 : 0);
                    boolean _status = this.mRemote.transact(TRANSACTION_setMessageVibrate, _data, _reply, 0);
                    if (!_status && ISetting.Stub.getDefaultImpl() != null) {
                        ISetting.Stub.getDefaultImpl().setMessageVibrate(enable);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setVerifyPwdPattern(boolean verify) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.branoro.web.ISetting");
                    // The last of the sixteen codes. A new method would need its own constant, a
                    // case in onTransact and a proxy method using matching reads and writes.
                    _data.writeInt(verify ? 1 : 0);
                    boolean _status = this.mRemote.transact(TRANSACTION_setVerifyPwdPattern, _data, _reply, 0);
                    if (!_status && ISetting.Stub.getDefaultImpl() != null) {
                        ISetting.Stub.getDefaultImpl().setVerifyPwdPattern(verify);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Returns the same value as DESCRIPTOR, the token every proxy method writes first.
             */
            public String getInterfaceDescriptor() {
                return "com.branoro.web.ISetting";
            }
        }
    }

    /**
     * No-op implementation: the setters do nothing, getLockPattern returns null, each boolean
     * getter returns false and asBinder returns null, making it a neutral fallback for
     * Stub.setDefaultImpl.
     */
    class SettingDefaultImpl implements ISetting {
        public SettingDefaultImpl() {
        }

        @Override
        public void setLockPattern(String lock) throws RemoteException {
        }

        @Override
        public void setLockPatternSet(boolean lockSet) throws RemoteException {
        }

        @Override
        public void setLockPatternEnable(boolean lockEnable) throws RemoteException {
        }

        @Override
        public String getLockPattern() throws RemoteException {
            return null;
        }

        @Override
        public boolean isLockPatternSet() throws RemoteException {
            return false;
        }

        @Override
        public boolean isLockPatternEnable() throws RemoteException {
            return false;
        }

        @Override
        public boolean isSkipLockPattern() throws RemoteException {
            return false;
        }

        @Override
        public void setSkipLockPattern(boolean skip) throws RemoteException {
        }

        @Override
        public boolean isNotifyMessageEnable() throws RemoteException {
            return false;
        }

        @Override
        public boolean isMessageVoiceEnable() throws RemoteException {
            return false;
        }

        @Override
        public boolean isMessageVibrateEnable() throws RemoteException {
            return false;
        }

        @Override
        public boolean isVerifyPwdPattern5Times() throws RemoteException {
            return false;
        }

        @Override
        public void setMessageNotify(boolean enable) throws RemoteException {
        }

        @Override
        public void setMessageVoice(boolean enable) throws RemoteException {
        }

        @Override
        public void setMessageVibrate(boolean enable) throws RemoteException {
        }

        @Override
        public void setVerifyPwdPattern(boolean verify) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
