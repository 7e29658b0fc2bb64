/*
 * Opens and manages the SQLite database that holds the FileInfo and uploadObjectInfo tables.
 * createOpenHelper gives RoomOpenHelper a delegate that creates, drops and validates the schema at
 * version 2, plus identity hashes to compare with the one stored in room_master_table. Each DAO
 * getter lazily creates one shared implementation, using a volatile field and double-checked
 * locking. clearAllTables empties both tables in one transaction and then compacts the file.
 */
package com.branoro.oss.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class OssRoomDatabase_Impl extends OssRoomDatabase {
  /**
   * volatile makes a DAO that is published inside the synchronized block visible to threads that
   * read it in the unlocked fast path.
   */
  private volatile OssFileInfoDao _ossFileInfoDao;

  private volatile UploadObjectInfoDao _uploadObjectInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the hash stored in room_master_table with these two strings and
    // throws IllegalStateException if it matches neither. The first string is the one
    // createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes creation harmless when a table is already there. The NOT NULL flags
        // and id primary keys here must agree with validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FileInfo` (`modify` INTEGER NOT NULL, `md5` TEXT NOT NULL, `sofar` INTEGER NOT NULL, `total` INTEGER NOT NULL, `error` TEXT, `state` TEXT, `id` TEXT NOT NULL, `path` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uploadObjectInfo` (`uploadId` TEXT NOT NULL, `appId` TEXT NOT NULL, `bucket` TEXT NOT NULL, `id` TEXT NOT NULL, `md5` TEXT NOT NULL, `filePath` TEXT NOT NULL, `partSize` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"219d0dbe7d1ff781b93fa25f4562bc4d\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `FileInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `uploadObjectInfo`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and the invalidation tracker are set up before the registered
        // callbacks run, so those callbacks see an initialized database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected schema for FileInfo: the boolean marks NOT NULL, and the last Column argument
        // is the primary-key position, 1 for id and 0 for every other column. TableInfo.read gets
        // the live schema, and any difference throws IllegalStateException, which stops a
        // migration that left the table in the wrong shape.
        final HashMap<String, TableInfo.Column> _columnsFileInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsFileInfo.put("modify", new TableInfo.Column("modify", "INTEGER", true, 0));
        _columnsFileInfo.put("md5", new TableInfo.Column("md5", "TEXT", true, 0));
        _columnsFileInfo.put("sofar", new TableInfo.Column("sofar", "INTEGER", true, 0));
        _columnsFileInfo.put("total", new TableInfo.Column("total", "INTEGER", true, 0));
        _columnsFileInfo.put("error", new TableInfo.Column("error", "TEXT", false, 0));
        _columnsFileInfo.put("state", new TableInfo.Column("state", "TEXT", false, 0));
        _columnsFileInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsFileInfo.put("path", new TableInfo.Column("path", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileInfo = new TableInfo("FileInfo", _columnsFileInfo, _foreignKeysFileInfo, _indicesFileInfo);
        final TableInfo _existingFileInfo = TableInfo.read(_db, "FileInfo");
        if (! _infoFileInfo.equals(_existingFileInfo)) {
          throw new IllegalStateException("Migration didn't properly handle FileInfo(com.branoro.oss.model.OssFileInfo).\n"
                  + " Expected:\n" + _infoFileInfo + "\n"
                  + " Found:\n" + _existingFileInfo);
        }
        // Same check for uploadObjectInfo, whose seven columns are all NOT NULL with id as the
        // primary key.
        final HashMap<String, TableInfo.Column> _columnsUploadObjectInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsUploadObjectInfo.put("uploadId", new TableInfo.Column("uploadId", "TEXT", true, 0));
        _columnsUploadObjectInfo.put("appId", new TableInfo.Column("appId", "TEXT", true, 0));
        _columnsUploadObjectInfo.put("bucket", new TableInfo.Column("bucket", "TEXT", true, 0));
        _columnsUploadObjectInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsUploadObjectInfo.put("md5", new TableInfo.Column("md5", "TEXT", true, 0));
        _columnsUploadObjectInfo.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0));
        _columnsUploadObjectInfo.put("partSize", new TableInfo.Column("partSize", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadObjectInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadObjectInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadObjectInfo = new TableInfo("uploadObjectInfo", _columnsUploadObjectInfo, _foreignKeysUploadObjectInfo, _indicesUploadObjectInfo);
        final TableInfo _existingUploadObjectInfo = TableInfo.read(_db, "uploadObjectInfo");
        if (! _infoUploadObjectInfo.equals(_existingUploadObjectInfo)) {
          throw new IllegalStateException("Migration didn't properly handle uploadObjectInfo(com.branoro.oss.model.UploadObjectInfo).\n"
                  + " Expected:\n" + _infoUploadObjectInfo + "\n"
                  + " Found:\n" + _existingUploadObjectInfo);
        }
      }
    }, "219d0dbe7d1ff781b93fa25f4562bc4d", "537fdad3cb9028513f8148d5290e2ec0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are notified of changes to these two tables.
    return new InvalidationTracker(this, "FileInfo","uploadObjectInfo");
  }

  @Override
  public void clearAllTables() {
    // Unless the configuration allows main-thread queries, assertNotMainThread throws when called
    // on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FileInfo`");
      _db.execSQL("DELETE FROM `uploadObjectInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes logged pages into the main file,
      // and VACUUM then shrinks it. VACUUM cannot run inside a transaction, so it is skipped when
      // the caller holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public OssFileInfoDao fileInfoDao() {
    // Fast path without locking. The synchronized recheck ensures that two racing callers still
    // get the same instance.
    if (_ossFileInfoDao != null) {
      return _ossFileInfoDao;
    } else {
      synchronized(this) {
        if(_ossFileInfoDao == null) {
          _ossFileInfoDao = new OssFileInfoDao_Impl(this);
        }
        return _ossFileInfoDao;
      }
    }
  }

  @Override
  public UploadObjectInfoDao uploadObjectInfoDao() {
    // Same lazy, double-checked creation as fileInfoDao.
    if (_uploadObjectInfoDao != null) {
      return _uploadObjectInfoDao;
    } else {
      synchronized(this) {
        if(_uploadObjectInfoDao == null) {
          _uploadObjectInfoDao = new UploadObjectInfoDao_Impl(this);
        }
        return _uploadObjectInfoDao;
      }
    }
  }
}
