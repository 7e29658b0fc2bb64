package eventbus.index.sticker.store.local;

import android.content.Context;

import com.drarezo.sticker.model.Sticker;

import eventbus.index.sticker.database.StickerDaoProvider;

import java.sql.SQLException;
import java.util.List;

/**
 * Keeps the stickers of a downloaded package on the device.
 */
public final class StickerStore {
    private static volatile StickerStore instance;
    private final Context context;

    private StickerStore(Context context) {
        this.context = context.getApplicationContext();
    }

    public static StickerStore getInstance(Context context) {
        if (instance == null) {
            synchronized (StickerStore.class) {
                if (instance == null) {
                    instance = new StickerStore(context);
                }
            }
        }
        return instance;
    }

    public void saveStickers(List<Sticker> stickers) throws SQLException {
        StickerDaoProvider.stickerDao(context).saveAll(stickers);
    }
}
