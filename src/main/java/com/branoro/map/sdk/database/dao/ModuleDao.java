/*
 * Reads and writes module rows, which carry version, visibility, favorite and badge data, through
 * the same MamOpenHelper lookup as CategoryDao. Each method fetches the ORMLite Dao afresh through
 * getDao. It then either builds a query or update with ORMLite builders, or runs raw SQL that
 * joins ModuleTable with CategoryTable and maps rows by column name. insertOrUpdate merges server
 * data with columns kept locally, and deprecate and deprecateAll flag rows instead of deleting
 * them. Every list query skips deprecated rows. Favorite membership lives in displayType:
 * addFavorite writes 2, removeFavorite writes 3, and the favorite queries keep only values below
 * 3.
 */
package com.branoro.map.sdk.database.dao;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.drarezo.log.MLog;
import com.drarezo.mam.MamSdk;
import com.branoro.map.sdk.database.MamOpenHelper;
import com.branoro.map.sdk.model.CategoryInfo;
import com.branoro.map.sdk.model.ModuleInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ModuleDao extends BaseDao<ModuleInfo, String> {

    /**
     * Shared instance created by the first getInstance call; the constructor is public, so other
     * instances can still be made directly.
     */
    public static ModuleDao instance;
    public Context context;

    public ModuleDao(Context context) {
        this.context = context;
    }

    public static ModuleDao getInstance(@NonNull Context context) {
        // Only the first call builds the instance, storing the application context rather than the
        // caller's; later context arguments are ignored.
        if (instance == null) {
            instance = new ModuleDao(context.getApplicationContext());
        }

        return instance;
    }

    @Override
    public Dao<ModuleInfo, String> getDao() throws SQLException {
        // Fetched anew on every call from the helper keyed by MamSdk.empId(); nothing here caches
        // the Dao, so each method uses whatever helper that id selects at call time.
        return MamOpenHelper.getByEmpId(context, MamSdk.empId()).getNewModuleDao();
    }

    /**
     * 查询所有未过期的应用
     */
    @Override
    public List<ModuleInfo> queryAll() throws SQLException {
        // Unlike BaseDao.queryAll, returns only rows whose deprecated flag is false; hidden rows
        // are still included.
        return getDao().queryBuilder().where().eq("deprecated", false).query();
    }

    /**
     * Looks the module up by identifier: a missing row is created, an existing one is overwritten
     * by the incoming object after locally kept columns are copied into it. Returns the row count
     * ORMLite reports for the create or update. Because deprecated is cleared on both paths,
     * calling this for each module after deprecateAll leaves flagged only the modules not passed
     * in.
     */
    public int insertOrUpdate(ModuleInfo moduleInfo) throws SQLException {
        QueryBuilder<ModuleInfo, String> queryBuilder = getDao().queryBuilder();
        queryBuilder.where().eq("identifier", moduleInfo.getIdentifier());
        // queryForFirst returns null when no row has this identifier, which selects the create
        // branch.
        ModuleInfo oldInfo = queryBuilder.queryForFirst();
        if (oldInfo == null) {  //碰到新安装的应用，
            moduleInfo.setDisplayType(moduleInfo.getDisplayType());
            // Clearing deprecated makes a new module show up in the list queries at once.
            moduleInfo.setDeprecated(false);
            moduleInfo.setHidden(moduleInfo.isHidden());
            return getDao().create(moduleInfo);
        } else {
            //服务端升级后，备份下应用的buildNo和version，用来获取升级前版本
            if (!TextUtils.equals(oldInfo.getBuildNo(), moduleInfo.getBuildNo())) {
                moduleInfo.setOldBuildNo(oldInfo.getBuildNo());
                moduleInfo.setOldVersion(oldInfo.getVersion());
            } else {
                moduleInfo.setOldBuildNo(oldInfo.getOldBuildNo());
                moduleInfo.setOldVersion(oldInfo.getOldVersion());
            }
            // state and taskCount are kept locally, so the stored values win over whatever the
            // incoming object holds.
            moduleInfo.setState(oldInfo.getState());
            moduleInfo.setTaskCount(oldInfo.getTaskCount());
            moduleInfo.setDeprecated(false);
            moduleInfo.setHidden(moduleInfo.isHidden());
            moduleInfo.setUpgrade(moduleInfo.isUpgrade());
            // Writes every column of moduleInfo, so a field the caller left unset replaces the
            // stored value unless it was copied over above.
            return getDao().update(moduleInfo);
        }
    }

    /**
     * Writes only the state column of rows with this identifier. An unknown identifier updates
     * zero rows without error. SQLException is logged and swallowed, so the caller cannot tell
     * whether the write happened.
     */
    public void setState(String applicationId, int state) {
        try {
            UpdateBuilder<ModuleInfo, String> updateBuilder = getDao().updateBuilder();
            updateBuilder.where().eq("identifier", applicationId);
            updateBuilder.updateColumnValue("state", state);
            updateBuilder.update();
        } catch (SQLException e) {
            MLog.e(e);
        }
    }

    public int update(ModuleInfo moduleInfo) throws SQLException {
        return getDao().update(moduleInfo);
    }

    /**
     * Precondition: a row with this identifier must exist, because queryForFirst returns null
     * otherwise and the next line dereferences it. Only buildNo and version come from the
     * argument; every other stored column, including the old-version backup, is kept.
     */
    public int updateVersion(ModuleInfo moduleInfo) throws SQLException {
        QueryBuilder<ModuleInfo, String> queryBuilder = getDao().queryBuilder();
        queryBuilder.where().eq("identifier", moduleInfo.getIdentifier());
        ModuleInfo oldInfo = queryBuilder.queryForFirst();
        oldInfo.setBuildNo(moduleInfo.getBuildNo());
        oldInfo.setVersion(moduleInfo.getVersion());
        return getDao().update(oldInfo);
    }

    public int create(ModuleInfo moduleInfo) throws SQLException {
        return getDao().create(moduleInfo);
    }

    /**
     * 更新 badge 显示
     */
    public void updateBadgeCount(String identifier, int count) {
        try {
            // Sets taskCount for the identifier without touching other columns; any Exception, not
            // just SQLException, is logged and swallowed.
            UpdateBuilder<ModuleInfo, String> updateBuilder = getDao().updateBuilder();
            updateBuilder.where().eq("identifier", identifier);
            updateBuilder.updateColumnValue("taskCount", count);
            updateBuilder.update();
        } catch (Exception e) {
            MLog.e(e);
        }
    }


    public ModuleInfo queryForIdentifier(String identifier) throws SQLException {
        // Looks up by primary key, so it returns null when absent and, unlike the list queries,
        // also returns deprecated or hidden rows.
        return getDao().queryForId(identifier);
    }

    public List<ModuleInfo> queryForEffective() throws SQLException {
        // The INNER JOIN, with its match in WHERE, drops modules whose categoryName has no
        // CategoryTable row. Results are ordered by category seq ascending, then category name,
        // then seqShopping. The category alias comes back as categoryAlias, which handleEffective
        // stores in arg2.
        String sql = "SELECT ModuleTable.*, CategoryTable.alias AS categoryAlias , h5GuideUrl ,ModuleTable.summary FROM ModuleTable INNER JOIN CategoryTable "
                + "WHERE ModuleTable.categoryName = CategoryTable.name "
                + "AND ModuleTable.deprecated == 0 "
                + "AND ModuleTable.hidden == 0 "
                + "ORDER BY CategoryTable.seq ASC,ModuleTable.categoryName ASC, ModuleTable.seqShopping ASC";
        return handleEffective(sql);
    }

    /**
     * 按分组排序
     */
    public List<ModuleInfo> queryForEffectiveByCategory() throws SQLException {
        // LEFT OUTER JOIN keeps modules with no matching category, with their c columns null;
        // SQLite sorts nulls lowest, so under cseq DESC those modules come last. handleEffective
        // has no case for the aliased category columns, so here they only drive ORDER BY.
        String sql = "SELECT m.* ,c.alias AS calias, c.icon AS cicon , c.name AS cname,c.seq AS cseq, c.summary AS csummary FROM ModuleTable m " +
                "LEFT OUTER JOIN CategoryTable c ON m.categoryName = c.name WHERE hidden = 0 AND deprecated = 0 ORDER BY cseq DESC, cname DESC, seqShopping ASC";
        return handleEffective(sql);
    }

    /**
     * 执行原始 SQL，并将结果行映射为 ModuleInfo
     *
     * @param sql
     */
    private List<ModuleInfo> handleEffective(String sql) throws SQLException {
        // Each row becomes a fresh ModuleInfo filled by matching column names. Column order in the
        // SELECT does not matter, and columns without a case are skipped. Fields missing from the
        // row keep ModuleInfo's defaults.
        GenericRawResults<ModuleInfo> rawResults = getDao().queryRaw(sql, new RawRowMapper<ModuleInfo>() {
            @Override
            public ModuleInfo mapRow(String[] columnNames, String[] resultColumns) throws SQLException {
                ModuleInfo moduleInfo = new ModuleInfo();
                for (int i = 0; i < columnNames.length; i++) {
                    switch (columnNames[i]) {
                        case "identifier":
                            moduleInfo.setIdentifier(resultColumns[i]);
                            break;
                        case "name":
                            moduleInfo.setName(resultColumns[i]);
                            break;
                        case "summary":
                            moduleInfo.setSummary(resultColumns[i]);
                            break;
                        case "icon":
                            moduleInfo.setIcon(resultColumns[i]);
                            break;
                        case "version":
                            moduleInfo.setVersion(resultColumns[i]);
                            break;
                        case "buildNo":
                            moduleInfo.setBuildNo(resultColumns[i]);
                            break;
                        case "modType":
                            // Only modType, widgetType and platform are guarded: a value with any
                            // non-digit character, such as a minus sign, is skipped and the field
                            // keeps its default. The unguarded parseInt calls below throw
                            // NumberFormatException on a null or non-numeric column, and that
                            // exception ends the whole query.
                            if (TextUtils.isDigitsOnly(resultColumns[i])) {
                                moduleInfo.setModType(Integer.parseInt(resultColumns[i]));
                            }
                            break;
                        case "widgetType":
                            if (TextUtils.isDigitsOnly(resultColumns[i])) {
                                moduleInfo.setWidgetType(Integer.parseInt(resultColumns[i]));
                            }
                            break;
                        case "bundle":
                            moduleInfo.setBundle(resultColumns[i]);
                            break;
                        case "platform":
                            if (TextUtils.isDigitsOnly(resultColumns[i])) {
                                moduleInfo.setPlatform(Integer.parseInt(resultColumns[i]));
                            }
                            break;
                        case "categoryName":
                            moduleInfo.setCategoryName(resultColumns[i]);
                            break;
                        case "state":
                            // Unguarded parseInt accepts negative numbers such as "-5", unlike the
                            // guarded columns above.
                            moduleInfo.setState(Integer.parseInt(resultColumns[i]));
                            break;
                        case "size":
                            moduleInfo.setSize(Integer.parseInt(resultColumns[i]));
                            break;
                        case "releaseNote":
                            moduleInfo.setReleaseNote(resultColumns[i]);
                            break;
                        case "modifiedTime":
                            moduleInfo.setModifiedTime(resultColumns[i]);
                            break;
                        case "foreignUrl":
                            moduleInfo.setForeignUrl(resultColumns[i]);
                            break;
                        case "h5GuideUrl":
                            moduleInfo.setH5GuideUrl(resultColumns[i]);
                            break;
                        case "androidPackage":
                            moduleInfo.setAndroidPackage(resultColumns[i]);
                            break;
                        case "cardSeq":
                            moduleInfo.setCardSeq(Integer.parseInt(resultColumns[i]));
                            break;
                        case "seq":
                            moduleInfo.setSeq(Integer.parseInt(resultColumns[i]));
                            break;
                        case "seqShopping":
                            moduleInfo.setSeqShopping(Integer.parseInt(resultColumns[i]));
                            break;
                        case "autoDownload":
                            // Flags are stored as integers and any nonzero value reads as true,
                            // e.g. "1" gives true and "0" gives false.
                            moduleInfo.setAutoDownload(Integer.parseInt(resultColumns[i]) != 0);
                            break;
                        case "autoUpdate":
                            moduleInfo.setAutoUpdate(Integer.parseInt(resultColumns[i]) != 0);
                            break;
                        case "hidden":
                            moduleInfo.setHidden(Integer.parseInt(resultColumns[i]) != 0);
                            break;
                        case "sort":
                            // The column named sort fills the order field.
                            moduleInfo.setOrder(Integer.parseInt(resultColumns[i]));
                            break;
                        case "displayType":
                            moduleInfo.setDisplayType(Integer.parseInt(resultColumns[i]));
                            break;
                        case "taskCount":
                            moduleInfo.setTaskCount(Integer.parseInt(resultColumns[i]));
                            break;
                        case "taskCountUrl":
                            moduleInfo.setTaskCountUrl(resultColumns[i]);
                            break;
                        case "frequent":
                            moduleInfo.setFrequent(Integer.parseInt(resultColumns[i]) != 0);
                            break;
                        case "categoryAlias":
                            // categoryAlias exists only as the alias in queryForEffective's SELECT
                            // and lands in arg2; alias below takes the module's own alias column.
                            moduleInfo.setArg2(resultColumns[i]);
                            break;
                        case "alias":
                            moduleInfo.setAlias(resultColumns[i]);
                            break;
                        case "isFavorite":
                            moduleInfo.setFavorite(Integer.parseInt(resultColumns[i]) != 0);
                            break;
                        case "cornerPicAvailable":
                            moduleInfo.setCornerPicAvailable(Integer.parseInt(resultColumns[i]) != 0);
                            break;
                        case "cornerPic":
                            moduleInfo.setCornerPic(resultColumns[i]);
                            break;
                        case "oldBuildNo":
                            moduleInfo.setOldBuildNo(resultColumns[i]);
                            break;
                        case "oldVersion":
                            moduleInfo.setOldVersion(resultColumns[i]);
                            break;
                        case "upgrade":
                            moduleInfo.setUpgrade(Integer.parseInt(resultColumns[i]) != 0);
                            break;
                        case "deprecated":
                            moduleInfo.setDeprecated(Integer.parseInt(resultColumns[i]) != 0);
                            break;
                        case "showCard":
                            moduleInfo.setShowCard(Integer.parseInt(resultColumns[i]) != 0);
                            break;
                        case "cardStatus":
                            moduleInfo.setCardStatus(Integer.parseInt(resultColumns[i]));
                            break;
                        case "widgetId":
                            // widgetId is parsed as a long, the only 64-bit field in this mapper.
                            moduleInfo.setWidgetId(Long.parseLong(resultColumns[i]));
                            break;
                    }
                }
                return moduleInfo;
            }
        });

        // Reads all rows into a list before returning.
        return rawResults.getResults();
    }


    public List<ModuleInfo> queryByKeyword(String searchKey, long limit, long offset) throws SQLException {
        // 搜索时，需要判断 是否符合Where条件,使用通配符查询，不是模糊查询
        QueryBuilder<ModuleInfo, String> queryStmt = getDao().queryBuilder();
        // searchKey is bound unchanged through SelectArg, so the caller supplies any wildcards.
        // For example, "%map%" matches names containing "map", while "map" alone matches only that
        // whole name. Under ESCAPE '/', a literal % or _ is written as /% or /_. Binding keeps the
        // text out of the SQL string itself.
        queryStmt.where().raw("name LIKE ? ESCAPE '/'", new SelectArg("name", searchKey))
                .and().eq("deprecated", false)
                .and().eq("hidden", false);
        // 使用 LIKE 操作符进行通配符搜索，SQL 提供“_”作为单字符占位符,提供“%”作为多字符的占位符
        queryStmt.limit(limit);
        // limit and offset page the results, e.g. limit 20 with offset 40 returns the third page
        // of 20. With no orderBy set, rows come in the order SQLite returns them.
        queryStmt.offset(offset);
        return queryStmt.query();
    }

    /**
     * 获取所有自动下载
     *
     * @return
     * @throws SQLException
     */
    public List<ModuleInfo> queryForAutoDownload() throws SQLException {
        QueryBuilder<ModuleInfo, String> queryStmt = getDao().queryBuilder();
        // Only non-deprecated rows with autoDownload set, largest seq first; hidden rows are
        // included.
        queryStmt.where().eq("deprecated", false)
                .and().eq("autoDownload", true);
        queryStmt.orderBy("seq", false);
        return queryStmt.query();
    }

    public List<ModuleInfo> queryForAutoUpdate() throws SQLException {
        QueryBuilder<ModuleInfo, String> queryBuilder = getDao().queryBuilder();
        // The nested builder calls form (autoUpdate = true OR state = 5 OR displayType < 3) AND
        // deprecated = false. where.and(a, b) joins the two clauses built on this same Where.
        Where<ModuleInfo, String> where = queryBuilder.where();
        where.and(where.eq("autoUpdate", true).or().eq("state",
                5).or().lt("displayType", 3),
                where.eq("deprecated", false));
        queryBuilder.orderBy("hidden", true);//不显示的在下面
        // Within each hidden group, larger seq comes first.
        queryBuilder.orderBy("seq", false);
        // where.query() runs the owning QueryBuilder, so both orderBy calls above still apply.
        return where.query();
    }

    public List<ModuleInfo> queryForCategoryName(String categoryName) throws SQLException {
        QueryBuilder<ModuleInfo, String> queryStmt = getDao().queryBuilder();
        // Exact match on categoryName, limited to visible, non-deprecated modules, largest seq
        // first.
        queryStmt.where().eq("categoryName", categoryName)
                .and().eq("deprecated", false)
                .and().eq("hidden", false);
        queryStmt.orderBy("seq", false);
        return queryStmt.query();
    }


    /**
     * 获取收藏夹中所有还在显示的
     *
     * @return
     * @throws SQLException
     */
    public List<ModuleInfo> queryForFavorite() throws SQLException {
        QueryBuilder<ModuleInfo, String> queryStmt = getDao().queryBuilder();
        // displayType < 3 keeps rows set to 2 by addFavorite and drops rows set to 3 by
        // removeFavorite.
        queryStmt.where().eq("hidden", false)
                .and().lt("displayType", 3) //显示中的收藏应用
                .and().eq("deprecated", false);// 是否删除
        // Descending seq: addFavorite writes zero or negative seq values, so newly added favorites
        // sort after rows whose seq is positive.
        queryStmt.orderBy("seq", false);
        return queryStmt.query();
    }

    /**
     * 返回收藏的应用，并按分类插入分组信息
     *
     * @return
     * @throws SQLException
     */
    public List<Object> queryForFavoriteWithCategory() throws SQLException {
        // Same join and order as queryForEffectiveByCategory plus displayType < 3, so only
        // favorites are returned, grouped by category, with modules lacking a category last.
        String sql = "SELECT m.* ,c.alias AS calias, c.icon AS cicon , c.name AS cname,c.seq AS cseq, c.summary AS csummary FROM ModuleTable m " +
                "LEFT OUTER JOIN CategoryTable c ON m.categoryName = c.name WHERE hidden = 0 AND displayType < 3 AND deprecated = 0 ORDER BY cseq DESC, cname DESC, seqShopping ASC";
        final Map<Integer, CategoryInfo> temp = new HashMap<>();
        GenericRawResults<ModuleInfo> rawResults = getDao().queryRaw(sql, new RawRowMapper<ModuleInfo>() {
            @Override
            public ModuleInfo mapRow(String[] columnNames, String[] resultColumns) throws SQLException {
                // Builds both the module and its category from one row, the category only from the
                // c-prefixed aliases, then attaches the category as the module's tag for the
                // grouping pass below.
                int length = columnNames.length;
                ModuleInfo moduleInfo = new ModuleInfo();
                CategoryInfo categoryInfo = new CategoryInfo();
                for (int i = 0; i < length; i++) {
                    switch (columnNames[i]) {
                        case "identifier":
                            moduleInfo.setIdentifier(resultColumns[i]);
                            break;
                        case "name":
                            moduleInfo.setName(resultColumns[i]);
                            break;
                        // summary here, and cornerPicAvailable below, are matched but left unset,
                        // so those fields keep their defaults, unlike in handleEffective.
                        case "summary":
                            break;
                        case "icon":
                            moduleInfo.setIcon(resultColumns[i]);
                            break;
                        case "version":
                            moduleInfo.setVersion(resultColumns[i]);
                            break;
                        case "buildNo":
                            moduleInfo.setBuildNo(resultColumns[i]);
                            break;
                        case "modType":
                            if (TextUtils.isDigitsOnly(resultColumns[i])) {
                                moduleInfo.setModType(Integer.valueOf(resultColumns[i]));
                            }
                            break;

                        case "widgetType":
                            if (TextUtils.isDigitsOnly(resultColumns[i])) {
                                moduleInfo.setWidgetType(Integer.valueOf(resultColumns[i]));
                            }
                            break;
                        case "bundle":
                            moduleInfo.setBundle(resultColumns[i]);
                            break;
                        case "platform":
                            try {
                                if (TextUtils.isDigitsOnly(resultColumns[i])) {
                                    moduleInfo.setPlatform(Integer.valueOf(resultColumns[i]));
                                }
                            } catch (Exception e) {
                                MLog.e(e);
                            }
                            break;
                        case "categoryName":
                            moduleInfo.setCategoryName(resultColumns[i]);
                            break;
                        case "state":
                            if (TextUtils.isDigitsOnly(resultColumns[i])) {
                                moduleInfo.setState(Integer.valueOf(resultColumns[i]));
                            }
                            break;
                        case "size":
                            if (TextUtils.isDigitsOnly(resultColumns[i])) {
                                moduleInfo.setSize(Integer.valueOf(resultColumns[i]));
                            }
                            break;
                        case "releaseNote":
                            moduleInfo.setReleaseNote(resultColumns[i]);
                            break;
                        case "modifiedTime":
                            moduleInfo.setModifiedTime(resultColumns[i]);
                            break;
                        case "foreignUrl":
                            moduleInfo.setForeignUrl(resultColumns[i]);
                            break;
                        case "h5GuideUrl":
                            moduleInfo.setH5GuideUrl(resultColumns[i]);
                            break;
                        case "taskCountUrl":
                            moduleInfo.setTaskCountUrl(resultColumns[i]);
                            break;
                        case "androidPackage":
                            moduleInfo.setAndroidPackage(resultColumns[i]);
                            break;
                        case "seq":
                            // Numeric columns in this mapper are parsed only when all digits. A
                            // negative seq such as one written by addFavorite fails that test and
                            // leaves the field at its default.
                            if (TextUtils.isDigitsOnly(resultColumns[i])) {
                                moduleInfo.setSeq(Integer.valueOf(resultColumns[i]));
                            }
                            break;
                        case "seqShopping":
                            if (TextUtils.isDigitsOnly(resultColumns[i])) {
                                moduleInfo.setSeqShopping(Integer.valueOf(resultColumns[i]));
                            }
                            break;
                        case "autoDownload":
                            // Flags here are true only for the exact string "1"; "0", any other
                            // number, or null give false, which is stricter than handleEffective's
                            // nonzero test.
                            moduleInfo.setAutoDownload(TextUtils.equals(resultColumns[i], "1"));
                            break;
                        case "autoUpdate":
                            moduleInfo.setAutoUpdate(TextUtils.equals(resultColumns[i], "1"));
                            break;
                        case "hidden":
                            // hidden is set true when the column is "1", like the other flags.
                            moduleInfo.setHidden(TextUtils.equals(resultColumns[i], "1"));
                            break;
                        case "sort":
                            if (TextUtils.isDigitsOnly(resultColumns[i])) {
                                moduleInfo.setOrder(Integer.valueOf(resultColumns[i]));
                            }
                            break;
                        case "displayType":
                            if (TextUtils.isDigitsOnly(resultColumns[i])) {
                                moduleInfo.setDisplayType(Integer.valueOf(resultColumns[i]));
                            }
                            break;
                        case "taskCount":
                            if (TextUtils.isDigitsOnly(resultColumns[i])) {
                                moduleInfo.setTaskCount(Integer.valueOf(resultColumns[i]));
                            }
                            break;
                        case "frequent":
                            moduleInfo.setFrequent(TextUtils.equals(resultColumns[i], "1"));
                            break;
                        case "alias":
                            moduleInfo.setAlias(resultColumns[i]);
                            break;
                        case "isFavorite":
                            moduleInfo.setFavorite(TextUtils.equals(resultColumns[i], "1"));
                            break;
                        case "cornerPicAvailable":
                            break;
                        case "cornerPic":
                            moduleInfo.setCornerPic(resultColumns[i]);
                            break;
                        case "oldBuildNo":
                            moduleInfo.setOldBuildNo(resultColumns[i]);
                            break;
                        case "oldVersion":
                            moduleInfo.setOldVersion(resultColumns[i]);
                            break;
                        case "deprecated":
                            moduleInfo.setDeprecated(TextUtils.equals(resultColumns[i], "1"));
                            break;
                        case "calias":
                            categoryInfo.setAlias(resultColumns[i]);
                            break;
                        case "cicon":
                            categoryInfo.setIcon(resultColumns[i]);
                            break;
                        case "cseq":
                            // The null check matters because the LEFT OUTER JOIN yields a null
                            // cseq for modules without a category; such a CategoryInfo keeps its
                            // default seq.
                            if (resultColumns[i] != null && TextUtils.isDigitsOnly(resultColumns[i])) {
                                categoryInfo.setSeq(Integer.valueOf(resultColumns[i]));
                            }
                            break;
                        case "cname":
                            categoryInfo.setName(resultColumns[i]);
                            break;
                        case "csummary":
                            categoryInfo.setSummary(resultColumns[i]);
                            break;
                    }
                }
                // The tag carries the category into the grouping loop, which reads it back with a
                // cast.
                moduleInfo.setTag(categoryInfo);
                if (!temp.containsKey(categoryInfo.getSeq())) {
                    temp.put(categoryInfo.getSeq(), categoryInfo);
                }
                return moduleInfo;
            }
        });
        // Builds result in SQL order and records in sp where headers go, keyed by their final
        // index. A category header goes before the first module, and at each change of category
        // name a null separator is followed by the new header. position tracks the final list
        // length, including headers not yet inserted.
        Iterator<ModuleInfo> it = rawResults.iterator();
        List<Object> result = new ArrayList<>();
        SparseArray<CategoryInfo> sp = new SparseArray<>();
        CategoryInfo last = null;
        int position = 0;
        while (it.hasNext()) {
            ModuleInfo item = it.next();
            result.add(item);
            // 如果分组不一样，加入sp用于后面添加分组信息
            if (last == null) {
                last = (CategoryInfo) item.getTag();
                // The first module's category always opens the list at index 0.
                sp.put(0, last);
                position++;
            } else {
                CategoryInfo lastModuleInfo = (CategoryInfo) item.getTag();
                // Groups are compared by category name only. Consecutive modules with a null name
                // stay in one group because TextUtils.equals treats two nulls as equal.
                if (!TextUtils.equals(last.getName(), lastModuleInfo.getName())) {
                    sp.put(position++, null);
                    sp.put(position++, lastModuleInfo);
                    last = (CategoryInfo) item.getTag();//重新设置
                }
            }
            position++;
        }
        //按位置插入
        for (int i = 0; i < sp.size(); i++) {
            // SparseArray keeps keys ascending, and each key already counts the entries inserted
            // before it, so inserting in key order puts every entry exactly at its key. Example:
            // modules A1 and A2 in category A and B1 in B give sp {0:A, 3:null, 4:B} and the list
            // [A, A1, A2, null, B, B1]. An empty query returns an empty list.
            int key = sp.keyAt(i);
            result.add(sp.keyAt(i), sp.get(key));
        }
        // Callers receive ModuleInfo, CategoryInfo and null entries mixed in one list.
        return result;
    }

    /**
     * 从收藏中移出，
     *
     * @throws SQLException
     */
    public void removeFavorite(ModuleInfo moduleInfo) throws SQLException {
        //从收藏中去掉
        UpdateBuilder<ModuleInfo, String> updateBuilder = getDao().updateBuilder();
        updateBuilder.where().eq("identifier", moduleInfo.getIdentifier());
        // displayType 3 removes the module from both favorite queries and from the displayType
        // branch of queryForAutoUpdate; the passed moduleInfo object itself is not changed.
        updateBuilder.updateColumnValue("displayType", 3);
        updateBuilder.updateColumnValue("state", 0);
        updateBuilder.update();
    }

    /**
     * 加入收藏
     *
     * @param moduleInfo
     * @throws SQLException
     */
    public void addFavorite(ModuleInfo moduleInfo) throws SQLException {
        UpdateBuilder<ModuleInfo, String> updateBuilder = getDao().updateBuilder();
        updateBuilder.where().eq("identifier", moduleInfo.getIdentifier());
        // displayType 2 brings the module back into the displayType < 3 favorite queries.
        updateBuilder.updateColumnValue("displayType", 2);
        // Unary minus binds before %, so the value is the negated time modulo 100,000,000, between
        // -99,999,999 and 0. Example: 1,234,567,890 ms gives -34,567,890. A later call within the
        // same 100,000,000 ms cycle gets a smaller value, so it lists after earlier favorites
        // under descending seq.
        updateBuilder.updateColumnValue("seq", -System.currentTimeMillis() % 100000000L);
        updateBuilder.update();

    }

    /**
     * 置过期
     */
    public void deprecate(String identifier) {
        try {
            // Flags the row rather than deleting it; list queries then skip it until
            // insertOrUpdate clears the flag again.
            UpdateBuilder<ModuleInfo, String> updateBuilder = getDao().updateBuilder();
            updateBuilder.updateColumnValue("deprecated", true);
            updateBuilder.where().eq("identifier", identifier);
            updateBuilder.update();
        } catch (SQLException e) {
            MLog.e(e);
        }
    }

    /**
     * 全部置过期
     */
    public void deprecateAll() {
        try {
            // No where clause, so every row is flagged; insertOrUpdate then clears the flag module
            // by module.
            UpdateBuilder<ModuleInfo, String> updateBuilder = getDao().updateBuilder();
            updateBuilder.updateColumnValue("deprecated", true);
            updateBuilder.update();
        } catch (SQLException e) {
            MLog.e(e);
        }
    }

    public void convertVersion(ModuleInfo moduleInfo) {
        try {
            // Copies the argument's version and buildNo into the stored oldVersion and oldBuildNo
            // columns, leaving the stored version, buildNo and the in-memory object unchanged. Any
            // exception is logged and swallowed.
            UpdateBuilder<ModuleInfo, String> updateBuilder = getDao().updateBuilder();
            updateBuilder.where().eq("identifier", moduleInfo.getIdentifier());
            updateBuilder.updateColumnValue("oldVersion", moduleInfo.getVersion());
            updateBuilder.updateColumnValue("oldBuildNo", moduleInfo.getBuildNo());
            updateBuilder.update();
        } catch (Exception e) {
            MLog.e(e);
        }
    }
}
