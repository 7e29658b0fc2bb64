package eventbus.index.prefs;

import com.drarezo.util.MMKVExtension;
import com.drarezo.util.McPreferences;

/**
 * The app's default key-value store.
 */
public final class SpUtil {

    private SpUtil() {
    }

    public static McPreferences getInstance() {
        return MMKVExtension.defaultMMKV();
    }
}
