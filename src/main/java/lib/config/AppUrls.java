package lib.config;

import com.drarezo.util.BuildConfigHelper;

/**
 * The app's server addresses as its beans read them.
 */
public final class AppUrls {

    private AppUrls() {
    }

    /**
     * The IM REST server (the members' signatures and cards), where a bean has stored no address
     * of its own.
     */
    public static String getBaseUrl() {
        return BuildConfigHelper.immApi();
    }
}
