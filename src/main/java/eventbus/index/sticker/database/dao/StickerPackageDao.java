package eventbus.index.sticker.database.dao;

import com.j256.ormlite.dao.Dao;
import com.drarezo.sticker.model.StickerPackage;

import java.sql.SQLException;
import java.util.List;

/**
 * The StickerPackage table.
 */
public interface StickerPackageDao {

    int save(StickerPackage obj) throws SQLException;

    int saveAll(List<StickerPackage> list) throws SQLException;

    int markAllDeprecated() throws SQLException;

    Dao<StickerPackage, Integer> getDao() throws SQLException;

    /** The packages that are not deprecated. */
    List<StickerPackage> queryForAll() throws SQLException;
}
