/*
 * Reads and writes Module rows through an ORMLite Dao taken from getDao(), keyed by a String
 * identifier. Query builders filter on the hidden, deprecated and displayType columns. Two
 * hand-written SQL joins with CategoryTable go through query(), which turns each raw row into a
 * Module with DEFAULT_MAPPER. insertOrUpdate merges an incoming Module with its stored row,
 * keeping local state, task count and old-version data. The smaller update methods each change one
 * or two columns of the row matching an identifier. Calling deprecateAllModule and then
 * insertOrUpdate for each module of a new list leaves only modules missing from that list
 * deprecated.
 */
package com.drarezo.mam.database.impl;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.drarezo.mam.database.RawRowMapper;
import com.drarezo.mam.database.dao.ModuleDao;
import com.drarezo.mam.database.table.ModuleTable;
import com.drarezo.mam.model.Module;

import java.sql.SQLException;
import java.util.List;

public final class ModuleDaoImpl implements ModuleDao {

    public Context mContext;


    /**
     * Builds a Module from one raw row by matching each column name against a ModuleTable
     * constant. Columns with no matching case, such as the category aliases added by the join
     * queries, are passed over. Numeric columns go through Integer.parseInt, so a non-numeric
     * value in any of them throws NumberFormatException out of mapRow.
     */
    public static RawRowMapper<Module> DEFAULT_MAPPER = new RawRowMapper<Module>(){

        @Override
        public Module mapRow(String[] columnNames, String[] resultColumns) throws SQLException {
            Module module = new Module();
            // Columns are applied in row order, so when a name appears twice, as summary and
            // h5GuideUrl do in queryForEffective, the later occurrence is the one that remains.
            for (int i = 0; i < columnNames.length; i++) {
                String columnName = columnNames[i];
                switch (columnName) {

                    case ModuleTable.FIELD_NAME:
                        module.setName(resultColumns[i]);
                        break;
                    case ModuleTable.FIELD_SUMMARY:
                        module.setSummary(resultColumns[i]);
                        break;
                    case ModuleTable.FIELD_ALIAS:
                        module.setAlias(resultColumns[i]);
                        break;
                    case ModuleTable.FIELD_IDENTIFIER:
                        module.setIdentifier(resultColumns[i]);
                        break;
                    case ModuleTable.FIELD_PLATFORM:
                        // Only unsigned digit strings reach parseInt. A value such as -1 fails the
                        // check and leaves platform as the new Module holds it.
                        if (TextUtils.isDigitsOnly(resultColumns[i])) {
                            module.setPlatform(Integer.parseInt(resultColumns[i]));
                        }
                        break;
                    case ModuleTable.FIELD_ICON:
                        module.setIcon(resultColumns[i]);
                        break;
                    case ModuleTable.FIELD_BUILD_NO:
                        module.setBuildNo(resultColumns[i]);
                        break;
                    case ModuleTable.FIELD_VERSION:
                        module.setVersion(resultColumns[i]);
                        break;
                    case ModuleTable.FILED_RELEASE_NOTE:
                        module.setReleaseNote(resultColumns[i]);
                        break;
                    case ModuleTable.FIELD_MODIFIED_TIME:
                        module.setUpdateTime(resultColumns[i]);
                        break;
                    case ModuleTable.FIELD_SIZE:
                        module.setSize(Integer.parseInt(resultColumns[i]));
                        break;
                    case ModuleTable.FIELD_BUNDLE:
                        module.setBundle(resultColumns[i]);
                        break;
                    case ModuleTable.FIELD_SEQ:
                        module.setSeq(Integer.parseInt(resultColumns[i]));
                        break;
                    case ModuleTable.FIELD_AUTO_DOWNLOAD:
                        // Flags are stored as integers: 0 gives false and any other number, such
                        // as 1 or 2, gives true.
                        module.setAutoDownload(Integer.parseInt(resultColumns[i]) != 0);
                        break;
                    case ModuleTable.FIELD_AUTO_UPDATE:
                        module.setAutoUpdate(Integer.parseInt(resultColumns[i]) != 0);
                        break;
                    case ModuleTable.FIELD_HIDDEN:
                        module.setHidden(Integer.parseInt(resultColumns[i]) != 0);
                        break;
                    case ModuleTable.FIELD_DISPLAY_TYPE:
                        module.setDisplayType(Integer.parseInt(resultColumns[i]));
                        break;
                    case ModuleTable.FIELD_OLD_BUILD_NO:
                        module.setOldBuildNo(resultColumns[i]);
                        break;
                    case ModuleTable.FIELD_OLD_VERSION:
                        module.setOldVersion(resultColumns[i]);
                        break;
                    case ModuleTable.FIELD_STATE:
                        module.setState(Integer.parseInt(resultColumns[i]));
                        break;
                    case ModuleTable.FIELD_DEPRECATED:
                        module.setDeprecated(Integer.parseInt(resultColumns[i]) != 0);
                        break;
                    case ModuleTable.FIELD_TASK_COUNT_URL:
                        module.setTaskCountUrl(resultColumns[i]);
                        break;
                    case ModuleTable.FIELD_ORDER:
                        // FIELD_ORDER names the sort column, and its value lands in the order
                        // property.
                        module.setOrder(Integer.parseInt(resultColumns[i]));
                        break;
                    case ModuleTable.FIELD_FREQUENT:
                        module.setFrequent(Integer.parseInt(resultColumns[i]) != 0);
                        break;
                    case ModuleTable.FIELD_SHOW_BADGE:
                        module.setCornerPicAvailable(Integer.parseInt(resultColumns[i]) != 0);
                        break;
                    case ModuleTable.FIELD_BADGE:
                        module.setCornerPic(resultColumns[i]);
                        break;
                    case ModuleTable.FIELD_MODTYPE:
                        // Guarded the same way as platform, so a signed value leaves modType
                        // unset.
                        if (TextUtils.isDigitsOnly(resultColumns[i])) {
                            module.setModType(Integer.parseInt(resultColumns[i]));
                        }
                        break;
                    case ModuleTable.FIELD_WIDGETTYPE:
                        TextUtils.isDigitsOnly(resultColumns[i]);
                        break;
                    case ModuleTable.FIELD_FOREIGN_URL:
                        module.setForeignUrl(resultColumns[i]);
                        break;
                    case ModuleTable.FIELD_ANDROID_PACKAGE:
                        module.setAndroidPackage(resultColumns[i]);
                        break;
                    case ModuleTable.FIELD_H5_GUIDE_URL:
                        module.setH5GuideUrl(resultColumns[i]);
                        break;
                    case ModuleTable.FIELD_TASK_COUNT:
                        module.setTaskCount(Integer.parseInt(resultColumns[i]));
                        break;
                    case ModuleTable.FIELD_SEQSHOPPING:
                        module.setSeqShopping(Integer.parseInt(resultColumns[i]));
                        break;
                    case ModuleTable.FIELD_CATEGORY_NAME:
                        break;
                }
            }
            return module;
        }
    };

