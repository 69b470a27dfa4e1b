package com.weldaren.inkr.reader.data.infrastructure.storage.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.LikedTitleEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithLiked;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the LikedTitle table, keyed by titleId. The joined rows take lastRead
 * from RecentlyReadTitle.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LikedTitleDao_Impl extends LikedTitleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LikedTitleEntity> __insertionAdapterOfLikedTitleEntity;

  private final EntityDeletionOrUpdateAdapter<LikedTitleEntity> __deletionAdapterOfLikedTitleEntity;

  private final EntityDeletionOrUpdateAdapter<LikedTitleEntity> __updateAdapterOfLikedTitleEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public LikedTitleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLikedTitleEntity = new EntityInsertionAdapter<LikedTitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `LikedTitle` (`titleId`,`addedAt`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LikedTitleEntity entity) {
        statement.bindString(1, entity.getTitleId());
        statement.bindLong(2, entity.getAddedAt());
      }
    };
    this.__deletionAdapterOfLikedTitleEntity = new EntityDeletionOrUpdateAdapter<LikedTitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `LikedTitle` WHERE `titleId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LikedTitleEntity entity) {
        statement.bindString(1, entity.getTitleId());
      }
    };
    this.__updateAdapterOfLikedTitleEntity = new EntityDeletionOrUpdateAdapter<LikedTitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `LikedTitle` SET `titleId` = ?,`addedAt` = ? WHERE `titleId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LikedTitleEntity entity) {
        statement.bindString(1, entity.getTitleId());
        statement.bindLong(2, entity.getAddedAt());
        statement.bindString(3, entity.getTitleId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM LikedTitle";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final LikedTitleEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLikedTitleEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends LikedTitleEntity> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfLikedTitleEntity.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final LikedTitleEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfLikedTitleEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final LikedTitleEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfLikedTitleEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends LikedTitleEntity> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfLikedTitleEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRawQuery(final SupportSQLiteQuery query, final Continuation<? super Long> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, _cancellationSignal);
        try {
          final Long _result;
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

  @Override
  public Object updateRawQuery(final SupportSQLiteQuery query, final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, _cancellationSignal);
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

  @Override
  public Flow<Integer> isExist(final String id) {
    final String _sql = "SELECT COUNT(titleId) FROM LikedTitle WHERE titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"LikedTitle"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  @Override
  public Flow<TitleWithLiked> get(final String id) {
    final String _sql = "SELECT t.*, rr.lastRead AS lastRead FROM LikedTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId WHERE t.titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"LikedTitle", "RecentlyReadTitle"}, new Callable<TitleWithLiked>() {
      @Override
      @Nullable
      public TitleWithLiked call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final TitleWithLiked _result;
          if (_cursor.moveToFirst()) {
            final LikedTitleEntity _tmpLikedTitleEntity;
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final long _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _tmpLikedTitleEntity = new LikedTitleEntity(_tmpTitleId,_tmpAddedAt);
            final Long _tmpLastRead;
            if (_cursor.isNull(_cursorIndexOfLastRead)) {
              _tmpLastRead = null;
            } else {
              _tmpLastRead = _cursor.getLong(_cursorIndexOfLastRead);
            }
            _result = new TitleWithLiked(_tmpLikedTitleEntity,_tmpLastRead);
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

  @Override
  public Flow<Integer> countAll() {
    final String _sql = "SELECT COUNT(titleId) FROM LikedTitle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"LikedTitle"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  @Override
  public Flow<List<TitleWithLiked>> getAll(final int limit) {
    final String _sql = "SELECT t.*, rr.lastRead AS lastRead FROM LikedTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId ORDER BY t.addedAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"LikedTitle", "RecentlyReadTitle"}, new Callable<List<TitleWithLiked>>() {
      @Override
      @NonNull
      public List<TitleWithLiked> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final List<TitleWithLiked> _result = new ArrayList<TitleWithLiked>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TitleWithLiked _item;
            final LikedTitleEntity _tmpLikedTitleEntity;
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final long _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _tmpLikedTitleEntity = new LikedTitleEntity(_tmpTitleId,_tmpAddedAt);
            final Long _tmpLastRead;
            if (_cursor.isNull(_cursorIndexOfLastRead)) {
              _tmpLastRead = null;
            } else {
              _tmpLastRead = _cursor.getLong(_cursorIndexOfLastRead);
            }
            _item = new TitleWithLiked(_tmpLikedTitleEntity,_tmpLastRead);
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

  @Override
  public Flow<List<TitleWithLiked>> getAll() {
    final String _sql = "SELECT t.*, rr.lastRead AS lastRead FROM LikedTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId ORDER BY t.addedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"LikedTitle", "RecentlyReadTitle"}, new Callable<List<TitleWithLiked>>() {
      @Override
      @NonNull
      public List<TitleWithLiked> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final List<TitleWithLiked> _result = new ArrayList<TitleWithLiked>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TitleWithLiked _item;
            final LikedTitleEntity _tmpLikedTitleEntity;
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final long _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _tmpLikedTitleEntity = new LikedTitleEntity(_tmpTitleId,_tmpAddedAt);
            final Long _tmpLastRead;
            if (_cursor.isNull(_cursorIndexOfLastRead)) {
              _tmpLastRead = null;
            } else {
              _tmpLastRead = _cursor.getLong(_cursorIndexOfLastRead);
            }
            _item = new TitleWithLiked(_tmpLikedTitleEntity,_tmpLastRead);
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

  @Override
  public Flow<List<TitleWithLiked>> titles(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT t.*, rr.lastRead AS lastRead FROM LikedTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId WHERE t.titleId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"LikedTitle", "RecentlyReadTitle"}, new Callable<List<TitleWithLiked>>() {
      @Override
      @NonNull
      public List<TitleWithLiked> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final List<TitleWithLiked> _result = new ArrayList<TitleWithLiked>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TitleWithLiked _item;
            final LikedTitleEntity _tmpLikedTitleEntity;
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final long _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _tmpLikedTitleEntity = new LikedTitleEntity(_tmpTitleId,_tmpAddedAt);
            final Long _tmpLastRead;
            if (_cursor.isNull(_cursorIndexOfLastRead)) {
              _tmpLastRead = null;
            } else {
              _tmpLastRead = _cursor.getLong(_cursorIndexOfLastRead);
            }
            _item = new TitleWithLiked(_tmpLikedTitleEntity,_tmpLastRead);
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

  @Override
  public Flow<List<String>> ids() {
    final String _sql = "SELECT titleId FROM LikedTitle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"LikedTitle"}, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _item = _tmp;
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

  @Override
  public Flow<List<LikedTitleEntity>> entities(final int limit) {
    final String _sql = "SELECT * FROM LikedTitle LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"LikedTitle"}, new Callable<List<LikedTitleEntity>>() {
      @Override
      @NonNull
      public List<LikedTitleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final List<LikedTitleEntity> _result = new ArrayList<LikedTitleEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LikedTitleEntity _item;
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final long _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _item = new LikedTitleEntity(_tmpTitleId,_tmpAddedAt);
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

  @Override
  public Object deleteById(final List<String> ids, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM LikedTitle WHERE titleId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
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
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
