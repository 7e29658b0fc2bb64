/*
 * Singleton push facade that loads concrete push clients by reflection and forwards calls to them.
 * initContext must run first: it restores the cached token from SharedPreferences, builds a
 * Retrofit client whose requests carry Basic authorization, and loads up to three delegates: an
 * optional client tried first, one selected client found by class lookup or by ROM, and an in-app
 * client created only in the main process. register then picks which delegate registers and
 * records its name as the model, or falls back to bind, which posts account, token and model to
 * the server and reports the outcome through UnifiedPushDispatcher.
 */
package com.drarezo.push.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.drarezo.push.R;
import com.drarezo.util.ProcessUtils;
import com.drarezo.util.RomUtils;

import app.push.log.DelegatingLogPrinter;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class UnifiedPush implements IPushClient {

    public static final String PREF_NAME = "push_pref";

    public static final String PREF_TOKEN = "pushToken";

    /**
     * Created lazily by getInstance; the lint warning is suppressed because the instance keeps
     * mContext, which initContext sets to the application context.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile UnifiedPush INSTANCE;

    public Context mContext;

    /**
     * Created only if its class loads; register and unRegister use it when it reports support and
     * the selected client is absent, or, in register, when the selected client is OEM.
     */
    public IPushClient mFcmPushClient;

    /**
     * Created only in the main process; register and unRegister always call it in addition to
     * whichever client was chosen.
     */
    public IPushClient mImPushClient;

    /**
     * The single client picked in initContext; tag and alias calls go only to it and are dropped
     * when it is null.
     */
    public IPushClient mIPushClient;

    /**
     * Set by initContext; register writes account, token and model into it, and bind reads them
     * back when building its request.
     */
    public PushConfig mConfig;

    public String mLang = null;

    public PushRestClient mPushRestClient;

    /**
     * Restored from preferences in initContext and updated by cacheToken; getToken returns it.
     */
    public String mToken = null;

    /**
     * Set at the very start of initContext, before any client is built, so bind is accepted even
     * if later initialization steps fail.
     */
    public boolean mInitialized = false;

    /**
     * Sends the bind request asynchronously; a null token travels as an empty string, and
     * unRegister calls this with null.
     */
    public static void bind(@Nullable final String token) {

        // Before initContext, mConfig and mPushRestClient are null, so this check guards the
        // dereferences below.
        if (!UnifiedPush.getInstance().mInitialized) {
            DelegatingLogPrinter.INSTANCE.e("UnifiedPush", "bind before init");
            return;
        }

        // Only a non-empty token replaces the cache, so bind(null) keeps the previously cached
        // token available for curToken.
        if (!TextUtils.isEmpty(token)) {
            UnifiedPush.getInstance().cacheToken(token);
        }
        PushRestClient pushRestClient = UnifiedPush.getInstance().mPushRestClient;
        PushBindRequest.PushBindRequestBuilder builder = new PushBindRequest.PushBindRequestBuilder(UnifiedPush.getInstance().mConfig.getAccount(), token == null ? "" : token, UnifiedPush.getInstance().mConfig.getModel(), UnifiedPush.getInstance().mLang);
        builder.icon = UnifiedPush.getInstance().mConfig.getIcon();
        builder.channelId = UnifiedPush.getInstance().mConfig.getChannelId();
        // After the caching step above, this equals token whenever token was non-empty.
        builder.curToken = UnifiedPush.getInstance().getToken();
        PushBindRequest.Android android = new PushBindRequest.Android(builder.token, builder.model);
        android.setChannel_id(builder.channelId);
        android.setIcon(builder.icon);
        // Only fall back to the cached token when the request carries none
        CharSequence androidToken = android.getToken();
        // Example: with "abc" cached, bind(null) sends token "" and cur_token "abc"; bind("xyz")
        // sends token "xyz" and leaves cur_token unset.
        if (androidToken == null || androidToken.length() == 0) {
            android.setCur_token(builder.curToken);
        }
        // enqueue returns at once; the callbacks run later, on Android on the main thread by
        // Retrofit's default.
        pushRestClient.bind(new PushBindRequest(builder.account, builder.lang, android)).enqueue(new Callback<PushResult>() {
            @Override
            public void onFailure(@NotNull Call<PushResult> call,
                    @NotNull Throwable throwable) {
                DelegatingLogPrinter.INSTANCE.e("UnifiedPush", "bind error", throwable);
                // Network or conversion failures are reported with status 400 and the throwable's
                // message.
                UnifiedPushDispatcher.INSTANCE.
                        dispatchCommandResult(UnifiedPush.getInstance().mContext, 2028, 400, token, null, throwable.getMessage());
            }

            @Override
            public void onResponse(@NotNull Call<PushResult> call,
                    @NotNull Response<PushResult> response) {
                DelegatingLogPrinter.INSTANCE.i("UnifiedPush", response.message());
                // Every HTTP response reaches onResponse, including error statuses, and is
                // reported here with 200.
                UnifiedPushDispatcher.INSTANCE.
                        dispatchCommandResult(UnifiedPush.getInstance().mContext, 2028, 200, token, response.toString(), null);
            }
        });
    }

    /**
     * The field is updated first so getToken sees the value at once, while apply persists it in
     * the background.
     */
    private void cacheToken(@NotNull String token) {
        mToken = token;
        mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(PREF_TOKEN, token).apply();
    }

    /**
     * Double-checked locking: volatile on INSTANCE makes a fully constructed object visible to
     * threads that skip the lock.
     */
    public static UnifiedPush getInstance() {
        if (INSTANCE == null) {
            synchronized (UnifiedPush.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UnifiedPush();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public final void addTag(@NotNull String tag) {
        if (mIPushClient != null) {
            mIPushClient.addTag(tag);
        }
    }

    @Override
    public final void bindAlias(@NotNull String alias) {
        if (mIPushClient != null) {
            mIPushClient.bindAlias(alias);
        }
    }

    @Override
    public final void deleteTag(@NotNull String tag) {
        if (mIPushClient != null) {
            mIPushClient.deleteTag(tag);
        }
    }

    @Override
    public final @Nullable String getAccount() {
        // Requires initContext first, since mConfig is null until then.
        return mConfig.getAccount();
    }

    @Override
    public final void initContext(@NotNull Context context, @NotNull PushConfig config) {
        mInitialized = true;
        mContext = context.getApplicationContext();
        mConfig = config;
        // A null result means no token was ever cached or unRegister removed it.
        mToken = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(PREF_TOKEN, null);
        // OKHttpClient for communication with server.
        OkHttpClient.Builder okBuilder = config.getOkHttpClientBuilder();
        // A builder supplied through the config keeps its own settings, and the authorization
        // interceptor is added to it.
        if (okBuilder == null) {
            okBuilder = new OkHttpClient.Builder();
        }
        okBuilder.addInterceptor(new Interceptor() {
            @Override
            @NotNull
            public okhttp3.Response intercept(@NotNull Chain chain) throws IOException {
                // Key and secret are read from mConfig on each request; for key k and secret s the
                // header is Basic plus Base64 of "k:s", and NO_WRAP keeps it on one line.
                okhttp3.Request request = chain.request().newBuilder()
                        .addHeader("Authorization",
                                "Basic " + Base64.encodeToString((mConfig.getAppKey() + ":" + mConfig.getSecret()).getBytes(), Base64.NO_WRAP))
                        .addHeader("Content-Type", "application/json")
                        .build();
                return chain.proceed(request);
            }
        });
        // Retrofit for communicate with server
        Retrofit retrofit = new Retrofit.Builder().baseUrl(config.getUrl())
                .client(okBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mPushRestClient = retrofit.create(PushRestClient.class);
        try {
            // Reflection keeps this module optional; if initContext throws, the field still holds
            // the instance.
            mFcmPushClient = (IPushClient) Class.forName("com.drarezo.push.fcm.FcmPushClient").newInstance();
            mFcmPushClient.initContext(mContext, config);
        } catch (ClassNotFoundException e) {
            DelegatingLogPrinter.INSTANCE.e("UnifiedPush", "com.drarezo.push.fcm.FcmPushClient not found");
        } catch (Throwable e) {
            DelegatingLogPrinter.INSTANCE.e("UnifiedPush", "im push initContext error", e);
        }
        Class<?> clazz = null;
        //ali push client.
        try {
            // The first class found wins: the two named classes are tried in order, and ROM checks
            // run only if neither loads.
            clazz = Class.forName("com.drarezo.push.ali.AliPushClient");
        } catch (ClassNotFoundException e) {
            DelegatingLogPrinter.INSTANCE.e("UnifiedPush", "com.drarezo.push.ali.AliPushClient not found");
        }
        //jpush push client.
        if (clazz == null) {
            try {
                clazz = Class.forName("com.drarezo.push.jpush.JPushClient");
            } catch (ClassNotFoundException e) {
                DelegatingLogPrinter.INSTANCE.e("UnifiedPush", "com.drarezo.push.jpush.JPushClient not found");
            }
        }
        //device manufacturer push client, chosen by ROM.
        if (clazz == null) {
            try {
                // ROM checks run in this order and stop at the first match.
                if (RomUtils.isEmuiRom()) {
                    clazz = Class.forName("com.drarezo.push.hms.HmsPushClient");
                } else if (RomUtils.isXiaomi()) {
                    clazz = Class.forName("com.drarezo.push.xiaomi.XiaomiPushClient");
                } else if (RomUtils.isVivoRom()) {
                    clazz = Class.forName("com.drarezo.push.vivo.VivoPushClient");
                } else if (RomUtils.isOppoRom()) {
                    clazz = Class.forName("com.drarezo.push.oppo.OppoPushClient");
                } else {
                    // The fallback class name comes from a string resource; an empty value leaves
                    // clazz null and no selected client is created.
                    String oemClient = context.getString(R.string.default_oem_client);
                    if (!TextUtils.isEmpty(oemClient)) {
                        clazz = Class.forName(oemClient);
                    }
                }
            } catch (ClassNotFoundException e) {
                DelegatingLogPrinter.INSTANCE.e("UnifiedPush", "oem push client not found");
            }
        }
        if (clazz != null) {
            try {
                // newInstance needs an accessible no-argument constructor; if initContext throws,
                // mIPushClient still holds the instance.
                mIPushClient = (IPushClient) clazz.newInstance();
                mIPushClient.initContext(mContext, config);
            } catch (Throwable e) {
                DelegatingLogPrinter.INSTANCE.e("UnifiedPush", "im push initContext error", e);
            }
        }
        // The process name equals the package name only in the main process, so secondary
        // processes get no in-app client.
        if (mContext.getPackageName().equals(ProcessUtils.getProcessName(android.os.Process.myPid()))) {
            try {
                mImPushClient = (IPushClient) Class.forName("com.drarezo.push.im.ImPushClient").newInstance();
                mImPushClient.initContext(mContext, config);
            } catch (Throwable e) {
                DelegatingLogPrinter.INSTANCE.e("UnifiedPush", "initContext error:" + e.getMessage());
            }
        }
    }

    @Override
    public final boolean isOem() {
        // The facade itself is never treated as an OEM client.
        return false;
    }

    @Override
    public final boolean isSupport(@NotNull Context context) {
        return true;
    }

    /**
     * Example: an OEM selected client plus a supported optional client makes the optional client
     * register and names the model after it; with neither delegate usable, the model becomes
     * "OTHER" and bind receives the account as its token argument.
     */
    @Override
    public final void register(@NotNull String account, @Nullable String imToken, @Nullable String lang) {
        mLang = lang;
        mConfig.setAccount(account);
        mConfig.setImToken(imToken);
        if (mIPushClient == null) {
            if (mFcmPushClient != null && mFcmPushClient.isSupport(mContext)) {
                mConfig.setModel(mFcmPushClient.getName());
                mFcmPushClient.register(account, imToken, lang);
            } else {
                mConfig.setModel(getName());
                bind(account);
            }
        } else {
            if (mIPushClient.isOem()) {
                if (mFcmPushClient != null && mFcmPushClient.isSupport(mContext)) {
                    mConfig.setModel(mFcmPushClient.getName());
                    mFcmPushClient.register(account, imToken, lang);
                } else {
                    mConfig.setModel(mIPushClient.getName());
                    mIPushClient.register(account, imToken, lang);
                }
            } else {
                mConfig.setModel(mIPushClient.getName());
                mIPushClient.register(account, imToken, lang);
            }
        }
        // Registers alongside whichever client was chosen above.
        if (mImPushClient != null) {
            mImPushClient.register(account, imToken, lang);
        }
    }

    @Override
    public final void unBindAlias(@NotNull String alias) {
        if (mIPushClient != null) {
            mIPushClient.unBindAlias(alias);
        }
    }

    @Override
    public final void unRegister() {
        // Unlike register, this does not check isOem, so a present selected client always
        // unregisters itself.
        if (mIPushClient != null) {
            mIPushClient.unRegister();
        } else {
            if (mFcmPushClient != null && mFcmPushClient.isSupport(mContext)) {
                mFcmPushClient.unRegister();
            } else {
                bind(null);
            }
        }
        if (mImPushClient != null) {
            mImPushClient.unRegister();
        }
        // Only the stored copy is removed; mToken keeps its value, so getToken still returns it
        // until the next initContext.
        mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().remove(PREF_TOKEN).apply();
    }

    @Override
    public final @Nullable String getName() {
        // Used as the model when register falls back to bind directly.
        return "OTHER";
    }

    @Override
    public final @Nullable String getToken() {
        return mToken;
    }
}
