package store.db.database;

import android.content.Context;

import com.branoro.oss.db.JimDB.JimRoomDataBase;
import com.branoro.oss.db.JimDB.bean.SearchCheckPointBean;
import com.branoro.oss.db.JimDB.dao.DBCheckPointDao;
import com.branoro.oss.db.JimDB.entity.CheckPointEntity;

import java.util.List;

/**
 * The pages' check-point records (the JimDBHelp plugin) in the app's JimDB, the database the plugin's
 * view models keep their rows in too.
 */
public final class CheckPointDatabase {
    /** The file of the JimDB that the plugin's wrappers share. */
    public static final String DB_NAME = "JimDB";

    private final DBCheckPointDao dao;

    private CheckPointDatabase(Context context) {
        dao = JimRoomDataBase.getDatabase(context, DB_NAME).getCheckPointDao();
    }

    public static CheckPointDatabase getInstance(Context context) {
        return new CheckPointDatabase(context);
    }

    public long insertCheckPoint(CheckPointEntity entity) {
        return dao.insertCheckPointData(entity);
    }

    /**
     * The records that match the search: plan name and code in part, id and shift cover exactly (each
     * only when given); a page of pageSize from pageNumber 1 on, all of them without a page size.
     */
    public List<CheckPointEntity> queryCheckPoints(SearchCheckPointBean search) {
        int pageSize = search.getPageSize() > 0 ? search.getPageSize() : -1;
        int offset = pageSize > 0 ? Math.max(search.getPageNumber() - 1, 0) * pageSize : 0;
        return dao.getCheckPointDataForCondition(like(search.getPlanName()), search.getId(), like(search.getPlanCode()),
                search.getIsCoverShift(), pageSize, offset);
    }

    public int deleteById(String id) {
        return dao.deletePointCheckForId(id);
    }

    public int deleteByIds(List<String> ids) {
        return dao.deletePointCheckForIds(ids);
    }

    private static String like(String part) {
        return part == null ? null : "%" + part + "%";
    }
}
