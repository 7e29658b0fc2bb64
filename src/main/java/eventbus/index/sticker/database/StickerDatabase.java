package eventbus.index.sticker.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.drarezo.sticker.model.Sticker;
import com.drarezo.sticker.model.StickerPackage;

import java.sql.SQLException;

/**
 * The sticker database: the packages the server lists and the stickers downloaded with them.
 */
public class StickerDatabase extends OrmLiteSqliteOpenHelper {
    public static final String DATABASE_NAME = "sticker.db";
    public static final int VERSION = 1;

    public StickerDatabase(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }

    /** The process's one helper. */
    public static StickerDatabase getHelper(Context context) {
        return OpenHelperManager.getHelper(context.getApplicationContext(), StickerDatabase.class);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, StickerPackage.class);
            TableUtils.createTableIfNotExists(connectionSource, Sticker.class);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }
}