    @NonNull
    public Dao<Module, String> getDao() throws SQLException {
        return null;
    }

    public ModuleDaoImpl(Context context){
        mContext = context;

    }
    //region Query

    @Nullable
    @Override
    public List<Module> query(String sql,RawRowMapper<Module> mapper) throws SQLException {
        // A null mapper falls back to DEFAULT_MAPPER, so callers may pass null.
        if (mapper == null){
            mapper = DEFAULT_MAPPER;
        }
        // The SQL runs as given with no bound arguments. getResults reads every row into one list,
        // so the whole result is held at once.
        GenericRawResults<Module> rawResults = getDao().queryRaw(sql, mapper);
        return rawResults.getResults();
    }

    @Nullable
    @Override
    public Module queryForIdentifier(final String identifier) throws SQLException {
        // The Dao's id type is String and the identifier is passed as that id. The result is the
        // row with that key, or null when none exists.
        return getDao().queryForId(identifier);
    }

    @Nullable
    @Override
    public List<Module> queryForAutoUpdate() throws SQLException {
        // Selects non-deprecated modules that auto-update, have state 2 or have a displayType
        // below 3. where.and(a, b) joins the two clauses built on the same Where as (a) AND (b).
        QueryBuilder<Module, String> queryBuilder = getDao().queryBuilder();
        Where<Module, String> where = queryBuilder.where();
        where.and(
                where.eq("autoUpdate", true).or().eq("state", 2).or().lt("displayType", 3),
                where.eq("deprecated", false)
        );
        // Visible modules come first, since false sorts before true, and seq orders the rows
        // within each group. The order of the two orderBy calls sets this priority.
        queryBuilder.orderBy("hidden",true);
        queryBuilder.orderBy("seq", true);
        // where.query() runs the owning builder, so the ordering set above applies.
        return where.query();
    }

