package com.branoro;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.drarezo.muc.api.model.LoginInfo;
import com.branoro.map.sdk.model.VersionInfo;

import java.util.List;
import java.util.Map;

/**
 * The app's binder contract for the H5 container (WebService's pool hands it out under this class's name): the
 * logged-in account, its tokens and the app's version, name and language. Implemented by IApplicationImpl.
 */
public interface IApplication extends IInterface {
    String getAppkey() throws RemoteException;

    String getLastUid() throws RemoteException;

    String getUserPassword() throws RemoteException;

    String getAccessToken() throws RemoteException;

    boolean isMapLogin() throws RemoteException;

    void logout() throws RemoteException;

    void restartMainProgressWebService() throws RemoteException;

    void doWebFinish() throws RemoteException;

    String getDownloadUrl(String url) throws RemoteException;

    int getAppBuild() throws RemoteException;

    String getAppVersion() throws RemoteException;

    String getExtraToken() throws RemoteException;

    LoginInfo getCurrentUser5() throws RemoteException;

    void refreshIdmToken() throws RemoteException;

    Map getCookies() throws RemoteException;

    String getLanguage() throws RemoteException;

    String getMapUid() throws RemoteException;

    List<String> fetchAvatars(List<String> uids) throws RemoteException;

    VersionInfo getVersionInfo() throws RemoteException;

    void postUpdateAppEvent() throws RemoteException;

    String getAppName() throws RemoteException;

    String getAvatar(String uid, String appKey) throws RemoteException;

    String getOrgUserExtras5(String empId) throws RemoteException;

