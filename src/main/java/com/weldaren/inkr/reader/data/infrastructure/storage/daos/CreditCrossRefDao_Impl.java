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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreditCrossRef;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.CreatorWorkCrossRefEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.CreditTitleCrossRefEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the Credit table, keyed by titleId, creatorId
 * and role. The credit and creator-work classes write their own subsets of
 * its columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditCrossRefDao_Impl extends CreditCrossRefDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CreditCrossRef> __insertionAdapterOfCreditCrossRef;

  private final EntityDeletionOrUpdateAdapter<CreditCrossRef> __deletionAdapterOfCreditCrossRef;

  private final EntityDeletionOrUpdateAdapter<CreditCrossRef> __updateAdapterOfCreditCrossRef;

  private final EntityInsertionAdapter<CreditTitleCrossRefEntity> __insertionAdapterOfCreditTitleCrossRefEntity;

  private final EntityDeletionOrUpdateAdapter<CreditTitleCrossRefEntity> __updateAdapterOfCreditTitleCrossRefEntity;

  private final EntityInsertionAdapter<CreatorWorkCrossRefEntity> __insertionAdapterOfCreatorWorkCrossRefEntity;

  private final EntityDeletionOrUpdateAdapter<CreatorWorkCrossRefEntity> __updateAdapterOfCreatorWorkCrossRefEntity;

  public CreditCrossRefDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreditCrossRef = new EntityInsertionAdapter<CreditCrossRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Credit` (`titleId`,`creatorId`,`role`,`titleOrder`,`authorOrder`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CreditCrossRef entity) {
        statement.bindString(1, entity.getTitleId());
        statement.bindString(2, entity.getCreatorId());
        statement.bindString(3, entity.getRole());
        if (entity.getTitleOrder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTitleOrder());
        }
        if (entity.getAuthorOrder() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getAuthorOrder());
        }
      }
    };
    this.__deletionAdapterOfCreditCrossRef = new EntityDeletionOrUpdateAdapter<CreditCrossRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Credit` WHERE `titleId` = ? AND `creatorId` = ? AND `role` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CreditCrossRef entity) {
        statement.bindString(1, entity.getTitleId());
        statement.bindString(2, entity.getCreatorId());
        statement.bindString(3, entity.getRole());
      }
    };
    this.__updateAdapterOfCreditCrossRef = new EntityDeletionOrUpdateAdapter<CreditCrossRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Credit` SET `titleId` = ?,`creatorId` = ?,`role` = ?,`titleOrder` = ?,`authorOrder` = ? WHERE `titleId` = ? AND `creatorId` = ? AND `role` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CreditCrossRef entity) {
        statement.bindString(1, entity.getTitleId());
        statement.bindString(2, entity.getCreatorId());
        statement.bindString(3, entity.getRole());
        if (entity.getTitleOrder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTitleOrder());
        }
        if (entity.getAuthorOrder() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getAuthorOrder());
        }
        statement.bindString(6, entity.getTitleId());
        statement.bindString(7, entity.getCreatorId());
        statement.bindString(8, entity.getRole());
      }
    };
    this.__insertionAdapterOfCreditTitleCrossRefEntity = new EntityInsertionAdapter<CreditTitleCrossRefEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Credit` (`titleId`,`creatorId`,`role`,`authorOrder`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CreditTitleCrossRefEntity entity) {
        statement.bindString(1, entity.getTitleId());
        statement.bindString(2, entity.getCreatorId());
        statement.bindString(3, entity.getRole());
        statement.bindLong(4, entity.getAuthorOrder());
      }
    };
    this.__updateAdapterOfCreditTitleCrossRefEntity = new EntityDeletionOrUpdateAdapter<CreditTitleCrossRefEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Credit` SET `titleId` = ?,`creatorId` = ?,`role` = ?,`authorOrder` = ? WHERE `titleId` = ? AND `creatorId` = ? AND `role` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CreditTitleCrossRefEntity entity) {
        statement.bindString(1, entity.getTitleId());
        statement.bindString(2, entity.getCreatorId());
        statement.bindString(3, entity.getRole());
        statement.bindLong(4, entity.getAuthorOrder());
        statement.bindString(5, entity.getTitleId());
        statement.bindString(6, entity.getCreatorId());
        statement.bindString(7, entity.getRole());
      }
    };
    this.__insertionAdapterOfCreatorWorkCrossRefEntity = new EntityInsertionAdapter<CreatorWorkCrossRefEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Credit` (`titleId`,`creatorId`,`role`,`titleOrder`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CreatorWorkCrossRefEntity entity) {
        statement.bindString(1, entity.getTitleId());
        statement.bindString(2, entity.getCreatorId());
        statement.bindString(3, entity.getRole());
        statement.bindLong(4, entity.getTitleOrder());
      }
    };
    this.__updateAdapterOfCreatorWorkCrossRefEntity = new EntityDeletionOrUpdateAdapter<CreatorWorkCrossRefEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Credit` SET `titleId` = ?,`creatorId` = ?,`role` = ?,`titleOrder` = ? WHERE `titleId` = ? AND `creatorId` = ? AND `role` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CreatorWorkCrossRefEntity entity) {
        statement.bindString(1, entity.getTitleId());
        statement.bindString(2, entity.getCreatorId());
        statement.bindString(3, entity.getRole());
        statement.bindLong(4, entity.getTitleOrder());
        statement.bindString(5, entity.getTitleId());
        statement.bindString(6, entity.getCreatorId());
        statement.bindString(7, entity.getRole());
      }
    };
  }

  @Override
  public Object insert(final CreditCrossRef entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCreditCrossRef.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends CreditCrossRef> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfCreditCrossRef.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final CreditCrossRef entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfCreditCrossRef.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final CreditCrossRef entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfCreditCrossRef.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends CreditCrossRef> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfCreditCrossRef.handleMultiple(entities);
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
  public Flow<List<CreditCrossRef>> getByTitleId(final String titleId) {
    final String _sql = "SELECT * FROM Credit WHERE titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Credit"}, new Callable<List<CreditCrossRef>>() {
      @Override
      @NonNull
      public List<CreditCrossRef> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfTitleOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "titleOrder");
          final int _cursorIndexOfAuthorOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "authorOrder");
          final List<CreditCrossRef> _result = new ArrayList<CreditCrossRef>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CreditCrossRef _item;
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final String _tmpCreatorId;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreatorId = null;
            } else {
              _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final Integer _tmpTitleOrder;
            if (_cursor.isNull(_cursorIndexOfTitleOrder)) {
              _tmpTitleOrder = null;
            } else {
              _tmpTitleOrder = _cursor.getInt(_cursorIndexOfTitleOrder);
            }
            final Integer _tmpAuthorOrder;
            if (_cursor.isNull(_cursorIndexOfAuthorOrder)) {
              _tmpAuthorOrder = null;
            } else {
              _tmpAuthorOrder = _cursor.getInt(_cursorIndexOfAuthorOrder);
            }
            _item = new CreditCrossRef(_tmpTitleId,_tmpCreatorId,_tmpRole,_tmpTitleOrder,_tmpAuthorOrder);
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
  public Flow<List<CreditCrossRef>> getByCreatorIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Credit WHERE creatorId in (");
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
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Credit"}, new Callable<List<CreditCrossRef>>() {
      @Override
      @NonNull
      public List<CreditCrossRef> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfTitleOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "titleOrder");
          final int _cursorIndexOfAuthorOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "authorOrder");
          final List<CreditCrossRef> _result = new ArrayList<CreditCrossRef>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CreditCrossRef _item;
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final String _tmpCreatorId;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreatorId = null;
            } else {
              _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final Integer _tmpTitleOrder;
            if (_cursor.isNull(_cursorIndexOfTitleOrder)) {
              _tmpTitleOrder = null;
            } else {
              _tmpTitleOrder = _cursor.getInt(_cursorIndexOfTitleOrder);
            }
            final Integer _tmpAuthorOrder;
            if (_cursor.isNull(_cursorIndexOfAuthorOrder)) {
              _tmpAuthorOrder = null;
            } else {
              _tmpAuthorOrder = _cursor.getInt(_cursorIndexOfAuthorOrder);
            }
            _item = new CreditCrossRef(_tmpTitleId,_tmpCreatorId,_tmpRole,_tmpTitleOrder,_tmpAuthorOrder);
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
  public Object deleteCreatorsForTitle(final List<String> creatorIds, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Credit WHERE creatorId in (");
        final int _inputSize = creatorIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : creatorIds) {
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
  public Object deleteTitlesForCreator(final List<String> titleIds, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Credit WHERE titleId in (");
        final int _inputSize = titleIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : titleIds) {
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
  public List<String> getCreatorIdsForTitle(final String titleId) {
    final String _sql = "SELECT creatorId FROM Credit WHERE titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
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
      _statement.release();
    }
  }

  @Override
  public List<String> getTitleIdsForCreator(final String creatorId) {
    final String _sql = "SELECT titleId FROM Credit WHERE creatorId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (creatorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, creatorId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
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
      _statement.release();
    }
  }

  @Override
  public Object insertAllCredits(final List<CreditTitleCrossRefEntity> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfCreditTitleCrossRefEntity.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAllCredits(final List<CreditTitleCrossRefEntity> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfCreditTitleCrossRefEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllCreatorWorks(final List<CreatorWorkCrossRefEntity> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfCreatorWorkCrossRefEntity.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAllCreatorWorks(final List<CreatorWorkCrossRefEntity> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfCreatorWorkCrossRefEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