    @Nullable
    @Override
    public List<Module> queryForAutoDownload() throws SQLException {
        // Returns non-deprecated modules with autoDownload set, in ascending seq.
        QueryBuilder<Module, String> queryBuilder = getDao().queryBuilder();
        queryBuilder.where()
                .eq("deprecated", false)
                .and()
                .eq("autoDownload", true);
        queryBuilder.orderBy("seq", true);
        return queryBuilder.query();
    }


    @Nullable
    @Override
    public List<Module> queryForEffective() throws SQLException {
        // The inner join keeps only modules whose categoryName equals a category name and drops
        // hidden and deprecated ones. Rows are ordered by category seq, then categoryName, then
        // the module's sort column.
        String s = "SELECT ModuleTable.*, CategoryTable.alias AS categoryAlias , h5GuideUrl ,ModuleTable.summary FROM ModuleTable INNER JOIN CategoryTable WHERE ModuleTable.categoryName = CategoryTable.name AND ModuleTable.deprecated == 0 AND ModuleTable.hidden == 0 ORDER BY CategoryTable.seq ASC,ModuleTable.categoryName ASC, ModuleTable.sort ASC";
        return query(s,DEFAULT_MAPPER);
    }

    @Override
    public List<Module> queryForEffectiveByCategory() throws SQLException {
        // The left outer join also keeps modules with no matching category. Rows are ordered by
        // category seq and name descending, then by seqShopping ascending within a category.
        String cmd = "SELECT m.* ,c.alias AS calias, c.icon AS cicon , c.name AS cname,c.seq AS cseq, c.summary AS csummary FROM ModuleTable m LEFT OUTER JOIN CategoryTable c ON m.categoryName = c.name WHERE hidden = 0 AND deprecated = 0 ORDER BY cseq DESC, cname DESC, seqShopping ASC";
        return query(cmd,DEFAULT_MAPPER);
    }

    @Nullable
    @Override
    public List<Module> queryForFav() throws SQLException {
        // Favorites are visible, non-deprecated modules with displayType below 3. addFav writes 2
        // and removeFav writes 3, which moves a module out of this list.
        QueryBuilder<Module, String> queryBuilder = getDao().queryBuilder();
        queryBuilder.where()
                .eq("hidden", false)
                .and()
                .lt("displayType", 3)
                .and()
                .eq("deprecated", false);
        // Ascending seq puts the most recently favorited modules first, because addFav writes more
        // negative seq values as time passes.
        queryBuilder.orderBy("seq", true);
        return queryBuilder.query();
    }

    @Nullable
    @Override
    public List<Module> queryForFavByCategory(int id) throws SQLException {
        // Uses the same filters as queryForFav, plus an equality test of the id column against the
        // given value.
        QueryBuilder<Module, String> queryBuilder = getDao().queryBuilder();
        queryBuilder.where()
                .eq("hidden", false)
                .and()
                .lt("displayType", 3)
                .and()
                .eq("deprecated", false)
                .and()
                .eq("id", id);
        queryBuilder.orderBy("seq", true);
        return queryBuilder.query();
    }

    //endregion

    //region Modify
    @Override
    public int deprecateAllModule() throws SQLException {
        // With no where clause the update touches every row. The return value is the number of
        // rows changed.
        UpdateBuilder<Module, String> updateBuilder = getDao().updateBuilder();
        updateBuilder.updateColumnValue("deprecated", true);
        return updateBuilder.update();
    }

