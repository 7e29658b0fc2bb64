package shared.core.bootstrap;

import android.app.Application;

import com.drarezo.TokenHelper;

/**
 * What the application starts first once the user has accepted the privacy policy: the access
 * token's refresh, checked on the IM heartbeats (TokenHelper).
 */
public final class AppBootstrap {

    public static final AppBootstrap instance = new AppBootstrap();

    private AppBootstrap() {
    }

    public void start(Application application) {
        TokenHelper.INSTANCE.init();
    }
}
