/*
 * Gives access to the sticker table through ORMLite. Each method fetches the Dao from the
 * StickerDatabase helper and runs one query, insert-or-update, or delete, keyed by id or by the
 * packageId column.
 */
package com.drarezo.sticker.database.impl;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.drarezo.sticker.model.Sticker;

import eventbus.index.sticker.database.StickerDatabase;
import eventbus.index.sticker.database.dao.StickerDao;

import java.sql.SQLException;
import java.util.List;

public final class StickerDaoImpl implements StickerDao {

    public Context context;

    public StickerDaoImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    private Dao<Sticker, Long> getStickerDao() throws SQLException {
        return StickerDatabase.getHelper(context).getDao(Sticker.class);
    }

    @Override
    public Sticker getById(long id) throws SQLException {
        return getStickerDao().queryForId(id);
    }

    @Override
    public int save(Sticker obj) throws SQLException {
        // createOrUpdate inserts when the id is absent and updates otherwise, returning the number
        // of rows changed.
        return getStickerDao().createOrUpdate(obj).getNumLinesChanged();
    }

    @Override
    public int saveAll(List<Sticker> list) throws SQLException {
        // Adds up the per-item counts, and returns 0 for an empty list. No transaction is used, so
        // an exception midway leaves the earlier items saved.
        int count = 0;
        for (Sticker sticker : list) {
            count += save(sticker);
        }
        return count;
    }

    @Override
    public List<Sticker> getByPackageId(long packageId) throws SQLException {
        // The string "packageId" must match the column name mapped on Sticker, or the query fails
        // at runtime.
        return getStickerDao().queryBuilder().where().eq("packageId", packageId).query();
    }

    @Override
    public int deleteByPackageId(long id) throws SQLException {
        DeleteBuilder<Sticker, Long> where = getStickerDao().deleteBuilder();
        where.where().eq("packageId", id);
        return where.delete();
    }

}
