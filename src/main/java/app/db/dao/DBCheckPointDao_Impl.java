/*
 * Maps `CheckPointEntity` objects to and from rows of the SQLite table `check_point` through Room,
 * and implements `DBCheckPointDao`. Inserts bind 37 entity fields to one cached insert adapter.
 * Deletes run either a single shared statement or an `IN (...)` statement built per call. The two
 * queries read every column by name into new entities. The list field `detailMsgList` is stored as
 * a single string column, converted by `DBValueConverter` on the way in and on the way out. Each
 * write runs inside its own transaction on the `RoomDatabase` passed to the constructor.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branoro.oss.db.JimDB.converter.DBValueConverter;
import com.branoro.oss.db.JimDB.entity.CheckPointEntity;

import com.branoro.oss.db.JimDB.dao.DBCheckPointDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state beyond the database handle and two reusable statement helpers, so any number of
 * calls can share one instance; each method acquires and releases its own statement or cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DBCheckPointDao_Impl implements DBCheckPointDao {
  // Target of every statement, transaction and query below; callers supply it already opened, and
  // its transactions decide whether a write is kept or rolled back.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for each insert, so the insert SQL text and its
  // binding order are fixed for the life of this object.
  private final EntityInsertionAdapter<CheckPointEntity> __insertionAdapterOfCheckPointEntity;

  // Shared delete-by-id statement; `acquire` hands out a compiled statement and `release` returns
  // it, so the two calls must stay paired around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeletePointCheckForId;

  // Only wires the helpers to the database; no SQL runs until one of the DAO methods is called.
  public DBCheckPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckPointEntity = new EntityInsertionAdapter<CheckPointEntity>(__db) {
      @Override
      public String createQuery() {
        // `INSERT OR ABORT` makes a constraint conflict fail the statement, so the insert throws
        // instead of replacing a row. `nullif(?, 0)` turns a `tabId` of 0 into NULL, so an entity
        // whose `tabId` was never set does not write 0 into that column. The column list order
        // fixes the placeholder positions used by `bind` below.
        return "INSERT OR ABORT INTO `check_point` (`tabId`,`exeStatusName`,`measuserLoginName`,`modifier`,`failRecordCount`,`planName`,`measuserName`,`remark`,`intimemeasCount`,`starttime`,`exeduration`,`firstmeasDate`,`times`,`modifyTime`,`checkTypeName`,`planId`,`beginTime`,`id`,`checkType`,`devId`,`creator`,`planType`,`shiftruleId`,`lastmeasDate`,`deptId`,`userName`,`exeTime`,`planCode`,`exeStatus`,`jobId`,`taskCount`,`createTime`,`endTime`,`isCoverShift`,`measCount`,`jsonString`,`detailMsgList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckPointEntity value) {
        // Primitive field, so it is always bound as a number. A value of 0 reaches the `nullif` in
        // the SQL and is stored as NULL rather than 0.
        stmt.bindLong(1, value.tabId);
        // Every nullable string goes through this pattern, so a missing value becomes SQL NULL
        // rather than a null passed to `bindString`.
        if (value.exeStatusName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.exeStatusName);
        }
        if (value.measuserLoginName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.measuserLoginName);
        }
        if (value.modifier == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.modifier);
        }
        // Count fields are primitive ints and are never null. They are widened to long for
        // `bindLong`, so the full int range is kept.
        stmt.bindLong(5, value.failRecordCount);
        if (value.planName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.planName);
        }
        if (value.measuserName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.measuserName);
        }
        if (value.remark == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.remark);
        }
        stmt.bindLong(9, value.intimemeasCount);
        if (value.starttime == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.starttime);
        }
        if (value.exeduration == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.exeduration);
        }
        if (value.firstmeasDate == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.firstmeasDate);
        }
        if (value.times == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.times);
        }
        if (value.modifyTime == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.modifyTime);
        }
        if (value.checkTypeName == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.checkTypeName);
        }
        if (value.planId == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.planId);
        }
        if (value.beginTime == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.beginTime);
        }
        // `id` is the string column that the delete methods and the filtered query match on; it is
        // separate from the numeric `tabId` key bound at 1.
        if (value.id == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.id);
        }
        if (value.checkType == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.checkType);
        }
        if (value.devId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.devId);
        }
        if (value.creator == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.creator);
        }
        if (value.planType == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.planType);
        }
        if (value.shiftruleId == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.shiftruleId);
        }
        if (value.lastmeasDate == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.lastmeasDate);
        }
        if (value.deptId == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.deptId);
        }
        if (value.userName == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.userName);
        }
        if (value.exeTime == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.exeTime);
        }
        if (value.planCode == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.planCode);
        }
        if (value.exeStatus == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.exeStatus);
        }
        if (value.jobId == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.jobId);
        }
        // Primitive count, bound directly like the other int fields at 5, 9 and 35.
        stmt.bindLong(31, value.taskCount);
        if (value.createTime == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.createTime);
        }
        if (value.endTime == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.endTime);
        }
        if (value.isCoverShift == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.isCoverShift);
        }
        stmt.bindLong(35, value.measCount);
        if (value.jsonString == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.jsonString);
        }
        // The list is flattened to a single string by the shared converter, and `fromJson` in the
        // read paths reverses it. Changing the format in one direction without the other would
        // break rows already stored.
        final String _tmp = DBValueConverter.toJson(value.detailMsgList);
        // If the converter yields null, the column is stored as NULL; the readers then hand that
        // null back to `fromJson`.
        if (_tmp == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp);
        }
      }
    };
    // Uses a single placeholder, so the same compiled statement serves every
    // `deletePointCheckForId` call once rebound.
    this.__preparedStmtOfDeletePointCheckForId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM check_point WHERE id = ?";
        return _query;
      }
    };
  }

  // Runs the insert in its own transaction and returns the row id from `insertAndReturnId`. If the
  // insert throws, for example an `OR ABORT` conflict, `setTransactionSuccessful` is skipped, and
  // `endTransaction` in the finally block rolls the write back before the exception reaches the
  // caller.
  @Override
  public long insertCheckPointData(CheckPointEntity checkPointEntity) {
    // Room's guard against calling a blocking DAO method while a suspending transaction is in
    // progress; it throws before any SQL runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCheckPointEntity.insertAndReturnId(checkPointEntity);
      // Must come before `endTransaction`; without it the finally block would roll the insert back
      // even though the id was obtained.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row whose `id` equals the argument and returns how many rows were removed, which
  // is 0 when none match. A null argument binds NULL, and since `id = NULL` is never true in SQL
  // it deletes nothing and returns 0.
  @Override
  public int deletePointCheckForId(String id) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must go back through `release` in the finally block below; otherwise
    // the shared statement stays checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePointCheckForId.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows changed by this DELETE, not the number of ids given.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the statement is returned even when the delete
      // throws.
      __preparedStmtOfDeletePointCheckForId.release(_stmt);
    }
  }

  // Builds `DELETE ... WHERE id IN (...)` with one placeholder per list element. For example, with
  // ids `["a","b","c"]` the SQL becomes `IN (?,?,?)`, and the strings are bound at 1, 2 and 3. A
  // null list fails at `size()`. A null element binds NULL and matches nothing. Duplicate ids
  // delete each row once, so the count can be smaller than the list size.
  @Override
  public int deletePointCheckForIds(List<String> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM check_point WHERE id IN (");
    final int _inputSize = ids.size();
    // Placeholder count must equal the number of elements bound in the loop below. The SQL changes
    // with the list size, so it is compiled fresh here instead of using a shared statement.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // `_argIndex` starts at 1 because SQLite parameters are 1-based, and it advances once per
    // element in list order.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The delete is all-or-nothing inside this transaction; the returned count covers every
      // matching row for the whole list.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one page of rows matching up to four optional filters. A null filter turns its clause
  // true and drops it. `planName` and `planCode` are compared with `LIKE`, so the caller must
  // supply any `%` or `_` wildcards; no wildcards are added here. For example, `planName = "A%"`
  // with the other filters null, `limit = 20` and `offset = 40` returns matching rows 41 to 60.
  @Override
  public List<CheckPointEntity> getCheckPointDataForCondition(String planName, String id,
      String planCode, String isCoverShift, int limit, int offset) {
    // Each filter uses two placeholders: the first feeds `? IS NULL` and the second feeds the
    // comparison. Binding the same argument to both is what makes a null argument disable its
    // filter. SQLite treats a negative `LIMIT` as no upper bound.
    final String _sql = "SELECT * FROM check_point WHERE (? IS NULL OR planName LIKE ? ) AND (? IS NULL OR id = ?) AND (? IS NULL OR planCode LIKE ?) AND (? IS NULL OR isCoverShift = ?) LIMIT ? OFFSET ?";
    // The 10 declares the placeholder count: four filters times two, plus limit and offset. The
    // pooled query object is handed back by `release` in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    if (planName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planName);
    }
    // Indices are set explicitly rather than incremented, so each pair in the WHERE clause maps to
    // fixed positions: 1 and 2 for `planName`, 3 and 4 for `id`, 5 and 6 for `planCode`, 7 and 8
    // for `isCoverShift`.
    _argIndex = 2;
    if (planName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planName);
    }
    _argIndex = 3;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 4;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 5;
    if (planCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planCode);
    }
    _argIndex = 6;
    if (planCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planCode);
    }
    _argIndex = 7;
    if (isCoverShift == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isCoverShift);
    }
    _argIndex = 8;
    if (isCoverShift == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isCoverShift);
    }
    _argIndex = 9;
    // Ints are widened to long. The SQL places `LIMIT` before `OFFSET`, which is why `limit` binds
    // at 9 and `offset` at 10.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 10;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    // `false` returns the cursor without copying it first, and `null` means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so `SELECT *` column order
      // does not matter. A column missing from the table makes `getColumnIndexOrThrow` throw
      // before any row is read.
      final int _cursorIndexOfTabId = CursorUtil.getColumnIndexOrThrow(_cursor, "tabId");
      final int _cursorIndexOfExeStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "exeStatusName");
      final int _cursorIndexOfMeasuserLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "measuserLoginName");
      final int _cursorIndexOfModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "modifier");
      final int _cursorIndexOfFailRecordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "failRecordCount");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfMeasuserName = CursorUtil.getColumnIndexOrThrow(_cursor, "measuserName");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIntimemeasCount = CursorUtil.getColumnIndexOrThrow(_cursor, "intimemeasCount");
      final int _cursorIndexOfStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
      final int _cursorIndexOfExeduration = CursorUtil.getColumnIndexOrThrow(_cursor, "exeduration");
      final int _cursorIndexOfFirstmeasDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstmeasDate");
      final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
      final int _cursorIndexOfCheckTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "checkTypeName");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCheckType = CursorUtil.getColumnIndexOrThrow(_cursor, "checkType");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfPlanType = CursorUtil.getColumnIndexOrThrow(_cursor, "planType");
      final int _cursorIndexOfShiftruleId = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftruleId");
      final int _cursorIndexOfLastmeasDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastmeasDate");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfExeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exeTime");
      final int _cursorIndexOfPlanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "planCode");
      final int _cursorIndexOfExeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "exeStatus");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfTaskCount = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCount");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfIsCoverShift = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoverShift");
      final int _cursorIndexOfMeasCount = CursorUtil.getColumnIndexOrThrow(_cursor, "measCount");
      final int _cursorIndexOfJsonString = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonString");
      final int _cursorIndexOfDetailMsgList = CursorUtil.getColumnIndexOrThrow(_cursor, "detailMsgList");
      // Sized to the cursor's row count, so adding one entity per row needs no resizing. An empty
      // result returns an empty list, not null.
      final List<CheckPointEntity> _result = new ArrayList<CheckPointEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckPointEntity _item;
        _item = new CheckPointEntity();
        // Numeric fields are read with `getInt` into primitives. String fields use `getString`,
        // which returns null for SQL NULL.
        _item.tabId = _cursor.getInt(_cursorIndexOfTabId);
        _item.exeStatusName = _cursor.getString(_cursorIndexOfExeStatusName);
        _item.measuserLoginName = _cursor.getString(_cursorIndexOfMeasuserLoginName);
        _item.modifier = _cursor.getString(_cursorIndexOfModifier);
        _item.failRecordCount = _cursor.getInt(_cursorIndexOfFailRecordCount);
        _item.planName = _cursor.getString(_cursorIndexOfPlanName);
        _item.measuserName = _cursor.getString(_cursorIndexOfMeasuserName);
        _item.remark = _cursor.getString(_cursorIndexOfRemark);
        _item.intimemeasCount = _cursor.getInt(_cursorIndexOfIntimemeasCount);
        _item.starttime = _cursor.getString(_cursorIndexOfStarttime);
        _item.exeduration = _cursor.getString(_cursorIndexOfExeduration);
        _item.firstmeasDate = _cursor.getString(_cursorIndexOfFirstmeasDate);
        _item.times = _cursor.getString(_cursorIndexOfTimes);
        _item.modifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        _item.checkTypeName = _cursor.getString(_cursorIndexOfCheckTypeName);
        _item.planId = _cursor.getString(_cursorIndexOfPlanId);
        _item.beginTime = _cursor.getString(_cursorIndexOfBeginTime);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.checkType = _cursor.getString(_cursorIndexOfCheckType);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.creator = _cursor.getString(_cursorIndexOfCreator);
        _item.planType = _cursor.getString(_cursorIndexOfPlanType);
        _item.shiftruleId = _cursor.getString(_cursorIndexOfShiftruleId);
        _item.lastmeasDate = _cursor.getString(_cursorIndexOfLastmeasDate);
        _item.deptId = _cursor.getString(_cursorIndexOfDeptId);
        _item.userName = _cursor.getString(_cursorIndexOfUserName);
        _item.exeTime = _cursor.getString(_cursorIndexOfExeTime);
        _item.planCode = _cursor.getString(_cursorIndexOfPlanCode);
        _item.exeStatus = _cursor.getString(_cursorIndexOfExeStatus);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.taskCount = _cursor.getInt(_cursorIndexOfTaskCount);
        _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.endTime = _cursor.getString(_cursorIndexOfEndTime);
        _item.isCoverShift = _cursor.getString(_cursorIndexOfIsCoverShift);
        _item.measCount = _cursor.getInt(_cursorIndexOfMeasCount);
        _item.jsonString = _cursor.getString(_cursorIndexOfJsonString);
        final String _tmp;
        // Read as raw text and converted back to a list. Like `toJson` in the insert path, it must
        // match the format `DBValueConverter` writes.
        _tmp = _cursor.getString(_cursorIndexOfDetailMsgList);
        _item.detailMsgList = DBValueConverter.fromJson(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if mapping a row throws, so
      // neither is leaked on failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every row of `check_point` with no filter, order or paging, and returns an empty list
  // for an empty table. The mapping below must stay in step with the column reads in
  // `getCheckPointDataForCondition`.
  @Override
  public List<CheckPointEntity> getAllCheckPointData() {
    final String _sql = "select * from check_point";
    // Zero placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based column lookup as the filtered query. A column added to the entity needs a
      // lookup and an assignment here as well as there.
      final int _cursorIndexOfTabId = CursorUtil.getColumnIndexOrThrow(_cursor, "tabId");
      final int _cursorIndexOfExeStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "exeStatusName");
      final int _cursorIndexOfMeasuserLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "measuserLoginName");
      final int _cursorIndexOfModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "modifier");
      final int _cursorIndexOfFailRecordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "failRecordCount");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfMeasuserName = CursorUtil.getColumnIndexOrThrow(_cursor, "measuserName");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIntimemeasCount = CursorUtil.getColumnIndexOrThrow(_cursor, "intimemeasCount");
      final int _cursorIndexOfStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
      final int _cursorIndexOfExeduration = CursorUtil.getColumnIndexOrThrow(_cursor, "exeduration");
      final int _cursorIndexOfFirstmeasDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstmeasDate");
      final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
      final int _cursorIndexOfCheckTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "checkTypeName");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCheckType = CursorUtil.getColumnIndexOrThrow(_cursor, "checkType");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfPlanType = CursorUtil.getColumnIndexOrThrow(_cursor, "planType");
      final int _cursorIndexOfShiftruleId = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftruleId");
      final int _cursorIndexOfLastmeasDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastmeasDate");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfExeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exeTime");
      final int _cursorIndexOfPlanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "planCode");
      final int _cursorIndexOfExeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "exeStatus");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfTaskCount = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCount");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfIsCoverShift = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoverShift");
      final int _cursorIndexOfMeasCount = CursorUtil.getColumnIndexOrThrow(_cursor, "measCount");
      final int _cursorIndexOfJsonString = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonString");
      final int _cursorIndexOfDetailMsgList = CursorUtil.getColumnIndexOrThrow(_cursor, "detailMsgList");
      final List<CheckPointEntity> _result = new ArrayList<CheckPointEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckPointEntity _item;
        _item = new CheckPointEntity();
        _item.tabId = _cursor.getInt(_cursorIndexOfTabId);
        _item.exeStatusName = _cursor.getString(_cursorIndexOfExeStatusName);
        _item.measuserLoginName = _cursor.getString(_cursorIndexOfMeasuserLoginName);
        _item.modifier = _cursor.getString(_cursorIndexOfModifier);
        _item.failRecordCount = _cursor.getInt(_cursorIndexOfFailRecordCount);
        _item.planName = _cursor.getString(_cursorIndexOfPlanName);
        _item.measuserName = _cursor.getString(_cursorIndexOfMeasuserName);
        _item.remark = _cursor.getString(_cursorIndexOfRemark);
        _item.intimemeasCount = _cursor.getInt(_cursorIndexOfIntimemeasCount);
        _item.starttime = _cursor.getString(_cursorIndexOfStarttime);
        _item.exeduration = _cursor.getString(_cursorIndexOfExeduration);
        _item.firstmeasDate = _cursor.getString(_cursorIndexOfFirstmeasDate);
        _item.times = _cursor.getString(_cursorIndexOfTimes);
        _item.modifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        _item.checkTypeName = _cursor.getString(_cursorIndexOfCheckTypeName);
        _item.planId = _cursor.getString(_cursorIndexOfPlanId);
        _item.beginTime = _cursor.getString(_cursorIndexOfBeginTime);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.checkType = _cursor.getString(_cursorIndexOfCheckType);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.creator = _cursor.getString(_cursorIndexOfCreator);
        _item.planType = _cursor.getString(_cursorIndexOfPlanType);
        _item.shiftruleId = _cursor.getString(_cursorIndexOfShiftruleId);
        _item.lastmeasDate = _cursor.getString(_cursorIndexOfLastmeasDate);
        _item.deptId = _cursor.getString(_cursorIndexOfDeptId);
        _item.userName = _cursor.getString(_cursorIndexOfUserName);
        _item.exeTime = _cursor.getString(_cursorIndexOfExeTime);
        _item.planCode = _cursor.getString(_cursorIndexOfPlanCode);
        _item.exeStatus = _cursor.getString(_cursorIndexOfExeStatus);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.taskCount = _cursor.getInt(_cursorIndexOfTaskCount);
        _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.endTime = _cursor.getString(_cursorIndexOfEndTime);
        _item.isCoverShift = _cursor.getString(_cursorIndexOfIsCoverShift);
        _item.measCount = _cursor.getInt(_cursorIndexOfMeasCount);
        _item.jsonString = _cursor.getString(_cursorIndexOfJsonString);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDetailMsgList);
        // Each row's list is rebuilt from its stored string through the same converter used on
        // insert.
        _item.detailMsgList = DBValueConverter.fromJson(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup in finally, as in the filtered query, releases the cursor and the pooled statement
      // on every exit path.
      _cursor.close();
      _statement.release();
    }
  }
}
