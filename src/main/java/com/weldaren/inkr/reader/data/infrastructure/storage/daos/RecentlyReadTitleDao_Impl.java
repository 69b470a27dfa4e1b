package com.weldaren.inkr.reader.data.infrastructure.storage.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RecentlyReadTitleEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.converters.ListTypeConverter;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.converters.ObjectTypeConverter;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.LoadableImageEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithReadingProgress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the RecentlyReadTitle table, keyed by titleId. Each
 * TitleWithReadingProgress carries the last read chapter and all chapters of
 * its title.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentlyReadTitleDao_Impl extends RecentlyReadTitleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentlyReadTitleEntity> __insertionAdapterOfRecentlyReadTitleEntity;

  private final EntityDeletionOrUpdateAdapter<RecentlyReadTitleEntity> __deletionAdapterOfRecentlyReadTitleEntity;

  private final EntityDeletionOrUpdateAdapter<RecentlyReadTitleEntity> __updateAdapterOfRecentlyReadTitleEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final ListTypeConverter __listTypeConverter = new ListTypeConverter();

  private final ObjectTypeConverter __objectTypeConverter = new ObjectTypeConverter();

  public RecentlyReadTitleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentlyReadTitleEntity = new EntityInsertionAdapter<RecentlyReadTitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `RecentlyReadTitle` (`titleId`,`chapterId`,`lastRead`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentlyReadTitleEntity entity) {
        statement.bindString(1, entity.getTitleId());
        statement.bindString(2, entity.getChapterId());
        statement.bindLong(3, entity.getLastRead());
      }
    };
    this.__deletionAdapterOfRecentlyReadTitleEntity = new EntityDeletionOrUpdateAdapter<RecentlyReadTitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `RecentlyReadTitle` WHERE `titleId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentlyReadTitleEntity entity) {
        statement.bindString(1, entity.getTitleId());
      }
    };
    this.__updateAdapterOfRecentlyReadTitleEntity = new EntityDeletionOrUpdateAdapter<RecentlyReadTitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `RecentlyReadTitle` SET `titleId` = ?,`chapterId` = ?,`lastRead` = ? WHERE `titleId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentlyReadTitleEntity entity) {
        statement.bindString(1, entity.getTitleId());
        statement.bindString(2, entity.getChapterId());
        statement.bindLong(3, entity.getLastRead());
        statement.bindString(4, entity.getTitleId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM RecentlyReadTitle";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final RecentlyReadTitleEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRecentlyReadTitleEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends RecentlyReadTitleEntity> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfRecentlyReadTitleEntity.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final RecentlyReadTitleEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfRecentlyReadTitleEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final RecentlyReadTitleEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfRecentlyReadTitleEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends RecentlyReadTitleEntity> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfRecentlyReadTitleEntity.handleMultiple(entities);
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
    final String _sql = "SELECT COUNT(titleId) FROM RecentlyReadTitle WHERE titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"RecentlyReadTitle"}, new Callable<Integer>() {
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
  public Flow<TitleWithReadingProgress> get(final String id) {
    final String _sql = "SELECT * FROM RecentlyReadTitle WHERE titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Chapter", "RecentlyReadTitle"}, new Callable<TitleWithReadingProgress>() {
      @Override
      @Nullable
      public TitleWithReadingProgress call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
            final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
            final ArrayMap<String, ChapterEntity> _collection0 = new ArrayMap<String, ChapterEntity>();
            final ArrayMap<String, ArrayList<ChapterEntity>> _collection1 = new ArrayMap<String, ArrayList<ChapterEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey0;
              if (_cursor.isNull(_cursorIndexOfChapterId)) {
                _tmpKey0 = null;
              } else {
                _tmpKey0 = _cursor.getString(_cursorIndexOfChapterId);
              }
              if (_tmpKey0 != null && !_collection0.containsKey(_tmpKey0)) {
                _collection0.put(_tmpKey0, null);
              }
              final String _tmpKey1;
              if (_cursor.isNull(_cursorIndexOfTitleId)) {
                _tmpKey1 = null;
              } else {
                _tmpKey1 = _cursor.getString(_cursorIndexOfTitleId);
              }
              if (_tmpKey1 != null && !_collection1.containsKey(_tmpKey1)) {
                _collection1.put(_tmpKey1, new ArrayList<ChapterEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipchaptersAsChapterEntity(_collection0);
            __fetchRelationshipchaptersAsChapterEntity_1(_collection1);
            final TitleWithReadingProgress _result;
            if (_cursor.moveToFirst()) {
              final RecentlyReadTitleEntity _tmpRecentlyReadTitleEntity;
              final String _tmpTitleId;
              if (_cursor.isNull(_cursorIndexOfTitleId)) {
                _tmpTitleId = null;
              } else {
                _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
              }
              final String _tmpChapterId;
              if (_cursor.isNull(_cursorIndexOfChapterId)) {
                _tmpChapterId = null;
              } else {
                _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
              }
              final long _tmpLastRead = _cursor.getLong(_cursorIndexOfLastRead);
              _tmpRecentlyReadTitleEntity = new RecentlyReadTitleEntity(_tmpTitleId,_tmpChapterId,_tmpLastRead);
              final String _tmpKeyOf0;
              if (_cursor.isNull(_cursorIndexOfChapterId)) {
                _tmpKeyOf0 = null;
              } else {
                _tmpKeyOf0 = _cursor.getString(_cursorIndexOfChapterId);
              }
              ChapterEntity _tmpRelation0 = _tmpKeyOf0 == null ? null : _collection0.get(_tmpKeyOf0);
              final String _tmpKeyOf1;
              if (_cursor.isNull(_cursorIndexOfTitleId)) {
                _tmpKeyOf1 = null;
              } else {
                _tmpKeyOf1 = _cursor.getString(_cursorIndexOfTitleId);
              }
              ArrayList<ChapterEntity> _tmpRelation1 = _tmpKeyOf1 == null ? null : _collection1.get(_tmpKeyOf1);
              if (_tmpRelation1 == null) {
                _tmpRelation1 = new ArrayList<ChapterEntity>();
              }
              _result = new TitleWithReadingProgress(_tmpRecentlyReadTitleEntity,_tmpRelation0,_tmpRelation1);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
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
    final String _sql = "SELECT COUNT(titleId) FROM RecentlyReadTitle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"RecentlyReadTitle"}, new Callable<Integer>() {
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
  public Flow<List<TitleWithReadingProgress>> getAll(final int limit) {
    final String _sql = "SELECT * FROM RecentlyReadTitle ORDER BY lastRead DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Chapter", "RecentlyReadTitle"}, new Callable<List<TitleWithReadingProgress>>() {
      @Override
      @NonNull
      public List<TitleWithReadingProgress> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
            final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
            final ArrayMap<String, ChapterEntity> _collection0 = new ArrayMap<String, ChapterEntity>();
            final ArrayMap<String, ArrayList<ChapterEntity>> _collection1 = new ArrayMap<String, ArrayList<ChapterEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey0;
              if (_cursor.isNull(_cursorIndexOfChapterId)) {
                _tmpKey0 = null;
              } else {
                _tmpKey0 = _cursor.getString(_cursorIndexOfChapterId);
              }
              if (_tmpKey0 != null && !_collection0.containsKey(_tmpKey0)) {
                _collection0.put(_tmpKey0, null);
              }
              final String _tmpKey1;
              if (_cursor.isNull(_cursorIndexOfTitleId)) {
                _tmpKey1 = null;
              } else {
                _tmpKey1 = _cursor.getString(_cursorIndexOfTitleId);
              }
              if (_tmpKey1 != null && !_collection1.containsKey(_tmpKey1)) {
                _collection1.put(_tmpKey1, new ArrayList<ChapterEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipchaptersAsChapterEntity(_collection0);
            __fetchRelationshipchaptersAsChapterEntity_1(_collection1);
            final List<TitleWithReadingProgress> _result = new ArrayList<TitleWithReadingProgress>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TitleWithReadingProgress _item;
              final RecentlyReadTitleEntity _tmpRecentlyReadTitleEntity;
              final String _tmpTitleId;
              if (_cursor.isNull(_cursorIndexOfTitleId)) {
                _tmpTitleId = null;
              } else {
                _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
              }
              final String _tmpChapterId;
              if (_cursor.isNull(_cursorIndexOfChapterId)) {
                _tmpChapterId = null;
              } else {
                _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
              }
              final long _tmpLastRead = _cursor.getLong(_cursorIndexOfLastRead);
              _tmpRecentlyReadTitleEntity = new RecentlyReadTitleEntity(_tmpTitleId,_tmpChapterId,_tmpLastRead);
              final String _tmpKeyOf0;
              if (_cursor.isNull(_cursorIndexOfChapterId)) {
                _tmpKeyOf0 = null;
              } else {
                _tmpKeyOf0 = _cursor.getString(_cursorIndexOfChapterId);
              }
              ChapterEntity _tmpRelation0 = _tmpKeyOf0 == null ? null : _collection0.get(_tmpKeyOf0);
              final String _tmpKeyOf1;
              if (_cursor.isNull(_cursorIndexOfTitleId)) {
                _tmpKeyOf1 = null;
              } else {
                _tmpKeyOf1 = _cursor.getString(_cursorIndexOfTitleId);
              }
              ArrayList<ChapterEntity> _tmpRelation1 = _tmpKeyOf1 == null ? null : _collection1.get(_tmpKeyOf1);
              if (_tmpRelation1 == null) {
                _tmpRelation1 = new ArrayList<ChapterEntity>();
              }
              _item = new TitleWithReadingProgress(_tmpRecentlyReadTitleEntity,_tmpRelation0,_tmpRelation1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<TitleWithReadingProgress>> getAll() {
    final String _sql = "SELECT * FROM RecentlyReadTitle ORDER BY lastRead DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Chapter", "RecentlyReadTitle"}, new Callable<List<TitleWithReadingProgress>>() {
      @Override
      @NonNull
      public List<TitleWithReadingProgress> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
            final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
            final ArrayMap<String, ChapterEntity> _collection0 = new ArrayMap<String, ChapterEntity>();
            final ArrayMap<String, ArrayList<ChapterEntity>> _collection1 = new ArrayMap<String, ArrayList<ChapterEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey0;
              if (_cursor.isNull(_cursorIndexOfChapterId)) {
                _tmpKey0 = null;
              } else {
                _tmpKey0 = _cursor.getString(_cursorIndexOfChapterId);
              }
              if (_tmpKey0 != null && !_collection0.containsKey(_tmpKey0)) {
                _collection0.put(_tmpKey0, null);
              }
              final String _tmpKey1;
              if (_cursor.isNull(_cursorIndexOfTitleId)) {
                _tmpKey1 = null;
              } else {
                _tmpKey1 = _cursor.getString(_cursorIndexOfTitleId);
              }
              if (_tmpKey1 != null && !_collection1.containsKey(_tmpKey1)) {
                _collection1.put(_tmpKey1, new ArrayList<ChapterEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipchaptersAsChapterEntity(_collection0);
            __fetchRelationshipchaptersAsChapterEntity_1(_collection1);
            final List<TitleWithReadingProgress> _result = new ArrayList<TitleWithReadingProgress>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TitleWithReadingProgress _item;
              final RecentlyReadTitleEntity _tmpRecentlyReadTitleEntity;
              final String _tmpTitleId;
              if (_cursor.isNull(_cursorIndexOfTitleId)) {
                _tmpTitleId = null;
              } else {
                _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
              }
              final String _tmpChapterId;
              if (_cursor.isNull(_cursorIndexOfChapterId)) {
                _tmpChapterId = null;
              } else {
                _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
              }
              final long _tmpLastRead = _cursor.getLong(_cursorIndexOfLastRead);
              _tmpRecentlyReadTitleEntity = new RecentlyReadTitleEntity(_tmpTitleId,_tmpChapterId,_tmpLastRead);
              final String _tmpKeyOf0;
              if (_cursor.isNull(_cursorIndexOfChapterId)) {
                _tmpKeyOf0 = null;
              } else {
                _tmpKeyOf0 = _cursor.getString(_cursorIndexOfChapterId);
              }
              ChapterEntity _tmpRelation0 = _tmpKeyOf0 == null ? null : _collection0.get(_tmpKeyOf0);
              final String _tmpKeyOf1;
              if (_cursor.isNull(_cursorIndexOfTitleId)) {
                _tmpKeyOf1 = null;
              } else {
                _tmpKeyOf1 = _cursor.getString(_cursorIndexOfTitleId);
              }
              ArrayList<ChapterEntity> _tmpRelation1 = _tmpKeyOf1 == null ? null : _collection1.get(_tmpKeyOf1);
              if (_tmpRelation1 == null) {
                _tmpRelation1 = new ArrayList<ChapterEntity>();
              }
              _item = new TitleWithReadingProgress(_tmpRecentlyReadTitleEntity,_tmpRelation0,_tmpRelation1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<TitleWithReadingProgress>> titles(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM RecentlyReadTitle WHERE titleId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY lastRead DESC");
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
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Chapter", "RecentlyReadTitle"}, new Callable<List<TitleWithReadingProgress>>() {
      @Override
      @NonNull
      public List<TitleWithReadingProgress> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
            final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
            final ArrayMap<String, ChapterEntity> _collection0 = new ArrayMap<String, ChapterEntity>();
            final ArrayMap<String, ArrayList<ChapterEntity>> _collection1 = new ArrayMap<String, ArrayList<ChapterEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey0;
              if (_cursor.isNull(_cursorIndexOfChapterId)) {
                _tmpKey0 = null;
              } else {
                _tmpKey0 = _cursor.getString(_cursorIndexOfChapterId);
              }
              if (_tmpKey0 != null && !_collection0.containsKey(_tmpKey0)) {
                _collection0.put(_tmpKey0, null);
              }
              final String _tmpKey1;
              if (_cursor.isNull(_cursorIndexOfTitleId)) {
                _tmpKey1 = null;
              } else {
                _tmpKey1 = _cursor.getString(_cursorIndexOfTitleId);
              }
              if (_tmpKey1 != null && !_collection1.containsKey(_tmpKey1)) {
                _collection1.put(_tmpKey1, new ArrayList<ChapterEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipchaptersAsChapterEntity(_collection0);
            __fetchRelationshipchaptersAsChapterEntity_1(_collection1);
            final List<TitleWithReadingProgress> _result = new ArrayList<TitleWithReadingProgress>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TitleWithReadingProgress _item;
              final RecentlyReadTitleEntity _tmpRecentlyReadTitleEntity;
              final String _tmpTitleId;
              if (_cursor.isNull(_cursorIndexOfTitleId)) {
                _tmpTitleId = null;
              } else {
                _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
              }
              final String _tmpChapterId;
              if (_cursor.isNull(_cursorIndexOfChapterId)) {
                _tmpChapterId = null;
              } else {
                _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
              }
              final long _tmpLastRead = _cursor.getLong(_cursorIndexOfLastRead);
              _tmpRecentlyReadTitleEntity = new RecentlyReadTitleEntity(_tmpTitleId,_tmpChapterId,_tmpLastRead);
              final String _tmpKeyOf0;
              if (_cursor.isNull(_cursorIndexOfChapterId)) {
                _tmpKeyOf0 = null;
              } else {
                _tmpKeyOf0 = _cursor.getString(_cursorIndexOfChapterId);
              }
              ChapterEntity _tmpRelation0 = _tmpKeyOf0 == null ? null : _collection0.get(_tmpKeyOf0);
              final String _tmpKeyOf1;
              if (_cursor.isNull(_cursorIndexOfTitleId)) {
                _tmpKeyOf1 = null;
              } else {
                _tmpKeyOf1 = _cursor.getString(_cursorIndexOfTitleId);
              }
              ArrayList<ChapterEntity> _tmpRelation1 = _tmpKeyOf1 == null ? null : _collection1.get(_tmpKeyOf1);
              if (_tmpRelation1 == null) {
                _tmpRelation1 = new ArrayList<ChapterEntity>();
              }
              _item = new TitleWithReadingProgress(_tmpRecentlyReadTitleEntity,_tmpRelation0,_tmpRelation1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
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
    final String _sql = "SELECT titleId FROM RecentlyReadTitle ORDER BY lastRead DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"RecentlyReadTitle"}, new Callable<List<String>>() {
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
  public Flow<List<RecentlyReadTitleEntity>> entities(final int limit) {
    final String _sql = "SELECT * FROM RecentlyReadTitle ORDER BY lastRead DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"RecentlyReadTitle"}, new Callable<List<RecentlyReadTitleEntity>>() {
      @Override
      @NonNull
      public List<RecentlyReadTitleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final List<RecentlyReadTitleEntity> _result = new ArrayList<RecentlyReadTitleEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecentlyReadTitleEntity _item;
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final String _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            }
            final long _tmpLastRead = _cursor.getLong(_cursorIndexOfLastRead);
            _item = new RecentlyReadTitleEntity(_tmpTitleId,_tmpChapterId,_tmpLastRead);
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
  public Flow<List<RecentlyReadTitleEntity>> findByChapterIds(final List<String> chapterIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM RecentlyReadTitle WHERE chapterId IN (");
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
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"RecentlyReadTitle"}, new Callable<List<RecentlyReadTitleEntity>>() {
      @Override
      @NonNull
      public List<RecentlyReadTitleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final List<RecentlyReadTitleEntity> _result = new ArrayList<RecentlyReadTitleEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecentlyReadTitleEntity _item;
            final String _tmpTitleId;
            if (_cursor.isNull(_cursorIndexOfTitleId)) {
              _tmpTitleId = null;
            } else {
              _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
            }
            final String _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            }
            final long _tmpLastRead = _cursor.getLong(_cursorIndexOfLastRead);
            _item = new RecentlyReadTitleEntity(_tmpTitleId,_tmpChapterId,_tmpLastRead);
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
  public Object getUnSyncTitles(final int limit, final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT titleId FROM RecentlyReadTitle ORDER BY lastRead DESC LIMIT -1 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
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
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<TitleWithReadingProgress>> titlesWithCompletedChapter(final int limit) {
    final String _sql = "SELECT * FROM RecentlyReadTitle AS rr WHERE EXISTS (SELECT 1 FROM Chapter AS c WHERE c.titleId = rr.titleId AND c.progress >= 1) ORDER BY rr.lastRead DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Chapter", "RecentlyReadTitle"}, new Callable<List<TitleWithReadingProgress>>() {
      @Override
      @NonNull
      public List<TitleWithReadingProgress> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
            final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
            final ArrayMap<String, ChapterEntity> _collection0 = new ArrayMap<String, ChapterEntity>();
            final ArrayMap<String, ArrayList<ChapterEntity>> _collection1 = new ArrayMap<String, ArrayList<ChapterEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey0;
              if (_cursor.isNull(_cursorIndexOfChapterId)) {
                _tmpKey0 = null;
              } else {
                _tmpKey0 = _cursor.getString(_cursorIndexOfChapterId);
              }
              if (_tmpKey0 != null && !_collection0.containsKey(_tmpKey0)) {
                _collection0.put(_tmpKey0, null);
              }
              final String _tmpKey1;
              if (_cursor.isNull(_cursorIndexOfTitleId)) {
                _tmpKey1 = null;
              } else {
                _tmpKey1 = _cursor.getString(_cursorIndexOfTitleId);
              }
              if (_tmpKey1 != null && !_collection1.containsKey(_tmpKey1)) {
                _collection1.put(_tmpKey1, new ArrayList<ChapterEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipchaptersAsChapterEntity(_collection0);
            __fetchRelationshipchaptersAsChapterEntity_1(_collection1);
            final List<TitleWithReadingProgress> _result = new ArrayList<TitleWithReadingProgress>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TitleWithReadingProgress _item;
              final RecentlyReadTitleEntity _tmpRecentlyReadTitleEntity;
              final String _tmpTitleId;
              if (_cursor.isNull(_cursorIndexOfTitleId)) {
                _tmpTitleId = null;
              } else {
                _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
              }
              final String _tmpChapterId;
              if (_cursor.isNull(_cursorIndexOfChapterId)) {
                _tmpChapterId = null;
              } else {
                _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
              }
              final long _tmpLastRead = _cursor.getLong(_cursorIndexOfLastRead);
              _tmpRecentlyReadTitleEntity = new RecentlyReadTitleEntity(_tmpTitleId,_tmpChapterId,_tmpLastRead);
              final String _tmpKeyOf0;
              if (_cursor.isNull(_cursorIndexOfChapterId)) {
                _tmpKeyOf0 = null;
              } else {
                _tmpKeyOf0 = _cursor.getString(_cursorIndexOfChapterId);
              }
              ChapterEntity _tmpRelation0 = _tmpKeyOf0 == null ? null : _collection0.get(_tmpKeyOf0);
              final String _tmpKeyOf1;
              if (_cursor.isNull(_cursorIndexOfTitleId)) {
                _tmpKeyOf1 = null;
              } else {
                _tmpKeyOf1 = _cursor.getString(_cursorIndexOfTitleId);
              }
              ArrayList<ChapterEntity> _tmpRelation1 = _tmpKeyOf1 == null ? null : _collection1.get(_tmpKeyOf1);
              if (_tmpRelation1 == null) {
                _tmpRelation1 = new ArrayList<ChapterEntity>();
              }
              _item = new TitleWithReadingProgress(_tmpRecentlyReadTitleEntity,_tmpRelation0,_tmpRelation1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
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
        _stringBuilder.append("DELETE FROM RecentlyReadTitle WHERE titleId IN (");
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

  private void __fetchRelationshipchaptersAsChapterEntity(@NonNull final ArrayMap<String, ChapterEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipchaptersAsChapterEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`titleId`,`name`,`order`,`totalPages`,`thumbnail`,`progress`,`published`,`isNew`,`isPurchasedByCoin`,`isPurchasedBySubs`,`allowSubscriberBundlePurchase`,`coinPrice`,`originalCoinPrice`,`nonMemberCoinPrice`,`inkrExtraCoinPrice`,`revenueStreams`,`commentThread`,`commentCount`,`discountedPrice`,`schedulePublishDate`,`subscriberAccessEndedAt`,`isFirstOnINKR` FROM `Chapter` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfIsPurchasedByCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchasedByCoin");
      final int _cursorIndexOfIsPurchasedBySubs = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchasedBySubs");
      final int _cursorIndexOfAllowSubscriberBundlePurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSubscriberBundlePurchase");
      final int _cursorIndexOfCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "coinPrice");
      final int _cursorIndexOfOriginalCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalCoinPrice");
      final int _cursorIndexOfNonMemberCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "nonMemberCoinPrice");
      final int _cursorIndexOfInkrExtraCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "inkrExtraCoinPrice");
      final int _cursorIndexOfRevenueStreams = CursorUtil.getColumnIndexOrThrow(_cursor, "revenueStreams");
      final int _cursorIndexOfCommentThread = CursorUtil.getColumnIndexOrThrow(_cursor, "commentThread");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountedPrice");
      final int _cursorIndexOfSchedulePublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulePublishDate");
      final int _cursorIndexOfSubscriberAccessEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberAccessEndedAt");
      final int _cursorIndexOfIsFirstOnINKR = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstOnINKR");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final ChapterEntity _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpTitleId;
          if (_cursor.isNull(_cursorIndexOfTitleId)) {
            _tmpTitleId = null;
          } else {
            _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Integer _tmpOrder;
          if (_cursor.isNull(_cursorIndexOfOrder)) {
            _tmpOrder = null;
          } else {
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          }
          final Integer _tmpTotalPages;
          if (_cursor.isNull(_cursorIndexOfTotalPages)) {
            _tmpTotalPages = null;
          } else {
            _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
          }
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfThumbnail);
          }
          final LoadableImageEntity _tmpThumbnail = __objectTypeConverter.fromStringLoadableImage(_tmp_1);
          final Float _tmpProgress;
          if (_cursor.isNull(_cursorIndexOfProgress)) {
            _tmpProgress = null;
          } else {
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
          }
          final Long _tmpPublished;
          if (_cursor.isNull(_cursorIndexOfPublished)) {
            _tmpPublished = null;
          } else {
            _tmpPublished = _cursor.getLong(_cursorIndexOfPublished);
          }
          final Integer _tmpIsNew;
          if (_cursor.isNull(_cursorIndexOfIsNew)) {
            _tmpIsNew = null;
          } else {
            _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
          }
          final Integer _tmpIsPurchasedByCoin;
          if (_cursor.isNull(_cursorIndexOfIsPurchasedByCoin)) {
            _tmpIsPurchasedByCoin = null;
          } else {
            _tmpIsPurchasedByCoin = _cursor.getInt(_cursorIndexOfIsPurchasedByCoin);
          }
          final Integer _tmpIsPurchasedBySubs;
          if (_cursor.isNull(_cursorIndexOfIsPurchasedBySubs)) {
            _tmpIsPurchasedBySubs = null;
          } else {
            _tmpIsPurchasedBySubs = _cursor.getInt(_cursorIndexOfIsPurchasedBySubs);
          }
          final Integer _tmpAllowSubscriberBundlePurchase;
          if (_cursor.isNull(_cursorIndexOfAllowSubscriberBundlePurchase)) {
            _tmpAllowSubscriberBundlePurchase = null;
          } else {
            _tmpAllowSubscriberBundlePurchase = _cursor.getInt(_cursorIndexOfAllowSubscriberBundlePurchase);
          }
          final Integer _tmpCoinPrice;
          if (_cursor.isNull(_cursorIndexOfCoinPrice)) {
            _tmpCoinPrice = null;
          } else {
            _tmpCoinPrice = _cursor.getInt(_cursorIndexOfCoinPrice);
          }
          final Integer _tmpOriginalCoinPrice;
          if (_cursor.isNull(_cursorIndexOfOriginalCoinPrice)) {
            _tmpOriginalCoinPrice = null;
          } else {
            _tmpOriginalCoinPrice = _cursor.getInt(_cursorIndexOfOriginalCoinPrice);
          }
          final Integer _tmpNonMemberCoinPrice;
          if (_cursor.isNull(_cursorIndexOfNonMemberCoinPrice)) {
            _tmpNonMemberCoinPrice = null;
          } else {
            _tmpNonMemberCoinPrice = _cursor.getInt(_cursorIndexOfNonMemberCoinPrice);
          }
          final Integer _tmpInkrExtraCoinPrice;
          if (_cursor.isNull(_cursorIndexOfInkrExtraCoinPrice)) {
            _tmpInkrExtraCoinPrice = null;
          } else {
            _tmpInkrExtraCoinPrice = _cursor.getInt(_cursorIndexOfInkrExtraCoinPrice);
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfRevenueStreams)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfRevenueStreams);
          }
          final List<String> _tmpRevenueStreams = __listTypeConverter.fromStringToListString(_tmp_2);
          final String _tmpCommentThread;
          if (_cursor.isNull(_cursorIndexOfCommentThread)) {
            _tmpCommentThread = null;
          } else {
            _tmpCommentThread = _cursor.getString(_cursorIndexOfCommentThread);
          }
          final Integer _tmpCommentCount;
          if (_cursor.isNull(_cursorIndexOfCommentCount)) {
            _tmpCommentCount = null;
          } else {
            _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
          }
          final Integer _tmpDiscountedPrice;
          if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = _cursor.getInt(_cursorIndexOfDiscountedPrice);
          }
          final Long _tmpSchedulePublishDate;
          if (_cursor.isNull(_cursorIndexOfSchedulePublishDate)) {
            _tmpSchedulePublishDate = null;
          } else {
            _tmpSchedulePublishDate = _cursor.getLong(_cursorIndexOfSchedulePublishDate);
          }
          final Long _tmpSubscriberAccessEndedAt;
          if (_cursor.isNull(_cursorIndexOfSubscriberAccessEndedAt)) {
            _tmpSubscriberAccessEndedAt = null;
          } else {
            _tmpSubscriberAccessEndedAt = _cursor.getLong(_cursorIndexOfSubscriberAccessEndedAt);
          }
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsFirstOnINKR)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFirstOnINKR);
          }
          final Boolean _tmpIsFirstOnINKR = _tmp_3 == null ? null : _tmp_3 != 0;
          _item_1 = new ChapterEntity(_tmpId,_tmpTitleId,_tmpName,_tmpOrder,_tmpTotalPages,_tmpThumbnail,_tmpProgress,_tmpPublished,_tmpIsNew,_tmpIsPurchasedByCoin,_tmpIsPurchasedBySubs,_tmpAllowSubscriberBundlePurchase,_tmpCoinPrice,_tmpOriginalCoinPrice,_tmpNonMemberCoinPrice,_tmpInkrExtraCoinPrice,_tmpRevenueStreams,_tmpCommentThread,_tmpCommentCount,_tmpDiscountedPrice,_tmpSchedulePublishDate,_tmpSubscriberAccessEndedAt,_tmpIsFirstOnINKR);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipchaptersAsChapterEntity_1(@NonNull final ArrayMap<String, ArrayList<ChapterEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipchaptersAsChapterEntity_1(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`titleId`,`name`,`order`,`totalPages`,`thumbnail`,`progress`,`published`,`isNew`,`isPurchasedByCoin`,`isPurchasedBySubs`,`allowSubscriberBundlePurchase`,`coinPrice`,`originalCoinPrice`,`nonMemberCoinPrice`,`inkrExtraCoinPrice`,`revenueStreams`,`commentThread`,`commentCount`,`discountedPrice`,`schedulePublishDate`,`subscriberAccessEndedAt`,`isFirstOnINKR` FROM `Chapter` WHERE `titleId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "titleId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfIsPurchasedByCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchasedByCoin");
      final int _cursorIndexOfIsPurchasedBySubs = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchasedBySubs");
      final int _cursorIndexOfAllowSubscriberBundlePurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSubscriberBundlePurchase");
      final int _cursorIndexOfCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "coinPrice");
      final int _cursorIndexOfOriginalCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalCoinPrice");
      final int _cursorIndexOfNonMemberCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "nonMemberCoinPrice");
      final int _cursorIndexOfInkrExtraCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "inkrExtraCoinPrice");
      final int _cursorIndexOfRevenueStreams = CursorUtil.getColumnIndexOrThrow(_cursor, "revenueStreams");
      final int _cursorIndexOfCommentThread = CursorUtil.getColumnIndexOrThrow(_cursor, "commentThread");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountedPrice");
      final int _cursorIndexOfSchedulePublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulePublishDate");
      final int _cursorIndexOfSubscriberAccessEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberAccessEndedAt");
      final int _cursorIndexOfIsFirstOnINKR = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstOnINKR");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey == null) {
          continue;
        }
        final ArrayList<ChapterEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ChapterEntity _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpTitleId;
          if (_cursor.isNull(_cursorIndexOfTitleId)) {
            _tmpTitleId = null;
          } else {
            _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Integer _tmpOrder;
          if (_cursor.isNull(_cursorIndexOfOrder)) {
            _tmpOrder = null;
          } else {
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          }
          final Integer _tmpTotalPages;
          if (_cursor.isNull(_cursorIndexOfTotalPages)) {
            _tmpTotalPages = null;
          } else {
            _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
          }
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfThumbnail);
          }
          final LoadableImageEntity _tmpThumbnail = __objectTypeConverter.fromStringLoadableImage(_tmp_1);
          final Float _tmpProgress;
          if (_cursor.isNull(_cursorIndexOfProgress)) {
            _tmpProgress = null;
          } else {
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
          }
          final Long _tmpPublished;
          if (_cursor.isNull(_cursorIndexOfPublished)) {
            _tmpPublished = null;
          } else {
            _tmpPublished = _cursor.getLong(_cursorIndexOfPublished);
          }
          final Integer _tmpIsNew;
          if (_cursor.isNull(_cursorIndexOfIsNew)) {
            _tmpIsNew = null;
          } else {
            _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
          }
          final Integer _tmpIsPurchasedByCoin;
          if (_cursor.isNull(_cursorIndexOfIsPurchasedByCoin)) {
            _tmpIsPurchasedByCoin = null;
          } else {
            _tmpIsPurchasedByCoin = _cursor.getInt(_cursorIndexOfIsPurchasedByCoin);
          }
          final Integer _tmpIsPurchasedBySubs;
          if (_cursor.isNull(_cursorIndexOfIsPurchasedBySubs)) {
            _tmpIsPurchasedBySubs = null;
          } else {
            _tmpIsPurchasedBySubs = _cursor.getInt(_cursorIndexOfIsPurchasedBySubs);
          }
          final Integer _tmpAllowSubscriberBundlePurchase;
          if (_cursor.isNull(_cursorIndexOfAllowSubscriberBundlePurchase)) {
            _tmpAllowSubscriberBundlePurchase = null;
          } else {
            _tmpAllowSubscriberBundlePurchase = _cursor.getInt(_cursorIndexOfAllowSubscriberBundlePurchase);
          }
          final Integer _tmpCoinPrice;
          if (_cursor.isNull(_cursorIndexOfCoinPrice)) {
            _tmpCoinPrice = null;
          } else {
            _tmpCoinPrice = _cursor.getInt(_cursorIndexOfCoinPrice);
          }
          final Integer _tmpOriginalCoinPrice;
          if (_cursor.isNull(_cursorIndexOfOriginalCoinPrice)) {
            _tmpOriginalCoinPrice = null;
          } else {
            _tmpOriginalCoinPrice = _cursor.getInt(_cursorIndexOfOriginalCoinPrice);
          }
          final Integer _tmpNonMemberCoinPrice;
          if (_cursor.isNull(_cursorIndexOfNonMemberCoinPrice)) {
            _tmpNonMemberCoinPrice = null;
          } else {
            _tmpNonMemberCoinPrice = _cursor.getInt(_cursorIndexOfNonMemberCoinPrice);
          }
          final Integer _tmpInkrExtraCoinPrice;
          if (_cursor.isNull(_cursorIndexOfInkrExtraCoinPrice)) {
            _tmpInkrExtraCoinPrice = null;
          } else {
            _tmpInkrExtraCoinPrice = _cursor.getInt(_cursorIndexOfInkrExtraCoinPrice);
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfRevenueStreams)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfRevenueStreams);
          }
          final List<String> _tmpRevenueStreams = __listTypeConverter.fromStringToListString(_tmp_2);
          final String _tmpCommentThread;
          if (_cursor.isNull(_cursorIndexOfCommentThread)) {
            _tmpCommentThread = null;
          } else {
            _tmpCommentThread = _cursor.getString(_cursorIndexOfCommentThread);
          }
          final Integer _tmpCommentCount;
          if (_cursor.isNull(_cursorIndexOfCommentCount)) {
            _tmpCommentCount = null;
          } else {
            _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
          }
          final Integer _tmpDiscountedPrice;
          if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = _cursor.getInt(_cursorIndexOfDiscountedPrice);
          }
          final Long _tmpSchedulePublishDate;
          if (_cursor.isNull(_cursorIndexOfSchedulePublishDate)) {
            _tmpSchedulePublishDate = null;
          } else {
            _tmpSchedulePublishDate = _cursor.getLong(_cursorIndexOfSchedulePublishDate);
          }
          final Long _tmpSubscriberAccessEndedAt;
          if (_cursor.isNull(_cursorIndexOfSubscriberAccessEndedAt)) {
            _tmpSubscriberAccessEndedAt = null;
          } else {
            _tmpSubscriberAccessEndedAt = _cursor.getLong(_cursorIndexOfSubscriberAccessEndedAt);
          }
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsFirstOnINKR)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFirstOnINKR);
          }
          final Boolean _tmpIsFirstOnINKR = _tmp_3 == null ? null : _tmp_3 != 0;
          _item_1 = new ChapterEntity(_tmpId,_tmpTitleId,_tmpName,_tmpOrder,_tmpTotalPages,_tmpThumbnail,_tmpProgress,_tmpPublished,_tmpIsNew,_tmpIsPurchasedByCoin,_tmpIsPurchasedBySubs,_tmpAllowSubscriberBundlePurchase,_tmpCoinPrice,_tmpOriginalCoinPrice,_tmpNonMemberCoinPrice,_tmpInkrExtraCoinPrice,_tmpRevenueStreams,_tmpCommentThread,_tmpCommentCount,_tmpDiscountedPrice,_tmpSchedulePublishDate,_tmpSubscriberAccessEndedAt,_tmpIsFirstOnINKR);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
