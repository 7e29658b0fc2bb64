/*
 * Declares data-access operations for Module records. These cover badge and state updates by
 * identifier, adding and removing favorites, raw SQL queries, lookups for auto-download,
 * auto-update, favorite and effective modules, and bulk deprecation. Every method may throw
 * SQLException. Lookups marked @Nullable may return null instead of an empty result.
 */
package com.drarezo.mam.database.dao;

import androidx.annotation.Nullable;

import com.drarezo.mam.database.RawRowMapper;
import com.drarezo.mam.model.Module;

import java.sql.SQLException;
import java.util.List;

public interface ModuleDao {

    int updateBadgeCount(String identifier, int count) throws SQLException;

    int updateModuleState(String identifier, int state) throws SQLException;

    @Nullable
    List<Module> queryForAutoDownload() throws SQLException;

    /**
     * 执行原始SQL查询
     *
     * @return
     */
    @Nullable
    List<Module> query(String sql, RawRowMapper<Module> rowMapper) throws SQLException;

    @Nullable
    List<Module> queryForFav() throws SQLException;

    @Nullable
    List<Module> queryForFavByCategory(int categoryId) throws SQLException;

    @Nullable
    List<Module> queryForEffectiveByCategory() throws SQLException;

    /**
     * 查询所有有效模块[不区分categoryId]
     *
     * @return
     * @throws SQLException
     */
    @Nullable
    List<Module> queryForEffective() throws SQLException;

    /**
     * A lookup by identifier may give null when nothing matches, so callers must check before use.
     */
    @Nullable
    Module queryForIdentifier(String identifier) throws SQLException;

    /**
     * 更新或重新插入module
     *
     * @param module
     */
    int insertOrUpdate(Module module) throws SQLException;

    int addFav(Module module) throws SQLException;

    int removeFav(Module module) throws SQLException;

    @Nullable
    List<Module> queryForAutoUpdate() throws SQLException;

    int convertVersion(Module module) throws SQLException;

    /**
     * 废弃所有module
     *
     * @return
     * @throws SQLException
     */
    int deprecateAllModule() throws SQLException;

}
