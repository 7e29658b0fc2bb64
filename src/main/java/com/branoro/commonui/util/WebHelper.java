package com.branoro.commonui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.branoro.commonui.model.H5WalletInfo;
import com.branoro.commonui.type.From;
import com.branoro.commonui.type.UserAgentType;
import com.drarezo.appbrand.AppBrandContentProvider;
import com.drarezo.util.BuildConfigHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens the app's web screen (the activity answering the "&lt;package&gt;.ModuleWebActivity"
 * action) for a module identifier or a url. {@link Builder#start()} is the checked way in (an aspect
 * first makes sure a module is installed and allowed); the startDirectly methods open the page
 * without that check.
 */
public class WebHelper {
    /** The query parameter that marks a web url as the page of an H5 module. */
    public static final String WIDGET_IDENTIFIER = "mc_widget_identifier";

    public static Builder intent(Context context) {
        Intent intent = new Intent(context.getPackageName() + ".ModuleWebActivity");
        intent.setPackage(context.getPackageName());
        return new Builder(context, intent);
    }

    public static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.trim().toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    public static boolean isH5Module(String url) {
        return url != null && url.contains(WIDGET_IDENTIFIER + "=");
    }

    public static String getIdentifierByUrl(String url) {
        if (url == null) {
            return null;
        }
        return Uri.parse(url).getQueryParameter(WIDGET_IDENTIFIER);
    }

    /**
     * The query parameters of the url as a JSON object (the module identifier among them), or null
     * when the url has none.
     */
    public static JSONObject getExtraByUrl(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.isOpaque() || uri.getQueryParameterNames().isEmpty()) {
            return null;
        }
        JSONObject extras = new JSONObject();
        try {
            for (String name : uri.getQueryParameterNames()) {
                extras.put(name, uri.getQueryParameter(name));
            }
        } catch (JSONException e) {
            return null;
        }
        return extras;
    }

    public static class Builder {
        private final Context context;
        private final Intent intent;

        public Builder(Context context, Intent intent) {
            this.context = context;
            this.intent = intent;
        }

        public Builder identifier(String identifier) {
            intent.putExtra("identifier", identifier);
            return this;
        }

        public Builder url(String url) {
            intent.putExtra("url", url);
            return this;
        }

        public Builder title(String title) {
            intent.putExtra("title", title);
            return this;
        }

        public Builder defTitle(String defTitle) {
            intent.putExtra("defTitle", defTitle);
            return this;
        }

        public Builder from(From from) {
            intent.putExtra("from", from);
            return this;
        }

        public Builder userAgent(UserAgentType userAgentType) {
            intent.putExtra("userAgent", userAgentType);
            return this;
        }

        public Builder updateCheck(boolean updateCheck) {
            intent.putExtra("updateCheck", updateCheck);
            return this;
        }

        public Builder extra(String extra) {
            intent.putExtra("extra", extra);
            return this;
        }

        public Builder extra(JSONObject extra) {
            intent.putExtra("extra", extra == null ? null : extra.toString());
            return this;
        }

        public Builder flags(int flags) {
            intent.addFlags(flags);
            return this;
        }

        public Builder shareFlag(boolean shareFlag) {
            intent.putExtra("shareFlag", shareFlag);
            return this;
        }

        public Builder shareRange(int shareRange) {
            intent.putExtra("shareRange", shareRange);
            return this;
        }

        public Builder sharePageTitle(String sharePageTitle) {
            intent.putExtra("sharePageTitle", sharePageTitle);
            return this;
        }

        public Builder content(String content) {
            intent.putExtra("content", content);
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            intent.putExtra("imageUrl", imageUrl);
            return this;
        }

        public Builder sid(String sid) {
            intent.putExtra("sid", sid);
            return this;
        }

        public Builder disableToolbarElevation() {
            intent.putExtra("disableToolbarElevation", true);
            return this;
        }

        public Builder skipInstallDialog(boolean skipInstallDialog) {
            intent.putExtra("skipInstallDialog", skipInstallDialog);
            return this;
        }

        public Builder mideaPay(boolean mideaPay) {
            intent.putExtra("mideaPay", mideaPay);
            return this;
        }

        public Builder h5WalletInfo(H5WalletInfo h5WalletInfo) {
            intent.putExtra("h5WalletInfo", h5WalletInfo);
            return this;
        }

        public Intent get() {
            return intent;
        }

        /**
         * Opens the page; an aspect checks the module first and may open an install dialog instead.
         * An H5 module (a page with an identifier) goes to the mini-app provider while mini-apps are
         * on: it opens in a mini-app window, or brings back the one that shows it.
         */
        public void start() {
            if (intent.hasExtra("identifier") && BuildConfigHelper.fAppBrand()) {
                AppBrandContentProvider.Companion.call(context, AppBrandContentProvider.METHOD_OPEN_WEBVIEW, null, intent.getExtras());
                return;
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        public void startDirectly(Activity activity) {
            activity.startActivity(intent);
        }

        public void startDirectlyForResult(Activity activity, int requestCode) {
            activity.startActivityForResult(intent, requestCode);
        }

        public Intent startDirectlyIntent() {
            return intent;
        }
    }
}
