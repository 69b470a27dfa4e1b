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

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CustomFilterEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.converters.ListTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the CustomFilter table, keyed by id. The list columns are
 * stored as text through ListTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomFilterDao_Impl extends CustomFilterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomFilterEntity> __insertionAdapterOfCustomFilterEntity;

  private final EntityDeletionOrUpdateAdapter<CustomFilterEntity> __deletionAdapterOfCustomFilterEntity;

  private final EntityDeletionOrUpdateAdapter<CustomFilterEntity> __updateAdapterOfCustomFilterEntity;

  private final SharedSQLiteStatement __preparedStmtOfMakeCustomFilterPermanent;

  private final SharedSQLiteStatement __preparedStmtOfRemoveNotPermanentCustoms;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final ListTypeConverter __listTypeConverter = new ListTypeConverter();

  public CustomFilterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomFilterEntity = new EntityInsertionAdapter<CustomFilterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `CustomFilter` (`id`,`styleOrigins`,`status`,`unlockMethods`,`includeGenres`,`excludeGenres`,`updatedAt`,`permanent`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomFilterEntity entity) {
        statement.bindLong(1, entity.getId());
        final String _tmpConv2 = __listTypeConverter.fromListStringToString(entity.getStyleOrigins());
        if (_tmpConv2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmpConv2);
        }
        final String _tmpConv3 = __listTypeConverter.fromListStringToString(entity.getStatus());
        if (_tmpConv3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmpConv3);
        }
        final String _tmpConv4 = __listTypeConverter.fromListStringToString(entity.getUnlockMethods());
        if (_tmpConv4 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpConv4);
        }
        final String _tmpConv5 = __listTypeConverter.fromListStringToString(entity.getIncludeGenres());
        if (_tmpConv5 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmpConv5);
        }
        final String _tmpConv6 = __listTypeConverter.fromListStringToString(entity.getExcludeGenres());
        if (_tmpConv6 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpConv6);
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getUpdatedAt());
        }
        statement.bindLong(8, entity.getPermanent());
      }
    };
    this.__deletionAdapterOfCustomFilterEntity = new EntityDeletionOrUpdateAdapter<CustomFilterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `CustomFilter` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomFilterEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfCustomFilterEntity = new EntityDeletionOrUpdateAdapter<CustomFilterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `CustomFilter` SET `id` = ?,`styleOrigins` = ?,`status` = ?,`unlockMethods` = ?,`includeGenres` = ?,`excludeGenres` = ?,`updatedAt` = ?,`permanent` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomFilterEntity entity) {
        statement.bindLong(1, entity.getId());
        final String _tmpConv2 = __listTypeConverter.fromListStringToString(entity.getStyleOrigins());
        if (_tmpConv2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmpConv2);
        }
        final String _tmpConv3 = __listTypeConverter.fromListStringToString(entity.getStatus());
        if (_tmpConv3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmpConv3);
        }
        final String _tmpConv4 = __listTypeConverter.fromListStringToString(entity.getUnlockMethods());
        if (_tmpConv4 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpConv4);
        }
        final String _tmpConv5 = __listTypeConverter.fromListStringToString(entity.getIncludeGenres());
        if (_tmpConv5 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmpConv5);
        }
        final String _tmpConv6 = __listTypeConverter.fromListStringToString(entity.getExcludeGenres());
        if (_tmpConv6 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpConv6);
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getUpdatedAt());
        }
        statement.bindLong(8, entity.getPermanent());
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfMakeCustomFilterPermanent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE CustomFilter SET permanent = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveNotPermanentCustoms = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CustomFilter WHERE permanent == 0";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CustomFilter";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final CustomFilterEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCustomFilterEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends CustomFilterEntity> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfCustomFilterEntity.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final CustomFilterEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfCustomFilterEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final CustomFilterEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfCustomFilterEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends CustomFilterEntity> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfCustomFilterEntity.handleMultiple(entities);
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
  public Flow<List<CustomFilterEntity>> getAllCustoms() {
    final String _sql = "SELECT * FROM CustomFilter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CustomFilter"}, new Callable<List<CustomFilterEntity>>() {
      @Override
      @NonNull
      public List<CustomFilterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStyleOrigins = CursorUtil.getColumnIndexOrThrow(_cursor, "styleOrigins");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUnlockMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockMethods");
          final int _cursorIndexOfIncludeGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "includeGenres");
          final int _cursorIndexOfExcludeGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "excludeGenres");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfPermanent = CursorUtil.getColumnIndexOrThrow(_cursor, "permanent");
          final List<CustomFilterEntity> _result = new ArrayList<CustomFilterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomFilterEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStyleOrigins)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStyleOrigins);
            }
            final List<String> _tmpStyleOrigins = __listTypeConverter.fromStringToListString(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            final List<String> _tmpStatus = __listTypeConverter.fromStringToListString(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUnlockMethods)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUnlockMethods);
            }
            final List<String> _tmpUnlockMethods = __listTypeConverter.fromStringToListString(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIncludeGenres)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIncludeGenres);
            }
            final List<String> _tmpIncludeGenres = __listTypeConverter.fromStringToListString(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExcludeGenres)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfExcludeGenres);
            }
            final List<String> _tmpExcludeGenres = __listTypeConverter.fromStringToListString(_tmp_5);
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final int _tmpPermanent = _cursor.getInt(_cursorIndexOfPermanent);
            _item = new CustomFilterEntity(_tmpId,_tmpStyleOrigins,_tmpStatus,_tmpUnlockMethods,_tmpIncludeGenres,_tmpExcludeGenres,_tmpUpdatedAt,_tmpPermanent);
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
  public Flow<CustomFilterEntity> getCustomByID(final int id) {
    final String _sql = "SELECT * FROM CustomFilter WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CustomFilter"}, new Callable<CustomFilterEntity>() {
      @Override
      @Nullable
      public CustomFilterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStyleOrigins = CursorUtil.getColumnIndexOrThrow(_cursor, "styleOrigins");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUnlockMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockMethods");
          final int _cursorIndexOfIncludeGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "includeGenres");
          final int _cursorIndexOfExcludeGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "excludeGenres");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfPermanent = CursorUtil.getColumnIndexOrThrow(_cursor, "permanent");
          final CustomFilterEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStyleOrigins)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStyleOrigins);
            }
            final List<String> _tmpStyleOrigins = __listTypeConverter.fromStringToListString(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            final List<String> _tmpStatus = __listTypeConverter.fromStringToListString(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUnlockMethods)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUnlockMethods);
            }
            final List<String> _tmpUnlockMethods = __listTypeConverter.fromStringToListString(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIncludeGenres)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIncludeGenres);
            }
            final List<String> _tmpIncludeGenres = __listTypeConverter.fromStringToListString(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExcludeGenres)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfExcludeGenres);
            }
            final List<String> _tmpExcludeGenres = __listTypeConverter.fromStringToListString(_tmp_5);
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final int _tmpPermanent = _cursor.getInt(_cursorIndexOfPermanent);
            _result = new CustomFilterEntity(_tmpId,_tmpStyleOrigins,_tmpStatus,_tmpUnlockMethods,_tmpIncludeGenres,_tmpExcludeGenres,_tmpUpdatedAt,_tmpPermanent);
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
  public Object removeCustomByIDs(final List<Integer> id, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM CustomFilter WHERE id IN (");
        final int _inputSize = id.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : id) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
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
  public Object makeCustomFilterPermanent(final int id, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMakeCustomFilterPermanent.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfMakeCustomFilterPermanent.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object removeNotPermanentCustoms(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveNotPermanentCustoms.acquire();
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
          __preparedStmtOfRemoveNotPermanentCustoms.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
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
