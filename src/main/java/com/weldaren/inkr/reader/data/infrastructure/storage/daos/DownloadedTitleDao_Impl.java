/*
 * Stores and reads rows of the DownloadedTitle table through Room on SQLite, counting each title's
 * DownloadedChapter rows and joining RecentlyReadTitle where a query needs them. Writes go through
 * CoroutinesRoom.execute and run inside a database transaction. Reads return Flows that re-run
 * their query whenever one of the tables they list changes. The insertion, deletion and update
 * adapters and the two shared statements are built once in the constructor on the same
 * RoomDatabase, and every method reuses them.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedTitleEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDownloaded;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class DownloadedTitleDao_Impl extends DownloadedTitleDao {
  /**
   * Database that every adapter, shared statement, query and transaction in this class runs
   * against.
   */
  private final RoomDatabase db;

  /**
   * Binds titleId and modifiedAt into the insert statement. Used by both insert and insertAll.
   */
  private final EntityInsertionAdapter<DownloadedTitleEntity> insertionAdapterOfDownloadedTitleEntity;

  /**
   * Deletes one row matched on titleId. The entity's modifiedAt is never bound.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadedTitleEntity> deletionAdapterOfDownloadedTitleEntity;

  /**
   * Rewrites a row matched on its own titleId. Used by both update and updateAll.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadedTitleEntity> updateAdapterOfDownloadedTitleEntity;

  /**
   * Reusable statement that empties the table. Callers must acquire it before use and release it
   * afterwards.
   */
  private final SharedSQLiteStatement preparedStmtOfClear;

  /**
   * Reusable statement that drops titles with no downloaded chapters. Callers must acquire it
   * before use and release it afterwards.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteEmptyDownloadedTitles;

  /**
   * Builds each adapter and shared statement once, so the SQL text is not rebuilt on every call.
   */
  public DownloadedTitleDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfDownloadedTitleEntity = new EntityInsertionAdapter<DownloadedTitleEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a uniqueness or key constraint
        // instead of raising an error, so inserting an existing title leaves the stored row
        // unchanged.
        return "INSERT OR IGNORE INTO `DownloadedTitle` (`titleId`,`modifiedAt`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DownloadedTitleEntity entity) {
        // A null id is bound as SQL NULL rather than passed to bindString.
        if (entity.getTitleId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitleId());
        }
        statement.bindLong(2, entity.getModifiedAt());
      }
    };
    this.deletionAdapterOfDownloadedTitleEntity = new EntityDeletionOrUpdateAdapter<DownloadedTitleEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is bound, so the row goes whenever titleId matches, whatever modifiedAt is
        // held. A null id binds NULL, and `= NULL` matches no row, so the call deletes nothing.
        return "DELETE FROM `DownloadedTitle` WHERE `titleId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DownloadedTitleEntity entity) {
        if (entity.getTitleId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitleId());
        }
      }
    };
    this.updateAdapterOfDownloadedTitleEntity = new EntityDeletionOrUpdateAdapter<DownloadedTitleEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort the statement and throw, and the caller's
        // transaction then ends without being marked successful.
        return "UPDATE OR ABORT `DownloadedTitle` SET `titleId` = ?,`modifiedAt` = ? WHERE `titleId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DownloadedTitleEntity entity) {
        if (entity.getTitleId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitleId());
        }
        statement.bindLong(2, entity.getModifiedAt());
        // Parameter 3 is the WHERE key and takes the same id as parameter 1, so titleId is written
        // back unchanged and only modifiedAt really changes.
        if (entity.getTitleId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitleId());
        }
      }
    };
    this.preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DownloadedTitle";
        return _query;
      }
    };
    this.preparedStmtOfDeleteEmptyDownloadedTitles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes each title whose count of DownloadedChapter rows with the same titleId is zero.
        // Example: title A has 2 chapters and B has 0, so only B is deleted.
        final String _query = "DELETE FROM DownloadedTitle WHERE titleId IN (SELECT T.titleId FROM DownloadedTitle AS T WHERE (SELECT COUNT(chapterId) FROM DownloadedChapter as C WHERE C.titleId = T.titleId) = 0)";
        return _query;
      }
    };
  }

  /**
   * Suspends until the insert ends and returns the row id from insertAndReturnId. The write runs
   * off the caller's thread because the execute flag is true.
   */
  @Override
  public Object insert(final DownloadedTitleEntity entity,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          final Long _result = insertionAdapterOfDownloadedTitleEntity.insertAndReturnId(entity);
          // Marking success before endTransaction commits the row. If the insert throws, this line
          // is skipped and endTransaction rolls the write back.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list in one transaction and returns one id per entity, in list order.
   */
  @Override
  public Object insertAll(final List<? extends DownloadedTitleEntity> entities,
      Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long[]>() {
      @Override
      public Long[] call() throws Exception {
        db.beginTransaction();
        try {
          // Rows that would break a constraint are skipped through INSERT OR IGNORE, while the
          // rest of the batch is still committed.
          final Long[] _result = insertionAdapterOfDownloadedTitleEntity.insertAndReturnIdsArrayBox(entities);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns how many rows were deleted: 0 when no row has the entity's id, or when that id is
   * null.
   */
  @Override
  public Object delete(final DownloadedTitleEntity entity,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handle returns the affected-row count, which is added to the running total that starts
          // at 0.
          _total +=deletionAdapterOfDownloadedTitleEntity.handle(entity);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the number of rows updated. The value is 0 when no row has that titleId.
   */
  @Override
  public Object update(final DownloadedTitleEntity entity,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          _total +=updateAdapterOfDownloadedTitleEntity.handle(entity);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Applies every update inside one transaction, so the list is committed whole or not at all if
   * any update throws.
   */
  @Override
  public Object updateAll(final List<? extends DownloadedTitleEntity> entities,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handleMultiple runs the update once per entity and returns the summed affected-row
          // count. Example: three entities of which two exist give 2.
          _total +=updateAdapterOfDownloadedTitleEntity.handleMultiple(entities);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes every downloaded-title row. DownloadedChapter is not touched by this statement.
   */
  @Override
  public Object clear(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens, and the outer finally releases
        // it for reuse even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfClear.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes titles left with no rows in DownloadedChapter. The chapter rows must already be
   * removed for a title to qualify.
   */
  @Override
  public Object deleteEmptyDownloadedTitles(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, execute, release order as clear, so the shared statement is always
        // returned.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteEmptyDownloadedTitles.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfDeleteEmptyDownloadedTitles.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Emits the number of rows whose titleId equals id, and emits again each time DownloadedTitle
   * changes. COUNT with no GROUP BY yields one row, so the value is 0 when nothing matches.
   */
  @Override
  public Flow<Integer> isExist(final String id) {
    final String _sql = "SELECT COUNT(titleId) FROM DownloadedTitle WHERE titleId = ?";
    // The argument is bound once, here, and the same bound statement is re-run on each emission of
    // the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The false flag means the query does not run inside a transaction, and the table array is
    // what Room watches to trigger a re-run.
    return CoroutinesRoom.createFlow(db, false, new String[]{"DownloadedTitle"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // A query with no rows, or a NULL in the first column, gives null rather than 0.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
        // The pooled query is returned only when this callable is garbage collected. It cannot be
        // returned after a single run, because each re-emission reuses it.
        _statement.release();
      }
    });
  }

  /**
   * Emits one title with its downloaded-chapter count, or null when no row has that id. The value
   * is emitted again when either watched table changes.
   */
  @Override
  public Flow<TitleWithDownloaded> get(final String id) {
    // The correlated subquery counts chapters for the selected title, and the count appears as the
    // numOfDownloaded column.
    final String _sql = "SELECT *, (SELECT COUNT(c.chapterId) FROM DownloadedChapter AS c WHERE c.titleId = DownloadedTitle.titleId) as numOfDownloaded FROM DownloadedTitle WHERE titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // DownloadedChapter is watched too, so adding or removing a chapter refreshes numOfDownloaded.
    return CoroutinesRoom.createFlow(db, false, new String[]{"DownloadedChapter","DownloadedTitle"}, new Callable<TitleWithDownloaded>() {
      @Override
      public TitleWithDownloaded call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfNumOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfDownloaded");
          final TitleWithDownloaded _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmpNumOfDownloaded;
            // COUNT never yields NULL, so this branch reads the count whenever a row is present.
            if (_cursor.isNull(_cursorIndexOfNumOfDownloaded)) {
              _tmpNumOfDownloaded = null;
            } else {
              _tmpNumOfDownloaded = _cursor.getInt(_cursorIndexOfNumOfDownloaded);
            }
            final DownloadedTitleEntity _tmpDownloadedTitleEntity;
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            _tmpDownloadedTitleEntity = new DownloadedTitleEntity(_tmpTitleId,_tmpModifiedAt);
            // The third argument is null because this query does not join RecentlyReadTitle.
            _result = new TitleWithDownloaded(_tmpDownloadedTitleEntity,_tmpNumOfDownloaded,null);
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
   * Emits the total number of rows with a non-null titleId, and emits again on each change to
   * DownloadedTitle.
   */
  @Override
  public Flow<Integer> countAll() {
    final String _sql = "SELECT COUNT(titleId) FROM DownloadedTitle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[]{"DownloadedTitle"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
   * Emits up to limit titles, each with its chapter count and its last-read value from
   * RecentlyReadTitle.
   */
  @Override
  public Flow<List<TitleWithDownloaded>> getAll(final int limit) {
    // The LEFT JOIN keeps titles with no RecentlyReadTitle row, and for those rows lastRead comes
    // back NULL. The query has no ORDER BY.
    final String _sql = "SELECT rr.lastRead, d.*, (SELECT COUNT(c.chapterId) FROM DownloadedChapter AS c WHERE c.titleId = d.titleId) as numOfDownloaded FROM DownloadedTitle AS d LEFT JOIN RecentlyReadTitle rr ON d.titleId = rr.titleId LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound as a long. SQLite treats a negative LIMIT as no limit at all.
    _statement.bindLong(_argIndex, limit);
    // All three tables are watched, because the chapter count and lastRead come from the two
    // joined tables.
    return CoroutinesRoom.createFlow(db, false, new String[]{"DownloadedChapter","DownloadedTitle","RecentlyReadTitle"}, new Callable<List<TitleWithDownloaded>>() {
      @Override
      public List<TitleWithDownloaded> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfNumOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfDownloaded");
          // Sizes the list to the row count up front. The loop then adds one item per row, in
          // cursor order.
          final List<TitleWithDownloaded> _result = new ArrayList<TitleWithDownloaded>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _tmpLastRead;
            // NULL here means the title had no RecentlyReadTitle match, and it becomes a null
            // lastRead.
            if (_cursor.isNull(_cursorIndexOfLastRead)) {
              _tmpLastRead = null;
            } else {
              _tmpLastRead = _cursor.getLong(_cursorIndexOfLastRead);
            }
            final Integer _tmpNumOfDownloaded;
            if (_cursor.isNull(_cursorIndexOfNumOfDownloaded)) {
              _tmpNumOfDownloaded = null;
            } else {
              _tmpNumOfDownloaded = _cursor.getInt(_cursorIndexOfNumOfDownloaded);
            }
            final DownloadedTitleEntity _tmpDownloadedTitleEntity;
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            _tmpDownloadedTitleEntity = new DownloadedTitleEntity(_tmpTitleId,_tmpModifiedAt);
            // Unlike the other mappings, this one passes the joined lastRead as the third
            // argument.
            final TitleWithDownloaded _item = new TitleWithDownloaded(_tmpDownloadedTitleEntity,_tmpNumOfDownloaded,_tmpLastRead);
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
   * Same row mapping as get(id) but for every title, emitting a list that is empty when the table
   * is empty.
   */
  @Override
  public Flow<List<TitleWithDownloaded>> getAll() {
    final String _sql = "SELECT *, (SELECT COUNT(c.chapterId) FROM DownloadedChapter AS c WHERE c.titleId = DownloadedTitle.titleId) as numOfDownloaded FROM DownloadedTitle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[]{"DownloadedChapter","DownloadedTitle"}, new Callable<List<TitleWithDownloaded>>() {
      @Override
      public List<TitleWithDownloaded> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfNumOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfDownloaded");
          final List<TitleWithDownloaded> _result = new ArrayList<TitleWithDownloaded>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _tmpNumOfDownloaded;
            if (_cursor.isNull(_cursorIndexOfNumOfDownloaded)) {
              _tmpNumOfDownloaded = null;
            } else {
              _tmpNumOfDownloaded = _cursor.getInt(_cursorIndexOfNumOfDownloaded);
            }
            final DownloadedTitleEntity _tmpDownloadedTitleEntity;
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            _tmpDownloadedTitleEntity = new DownloadedTitleEntity(_tmpTitleId,_tmpModifiedAt);
            // lastRead is always null here, since RecentlyReadTitle is not part of this query.
            final TitleWithDownloaded _item = new TitleWithDownloaded(_tmpDownloadedTitleEntity,_tmpNumOfDownloaded,null);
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
   * Emits every stored titleId, re-queried on each change to DownloadedTitle.
   */
  @Override
  public Flow<List<String>> ids() {
    final String _sql = "SELECT titleId FROM DownloadedTitle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[]{"DownloadedTitle"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // A row whose titleId is NULL is kept as a null list element.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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
   * Emits the titles whose ids appear in the list, each with its chapter count.
   */
  @Override
  public Flow<List<TitleWithDownloaded>> titles(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT *, (SELECT COUNT(c.chapterId) FROM DownloadedChapter AS c WHERE c.titleId = DownloadedTitle.titleId) as numOfDownloaded FROM DownloadedTitle WHERE titleId in (");
    final int _inputSize = ids.size();
    // Appends one comma-separated `?` per id. Example: three ids give `in (?,?,?)`, bound to
    // arguments 1 to 3. An empty list gives `in ()`, which SQLite reads as matching no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding walks the list in order, so the argument index follows the order of the list. A null
    // element binds NULL, which matches no titleId in IN.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The result is a fresh list of matched rows. Ids with no row are simply absent, and the
    // output follows the row order SQLite returns, not the order of the input list.
    return CoroutinesRoom.createFlow(db, false, new String[]{"DownloadedChapter","DownloadedTitle"}, new Callable<List<TitleWithDownloaded>>() {
      @Override
      public List<TitleWithDownloaded> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfNumOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfDownloaded");
          final List<TitleWithDownloaded> _result = new ArrayList<TitleWithDownloaded>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _tmpNumOfDownloaded;
            if (_cursor.isNull(_cursorIndexOfNumOfDownloaded)) {
              _tmpNumOfDownloaded = null;
            } else {
              _tmpNumOfDownloaded = _cursor.getInt(_cursorIndexOfNumOfDownloaded);
            }
            final DownloadedTitleEntity _tmpDownloadedTitleEntity;
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            _tmpDownloadedTitleEntity = new DownloadedTitleEntity(_tmpTitleId,_tmpModifiedAt);
            final TitleWithDownloaded _item_1 = new TitleWithDownloaded(_tmpDownloadedTitleEntity,_tmpNumOfDownloaded,null);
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
   * Emits up to limit raw entities without chapter counts. Only DownloadedTitle is watched.
   */
  @Override
  public Flow<List<DownloadedTitleEntity>> entities(final int limit) {
    final String _sql = "SELECT * FROM DownloadedTitle LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A negative limit removes the cap, as in getAll(limit).
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(db, false, new String[]{"DownloadedTitle"}, new Callable<List<DownloadedTitleEntity>>() {
      @Override
      public List<DownloadedTitleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final List<DownloadedTitleEntity> _result = new ArrayList<DownloadedTitleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadedTitleEntity _item;
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            _item = new DownloadedTitleEntity(_tmpTitleId,_tmpModifiedAt);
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
   * Emits the titles that own any of the given chapter ids.
   */
  @Override
  public Flow<List<DownloadedTitleEntity>> findByChapterIds(final List<String> chapterIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The WHERE on chapterId drops rows with no matching chapter, so a title appears once per
    // matching chapter. Example: chapters c1 and c2 both in title T give T twice.
    _stringBuilder.append("SELECT DT.* FROM DownloadedTitle AS DT LEFT JOIN DownloadedChapter as DC ON DT.titleId == DC.titleId WHERE chapterId in (");
    final int _inputSize = chapterIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chapterIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Both tables are watched, since the match depends on DownloadedChapter rows as well as
    // titles.
    return CoroutinesRoom.createFlow(db, false, new String[]{"DownloadedTitle","DownloadedChapter"}, new Callable<List<DownloadedTitleEntity>>() {
      @Override
      public List<DownloadedTitleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final List<DownloadedTitleEntity> _result = new ArrayList<DownloadedTitleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadedTitleEntity _item_1;
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            _item_1 = new DownloadedTitleEntity(_tmpTitleId,_tmpModifiedAt);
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
   * Deletes every title whose id is in the list and returns the number of rows removed. It returns
   * 0 for an empty list.
   */
  @Override
  public Object deleteById(final List<String> ids, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The SQL text depends on the list size, so the statement is built and compiled inside the
        // call rather than shared.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM DownloadedTitle WHERE titleId in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Example: two ids compile `in (?,?)`, and the loop binds them as arguments 1 and 2.
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // Binding happens before the transaction starts, and only the execution and the commit run
        // inside it.
        db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows the DELETE removed.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs a caller-built query and returns the first column of its first row as a Long, or null
   * when there is no row or the value is NULL.
   */
  @Override
  public Object insertRawQuery(final SupportSQLiteQuery query,
      Continuation<? super Long> $completion) {
    // The signal lets cancelling the calling coroutine cancel the running query as well.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The query runs as given, with no transaction added here, and its meaning comes entirely
        // from the caller's SQL and arguments.
        final Cursor _cursor = DBUtil.query(db, query, false, null);
        try {
          final Long _result;
          // Only the first row is read, and any further rows are ignored.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  /**
   * Same path as insertRawQuery, but reads the first column as an Integer.
   */
  @Override
  public Object updateRawQuery(final SupportSQLiteQuery query,
      Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The cursor is closed in finally whether or not reading throws.
        final Cursor _cursor = DBUtil.query(db, query, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed, since both columns map directly to a String and a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
