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

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.SubscribedTitleEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithSubscribed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the SubscribedTitle table, keyed by titleId. The joined rows take lastRead
 * from RecentlyReadTitle.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscribedTitleDao_Impl extends SubscribedTitleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubscribedTitleEntity> __insertionAdapterOfSubscribedTitleEntity;

  private final EntityDeletionOrUpdateAdapter<SubscribedTitleEntity> __deletionAdapterOfSubscribedTitleEntity;

  private final EntityDeletionOrUpdateAdapter<SubscribedTitleEntity> __updateAdapterOfSubscribedTitleEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOpenDate;

  public SubscribedTitleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscribedTitleEntity = new EntityInsertionAdapter<SubscribedTitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `SubscribedTitle` (`titleId`,`addedAt`,`openedDate`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SubscribedTitleEntity entity) {
        statement.bindString(1, entity.getTitleId());
        statement.bindLong(2, entity.getAddedAt());
        if (entity.getOpenedDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getOpenedDate());
        }
      }
    };
    this.__deletionAdapterOfSubscribedTitleEntity = new EntityDeletionOrUpdateAdapter<SubscribedTitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `SubscribedTitle` WHERE `titleId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SubscribedTitleEntity entity) {
        statement.bindString(1, entity.getTitleId());
      }
    };
    this.__updateAdapterOfSubscribedTitleEntity = new EntityDeletionOrUpdateAdapter<SubscribedTitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `SubscribedTitle` SET `titleId` = ?,`addedAt` = ?,`openedDate` = ? WHERE `titleId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SubscribedTitleEntity entity) {
        statement.bindString(1, entity.getTitleId());
        statement.bindLong(2, entity.getAddedAt());
        if (entity.getOpenedDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getOpenedDate());
        }
        statement.bindString(4, entity.getTitleId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SubscribedTitle";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOpenDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE SubscribedTitle SET openedDate = ? WHERE titleId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SubscribedTitleEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSubscribedTitleEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends SubscribedTitleEntity> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfSubscribedTitleEntity.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SubscribedTitleEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfSubscribedTitleEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SubscribedTitleEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfSubscribedTitleEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends SubscribedTitleEntity> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfSubscribedTitleEntity.handleMultiple(entities);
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
    final String _sql = "SELECT COUNT(titleId) FROM SubscribedTitle WHERE titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SubscribedTitle"}, new Callable<Integer>() {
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
  public Flow<TitleWithSubscribed> get(final String id) {
    final String _sql = "SELECT t.*, rr.lastRead AS last_read FROM SubscribedTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId WHERE t.titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SubscribedTitle", "RecentlyReadTitle"}, new Callable<TitleWithSubscribed>() {
      @Override
      @Nullable
      public TitleWithSubscribed call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfOpenedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "openedDate");
          final int _cursorIndexOfLast_read = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read");
          final TitleWithSubscribed _result;
          if (_cursor.moveToFirst()) {
            final SubscribedTitleEntity _tmpSubscribedTitleEntity;
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final long _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            final Long _tmpOpenedDate;
            if (_cursor.isNull(_cursorIndexOfOpenedDate)) {
              _tmpOpenedDate = null;
            } else {
              _tmpOpenedDate = _cursor.getLong(_cursorIndexOfOpenedDate);
            }
            _tmpSubscribedTitleEntity = new SubscribedTitleEntity(_tmpTitleId,_tmpAddedAt,_tmpOpenedDate);
            final Long _tmpLastRead;
            if (_cursor.isNull(_cursorIndexOfLast_read)) {
              _tmpLastRead = null;
            } else {
              _tmpLastRead = _cursor.getLong(_cursorIndexOfLast_read);
            }
            _result = new TitleWithSubscribed(_tmpSubscribedTitleEntity,_tmpLastRead);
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
    final String _sql = "SELECT COUNT(titleId) FROM SubscribedTitle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SubscribedTitle"}, new Callable<Integer>() {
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
  public Flow<List<TitleWithSubscribed>> getAll(final int limit) {
    final String _sql = "SELECT t.*, rr.lastRead AS last_read FROM SubscribedTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId ORDER BY t.addedAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SubscribedTitle", "RecentlyReadTitle"}, new Callable<List<TitleWithSubscribed>>() {
      @Override
      @NonNull
      public List<TitleWithSubscribed> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfOpenedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "openedDate");
          final int _cursorIndexOfLast_read = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read");
          final List<TitleWithSubscribed> _result = new ArrayList<TitleWithSubscribed>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TitleWithSubscribed _item;
            final SubscribedTitleEntity _tmpSubscribedTitleEntity;
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final long _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            final Long _tmpOpenedDate;
            if (_cursor.isNull(_cursorIndexOfOpenedDate)) {
              _tmpOpenedDate = null;
            } else {
              _tmpOpenedDate = _cursor.getLong(_cursorIndexOfOpenedDate);
            }
            _tmpSubscribedTitleEntity = new SubscribedTitleEntity(_tmpTitleId,_tmpAddedAt,_tmpOpenedDate);
            final Long _tmpLastRead;
            if (_cursor.isNull(_cursorIndexOfLast_read)) {
              _tmpLastRead = null;
            } else {
              _tmpLastRead = _cursor.getLong(_cursorIndexOfLast_read);
            }
            _item = new TitleWithSubscribed(_tmpSubscribedTitleEntity,_tmpLastRead);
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
  public Flow<List<TitleWithSubscribed>> getAll() {
    final String _sql = "SELECT t.*, rr.lastRead AS last_read FROM SubscribedTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId ORDER BY t.addedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SubscribedTitle", "RecentlyReadTitle"}, new Callable<List<TitleWithSubscribed>>() {
      @Override
      @NonNull
      public List<TitleWithSubscribed> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfOpenedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "openedDate");
          final int _cursorIndexOfLast_read = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read");
          final List<TitleWithSubscribed> _result = new ArrayList<TitleWithSubscribed>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TitleWithSubscribed _item;
            final SubscribedTitleEntity _tmpSubscribedTitleEntity;
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final long _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            final Long _tmpOpenedDate;
            if (_cursor.isNull(_cursorIndexOfOpenedDate)) {
              _tmpOpenedDate = null;
            } else {
              _tmpOpenedDate = _cursor.getLong(_cursorIndexOfOpenedDate);
            }
            _tmpSubscribedTitleEntity = new SubscribedTitleEntity(_tmpTitleId,_tmpAddedAt,_tmpOpenedDate);
            final Long _tmpLastRead;
            if (_cursor.isNull(_cursorIndexOfLast_read)) {
              _tmpLastRead = null;
            } else {
              _tmpLastRead = _cursor.getLong(_cursorIndexOfLast_read);
            }
            _item = new TitleWithSubscribed(_tmpSubscribedTitleEntity,_tmpLastRead);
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
  public Flow<List<TitleWithSubscribed>> titles(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT t.*, rr.lastRead AS last_read FROM SubscribedTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId WHERE t.titleId IN (");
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
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SubscribedTitle", "RecentlyReadTitle"}, new Callable<List<TitleWithSubscribed>>() {
      @Override
      @NonNull
      public List<TitleWithSubscribed> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfOpenedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "openedDate");
          final int _cursorIndexOfLast_read = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read");
          final List<TitleWithSubscribed> _result = new ArrayList<TitleWithSubscribed>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TitleWithSubscribed _item;
            final SubscribedTitleEntity _tmpSubscribedTitleEntity;
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final long _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            final Long _tmpOpenedDate;
            if (_cursor.isNull(_cursorIndexOfOpenedDate)) {
              _tmpOpenedDate = null;
            } else {
              _tmpOpenedDate = _cursor.getLong(_cursorIndexOfOpenedDate);
            }
            _tmpSubscribedTitleEntity = new SubscribedTitleEntity(_tmpTitleId,_tmpAddedAt,_tmpOpenedDate);
            final Long _tmpLastRead;
            if (_cursor.isNull(_cursorIndexOfLast_read)) {
              _tmpLastRead = null;
            } else {
              _tmpLastRead = _cursor.getLong(_cursorIndexOfLast_read);
            }
            _item = new TitleWithSubscribed(_tmpSubscribedTitleEntity,_tmpLastRead);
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
    final String _sql = "SELECT titleId FROM SubscribedTitle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SubscribedTitle"}, new Callable<List<String>>() {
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
  public Flow<List<SubscribedTitleEntity>> entities(final int limit) {
    final String _sql = "SELECT * FROM SubscribedTitle LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SubscribedTitle"}, new Callable<List<SubscribedTitleEntity>>() {
      @Override
      @NonNull
      public List<SubscribedTitleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfOpenedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "openedDate");
          final List<SubscribedTitleEntity> _result = new ArrayList<SubscribedTitleEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubscribedTitleEntity _item;
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final long _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            final Long _tmpOpenedDate;
            if (_cursor.isNull(_cursorIndexOfOpenedDate)) {
              _tmpOpenedDate = null;
            } else {
              _tmpOpenedDate = _cursor.getLong(_cursorIndexOfOpenedDate);
            }
            _item = new SubscribedTitleEntity(_tmpTitleId,_tmpAddedAt,_tmpOpenedDate);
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
        _stringBuilder.append("DELETE FROM SubscribedTitle WHERE titleId IN (");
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

  @Override
  public Object updateOpenDate(final String titleId, final long date, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOpenDate.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, date);
        _argIndex++;
        if (titleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, titleId);
        }
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateOpenDate.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
