/*
 * Implements the JimRoomDataBase contract on top of Room. It declares the schema of four tables,
 * opens and checks the SQLite file through RoomOpenHelper, and hands out one lazily built DAO per
 * table family. Room calls createOpenHelper and createInvalidationTracker while the database is
 * being built. The helper's delegate then creates, drops or validates the tables when the file is
 * opened, and onOpen stores the live connection and starts change tracking. The DAO getters pass
 * this instance to each DAO as its database, and clearAllTables empties the four entity tables in
 * one transaction.
 */
package com.branoro.oss.db.JimDB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.branoro.oss.db.JimDB.dao.DBCheckPointDao;
import com.branoro.oss.db.JimDB.dao.DBDebugEntityDao;
import com.branoro.oss.db.JimDB.dao.DBStorageEntityDao;
import com.branoro.oss.db.JimDB.dao.DBUploadEntityDao;

import app.db.dao.DBCheckPointDao_Impl;
import app.db.dao.DBDebugEntityDaoImpl;
import app.db.dao.DBStorageEntityDaoImpl;
import app.db.dao.UploadEntityDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class JimRoomDataBase_Impl extends JimRoomDataBase {
	/**
	 * Each DAO field stays null until its getter first runs and then keeps that one instance. The
	 * fields are volatile so that the unlocked read in a getter sees a fully constructed DAO once
	 * another thread has published it.
	 */
	public volatile DBStorageEntityDao _dBStorageEntityDao;
	
	public volatile DBUploadEntityDao _dBUploadEntityDao;
	
	public volatile DBDebugEntityDao _dBDebugEntityDao;
	
	public volatile DBCheckPointDao _dBCheckPointDao;
	
	@Override
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
		// The delegate is built for schema version 3, and the two strings after it are the
		// identity hash and the legacy hash. Room compares these with the value stored in
		// room_master_table to decide whether the file's schema matches this code. Any change to a
		// CREATE statement must keep createAllTables, onValidateSchema and these hashes in
		// agreement.
		final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
			@Override
			public void createAllTables(SupportSQLiteDatabase _db) {
				// Every statement uses IF NOT EXISTS, so rerunning it over a partly built file
				// leaves existing tables and their rows untouched. Names, types and NOT NULL flags
				// written here must match onValidateSchema exactly, or every open fails
				// validation.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `DBStorageEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jsonString` TEXT, `key` TEXT)");
				// Apart from id, taskid is the only NOT NULL column. The other INTEGER columns,
				// such as stpeid, status and isFile, accept null.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `DBUploadEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `methods` TEXT, `url` TEXT, `taskid` INTEGER NOT NULL, `stpeid` INTEGER, `status` INTEGER, `isFile` INTEGER, `isRandomCheck` INTEGER, `uploadFileUrl` TEXT, `uploadTokenUrl` TEXT, `data` TEXT, `token` TEXT)");
				_db.execSQL("CREATE TABLE IF NOT EXISTS `DBDebugEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `methods` TEXT, `url` TEXT, `taskid` INTEGER NOT NULL, `stpeid` INTEGER, `status` INTEGER, `isFile` INTEGER, `uploadFileUrl` TEXT, `data` TEXT, `token` TEXT, `DebugCode` TEXT, `DebugMsg` TEXT, `updateTime` INTEGER)");
				// Rows are keyed by the autoincrement tabId. The id column is plain nullable TEXT
				// with no index, so it is not unique and several rows may share one id. Five count
				// columns are INTEGER NOT NULL; every other column is TEXT.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `check_point` (`tabId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exeStatusName` TEXT, `measuserLoginName` TEXT, `modifier` TEXT, `failRecordCount` INTEGER NOT NULL, `planName` TEXT, `measuserName` TEXT, `remark` TEXT, `intimemeasCount` INTEGER NOT NULL, `starttime` TEXT, `exeduration` TEXT, `firstmeasDate` TEXT, `times` TEXT, `modifyTime` TEXT, `checkTypeName` TEXT, `planId` TEXT, `beginTime` TEXT, `id` TEXT, `checkType` TEXT, `devId` TEXT, `creator` TEXT, `planType` TEXT, `shiftruleId` TEXT, `lastmeasDate` TEXT, `deptId` TEXT, `userName` TEXT, `exeTime` TEXT, `planCode` TEXT, `exeStatus` TEXT, `jobId` TEXT, `taskCount` INTEGER NOT NULL, `createTime` TEXT, `endTime` TEXT, `isCoverShift` TEXT, `measCount` INTEGER NOT NULL, `jsonString` TEXT, `detailMsgList` TEXT)");
				_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// INSERT OR REPLACE on a fixed key keeps exactly one row in the master table, even
				// when this method runs again. The string written here is the same identity hash
				// that is passed to RoomOpenHelper below.
				_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef267da3a84c35efa7a4510a01d72ddd')");
			}
			
			@Override
			public void dropAllTables(SupportSQLiteDatabase _db) {
				// No table has foreign keys, so the drop order does not matter. room_master_table
				// is not dropped here; the next createAllTables overwrites its row.
				_db.execSQL("DROP TABLE IF EXISTS `DBStorageEntity`");
				_db.execSQL("DROP TABLE IF EXISTS `DBUploadEntity`");
				_db.execSQL("DROP TABLE IF EXISTS `DBDebugEntity`");
				_db.execSQL("DROP TABLE IF EXISTS `check_point`");
				// mCallbacks is null when no callbacks were registered. The registered callbacks
				// are told about the destructive migration only after all four tables are gone.
				if (mCallbacks != null) {
					for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
						mCallbacks.get(_i).onDestructiveMigration(_db);
					}
				}
			}
			
			@Override
			public void onCreate(SupportSQLiteDatabase _db) {
				// RoomOpenHelper runs this only for a newly created file, after createAllTables,
				// so callbacks can already see the empty tables.
				if (mCallbacks != null) {
					for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
						mCallbacks.get(_i).onCreate(_db);
					}
				}
			}
			
			@Override
			public void onOpen(SupportSQLiteDatabase _db) {
				// The connection is stored before the invalidation tracker is initialised and
				// before user callbacks run, so both can rely on an open database.
				mDatabase = _db;
				internalInitInvalidationTracker(_db);
				if (mCallbacks != null) {
					for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
						mCallbacks.get(_i).onOpen(_db);
					}
				}
			}
			
			@Override
			public void onPreMigrate(SupportSQLiteDatabase _db) {
				// Runs before any migration step, so the migrations work on tables without sync
				// triggers.
				DBUtil.dropFtsSyncTriggers(_db);
			}
			
			@Override
			public void onPostMigrate(SupportSQLiteDatabase _db) {
			}
			
			@Override
			public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
				// Each map is sized to its table's column count. Each TableInfo.Column gives the
				// column's name, declared type, NOT NULL flag, primary key position (1 for the
				// key, 0 otherwise) and no default value.
				final HashMap<String, TableInfo.Column> _columnsDBStorageEntity = new HashMap<String, TableInfo.Column>(3);
				_columnsDBStorageEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
				_columnsDBStorageEntity.put("jsonString", new TableInfo.Column("jsonString", "TEXT", false, 0, null, 1));
				_columnsDBStorageEntity.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
				final HashSet<TableInfo.ForeignKey> _foreignKeysDBStorageEntity = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesDBStorageEntity = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoDBStorageEntity = new TableInfo("DBStorageEntity", _columnsDBStorageEntity, _foreignKeysDBStorageEntity, _indicesDBStorageEntity);
				final TableInfo _existingDBStorageEntity = TableInfo.read(_db, "DBStorageEntity");
				// TableInfo.equals compares columns, foreign keys and indices. The first table
				// that differs returns a failure and the later tables are not checked. For
				// example, if a file declared key as TEXT NOT NULL, TableInfo.read would report
				// notNull true, the comparison would fail, and the message would show both
				// descriptions.
				if (! _infoDBStorageEntity.equals(_existingDBStorageEntity)) {
					return new RoomOpenHelper.ValidationResult(false, "DBStorageEntity(com.branoro.oss.db.JimDB.entity.DBStorageEntity).\n"
					+ " Expected:\n" + _infoDBStorageEntity + "\n"
					+ " Found:\n" + _existingDBStorageEntity);
				}
				// Twelve columns. taskid is the only non-key column marked notNull, which mirrors
				// its NOT NULL in createAllTables.
				final HashMap<String, TableInfo.Column> _columnsDBUploadEntity = new HashMap<String, TableInfo.Column>(12);
				_columnsDBUploadEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
				_columnsDBUploadEntity.put("methods", new TableInfo.Column("methods", "TEXT", false, 0, null, 1));
				_columnsDBUploadEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
				_columnsDBUploadEntity.put("taskid", new TableInfo.Column("taskid", "INTEGER", true, 0, null, 1));
				_columnsDBUploadEntity.put("stpeid", new TableInfo.Column("stpeid", "INTEGER", false, 0, null, 1));
				_columnsDBUploadEntity.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
				_columnsDBUploadEntity.put("isFile", new TableInfo.Column("isFile", "INTEGER", false, 0, null, 1));
				_columnsDBUploadEntity.put("isRandomCheck", new TableInfo.Column("isRandomCheck", "INTEGER", false, 0, null, 1));
				_columnsDBUploadEntity.put("uploadFileUrl", new TableInfo.Column("uploadFileUrl", "TEXT", false, 0, null, 1));
				_columnsDBUploadEntity.put("uploadTokenUrl", new TableInfo.Column("uploadTokenUrl", "TEXT", false, 0, null, 1));
				_columnsDBUploadEntity.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
				_columnsDBUploadEntity.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
				final HashSet<TableInfo.ForeignKey> _foreignKeysDBUploadEntity = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesDBUploadEntity = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoDBUploadEntity = new TableInfo("DBUploadEntity", _columnsDBUploadEntity, _foreignKeysDBUploadEntity, _indicesDBUploadEntity);
				final TableInfo _existingDBUploadEntity = TableInfo.read(_db, "DBUploadEntity");
				if (! _infoDBUploadEntity.equals(_existingDBUploadEntity)) {
					return new RoomOpenHelper.ValidationResult(false, "DBUploadEntity(com.branoro.oss.db.JimDB.entity.DBUploadEntity).\n"
					+ " Expected:\n" + _infoDBUploadEntity + "\n"
					+ " Found:\n" + _existingDBUploadEntity);
				}
				// Thirteen columns. This table shares the upload table's leading columns but has
				// no isRandomCheck or uploadTokenUrl, and it adds DebugCode, DebugMsg and
				// updateTime.
				final HashMap<String, TableInfo.Column> _columnsDBDebugEntity = new HashMap<String, TableInfo.Column>(13);
				_columnsDBDebugEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
				_columnsDBDebugEntity.put("methods", new TableInfo.Column("methods", "TEXT", false, 0, null, 1));
				_columnsDBDebugEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
				_columnsDBDebugEntity.put("taskid", new TableInfo.Column("taskid", "INTEGER", true, 0, null, 1));
				_columnsDBDebugEntity.put("stpeid", new TableInfo.Column("stpeid", "INTEGER", false, 0, null, 1));
				_columnsDBDebugEntity.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
				_columnsDBDebugEntity.put("isFile", new TableInfo.Column("isFile", "INTEGER", false, 0, null, 1));
				_columnsDBDebugEntity.put("uploadFileUrl", new TableInfo.Column("uploadFileUrl", "TEXT", false, 0, null, 1));
				_columnsDBDebugEntity.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
				_columnsDBDebugEntity.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
				_columnsDBDebugEntity.put("DebugCode", new TableInfo.Column("DebugCode", "TEXT", false, 0, null, 1));
				_columnsDBDebugEntity.put("DebugMsg", new TableInfo.Column("DebugMsg", "TEXT", false, 0, null, 1));
				_columnsDBDebugEntity.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, 1));
				final HashSet<TableInfo.ForeignKey> _foreignKeysDBDebugEntity = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesDBDebugEntity = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoDBDebugEntity = new TableInfo("DBDebugEntity", _columnsDBDebugEntity, _foreignKeysDBDebugEntity, _indicesDBDebugEntity);
				final TableInfo _existingDBDebugEntity = TableInfo.read(_db, "DBDebugEntity");
				if (! _infoDBDebugEntity.equals(_existingDBDebugEntity)) {
					return new RoomOpenHelper.ValidationResult(false, "DBDebugEntity(com.branoro.oss.db.JimDB.entity.DBDebugEntity).\n"
					+ " Expected:\n" + _infoDBDebugEntity + "\n"
					+ " Found:\n" + _existingDBDebugEntity);
				}
				// Thirty-seven columns. tabId is the primary key at position 1, and the five count
				// columns are the ones flagged notNull.
				final HashMap<String, TableInfo.Column> _columnsCheckPoint = new HashMap<String, TableInfo.Column>(37);
				_columnsCheckPoint.put("tabId", new TableInfo.Column("tabId", "INTEGER", true, 1, null, 1));
				_columnsCheckPoint.put("exeStatusName", new TableInfo.Column("exeStatusName", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("measuserLoginName", new TableInfo.Column("measuserLoginName", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("modifier", new TableInfo.Column("modifier", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("failRecordCount", new TableInfo.Column("failRecordCount", "INTEGER", true, 0, null, 1));
				_columnsCheckPoint.put("planName", new TableInfo.Column("planName", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("measuserName", new TableInfo.Column("measuserName", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("intimemeasCount", new TableInfo.Column("intimemeasCount", "INTEGER", true, 0, null, 1));
				_columnsCheckPoint.put("starttime", new TableInfo.Column("starttime", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("exeduration", new TableInfo.Column("exeduration", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("firstmeasDate", new TableInfo.Column("firstmeasDate", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("times", new TableInfo.Column("times", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("modifyTime", new TableInfo.Column("modifyTime", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("checkTypeName", new TableInfo.Column("checkTypeName", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("planId", new TableInfo.Column("planId", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("beginTime", new TableInfo.Column("beginTime", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("checkType", new TableInfo.Column("checkType", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("planType", new TableInfo.Column("planType", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("shiftruleId", new TableInfo.Column("shiftruleId", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("lastmeasDate", new TableInfo.Column("lastmeasDate", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("deptId", new TableInfo.Column("deptId", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("exeTime", new TableInfo.Column("exeTime", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("planCode", new TableInfo.Column("planCode", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("exeStatus", new TableInfo.Column("exeStatus", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("jobId", new TableInfo.Column("jobId", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("taskCount", new TableInfo.Column("taskCount", "INTEGER", true, 0, null, 1));
				_columnsCheckPoint.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("isCoverShift", new TableInfo.Column("isCoverShift", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("measCount", new TableInfo.Column("measCount", "INTEGER", true, 0, null, 1));
				_columnsCheckPoint.put("jsonString", new TableInfo.Column("jsonString", "TEXT", false, 0, null, 1));
				_columnsCheckPoint.put("detailMsgList", new TableInfo.Column("detailMsgList", "TEXT", false, 0, null, 1));
				final HashSet<TableInfo.ForeignKey> _foreignKeysCheckPoint = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesCheckPoint = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoCheckPoint = new TableInfo("check_point", _columnsCheckPoint, _foreignKeysCheckPoint, _indicesCheckPoint);
				final TableInfo _existingCheckPoint = TableInfo.read(_db, "check_point");
				if (! _infoCheckPoint.equals(_existingCheckPoint)) {
					return new RoomOpenHelper.ValidationResult(false, "check_point(com.branoro.oss.db.JimDB.entity.CheckPointEntity).\n"
					+ " Expected:\n" + _infoCheckPoint + "\n"
					+ " Found:\n" + _existingCheckPoint);
				}
				// The schema is accepted only after all four tables have matched.
				return new RoomOpenHelper.ValidationResult(true, null);
			}
		}, "ef267da3a84c35efa7a4510a01d72ddd", "f1f3f3e822dd3ba6a2e01053ed7f4dcb");
		// The helper gets the database name and the callback from the configuration. The factory
		// chosen in that configuration creates the actual open helper.
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
		.name(configuration.name)
		.callback(_openCallback)
		.build();
		final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
		return _helper;
	}
	
	@Override
	public InvalidationTracker createInvalidationTracker() {
		// Both maps are empty because this schema has no FTS shadow tables and no views. Only the
		// four named tables are observed, so a new table must also be listed here or its observers
		// are never notified.
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DBStorageEntity","DBUploadEntity","DBDebugEntity","check_point");
	}
	
	@Override
	public void clearAllTables() {
		// Fails immediately on the main thread unless the database was built to allow main-thread
		// queries.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			// The four deletes commit together or not at all. If any execSQL throws,
			// setTransactionSuccessful is skipped and endTransaction rolls the deletes back.
			super.beginTransaction();
			_db.execSQL("DELETE FROM `DBStorageEntity`");
			_db.execSQL("DELETE FROM `DBUploadEntity`");
			_db.execSQL("DELETE FROM `DBDebugEntity`");
			_db.execSQL("DELETE FROM `check_point`");
			super.setTransactionSuccessful();
		} finally {
			// This block runs whether or not the deletes succeeded, so the checkpoint and the
			// vacuum are attempted in both cases.
			super.endTransaction();
			// A FULL checkpoint copies write-ahead log frames into the main file. The returned
			// cursor is closed at once because only the side effect is needed.
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			// SQLite rejects VACUUM inside a transaction. If the caller was already inside an
			// outer transaction, endTransaction only closed the nested level, so the vacuum is
			// skipped.
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM");
			}
		}
	}
	
	@Override
	public DBStorageEntityDao getStorageEntityDao() {
		// Fast path: once the DAO exists, callers get it without taking the lock.
		if (_dBStorageEntityDao != null) {
			return _dBStorageEntityDao;
		} else {
			synchronized(this) {
				// Checked again under the lock, because two threads can both see null above. Only
				// the first to enter builds the DAO and the second returns that same instance.
				if(_dBStorageEntityDao == null) {
					_dBStorageEntityDao = new DBStorageEntityDaoImpl(this);
				}
				return _dBStorageEntityDao;
			}
		}
	}
	
	@Override
	public DBUploadEntityDao getUploadEntityDao() {
		if (_dBUploadEntityDao != null) {
			return _dBUploadEntityDao;
		} else {
			synchronized(this) {
				if(_dBUploadEntityDao == null) {
					// Same lazy pattern as the storage getter. The instance is built from
					// UploadEntityDaoImpl with this database.
					_dBUploadEntityDao = new UploadEntityDaoImpl(this);
				}
				return _dBUploadEntityDao;
			}
		}
	}
	
	@Override
	public DBDebugEntityDao getDebugEntityDao() {
		if (_dBDebugEntityDao != null) {
			return _dBDebugEntityDao;
		} else {
			synchronized(this) {
				if(_dBDebugEntityDao == null) {
					// Same lazy pattern. Every caller shares one DBDebugEntityDaoImpl per database
					// instance.
					_dBDebugEntityDao = new DBDebugEntityDaoImpl(this);
				}
				return _dBDebugEntityDao;
			}
		}
	}
	
	@Override
	public DBCheckPointDao getCheckPointDao() {
		if (_dBCheckPointDao != null) {
			return _dBCheckPointDao;
		} else {
			synchronized(this) {
				if(_dBCheckPointDao == null) {
					// Same lazy pattern. The check_point DAO is built once per database instance
					// and shared by all callers.
					_dBCheckPointDao = new DBCheckPointDao_Impl(this);
				}
				return _dBCheckPointDao;
			}
		}
	}
}
