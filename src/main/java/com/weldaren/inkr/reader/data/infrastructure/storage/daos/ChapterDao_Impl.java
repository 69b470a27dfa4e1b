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

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedChapterEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.converters.ListTypeConverter;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.converters.ObjectTypeConverter;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.LoadableImageEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithDownloadedInfo;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.PurchasedChapterWithTitle;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.BasicChapterEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.ChapterProgressEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.TitleChapterEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.TitleChapterProgressEntity;
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterWithCommentInfo;
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterWithProgress;
import com.weldaren.inkr.reader.domain.entities.chapter.SyncChapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the chapters table, keyed by id. The partial classes write only
 * the columns they hold, matched to chapters by id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChapterDao_Impl extends ChapterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChapterEntity> __insertionAdapterOfChapterEntity;

  private final EntityDeletionOrUpdateAdapter<ChapterEntity> __deletionAdapterOfChapterEntity;

  private final EntityDeletionOrUpdateAdapter<ChapterEntity> __updateAdapterOfChapterEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearReadingProgress;

  private final EntityInsertionAdapter<ChapterWithCommentInfo> __insertionAdapterOfChapterWithCommentInfo;

  private final EntityDeletionOrUpdateAdapter<ChapterWithCommentInfo> __updateAdapterOfChapterWithCommentInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsPurchasedChapter;

  private final SharedSQLiteStatement __preparedStmtOfClearIsPurchasedChapters;

  private final EntityInsertionAdapter<BasicChapterEntity> __insertionAdapterOfBasicChapterEntity;

  private final EntityDeletionOrUpdateAdapter<BasicChapterEntity> __updateAdapterOfBasicChapterEntity;

  private final EntityInsertionAdapter<TitleChapterEntity> __insertionAdapterOfTitleChapterEntity;

  private final EntityDeletionOrUpdateAdapter<TitleChapterEntity> __updateAdapterOfTitleChapterEntity;

  private final EntityInsertionAdapter<SyncChapter> __insertionAdapterOfSyncChapter;

  private final EntityDeletionOrUpdateAdapter<SyncChapter> __updateAdapterOfSyncChapter;

  private final EntityInsertionAdapter<TitleChapterProgressEntity> __insertionAdapterOfTitleChapterProgressEntity;

  private final EntityDeletionOrUpdateAdapter<TitleChapterProgressEntity> __updateAdapterOfTitleChapterProgressEntity;

  private final EntityDeletionOrUpdateAdapter<ChapterProgressEntity> __updateAdapterOfChapterProgressEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearNewChapter;

  private final SharedSQLiteStatement __preparedStmtOfClearAllNewChapters;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCommentCount;

  private final ListTypeConverter __listTypeConverter = new ListTypeConverter();

  private final ObjectTypeConverter __objectTypeConverter = new ObjectTypeConverter();

  public ChapterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapterEntity = new EntityInsertionAdapter<ChapterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Chapter` (`id`,`titleId`,`name`,`order`,`totalPages`,`thumbnail`,`progress`,`published`,`isNew`,`isPurchasedByCoin`,`isPurchasedBySubs`,`allowSubscriberBundlePurchase`,`coinPrice`,`originalCoinPrice`,`nonMemberCoinPrice`,`inkrExtraCoinPrice`,`revenueStreams`,`commentThread`,`commentCount`,`discountedPrice`,`schedulePublishDate`,`subscriberAccessEndedAt`,`isFirstOnINKR`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChapterEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitleId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getOrder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getOrder());
        }
        if (entity.getTotalPages() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTotalPages());
        }
        final String _tmpConv6 = __objectTypeConverter.fromLoadableImageToString(entity.getThumbnail());
        if (_tmpConv6 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpConv6);
        }
        if (entity.getProgress() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getProgress());
        }
        if (entity.getPublished() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getPublished());
        }
        if (entity.isNew() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.isNew());
        }
        if (entity.isPurchasedByCoin() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.isPurchasedByCoin());
        }
        if (entity.isPurchasedBySubs() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.isPurchasedBySubs());
        }
        if (entity.getAllowSubscriberBundlePurchase() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getAllowSubscriberBundlePurchase());
        }
        if (entity.getCoinPrice() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getCoinPrice());
        }
        if (entity.getOriginalCoinPrice() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getOriginalCoinPrice());
        }
        if (entity.getNonMemberCoinPrice() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getNonMemberCoinPrice());
        }
        if (entity.getInkrExtraCoinPrice() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getInkrExtraCoinPrice());
        }
        final String _tmpConv17 = __listTypeConverter.fromListStringToString(entity.getRevenueStreams());
        if (_tmpConv17 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmpConv17);
        }
        if (entity.getCommentThread() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCommentThread());
        }
        if (entity.getCommentCount() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getCommentCount());
        }
        if (entity.getDiscountedPrice() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getDiscountedPrice());
        }
        if (entity.getSchedulePublishDate() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getSchedulePublishDate());
        }
        if (entity.getSubscriberAccessEndedAt() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getSubscriberAccessEndedAt());
        }
        if (entity.isFirstOnINKR() == null) {
          statement.bindNull(23);
        } else {
          final int _tmpFlag = entity.isFirstOnINKR() ? 1 : 0;
          statement.bindLong(23, _tmpFlag);
        }
      }
    };
    this.__deletionAdapterOfChapterEntity = new EntityDeletionOrUpdateAdapter<ChapterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Chapter` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChapterEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfChapterEntity = new EntityDeletionOrUpdateAdapter<ChapterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Chapter` SET `id` = ?,`titleId` = ?,`name` = ?,`order` = ?,`totalPages` = ?,`thumbnail` = ?,`progress` = ?,`published` = ?,`isNew` = ?,`isPurchasedByCoin` = ?,`isPurchasedBySubs` = ?,`allowSubscriberBundlePurchase` = ?,`coinPrice` = ?,`originalCoinPrice` = ?,`nonMemberCoinPrice` = ?,`inkrExtraCoinPrice` = ?,`revenueStreams` = ?,`commentThread` = ?,`commentCount` = ?,`discountedPrice` = ?,`schedulePublishDate` = ?,`subscriberAccessEndedAt` = ?,`isFirstOnINKR` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChapterEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitleId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getOrder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getOrder());
        }
        if (entity.getTotalPages() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTotalPages());
        }
        final String _tmpConv6 = __objectTypeConverter.fromLoadableImageToString(entity.getThumbnail());
        if (_tmpConv6 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpConv6);
        }
        if (entity.getProgress() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getProgress());
        }
        if (entity.getPublished() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getPublished());
        }
        if (entity.isNew() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.isNew());
        }
        if (entity.isPurchasedByCoin() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.isPurchasedByCoin());
        }
        if (entity.isPurchasedBySubs() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.isPurchasedBySubs());
        }
        if (entity.getAllowSubscriberBundlePurchase() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getAllowSubscriberBundlePurchase());
        }
        if (entity.getCoinPrice() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getCoinPrice());
        }
        if (entity.getOriginalCoinPrice() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getOriginalCoinPrice());
        }
        if (entity.getNonMemberCoinPrice() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getNonMemberCoinPrice());
        }
        if (entity.getInkrExtraCoinPrice() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getInkrExtraCoinPrice());
        }
        final String _tmpConv17 = __listTypeConverter.fromListStringToString(entity.getRevenueStreams());
        if (_tmpConv17 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmpConv17);
        }
        if (entity.getCommentThread() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCommentThread());
        }
        if (entity.getCommentCount() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getCommentCount());
        }
        if (entity.getDiscountedPrice() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getDiscountedPrice());
        }
        if (entity.getSchedulePublishDate() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getSchedulePublishDate());
        }
        if (entity.getSubscriberAccessEndedAt() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getSubscriberAccessEndedAt());
        }
        if (entity.isFirstOnINKR() == null) {
          statement.bindNull(23);
        } else {
          final int _tmpFlag = entity.isFirstOnINKR() ? 1 : 0;
          statement.bindLong(23, _tmpFlag);
        }
        statement.bindString(24, entity.getId());
      }
    };
    this.__preparedStmtOfClearReadingProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Chapter SET progress = NULL";
        return _query;
      }
    };
    this.__insertionAdapterOfChapterWithCommentInfo = new EntityInsertionAdapter<ChapterWithCommentInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Chapter` (`id`,`titleId`,`commentThread`,`commentCount`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChapterWithCommentInfo entity) {
        statement.bindString(1, entity.getChapterId());
        statement.bindString(2, entity.getTitleId());
        if (entity.getCommentThread() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCommentThread());
        }
        if (entity.getCommentCount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCommentCount());
        }
      }
    };
    this.__updateAdapterOfChapterWithCommentInfo = new EntityDeletionOrUpdateAdapter<ChapterWithCommentInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Chapter` SET `id` = ?,`titleId` = ?,`commentThread` = ?,`commentCount` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChapterWithCommentInfo entity) {
        statement.bindString(1, entity.getChapterId());
        statement.bindString(2, entity.getTitleId());
        if (entity.getCommentThread() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCommentThread());
        }
        if (entity.getCommentCount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCommentCount());
        }
        statement.bindString(5, entity.getChapterId());
      }
    };
    this.__preparedStmtOfUpdateIsPurchasedChapter = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Chapter SET isPurchasedByCoin = 1 WHERE id = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfClearIsPurchasedChapters = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Chapter SET isPurchasedByCoin = 0";
        return _query;
      }
    };
    this.__insertionAdapterOfBasicChapterEntity = new EntityInsertionAdapter<BasicChapterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Chapter` (`id`,`titleId`,`name`,`published`,`schedulePublishDate`,`coinPrice`,`originalCoinPrice`,`nonMemberCoinPrice`,`inkrExtraCoinPrice`,`revenueStreams`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BasicChapterEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitleId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getPublished() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPublished());
        }
        if (entity.getSchedulePublishDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSchedulePublishDate());
        }
        if (entity.getCoinPrice() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCoinPrice());
        }
        if (entity.getOriginalCoinPrice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getOriginalCoinPrice());
        }
        if (entity.getNonMemberCoinPrice() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getNonMemberCoinPrice());
        }
        if (entity.getInkrExtraCoinPrice() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getInkrExtraCoinPrice());
        }
        final String _tmpConv10 = __listTypeConverter.fromListStringToString(entity.getRevenueStreams());
        if (_tmpConv10 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpConv10);
        }
      }
    };
    this.__updateAdapterOfBasicChapterEntity = new EntityDeletionOrUpdateAdapter<BasicChapterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Chapter` SET `id` = ?,`titleId` = ?,`name` = ?,`published` = ?,`schedulePublishDate` = ?,`coinPrice` = ?,`originalCoinPrice` = ?,`nonMemberCoinPrice` = ?,`inkrExtraCoinPrice` = ?,`revenueStreams` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BasicChapterEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitleId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getPublished() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPublished());
        }
        if (entity.getSchedulePublishDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSchedulePublishDate());
        }
        if (entity.getCoinPrice() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCoinPrice());
        }
        if (entity.getOriginalCoinPrice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getOriginalCoinPrice());
        }
        if (entity.getNonMemberCoinPrice() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getNonMemberCoinPrice());
        }
        if (entity.getInkrExtraCoinPrice() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getInkrExtraCoinPrice());
        }
        final String _tmpConv10 = __listTypeConverter.fromListStringToString(entity.getRevenueStreams());
        if (_tmpConv10 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpConv10);
        }
        statement.bindString(11, entity.getId());
      }
    };
    this.__insertionAdapterOfTitleChapterEntity = new EntityInsertionAdapter<TitleChapterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Chapter` (`id`,`titleId`,`name`,`order`,`totalPages`,`thumbnail`,`published`,`isPurchasedByCoin`,`coinPrice`,`originalCoinPrice`,`nonMemberCoinPrice`,`inkrExtraCoinPrice`,`revenueStreams`,`commentThread`,`commentCount`,`discountedPrice`,`isPurchasedBySubs`,`allowSubscriberBundlePurchase`,`schedulePublishDate`,`subscriberAccessEndedAt`,`isFirstOnINKR`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TitleChapterEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitleId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getOrder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getOrder());
        }
        if (entity.getTotalPages() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTotalPages());
        }
        final String _tmpConv6 = __objectTypeConverter.fromLoadableImageToString(entity.getThumbnail());
        if (_tmpConv6 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpConv6);
        }
        if (entity.getPublished() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getPublished());
        }
        if (entity.isPurchasedByCoin() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.isPurchasedByCoin());
        }
        if (entity.getCoinPrice() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCoinPrice());
        }
        if (entity.getOriginalCoinPrice() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getOriginalCoinPrice());
        }
        if (entity.getNonMemberCoinPrice() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getNonMemberCoinPrice());
        }
        if (entity.getInkrExtraCoinPrice() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getInkrExtraCoinPrice());
        }
        final String _tmpConv13 = __listTypeConverter.fromListStringToString(entity.getRevenueStreams());
        if (_tmpConv13 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpConv13);
        }
        if (entity.getCommentThread() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCommentThread());
        }
        if (entity.getCommentCount() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getCommentCount());
        }
        if (entity.getDiscountedPrice() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getDiscountedPrice());
        }
        if (entity.isPurchasedBySubs() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.isPurchasedBySubs());
        }
        if (entity.getAllowSubscriberBundlePurchase() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getAllowSubscriberBundlePurchase());
        }
        if (entity.getSchedulePublishDate() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getSchedulePublishDate());
        }
        if (entity.getSubscriberAccessEndedAt() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getSubscriberAccessEndedAt());
        }
        if (entity.isFirstOnINKR() == null) {
          statement.bindNull(21);
        } else {
          final int _tmpFlag = entity.isFirstOnINKR() ? 1 : 0;
          statement.bindLong(21, _tmpFlag);
        }
      }
    };
    this.__updateAdapterOfTitleChapterEntity = new EntityDeletionOrUpdateAdapter<TitleChapterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Chapter` SET `id` = ?,`titleId` = ?,`name` = ?,`order` = ?,`totalPages` = ?,`thumbnail` = ?,`published` = ?,`isPurchasedByCoin` = ?,`coinPrice` = ?,`originalCoinPrice` = ?,`nonMemberCoinPrice` = ?,`inkrExtraCoinPrice` = ?,`revenueStreams` = ?,`commentThread` = ?,`commentCount` = ?,`discountedPrice` = ?,`isPurchasedBySubs` = ?,`allowSubscriberBundlePurchase` = ?,`schedulePublishDate` = ?,`subscriberAccessEndedAt` = ?,`isFirstOnINKR` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TitleChapterEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitleId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getOrder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getOrder());
        }
        if (entity.getTotalPages() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTotalPages());
        }
        final String _tmpConv6 = __objectTypeConverter.fromLoadableImageToString(entity.getThumbnail());
        if (_tmpConv6 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpConv6);
        }
        if (entity.getPublished() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getPublished());
        }
        if (entity.isPurchasedByCoin() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.isPurchasedByCoin());
        }
        if (entity.getCoinPrice() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCoinPrice());
        }
        if (entity.getOriginalCoinPrice() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getOriginalCoinPrice());
        }
        if (entity.getNonMemberCoinPrice() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getNonMemberCoinPrice());
        }
        if (entity.getInkrExtraCoinPrice() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getInkrExtraCoinPrice());
        }
        final String _tmpConv13 = __listTypeConverter.fromListStringToString(entity.getRevenueStreams());
        if (_tmpConv13 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpConv13);
        }
        if (entity.getCommentThread() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCommentThread());
        }
        if (entity.getCommentCount() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getCommentCount());
        }
        if (entity.getDiscountedPrice() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getDiscountedPrice());
        }
        if (entity.isPurchasedBySubs() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.isPurchasedBySubs());
        }
        if (entity.getAllowSubscriberBundlePurchase() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getAllowSubscriberBundlePurchase());
        }
        if (entity.getSchedulePublishDate() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getSchedulePublishDate());
        }
        if (entity.getSubscriberAccessEndedAt() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getSubscriberAccessEndedAt());
        }
        if (entity.isFirstOnINKR() == null) {
          statement.bindNull(21);
        } else {
          final int _tmpFlag = entity.isFirstOnINKR() ? 1 : 0;
          statement.bindLong(21, _tmpFlag);
        }
        statement.bindString(22, entity.getId());
      }
    };
    this.__insertionAdapterOfSyncChapter = new EntityInsertionAdapter<SyncChapter>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Chapter` (`id`,`titleId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncChapter entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitleId());
      }
    };
    this.__updateAdapterOfSyncChapter = new EntityDeletionOrUpdateAdapter<SyncChapter>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Chapter` SET `id` = ?,`titleId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncChapter entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitleId());
        statement.bindString(3, entity.getId());
      }
    };
    this.__insertionAdapterOfTitleChapterProgressEntity = new EntityInsertionAdapter<TitleChapterProgressEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Chapter` (`id`,`titleId`,`progress`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TitleChapterProgressEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitleId());
        if (entity.getProgress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getProgress());
        }
      }
    };
    this.__updateAdapterOfTitleChapterProgressEntity = new EntityDeletionOrUpdateAdapter<TitleChapterProgressEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Chapter` SET `id` = ?,`titleId` = ?,`progress` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TitleChapterProgressEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitleId());
        if (entity.getProgress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getProgress());
        }
        statement.bindString(4, entity.getId());
      }
    };
    this.__updateAdapterOfChapterProgressEntity = new EntityDeletionOrUpdateAdapter<ChapterProgressEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Chapter` SET `id` = ?,`progress` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChapterProgressEntity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getProgress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getProgress());
        }
        statement.bindString(3, entity.getId());
      }
    };
    this.__preparedStmtOfClearNewChapter = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Chapter SET isNew = 0 WHERE titleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllNewChapters = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Chapter SET isNew = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCommentCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "\n        UPDATE Chapter SET commentCount = ?, commentThread = ? WHERE id = ?\n    ";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ChapterEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfChapterEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends ChapterEntity> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfChapterEntity.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ChapterEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfChapterEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ChapterEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfChapterEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends ChapterEntity> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfChapterEntity.handleMultiple(entities);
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
  public Flow<List<ChapterEntity>> getRemainingChapter(final String titleId) {
    final String _sql = "SELECT * FROM Chapter WHERE titleId = ? ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Chapter"}, new Callable<List<ChapterEntity>>() {
      @Override
      @NonNull
      public List<ChapterEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ChapterEntity _item;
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
              _item = new ChapterEntity(_tmpId,_tmpTitleId,_tmpName,_tmpOrder,_tmpTotalPages,_tmpThumbnail,_tmpProgress,_tmpPublished,_tmpIsNew,_tmpIsPurchasedByCoin,_tmpIsPurchasedBySubs,_tmpAllowSubscriberBundlePurchase,_tmpCoinPrice,_tmpOriginalCoinPrice,_tmpNonMemberCoinPrice,_tmpInkrExtraCoinPrice,_tmpRevenueStreams,_tmpCommentThread,_tmpCommentCount,_tmpDiscountedPrice,_tmpSchedulePublishDate,_tmpSubscriberAccessEndedAt,_tmpIsFirstOnINKR);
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
  public Object clearReadingProgress(final List<String> titleIds, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE Chapter SET progress = NULL WHERE  titleId in (");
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
  public Object clearReadingProgress(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearReadingProgress.acquire();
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
          __preparedStmtOfClearReadingProgress.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object countChaptersReadingProgress(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(id) FROM Chapter WHERE progress IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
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
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object chaptersHasReadingProgress(final Continuation<? super List<ChapterEntity>> $completion) {
    final String _sql = "SELECT * FROM Chapter WHERE progress IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChapterEntity>>() {
      @Override
      @NonNull
      public List<ChapterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChapterEntity _item;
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
            _item = new ChapterEntity(_tmpId,_tmpTitleId,_tmpName,_tmpOrder,_tmpTotalPages,_tmpThumbnail,_tmpProgress,_tmpPublished,_tmpIsNew,_tmpIsPurchasedByCoin,_tmpIsPurchasedBySubs,_tmpAllowSubscriberBundlePurchase,_tmpCoinPrice,_tmpOriginalCoinPrice,_tmpNonMemberCoinPrice,_tmpInkrExtraCoinPrice,_tmpRevenueStreams,_tmpCommentThread,_tmpCommentCount,_tmpDiscountedPrice,_tmpSchedulePublishDate,_tmpSubscriberAccessEndedAt,_tmpIsFirstOnINKR);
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
  public Object chaptersHasReadingProgress(final String titleId, final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT id FROM Chapter WHERE titleId = ? AND progress IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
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
  public Object insertChapterWithCommentInfo(final ChapterWithCommentInfo entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfChapterWithCommentInfo.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateChapterWithCommentInfo(final ChapterWithCommentInfo entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfChapterWithCommentInfo.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Integer> countReadChaptersFromId(final String titleId) {
    final String _sql = "\n        SELECT COUNT(Chapter.id) AS chapNumber FROM Chapter, (SELECT * FROM Chapter WHERE id = ?) as curChap\n            WHERE Chapter.titleId = curChap.titleId AND ((curChap.`order` >= 0 AND Chapter.`order` >= 0) AND ((Chapter.`order` < curChap.`order`) OR (Chapter.`order` >= curChap.`order` AND Chapter.progress IS NOT NULL)))\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Chapter"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
  public Object countNewChapterOfTitle(final String titleId, final long latestChapterPublished, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(id) FROM Chapter WHERE titleId = ? AND progress IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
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
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<ChapterEntity> getNextChapter(final String titleId, final int order) {
    final String _sql = "SELECT * FROM Chapter WHERE titleId = ? AND `order` > ? ORDER BY `order` ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, order);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Chapter"}, new Callable<ChapterEntity>() {
      @Override
      @Nullable
      public ChapterEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            final ChapterEntity _result;
            if (_cursor.moveToFirst()) {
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
              _result = new ChapterEntity(_tmpId,_tmpTitleId,_tmpName,_tmpOrder,_tmpTotalPages,_tmpThumbnail,_tmpProgress,_tmpPublished,_tmpIsNew,_tmpIsPurchasedByCoin,_tmpIsPurchasedBySubs,_tmpAllowSubscriberBundlePurchase,_tmpCoinPrice,_tmpOriginalCoinPrice,_tmpNonMemberCoinPrice,_tmpInkrExtraCoinPrice,_tmpRevenueStreams,_tmpCommentThread,_tmpCommentCount,_tmpDiscountedPrice,_tmpSchedulePublishDate,_tmpSubscriberAccessEndedAt,_tmpIsFirstOnINKR);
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
  public Flow<List<ChapterEntity>> scheduleChapters(final String titleId, final boolean isAsc) {
    final String _sql = "SELECT * FROM Chapter WHERE titleId = ? ORDER BY  CASE  WHEN ? = 1 THEN `order` END ASC,  CASE  WHEN ? = 0 THEN `order` END DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, isAsc ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, isAsc ? 1 : 0);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Chapter"}, new Callable<List<ChapterEntity>>() {
      @Override
      @NonNull
      public List<ChapterEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ChapterEntity _item;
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
              _item = new ChapterEntity(_tmpId,_tmpTitleId,_tmpName,_tmpOrder,_tmpTotalPages,_tmpThumbnail,_tmpProgress,_tmpPublished,_tmpIsNew,_tmpIsPurchasedByCoin,_tmpIsPurchasedBySubs,_tmpAllowSubscriberBundlePurchase,_tmpCoinPrice,_tmpOriginalCoinPrice,_tmpNonMemberCoinPrice,_tmpInkrExtraCoinPrice,_tmpRevenueStreams,_tmpCommentThread,_tmpCommentCount,_tmpDiscountedPrice,_tmpSchedulePublishDate,_tmpSubscriberAccessEndedAt,_tmpIsFirstOnINKR);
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
  public Flow<List<ChapterEntity>> getNewChaptersForTitles(final List<String> ids, final boolean isAsc) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Chapter WHERE isNew = 1 AND titleId in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY  CASE  WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 THEN `order` END ASC,  CASE  WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 THEN `order` END DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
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
    _statement.bindLong(_argIndex, isAsc ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, isAsc ? 1 : 0);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Chapter"}, new Callable<List<ChapterEntity>>() {
      @Override
      @NonNull
      public List<ChapterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChapterEntity _item;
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
            _item = new ChapterEntity(_tmpId,_tmpTitleId,_tmpName,_tmpOrder,_tmpTotalPages,_tmpThumbnail,_tmpProgress,_tmpPublished,_tmpIsNew,_tmpIsPurchasedByCoin,_tmpIsPurchasedBySubs,_tmpAllowSubscriberBundlePurchase,_tmpCoinPrice,_tmpOriginalCoinPrice,_tmpNonMemberCoinPrice,_tmpInkrExtraCoinPrice,_tmpRevenueStreams,_tmpCommentThread,_tmpCommentCount,_tmpDiscountedPrice,_tmpSchedulePublishDate,_tmpSubscriberAccessEndedAt,_tmpIsFirstOnINKR);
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
  public Flow<List<ChapterEntity>> getNotNewChaptersForTitles(final List<String> ids, final boolean isAsc) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Chapter WHERE isNew = 0 AND titleId in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY  CASE  WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 THEN `order` END ASC,  CASE  WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 THEN `order` END DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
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
    _statement.bindLong(_argIndex, isAsc ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, isAsc ? 1 : 0);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Chapter"}, new Callable<List<ChapterEntity>>() {
      @Override
      @NonNull
      public List<ChapterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChapterEntity _item;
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
            _item = new ChapterEntity(_tmpId,_tmpTitleId,_tmpName,_tmpOrder,_tmpTotalPages,_tmpThumbnail,_tmpProgress,_tmpPublished,_tmpIsNew,_tmpIsPurchasedByCoin,_tmpIsPurchasedBySubs,_tmpAllowSubscriberBundlePurchase,_tmpCoinPrice,_tmpOriginalCoinPrice,_tmpNonMemberCoinPrice,_tmpInkrExtraCoinPrice,_tmpRevenueStreams,_tmpCommentThread,_tmpCommentCount,_tmpDiscountedPrice,_tmpSchedulePublishDate,_tmpSubscriberAccessEndedAt,_tmpIsFirstOnINKR);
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
  public Object getAllTitleHasNewChapter(final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT DISTINCT titleId FROM Chapter WHERE isNew = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public Object markNewChapters(final List<String> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE Chapter SET isNew = 1 WHERE id in (");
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
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object resetNewReadChapters(final List<String> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE Chapter SET isNew = 0 WHERE progress IS NOT NULL AND id in (");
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
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateIsPurchasedChapter(final String chapterId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsPurchasedChapter.acquire();
        int _argIndex = 1;
        if (chapterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chapterId);
        }
        _argIndex++;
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
          __preparedStmtOfUpdateIsPurchasedChapter.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearIsPurchasedChapters(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearIsPurchasedChapters.acquire();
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
          __preparedStmtOfClearIsPurchasedChapters.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ChapterWithInf>> getChapters(final SupportSQLiteQuery query) {
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Chapter"}, new Callable<List<ChapterWithInf>>() {
      @Override
      @NonNull
      public List<ChapterWithInf> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, query, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfTitleId = CursorUtil.getColumnIndex(_cursor, "titleId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "order");
            final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndex(_cursor, "totalPages");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndex(_cursor, "thumbnail");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndex(_cursor, "progress");
            final int _cursorIndexOfPublished = CursorUtil.getColumnIndex(_cursor, "published");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndex(_cursor, "isNew");
            final int _cursorIndexOfIsPurchasedByCoin = CursorUtil.getColumnIndex(_cursor, "isPurchasedByCoin");
            final int _cursorIndexOfIsPurchasedBySubs = CursorUtil.getColumnIndex(_cursor, "isPurchasedBySubs");
            final int _cursorIndexOfAllowSubscriberBundlePurchase = CursorUtil.getColumnIndex(_cursor, "allowSubscriberBundlePurchase");
            final int _cursorIndexOfCoinPrice = CursorUtil.getColumnIndex(_cursor, "coinPrice");
            final int _cursorIndexOfOriginalCoinPrice = CursorUtil.getColumnIndex(_cursor, "originalCoinPrice");
            final int _cursorIndexOfNonMemberCoinPrice = CursorUtil.getColumnIndex(_cursor, "nonMemberCoinPrice");
            final int _cursorIndexOfInkrExtraCoinPrice = CursorUtil.getColumnIndex(_cursor, "inkrExtraCoinPrice");
            final int _cursorIndexOfRevenueStreams = CursorUtil.getColumnIndex(_cursor, "revenueStreams");
            final int _cursorIndexOfCommentThread = CursorUtil.getColumnIndex(_cursor, "commentThread");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndex(_cursor, "commentCount");
            final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndex(_cursor, "discountedPrice");
            final int _cursorIndexOfSchedulePublishDate = CursorUtil.getColumnIndex(_cursor, "schedulePublishDate");
            final int _cursorIndexOfSubscriberAccessEndedAt = CursorUtil.getColumnIndex(_cursor, "subscriberAccessEndedAt");
            final int _cursorIndexOfIsFirstOnINKR = CursorUtil.getColumnIndex(_cursor, "isFirstOnINKR");
            final List<ChapterWithInf> _result = new ArrayList<ChapterWithInf>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ChapterWithInf _item;
              final ChapterEntity _tmpChapterEntity;
              final String _tmpId;
              if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpTitleId;
              if (_cursorIndexOfTitleId == -1 || _cursor.isNull(_cursorIndexOfTitleId)) {
                _tmpTitleId = null;
              } else {
                _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
              }
              final String _tmpName;
              if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final Integer _tmpOrder;
              if (_cursorIndexOfOrder == -1 || _cursor.isNull(_cursorIndexOfOrder)) {
                _tmpOrder = null;
              } else {
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              }
              final Integer _tmpTotalPages;
              if (_cursorIndexOfTotalPages == -1 || _cursor.isNull(_cursorIndexOfTotalPages)) {
                _tmpTotalPages = null;
              } else {
                _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
              }
              final String _tmp_1;
              if (_cursorIndexOfThumbnail == -1 || _cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfThumbnail);
              }
              final LoadableImageEntity _tmpThumbnail = __objectTypeConverter.fromStringLoadableImage(_tmp_1);
              final Float _tmpProgress;
              if (_cursorIndexOfProgress == -1 || _cursor.isNull(_cursorIndexOfProgress)) {
                _tmpProgress = null;
              } else {
                _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
              }
              final Long _tmpPublished;
              if (_cursorIndexOfPublished == -1 || _cursor.isNull(_cursorIndexOfPublished)) {
                _tmpPublished = null;
              } else {
                _tmpPublished = _cursor.getLong(_cursorIndexOfPublished);
              }
              final Integer _tmpIsNew;
              if (_cursorIndexOfIsNew == -1 || _cursor.isNull(_cursorIndexOfIsNew)) {
                _tmpIsNew = null;
              } else {
                _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
              }
              final Integer _tmpIsPurchasedByCoin;
              if (_cursorIndexOfIsPurchasedByCoin == -1 || _cursor.isNull(_cursorIndexOfIsPurchasedByCoin)) {
                _tmpIsPurchasedByCoin = null;
              } else {
                _tmpIsPurchasedByCoin = _cursor.getInt(_cursorIndexOfIsPurchasedByCoin);
              }
              final Integer _tmpIsPurchasedBySubs;
              if (_cursorIndexOfIsPurchasedBySubs == -1 || _cursor.isNull(_cursorIndexOfIsPurchasedBySubs)) {
                _tmpIsPurchasedBySubs = null;
              } else {
                _tmpIsPurchasedBySubs = _cursor.getInt(_cursorIndexOfIsPurchasedBySubs);
              }
              final Integer _tmpAllowSubscriberBundlePurchase;
              if (_cursorIndexOfAllowSubscriberBundlePurchase == -1 || _cursor.isNull(_cursorIndexOfAllowSubscriberBundlePurchase)) {
                _tmpAllowSubscriberBundlePurchase = null;
              } else {
                _tmpAllowSubscriberBundlePurchase = _cursor.getInt(_cursorIndexOfAllowSubscriberBundlePurchase);
              }
              final Integer _tmpCoinPrice;
              if (_cursorIndexOfCoinPrice == -1 || _cursor.isNull(_cursorIndexOfCoinPrice)) {
                _tmpCoinPrice = null;
              } else {
                _tmpCoinPrice = _cursor.getInt(_cursorIndexOfCoinPrice);
              }
              final Integer _tmpOriginalCoinPrice;
              if (_cursorIndexOfOriginalCoinPrice == -1 || _cursor.isNull(_cursorIndexOfOriginalCoinPrice)) {
                _tmpOriginalCoinPrice = null;
              } else {
                _tmpOriginalCoinPrice = _cursor.getInt(_cursorIndexOfOriginalCoinPrice);
              }
              final Integer _tmpNonMemberCoinPrice;
              if (_cursorIndexOfNonMemberCoinPrice == -1 || _cursor.isNull(_cursorIndexOfNonMemberCoinPrice)) {
                _tmpNonMemberCoinPrice = null;
              } else {
                _tmpNonMemberCoinPrice = _cursor.getInt(_cursorIndexOfNonMemberCoinPrice);
              }
              final Integer _tmpInkrExtraCoinPrice;
              if (_cursorIndexOfInkrExtraCoinPrice == -1 || _cursor.isNull(_cursorIndexOfInkrExtraCoinPrice)) {
                _tmpInkrExtraCoinPrice = null;
              } else {
                _tmpInkrExtraCoinPrice = _cursor.getInt(_cursorIndexOfInkrExtraCoinPrice);
              }
              final String _tmp_2;
              if (_cursorIndexOfRevenueStreams == -1 || _cursor.isNull(_cursorIndexOfRevenueStreams)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfRevenueStreams);
              }
              final List<String> _tmpRevenueStreams = __listTypeConverter.fromStringToListString(_tmp_2);
              final String _tmpCommentThread;
              if (_cursorIndexOfCommentThread == -1 || _cursor.isNull(_cursorIndexOfCommentThread)) {
                _tmpCommentThread = null;
              } else {
                _tmpCommentThread = _cursor.getString(_cursorIndexOfCommentThread);
              }
              final Integer _tmpCommentCount;
              if (_cursorIndexOfCommentCount == -1 || _cursor.isNull(_cursorIndexOfCommentCount)) {
                _tmpCommentCount = null;
              } else {
                _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
              }
              final Integer _tmpDiscountedPrice;
              if (_cursorIndexOfDiscountedPrice == -1 || _cursor.isNull(_cursorIndexOfDiscountedPrice)) {
                _tmpDiscountedPrice = null;
              } else {
                _tmpDiscountedPrice = _cursor.getInt(_cursorIndexOfDiscountedPrice);
              }
              final Long _tmpSchedulePublishDate;
              if (_cursorIndexOfSchedulePublishDate == -1 || _cursor.isNull(_cursorIndexOfSchedulePublishDate)) {
                _tmpSchedulePublishDate = null;
              } else {
                _tmpSchedulePublishDate = _cursor.getLong(_cursorIndexOfSchedulePublishDate);
              }
              final Long _tmpSubscriberAccessEndedAt;
              if (_cursorIndexOfSubscriberAccessEndedAt == -1 || _cursor.isNull(_cursorIndexOfSubscriberAccessEndedAt)) {
                _tmpSubscriberAccessEndedAt = null;
              } else {
                _tmpSubscriberAccessEndedAt = _cursor.getLong(_cursorIndexOfSubscriberAccessEndedAt);
              }
              final Integer _tmp_3;
              if (_cursorIndexOfIsFirstOnINKR == -1 || _cursor.isNull(_cursorIndexOfIsFirstOnINKR)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsFirstOnINKR);
              }
              final Boolean _tmpIsFirstOnINKR = _tmp_3 == null ? null : _tmp_3 != 0;
              _tmpChapterEntity = new ChapterEntity(_tmpId,_tmpTitleId,_tmpName,_tmpOrder,_tmpTotalPages,_tmpThumbnail,_tmpProgress,_tmpPublished,_tmpIsNew,_tmpIsPurchasedByCoin,_tmpIsPurchasedBySubs,_tmpAllowSubscriberBundlePurchase,_tmpCoinPrice,_tmpOriginalCoinPrice,_tmpNonMemberCoinPrice,_tmpInkrExtraCoinPrice,_tmpRevenueStreams,_tmpCommentThread,_tmpCommentCount,_tmpDiscountedPrice,_tmpSchedulePublishDate,_tmpSubscriberAccessEndedAt,_tmpIsFirstOnINKR);
              _item = new ChapterWithInf(_tmpChapterEntity);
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
    });
  }

  @Override
  public Flow<List<PurchasedChapterWithTitle>> getPurchasedChapters(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT Chapter.id AS chapterId, Chapter.name AS chapterName, Chapter.`order`, Chapter.titleId, Title.name AS titleName FROM Chapter LEFT JOIN Title ON Title.id = Chapter.titleId WHERE Chapter.isPurchasedByCoin = 1 AND Chapter.id in (");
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
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Chapter", "Title"}, new Callable<List<PurchasedChapterWithTitle>>() {
      @Override
      @NonNull
      public List<PurchasedChapterWithTitle> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChapterId0 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfChapterName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
          final int _cursorIndexOfOrder2 = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfTitleId3 = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfTitleName4 = CursorUtil.getColumnIndexOrThrow(_cursor, "titleName");
          final List<PurchasedChapterWithTitle> _result = new ArrayList<PurchasedChapterWithTitle>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PurchasedChapterWithTitle _item;
            final String _tmpChapterId0;
            if (_cursor.isNull(_cursorIndexOfChapterId0)) {
              _tmpChapterId0 = null;
            } else {
              _tmpChapterId0 = _cursor.getString(_cursorIndexOfChapterId0);
            }
            final String _tmpChapterName1;
            if (_cursor.isNull(_cursorIndexOfChapterName1)) {
              _tmpChapterName1 = null;
            } else {
              _tmpChapterName1 = _cursor.getString(_cursorIndexOfChapterName1);
            }
            final Integer _tmpOrder2;
            if (_cursor.isNull(_cursorIndexOfOrder2)) {
              _tmpOrder2 = null;
            } else {
              _tmpOrder2 = _cursor.getInt(_cursorIndexOfOrder2);
            }
            final String _tmpTitleId3;
            if (_cursor.isNull(_cursorIndexOfTitleId3)) {
              _tmpTitleId3 = null;
            } else {
              _tmpTitleId3 = _cursor.getString(_cursorIndexOfTitleId3);
            }
            final String _tmpTitleName4;
            if (_cursor.isNull(_cursorIndexOfTitleName4)) {
              _tmpTitleName4 = null;
            } else {
              _tmpTitleName4 = _cursor.getString(_cursorIndexOfTitleName4);
            }
            _item = new PurchasedChapterWithTitle(_tmpChapterId0,_tmpChapterName1,_tmpOrder2,_tmpTitleId3,_tmpTitleName4);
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
  public Flow<List<ChapterEntity>> getNewChaptersOfTitle(final String titleId, final boolean isAsc) {
    final String _sql = "SELECT * FROM Chapter WHERE titleId = ? AND isNew = 1 ORDER BY  CASE  WHEN ? = 1 THEN `order` END ASC,  CASE  WHEN ? = 0 THEN `order` END DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, isAsc ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, isAsc ? 1 : 0);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Chapter"}, new Callable<List<ChapterEntity>>() {
      @Override
      @NonNull
      public List<ChapterEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ChapterEntity _item;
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
              _item = new ChapterEntity(_tmpId,_tmpTitleId,_tmpName,_tmpOrder,_tmpTotalPages,_tmpThumbnail,_tmpProgress,_tmpPublished,_tmpIsNew,_tmpIsPurchasedByCoin,_tmpIsPurchasedBySubs,_tmpAllowSubscriberBundlePurchase,_tmpCoinPrice,_tmpOriginalCoinPrice,_tmpNonMemberCoinPrice,_tmpInkrExtraCoinPrice,_tmpRevenueStreams,_tmpCommentThread,_tmpCommentCount,_tmpDiscountedPrice,_tmpSchedulePublishDate,_tmpSubscriberAccessEndedAt,_tmpIsFirstOnINKR);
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
  public Flow<List<ChapterEntity>> chaptersAfterDate(final String titleId, final long latestChapterPublished) {
    final String _sql = "SELECT * FROM Chapter WHERE titleId = ? AND isNew = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Chapter"}, new Callable<List<ChapterEntity>>() {
      @Override
      @NonNull
      public List<ChapterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChapterEntity _item;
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
            _item = new ChapterEntity(_tmpId,_tmpTitleId,_tmpName,_tmpOrder,_tmpTotalPages,_tmpThumbnail,_tmpProgress,_tmpPublished,_tmpIsNew,_tmpIsPurchasedByCoin,_tmpIsPurchasedBySubs,_tmpAllowSubscriberBundlePurchase,_tmpCoinPrice,_tmpOriginalCoinPrice,_tmpNonMemberCoinPrice,_tmpInkrExtraCoinPrice,_tmpRevenueStreams,_tmpCommentThread,_tmpCommentCount,_tmpDiscountedPrice,_tmpSchedulePublishDate,_tmpSubscriberAccessEndedAt,_tmpIsFirstOnINKR);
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
  public Flow<List<ChapterEntity>> getAll(final String titleId, final boolean isAsc) {
    final String _sql = "SELECT * FROM Chapter WHERE titleId = ? ORDER BY  CASE  WHEN ? = 1 THEN `order` END ASC,  CASE  WHEN ? = 0 THEN `order` END DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, isAsc ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, isAsc ? 1 : 0);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Chapter"}, new Callable<List<ChapterEntity>>() {
      @Override
      @NonNull
      public List<ChapterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChapterEntity _item;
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
            _item = new ChapterEntity(_tmpId,_tmpTitleId,_tmpName,_tmpOrder,_tmpTotalPages,_tmpThumbnail,_tmpProgress,_tmpPublished,_tmpIsNew,_tmpIsPurchasedByCoin,_tmpIsPurchasedBySubs,_tmpAllowSubscriberBundlePurchase,_tmpCoinPrice,_tmpOriginalCoinPrice,_tmpNonMemberCoinPrice,_tmpInkrExtraCoinPrice,_tmpRevenueStreams,_tmpCommentThread,_tmpCommentCount,_tmpDiscountedPrice,_tmpSchedulePublishDate,_tmpSubscriberAccessEndedAt,_tmpIsFirstOnINKR);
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
  public Flow<List<ChapterEntity>> getAll(final List<String> titleIds, final boolean isAsc) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Chapter WHERE titleId in (");
    final int _inputSize = titleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  ORDER BY  CASE  WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 THEN `order` END ASC,  CASE  WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 THEN `order` END DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : titleIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _statement.bindLong(_argIndex, isAsc ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, isAsc ? 1 : 0);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Chapter"}, new Callable<List<ChapterEntity>>() {
      @Override
      @NonNull
      public List<ChapterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChapterEntity _item;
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
            _item = new ChapterEntity(_tmpId,_tmpTitleId,_tmpName,_tmpOrder,_tmpTotalPages,_tmpThumbnail,_tmpProgress,_tmpPublished,_tmpIsNew,_tmpIsPurchasedByCoin,_tmpIsPurchasedBySubs,_tmpAllowSubscriberBundlePurchase,_tmpCoinPrice,_tmpOriginalCoinPrice,_tmpNonMemberCoinPrice,_tmpInkrExtraCoinPrice,_tmpRevenueStreams,_tmpCommentThread,_tmpCommentCount,_tmpDiscountedPrice,_tmpSchedulePublishDate,_tmpSubscriberAccessEndedAt,_tmpIsFirstOnINKR);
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
  public Object insertAllBasicChapters(final List<BasicChapterEntity> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfBasicChapterEntity.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAllBasicChapters(final List<BasicChapterEntity> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfBasicChapterEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllTitleChapters(final List<TitleChapterEntity> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfTitleChapterEntity.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAllTitleChapters(final List<TitleChapterEntity> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfTitleChapterEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllSyncedChapters(final List<SyncChapter> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfSyncChapter.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAllSyncedChapters(final List<SyncChapter> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfSyncChapter.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertTitleChapterProgress(final List<TitleChapterProgressEntity> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfTitleChapterProgressEntity.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTitleChapterProgress(final List<TitleChapterProgressEntity> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfTitleChapterProgressEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateChapterProgress(final List<ChapterProgressEntity> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfChapterProgressEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ChapterEntity>> get(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Chapter WHERE id in (");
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
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Chapter"}, new Callable<List<ChapterEntity>>() {
      @Override
      @NonNull
      public List<ChapterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChapterEntity _item;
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
            _item = new ChapterEntity(_tmpId,_tmpTitleId,_tmpName,_tmpOrder,_tmpTotalPages,_tmpThumbnail,_tmpProgress,_tmpPublished,_tmpIsNew,_tmpIsPurchasedByCoin,_tmpIsPurchasedBySubs,_tmpAllowSubscriberBundlePurchase,_tmpCoinPrice,_tmpOriginalCoinPrice,_tmpNonMemberCoinPrice,_tmpInkrExtraCoinPrice,_tmpRevenueStreams,_tmpCommentThread,_tmpCommentCount,_tmpDiscountedPrice,_tmpSchedulePublishDate,_tmpSubscriberAccessEndedAt,_tmpIsFirstOnINKR);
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
  public Flow<ChapterEntity> get(final String id) {
    final String _sql = "SELECT * FROM Chapter WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Chapter"}, new Callable<ChapterEntity>() {
      @Override
      @Nullable
      public ChapterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final ChapterEntity _result;
          if (_cursor.moveToFirst()) {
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
            _result = new ChapterEntity(_tmpId,_tmpTitleId,_tmpName,_tmpOrder,_tmpTotalPages,_tmpThumbnail,_tmpProgress,_tmpPublished,_tmpIsNew,_tmpIsPurchasedByCoin,_tmpIsPurchasedBySubs,_tmpAllowSubscriberBundlePurchase,_tmpCoinPrice,_tmpOriginalCoinPrice,_tmpNonMemberCoinPrice,_tmpInkrExtraCoinPrice,_tmpRevenueStreams,_tmpCommentThread,_tmpCommentCount,_tmpDiscountedPrice,_tmpSchedulePublishDate,_tmpSubscriberAccessEndedAt,_tmpIsFirstOnINKR);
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
  public Flow<String> getTitleIdFromChapterId(final String id) {
    final String _sql = "SELECT titleId FROM Chapter WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Chapter"}, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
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
  public List<String> getTitleChapterIds(final String titleId) {
    final String _sql = "SELECT id FROM Chapter WHERE titleId = ?";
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
  public List<String> getTitleDownloadedChapterIds(final String titleId) {
    final String _sql = "SELECT id FROM Chapter WHERE id IN (SELECT chapterId FROM DownloadedChapter) AND titleId = ?";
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
  public Flow<List<ChapterWithProgress>> getChapterProgress(final List<String> chapterIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Chapter WHERE id IN (");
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
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Chapter"}, new Callable<List<ChapterWithProgress>>() {
      @Override
      @NonNull
      public List<ChapterWithProgress> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProgress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final List<ChapterWithProgress> _result = new ArrayList<ChapterWithProgress>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ChapterWithProgress _item;
              final String _tmpId0;
              if (_cursor.isNull(_cursorIndexOfId0)) {
                _tmpId0 = null;
              } else {
                _tmpId0 = _cursor.getString(_cursorIndexOfId0);
              }
              final float _tmpProgress1 = _cursor.getFloat(_cursorIndexOfProgress1);
              _item = new ChapterWithProgress(_tmpId0,_tmpProgress1);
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
  public Flow<List<ChapterWithDownloadedInfo>> getDownloadedChapter(final int sortOption, final String titleId) {
    final String _sql = "\n        SELECT i.*, t.chapterId, t.addedAt FROM DownloadedChapter t INNER JOIN Chapter i ON i.id = t.chapterId WHERE t.titleId = ? ORDER BY\n                             CASE WHEN ? = 1 THEN i.`order` END ASC,\n                             CASE WHEN ? = 0 THEN i.`order` END DESC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, sortOption);
    _argIndex++;
    _statement.bindLong(_argIndex, sortOption);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[]{"DownloadedChapter", "Chapter"}, new Callable<List<ChapterWithDownloadedInfo>>() {
      @Override
      @NonNull
      public List<ChapterWithDownloadedInfo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitleId0 = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
            final int _cursorIndexOfName0 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOrder0 = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfTotalPages0 = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
            final int _cursorIndexOfThumbnail0 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfProgress0 = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfPublished0 = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
            final int _cursorIndexOfIsNew0 = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfIsPurchasedByCoin0 = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchasedByCoin");
            final int _cursorIndexOfIsPurchasedBySubs0 = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchasedBySubs");
            final int _cursorIndexOfAllowSubscriberBundlePurchase0 = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSubscriberBundlePurchase");
            final int _cursorIndexOfCoinPrice0 = CursorUtil.getColumnIndexOrThrow(_cursor, "coinPrice");
            final int _cursorIndexOfOriginalCoinPrice0 = CursorUtil.getColumnIndexOrThrow(_cursor, "originalCoinPrice");
            final int _cursorIndexOfNonMemberCoinPrice0 = CursorUtil.getColumnIndexOrThrow(_cursor, "nonMemberCoinPrice");
            final int _cursorIndexOfInkrExtraCoinPrice0 = CursorUtil.getColumnIndexOrThrow(_cursor, "inkrExtraCoinPrice");
            final int _cursorIndexOfRevenueStreams0 = CursorUtil.getColumnIndexOrThrow(_cursor, "revenueStreams");
            final int _cursorIndexOfCommentThread0 = CursorUtil.getColumnIndexOrThrow(_cursor, "commentThread");
            final int _cursorIndexOfCommentCount0 = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
            final int _cursorIndexOfDiscountedPrice0 = CursorUtil.getColumnIndexOrThrow(_cursor, "discountedPrice");
            final int _cursorIndexOfSchedulePublishDate0 = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulePublishDate");
            final int _cursorIndexOfSubscriberAccessEndedAt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberAccessEndedAt");
            final int _cursorIndexOfIsFirstOnINKR0 = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstOnINKR");
            final int _cursorIndexOfChapterId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
            final int _cursorIndexOfTitleId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
            final int _cursorIndexOfAddedAt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
            final List<ChapterWithDownloadedInfo> _result = new ArrayList<ChapterWithDownloadedInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ChapterWithDownloadedInfo _item;
              final ChapterEntity _tmpChapterEntity0;
              final String _tmp0Id;
              if (_cursor.isNull(_cursorIndexOfId0)) {
                _tmp0Id = null;
              } else {
                _tmp0Id = _cursor.getString(_cursorIndexOfId0);
              }
              final String _tmp0TitleId;
              if (_cursor.isNull(_cursorIndexOfTitleId0)) {
                _tmp0TitleId = null;
              } else {
                _tmp0TitleId = _cursor.getString(_cursorIndexOfTitleId0);
              }
              final String _tmp0Name;
              if (_cursor.isNull(_cursorIndexOfName0)) {
                _tmp0Name = null;
              } else {
                _tmp0Name = _cursor.getString(_cursorIndexOfName0);
              }
              final Integer _tmp0Order;
              if (_cursor.isNull(_cursorIndexOfOrder0)) {
                _tmp0Order = null;
              } else {
                _tmp0Order = _cursor.getInt(_cursorIndexOfOrder0);
              }
              final Integer _tmp0TotalPages;
              if (_cursor.isNull(_cursorIndexOfTotalPages0)) {
                _tmp0TotalPages = null;
              } else {
                _tmp0TotalPages = _cursor.getInt(_cursorIndexOfTotalPages0);
              }
              final String _tmp_201;
              if (_cursor.isNull(_cursorIndexOfThumbnail0)) {
                _tmp_201 = null;
              } else {
                _tmp_201 = _cursor.getString(_cursorIndexOfThumbnail0);
              }
              final LoadableImageEntity _tmp0Thumbnail = __objectTypeConverter.fromStringLoadableImage(_tmp_201);
              final Float _tmp0Progress;
              if (_cursor.isNull(_cursorIndexOfProgress0)) {
                _tmp0Progress = null;
              } else {
                _tmp0Progress = _cursor.getFloat(_cursorIndexOfProgress0);
              }
              final Long _tmp0Published;
              if (_cursor.isNull(_cursorIndexOfPublished0)) {
                _tmp0Published = null;
              } else {
                _tmp0Published = _cursor.getLong(_cursorIndexOfPublished0);
              }
              final Integer _tmp0IsNew;
              if (_cursor.isNull(_cursorIndexOfIsNew0)) {
                _tmp0IsNew = null;
              } else {
                _tmp0IsNew = _cursor.getInt(_cursorIndexOfIsNew0);
              }
              final Integer _tmp0IsPurchasedByCoin;
              if (_cursor.isNull(_cursorIndexOfIsPurchasedByCoin0)) {
                _tmp0IsPurchasedByCoin = null;
              } else {
                _tmp0IsPurchasedByCoin = _cursor.getInt(_cursorIndexOfIsPurchasedByCoin0);
              }
              final Integer _tmp0IsPurchasedBySubs;
              if (_cursor.isNull(_cursorIndexOfIsPurchasedBySubs0)) {
                _tmp0IsPurchasedBySubs = null;
              } else {
                _tmp0IsPurchasedBySubs = _cursor.getInt(_cursorIndexOfIsPurchasedBySubs0);
              }
              final Integer _tmp0AllowSubscriberBundlePurchase;
              if (_cursor.isNull(_cursorIndexOfAllowSubscriberBundlePurchase0)) {
                _tmp0AllowSubscriberBundlePurchase = null;
              } else {
                _tmp0AllowSubscriberBundlePurchase = _cursor.getInt(_cursorIndexOfAllowSubscriberBundlePurchase0);
              }
              final Integer _tmp0CoinPrice;
              if (_cursor.isNull(_cursorIndexOfCoinPrice0)) {
                _tmp0CoinPrice = null;
              } else {
                _tmp0CoinPrice = _cursor.getInt(_cursorIndexOfCoinPrice0);
              }
              final Integer _tmp0OriginalCoinPrice;
              if (_cursor.isNull(_cursorIndexOfOriginalCoinPrice0)) {
                _tmp0OriginalCoinPrice = null;
              } else {
                _tmp0OriginalCoinPrice = _cursor.getInt(_cursorIndexOfOriginalCoinPrice0);
              }
              final Integer _tmp0NonMemberCoinPrice;
              if (_cursor.isNull(_cursorIndexOfNonMemberCoinPrice0)) {
                _tmp0NonMemberCoinPrice = null;
              } else {
                _tmp0NonMemberCoinPrice = _cursor.getInt(_cursorIndexOfNonMemberCoinPrice0);
              }
              final Integer _tmp0InkrExtraCoinPrice;
              if (_cursor.isNull(_cursorIndexOfInkrExtraCoinPrice0)) {
                _tmp0InkrExtraCoinPrice = null;
              } else {
                _tmp0InkrExtraCoinPrice = _cursor.getInt(_cursorIndexOfInkrExtraCoinPrice0);
              }
              final String _tmp_202;
              if (_cursor.isNull(_cursorIndexOfRevenueStreams0)) {
                _tmp_202 = null;
              } else {
                _tmp_202 = _cursor.getString(_cursorIndexOfRevenueStreams0);
              }
              final List<String> _tmp0RevenueStreams = __listTypeConverter.fromStringToListString(_tmp_202);
              final String _tmp0CommentThread;
              if (_cursor.isNull(_cursorIndexOfCommentThread0)) {
                _tmp0CommentThread = null;
              } else {
                _tmp0CommentThread = _cursor.getString(_cursorIndexOfCommentThread0);
              }
              final Integer _tmp0CommentCount;
              if (_cursor.isNull(_cursorIndexOfCommentCount0)) {
                _tmp0CommentCount = null;
              } else {
                _tmp0CommentCount = _cursor.getInt(_cursorIndexOfCommentCount0);
              }
              final Integer _tmp0DiscountedPrice;
              if (_cursor.isNull(_cursorIndexOfDiscountedPrice0)) {
                _tmp0DiscountedPrice = null;
              } else {
                _tmp0DiscountedPrice = _cursor.getInt(_cursorIndexOfDiscountedPrice0);
              }
              final Long _tmp0SchedulePublishDate;
              if (_cursor.isNull(_cursorIndexOfSchedulePublishDate0)) {
                _tmp0SchedulePublishDate = null;
              } else {
                _tmp0SchedulePublishDate = _cursor.getLong(_cursorIndexOfSchedulePublishDate0);
              }
              final Long _tmp0SubscriberAccessEndedAt;
              if (_cursor.isNull(_cursorIndexOfSubscriberAccessEndedAt0)) {
                _tmp0SubscriberAccessEndedAt = null;
              } else {
                _tmp0SubscriberAccessEndedAt = _cursor.getLong(_cursorIndexOfSubscriberAccessEndedAt0);
              }
              final Integer _tmp_203;
              if (_cursor.isNull(_cursorIndexOfIsFirstOnINKR0)) {
                _tmp_203 = null;
              } else {
                _tmp_203 = _cursor.getInt(_cursorIndexOfIsFirstOnINKR0);
              }
              final Boolean _tmp0IsFirstOnINKR = _tmp_203 == null ? null : _tmp_203 != 0;
              _tmpChapterEntity0 = new ChapterEntity(_tmp0Id,_tmp0TitleId,_tmp0Name,_tmp0Order,_tmp0TotalPages,_tmp0Thumbnail,_tmp0Progress,_tmp0Published,_tmp0IsNew,_tmp0IsPurchasedByCoin,_tmp0IsPurchasedBySubs,_tmp0AllowSubscriberBundlePurchase,_tmp0CoinPrice,_tmp0OriginalCoinPrice,_tmp0NonMemberCoinPrice,_tmp0InkrExtraCoinPrice,_tmp0RevenueStreams,_tmp0CommentThread,_tmp0CommentCount,_tmp0DiscountedPrice,_tmp0SchedulePublishDate,_tmp0SubscriberAccessEndedAt,_tmp0IsFirstOnINKR);
              final DownloadedChapterEntity _tmpDownloadedChapterEntity1;
              final String _tmp1ChapterId;
              if (_cursor.isNull(_cursorIndexOfChapterId1)) {
                _tmp1ChapterId = null;
              } else {
                _tmp1ChapterId = _cursor.getString(_cursorIndexOfChapterId1);
              }
              final String _tmp1TitleId;
              if (_cursor.isNull(_cursorIndexOfTitleId1)) {
                _tmp1TitleId = null;
              } else {
                _tmp1TitleId = _cursor.getString(_cursorIndexOfTitleId1);
              }
              final long _tmp1AddedAt = _cursor.getLong(_cursorIndexOfAddedAt1);
              _tmpDownloadedChapterEntity1 = new DownloadedChapterEntity(_tmp1ChapterId,_tmp1TitleId,_tmp1AddedAt);
              _item = new ChapterWithDownloadedInfo(_tmpChapterEntity0,_tmpDownloadedChapterEntity1);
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
  public Flow<List<ChapterWithDownloadedInfo>> getAllDownloadedChapters() {
    final String _sql = "SELECT * FROM Chapter INNER JOIN DownloadedChapter ON DownloadedChapter.chapterId = Chapter.id ORDER BY published DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Chapter", "DownloadedChapter"}, new Callable<List<ChapterWithDownloadedInfo>>() {
      @Override
      @NonNull
      public List<ChapterWithDownloadedInfo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitleId0 = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
            final int _cursorIndexOfName0 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOrder0 = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfTotalPages0 = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
            final int _cursorIndexOfThumbnail0 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfProgress0 = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfPublished0 = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
            final int _cursorIndexOfIsNew0 = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfIsPurchasedByCoin0 = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchasedByCoin");
            final int _cursorIndexOfIsPurchasedBySubs0 = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchasedBySubs");
            final int _cursorIndexOfAllowSubscriberBundlePurchase0 = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSubscriberBundlePurchase");
            final int _cursorIndexOfCoinPrice0 = CursorUtil.getColumnIndexOrThrow(_cursor, "coinPrice");
            final int _cursorIndexOfOriginalCoinPrice0 = CursorUtil.getColumnIndexOrThrow(_cursor, "originalCoinPrice");
            final int _cursorIndexOfNonMemberCoinPrice0 = CursorUtil.getColumnIndexOrThrow(_cursor, "nonMemberCoinPrice");
            final int _cursorIndexOfInkrExtraCoinPrice0 = CursorUtil.getColumnIndexOrThrow(_cursor, "inkrExtraCoinPrice");
            final int _cursorIndexOfRevenueStreams0 = CursorUtil.getColumnIndexOrThrow(_cursor, "revenueStreams");
            final int _cursorIndexOfCommentThread0 = CursorUtil.getColumnIndexOrThrow(_cursor, "commentThread");
            final int _cursorIndexOfCommentCount0 = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
            final int _cursorIndexOfDiscountedPrice0 = CursorUtil.getColumnIndexOrThrow(_cursor, "discountedPrice");
            final int _cursorIndexOfSchedulePublishDate0 = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulePublishDate");
            final int _cursorIndexOfSubscriberAccessEndedAt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberAccessEndedAt");
            final int _cursorIndexOfIsFirstOnINKR0 = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstOnINKR");
            final int _cursorIndexOfChapterId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
            final int _cursorIndexOfTitleId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
            final int _cursorIndexOfAddedAt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
            final List<ChapterWithDownloadedInfo> _result = new ArrayList<ChapterWithDownloadedInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ChapterWithDownloadedInfo _item;
              final ChapterEntity _tmpChapterEntity0;
              final String _tmp0Id;
              if (_cursor.isNull(_cursorIndexOfId0)) {
                _tmp0Id = null;
              } else {
                _tmp0Id = _cursor.getString(_cursorIndexOfId0);
              }
              final String _tmp0TitleId;
              if (_cursor.isNull(_cursorIndexOfTitleId0)) {
                _tmp0TitleId = null;
              } else {
                _tmp0TitleId = _cursor.getString(_cursorIndexOfTitleId0);
              }
              final String _tmp0Name;
              if (_cursor.isNull(_cursorIndexOfName0)) {
                _tmp0Name = null;
              } else {
                _tmp0Name = _cursor.getString(_cursorIndexOfName0);
              }
              final Integer _tmp0Order;
              if (_cursor.isNull(_cursorIndexOfOrder0)) {
                _tmp0Order = null;
              } else {
                _tmp0Order = _cursor.getInt(_cursorIndexOfOrder0);
              }
              final Integer _tmp0TotalPages;
              if (_cursor.isNull(_cursorIndexOfTotalPages0)) {
                _tmp0TotalPages = null;
              } else {
                _tmp0TotalPages = _cursor.getInt(_cursorIndexOfTotalPages0);
              }
              final String _tmp_201;
              if (_cursor.isNull(_cursorIndexOfThumbnail0)) {
                _tmp_201 = null;
              } else {
                _tmp_201 = _cursor.getString(_cursorIndexOfThumbnail0);
              }
              final LoadableImageEntity _tmp0Thumbnail = __objectTypeConverter.fromStringLoadableImage(_tmp_201);
              final Float _tmp0Progress;
              if (_cursor.isNull(_cursorIndexOfProgress0)) {
                _tmp0Progress = null;
              } else {
                _tmp0Progress = _cursor.getFloat(_cursorIndexOfProgress0);
              }
              final Long _tmp0Published;
              if (_cursor.isNull(_cursorIndexOfPublished0)) {
                _tmp0Published = null;
              } else {
                _tmp0Published = _cursor.getLong(_cursorIndexOfPublished0);
              }
              final Integer _tmp0IsNew;
              if (_cursor.isNull(_cursorIndexOfIsNew0)) {
                _tmp0IsNew = null;
              } else {
                _tmp0IsNew = _cursor.getInt(_cursorIndexOfIsNew0);
              }
              final Integer _tmp0IsPurchasedByCoin;
              if (_cursor.isNull(_cursorIndexOfIsPurchasedByCoin0)) {
                _tmp0IsPurchasedByCoin = null;
              } else {
                _tmp0IsPurchasedByCoin = _cursor.getInt(_cursorIndexOfIsPurchasedByCoin0);
              }
              final Integer _tmp0IsPurchasedBySubs;
              if (_cursor.isNull(_cursorIndexOfIsPurchasedBySubs0)) {
                _tmp0IsPurchasedBySubs = null;
              } else {
                _tmp0IsPurchasedBySubs = _cursor.getInt(_cursorIndexOfIsPurchasedBySubs0);
              }
              final Integer _tmp0AllowSubscriberBundlePurchase;
              if (_cursor.isNull(_cursorIndexOfAllowSubscriberBundlePurchase0)) {
                _tmp0AllowSubscriberBundlePurchase = null;
              } else {
                _tmp0AllowSubscriberBundlePurchase = _cursor.getInt(_cursorIndexOfAllowSubscriberBundlePurchase0);
              }
              final Integer _tmp0CoinPrice;
              if (_cursor.isNull(_cursorIndexOfCoinPrice0)) {
                _tmp0CoinPrice = null;
              } else {
                _tmp0CoinPrice = _cursor.getInt(_cursorIndexOfCoinPrice0);
              }
              final Integer _tmp0OriginalCoinPrice;
              if (_cursor.isNull(_cursorIndexOfOriginalCoinPrice0)) {
                _tmp0OriginalCoinPrice = null;
              } else {
                _tmp0OriginalCoinPrice = _cursor.getInt(_cursorIndexOfOriginalCoinPrice0);
              }
              final Integer _tmp0NonMemberCoinPrice;
              if (_cursor.isNull(_cursorIndexOfNonMemberCoinPrice0)) {
                _tmp0NonMemberCoinPrice = null;
              } else {
                _tmp0NonMemberCoinPrice = _cursor.getInt(_cursorIndexOfNonMemberCoinPrice0);
              }
              final Integer _tmp0InkrExtraCoinPrice;
              if (_cursor.isNull(_cursorIndexOfInkrExtraCoinPrice0)) {
                _tmp0InkrExtraCoinPrice = null;
              } else {
                _tmp0InkrExtraCoinPrice = _cursor.getInt(_cursorIndexOfInkrExtraCoinPrice0);
              }
              final String _tmp_202;
              if (_cursor.isNull(_cursorIndexOfRevenueStreams0)) {
                _tmp_202 = null;
              } else {
                _tmp_202 = _cursor.getString(_cursorIndexOfRevenueStreams0);
              }
              final List<String> _tmp0RevenueStreams = __listTypeConverter.fromStringToListString(_tmp_202);
              final String _tmp0CommentThread;
              if (_cursor.isNull(_cursorIndexOfCommentThread0)) {
                _tmp0CommentThread = null;
              } else {
                _tmp0CommentThread = _cursor.getString(_cursorIndexOfCommentThread0);
              }
              final Integer _tmp0CommentCount;
              if (_cursor.isNull(_cursorIndexOfCommentCount0)) {
                _tmp0CommentCount = null;
              } else {
                _tmp0CommentCount = _cursor.getInt(_cursorIndexOfCommentCount0);
              }
              final Integer _tmp0DiscountedPrice;
              if (_cursor.isNull(_cursorIndexOfDiscountedPrice0)) {
                _tmp0DiscountedPrice = null;
              } else {
                _tmp0DiscountedPrice = _cursor.getInt(_cursorIndexOfDiscountedPrice0);
              }
              final Long _tmp0SchedulePublishDate;
              if (_cursor.isNull(_cursorIndexOfSchedulePublishDate0)) {
                _tmp0SchedulePublishDate = null;
              } else {
                _tmp0SchedulePublishDate = _cursor.getLong(_cursorIndexOfSchedulePublishDate0);
              }
              final Long _tmp0SubscriberAccessEndedAt;
              if (_cursor.isNull(_cursorIndexOfSubscriberAccessEndedAt0)) {
                _tmp0SubscriberAccessEndedAt = null;
              } else {
                _tmp0SubscriberAccessEndedAt = _cursor.getLong(_cursorIndexOfSubscriberAccessEndedAt0);
              }
              final Integer _tmp_203;
              if (_cursor.isNull(_cursorIndexOfIsFirstOnINKR0)) {
                _tmp_203 = null;
              } else {
                _tmp_203 = _cursor.getInt(_cursorIndexOfIsFirstOnINKR0);
              }
              final Boolean _tmp0IsFirstOnINKR = _tmp_203 == null ? null : _tmp_203 != 0;
              _tmpChapterEntity0 = new ChapterEntity(_tmp0Id,_tmp0TitleId,_tmp0Name,_tmp0Order,_tmp0TotalPages,_tmp0Thumbnail,_tmp0Progress,_tmp0Published,_tmp0IsNew,_tmp0IsPurchasedByCoin,_tmp0IsPurchasedBySubs,_tmp0AllowSubscriberBundlePurchase,_tmp0CoinPrice,_tmp0OriginalCoinPrice,_tmp0NonMemberCoinPrice,_tmp0InkrExtraCoinPrice,_tmp0RevenueStreams,_tmp0CommentThread,_tmp0CommentCount,_tmp0DiscountedPrice,_tmp0SchedulePublishDate,_tmp0SubscriberAccessEndedAt,_tmp0IsFirstOnINKR);
              final DownloadedChapterEntity _tmpDownloadedChapterEntity1;
              final String _tmp1ChapterId;
              if (_cursor.isNull(_cursorIndexOfChapterId1)) {
                _tmp1ChapterId = null;
              } else {
                _tmp1ChapterId = _cursor.getString(_cursorIndexOfChapterId1);
              }
              final String _tmp1TitleId;
              if (_cursor.isNull(_cursorIndexOfTitleId1)) {
                _tmp1TitleId = null;
              } else {
                _tmp1TitleId = _cursor.getString(_cursorIndexOfTitleId1);
              }
              final long _tmp1AddedAt = _cursor.getLong(_cursorIndexOfAddedAt1);
              _tmpDownloadedChapterEntity1 = new DownloadedChapterEntity(_tmp1ChapterId,_tmp1TitleId,_tmp1AddedAt);
              _item = new ChapterWithDownloadedInfo(_tmpChapterEntity0,_tmpDownloadedChapterEntity1);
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
  public Object getChapterId(final String id, final Continuation<? super String> $completion) {
    final String _sql = "SELECT id FROM Chapter WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @NonNull
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
  public Object clearNewChapter(final String titleId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearNewChapter.acquire();
        int _argIndex = 1;
        if (titleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, titleId);
        }
        _argIndex++;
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
          __preparedStmtOfClearNewChapter.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearNewChapters(final List<String> titleIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE Chapter SET isNew = 0 WHERE titleId IN (");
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
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAllNewChapters(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllNewChapters.acquire();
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
          __preparedStmtOfClearAllNewChapters.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteDownloadedChapterByIds(final List<String> ids, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM DownloadedChapter WHERE chapterId IN (");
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
  public Object deleteById(final List<String> ids, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Chapter WHERE id IN (");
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
  public Object clearDownload(final List<String> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM DownloadedChapter WHERE chapterId IN (");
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
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCommentCount(final String chapterID, final String threadOID, final int commentCount, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommentCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, commentCount);
        _argIndex++;
        if (threadOID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, threadOID);
        }
        _argIndex++;
        if (chapterID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chapterID);
        }
        _argIndex++;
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
          __preparedStmtOfUpdateCommentCount.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
