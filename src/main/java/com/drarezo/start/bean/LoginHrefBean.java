/*
 * Builds the row of login links under the login form. getLoginHref first paints the list cached in
 * ConfigBean. It then fetches the list for MucSdk.appKey() from MamSdk.mamApi() with a lang
 * header, sorts it by seq, caches it as JSON and repaints on the main thread. Each link goes into
 * one of three LinearLayouts by its position (0 centre, 1 start, 2 end). init must run before any
 * refresh, because refreshLoginHref uses every slot. Tapping a link opens its url, or its href
 * content when the url is empty.
 */
package com.drarezo.start.bean;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarezo.http.result.Result;
import com.drarezo.http.rx.McObserver;
import com.drarezo.mam.MamSdk;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.LocaleHelper;
import com.drarezo.util.ScreenUtils;
import com.drarezo.util.SizeUtils;
import com.branoro.bean.ConfigBean;
import com.branoro.glide.GlideApp;
import com.branoro.map.sdk.rest.MapRestClient;
import com.branoro.map.sdk.rest.interceptor.MapRestInterceptor;
import com.branoro.map.sdk.rest.result.LoginHref;
import com.zendetro.izijin.R;

import lib.common.rest.client.RestClientFactory;
import app.chat.UrlRouterKt;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class LoginHrefBean {

    public Context context;

    public static final int LOGIN_HREF_ACTIVITY = 2;

    /**
     * Indexed by LoginHref position: 0 centre, 1 start, 2 end.
     */
    public LinearLayout[] loginHrefLayouts = new LinearLayout[3];

    public int maxItemWidth;//显示的最大宽度

    public LoginHrefBean(Context context) {
        this.context = context;
        // Each side item is capped at a third of the screen width after 50dp of margin. For
        // example, 1080 px wide at density 3: (1080 − 150) / 3 = 310 px.
        this.maxItemWidth = (ScreenUtils.getScreenWidth(context) - SizeUtils.dp2px(context, 50)) / 3;
    }

    /**
     * The arguments are stored out of their given order so each layout's index matches the
     * position code: centre at 0, start at 1, end at 2.
     */
    public LoginHrefBean init(LinearLayout startLayout, LinearLayout centerLayout, LinearLayout endLayout) {
        loginHrefLayouts[1] = startLayout;
        loginHrefLayouts[0] = centerLayout;
        loginHrefLayouts[2] = endLayout;
        return this;
    }

    /**
     * 获取登录链接
     */
    public void getLoginHref() {
        loadLoginHrefCache();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Adds the app's current language as a lang header on every request made by this client.
        builder.addNetworkInterceptor(new MapRestInterceptor()).addNetworkInterceptor(chain -> {
            Request original = chain.request();
            String lang = LocaleHelper.getLanguage(context);
            Request request = original.newBuilder()
                    .addHeader("lang", lang)
                    .build();
            return chain.proceed(request);
        });
        MapRestClient ra = new RestClientFactory.RestClientBuilder().client(builder).baseUrl(MamSdk.mamApi()).create(MapRestClient.class);
        // Failed results are dropped by filter, so the cached links stay on screen. The sort
        // reorders the returned list in place, ascending by seq; for example, seq 3, 1, 2 becomes
        // 1, 2, 3.
        ra.getLoginHref(MucSdk.appKey())
                .filter(Result::isSuccess)
                .map(listResult -> {
                    Collections.sort(listResult.getData(),  (o1, o2) ->  o1.getSeq() - o2.getSeq());
                    return listResult.getData();
                })
                .map(LoginHrefBean::saveLoginHrefCache)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McObserver<List<LoginHref>>(context) {
                    @Override
                    public void onSuccess(List<LoginHref> loginHrefs) {
                        refreshLoginHref(loginHrefs);
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                    }

                    @Override
                    public void report(Context context, Throwable throwable) {
                    }
                });
    }


    /**
     * Empties all three slots first, so painting the cache and then the network list does not
     * double the items. When a centre item exists and exactly one side has items, a blank View
     * sized like that side's first child is added to the other side to keep the centre group
     * centred. For example, 1 start, 0 end and 2 centre puts the spacer in the end layout.
     */
    private void refreshLoginHref(List<LoginHref> loginHrefs) {
        for (int i = 0; i < loginHrefLayouts.length; i++) {
            loginHrefLayouts[i].removeAllViews();
        }
        if (loginHrefs != null) {
            for (LoginHref loginHref : loginHrefs) {
                addLoginHref(loginHref);
            }
            int toLeft = loginHrefLayouts[1].getChildCount();
            int toRight = loginHrefLayouts[2].getChildCount();
            int toCenter = loginHrefLayouts[0].getChildCount();
            //登录地址居中显示
            if (toCenter > 0 && ((toLeft > 0 && toRight <= 0) || (toLeft <= 0 && toRight > 0))) {
                if (toLeft > 0) {
                    View view = loginHrefLayouts[1].getChildAt(0);
                    loginHrefLayouts[2].addView(new View(context), new LinearLayout.LayoutParams(view.getWidth(), view.getHeight()));
                } else {
                    View view = loginHrefLayouts[2].getChildAt(0);
                    loginHrefLayouts[1].addView(new View(context), new LinearLayout.LayoutParams(view.getWidth(), view.getHeight()));
                }
            }
        }
    }


    /**
     * Positions other than 0, 1 or 2 return before anything is added, so the final addView index
     * is always within the array. Only side items get the maximum width.
     */
    private void addLoginHref(LoginHref loginHref) {
        View hrefItem = View.inflate(context, R.layout.p_start_login_href_item, null);
        ImageView ivIcon = (ImageView) hrefItem.findViewById(butterknife.R.id.icon);
        TextView tvName = (TextView) hrefItem.findViewById(R.id.tv_href_name);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        switch (loginHref.getPosition()) {
            case 0:
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                tvName.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
            case 1:
                layoutParams.gravity = Gravity.START;
                tvName.setGravity(Gravity.START);
                tvName.setMaxWidth(maxItemWidth);
                break;
            case 2:
                layoutParams.gravity = Gravity.END;
                tvName.setGravity(Gravity.END);
                tvName.setMaxWidth(maxItemWidth);
                break;
            default:
                return;
        }
        hrefItem.setLayoutParams(layoutParams);
        tvName.setText(loginHref.getHrefName());
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        if (!TextUtils.isEmpty(loginHref.getIcon())) {
            GlideApp.with(context).load(loginHref.getIcon()).into(ivIcon);
            ivIcon.setVisibility(View.VISIBLE);
        } else {
            ivIcon.setVisibility(View.GONE);
        }
        // This method never hides the name, so whether a click listener is set depends on the
        // visibility set in the inflated layout.
        if (tvName.getVisibility() == View.VISIBLE) {
            hrefItem.setOnClickListener(v -> toHref(loginHref));
        }
        loginHrefLayouts[loginHref.getPosition()].addView(hrefItem);
    }


    /**
     * Reads and parses the cache off the main thread. An empty cache completes without a repaint,
     * and parse errors are ignored.
     */
    private void loadLoginHrefCache() {
        Single.just("sys_login_href_cache").map(s -> ConfigBean.getInstance().get(s, ""))
                .filter(cache -> !TextUtils.isEmpty(cache))
                .map(s -> {
                    Type type = new TypeToken<List<LoginHref>>() {
                    }.getType();
                    return new Gson().<List<LoginHref>>fromJson(s, type);
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::refreshLoginHref, throwable -> {
                });
    }

    /**
     * The url takes precedence; the href content is used only when the url is empty.
     */
    private void toHref(LoginHref loginHref) {
        if (!TextUtils.isEmpty(loginHref.getUrl())) {
            UrlRouterKt.open(loginHref.getUrl(), context, loginHref.getHrefName());
        } else {
            UrlRouterKt.open(loginHref.getHrefContent(), context, loginHref.getHrefName());
        }
    }


    /**
     * Stores the list as JSON and returns it unchanged, so it can sit inside a map step.
     */
    public static List<LoginHref> saveLoginHrefCache(List<LoginHref> loginHrefList) throws Exception {
        ConfigBean.getInstance().config("sys_login_href_cache", new Gson().toJson(loginHrefList));
        return loginHrefList;
    }

}
