package com.weldaren.inkr.reader.data.infrastructure.storage.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.converters.ListTypeConverter;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.converters.ObjectTypeConverter;
import com.weldaren.inkr.reader.domain.entities.page.EdgeInset;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room access to the ImageAsset table, keyed by id. The insets are stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageAssetDao_Impl extends ImageAssetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImageAssetEntity> __insertionAdapterOfImageAssetEntity;

  private final EntityDeletionOrUpdateAdapter<ImageAssetEntity> __deletionAdapterOfImageAssetEntity;

  private final EntityDeletionOrUpdateAdapter<ImageAssetEntity> __updateAdapterOfImageAssetEntity;

  private final ListTypeConverter __listTypeConverter = new ListTypeConverter();

  private final ObjectTypeConverter __objectTypeConverter = new ObjectTypeConverter();

  public ImageAssetDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageAssetEntity = new EntityInsertionAdapter<ImageAssetEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `ImageAsset` (`id`,`titleId`,`url`,`width`,`height`,`avgColor`,`bgColor`,`textColor`,`textBgColor`,`safeArea`,`faces`,`squareArea`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ImageAssetEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitleId());
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        if (entity.getWidth() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getWidth());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getHeight());
        }
        if (entity.getAvgColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAvgColor());
        }
        if (entity.getBgColor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBgColor());
        }
        if (entity.getTextColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTextColor());
        }
        if (entity.getTextBgColor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTextBgColor());
        }
        final String _tmpConv10 = __objectTypeConverter.fromEdgeInsetToString(entity.getSafeArea());
        if (_tmpConv10 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpConv10);
        }
        final String _tmpConv11 = __listTypeConverter.fromListEdgeInsetToString(entity.getFaces());
        if (_tmpConv11 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpConv11);
        }
        final String _tmpConv12 = __objectTypeConverter.fromEdgeInsetToString(entity.getSquareArea());
        if (_tmpConv12 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmpConv12);
        }
      }
    };
    this.__deletionAdapterOfImageAssetEntity = new EntityDeletionOrUpdateAdapter<ImageAssetEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ImageAsset` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ImageAssetEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfImageAssetEntity = new EntityDeletionOrUpdateAdapter<ImageAssetEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ImageAsset` SET `id` = ?,`titleId` = ?,`url` = ?,`width` = ?,`height` = ?,`avgColor` = ?,`bgColor` = ?,`textColor` = ?,`textBgColor` = ?,`safeArea` = ?,`faces` = ?,`squareArea` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ImageAssetEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitleId());
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        if (entity.getWidth() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getWidth());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getHeight());
        }
        if (entity.getAvgColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAvgColor());
        }
        if (entity.getBgColor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBgColor());
        }
        if (entity.getTextColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTextColor());
        }
        if (entity.getTextBgColor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTextBgColor());
        }
        final String _tmpConv10 = __objectTypeConverter.fromEdgeInsetToString(entity.getSafeArea());
        if (_tmpConv10 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpConv10);
        }
        final String _tmpConv11 = __listTypeConverter.fromListEdgeInsetToString(entity.getFaces());
        if (_tmpConv11 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpConv11);
        }
        final String _tmpConv12 = __objectTypeConverter.fromEdgeInsetToString(entity.getSquareArea());
        if (_tmpConv12 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmpConv12);
        }
        statement.bindString(13, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final ImageAssetEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfImageAssetEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends ImageAssetEntity> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfImageAssetEntity.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ImageAssetEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfImageAssetEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ImageAssetEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfImageAssetEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends ImageAssetEntity> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfImageAssetEntity.handleMultiple(entities);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
