/*
 * Gives access to the sticker package table, using a deprecated column as a soft delete.
 * markAllDeprecated flags every row and queryForAll returns only rows not flagged. StickerCore
 * calls markAllDeprecated and then saveAll inside one transaction, so only the packages saved
 * again can come back from queryForAll.
 */
package com.drarezo.sticker.database.impl;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.drarezo.sticker.model.StickerPackage;

import eventbus.index.sticker.database.dao.StickerPackageDao;
import eventbus.index.sticker.database.StickerDatabase;

import java.sql.SQLException;
import java.util.List;

public final class StickerPackageDaoImpl implements StickerPackageDao {

    public Context context;

    public StickerPackageDaoImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public int save(StickerPackage obj) throws SQLException {
        return getDao().createOrUpdate(obj).getNumLinesChanged();
    }

    @Override
    public int saveAll(List<StickerPackage> list) throws SQLException {
        // Adds up the per-item counts, and returns 0 for an empty list. It opens no transaction of
        // its own and relies on the caller's.
        int count = 0;
        for (StickerPackage stickerPackage : list) {
            count += save(stickerPackage);
        }
        return count;
    }

    @Override
    public int markAllDeprecated() throws java.sql.SQLException {
        // With no where clause, the update applies to every row and returns the number of rows
        // changed.
        UpdateBuilder<StickerPackage, Integer> UpdateBuilder = getDao().updateBuilder();
        UpdateBuilder.updateColumnValue("deprecated", true);
        return UpdateBuilder.update();
    }

    @Override
    public Dao<StickerPackage, Integer> getDao() throws SQLException {
        return StickerDatabase.getHelper(context).getDao(StickerPackage.class);
    }

    @Override
    public List<StickerPackage> queryForAll() throws SQLException {
        // Unlike the raw Dao's queryForAll that StickerCore also uses, this excludes rows whose
        // deprecated value is true.
        return getDao().queryBuilder().where().eq("deprecated", false).query();
    }
}
