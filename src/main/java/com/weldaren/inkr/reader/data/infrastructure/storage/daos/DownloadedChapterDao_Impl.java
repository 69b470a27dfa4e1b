/*
 * Implements the downloaded-chapter data access object on a Room database, turning each abstract
 * operation into SQL on the DownloadedChapter table. The constructor builds the insert, delete and
 * update adapters and a shared clear-all statement once, and the write methods reuse them. Each
 * write runs as a suspend call through CoroutinesRoom.execute inside its own transaction. Read
 * methods return Flows from CoroutinesRoom.createFlow that re-run their query when
 * DownloadedChapter changes, mapping each row to a DownloadedChapterEntity. One count query also
 * exists as a blocking call, and two methods run a caller-supplied query and read the first column
 * of its first row.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedChapterEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class DownloadedChapterDao_Impl extends DownloadedChapterDao {
  private final RoomDatabase database;

  /**
   * INSERT OR IGNORE skips a row that breaks a table constraint instead of throwing, so a repeated
   * insert leaves the stored row untouched and reports -1 as its row id.
   */
  private final EntityInsertionAdapter<DownloadedChapterEntity> insertionAdapter;

  /**
   * Deletes match on chapterId alone, so titleId and addedAt of the passed entity play no part in
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadedChapterEntity> deletionAdapter;

  /**
   * UPDATE OR ABORT throws on a constraint violation, and the caller's transaction is then rolled
   * back.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadedChapterEntity> updateAdapter;

  /**
   * Deletes every row of the table; acquire and release let repeated calls share one compiled
   * statement.
   */
  private final SharedSQLiteStatement clearChapterStatement;

  /**
   * All adapters and the shared statement are created once here and reused by every call on this
   * instance.
   */
  public DownloadedChapterDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<DownloadedChapterEntity>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `DownloadedChapter` (`chapterId`,`titleId`,`addedAt`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DownloadedChapterEntity entity) {
        // bindString does not take null, so a null id is bound as SQL NULL instead.
        if (entity.getChapterId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChapterId());
        }
        if (entity.getTitleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitleId());
        }
        // addedAt is a primitive long, so it needs no null branch.
        statement.bindLong(3, entity.getAddedAt());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DownloadedChapterEntity>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `DownloadedChapter` WHERE `chapterId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DownloadedChapterEntity entity) {
        // Only the key parameter is bound, matching the single placeholder in the DELETE.
        if (entity.getChapterId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChapterId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DownloadedChapterEntity>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `DownloadedChapter` SET `chapterId` = ?,`titleId` = ?,`addedAt` = ? WHERE `chapterId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DownloadedChapterEntity entity) {
        if (entity.getChapterId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChapterId());
        }
        if (entity.getTitleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitleId());
        }
        statement.bindLong(3, entity.getAddedAt());
        // Parameter 4 feeds the WHERE clause from the same getter as parameter 1, so the update
        // finds the row by the entity's current chapterId and this path cannot change a row's
        // chapterId.
        if (entity.getChapterId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getChapterId());
        }
      }
    };
    this.clearChapterStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause the statement empties the whole table.
        final String _query = "DELETE FROM DownloadedChapter";
        return _query;
      }
    };
  }

  /**
   * The true flag runs the callable on Room's transaction executor. The result is the new row id,
   * or -1 when the ignore rule skipped the row.
   */
  @Override
  public Object insert(final DownloadedChapterEntity entity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        Long _result = null;
        database.beginTransaction();
        try {
          final long _rowId = insertionAdapter.insertAndReturnId(entity);
          // Marked successful only after the insert returns; if it throws, this is skipped and
          // endTransaction rolls the work back while the exception reaches the caller.
          database.setTransactionSuccessful();
          _result = _rowId;
        } finally {
          database.endTransaction();
        }
        return _result;
      }
    }, continuation);
  }

  /**
   * All entities go in under one transaction. The returned ids follow list order, with -1 for
   * skipped rows: three entities where the second clashes give [id1, -1, id3].
   */
  @Override
  public Object insertAll(final List<? extends DownloadedChapterEntity> entities,
      final Continuation<? super Long[]> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long[]>() {
      @Override
      public Long[] call() throws Exception {
        Long[] _result = null;
        database.beginTransaction();
        try {
          final Long[] _ids = insertionAdapter.insertAndReturnIdsArrayBox(entities);
          database.setTransactionSuccessful();
          _result = _ids;
        } finally {
          database.endTransaction();
        }
        return _result;
      }
    }, continuation);
  }

  /**
   * Returns how many rows were removed; an entity whose chapterId matches nothing yields 0.
   */
  @Override
  public Object delete(final DownloadedChapterEntity entity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        Integer _result = null;
        database.beginTransaction();
        try {
          final int _tmp = deletionAdapter.handle(entity);
          database.setTransactionSuccessful();
          _result = _tmp;
        } finally {
          database.endTransaction();
        }
        return _result;
      }
    }, continuation);
  }

  /**
   * Returns the number of rows changed, 0 when no row has the entity's chapterId.
   */
  @Override
  public Object update(final DownloadedChapterEntity entity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        Integer _result = null;
        database.beginTransaction();
        try {
          final int _tmp = updateAdapter.handle(entity);
          database.setTransactionSuccessful();
          _result = _tmp;
        } finally {
          database.endTransaction();
        }
        return _result;
      }
    }, continuation);
  }

  /**
   * handleMultiple adds up the per-entity counts. Because one transaction covers the list, a
   * failure on any entity also undoes the updates already made for earlier ones.
   */
  @Override
  public Object updateAll(final List<? extends DownloadedChapterEntity> entities,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        Integer _result = null;
        database.beginTransaction();
        try {
          final int _tmp = updateAdapter.handleMultiple(entities);
          database.setTransactionSuccessful();
          _result = _tmp;
        } finally {
          database.endTransaction();
        }
        return _result;
      }
    }, continuation);
  }

  /**
   * The statement is acquired before the transaction opens and released in the outer finally, so
   * it goes back to the shared slot even when the delete or the commit throws.
   */
  @Override
  public Object clearChapter(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = clearChapterStatement.acquire();
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
        } finally {
          clearChapterStatement.release(_stmt);
        }
        return Unit.INSTANCE;
      }
    }, continuation);
  }

  /**
   * The query is acquired once per returned Flow and reused on every re-run. The table-name array
   * tells Room which table's changes trigger a fresh emission, and false means the read is not
   * wrapped in a transaction.
   */
  @Override
  public Flow<List<DownloadedChapterEntity>> getAll() {
    final String _sql = "SELECT * FROM DownloadedChapter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(database, false, new String[]{"DownloadedChapter"}, new Callable<List<DownloadedChapterEntity>>() {
      @Override
      public List<DownloadedChapterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name once per run rather than by fixed position, because
          // SELECT * gives no order in this code; a missing column throws here.
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          // Presized to the cursor's row count so the list does not grow while rows are copied.
          final List<DownloadedChapterEntity> _result = new ArrayList<DownloadedChapterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadedChapterEntity _item;
            final String _tmpChapterId;
            // Nullable text columns are checked before reading so a SQL NULL becomes a Java null.
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            }
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _item = new DownloadedChapterEntity(_tmpChapterId,_tmpTitleId,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable is garbage collected, because the Flow may run
      // the same bound query many times and cannot release it after one run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<DownloadedChapterEntity>> getAllByTitleId(final String titleId) {
    // titleId is bound once, when the Flow is created, so every emission filters on that value. A
    // null titleId binds NULL, and since titleId = NULL is never true in SQL, the Flow then emits
    // empty lists.
    final String _sql = "SELECT * FROM DownloadedChapter WHERE titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    return CoroutinesRoom.createFlow(database, false, new String[]{"DownloadedChapter"}, new Callable<List<DownloadedChapterEntity>>() {
      @Override
      public List<DownloadedChapterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final List<DownloadedChapterEntity> _result = new ArrayList<DownloadedChapterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadedChapterEntity _item;
            final String _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            }
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _item = new DownloadedChapterEntity(_tmpChapterId,_tmpTitleId,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The SQL text depends on the list size, so it is built per call: three ids give "SELECT * FROM
   * DownloadedChapter WHERE chapterId in (?,?,?)".
   */
  @Override
  public Flow<List<DownloadedChapterEntity>> getAllByChapterIds(final List<String> chapterIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM DownloadedChapter WHERE chapterId in (");
    final int _inputSize = chapterIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count passed here must equal the number of placeholders appended above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Parameters are 1-based and bound in list order; a null id is bound as NULL and matches no
    // row.
    for (String _item : chapterIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(database, false, new String[]{"DownloadedChapter"}, new Callable<List<DownloadedChapterEntity>>() {
      @Override
      public List<DownloadedChapterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final List<DownloadedChapterEntity> _result = new ArrayList<DownloadedChapterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadedChapterEntity _item_1;
            final String _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            }
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _item_1 = new DownloadedChapterEntity(_tmpChapterId,_tmpTitleId,_tmpAddedAt);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * COUNT always yields one row, so the null branches are defensive. COUNT(chapterId) counts only
   * non-null chapterId values, and a titleId with no rows emits 0.
   */
  @Override
  public Flow<Integer> numberOfDownloadedChapter(final String titleId) {
    final String _sql = "SELECT COUNT(chapterId) FROM DownloadedChapter WHERE titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    return CoroutinesRoom.createFlow(database, false, new String[]{"DownloadedChapter"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs on the calling thread and returns the count directly instead of through a Flow or
   * coroutine.
   */
  @Override
  public int singleNumberOfDownloadedChapter(final String titleId) {
    final String _sql = "SELECT COUNT(chapterId) FROM DownloadedChapter WHERE titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    // Throws if this thread is inside a suspending transaction, where a blocking query could wait
    // on that same transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Reached only if the query returns no row; COUNT normally returns one, so 0 is a
        // fallback.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query serves this single call, so it goes back to the pool as soon as the cursor
      // closes.
      _statement.release();
    }
  }

  /**
   * Deletes every row whose chapterId is in ids and returns how many went: ids ["a","b"] where
   * only "a" is stored returns 1.
   */
  @Override
  public Object deleteById(final List<String> ids, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The SQL is built and compiled on each run, inside the callable, because its placeholder
        // count follows ids.size().
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM DownloadedChapter WHERE chapterId in (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        Integer _result = null;
        database.beginTransaction();
        try {
          final int _tmp = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          _result = _tmp;
        } finally {
          database.endTransaction();
        }
        return _result;
      }
    }, continuation);
  }

  /**
   * Runs the given query outside a transaction, with a cancellation signal so cancelling the
   * coroutine can stop it. The result is the first column of the first row as a Long, or null when
   * there is no row or that value is NULL.
   */
  @Override
  public Object insertRawQuery(final SupportSQLiteQuery query,
      final Continuation<? super Long> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, query, false, _cancellationSignal);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  /**
   * Same flow as insertRawQuery, but the first column of the first row is read as an Integer; no
   * row or a NULL value gives null.
   */
  @Override
  public Object updateRawQuery(final SupportSQLiteQuery query,
      final Continuation<? super Integer> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, query, false, _cancellationSignal);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  /**
   * Entity columns are only strings and a long, so no type converters are needed and the list is
   * empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
