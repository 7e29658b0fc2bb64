package eventbus.index.storage;

import com.drarezo.util.MMKVExtension;
import com.drarezo.util.McPreferences;

/**
 * Encrypted key-value stores kept apart by id (e.g. one per account).
 */
public final class SpHelper {

    private SpHelper() {
    }

    public static McPreferences prefs(String id, int mode) {
        return MMKVExtension.mmkvWithIDcrypt(id, mode);
    }
}
