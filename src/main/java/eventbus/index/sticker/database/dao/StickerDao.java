package eventbus.index.sticker.database.dao;

import com.drarezo.sticker.model.Sticker;

import java.sql.SQLException;
import java.util.List;

/**
 * The Sticker table.
 */
public interface StickerDao {

    Sticker getById(long id) throws SQLException;

    int save(Sticker obj) throws SQLException;

    int saveAll(List<Sticker> list) throws SQLException;

    List<Sticker> getByPackageId(long packageId) throws SQLException;

    int deleteByPackageId(long id) throws SQLException;
}
