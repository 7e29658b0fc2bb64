/*
 * Static entry point for the IM client. It keeps the app key, context, command and the last
 * created Builder in static fields, and forwards status, account and connection calls to ImConnect
 * and the listener registry. Setup goes builder(context), then the Builder setters, then init.
 * init stores the context and app key, starts the reconnect timer, notifies lifecycle listeners,
 * configures FileSDK, sets up sessions and may prepare the session loader. isDebug and setIsDebug
 * read and write the stored Builder, so both depend on builder having been called.
 */
package com.drarezo.im.api;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.drarezo.im.api.listener.ImLifecycleListener;
import com.drarezo.im.api.listener.ImListener;
import com.drarezo.im.api.listener.ImOptionListener;
import com.drarezo.im.api.listener.UnreadListener;
import com.drarezo.im.api.loader.SessionLoader;
import com.drarezo.im.api.manager.MmkvManager;
import com.drarezo.im.api.model.IMCommand;
import com.drarezo.im.api.type.PlatformMode;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.core.ImLifecycle;
import com.drarezo.im.core.ImSessionCore;
import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.api.IMFileOption;
import com.drarezo.imfile.api.logger.LogPrinter;

import app.core.aop.AspectTracer;
import app.im.service.DeviceInfo;
import app.im.service.ImFileManagerHolder;
import app.im.service.MessageDao;
import app.im.service.SessionDao;
import im.sync.ImConnect;
import im.sync.ListenerRegistry;
import im.sync.ConnectStatusManager;
import app.manager.ManagerRegistry;
import app.im.store.CommonDbHelper;
import app.im.store.DaoFactory;
import app.file.db.FileInfoDao;

import io.netty.resolver.NameResolverGroup;
import io.reactivex.Scheduler;