    abstract class Stub extends Binder implements IApplication {
        public static final String DESCRIPTOR = "com.branoro.IApplication";
        public static final int TRANSACTION_getAppkey = 1;
        public static final int TRANSACTION_getLastUid = 2;
        public static final int TRANSACTION_getUserPassword = 3;
        public static final int TRANSACTION_getAccessToken = 4;
        public static final int TRANSACTION_isMapLogin = 5;
        public static final int TRANSACTION_logout = 6;
        public static final int TRANSACTION_restartMainProgressWebService = 7;
        public static final int TRANSACTION_doWebFinish = 8;
        public static final int TRANSACTION_getDownloadUrl = 9;
        public static final int TRANSACTION_getAppBuild = 10;
        public static final int TRANSACTION_getAppVersion = 11;
        public static final int TRANSACTION_getExtraToken = 12;
        public static final int TRANSACTION_getCurrentUser5 = 13;
        public static final int TRANSACTION_refreshIdmToken = 14;
        public static final int TRANSACTION_getCookies = 15;
        public static final int TRANSACTION_getLanguage = 16;
        public static final int TRANSACTION_getMapUid = 17;
        public static final int TRANSACTION_fetchAvatars = 18;
        public static final int TRANSACTION_getVersionInfo = 19;
        public static final int TRANSACTION_postUpdateAppEvent = 20;
        public static final int TRANSACTION_getAppName = 21;
        public static final int TRANSACTION_getAvatar = 22;
        public static final int TRANSACTION_getOrgUserExtras5 = 23;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null for a null binder; the object itself in its own process, else a proxy over the binder.
         */
        public static IApplication asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IApplication ? (IApplication) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_getAppkey || code > TRANSACTION_getOrgUserExtras5) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_getAppkey: { String r = getAppkey(); reply.writeNoException(); reply.writeString(r); break; }
                case TRANSACTION_getLastUid: { String r = getLastUid(); reply.writeNoException(); reply.writeString(r); break; }
                case TRANSACTION_getUserPassword: { String r = getUserPassword(); reply.writeNoException(); reply.writeString(r); break; }
                case TRANSACTION_getAccessToken: { String r = getAccessToken(); reply.writeNoException(); reply.writeString(r); break; }
                case TRANSACTION_isMapLogin: { boolean r = isMapLogin(); reply.writeNoException(); reply.writeInt(r ? 1 : 0); break; }
                case TRANSACTION_logout: logout(); reply.writeNoException(); break;
                case TRANSACTION_restartMainProgressWebService: restartMainProgressWebService(); reply.writeNoException(); break;
                case TRANSACTION_doWebFinish: doWebFinish(); reply.writeNoException(); break;
                case TRANSACTION_getDownloadUrl: { String r = getDownloadUrl(data.readString()); reply.writeNoException(); reply.writeString(r); break; }
                case TRANSACTION_getAppBuild: { int r = getAppBuild(); reply.writeNoException(); reply.writeInt(r); break; }
                case TRANSACTION_getAppVersion: { String r = getAppVersion(); reply.writeNoException(); reply.writeString(r); break; }
                case TRANSACTION_getExtraToken: { String r = getExtraToken(); reply.writeNoException(); reply.writeString(r); break; }
                case TRANSACTION_getCurrentUser5: { LoginInfo r = getCurrentUser5(); reply.writeNoException(); writeParcelable(reply, r); break; }
                case TRANSACTION_refreshIdmToken: refreshIdmToken(); reply.writeNoException(); break;
                case TRANSACTION_getCookies: { Map r = getCookies(); reply.writeNoException(); reply.writeMap(r); break; }
                case TRANSACTION_getLanguage: { String r = getLanguage(); reply.writeNoException(); reply.writeString(r); break; }
                case TRANSACTION_getMapUid: { String r = getMapUid(); reply.writeNoException(); reply.writeString(r); break; }
                case TRANSACTION_fetchAvatars: { List<String> r = fetchAvatars(data.createStringArrayList()); reply.writeNoException(); reply.writeStringList(r); break; }
                case TRANSACTION_getVersionInfo: { VersionInfo r = getVersionInfo(); reply.writeNoException(); writeParcelable(reply, r); break; }
                case TRANSACTION_postUpdateAppEvent: postUpdateAppEvent(); reply.writeNoException(); break;
                case TRANSACTION_getAppName: { String r = getAppName(); reply.writeNoException(); reply.writeString(r); break; }
                case TRANSACTION_getAvatar: { String r = getAvatar(data.readString(), data.readString()); reply.writeNoException(); reply.writeString(r); break; }
                default: { String r = getOrgUserExtras5(data.readString()); reply.writeNoException(); reply.writeString(r); break; }
            }
            return true;
        }

        /**
         * A 1/0 presence flag, then the parcelable, so a null result survives the trip.
         */
        static void writeParcelable(Parcel reply, android.os.Parcelable p) {
            if (p == null) {
                reply.writeInt(0);
            } else {
                reply.writeInt(1);
                p.writeToParcel(reply, 1);
            }
        }

        public static class Proxy implements IApplication {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Sends the call with its arguments (Strings or a String list) and gives the reply, exception read.
             */
            private Parcel call(int code, Object... args) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    for (Object arg : args) {
                        if (arg instanceof List) {
                            data.writeStringList((List<String>) arg);
                        } else {
                            data.writeString((String) arg);
                        }
                    }
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            private String string(int code, Object... args) throws RemoteException {
                Parcel reply = call(code, args);
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            private void run(int code) throws RemoteException {
                call(code).recycle();
            }

            @Override
            public String getAppkey() throws RemoteException {
                return string(TRANSACTION_getAppkey);
            }

            @Override
            public String getLastUid() throws RemoteException {
                return string(TRANSACTION_getLastUid);
            }

            @Override
            public String getUserPassword() throws RemoteException {
                return string(TRANSACTION_getUserPassword);
            }

            @Override
            public String getAccessToken() throws RemoteException {
                return string(TRANSACTION_getAccessToken);
            }

            @Override
            public boolean isMapLogin() throws RemoteException {
                Parcel reply = call(TRANSACTION_isMapLogin);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void logout() throws RemoteException {
                run(TRANSACTION_logout);
            }

            @Override
            public void restartMainProgressWebService() throws RemoteException {
                run(TRANSACTION_restartMainProgressWebService);
            }

            @Override
            public void doWebFinish() throws RemoteException {
                run(TRANSACTION_doWebFinish);
            }

            @Override
            public String getDownloadUrl(String url) throws RemoteException {
                return string(TRANSACTION_getDownloadUrl, url);
            }

            @Override
            public int getAppBuild() throws RemoteException {
                Parcel reply = call(TRANSACTION_getAppBuild);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String getAppVersion() throws RemoteException {
                return string(TRANSACTION_getAppVersion);
            }

            @Override
            public String getExtraToken() throws RemoteException {
                return string(TRANSACTION_getExtraToken);
            }

            @Override
            public LoginInfo getCurrentUser5() throws RemoteException {
                Parcel reply = call(TRANSACTION_getCurrentUser5);
                try {
                    return reply.readInt() != 0 ? LoginInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void refreshIdmToken() throws RemoteException {
                run(TRANSACTION_refreshIdmToken);
            }

            @Override
            public Map getCookies() throws RemoteException {
                Parcel reply = call(TRANSACTION_getCookies);
                try {
                    return reply.readHashMap(getClass().getClassLoader());
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String getLanguage() throws RemoteException {
                return string(TRANSACTION_getLanguage);
            }

            @Override
            public String getMapUid() throws RemoteException {
                return string(TRANSACTION_getMapUid);
            }

            @Override
            public List<String> fetchAvatars(List<String> uids) throws RemoteException {
                Parcel reply = call(TRANSACTION_fetchAvatars, uids);
                try {
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public VersionInfo getVersionInfo() throws RemoteException {
                Parcel reply = call(TRANSACTION_getVersionInfo);
                try {
                    return reply.readInt() != 0 ? VersionInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void postUpdateAppEvent() throws RemoteException {
                run(TRANSACTION_postUpdateAppEvent);
            }

            @Override
            public String getAppName() throws RemoteException {
                return string(TRANSACTION_getAppName);
            }

            @Override
            public String getAvatar(String uid, String appKey) throws RemoteException {
                return string(TRANSACTION_getAvatar, uid, appKey);
            }

            @Override
            public String getOrgUserExtras5(String empId) throws RemoteException {
                return string(TRANSACTION_getOrgUserExtras5, empId);
            }
        }
    }
}
