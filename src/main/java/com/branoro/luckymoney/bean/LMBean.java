package com.branoro.luckymoney.bean;

import android.content.Context;

import com.branoro.commonui.type.From;
import com.branoro.commonui.util.WebHelper;
import com.branoro.luckymoney.R;
import com.branoro.luckymoney.rest.LMRestClient;
import com.drarezo.http.core.HttpClientFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.OkHttpClient;

/**
 * The lucky-money module's access to its server and the wallet: the REST client of the server the
 * app's settings name (R.string.base_lm_url), the form a request object is sent as, the messages
 * of the server's result codes, which pay flow the app's settings choose, and the wallet page.
 */
public class LMBean {
    private static LMBean instance;
    private final Context context;
    private LMRestClient restClient;

    private LMBean(Context context) {
        this.context = context;
    }

    /**
     * Holds the application context, so the shared instance keeps no screen alive.
     */
    public static synchronized LMBean getInstance(Context context) {
        if (instance == null) {
            instance = new LMBean(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized LMRestClient getRestClient() {
        if (restClient == null) {
            restClient = new HttpClientFactory.Builder()
                    .okHttpClientBuilder(new OkHttpClient.Builder())
                    .url(context.getString(R.string.base_lm_url))
                    .build(LMRestClient.class);
        }
        return restClient;
    }

    /**
     * True when the server makes the pay order (redpackPay) and the wallet pays on its page; false
     * when the wallet is handed the packet's amount itself.
     */
    public boolean useNewPay() {
        return context.getResources().getBoolean(R.bool.lm_new_pay);
    }

    /**
     * A request's fields that are set, by name, in name order.
     */
    public TreeMap<String, String> createTreeMap(Object request) {
        TreeMap<String, String> map = new TreeMap<>();
        for (Field field : request.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(request);
                if (value != null) {
                    map.put(field.getName(), String.valueOf(value));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    /**
     * The message to show for a result code the server answers a packet with.
     */
    public Map<Integer, String> getStatusCodeMap() {
        Map<Integer, String> map = new HashMap<>();
        map.put(400, context.getString(R.string.lm_generate_fail));
        map.put(60004, context.getString(R.string.mc_token_expired_tip));
        return map;
    }

    /**
     * Opens the wallet's page (the e-card's module, as the web wallet opens it).
     */
    public void openWallet() {
        WebHelper.intent(context).identifier("com.branoro.wallet.ecard").from(From.MAIN).start();
    }
}