import java.io.File;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MIMClient {
    public static String mAppKey;
    public static Context mContext;
    /**
     * Shared command holder: setCommand changes it in place and getCommand returns the same
     * instance.
     */
    public static IMCommand mIMCommand = new IMCommand();
    public static final String IMCORE_VERSION = "1.3.0";

    public static void clearListeners() {
        ListenerRegistry.getInstance().clear();
    }

    public static List<ImListener> getListeners() {
        return ListenerRegistry.getInstance().getAllListeners();
    }

    public static void registerListener(ImListener imListener) {
        registerListener(null, imListener);
    }

    /**
     * Also ties the listener to the lifecycle when one is given. Registration with the registry
     * happens in both cases; a null lifecycle skips only the observer step.
     */
    public static void registerListener(Lifecycle lifecycle, ImListener imListener) {
        if (lifecycle != null) {
            lifecycle.addObserver(imListener);
        }
        ListenerRegistry.getInstance().register(imListener);
    }

    public static void setCommand(int command) {
        mIMCommand.setCommand(command);
    }

    public static IMCommand getCommand() {
        return mIMCommand;
    }

    public static StatusCode getStatus() {
        return ConnectStatusManager.getInstance().getStatus();
    }

    public static String getUsername() {
        return ImConnect.getInstance().getUsername();
    }

    public static String getAppKey() {
        return mAppKey;
    }

    public static String getEmpId(){
        return ImConnect.getInstance().getEmpId();
    }

    public static Context getContext() {
        return mContext;
    }

    public static void onResume(String eid, String token, String empId) {
        ImConnect.getInstance().initWithAccount(eid, token, empId);
    }

    public static void connect(MIMSdkOption option) {
        ImConnect.getInstance().connect2(option);
    }

    public static void disconnect() {
        // Only reports the DISCONNECT status to ImConnect through onStatusChanged; this method
        // does no other teardown.
        ImConnect.getInstance().onStatusChanged(StatusCode.DISCONNECT);
    }

    public static void clearData() {
        // Clears sessions, messages and the file cache, then tells every UnreadListener the
        // recomputed unread total. Any exception is printed and swallowed, so callers never see a
        // failure, and listeners may not be notified.
        try {
            SessionDao.getInstance().clear();
            MessageDao.getInstance().clearAll();
            ImFileManagerHolder.getInstance().clearFileCache();
            // Read after the clears, so listeners get the count that remains rather than the old
            // one.
            int unread = SessionDao.getInstance().getAllUnread(0);
            ListenerRegistry.dispatcher().ofType(UnreadListener.class).snapshot().forEach(listener -> {
                ((UnreadListener) listener).change(unread);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getUserDatabaseName() {
        return DaoFactory.getInstance().getDatabaseName();
    }

    public static class Builder {
        /**
         * Join point description for init, built once by ajc$preClinit in the static initializer.
         * It is used at the start of init to trace the execution through AspectTracer.
         */
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public boolean useSqlite = false;
        public String immHost;
        public int msgPort;
        public int filePort;
        public PlatformMode platformMode = PlatformMode.MOBILE;
        public Context context;
        public String appkey;
        /**
         * Stays null until isDevVersion is called; isDebug reads it as false in that case.
         */
        public Boolean isDevVersion = null;
        public NameResolverGroup<?> resolver;
        public LogPrinter filePrinter;
        public String todoSid;
        public Boolean useV5File;
        public String msgServer;
        public String fileServer;
        public String fileServerV5;
        public int filePortV5;
        public String fileHttpV5;
        public Converter.Factory converterFactory;

        static {
            ajc$preClinit();
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("MIMClient.java", Builder.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "init", "com.drarezo.im.api.MIMClient$Builder", "", "", "", "void"),
                    356);
        }

        public Builder filePrinter(LogPrinter filePrinter) {
            this.filePrinter = filePrinter;
            return this;
        }

        /**
         * Private, so a Builder comes only from MIMClient.builder, which also stores it for
         * getBuilder and isDebug.
         */
        private Builder(Context context) {
            this.context = context;
        }

        public Builder todoSid(String todoSid) {
            this.todoSid = todoSid;
            return this;
        }

        public Builder appkey(String appkey) {
            this.appkey = appkey;
            return this;
        }

        public Builder immHost(String immHost) {
            this.immHost = immHost;
            return this;
        }

        public Builder converterFactory(Converter.Factory factory) {
            converterFactory = factory;
            return this;
        }

        /**
         * Registers with the global registry at once rather than at init, and attaches no
         * Lifecycle.
         */
        public Builder registerListener(ImListener listener) {
            ListenerRegistry.getInstance().register(listener);
            return this;
        }


        public Builder msgServer(String msgServer) {
            this.msgServer = msgServer;
            return this;
        }

        public Builder fileServer(String fileServer) {
            this.fileServer = fileServer;
            return this;
        }

        public Builder msgPort(int msgPort) {
            this.msgPort = msgPort;
            return this;
        }

        public Builder filePort(int filePort) {
            this.filePort = filePort;
            return this;
        }

        public Builder platfrom(PlatformMode mode) {
            this.platformMode = mode;
            return this;
        }

        public Builder useSqlite(boolean use) {
            useSqlite = use;
            return this;
        }


        /**
         * Once this is called, isDevVersion is no longer null, and both isDebug and FileSDK.debug
         * follow this value.
         */
        public Builder isDevVersion(boolean isDev) {
            isDevVersion = isDev;
            return this;
        }

        /**
         * Leaving this unset keeps FileSDK's own sender choice, since init calls useV5Sender only
         * for a non-null value.
         */
        public Builder useV5File(boolean use) {
            useV5File = use;
            return this;
        }

        public Builder resolver(NameResolverGroup<?> resolver) {
            this.resolver = resolver;
            return this;
        }

        /**
         * Changes global state: it overwrites MIMClient's static context and app key, so each call
         * runs every setup step again.
         */
        public void init() {
            // Builds the join point for this execution and passes it to AspectTracer before any
            // setup runs.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            AspectTracer.aspectOf().trace(point);
            mContext = context;
            mAppKey = appkey;
            DeviceInfo.getInstance().initFileDownloadPath();

            ImConnect.getInstance().startReconnectTimer();

            // ImLifecycle is registered before the onInit dispatch, so that dispatch reaches it if
            // it is an ImLifecycleListener.
            MIMClient.registerListener(ImLifecycle.getInstance());
            ListenerRegistry.dispatcher().ofType(ImLifecycleListener.class).collect().forEach(listener -> {
                ((ImLifecycleListener) listener).onInit();
            });

            // Only the V5 file settings go to FileSDK; if their setters were never called they are
            // null, 0 and null.
            FileSDK.HOST = fileServerV5;
            FileSDK.PORT = filePortV5;
            FileSDK.HTTP_HOST = fileHttpV5;
            // An isDevVersion that was never set counts as false.
            FileSDK.debug = Boolean.TRUE.equals(isDevVersion);
            // Casts the shared CommonDbHelper to FileInfoDao; a ClassCastException follows if it
            // is not one.
            FileSDK.init((FileInfoDao) CommonDbHelper.getInstance());
            if (useV5File != null) {
                FileSDK.useV5Sender(useV5File);
            }
            if (filePrinter != null)
                FileSDK.setPrinter(filePrinter);
            IMFileOption fileOption = new IMFileOption() {
                @Override
                public Scheduler getListenerScheduler() {
                    return DeviceInfo.getInstance().io();
                }
            };
            fileOption.downloadDir = DeviceInfo.getInstance().recFileDir();
            // Creates the download directory and any missing parents; an existing directory leaves
            // mkdirs with nothing to do.
            new File(fileOption.downloadDir).mkdirs();
            FileSDK.setOption(fileOption);
            DeviceInfo.getInstance().registerActivityLifecycle();
            //初始化会话相关
            ImSessionCore.Holder.getInstance();
            MmkvManager.Companion.get().importSharedPreferences();
            // Runs for each ImOptionListener. Every one that asks for prepareSession while an
            // empId is known triggers SessionLoader.prepare, so several such listeners cause
            // several calls.
            ListenerRegistry.dispatcher().ofType(ImOptionListener.class).collect().forEach(listener -> {
                if (((ImOptionListener) listener).prepareSession() && !ImTextUtils.isEmpty(getEmpId()))
                SessionLoader.Companion.prepare();
            });
        }

        public Builder fileServerV5(String fileHost) {
            this.fileServerV5 = fileHost;
            return this;
        }

        public Builder filePortV5(int filePort) {
            this.filePortV5 = filePort;
            return this;
        }

        public Builder fileHttpV5(String fileHttp) {
            this.fileHttpV5 = fileHttp;
            return this;
        }
    }

    /**
     * Each call creates a new Builder and replaces the stored one; getBuilder returns the latest
     * one, or null before the first call.
     */
    public static Builder builder(Context context) {
        Builder builder = new Builder(context);
        MIMClient.builder = builder;
        return builder;
    }

    public static Builder getBuilder() {
        return MIMClient.builder;
    }

    public static Builder builder;

    /**
     * 判断是否是测试版本
     */
    public static boolean isDebug() {
        // False if builder was never called or isDevVersion stayed null.
        return getBuilder() != null && Boolean.TRUE.equals(getBuilder().isDevVersion);
    }

    /**
     * Separate from isDebug() and setIsDebug, neither of which reads or writes this field.
     */
    public static boolean isDebug = true;

    /**
     * Writes to the stored Builder, so builder must have been called first or a
     * NullPointerException is thrown.
     */
    public static void setIsDebug(boolean isDebug) {
        getBuilder().isDevVersion = isDebug;
    }

    /**
     * Fluent form of registerListener(lifecycle, listener); it is obtained only through
     * MIMClient.listener because its constructor and listener setter are private.
     */
    public static class ListenerBuilder {
        public Lifecycle lifecycle;
        public ImListener listener;

        private ListenerBuilder() {
        }

        private ListenerBuilder listener(ImListener listener) {
            this.listener = listener;
            return this;
        }

        public ListenerBuilder lifecycle(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
            return this;
        }

        /**
         * With no lifecycle set, only registration with the registry happens.
         */
        public void register() {
            if (lifecycle != null) {
                lifecycle.addObserver(listener);
            }
            ListenerRegistry.getInstance().register(listener);
        }
    }

    public static ListenerBuilder listener(ImListener listener) {
        return new ListenerBuilder().listener(listener);
    }

    public static void registerSessionLoader(SessionLoader loader){
        ImSessionCore.Holder.getInstance().registerLoader(loader);
    }

    public static <T> T getManager(Class<T> manager) {
        return ManagerRegistry.getManager(manager);
    }

}
