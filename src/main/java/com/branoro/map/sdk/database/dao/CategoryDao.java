/*
 * Gives access to category rows through one shared instance. getInstance builds that instance once
 * with the application context. getDao looks up the ORMLite Dao from MamOpenHelper on every call,
 * keyed by MamSdk.empId(). queryAllBySort adds seq ordering on top of the inherited queryAll and
 * createOrUpdate.
 */
package com.branoro.map.sdk.database.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.drarezo.mam.MamSdk;
import com.branoro.map.sdk.database.MamOpenHelper;
import com.branoro.map.sdk.model.CategoryInfo;

import java.sql.SQLException;
import java.util.List;

public class CategoryDao extends BaseDao<CategoryInfo, String> {

    public static CategoryDao instance;
    public Context context;
    public ModuleDao newModuleDao;

    public CategoryDao(Context context) {
        this.context = context;
    }

    public static CategoryDao getInstance(Context context) {
        // Only the first call builds the instance; later calls return the cached one and ignore
        // their context argument, and newModuleDao is set only on this path.
        if (instance == null) {
            instance = new CategoryDao(context.getApplicationContext());
            instance.newModuleDao = ModuleDao.getInstance(context);
        }

        return instance;
    }

    @Override
    public Dao<CategoryInfo, String> getDao() throws SQLException {
        return MamOpenHelper.getByEmpId(context, MamSdk.empId()).getNewCategoryDao();
    }

    /**
     * 根据 CategoryInfo.seq 排序
     *
     * @throws SQLException
     */
    public List<CategoryInfo> queryAllBySort(boolean asc) throws SQLException {
        QueryBuilder<CategoryInfo, String> queryBuilder = getDao().queryBuilder();
        // asc true puts the smallest seq first; false puts the largest first.
        queryBuilder.orderBy("seq", asc);
        return queryBuilder.query();
    }


}