    @Override
    public int insertOrUpdate(@NonNull final Module module) throws SQLException {
        Dao<Module,String > dao = getDao();
        QueryBuilder<Module, String> queryBuilders = dao.queryBuilder();
        queryBuilders.where().eq("identifier",module.getIdentifier());
        // queryForFirst returns null when no row carries this identifier.
        Module oldModule = queryBuilders.queryForFirst();
        if (oldModule == null){//没有则走添加
            module.setDisplayType(module.getDisplayType());
            // A new row always starts not deprecated. dao.create returns the number of rows
            // inserted.
            module.setDeprecated(false);
            module.setHidden(module.isHidden());
            return dao.create(module);
        }
        // TextUtils.equals treats two nulls as equal. Example: stored buildNo 10 with version 1.0
        // and incoming buildNo 11 gives oldBuildNo 10 and oldVersion 1.0. A later call with 11
        // again keeps 10 and 1.0.
        if (!TextUtils.equals(oldModule.getBuildNo(),module.getBuildNo())) {//版本变化时，把原版本记为旧版本
            module.setOldBuildNo(oldModule.getBuildNo());
            module.setOldVersion(oldModule.getVersion());
        } else {
            //版本未变，保留原有的旧版本信息
            module.setOldBuildNo(oldModule.getOldBuildNo());
            module.setOldVersion(oldModule.getOldVersion());
        }
        // State and taskCount are local values, so the stored ones replace whatever the incoming
        // module carries.
        module.setState(oldModule.getState());
        module.setTaskCount(oldModule.getTaskCount());
        // Clearing deprecated here undoes deprecateAllModule for every module that is still
        // delivered.
        module.setDeprecated(false);
        module.setHidden(module.isHidden());
        // The update writes all of the module's columns to the row whose id equals the module's
        // id, and returns the row count.
        return dao.update(module);
    }

    @Override
    public int convertVersion(Module module) throws SQLException {
        // Copies the given module's version and buildNo into oldVersion and oldBuildNo of the row
        // with the same identifier, so those old values then equal the module's current ones.
        UpdateBuilder<Module, String> updateBuilder = getDao().updateBuilder();
        updateBuilder.where().eq("identifier", module.getIdentifier());
        updateBuilder.updateColumnValue("oldVersion", module.getVersion());
        updateBuilder.updateColumnValue("oldBuildNo", module.getBuildNo());
        return updateBuilder.update();
    }

    @Override
    public int addFav(Module module) throws SQLException {
        UpdateBuilder<Module, String> updateBuilder = getDao().updateBuilder();
        updateBuilder.where().eq("identifier",module.getIdentifier());
        updateBuilder.updateColumnValue("displayType",2);
        // Java evaluates -1 * millis first and % keeps the sign, giving a value in (-100000000,
        // 0]. For example, millis 500000123 gives seq -123. The value drops with time and wraps
        // every 100000000 ms.
        updateBuilder.updateColumnValue("seq",-1 * System.currentTimeMillis() % 100000000);
        return updateBuilder.update();
    }

    @Override
    public int removeFav(Module module) throws SQLException {
        UpdateBuilder<Module, String> updateBuilder = getDao().updateBuilder();
        updateBuilder.where().eq("identifier",module.getIdentifier());
        // displayType 3 fails queryForFav's below-3 test, and state is reset to 0.
        updateBuilder.updateColumnValue("displayType",3);
        updateBuilder.updateColumnValue("state",0);
        return updateBuilder.update();
    }

    @Override
    public int updateModuleState(String identifier,int state) throws SQLException {
        UpdateBuilder<Module, String> updateBuilder = getDao().updateBuilder();
        updateBuilder.where().eq("identifier",identifier);
        // Returns the number of rows changed, which is 0 when no row has this identifier.
        updateBuilder.updateColumnValue("state",state);
        return updateBuilder.update();
    }

    @Override
    public int updateBadgeCount(String identifier, int count) throws SQLException {
        UpdateBuilder<Module, String> updateBuilder = getDao().updateBuilder();
        updateBuilder.where().eq("identifier", identifier);
        // taskCount is the same column that insertOrUpdate carries over from the stored row.
        updateBuilder.updateColumnValue("taskCount", count);
        return updateBuilder.update();
    }
    //endregion


}
