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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreatorEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreditCrossRef;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.converters.ListTypeConverter;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.converters.ObjectTypeConverter;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.ArtworkEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.ComingSoonChapterStatsEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.LoadableImageEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.OtherFactEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.RichGraphicLogotypeBannerEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.CreatorWithCreatorWorks;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithKeyGenres;
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig;
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig;
import com.weldaren.inkr.reader.domain.entities.page.EdgeInset;
import com.weldaren.inkr.reader.domain.entities.title.TitleScheduleAutoConfig;
import com.weldaren.inkr.reader.domain.entities.title.TitleScheduleDisplay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the Creator table, keyed by id. A creator's works come through
 * Credit, each title with its key genres, genre refs and image
 * assets.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CreatorDao_Impl extends CreatorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CreatorEntity> __insertionAdapterOfCreatorEntity;

  private final EntityDeletionOrUpdateAdapter<CreatorEntity> __deletionAdapterOfCreatorEntity;

  private final EntityDeletionOrUpdateAdapter<CreatorEntity> __updateAdapterOfCreatorEntity;

  private final ListTypeConverter __listTypeConverter = new ListTypeConverter();

  private final ObjectTypeConverter __objectTypeConverter = new ObjectTypeConverter();

  public CreatorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreatorEntity = new EntityInsertionAdapter<CreatorEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Creator` (`id`,`name`,`profilePicture`,`lastUpdated`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CreatorEntity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final String _tmpConv3 = __objectTypeConverter.fromLoadableImageToString(entity.getProfilePicture());
        if (_tmpConv3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmpConv3);
        }
        if (entity.getLastUpdated() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLastUpdated());
        }
      }
    };
    this.__deletionAdapterOfCreatorEntity = new EntityDeletionOrUpdateAdapter<CreatorEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Creator` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CreatorEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfCreatorEntity = new EntityDeletionOrUpdateAdapter<CreatorEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Creator` SET `id` = ?,`name` = ?,`profilePicture` = ?,`lastUpdated` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CreatorEntity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final String _tmpConv3 = __objectTypeConverter.fromLoadableImageToString(entity.getProfilePicture());
        if (_tmpConv3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmpConv3);
        }
        if (entity.getLastUpdated() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLastUpdated());
        }
        statement.bindString(5, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final CreatorEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCreatorEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends CreatorEntity> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfCreatorEntity.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final CreatorEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfCreatorEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final CreatorEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfCreatorEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends CreatorEntity> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfCreatorEntity.handleMultiple(entities);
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
  public Flow<List<CreatorEntity>> getBasicCreators(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Creator WHERE id IN (");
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
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Creator"}, new Callable<List<CreatorEntity>>() {
      @Override
      @NonNull
      public List<CreatorEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final List<CreatorEntity> _result = new ArrayList<CreatorEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CreatorEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProfilePicture);
            }
            final LoadableImageEntity _tmpProfilePicture = __objectTypeConverter.fromStringLoadableImage(_tmp_1);
            final Long _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            }
            _item = new CreatorEntity(_tmpId,_tmpName,_tmpProfilePicture,_tmpLastUpdated);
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
  public Flow<List<CreatorWithCreatorWorks>> getCreators(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Creator WHERE id IN (");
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
    return CoroutinesRoom.createFlow(__db, true, new String[]{"TitleKeyGenre", "Genre", "ImageAsset", "Credit", "Title", "Creator"}, new Callable<List<CreatorWithCreatorWorks>>() {
      @Override
      @NonNull
      public List<CreatorWithCreatorWorks> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final ArrayMap<String, ArrayList<TitleWithKeyGenres>> _collection0 = new ArrayMap<String, ArrayList<TitleWithKeyGenres>>();
            final ArrayMap<String, ArrayList<CreditCrossRef>> _collection1 = new ArrayMap<String, ArrayList<CreditCrossRef>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey0;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey0 = null;
              } else {
                _tmpKey0 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey0 != null && !_collection0.containsKey(_tmpKey0)) {
                _collection0.put(_tmpKey0, new ArrayList<TitleWithKeyGenres>());
              }
              final String _tmpKey1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey1 = null;
              } else {
                _tmpKey1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey1 != null && !_collection1.containsKey(_tmpKey1)) {
                _collection1.put(_tmpKey1, new ArrayList<CreditCrossRef>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiptitlesAsTitleWithKeyGenres(_collection0);
            __fetchRelationshiptitle_credit_cross_refAsCreditCrossRef(_collection1);
            final List<CreatorWithCreatorWorks> _result = new ArrayList<CreatorWithCreatorWorks>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CreatorWithCreatorWorks _item;
              final CreatorEntity _tmpCreatorEntity;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmp_101;
              if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
                _tmp_101 = null;
              } else {
                _tmp_101 = _cursor.getString(_cursorIndexOfProfilePicture);
              }
              final LoadableImageEntity _tmpProfilePicture = __objectTypeConverter.fromStringLoadableImage(_tmp_101);
              final Long _tmpLastUpdated;
              if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                _tmpLastUpdated = null;
              } else {
                _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
              }
              _tmpCreatorEntity = new CreatorEntity(_tmpId,_tmpName,_tmpProfilePicture,_tmpLastUpdated);
              final String _tmpKeyOf0;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKeyOf0 = null;
              } else {
                _tmpKeyOf0 = _cursor.getString(_cursorIndexOfId);
              }
              ArrayList<TitleWithKeyGenres> _tmpRelation0 = _tmpKeyOf0 == null ? null : _collection0.get(_tmpKeyOf0);
              if (_tmpRelation0 == null) {
                _tmpRelation0 = new ArrayList<TitleWithKeyGenres>();
              }
              final String _tmpKeyOf1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKeyOf1 = null;
              } else {
                _tmpKeyOf1 = _cursor.getString(_cursorIndexOfId);
              }
              ArrayList<CreditCrossRef> _tmpRelation1 = _tmpKeyOf1 == null ? null : _collection1.get(_tmpKeyOf1);
              if (_tmpRelation1 == null) {
                _tmpRelation1 = new ArrayList<CreditCrossRef>();
              }
              _item = new CreatorWithCreatorWorks(_tmpCreatorEntity,_tmpRelation0,_tmpRelation1);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipgenreAsGenreEntity(@NonNull final ArrayMap<String, ArrayList<GenreEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipgenreAsGenreEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `Genre`.`id` AS `id`,`Genre`.`name` AS `name`,`Genre`.`lastUpdated` AS `lastUpdated`,`Genre`.`type` AS `type`,_junction.`titleId` FROM `TitleKeyGenre` AS _junction INNER JOIN `Genre` ON (_junction.`genreId` = `Genre`.`id`) WHERE _junction.`titleId` IN (");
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
      final int _itemKeyIndex = 4;
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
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
        final ArrayList<GenreEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final GenreEntity _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Long _tmpLastUpdated;
          if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
            _tmpLastUpdated = null;
          } else {
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _item_1 = new GenreEntity(_tmpId,_tmpName,_tmpLastUpdated,_tmpType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptitleKeyGenre_cross_refAsTitleKeyGenreCrossRef(@NonNull final ArrayMap<String, ArrayList<TitleKeyGenreCrossRef>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiptitleKeyGenre_cross_refAsTitleKeyGenreCrossRef(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `titleId`,`genreId`,`order` FROM `TitleKeyGenre` WHERE `titleId` IN (");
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
      final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
      final int _cursorIndexOfGenreId = CursorUtil.getColumnIndexOrThrow(_cursor, "genreId");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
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
        final ArrayList<TitleKeyGenreCrossRef> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TitleKeyGenreCrossRef _item_1;
          final String _tmpTitleId;
          if (_cursor.isNull(_cursorIndexOfTitleId)) {
            _tmpTitleId = null;
          } else {
            _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
          }
          final String _tmpGenreId;
          if (_cursor.isNull(_cursorIndexOfGenreId)) {
            _tmpGenreId = null;
          } else {
            _tmpGenreId = _cursor.getString(_cursorIndexOfGenreId);
          }
          final int _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _item_1 = new TitleKeyGenreCrossRef(_tmpTitleId,_tmpGenreId,_tmpOrder);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipImageAssetAsImageAssetEntity(@NonNull final ArrayMap<String, ArrayList<ImageAssetEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipImageAssetAsImageAssetEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`titleId`,`url`,`width`,`height`,`avgColor`,`bgColor`,`textColor`,`textBgColor`,`safeArea`,`faces`,`squareArea` FROM `ImageAsset` WHERE `titleId` IN (");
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
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfAvgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "avgColor");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfTextBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textBgColor");
      final int _cursorIndexOfSafeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "safeArea");
      final int _cursorIndexOfFaces = CursorUtil.getColumnIndexOrThrow(_cursor, "faces");
      final int _cursorIndexOfSquareArea = CursorUtil.getColumnIndexOrThrow(_cursor, "squareArea");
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
        final ArrayList<ImageAssetEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ImageAssetEntity _item_1;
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
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final Integer _tmpWidth;
          if (_cursor.isNull(_cursorIndexOfWidth)) {
            _tmpWidth = null;
          } else {
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
          }
          final Integer _tmpHeight;
          if (_cursor.isNull(_cursorIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
          }
          final String _tmpAvgColor;
          if (_cursor.isNull(_cursorIndexOfAvgColor)) {
            _tmpAvgColor = null;
          } else {
            _tmpAvgColor = _cursor.getString(_cursorIndexOfAvgColor);
          }
          final String _tmpBgColor;
          if (_cursor.isNull(_cursorIndexOfBgColor)) {
            _tmpBgColor = null;
          } else {
            _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
          }
          final String _tmpTextColor;
          if (_cursor.isNull(_cursorIndexOfTextColor)) {
            _tmpTextColor = null;
          } else {
            _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
          }
          final String _tmpTextBgColor;
          if (_cursor.isNull(_cursorIndexOfTextBgColor)) {
            _tmpTextBgColor = null;
          } else {
            _tmpTextBgColor = _cursor.getString(_cursorIndexOfTextBgColor);
          }
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfSafeArea)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfSafeArea);
          }
          final EdgeInset _tmpSafeArea = __objectTypeConverter.fromStringEdgeInset(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfFaces)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfFaces);
          }
          final List<EdgeInset> _tmpFaces = __listTypeConverter.fromStringToListEdgeInset(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSquareArea)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSquareArea);
          }
          final EdgeInset _tmpSquareArea = __objectTypeConverter.fromStringEdgeInset(_tmp_3);
          _item_1 = new ImageAssetEntity(_tmpId,_tmpTitleId,_tmpUrl,_tmpWidth,_tmpHeight,_tmpAvgColor,_tmpBgColor,_tmpTextColor,_tmpTextBgColor,_tmpSafeArea,_tmpFaces,_tmpSquareArea);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptitlesAsTitleWithKeyGenres(@NonNull final ArrayMap<String, ArrayList<TitleWithKeyGenres>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiptitlesAsTitleWithKeyGenres(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `Title`.`id` AS `id`,`Title`.`name` AS `name`,`Title`.`thumbnail` AS `thumbnail`,`Title`.`banner` AS `banner`,`Title`.`numOfChapters` AS `numOfChapters`,`Title`.`description` AS `description`,`Title`.`summary` AS `summary`,`Title`.`status` AS `status`,`Title`.`readingStyle` AS `readingStyle`,`Title`.`readingDirection` AS `readingDirection`,`Title`.`latestChapterPublished` AS `latestChapterPublished`,`Title`.`firstChapterFirstPublished` AS `firstChapterFirstPublished`,`Title`.`releaseFrequency` AS `releaseFrequency`,`Title`.`lastUpdated` AS `lastUpdated`,`Title`.`richGraphicLogotypeBanner` AS `richGraphicLogotypeBanner`,`Title`.`otherFacts` AS `otherFacts`,`Title`.`artworks` AS `artworks`,`Title`.`read` AS `read`,`Title`.`pageReadCount` AS `pageReadCount`,`Title`.`liked` AS `liked`,`Title`.`subscribed` AS `subscribed`,`Title`.`realTimeRead` AS `realTimeRead`,`Title`.`alias` AS `alias`,`Title`.`ageRating` AS `ageRating`,`Title`.`styleOrigin` AS `styleOrigin`,`Title`.`color` AS `color`,`Title`.`originMedia` AS `originMedia`,`Title`.`publishedDate` AS `publishedDate`,`Title`.`monetizationModel` AS `monetizationModel`,`Title`.`enableSafeArea` AS `enableSafeArea`,`Title`.`enableSmartZoom` AS `enableSmartZoom`,`Title`.`pagesReadBeforeFullscreenAds` AS `pagesReadBeforeFullscreenAds`,`Title`.`commentThread` AS `commentThread`,`Title`.`commentCount` AS `commentCount`,`Title`.`commentTotalCount` AS `commentTotalCount`,`Title`.`bulkDiscountEnable` AS `bulkDiscountEnable`,`Title`.`audienceList` AS `audienceList`,`Title`.`dailyRank` AS `dailyRank`,`Title`.`allTimeRank` AS `allTimeRank`,`Title`.`nearestSchedulePublishChapterDate` AS `nearestSchedulePublishChapterDate`,`Title`.`comingSoonChapterStats` AS `comingSoonChapterStats`,`Title`.`coinPerChapter` AS `coinPerChapter`,`Title`.`coinOnlyListedCoinPrice` AS `coinOnlyListedCoinPrice`,`Title`.`listedCoinPrice` AS `listedCoinPrice`,`Title`.`totalCoinOnlyChapters` AS `totalCoinOnlyChapters`,`Title`.`totalSubscriptionChapters` AS `totalSubscriptionChapters`,`Title`.`isRemovedFromSale` AS `isRemovedFromSale`,`Title`.`dailyReadCount` AS `dailyReadCount`,`Title`.`isExplicit` AS `isExplicit`,`Title`.`titleScheduledMonetizationConfig` AS `titleScheduledMonetizationConfig`,`Title`.`monetizationType` AS `monetizationType`,`Title`.`subscriberAccessTimeInSecs` AS `subscriberAccessTimeInSecs`,`Title`.`shareLink` AS `shareLink`,`Title`.`newReaderOfferEnable` AS `newReaderOfferEnable`,`Title`.`newReaderOfferStartDate` AS `newReaderOfferStartDate`,`Title`.`newReaderOfferEndDate` AS `newReaderOfferEndDate`,`Title`.`subscriberBundleEnabled` AS `subscriberBundleEnabled`,`Title`.`defaultBookCoverId` AS `defaultBookCoverId`,`Title`.`thumbnailImageId` AS `thumbnailImageId`,`Title`.`squareThumbnailImageId` AS `squareThumbnailImageId`,`Title`.`artworkBookCoversId` AS `artworkBookCoversId`,`Title`.`originalLanguage` AS `originalLanguage`,`Title`.`isINKRLocalized` AS `isINKRLocalized`,`Title`.`isSimulpub` AS `isSimulpub`,`Title`.`scheduleType` AS `scheduleType`,`Title`.`scheduleAutoConfiguration` AS `scheduleAutoConfiguration`,`Title`.`scheduleDisplay` AS `scheduleDisplay`,`Title`.`noOfPublishedChaptersLast7Days` AS `noOfPublishedChaptersLast7Days`,`Title`.`isAvailable` AS `isAvailable`,`Title`.`logotypeCharacterImageId` AS `logotypeCharacterImageId`,`Title`.`logotypeLogotypeImageId` AS `logotypeLogotypeImageId`,`Title`.`logotypeBgColor` AS `logotypeBgColor`,`Title`.`logotypeTextColor` AS `logotypeTextColor`,`Title`.`chapterScheduledMonetizationConfig` AS `chapterScheduledMonetizationConfig`,_junction.`creatorId` FROM `Credit` AS _junction INNER JOIN `Title` ON (_junction.`titleId` = `Title`.`id`) WHERE _junction.`creatorId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = 74;
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfNumOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfChapters");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReadingStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "readingStyle");
      final int _cursorIndexOfReadingDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "readingDirection");
      final int _cursorIndexOfLatestChapterPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestChapterPublished");
      final int _cursorIndexOfFirstChapterFirstPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstChapterFirstPublished");
      final int _cursorIndexOfReleaseFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseFrequency");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfRichGraphicLogotypeBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "richGraphicLogotypeBanner");
      final int _cursorIndexOfOtherFacts = CursorUtil.getColumnIndexOrThrow(_cursor, "otherFacts");
      final int _cursorIndexOfArtworks = CursorUtil.getColumnIndexOrThrow(_cursor, "artworks");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfPageReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageReadCount");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
      final int _cursorIndexOfRealTimeRead = CursorUtil.getColumnIndexOrThrow(_cursor, "realTimeRead");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRating");
      final int _cursorIndexOfStyleOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "styleOrigin");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfOriginMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "originMedia");
      final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
      final int _cursorIndexOfMonetizationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "monetizationModel");
      final int _cursorIndexOfEnableSafeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "enableSafeArea");
      final int _cursorIndexOfEnableSmartZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "enableSmartZoom");
      final int _cursorIndexOfPagesReadBeforeFullscreenAds = CursorUtil.getColumnIndexOrThrow(_cursor, "pagesReadBeforeFullscreenAds");
      final int _cursorIndexOfCommentThread = CursorUtil.getColumnIndexOrThrow(_cursor, "commentThread");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfCommentTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentTotalCount");
      final int _cursorIndexOfBulkDiscountEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "bulkDiscountEnable");
      final int _cursorIndexOfAudienceList = CursorUtil.getColumnIndexOrThrow(_cursor, "audienceList");
      final int _cursorIndexOfDailyRank = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyRank");
      final int _cursorIndexOfAllTimeRank = CursorUtil.getColumnIndexOrThrow(_cursor, "allTimeRank");
      final int _cursorIndexOfNearestSchedulePublishChapterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nearestSchedulePublishChapterDate");
      final int _cursorIndexOfComingSoonChapterStats = CursorUtil.getColumnIndexOrThrow(_cursor, "comingSoonChapterStats");
      final int _cursorIndexOfCoinPerChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "coinPerChapter");
      final int _cursorIndexOfCoinOnlyListedCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "coinOnlyListedCoinPrice");
      final int _cursorIndexOfListedCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "listedCoinPrice");
      final int _cursorIndexOfTotalCoinOnlyChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCoinOnlyChapters");
      final int _cursorIndexOfTotalSubscriptionChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSubscriptionChapters");
      final int _cursorIndexOfIsRemovedFromSale = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemovedFromSale");
      final int _cursorIndexOfDailyReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyReadCount");
      final int _cursorIndexOfIsExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExplicit");
      final int _cursorIndexOfTitleScheduledMonetizationConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "titleScheduledMonetizationConfig");
      final int _cursorIndexOfMonetizationType = CursorUtil.getColumnIndexOrThrow(_cursor, "monetizationType");
      final int _cursorIndexOfSubscriberAccessTimeInSecs = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberAccessTimeInSecs");
      final int _cursorIndexOfShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLink");
      final int _cursorIndexOfNewReaderOfferEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "newReaderOfferEnable");
      final int _cursorIndexOfNewReaderOfferStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newReaderOfferStartDate");
      final int _cursorIndexOfNewReaderOfferEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newReaderOfferEndDate");
      final int _cursorIndexOfSubscriberBundleEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberBundleEnabled");
      final int _cursorIndexOfDefaultBookCoverId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultBookCoverId");
      final int _cursorIndexOfThumbnailImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageId");
      final int _cursorIndexOfSquareThumbnailImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "squareThumbnailImageId");
      final int _cursorIndexOfArtworksBookCoversId = CursorUtil.getColumnIndexOrThrow(_cursor, "artworkBookCoversId");
      final int _cursorIndexOfOriginalLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "originalLanguage");
      final int _cursorIndexOfIsINKRLocalized = CursorUtil.getColumnIndexOrThrow(_cursor, "isINKRLocalized");
      final int _cursorIndexOfIsSimulpub = CursorUtil.getColumnIndexOrThrow(_cursor, "isSimulpub");
      final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
      final int _cursorIndexOfScheduleAutoConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleAutoConfiguration");
      final int _cursorIndexOfScheduleDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDisplay");
      final int _cursorIndexOfNoOfPublishedChaptersLast7Days = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfPublishedChaptersLast7Days");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLogotypeCharacterImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "logotypeCharacterImageId");
      final int _cursorIndexOfLogotypeLogotypeImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "logotypeLogotypeImageId");
      final int _cursorIndexOfLogotypeBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "logotypeBgColor");
      final int _cursorIndexOfLogotypeTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "logotypeTextColor");
      final int _cursorIndexOfChapterScheduledMonetizationConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterScheduledMonetizationConfig");
      final ArrayMap<String, ArrayList<GenreEntity>> _collection0 = new ArrayMap<String, ArrayList<GenreEntity>>();
      final ArrayMap<String, ArrayList<TitleKeyGenreCrossRef>> _collection1 = new ArrayMap<String, ArrayList<TitleKeyGenreCrossRef>>();
      final ArrayMap<String, ArrayList<ImageAssetEntity>> _collection2 = new ArrayMap<String, ArrayList<ImageAssetEntity>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey0;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey0 = null;
        } else {
          _tmpKey0 = _cursor.getString(_cursorIndexOfId);
        }
        if (_tmpKey0 != null && !_collection0.containsKey(_tmpKey0)) {
          _collection0.put(_tmpKey0, new ArrayList<GenreEntity>());
        }
        final String _tmpKey1;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey1 = null;
        } else {
          _tmpKey1 = _cursor.getString(_cursorIndexOfId);
        }
        if (_tmpKey1 != null && !_collection1.containsKey(_tmpKey1)) {
          _collection1.put(_tmpKey1, new ArrayList<TitleKeyGenreCrossRef>());
        }
        final String _tmpKey2;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey2 = null;
        } else {
          _tmpKey2 = _cursor.getString(_cursorIndexOfId);
        }
        if (_tmpKey2 != null && !_collection2.containsKey(_tmpKey2)) {
          _collection2.put(_tmpKey2, new ArrayList<ImageAssetEntity>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipgenreAsGenreEntity(_collection0);
      __fetchRelationshiptitleKeyGenre_cross_refAsTitleKeyGenreCrossRef(_collection1);
      __fetchRelationshipImageAssetAsImageAssetEntity(_collection2);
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
        final ArrayList<TitleWithKeyGenres> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TitleWithKeyGenres _item_1;
          final TitleEntity _tmpTitleEntity;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmp_101;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmp_101 = null;
          } else {
            _tmp_101 = _cursor.getString(_cursorIndexOfThumbnail);
          }
          final LoadableImageEntity _tmpThumbnail = __objectTypeConverter.fromStringLoadableImage(_tmp_101);
          final String _tmp_102;
          if (_cursor.isNull(_cursorIndexOfBanner)) {
            _tmp_102 = null;
          } else {
            _tmp_102 = _cursor.getString(_cursorIndexOfBanner);
          }
          final LoadableImageEntity _tmpBanner = __objectTypeConverter.fromStringLoadableImage(_tmp_102);
          final Integer _tmpNumOfChapters;
          if (_cursor.isNull(_cursorIndexOfNumOfChapters)) {
            _tmpNumOfChapters = null;
          } else {
            _tmpNumOfChapters = _cursor.getInt(_cursorIndexOfNumOfChapters);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmp_103;
          if (_cursor.isNull(_cursorIndexOfSummary)) {
            _tmp_103 = null;
          } else {
            _tmp_103 = _cursor.getString(_cursorIndexOfSummary);
          }
          final List<String> _tmpSummary = __listTypeConverter.fromStringToListString(_tmp_103);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpReadingStyle;
          if (_cursor.isNull(_cursorIndexOfReadingStyle)) {
            _tmpReadingStyle = null;
          } else {
            _tmpReadingStyle = _cursor.getString(_cursorIndexOfReadingStyle);
          }
          final String _tmpReadingDirection;
          if (_cursor.isNull(_cursorIndexOfReadingDirection)) {
            _tmpReadingDirection = null;
          } else {
            _tmpReadingDirection = _cursor.getString(_cursorIndexOfReadingDirection);
          }
          final Long _tmpLatestChapterPublishedDate;
          if (_cursor.isNull(_cursorIndexOfLatestChapterPublishedDate)) {
            _tmpLatestChapterPublishedDate = null;
          } else {
            _tmpLatestChapterPublishedDate = _cursor.getLong(_cursorIndexOfLatestChapterPublishedDate);
          }
          final Long _tmpFirstChapterFirstPublishedDate;
          if (_cursor.isNull(_cursorIndexOfFirstChapterFirstPublishedDate)) {
            _tmpFirstChapterFirstPublishedDate = null;
          } else {
            _tmpFirstChapterFirstPublishedDate = _cursor.getLong(_cursorIndexOfFirstChapterFirstPublishedDate);
          }
          final Integer _tmpReleaseFrequency;
          if (_cursor.isNull(_cursorIndexOfReleaseFrequency)) {
            _tmpReleaseFrequency = null;
          } else {
            _tmpReleaseFrequency = _cursor.getInt(_cursorIndexOfReleaseFrequency);
          }
          final Long _tmpLastUpdated;
          if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
            _tmpLastUpdated = null;
          } else {
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
          }
          final String _tmp_104;
          if (_cursor.isNull(_cursorIndexOfRichGraphicLogotypeBanner)) {
            _tmp_104 = null;
          } else {
            _tmp_104 = _cursor.getString(_cursorIndexOfRichGraphicLogotypeBanner);
          }
          final RichGraphicLogotypeBannerEntity _tmpRichGraphicLogotypeBanner = __objectTypeConverter.fromStringRichGraphicLogotypeBanner(_tmp_104);
          final String _tmp_105;
          if (_cursor.isNull(_cursorIndexOfOtherFacts)) {
            _tmp_105 = null;
          } else {
            _tmp_105 = _cursor.getString(_cursorIndexOfOtherFacts);
          }
          final List<OtherFactEntity> _tmpOtherFacts = __listTypeConverter.fromStringToListOtherFact(_tmp_105);
          final String _tmp_106;
          if (_cursor.isNull(_cursorIndexOfArtworks)) {
            _tmp_106 = null;
          } else {
            _tmp_106 = _cursor.getString(_cursorIndexOfArtworks);
          }
          final List<ArtworkEntity> _tmpArtworks = __listTypeConverter.fromStringToListArtwork(_tmp_106);
          final Long _tmpRead;
          if (_cursor.isNull(_cursorIndexOfRead)) {
            _tmpRead = null;
          } else {
            _tmpRead = _cursor.getLong(_cursorIndexOfRead);
          }
          final Long _tmpPageReadCount;
          if (_cursor.isNull(_cursorIndexOfPageReadCount)) {
            _tmpPageReadCount = null;
          } else {
            _tmpPageReadCount = _cursor.getLong(_cursorIndexOfPageReadCount);
          }
          final Long _tmpLiked;
          if (_cursor.isNull(_cursorIndexOfLiked)) {
            _tmpLiked = null;
          } else {
            _tmpLiked = _cursor.getLong(_cursorIndexOfLiked);
          }
          final Long _tmpSubscribed;
          if (_cursor.isNull(_cursorIndexOfSubscribed)) {
            _tmpSubscribed = null;
          } else {
            _tmpSubscribed = _cursor.getLong(_cursorIndexOfSubscribed);
          }
          final Long _tmpRealTimeRead;
          if (_cursor.isNull(_cursorIndexOfRealTimeRead)) {
            _tmpRealTimeRead = null;
          } else {
            _tmpRealTimeRead = _cursor.getLong(_cursorIndexOfRealTimeRead);
          }
          final String _tmp_107;
          if (_cursor.isNull(_cursorIndexOfAlias)) {
            _tmp_107 = null;
          } else {
            _tmp_107 = _cursor.getString(_cursorIndexOfAlias);
          }
          final List<String> _tmpAlias = __listTypeConverter.fromStringToListString(_tmp_107);
          final String _tmpAgeRating;
          if (_cursor.isNull(_cursorIndexOfAgeRating)) {
            _tmpAgeRating = null;
          } else {
            _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
          }
          final String _tmpStyleOrigin;
          if (_cursor.isNull(_cursorIndexOfStyleOrigin)) {
            _tmpStyleOrigin = null;
          } else {
            _tmpStyleOrigin = _cursor.getString(_cursorIndexOfStyleOrigin);
          }
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          final String _tmpOriginMedia;
          if (_cursor.isNull(_cursorIndexOfOriginMedia)) {
            _tmpOriginMedia = null;
          } else {
            _tmpOriginMedia = _cursor.getString(_cursorIndexOfOriginMedia);
          }
          final Long _tmpPublishedDate;
          if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
            _tmpPublishedDate = null;
          } else {
            _tmpPublishedDate = _cursor.getLong(_cursorIndexOfPublishedDate);
          }
          final String _tmpMonetizationModel;
          if (_cursor.isNull(_cursorIndexOfMonetizationModel)) {
            _tmpMonetizationModel = null;
          } else {
            _tmpMonetizationModel = _cursor.getString(_cursorIndexOfMonetizationModel);
          }
          final Integer _tmp_108;
          if (_cursor.isNull(_cursorIndexOfEnableSafeArea)) {
            _tmp_108 = null;
          } else {
            _tmp_108 = _cursor.getInt(_cursorIndexOfEnableSafeArea);
          }
          final Boolean _tmpEnableSafeArea = _tmp_108 == null ? null : _tmp_108 != 0;
          final Integer _tmp_109;
          if (_cursor.isNull(_cursorIndexOfEnableSmartZoom)) {
            _tmp_109 = null;
          } else {
            _tmp_109 = _cursor.getInt(_cursorIndexOfEnableSmartZoom);
          }
          final Boolean _tmpEnableSmartZoom = _tmp_109 == null ? null : _tmp_109 != 0;
          final Integer _tmpPagesReadBeforeFullscreenAds;
          if (_cursor.isNull(_cursorIndexOfPagesReadBeforeFullscreenAds)) {
            _tmpPagesReadBeforeFullscreenAds = null;
          } else {
            _tmpPagesReadBeforeFullscreenAds = _cursor.getInt(_cursorIndexOfPagesReadBeforeFullscreenAds);
          }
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
          final Integer _tmpCommentTotalCount;
          if (_cursor.isNull(_cursorIndexOfCommentTotalCount)) {
            _tmpCommentTotalCount = null;
          } else {
            _tmpCommentTotalCount = _cursor.getInt(_cursorIndexOfCommentTotalCount);
          }
          final Integer _tmp_110;
          if (_cursor.isNull(_cursorIndexOfBulkDiscountEnable)) {
            _tmp_110 = null;
          } else {
            _tmp_110 = _cursor.getInt(_cursorIndexOfBulkDiscountEnable);
          }
          final Boolean _tmpBulkDiscountEnable = _tmp_110 == null ? null : _tmp_110 != 0;
          final String _tmp_111;
          if (_cursor.isNull(_cursorIndexOfAudienceList)) {
            _tmp_111 = null;
          } else {
            _tmp_111 = _cursor.getString(_cursorIndexOfAudienceList);
          }
          final List<String> _tmpAudienceList = __listTypeConverter.fromStringToListString(_tmp_111);
          final Long _tmpDailyRank;
          if (_cursor.isNull(_cursorIndexOfDailyRank)) {
            _tmpDailyRank = null;
          } else {
            _tmpDailyRank = _cursor.getLong(_cursorIndexOfDailyRank);
          }
          final Long _tmpAllTimeRank;
          if (_cursor.isNull(_cursorIndexOfAllTimeRank)) {
            _tmpAllTimeRank = null;
          } else {
            _tmpAllTimeRank = _cursor.getLong(_cursorIndexOfAllTimeRank);
          }
          final Long _tmpNearestSchedulePublishChapterDate;
          if (_cursor.isNull(_cursorIndexOfNearestSchedulePublishChapterDate)) {
            _tmpNearestSchedulePublishChapterDate = null;
          } else {
            _tmpNearestSchedulePublishChapterDate = _cursor.getLong(_cursorIndexOfNearestSchedulePublishChapterDate);
          }
          final String _tmp_112;
          if (_cursor.isNull(_cursorIndexOfComingSoonChapterStats)) {
            _tmp_112 = null;
          } else {
            _tmp_112 = _cursor.getString(_cursorIndexOfComingSoonChapterStats);
          }
          final ComingSoonChapterStatsEntity _tmpComingSoonChapterStats = __objectTypeConverter.fromStringComingSoonChapterStats(_tmp_112);
          final Integer _tmpCoinPerChapter;
          if (_cursor.isNull(_cursorIndexOfCoinPerChapter)) {
            _tmpCoinPerChapter = null;
          } else {
            _tmpCoinPerChapter = _cursor.getInt(_cursorIndexOfCoinPerChapter);
          }
          final Integer _tmpCoinOnlyListedCoinPrice;
          if (_cursor.isNull(_cursorIndexOfCoinOnlyListedCoinPrice)) {
            _tmpCoinOnlyListedCoinPrice = null;
          } else {
            _tmpCoinOnlyListedCoinPrice = _cursor.getInt(_cursorIndexOfCoinOnlyListedCoinPrice);
          }
          final Integer _tmpListedCoinPrice;
          if (_cursor.isNull(_cursorIndexOfListedCoinPrice)) {
            _tmpListedCoinPrice = null;
          } else {
            _tmpListedCoinPrice = _cursor.getInt(_cursorIndexOfListedCoinPrice);
          }
          final Integer _tmpTotalCoinOnlyChapters;
          if (_cursor.isNull(_cursorIndexOfTotalCoinOnlyChapters)) {
            _tmpTotalCoinOnlyChapters = null;
          } else {
            _tmpTotalCoinOnlyChapters = _cursor.getInt(_cursorIndexOfTotalCoinOnlyChapters);
          }
          final Integer _tmpTotalSubscriptionChapters;
          if (_cursor.isNull(_cursorIndexOfTotalSubscriptionChapters)) {
            _tmpTotalSubscriptionChapters = null;
          } else {
            _tmpTotalSubscriptionChapters = _cursor.getInt(_cursorIndexOfTotalSubscriptionChapters);
          }
          final Integer _tmp_113;
          if (_cursor.isNull(_cursorIndexOfIsRemovedFromSale)) {
            _tmp_113 = null;
          } else {
            _tmp_113 = _cursor.getInt(_cursorIndexOfIsRemovedFromSale);
          }
          final Boolean _tmpIsRemovedFromSale = _tmp_113 == null ? null : _tmp_113 != 0;
          final Long _tmpDailyReadCount;
          if (_cursor.isNull(_cursorIndexOfDailyReadCount)) {
            _tmpDailyReadCount = null;
          } else {
            _tmpDailyReadCount = _cursor.getLong(_cursorIndexOfDailyReadCount);
          }
          final Integer _tmp_114;
          if (_cursor.isNull(_cursorIndexOfIsExplicit)) {
            _tmp_114 = null;
          } else {
            _tmp_114 = _cursor.getInt(_cursorIndexOfIsExplicit);
          }
          final Boolean _tmpIsExplicit = _tmp_114 == null ? null : _tmp_114 != 0;
          final String _tmp_115;
          if (_cursor.isNull(_cursorIndexOfTitleScheduledMonetizationConfig)) {
            _tmp_115 = null;
          } else {
            _tmp_115 = _cursor.getString(_cursorIndexOfTitleScheduledMonetizationConfig);
          }
          final TitleScheduledMonetizationConfig _tmpTitleScheduledMonetizationConfig = __objectTypeConverter.fromStringTitleScheduledMonetizationConfig(_tmp_115);
          final String _tmpMonetizationType;
          if (_cursor.isNull(_cursorIndexOfMonetizationType)) {
            _tmpMonetizationType = null;
          } else {
            _tmpMonetizationType = _cursor.getString(_cursorIndexOfMonetizationType);
          }
          final Long _tmpSubscriberAccessTimeInSecs;
          if (_cursor.isNull(_cursorIndexOfSubscriberAccessTimeInSecs)) {
            _tmpSubscriberAccessTimeInSecs = null;
          } else {
            _tmpSubscriberAccessTimeInSecs = _cursor.getLong(_cursorIndexOfSubscriberAccessTimeInSecs);
          }
          final String _tmpShareLink;
          if (_cursor.isNull(_cursorIndexOfShareLink)) {
            _tmpShareLink = null;
          } else {
            _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink);
          }
          final Integer _tmp_116;
          if (_cursor.isNull(_cursorIndexOfNewReaderOfferEnable)) {
            _tmp_116 = null;
          } else {
            _tmp_116 = _cursor.getInt(_cursorIndexOfNewReaderOfferEnable);
          }
          final Boolean _tmpNewReaderOfferEnable = _tmp_116 == null ? null : _tmp_116 != 0;
          final Long _tmpNewReaderOfferStartDate;
          if (_cursor.isNull(_cursorIndexOfNewReaderOfferStartDate)) {
            _tmpNewReaderOfferStartDate = null;
          } else {
            _tmpNewReaderOfferStartDate = _cursor.getLong(_cursorIndexOfNewReaderOfferStartDate);
          }
          final Long _tmpNewReaderOfferEndDate;
          if (_cursor.isNull(_cursorIndexOfNewReaderOfferEndDate)) {
            _tmpNewReaderOfferEndDate = null;
          } else {
            _tmpNewReaderOfferEndDate = _cursor.getLong(_cursorIndexOfNewReaderOfferEndDate);
          }
          final Integer _tmp_117;
          if (_cursor.isNull(_cursorIndexOfSubscriberBundleEnabled)) {
            _tmp_117 = null;
          } else {
            _tmp_117 = _cursor.getInt(_cursorIndexOfSubscriberBundleEnabled);
          }
          final Boolean _tmpSubscriberBundleEnabled = _tmp_117 == null ? null : _tmp_117 != 0;
          final String _tmpDefaultBookCoverId;
          if (_cursor.isNull(_cursorIndexOfDefaultBookCoverId)) {
            _tmpDefaultBookCoverId = null;
          } else {
            _tmpDefaultBookCoverId = _cursor.getString(_cursorIndexOfDefaultBookCoverId);
          }
          final String _tmpThumbnailImageId;
          if (_cursor.isNull(_cursorIndexOfThumbnailImageId)) {
            _tmpThumbnailImageId = null;
          } else {
            _tmpThumbnailImageId = _cursor.getString(_cursorIndexOfThumbnailImageId);
          }
          final String _tmpSquareThumbnailImageId;
          if (_cursor.isNull(_cursorIndexOfSquareThumbnailImageId)) {
            _tmpSquareThumbnailImageId = null;
          } else {
            _tmpSquareThumbnailImageId = _cursor.getString(_cursorIndexOfSquareThumbnailImageId);
          }
          final String _tmp_118;
          if (_cursor.isNull(_cursorIndexOfArtworksBookCoversId)) {
            _tmp_118 = null;
          } else {
            _tmp_118 = _cursor.getString(_cursorIndexOfArtworksBookCoversId);
          }
          final List<String> _tmpArtworksBookCoversId = __listTypeConverter.fromStringToListString(_tmp_118);
          final String _tmpOriginalLanguage;
          if (_cursor.isNull(_cursorIndexOfOriginalLanguage)) {
            _tmpOriginalLanguage = null;
          } else {
            _tmpOriginalLanguage = _cursor.getString(_cursorIndexOfOriginalLanguage);
          }
          final Integer _tmp_119;
          if (_cursor.isNull(_cursorIndexOfIsINKRLocalized)) {
            _tmp_119 = null;
          } else {
            _tmp_119 = _cursor.getInt(_cursorIndexOfIsINKRLocalized);
          }
          final Boolean _tmpIsINKRLocalized = _tmp_119 == null ? null : _tmp_119 != 0;
          final Integer _tmp_120;
          if (_cursor.isNull(_cursorIndexOfIsSimulpub)) {
            _tmp_120 = null;
          } else {
            _tmp_120 = _cursor.getInt(_cursorIndexOfIsSimulpub);
          }
          final Boolean _tmpIsSimulpub = _tmp_120 == null ? null : _tmp_120 != 0;
          final String _tmpScheduleType;
          if (_cursor.isNull(_cursorIndexOfScheduleType)) {
            _tmpScheduleType = null;
          } else {
            _tmpScheduleType = _cursor.getString(_cursorIndexOfScheduleType);
          }
          final String _tmp_121;
          if (_cursor.isNull(_cursorIndexOfScheduleAutoConfig)) {
            _tmp_121 = null;
          } else {
            _tmp_121 = _cursor.getString(_cursorIndexOfScheduleAutoConfig);
          }
          final TitleScheduleAutoConfig _tmpScheduleAutoConfig = __objectTypeConverter.fromStringTitleScheduleAutoConfig(_tmp_121);
          final String _tmp_122;
          if (_cursor.isNull(_cursorIndexOfScheduleDisplay)) {
            _tmp_122 = null;
          } else {
            _tmp_122 = _cursor.getString(_cursorIndexOfScheduleDisplay);
          }
          final TitleScheduleDisplay _tmpScheduleDisplay = __objectTypeConverter.fromStringTitleScheduleDisplay(_tmp_122);
          final Integer _tmpNoOfPublishedChaptersLast7Days;
          if (_cursor.isNull(_cursorIndexOfNoOfPublishedChaptersLast7Days)) {
            _tmpNoOfPublishedChaptersLast7Days = null;
          } else {
            _tmpNoOfPublishedChaptersLast7Days = _cursor.getInt(_cursorIndexOfNoOfPublishedChaptersLast7Days);
          }
          final Integer _tmp_123;
          if (_cursor.isNull(_cursorIndexOfIsAvailable)) {
            _tmp_123 = null;
          } else {
            _tmp_123 = _cursor.getInt(_cursorIndexOfIsAvailable);
          }
          final Boolean _tmpIsAvailable = _tmp_123 == null ? null : _tmp_123 != 0;
          final String _tmpLogotypeCharacterImageId;
          if (_cursor.isNull(_cursorIndexOfLogotypeCharacterImageId)) {
            _tmpLogotypeCharacterImageId = null;
          } else {
            _tmpLogotypeCharacterImageId = _cursor.getString(_cursorIndexOfLogotypeCharacterImageId);
          }
          final String _tmpLogotypeLogotypeImageId;
          if (_cursor.isNull(_cursorIndexOfLogotypeLogotypeImageId)) {
            _tmpLogotypeLogotypeImageId = null;
          } else {
            _tmpLogotypeLogotypeImageId = _cursor.getString(_cursorIndexOfLogotypeLogotypeImageId);
          }
          final String _tmpLogotypeBgColor;
          if (_cursor.isNull(_cursorIndexOfLogotypeBgColor)) {
            _tmpLogotypeBgColor = null;
          } else {
            _tmpLogotypeBgColor = _cursor.getString(_cursorIndexOfLogotypeBgColor);
          }
          final String _tmpLogotypeTextColor;
          if (_cursor.isNull(_cursorIndexOfLogotypeTextColor)) {
            _tmpLogotypeTextColor = null;
          } else {
            _tmpLogotypeTextColor = _cursor.getString(_cursorIndexOfLogotypeTextColor);
          }
          final String _tmp_124;
          if (_cursor.isNull(_cursorIndexOfChapterScheduledMonetizationConfig)) {
            _tmp_124 = null;
          } else {
            _tmp_124 = _cursor.getString(_cursorIndexOfChapterScheduledMonetizationConfig);
          }
          final ChapterScheduledMonetizationConfig _tmpChapterScheduledMonetizationConfig = __objectTypeConverter.fromStringChapterScheduledMonetizationConfig(_tmp_124);
          _tmpTitleEntity = new TitleEntity(_tmpId,_tmpName,_tmpThumbnail,_tmpBanner,_tmpNumOfChapters,_tmpDescription,_tmpSummary,_tmpStatus,_tmpReadingStyle,_tmpReadingDirection,_tmpLatestChapterPublishedDate,_tmpFirstChapterFirstPublishedDate,_tmpReleaseFrequency,_tmpLastUpdated,_tmpRichGraphicLogotypeBanner,_tmpOtherFacts,_tmpArtworks,_tmpRead,_tmpPageReadCount,_tmpLiked,_tmpSubscribed,_tmpRealTimeRead,_tmpAlias,_tmpAgeRating,_tmpStyleOrigin,_tmpColor,_tmpOriginMedia,_tmpPublishedDate,_tmpMonetizationModel,_tmpEnableSafeArea,_tmpEnableSmartZoom,_tmpPagesReadBeforeFullscreenAds,_tmpCommentThread,_tmpCommentCount,_tmpCommentTotalCount,_tmpBulkDiscountEnable,_tmpAudienceList,_tmpDailyRank,_tmpAllTimeRank,_tmpNearestSchedulePublishChapterDate,_tmpComingSoonChapterStats,_tmpCoinPerChapter,_tmpCoinOnlyListedCoinPrice,_tmpListedCoinPrice,_tmpTotalCoinOnlyChapters,_tmpTotalSubscriptionChapters,_tmpIsRemovedFromSale,_tmpDailyReadCount,_tmpIsExplicit,_tmpTitleScheduledMonetizationConfig,_tmpMonetizationType,_tmpSubscriberAccessTimeInSecs,_tmpShareLink,_tmpNewReaderOfferEnable,_tmpNewReaderOfferStartDate,_tmpNewReaderOfferEndDate,_tmpSubscriberBundleEnabled,_tmpDefaultBookCoverId,_tmpThumbnailImageId,_tmpSquareThumbnailImageId,_tmpArtworksBookCoversId,_tmpOriginalLanguage,_tmpIsINKRLocalized,_tmpIsSimulpub,_tmpScheduleType,_tmpScheduleAutoConfig,_tmpScheduleDisplay,_tmpNoOfPublishedChaptersLast7Days,_tmpIsAvailable,_tmpLogotypeCharacterImageId,_tmpLogotypeLogotypeImageId,_tmpLogotypeBgColor,_tmpLogotypeTextColor,_tmpChapterScheduledMonetizationConfig);
          final String _tmpKeyOf0;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKeyOf0 = null;
          } else {
            _tmpKeyOf0 = _cursor.getString(_cursorIndexOfId);
          }
          ArrayList<GenreEntity> _tmpRelation0 = _tmpKeyOf0 == null ? null : _collection0.get(_tmpKeyOf0);
          if (_tmpRelation0 == null) {
            _tmpRelation0 = new ArrayList<GenreEntity>();
          }
          final String _tmpKeyOf1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKeyOf1 = null;
          } else {
            _tmpKeyOf1 = _cursor.getString(_cursorIndexOfId);
          }
          ArrayList<TitleKeyGenreCrossRef> _tmpRelation1 = _tmpKeyOf1 == null ? null : _collection1.get(_tmpKeyOf1);
          if (_tmpRelation1 == null) {
            _tmpRelation1 = new ArrayList<TitleKeyGenreCrossRef>();
          }
          final String _tmpKeyOf2;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKeyOf2 = null;
          } else {
            _tmpKeyOf2 = _cursor.getString(_cursorIndexOfId);
          }
          ArrayList<ImageAssetEntity> _tmpRelation2 = _tmpKeyOf2 == null ? null : _collection2.get(_tmpKeyOf2);
          if (_tmpRelation2 == null) {
            _tmpRelation2 = new ArrayList<ImageAssetEntity>();
          }
          _item_1 = new TitleWithKeyGenres(_tmpTitleEntity,_tmpRelation0,_tmpRelation1,_tmpRelation2);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptitle_credit_cross_refAsCreditCrossRef(@NonNull final ArrayMap<String, ArrayList<CreditCrossRef>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiptitle_credit_cross_refAsCreditCrossRef(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `titleId`,`creatorId`,`role`,`titleOrder`,`authorOrder` FROM `Credit` WHERE `creatorId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "creatorId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfTitleOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "titleOrder");
      final int _cursorIndexOfAuthorOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "authorOrder");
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
        final ArrayList<CreditCrossRef> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CreditCrossRef _item_1;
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
          _item_1 = new CreditCrossRef(_tmpTitleId,_tmpCreatorId,_tmpRole,_tmpTitleOrder,_tmpAuthorOrder);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
