package eventbus.index.sticker.database;

import android.content.Context;

import com.drarezo.sticker.database.impl.StickerDaoImpl;
import com.drarezo.sticker.database.impl.StickerPackageDaoImpl;

import eventbus.index.sticker.database.dao.StickerDao;
import eventbus.index.sticker.database.dao.StickerPackageDao;

/**
 * The sticker tables' DAOs.
 */
public final class StickerDaoProvider {

    private StickerDaoProvider() {
    }

    public static StickerDao stickerDao(Context context) {
        return new StickerDaoImpl(context);
    }

    public static StickerPackageDao stickerPackageDao(Context context) {
        return new StickerPackageDaoImpl(context);
    }
}
