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
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreatorEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreditCrossRef;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RelatedTitleCrossRef;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.SubscribedTitleEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.converters.ListTypeConverter;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.converters.ObjectTypeConverter;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.ArtworkEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.ComingSoonChapterStatsEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.LoadableImageEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.OtherFactEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.RichGraphicLogotypeBannerEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.FeatureTitleWithKeyGenres;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleSocialStatsWithGenres;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleStyleOrigin;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithBasicInf;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithChapters;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithCredits;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDetailInfo;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithEssentialInfo;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithGenres;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithImageAsset;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithKeyGenres;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithRelated;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithSectionData;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithUpdateChapters;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithoutChapterSectionData;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.BannerTitleEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.CMSTitleEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.DetailTitleEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.EssentialTitleEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.FeatureTitleEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.TitleWithLatestChapterPublishedDate;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.TitleWithSocialStatsEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.UpdateDetailEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.ViewerTitleEntity;
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig;
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig;
import com.weldaren.inkr.reader.domain.entities.page.EdgeInset;
import com.weldaren.inkr.reader.domain.entities.title.SyncTitle;
import com.weldaren.inkr.reader.domain.entities.title.TitleScheduleAutoConfig;
import com.weldaren.inkr.reader.domain.entities.title.TitleScheduleDisplay;
import com.weldaren.inkr.reader.domain.entities.title.TitleWithCommentInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the title tables, keyed by id. The partial classes write only the
 * columns they hold, matched to a title by id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TitleDao_Impl extends TitleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TitleEntity> __insertionAdapterOfTitleEntity;

  private final EntityDeletionOrUpdateAdapter<TitleEntity> __deletionAdapterOfTitleEntity;

  private final EntityDeletionOrUpdateAdapter<TitleEntity> __updateAdapterOfTitleEntity;

  private final EntityInsertionAdapter<SyncTitle> __insertionAdapterOfSyncTitle;

  private final EntityDeletionOrUpdateAdapter<SyncTitle> __updateAdapterOfSyncTitle;

  private final EntityInsertionAdapter<TitleWithCommentInfo> __insertionAdapterOfTitleWithCommentInfo;

  private final EntityDeletionOrUpdateAdapter<TitleWithCommentInfo> __updateAdapterOfTitleWithCommentInfo;

  private final SharedSQLiteStatement __preparedStmtOfCleanUpRemovedFromSaleTitles;

  private final EntityInsertionAdapter<DetailTitleEntity> __insertionAdapterOfDetailTitleEntity;

  private final EntityDeletionOrUpdateAdapter<DetailTitleEntity> __updateAdapterOfDetailTitleEntity;

  private final EntityInsertionAdapter<CMSTitleEntity> __insertionAdapterOfCMSTitleEntity;

  private final EntityDeletionOrUpdateAdapter<CMSTitleEntity> __updateAdapterOfCMSTitleEntity;

  private final EntityInsertionAdapter<ViewerTitleEntity> __insertionAdapterOfViewerTitleEntity;

  private final EntityDeletionOrUpdateAdapter<ViewerTitleEntity> __updateAdapterOfViewerTitleEntity;

  private final EntityInsertionAdapter<TitleWithSocialStatsEntity> __insertionAdapterOfTitleWithSocialStatsEntity;

  private final EntityDeletionOrUpdateAdapter<TitleWithSocialStatsEntity> __updateAdapterOfTitleWithSocialStatsEntity;

  private final EntityInsertionAdapter<TitleWithLatestChapterPublishedDate> __insertionAdapterOfTitleWithLatestChapterPublishedDate;

  private final EntityDeletionOrUpdateAdapter<TitleWithLatestChapterPublishedDate> __updateAdapterOfTitleWithLatestChapterPublishedDate;

  private final EntityInsertionAdapter<EssentialTitleEntity> __insertionAdapterOfEssentialTitleEntity;

  private final EntityDeletionOrUpdateAdapter<EssentialTitleEntity> __updateAdapterOfEssentialTitleEntity;

  private final EntityInsertionAdapter<BannerTitleEntity> __insertionAdapterOfBannerTitleEntity;

  private final EntityDeletionOrUpdateAdapter<BannerTitleEntity> __updateAdapterOfBannerTitleEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCommentCount;

  private final EntityInsertionAdapter<UpdateDetailEntity> __insertionAdapterOfUpdateDetailEntity;

  private final EntityDeletionOrUpdateAdapter<UpdateDetailEntity> __updateAdapterOfUpdateDetailEntity;

  private final EntityInsertionAdapter<FeatureTitleEntity> __insertionAdapterOfFeatureTitleEntity;

  private final EntityDeletionOrUpdateAdapter<FeatureTitleEntity> __updateAdapterOfFeatureTitleEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSafeAreaAndSmartZoom;

  private final SharedSQLiteStatement __preparedStmtOfDecreaseDownloadedChapter;

  private final ListTypeConverter __listTypeConverter = new ListTypeConverter();

  private final ObjectTypeConverter __objectTypeConverter = new ObjectTypeConverter();

  public TitleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTitleEntity = new EntityInsertionAdapter<TitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Title` (`id`,`name`,`thumbnail`,`banner`,`numOfChapters`,`description`,`summary`,`status`,`readingStyle`,`readingDirection`,`latestChapterPublished`,`firstChapterFirstPublished`,`releaseFrequency`,`lastUpdated`,`richGraphicLogotypeBanner`,`otherFacts`,`artworks`,`read`,`pageReadCount`,`liked`,`subscribed`,`realTimeRead`,`alias`,`ageRating`,`styleOrigin`,`color`,`originMedia`,`publishedDate`,`monetizationModel`,`enableSafeArea`,`enableSmartZoom`,`pagesReadBeforeFullscreenAds`,`commentThread`,`commentCount`,`commentTotalCount`,`bulkDiscountEnable`,`audienceList`,`dailyRank`,`allTimeRank`,`nearestSchedulePublishChapterDate`,`comingSoonChapterStats`,`coinPerChapter`,`coinOnlyListedCoinPrice`,`listedCoinPrice`,`totalCoinOnlyChapters`,`totalSubscriptionChapters`,`isRemovedFromSale`,`dailyReadCount`,`isExplicit`,`titleScheduledMonetizationConfig`,`monetizationType`,`subscriberAccessTimeInSecs`,`shareLink`,`newReaderOfferEnable`,`newReaderOfferStartDate`,`newReaderOfferEndDate`,`subscriberBundleEnabled`,`defaultBookCoverId`,`thumbnailImageId`,`squareThumbnailImageId`,`artworkBookCoversId`,`originalLanguage`,`isINKRLocalized`,`isSimulpub`,`scheduleType`,`scheduleAutoConfiguration`,`scheduleDisplay`,`noOfPublishedChaptersLast7Days`,`isAvailable`,`logotypeCharacterImageId`,`logotypeLogotypeImageId`,`logotypeBgColor`,`logotypeTextColor`,`chapterScheduledMonetizationConfig`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TitleEntity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final String _tmpConv3 = __objectTypeConverter.fromLoadableImageToString(entity.getThumbnail());
        if (_tmpConv3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmpConv3);
        }
        final String _tmpConv4 = __objectTypeConverter.fromLoadableImageToString(entity.getBanner());
        if (_tmpConv4 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpConv4);
        }
        if (entity.getNumOfChapters() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getNumOfChapters());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        final String _tmpConv7 = __listTypeConverter.fromListStringToString(entity.getSummary());
        if (_tmpConv7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpConv7);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatus());
        }
        if (entity.getReadingStyle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getReadingStyle());
        }
        if (entity.getReadingDirection() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getReadingDirection());
        }
        if (entity.getLatestChapterPublishedDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getLatestChapterPublishedDate());
        }
        if (entity.getFirstChapterFirstPublishedDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getFirstChapterFirstPublishedDate());
        }
        if (entity.getReleaseFrequency() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getReleaseFrequency());
        }
        if (entity.getLastUpdated() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getLastUpdated());
        }
        final String _tmpConv15 = __objectTypeConverter.fromRichGraphicLogotypeBannerToString(entity.getRichGraphicLogotypeBanner());
        if (_tmpConv15 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmpConv15);
        }
        final String _tmpConv16 = __listTypeConverter.fromListOtherFactToString(entity.getOtherFacts());
        if (_tmpConv16 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmpConv16);
        }
        final String _tmpConv17 = __listTypeConverter.fromListArtworkToString(entity.getArtworks());
        if (_tmpConv17 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmpConv17);
        }
        if (entity.getRead() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getRead());
        }
        if (entity.getPageReadCount() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getPageReadCount());
        }
        if (entity.getLiked() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getLiked());
        }
        if (entity.getSubscribed() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getSubscribed());
        }
        if (entity.getRealTimeRead() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getRealTimeRead());
        }
        final String _tmpConv23 = __listTypeConverter.fromListStringToString(entity.getAlias());
        if (_tmpConv23 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmpConv23);
        }
        if (entity.getAgeRating() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getAgeRating());
        }
        if (entity.getStyleOrigin() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getStyleOrigin());
        }
        if (entity.getColor() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getColor());
        }
        if (entity.getOriginMedia() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getOriginMedia());
        }
        if (entity.getPublishedDate() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getPublishedDate());
        }
        if (entity.getMonetizationModel() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getMonetizationModel());
        }
        if (entity.getEnableSafeArea() == null) {
          statement.bindNull(30);
        } else {
          final int _tmpFlag = entity.getEnableSafeArea() ? 1 : 0;
          statement.bindLong(30, _tmpFlag);
        }
        if (entity.getEnableSmartZoom() == null) {
          statement.bindNull(31);
        } else {
          final int _tmpFlag = entity.getEnableSmartZoom() ? 1 : 0;
          statement.bindLong(31, _tmpFlag);
        }
        if (entity.getPagesReadBeforeFullscreenAds() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getPagesReadBeforeFullscreenAds());
        }
        if (entity.getCommentThread() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getCommentThread());
        }
        if (entity.getCommentCount() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getCommentCount());
        }
        if (entity.getCommentTotalCount() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getCommentTotalCount());
        }
        if (entity.getBulkDiscountEnable() == null) {
          statement.bindNull(36);
        } else {
          final int _tmpFlag = entity.getBulkDiscountEnable() ? 1 : 0;
          statement.bindLong(36, _tmpFlag);
        }
        final String _tmpConv37 = __listTypeConverter.fromListStringToString(entity.getAudienceList());
        if (_tmpConv37 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmpConv37);
        }
        if (entity.getDailyRank() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, entity.getDailyRank());
        }
        if (entity.getAllTimeRank() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getAllTimeRank());
        }
        if (entity.getNearestSchedulePublishChapterDate() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, entity.getNearestSchedulePublishChapterDate());
        }
        final String _tmpConv41 = __objectTypeConverter.fromComingSoonChapterStatsToString(entity.getComingSoonChapterStats());
        if (_tmpConv41 == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, _tmpConv41);
        }
        if (entity.getCoinPerChapter() == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, entity.getCoinPerChapter());
        }
        if (entity.getCoinOnlyListedCoinPrice() == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, entity.getCoinOnlyListedCoinPrice());
        }
        if (entity.getListedCoinPrice() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.getListedCoinPrice());
        }
        if (entity.getTotalCoinOnlyChapters() == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, entity.getTotalCoinOnlyChapters());
        }
        if (entity.getTotalSubscriptionChapters() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, entity.getTotalSubscriptionChapters());
        }
        if (entity.isRemovedFromSale() == null) {
          statement.bindNull(47);
        } else {
          final int _tmpFlag = entity.isRemovedFromSale() ? 1 : 0;
          statement.bindLong(47, _tmpFlag);
        }
        if (entity.getDailyReadCount() == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, entity.getDailyReadCount());
        }
        if (entity.isExplicit() == null) {
          statement.bindNull(49);
        } else {
          final int _tmpFlag = entity.isExplicit() ? 1 : 0;
          statement.bindLong(49, _tmpFlag);
        }
        final String _tmpConv50 = __objectTypeConverter.fromTitleScheduledMonetizationConfigToString(entity.getTitleScheduledMonetizationConfig());
        if (_tmpConv50 == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, _tmpConv50);
        }
        if (entity.getMonetizationType() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getMonetizationType());
        }
        if (entity.getSubscriberAccessTimeInSecs() == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, entity.getSubscriberAccessTimeInSecs());
        }
        if (entity.getShareLink() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getShareLink());
        }
        if (entity.getNewReaderOfferEnable() == null) {
          statement.bindNull(54);
        } else {
          final int _tmpFlag = entity.getNewReaderOfferEnable() ? 1 : 0;
          statement.bindLong(54, _tmpFlag);
        }
        if (entity.getNewReaderOfferStartDate() == null) {
          statement.bindNull(55);
        } else {
          statement.bindLong(55, entity.getNewReaderOfferStartDate());
        }
        if (entity.getNewReaderOfferEndDate() == null) {
          statement.bindNull(56);
        } else {
          statement.bindLong(56, entity.getNewReaderOfferEndDate());
        }
        if (entity.getSubscriberBundleEnabled() == null) {
          statement.bindNull(57);
        } else {
          final int _tmpFlag = entity.getSubscriberBundleEnabled() ? 1 : 0;
          statement.bindLong(57, _tmpFlag);
        }
        if (entity.getDefaultBookCoverId() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, entity.getDefaultBookCoverId());
        }
        if (entity.getThumbnailImageId() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, entity.getThumbnailImageId());
        }
        if (entity.getSquareThumbnailImageId() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.getSquareThumbnailImageId());
        }
        final String _tmpConv61 = __listTypeConverter.fromListStringToString(entity.getArtworksBookCoversId());
        if (_tmpConv61 == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, _tmpConv61);
        }
        if (entity.getOriginalLanguage() == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, entity.getOriginalLanguage());
        }
        if (entity.isINKRLocalized() == null) {
          statement.bindNull(63);
        } else {
          final int _tmpFlag = entity.isINKRLocalized() ? 1 : 0;
          statement.bindLong(63, _tmpFlag);
        }
        if (entity.isSimulpub() == null) {
          statement.bindNull(64);
        } else {
          final int _tmpFlag = entity.isSimulpub() ? 1 : 0;
          statement.bindLong(64, _tmpFlag);
        }
        if (entity.getScheduleType() == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, entity.getScheduleType());
        }
        final String _tmpConv66 = __objectTypeConverter.fromTitleScheduleAutoConfigToString(entity.getScheduleAutoConfig());
        if (_tmpConv66 == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, _tmpConv66);
        }
        final String _tmpConv67 = __objectTypeConverter.fromTitleScheduleDisplayToString(entity.getScheduleDisplay());
        if (_tmpConv67 == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, _tmpConv67);
        }
        if (entity.getNoOfPublishedChaptersLast7Days() == null) {
          statement.bindNull(68);
        } else {
          statement.bindLong(68, entity.getNoOfPublishedChaptersLast7Days());
        }
        if (entity.isAvailable() == null) {
          statement.bindNull(69);
        } else {
          final int _tmpFlag = entity.isAvailable() ? 1 : 0;
          statement.bindLong(69, _tmpFlag);
        }
        if (entity.getLogotypeCharacterImageId() == null) {
          statement.bindNull(70);
        } else {
          statement.bindString(70, entity.getLogotypeCharacterImageId());
        }
        if (entity.getLogotypeLogotypeImageId() == null) {
          statement.bindNull(71);
        } else {
          statement.bindString(71, entity.getLogotypeLogotypeImageId());
        }
        if (entity.getLogotypeBgColor() == null) {
          statement.bindNull(72);
        } else {
          statement.bindString(72, entity.getLogotypeBgColor());
        }
        if (entity.getLogotypeTextColor() == null) {
          statement.bindNull(73);
        } else {
          statement.bindString(73, entity.getLogotypeTextColor());
        }
        final String _tmpConv74 = __objectTypeConverter.fromChapterScheduledMonetizationConfigToString(entity.getChapterScheduledMonetizationConfig());
        if (_tmpConv74 == null) {
          statement.bindNull(74);
        } else {
          statement.bindString(74, _tmpConv74);
        }
      }
    };
    this.__deletionAdapterOfTitleEntity = new EntityDeletionOrUpdateAdapter<TitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Title` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TitleEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfTitleEntity = new EntityDeletionOrUpdateAdapter<TitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Title` SET `id` = ?,`name` = ?,`thumbnail` = ?,`banner` = ?,`numOfChapters` = ?,`description` = ?,`summary` = ?,`status` = ?,`readingStyle` = ?,`readingDirection` = ?,`latestChapterPublished` = ?,`firstChapterFirstPublished` = ?,`releaseFrequency` = ?,`lastUpdated` = ?,`richGraphicLogotypeBanner` = ?,`otherFacts` = ?,`artworks` = ?,`read` = ?,`pageReadCount` = ?,`liked` = ?,`subscribed` = ?,`realTimeRead` = ?,`alias` = ?,`ageRating` = ?,`styleOrigin` = ?,`color` = ?,`originMedia` = ?,`publishedDate` = ?,`monetizationModel` = ?,`enableSafeArea` = ?,`enableSmartZoom` = ?,`pagesReadBeforeFullscreenAds` = ?,`commentThread` = ?,`commentCount` = ?,`commentTotalCount` = ?,`bulkDiscountEnable` = ?,`audienceList` = ?,`dailyRank` = ?,`allTimeRank` = ?,`nearestSchedulePublishChapterDate` = ?,`comingSoonChapterStats` = ?,`coinPerChapter` = ?,`coinOnlyListedCoinPrice` = ?,`listedCoinPrice` = ?,`totalCoinOnlyChapters` = ?,`totalSubscriptionChapters` = ?,`isRemovedFromSale` = ?,`dailyReadCount` = ?,`isExplicit` = ?,`titleScheduledMonetizationConfig` = ?,`monetizationType` = ?,`subscriberAccessTimeInSecs` = ?,`shareLink` = ?,`newReaderOfferEnable` = ?,`newReaderOfferStartDate` = ?,`newReaderOfferEndDate` = ?,`subscriberBundleEnabled` = ?,`defaultBookCoverId` = ?,`thumbnailImageId` = ?,`squareThumbnailImageId` = ?,`artworkBookCoversId` = ?,`originalLanguage` = ?,`isINKRLocalized` = ?,`isSimulpub` = ?,`scheduleType` = ?,`scheduleAutoConfiguration` = ?,`scheduleDisplay` = ?,`noOfPublishedChaptersLast7Days` = ?,`isAvailable` = ?,`logotypeCharacterImageId` = ?,`logotypeLogotypeImageId` = ?,`logotypeBgColor` = ?,`logotypeTextColor` = ?,`chapterScheduledMonetizationConfig` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TitleEntity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final String _tmpConv3 = __objectTypeConverter.fromLoadableImageToString(entity.getThumbnail());
        if (_tmpConv3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmpConv3);
        }
        final String _tmpConv4 = __objectTypeConverter.fromLoadableImageToString(entity.getBanner());
        if (_tmpConv4 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpConv4);
        }
        if (entity.getNumOfChapters() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getNumOfChapters());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        final String _tmpConv7 = __listTypeConverter.fromListStringToString(entity.getSummary());
        if (_tmpConv7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpConv7);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatus());
        }
        if (entity.getReadingStyle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getReadingStyle());
        }
        if (entity.getReadingDirection() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getReadingDirection());
        }
        if (entity.getLatestChapterPublishedDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getLatestChapterPublishedDate());
        }
        if (entity.getFirstChapterFirstPublishedDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getFirstChapterFirstPublishedDate());
        }
        if (entity.getReleaseFrequency() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getReleaseFrequency());
        }
        if (entity.getLastUpdated() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getLastUpdated());
        }
        final String _tmpConv15 = __objectTypeConverter.fromRichGraphicLogotypeBannerToString(entity.getRichGraphicLogotypeBanner());
        if (_tmpConv15 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmpConv15);
        }
        final String _tmpConv16 = __listTypeConverter.fromListOtherFactToString(entity.getOtherFacts());
        if (_tmpConv16 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmpConv16);
        }
        final String _tmpConv17 = __listTypeConverter.fromListArtworkToString(entity.getArtworks());
        if (_tmpConv17 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmpConv17);
        }
        if (entity.getRead() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getRead());
        }
        if (entity.getPageReadCount() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getPageReadCount());
        }
        if (entity.getLiked() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getLiked());
        }
        if (entity.getSubscribed() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getSubscribed());
        }
        if (entity.getRealTimeRead() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getRealTimeRead());
        }
        final String _tmpConv23 = __listTypeConverter.fromListStringToString(entity.getAlias());
        if (_tmpConv23 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmpConv23);
        }
        if (entity.getAgeRating() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getAgeRating());
        }
        if (entity.getStyleOrigin() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getStyleOrigin());
        }
        if (entity.getColor() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getColor());
        }
        if (entity.getOriginMedia() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getOriginMedia());
        }
        if (entity.getPublishedDate() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getPublishedDate());
        }
        if (entity.getMonetizationModel() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getMonetizationModel());
        }
        if (entity.getEnableSafeArea() == null) {
          statement.bindNull(30);
        } else {
          final int _tmpFlag = entity.getEnableSafeArea() ? 1 : 0;
          statement.bindLong(30, _tmpFlag);
        }
        if (entity.getEnableSmartZoom() == null) {
          statement.bindNull(31);
        } else {
          final int _tmpFlag = entity.getEnableSmartZoom() ? 1 : 0;
          statement.bindLong(31, _tmpFlag);
        }
        if (entity.getPagesReadBeforeFullscreenAds() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getPagesReadBeforeFullscreenAds());
        }
        if (entity.getCommentThread() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getCommentThread());
        }
        if (entity.getCommentCount() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getCommentCount());
        }
        if (entity.getCommentTotalCount() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getCommentTotalCount());
        }
        if (entity.getBulkDiscountEnable() == null) {
          statement.bindNull(36);
        } else {
          final int _tmpFlag = entity.getBulkDiscountEnable() ? 1 : 0;
          statement.bindLong(36, _tmpFlag);
        }
        final String _tmpConv37 = __listTypeConverter.fromListStringToString(entity.getAudienceList());
        if (_tmpConv37 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmpConv37);
        }
        if (entity.getDailyRank() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, entity.getDailyRank());
        }
        if (entity.getAllTimeRank() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getAllTimeRank());
        }
        if (entity.getNearestSchedulePublishChapterDate() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, entity.getNearestSchedulePublishChapterDate());
        }
        final String _tmpConv41 = __objectTypeConverter.fromComingSoonChapterStatsToString(entity.getComingSoonChapterStats());
        if (_tmpConv41 == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, _tmpConv41);
        }
        if (entity.getCoinPerChapter() == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, entity.getCoinPerChapter());
        }
        if (entity.getCoinOnlyListedCoinPrice() == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, entity.getCoinOnlyListedCoinPrice());
        }
        if (entity.getListedCoinPrice() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.getListedCoinPrice());
        }
        if (entity.getTotalCoinOnlyChapters() == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, entity.getTotalCoinOnlyChapters());
        }
        if (entity.getTotalSubscriptionChapters() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, entity.getTotalSubscriptionChapters());
        }
        if (entity.isRemovedFromSale() == null) {
          statement.bindNull(47);
        } else {
          final int _tmpFlag = entity.isRemovedFromSale() ? 1 : 0;
          statement.bindLong(47, _tmpFlag);
        }
        if (entity.getDailyReadCount() == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, entity.getDailyReadCount());
        }
        if (entity.isExplicit() == null) {
          statement.bindNull(49);
        } else {
          final int _tmpFlag = entity.isExplicit() ? 1 : 0;
          statement.bindLong(49, _tmpFlag);
        }
        final String _tmpConv50 = __objectTypeConverter.fromTitleScheduledMonetizationConfigToString(entity.getTitleScheduledMonetizationConfig());
        if (_tmpConv50 == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, _tmpConv50);
        }
        if (entity.getMonetizationType() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getMonetizationType());
        }
        if (entity.getSubscriberAccessTimeInSecs() == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, entity.getSubscriberAccessTimeInSecs());
        }
        if (entity.getShareLink() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getShareLink());
        }
        if (entity.getNewReaderOfferEnable() == null) {
          statement.bindNull(54);
        } else {
          final int _tmpFlag = entity.getNewReaderOfferEnable() ? 1 : 0;
          statement.bindLong(54, _tmpFlag);
        }
        if (entity.getNewReaderOfferStartDate() == null) {
          statement.bindNull(55);
        } else {
          statement.bindLong(55, entity.getNewReaderOfferStartDate());
        }
        if (entity.getNewReaderOfferEndDate() == null) {
          statement.bindNull(56);
        } else {
          statement.bindLong(56, entity.getNewReaderOfferEndDate());
        }
        if (entity.getSubscriberBundleEnabled() == null) {
          statement.bindNull(57);
        } else {
          final int _tmpFlag = entity.getSubscriberBundleEnabled() ? 1 : 0;
          statement.bindLong(57, _tmpFlag);
        }
        if (entity.getDefaultBookCoverId() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, entity.getDefaultBookCoverId());
        }
        if (entity.getThumbnailImageId() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, entity.getThumbnailImageId());
        }
        if (entity.getSquareThumbnailImageId() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.getSquareThumbnailImageId());
        }
        final String _tmpConv61 = __listTypeConverter.fromListStringToString(entity.getArtworksBookCoversId());
        if (_tmpConv61 == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, _tmpConv61);
        }
        if (entity.getOriginalLanguage() == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, entity.getOriginalLanguage());
        }
        if (entity.isINKRLocalized() == null) {
          statement.bindNull(63);
        } else {
          final int _tmpFlag = entity.isINKRLocalized() ? 1 : 0;
          statement.bindLong(63, _tmpFlag);
        }
        if (entity.isSimulpub() == null) {
          statement.bindNull(64);
        } else {
          final int _tmpFlag = entity.isSimulpub() ? 1 : 0;
          statement.bindLong(64, _tmpFlag);
        }
        if (entity.getScheduleType() == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, entity.getScheduleType());
        }
        final String _tmpConv66 = __objectTypeConverter.fromTitleScheduleAutoConfigToString(entity.getScheduleAutoConfig());
        if (_tmpConv66 == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, _tmpConv66);
        }
        final String _tmpConv67 = __objectTypeConverter.fromTitleScheduleDisplayToString(entity.getScheduleDisplay());
        if (_tmpConv67 == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, _tmpConv67);
        }
        if (entity.getNoOfPublishedChaptersLast7Days() == null) {
          statement.bindNull(68);
        } else {
          statement.bindLong(68, entity.getNoOfPublishedChaptersLast7Days());
        }
        if (entity.isAvailable() == null) {
          statement.bindNull(69);
        } else {
          final int _tmpFlag = entity.isAvailable() ? 1 : 0;
          statement.bindLong(69, _tmpFlag);
        }
        if (entity.getLogotypeCharacterImageId() == null) {
          statement.bindNull(70);
        } else {
          statement.bindString(70, entity.getLogotypeCharacterImageId());
        }
        if (entity.getLogotypeLogotypeImageId() == null) {
          statement.bindNull(71);
        } else {
          statement.bindString(71, entity.getLogotypeLogotypeImageId());
        }
        if (entity.getLogotypeBgColor() == null) {
          statement.bindNull(72);
        } else {
          statement.bindString(72, entity.getLogotypeBgColor());
        }
        if (entity.getLogotypeTextColor() == null) {
          statement.bindNull(73);
        } else {
          statement.bindString(73, entity.getLogotypeTextColor());
        }
        final String _tmpConv74 = __objectTypeConverter.fromChapterScheduledMonetizationConfigToString(entity.getChapterScheduledMonetizationConfig());
        if (_tmpConv74 == null) {
          statement.bindNull(74);
        } else {
          statement.bindString(74, _tmpConv74);
        }
        statement.bindString(75, entity.getId());
      }
    };
    this.__insertionAdapterOfSyncTitle = new EntityInsertionAdapter<SyncTitle>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Title` (`id`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncTitle entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfSyncTitle = new EntityDeletionOrUpdateAdapter<SyncTitle>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `Title` SET `id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncTitle entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getId());
      }
    };
    this.__insertionAdapterOfTitleWithCommentInfo = new EntityInsertionAdapter<TitleWithCommentInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Title` (`id`,`commentThread`,`commentCount`,`commentTotalCount`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TitleWithCommentInfo entity) {
        statement.bindString(1, entity.getTitleId());
        if (entity.getCommentThread() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCommentThread());
        }
        if (entity.getCommentCount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCommentCount());
        }
        if (entity.getCommentTotalCount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCommentTotalCount());
        }
      }
    };
    this.__updateAdapterOfTitleWithCommentInfo = new EntityDeletionOrUpdateAdapter<TitleWithCommentInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `Title` SET `id` = ?,`commentThread` = ?,`commentCount` = ?,`commentTotalCount` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TitleWithCommentInfo entity) {
        statement.bindString(1, entity.getTitleId());
        if (entity.getCommentThread() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCommentThread());
        }
        if (entity.getCommentCount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCommentCount());
        }
        if (entity.getCommentTotalCount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCommentTotalCount());
        }
        statement.bindString(5, entity.getTitleId());
      }
    };
    this.__preparedStmtOfCleanUpRemovedFromSaleTitles = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "\n        DELETE FROM title\n        WHERE id NOT IN (Select sl.title_id From section_layout as sl)\n    ";
        return _query;
      }
    };
    this.__insertionAdapterOfDetailTitleEntity = new EntityInsertionAdapter<DetailTitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Title` (`id`,`name`,`numOfChapters`,`description`,`summary`,`status`,`readingStyle`,`readingDirection`,`latestChapterPublished`,`firstChapterFirstPublished`,`releaseFrequency`,`lastUpdated`,`otherFacts`,`artworks`,`read`,`pageReadCount`,`liked`,`subscribed`,`realTimeRead`,`alias`,`ageRating`,`styleOrigin`,`color`,`originMedia`,`richGraphicLogotypeBanner`,`monetizationModel`,`enableSafeArea`,`commentThread`,`commentCount`,`commentTotalCount`,`bulkDiscountEnable`,`audienceList`,`dailyRank`,`allTimeRank`,`totalCoinOnlyChapters`,`totalSubscriptionChapters`,`isRemovedFromSale`,`isExplicit`,`titleScheduledMonetizationConfig`,`monetizationType`,`subscriberAccessTimeInSecs`,`shareLink`,`newReaderOfferEnable`,`newReaderOfferStartDate`,`newReaderOfferEndDate`,`subscriberBundleEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DetailTitleEntity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getNumOfChapters() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getNumOfChapters());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        final String _tmpConv5 = __listTypeConverter.fromListStringToString(entity.getSummary());
        if (_tmpConv5 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmpConv5);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatus());
        }
        if (entity.getReadingStyle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getReadingStyle());
        }
        if (entity.getReadingDirection() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getReadingDirection());
        }
        if (entity.getLatestChapterPublishedDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getLatestChapterPublishedDate());
        }
        if (entity.getFirstChapterFirstPublished() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getFirstChapterFirstPublished());
        }
        if (entity.getReleaseFrequency() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getReleaseFrequency());
        }
        if (entity.getLastUpdated() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getLastUpdated());
        }
        final String _tmpConv13 = __listTypeConverter.fromListOtherFactToString(entity.getOtherFacts());
        if (_tmpConv13 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpConv13);
        }
        final String _tmpConv14 = __listTypeConverter.fromListArtworkToString(entity.getArtworks());
        if (_tmpConv14 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmpConv14);
        }
        if (entity.getRead() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getRead());
        }
        if (entity.getPageReadCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getPageReadCount());
        }
        if (entity.getLiked() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getLiked());
        }
        if (entity.getSubscribed() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getSubscribed());
        }
        if (entity.getRealTimeRead() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getRealTimeRead());
        }
        final String _tmpConv20 = __listTypeConverter.fromListStringToString(entity.getAlias());
        if (_tmpConv20 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmpConv20);
        }
        if (entity.getAgeRating() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getAgeRating());
        }
        if (entity.getStyleOrigin() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getStyleOrigin());
        }
        if (entity.getColor() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getColor());
        }
        if (entity.getOriginMedia() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getOriginMedia());
        }
        final String _tmpConv25 = __objectTypeConverter.fromRichGraphicLogotypeBannerToString(entity.getRichGraphicLogotypeBanner());
        if (_tmpConv25 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmpConv25);
        }
        if (entity.getMonetizationModel() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getMonetizationModel());
        }
        statement.bindLong(27, (entity.getEnableSafeArea() ? 1 : 0));
        if (entity.getCommentThread() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getCommentThread());
        }
        if (entity.getCommentCount() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getCommentCount());
        }
        if (entity.getCommentTotalCount() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getCommentTotalCount());
        }
        if (entity.getBulkDiscountEnable() == null) {
          statement.bindNull(31);
        } else {
          final int _tmpFlag = entity.getBulkDiscountEnable() ? 1 : 0;
          statement.bindLong(31, _tmpFlag);
        }
        final String _tmpConv32 = __listTypeConverter.fromListStringToString(entity.getAudienceList());
        if (_tmpConv32 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmpConv32);
        }
        if (entity.getDailyRank() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getDailyRank());
        }
        if (entity.getAllTimeRank() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getAllTimeRank());
        }
        if (entity.getTotalCoinOnlyChapters() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getTotalCoinOnlyChapters());
        }
        if (entity.getTotalSubscriptionChapters() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.getTotalSubscriptionChapters());
        }
        if (entity.isRemovedFromSale() == null) {
          statement.bindNull(37);
        } else {
          final int _tmpFlag = entity.isRemovedFromSale() ? 1 : 0;
          statement.bindLong(37, _tmpFlag);
        }
        if (entity.isExplicit() == null) {
          statement.bindNull(38);
        } else {
          final int _tmpFlag = entity.isExplicit() ? 1 : 0;
          statement.bindLong(38, _tmpFlag);
        }
        final String _tmpConv39 = __objectTypeConverter.fromTitleScheduledMonetizationConfigToString(entity.getTitleScheduledMonetizationConfig());
        if (_tmpConv39 == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, _tmpConv39);
        }
        if (entity.getMonetizationType() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getMonetizationType());
        }
        if (entity.getSubscriberAccessTimeInSecs() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, entity.getSubscriberAccessTimeInSecs());
        }
        if (entity.getShareLink() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getShareLink());
        }
        if (entity.getNewReaderOfferEnable() == null) {
          statement.bindNull(43);
        } else {
          final int _tmpFlag = entity.getNewReaderOfferEnable() ? 1 : 0;
          statement.bindLong(43, _tmpFlag);
        }
        if (entity.getNewReaderOfferStartDate() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.getNewReaderOfferStartDate());
        }
        if (entity.getNewReaderOfferEndDate() == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, entity.getNewReaderOfferEndDate());
        }
        if (entity.getSubscriberBundleEnabled() == null) {
          statement.bindNull(46);
        } else {
          final int _tmpFlag = entity.getSubscriberBundleEnabled() ? 1 : 0;
          statement.bindLong(46, _tmpFlag);
        }
      }
    };
    this.__updateAdapterOfDetailTitleEntity = new EntityDeletionOrUpdateAdapter<DetailTitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `Title` SET `id` = ?,`name` = ?,`numOfChapters` = ?,`description` = ?,`summary` = ?,`status` = ?,`readingStyle` = ?,`readingDirection` = ?,`latestChapterPublished` = ?,`firstChapterFirstPublished` = ?,`releaseFrequency` = ?,`lastUpdated` = ?,`otherFacts` = ?,`artworks` = ?,`read` = ?,`pageReadCount` = ?,`liked` = ?,`subscribed` = ?,`realTimeRead` = ?,`alias` = ?,`ageRating` = ?,`styleOrigin` = ?,`color` = ?,`originMedia` = ?,`richGraphicLogotypeBanner` = ?,`monetizationModel` = ?,`enableSafeArea` = ?,`commentThread` = ?,`commentCount` = ?,`commentTotalCount` = ?,`bulkDiscountEnable` = ?,`audienceList` = ?,`dailyRank` = ?,`allTimeRank` = ?,`totalCoinOnlyChapters` = ?,`totalSubscriptionChapters` = ?,`isRemovedFromSale` = ?,`isExplicit` = ?,`titleScheduledMonetizationConfig` = ?,`monetizationType` = ?,`subscriberAccessTimeInSecs` = ?,`shareLink` = ?,`newReaderOfferEnable` = ?,`newReaderOfferStartDate` = ?,`newReaderOfferEndDate` = ?,`subscriberBundleEnabled` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DetailTitleEntity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getNumOfChapters() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getNumOfChapters());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        final String _tmpConv5 = __listTypeConverter.fromListStringToString(entity.getSummary());
        if (_tmpConv5 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmpConv5);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatus());
        }
        if (entity.getReadingStyle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getReadingStyle());
        }
        if (entity.getReadingDirection() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getReadingDirection());
        }
        if (entity.getLatestChapterPublishedDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getLatestChapterPublishedDate());
        }
        if (entity.getFirstChapterFirstPublished() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getFirstChapterFirstPublished());
        }
        if (entity.getReleaseFrequency() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getReleaseFrequency());
        }
        if (entity.getLastUpdated() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getLastUpdated());
        }
        final String _tmpConv13 = __listTypeConverter.fromListOtherFactToString(entity.getOtherFacts());
        if (_tmpConv13 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpConv13);
        }
        final String _tmpConv14 = __listTypeConverter.fromListArtworkToString(entity.getArtworks());
        if (_tmpConv14 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmpConv14);
        }
        if (entity.getRead() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getRead());
        }
        if (entity.getPageReadCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getPageReadCount());
        }
        if (entity.getLiked() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getLiked());
        }
        if (entity.getSubscribed() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getSubscribed());
        }
        if (entity.getRealTimeRead() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getRealTimeRead());
        }
        final String _tmpConv20 = __listTypeConverter.fromListStringToString(entity.getAlias());
        if (_tmpConv20 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmpConv20);
        }
        if (entity.getAgeRating() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getAgeRating());
        }
        if (entity.getStyleOrigin() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getStyleOrigin());
        }
        if (entity.getColor() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getColor());
        }
        if (entity.getOriginMedia() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getOriginMedia());
        }
        final String _tmpConv25 = __objectTypeConverter.fromRichGraphicLogotypeBannerToString(entity.getRichGraphicLogotypeBanner());
        if (_tmpConv25 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmpConv25);
        }
        if (entity.getMonetizationModel() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getMonetizationModel());
        }
        statement.bindLong(27, (entity.getEnableSafeArea() ? 1 : 0));
        if (entity.getCommentThread() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getCommentThread());
        }
        if (entity.getCommentCount() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getCommentCount());
        }
        if (entity.getCommentTotalCount() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getCommentTotalCount());
        }
        if (entity.getBulkDiscountEnable() == null) {
          statement.bindNull(31);
        } else {
          final int _tmpFlag = entity.getBulkDiscountEnable() ? 1 : 0;
          statement.bindLong(31, _tmpFlag);
        }
        final String _tmpConv32 = __listTypeConverter.fromListStringToString(entity.getAudienceList());
        if (_tmpConv32 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmpConv32);
        }
        if (entity.getDailyRank() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getDailyRank());
        }
        if (entity.getAllTimeRank() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getAllTimeRank());
        }
        if (entity.getTotalCoinOnlyChapters() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getTotalCoinOnlyChapters());
        }
        if (entity.getTotalSubscriptionChapters() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.getTotalSubscriptionChapters());
        }
        if (entity.isRemovedFromSale() == null) {
          statement.bindNull(37);
        } else {
          final int _tmpFlag = entity.isRemovedFromSale() ? 1 : 0;
          statement.bindLong(37, _tmpFlag);
        }
        if (entity.isExplicit() == null) {
          statement.bindNull(38);
        } else {
          final int _tmpFlag = entity.isExplicit() ? 1 : 0;
          statement.bindLong(38, _tmpFlag);
        }
        final String _tmpConv39 = __objectTypeConverter.fromTitleScheduledMonetizationConfigToString(entity.getTitleScheduledMonetizationConfig());
        if (_tmpConv39 == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, _tmpConv39);
        }
        if (entity.getMonetizationType() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getMonetizationType());
        }
        if (entity.getSubscriberAccessTimeInSecs() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, entity.getSubscriberAccessTimeInSecs());
        }
        if (entity.getShareLink() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getShareLink());
        }
        if (entity.getNewReaderOfferEnable() == null) {
          statement.bindNull(43);
        } else {
          final int _tmpFlag = entity.getNewReaderOfferEnable() ? 1 : 0;
          statement.bindLong(43, _tmpFlag);
        }
        if (entity.getNewReaderOfferStartDate() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.getNewReaderOfferStartDate());
        }
        if (entity.getNewReaderOfferEndDate() == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, entity.getNewReaderOfferEndDate());
        }
        if (entity.getSubscriberBundleEnabled() == null) {
          statement.bindNull(46);
        } else {
          final int _tmpFlag = entity.getSubscriberBundleEnabled() ? 1 : 0;
          statement.bindLong(46, _tmpFlag);
        }
        statement.bindString(47, entity.getId());
      }
    };
    this.__insertionAdapterOfCMSTitleEntity = new EntityInsertionAdapter<CMSTitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `cms_title` (`id`,`name`,`status`,`latestChapterPublishedDate`,`lastUpdated`,`numOfChapters`,`readingStyle`,`readingDirection`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CMSTitleEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getStatus());
        if (entity.getLatestChapterPublishedDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLatestChapterPublishedDate());
        }
        statement.bindLong(5, entity.getLastUpdated());
        statement.bindLong(6, entity.getNumOfChapters());
        if (entity.getReadingStyle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getReadingStyle());
        }
        if (entity.getReadingDirection() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getReadingDirection());
        }
      }
    };
    this.__updateAdapterOfCMSTitleEntity = new EntityDeletionOrUpdateAdapter<CMSTitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `cms_title` SET `id` = ?,`name` = ?,`status` = ?,`latestChapterPublishedDate` = ?,`lastUpdated` = ?,`numOfChapters` = ?,`readingStyle` = ?,`readingDirection` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CMSTitleEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getStatus());
        if (entity.getLatestChapterPublishedDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLatestChapterPublishedDate());
        }
        statement.bindLong(5, entity.getLastUpdated());
        statement.bindLong(6, entity.getNumOfChapters());
        if (entity.getReadingStyle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getReadingStyle());
        }
        if (entity.getReadingDirection() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getReadingDirection());
        }
        statement.bindString(9, entity.getId());
      }
    };
    this.__insertionAdapterOfViewerTitleEntity = new EntityInsertionAdapter<ViewerTitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Title` (`id`,`name`,`readingStyle`,`readingDirection`,`latestChapterPublished`,`releaseFrequency`,`status`,`lastUpdated`,`numOfChapters`,`liked`,`subscribed`,`enableSafeArea`,`enableSmartZoom`,`pagesReadBeforeFullscreenAds`,`audienceList`,`dailyRank`,`monetizationModel`,`bulkDiscountEnable`,`ageRating`,`firstChapterFirstPublished`,`isRemovedFromSale`,`isExplicit`,`shareLink`,`titleScheduledMonetizationConfig`,`monetizationType`,`originalLanguage`,`isINKRLocalized`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ViewerTitleEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        if (entity.getReadingStyle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getReadingStyle());
        }
        if (entity.getReadingDirection() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getReadingDirection());
        }
        if (entity.getLatestChapterPublishedDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLatestChapterPublishedDate());
        }
        if (entity.getReleaseFrequency() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getReleaseFrequency());
        }
        statement.bindString(7, entity.getStatus());
        statement.bindLong(8, entity.getLastUpdated());
        statement.bindLong(9, entity.getNumOfChapters());
        if (entity.getLiked() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getLiked());
        }
        if (entity.getSubscribed() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getSubscribed());
        }
        statement.bindLong(12, (entity.getEnableSafeArea() ? 1 : 0));
        statement.bindLong(13, (entity.getEnableSmartZoom() ? 1 : 0));
        if (entity.getPagesReadBeforeFullscreenAds() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getPagesReadBeforeFullscreenAds());
        }
        final String _tmpConv15 = __listTypeConverter.fromListStringToString(entity.getAudienceList());
        if (_tmpConv15 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmpConv15);
        }
        if (entity.getDailyRank() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getDailyRank());
        }
        if (entity.getMonetizationModel() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getMonetizationModel());
        }
        if (entity.getBulkDiscountEnable() == null) {
          statement.bindNull(18);
        } else {
          final int _tmpFlag = entity.getBulkDiscountEnable() ? 1 : 0;
          statement.bindLong(18, _tmpFlag);
        }
        if (entity.getAgeRating() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getAgeRating());
        }
        if (entity.getFirstChapterFirstPublishedDate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getFirstChapterFirstPublishedDate());
        }
        if (entity.isRemovedFromSale() == null) {
          statement.bindNull(21);
        } else {
          final int _tmpFlag = entity.isRemovedFromSale() ? 1 : 0;
          statement.bindLong(21, _tmpFlag);
        }
        if (entity.isExplicit() == null) {
          statement.bindNull(22);
        } else {
          final int _tmpFlag = entity.isExplicit() ? 1 : 0;
          statement.bindLong(22, _tmpFlag);
        }
        if (entity.getShareLink() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getShareLink());
        }
        final String _tmpConv24 = __objectTypeConverter.fromTitleScheduledMonetizationConfigToString(entity.getTitleScheduledMonetizationConfig());
        if (_tmpConv24 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmpConv24);
        }
        if (entity.getMonetizationType() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getMonetizationType());
        }
        if (entity.getOriginalLanguage() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getOriginalLanguage());
        }
        if (entity.isINKRLocalized() == null) {
          statement.bindNull(27);
        } else {
          final int _tmpFlag = entity.isINKRLocalized() ? 1 : 0;
          statement.bindLong(27, _tmpFlag);
        }
      }
    };
    this.__updateAdapterOfViewerTitleEntity = new EntityDeletionOrUpdateAdapter<ViewerTitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `Title` SET `id` = ?,`name` = ?,`readingStyle` = ?,`readingDirection` = ?,`latestChapterPublished` = ?,`releaseFrequency` = ?,`status` = ?,`lastUpdated` = ?,`numOfChapters` = ?,`liked` = ?,`subscribed` = ?,`enableSafeArea` = ?,`enableSmartZoom` = ?,`pagesReadBeforeFullscreenAds` = ?,`audienceList` = ?,`dailyRank` = ?,`monetizationModel` = ?,`bulkDiscountEnable` = ?,`ageRating` = ?,`firstChapterFirstPublished` = ?,`isRemovedFromSale` = ?,`isExplicit` = ?,`shareLink` = ?,`titleScheduledMonetizationConfig` = ?,`monetizationType` = ?,`originalLanguage` = ?,`isINKRLocalized` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ViewerTitleEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        if (entity.getReadingStyle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getReadingStyle());
        }
        if (entity.getReadingDirection() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getReadingDirection());
        }
        if (entity.getLatestChapterPublishedDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLatestChapterPublishedDate());
        }
        if (entity.getReleaseFrequency() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getReleaseFrequency());
        }
        statement.bindString(7, entity.getStatus());
        statement.bindLong(8, entity.getLastUpdated());
        statement.bindLong(9, entity.getNumOfChapters());
        if (entity.getLiked() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getLiked());
        }
        if (entity.getSubscribed() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getSubscribed());
        }
        statement.bindLong(12, (entity.getEnableSafeArea() ? 1 : 0));
        statement.bindLong(13, (entity.getEnableSmartZoom() ? 1 : 0));
        if (entity.getPagesReadBeforeFullscreenAds() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getPagesReadBeforeFullscreenAds());
        }
        final String _tmpConv15 = __listTypeConverter.fromListStringToString(entity.getAudienceList());
        if (_tmpConv15 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmpConv15);
        }
        if (entity.getDailyRank() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getDailyRank());
        }
        if (entity.getMonetizationModel() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getMonetizationModel());
        }
        if (entity.getBulkDiscountEnable() == null) {
          statement.bindNull(18);
        } else {
          final int _tmpFlag = entity.getBulkDiscountEnable() ? 1 : 0;
          statement.bindLong(18, _tmpFlag);
        }
        if (entity.getAgeRating() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getAgeRating());
        }
        if (entity.getFirstChapterFirstPublishedDate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getFirstChapterFirstPublishedDate());
        }
        if (entity.isRemovedFromSale() == null) {
          statement.bindNull(21);
        } else {
          final int _tmpFlag = entity.isRemovedFromSale() ? 1 : 0;
          statement.bindLong(21, _tmpFlag);
        }
        if (entity.isExplicit() == null) {
          statement.bindNull(22);
        } else {
          final int _tmpFlag = entity.isExplicit() ? 1 : 0;
          statement.bindLong(22, _tmpFlag);
        }
        if (entity.getShareLink() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getShareLink());
        }
        final String _tmpConv24 = __objectTypeConverter.fromTitleScheduledMonetizationConfigToString(entity.getTitleScheduledMonetizationConfig());
        if (_tmpConv24 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmpConv24);
        }
        if (entity.getMonetizationType() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getMonetizationType());
        }
        if (entity.getOriginalLanguage() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getOriginalLanguage());
        }
        if (entity.isINKRLocalized() == null) {
          statement.bindNull(27);
        } else {
          final int _tmpFlag = entity.isINKRLocalized() ? 1 : 0;
          statement.bindLong(27, _tmpFlag);
        }
        statement.bindString(28, entity.getId());
      }
    };
    this.__insertionAdapterOfTitleWithSocialStatsEntity = new EntityInsertionAdapter<TitleWithSocialStatsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Title` (`id`,`name`,`status`,`numOfChapters`,`lastUpdated`,`latestChapterPublished`,`read`,`pageReadCount`,`liked`,`subscribed`,`realTimeRead`,`releaseFrequency`,`audienceList`,`dailyRank`,`monetizationModel`,`ageRating`,`enableSmartZoom`,`bulkDiscountEnable`,`firstChapterFirstPublished`,`coinOnlyListedCoinPrice`,`listedCoinPrice`,`totalCoinOnlyChapters`,`totalSubscriptionChapters`,`isExplicit`,`newReaderOfferEnable`,`newReaderOfferStartDate`,`newReaderOfferEndDate`,`subscriberBundleEnabled`,`subscriberAccessTimeInSecs`,`titleScheduledMonetizationConfig`,`chapterScheduledMonetizationConfig`,`monetizationType`,`allTimeRank`,`styleOrigin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TitleWithSocialStatsEntity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStatus());
        }
        if (entity.getNumOfChapters() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getNumOfChapters());
        }
        if (entity.getLastUpdated() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLastUpdated());
        }
        if (entity.getLatestChapterPublishedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLatestChapterPublishedDate());
        }
        if (entity.getRead() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getRead());
        }
        if (entity.getPageReadCount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getPageReadCount());
        }
        if (entity.getLiked() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getLiked());
        }
        if (entity.getSubscribed() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getSubscribed());
        }
        if (entity.getRealTimeRead() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getRealTimeRead());
        }
        if (entity.getReleaseFrequency() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getReleaseFrequency());
        }
        final String _tmpConv13 = __listTypeConverter.fromListStringToString(entity.getAudienceList());
        if (_tmpConv13 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpConv13);
        }
        if (entity.getDailyRank() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getDailyRank());
        }
        if (entity.getMonetizationModel() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getMonetizationModel());
        }
        if (entity.getAgeRating() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAgeRating());
        }
        if (entity.getEnableSmartZoom() == null) {
          statement.bindNull(17);
        } else {
          final int _tmpFlag = entity.getEnableSmartZoom() ? 1 : 0;
          statement.bindLong(17, _tmpFlag);
        }
        if (entity.getBulkDiscountEnable() == null) {
          statement.bindNull(18);
        } else {
          final int _tmpFlag = entity.getBulkDiscountEnable() ? 1 : 0;
          statement.bindLong(18, _tmpFlag);
        }
        if (entity.getFirstChapterFirstPublishedDate() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getFirstChapterFirstPublishedDate());
        }
        if (entity.getCoinOnlyListedCoinPrice() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getCoinOnlyListedCoinPrice());
        }
        if (entity.getListedCoinPrice() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getListedCoinPrice());
        }
        if (entity.getTotalCoinOnlyChapters() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getTotalCoinOnlyChapters());
        }
        if (entity.getTotalSubscriptionChapters() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getTotalSubscriptionChapters());
        }
        if (entity.isExplicit() == null) {
          statement.bindNull(24);
        } else {
          final int _tmpFlag = entity.isExplicit() ? 1 : 0;
          statement.bindLong(24, _tmpFlag);
        }
        if (entity.getNewReaderOfferEnable() == null) {
          statement.bindNull(25);
        } else {
          final int _tmpFlag = entity.getNewReaderOfferEnable() ? 1 : 0;
          statement.bindLong(25, _tmpFlag);
        }
        if (entity.getNewReaderOfferStartDate() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getNewReaderOfferStartDate());
        }
        if (entity.getNewReaderOfferEndDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getNewReaderOfferEndDate());
        }
        if (entity.getSubscriberBundleEnabled() == null) {
          statement.bindNull(28);
        } else {
          final int _tmpFlag = entity.getSubscriberBundleEnabled() ? 1 : 0;
          statement.bindLong(28, _tmpFlag);
        }
        if (entity.getSubscriberAccessTimeInSecs() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getSubscriberAccessTimeInSecs());
        }
        final String _tmpConv30 = __objectTypeConverter.fromTitleScheduledMonetizationConfigToString(entity.getTitleScheduledMonetizationConfig());
        if (_tmpConv30 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmpConv30);
        }
        final String _tmpConv31 = __objectTypeConverter.fromChapterScheduledMonetizationConfigToString(entity.getChapterScheduledMonetizationConfig());
        if (_tmpConv31 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmpConv31);
        }
        if (entity.getMonetizationType() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getMonetizationType());
        }
        if (entity.getAllTimeRank() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getAllTimeRank());
        }
        if (entity.getStyleOrigin() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getStyleOrigin());
        }
      }
    };
    this.__updateAdapterOfTitleWithSocialStatsEntity = new EntityDeletionOrUpdateAdapter<TitleWithSocialStatsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `Title` SET `id` = ?,`name` = ?,`status` = ?,`numOfChapters` = ?,`lastUpdated` = ?,`latestChapterPublished` = ?,`read` = ?,`pageReadCount` = ?,`liked` = ?,`subscribed` = ?,`realTimeRead` = ?,`releaseFrequency` = ?,`audienceList` = ?,`dailyRank` = ?,`monetizationModel` = ?,`ageRating` = ?,`enableSmartZoom` = ?,`bulkDiscountEnable` = ?,`firstChapterFirstPublished` = ?,`coinOnlyListedCoinPrice` = ?,`listedCoinPrice` = ?,`totalCoinOnlyChapters` = ?,`totalSubscriptionChapters` = ?,`isExplicit` = ?,`newReaderOfferEnable` = ?,`newReaderOfferStartDate` = ?,`newReaderOfferEndDate` = ?,`subscriberBundleEnabled` = ?,`subscriberAccessTimeInSecs` = ?,`titleScheduledMonetizationConfig` = ?,`chapterScheduledMonetizationConfig` = ?,`monetizationType` = ?,`allTimeRank` = ?,`styleOrigin` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TitleWithSocialStatsEntity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStatus());
        }
        if (entity.getNumOfChapters() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getNumOfChapters());
        }
        if (entity.getLastUpdated() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLastUpdated());
        }
        if (entity.getLatestChapterPublishedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLatestChapterPublishedDate());
        }
        if (entity.getRead() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getRead());
        }
        if (entity.getPageReadCount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getPageReadCount());
        }
        if (entity.getLiked() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getLiked());
        }
        if (entity.getSubscribed() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getSubscribed());
        }
        if (entity.getRealTimeRead() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getRealTimeRead());
        }
        if (entity.getReleaseFrequency() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getReleaseFrequency());
        }
        final String _tmpConv13 = __listTypeConverter.fromListStringToString(entity.getAudienceList());
        if (_tmpConv13 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpConv13);
        }
        if (entity.getDailyRank() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getDailyRank());
        }
        if (entity.getMonetizationModel() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getMonetizationModel());
        }
        if (entity.getAgeRating() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAgeRating());
        }
        if (entity.getEnableSmartZoom() == null) {
          statement.bindNull(17);
        } else {
          final int _tmpFlag = entity.getEnableSmartZoom() ? 1 : 0;
          statement.bindLong(17, _tmpFlag);
        }
        if (entity.getBulkDiscountEnable() == null) {
          statement.bindNull(18);
        } else {
          final int _tmpFlag = entity.getBulkDiscountEnable() ? 1 : 0;
          statement.bindLong(18, _tmpFlag);
        }
        if (entity.getFirstChapterFirstPublishedDate() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getFirstChapterFirstPublishedDate());
        }
        if (entity.getCoinOnlyListedCoinPrice() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getCoinOnlyListedCoinPrice());
        }
        if (entity.getListedCoinPrice() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getListedCoinPrice());
        }
        if (entity.getTotalCoinOnlyChapters() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getTotalCoinOnlyChapters());
        }
        if (entity.getTotalSubscriptionChapters() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getTotalSubscriptionChapters());
        }
        if (entity.isExplicit() == null) {
          statement.bindNull(24);
        } else {
          final int _tmpFlag = entity.isExplicit() ? 1 : 0;
          statement.bindLong(24, _tmpFlag);
        }
        if (entity.getNewReaderOfferEnable() == null) {
          statement.bindNull(25);
        } else {
          final int _tmpFlag = entity.getNewReaderOfferEnable() ? 1 : 0;
          statement.bindLong(25, _tmpFlag);
        }
        if (entity.getNewReaderOfferStartDate() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getNewReaderOfferStartDate());
        }
        if (entity.getNewReaderOfferEndDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getNewReaderOfferEndDate());
        }
        if (entity.getSubscriberBundleEnabled() == null) {
          statement.bindNull(28);
        } else {
          final int _tmpFlag = entity.getSubscriberBundleEnabled() ? 1 : 0;
          statement.bindLong(28, _tmpFlag);
        }
        if (entity.getSubscriberAccessTimeInSecs() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getSubscriberAccessTimeInSecs());
        }
        final String _tmpConv30 = __objectTypeConverter.fromTitleScheduledMonetizationConfigToString(entity.getTitleScheduledMonetizationConfig());
        if (_tmpConv30 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmpConv30);
        }
        final String _tmpConv31 = __objectTypeConverter.fromChapterScheduledMonetizationConfigToString(entity.getChapterScheduledMonetizationConfig());
        if (_tmpConv31 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmpConv31);
        }
        if (entity.getMonetizationType() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getMonetizationType());
        }
        if (entity.getAllTimeRank() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getAllTimeRank());
        }
        if (entity.getStyleOrigin() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getStyleOrigin());
        }
        statement.bindString(35, entity.getId());
      }
    };
    this.__insertionAdapterOfTitleWithLatestChapterPublishedDate = new EntityInsertionAdapter<TitleWithLatestChapterPublishedDate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Title` (`id`,`latestChapterPublished`,`releaseFrequency`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TitleWithLatestChapterPublishedDate entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getLatestChapterPublishedDate());
        if (entity.getReleaseFrequency() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getReleaseFrequency());
        }
      }
    };
    this.__updateAdapterOfTitleWithLatestChapterPublishedDate = new EntityDeletionOrUpdateAdapter<TitleWithLatestChapterPublishedDate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `Title` SET `id` = ?,`latestChapterPublished` = ?,`releaseFrequency` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TitleWithLatestChapterPublishedDate entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getLatestChapterPublishedDate());
        if (entity.getReleaseFrequency() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getReleaseFrequency());
        }
        statement.bindString(4, entity.getId());
      }
    };
    this.__insertionAdapterOfEssentialTitleEntity = new EntityInsertionAdapter<EssentialTitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Title` (`id`,`name`,`thumbnailImageId`,`status`,`numOfChapters`,`lastUpdated`,`latestChapterPublished`,`commentThread`,`commentCount`,`commentTotalCount`,`audienceList`,`dailyRank`,`ageRating`,`bulkDiscountEnable`,`enableSmartZoom`,`monetizationModel`,`firstChapterFirstPublished`,`allTimeRank`,`read`,`pageReadCount`,`coinOnlyListedCoinPrice`,`listedCoinPrice`,`totalCoinOnlyChapters`,`totalSubscriptionChapters`,`isRemovedFromSale`,`releaseFrequency`,`isExplicit`,`titleScheduledMonetizationConfig`,`chapterScheduledMonetizationConfig`,`monetizationType`,`subscriberAccessTimeInSecs`,`shareLink`,`subscriberBundleEnabled`,`newReaderOfferEnable`,`newReaderOfferStartDate`,`newReaderOfferEndDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EssentialTitleEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        if (entity.getThumbnailImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getThumbnailImageId());
        }
        statement.bindString(4, entity.getStatus());
        statement.bindLong(5, entity.getNumOfChapters());
        statement.bindLong(6, entity.getLastUpdated());
        if (entity.getLatestChapterPublishedDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getLatestChapterPublishedDate());
        }
        if (entity.getCommentThread() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCommentThread());
        }
        if (entity.getCommentCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCommentCount());
        }
        if (entity.getCommentTotalCount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getCommentTotalCount());
        }
        final String _tmpConv11 = __listTypeConverter.fromListStringToString(entity.getAudienceList());
        if (_tmpConv11 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpConv11);
        }
        if (entity.getDailyRank() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getDailyRank());
        }
        if (entity.getAgeRating() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAgeRating());
        }
        if (entity.getBulkDiscountEnable() == null) {
          statement.bindNull(14);
        } else {
          final int _tmpFlag = entity.getBulkDiscountEnable() ? 1 : 0;
          statement.bindLong(14, _tmpFlag);
        }
        if (entity.getEnableSmartZoom() == null) {
          statement.bindNull(15);
        } else {
          final int _tmpFlag = entity.getEnableSmartZoom() ? 1 : 0;
          statement.bindLong(15, _tmpFlag);
        }
        if (entity.getMonetizationModel() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getMonetizationModel());
        }
        if (entity.getFirstChapterFirstPublishedDate() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getFirstChapterFirstPublishedDate());
        }
        if (entity.getAllTimeRank() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getAllTimeRank());
        }
        if (entity.getRead() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getRead());
        }
        if (entity.getPageReadCount() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getPageReadCount());
        }
        if (entity.getCoinOnlyListedCoinPrice() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getCoinOnlyListedCoinPrice());
        }
        if (entity.getListedCoinPrice() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getListedCoinPrice());
        }
        if (entity.getTotalCoinOnlyChapters() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getTotalCoinOnlyChapters());
        }
        if (entity.getTotalSubscriptionChapters() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getTotalSubscriptionChapters());
        }
        if (entity.isRemovedFromSale() == null) {
          statement.bindNull(25);
        } else {
          final int _tmpFlag = entity.isRemovedFromSale() ? 1 : 0;
          statement.bindLong(25, _tmpFlag);
        }
        if (entity.getReleaseFrequency() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getReleaseFrequency());
        }
        if (entity.isExplicit() == null) {
          statement.bindNull(27);
        } else {
          final int _tmpFlag = entity.isExplicit() ? 1 : 0;
          statement.bindLong(27, _tmpFlag);
        }
        final String _tmpConv28 = __objectTypeConverter.fromTitleScheduledMonetizationConfigToString(entity.getTitleScheduledMonetizationConfig());
        if (_tmpConv28 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmpConv28);
        }
        final String _tmpConv29 = __objectTypeConverter.fromChapterScheduledMonetizationConfigToString(entity.getChapterScheduledMonetizationConfig());
        if (_tmpConv29 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmpConv29);
        }
        if (entity.getMonetizationType() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getMonetizationType());
        }
        if (entity.getSubscriberAccessTimeInSecs() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getSubscriberAccessTimeInSecs());
        }
        if (entity.getShareLink() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getShareLink());
        }
        if (entity.getSubscriberBundleEnabled() == null) {
          statement.bindNull(33);
        } else {
          final int _tmpFlag = entity.getSubscriberBundleEnabled() ? 1 : 0;
          statement.bindLong(33, _tmpFlag);
        }
        if (entity.getNewReaderOfferEnable() == null) {
          statement.bindNull(34);
        } else {
          final int _tmpFlag = entity.getNewReaderOfferEnable() ? 1 : 0;
          statement.bindLong(34, _tmpFlag);
        }
        if (entity.getNewReaderOfferStartDate() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getNewReaderOfferStartDate());
        }
        if (entity.getNewReaderOfferEndDate() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.getNewReaderOfferEndDate());
        }
      }
    };
    this.__updateAdapterOfEssentialTitleEntity = new EntityDeletionOrUpdateAdapter<EssentialTitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `Title` SET `id` = ?,`name` = ?,`thumbnailImageId` = ?,`status` = ?,`numOfChapters` = ?,`lastUpdated` = ?,`latestChapterPublished` = ?,`commentThread` = ?,`commentCount` = ?,`commentTotalCount` = ?,`audienceList` = ?,`dailyRank` = ?,`ageRating` = ?,`bulkDiscountEnable` = ?,`enableSmartZoom` = ?,`monetizationModel` = ?,`firstChapterFirstPublished` = ?,`allTimeRank` = ?,`read` = ?,`pageReadCount` = ?,`coinOnlyListedCoinPrice` = ?,`listedCoinPrice` = ?,`totalCoinOnlyChapters` = ?,`totalSubscriptionChapters` = ?,`isRemovedFromSale` = ?,`releaseFrequency` = ?,`isExplicit` = ?,`titleScheduledMonetizationConfig` = ?,`chapterScheduledMonetizationConfig` = ?,`monetizationType` = ?,`subscriberAccessTimeInSecs` = ?,`shareLink` = ?,`subscriberBundleEnabled` = ?,`newReaderOfferEnable` = ?,`newReaderOfferStartDate` = ?,`newReaderOfferEndDate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EssentialTitleEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        if (entity.getThumbnailImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getThumbnailImageId());
        }
        statement.bindString(4, entity.getStatus());
        statement.bindLong(5, entity.getNumOfChapters());
        statement.bindLong(6, entity.getLastUpdated());
        if (entity.getLatestChapterPublishedDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getLatestChapterPublishedDate());
        }
        if (entity.getCommentThread() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCommentThread());
        }
        if (entity.getCommentCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCommentCount());
        }
        if (entity.getCommentTotalCount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getCommentTotalCount());
        }
        final String _tmpConv11 = __listTypeConverter.fromListStringToString(entity.getAudienceList());
        if (_tmpConv11 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpConv11);
        }
        if (entity.getDailyRank() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getDailyRank());
        }
        if (entity.getAgeRating() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAgeRating());
        }
        if (entity.getBulkDiscountEnable() == null) {
          statement.bindNull(14);
        } else {
          final int _tmpFlag = entity.getBulkDiscountEnable() ? 1 : 0;
          statement.bindLong(14, _tmpFlag);
        }
        if (entity.getEnableSmartZoom() == null) {
          statement.bindNull(15);
        } else {
          final int _tmpFlag = entity.getEnableSmartZoom() ? 1 : 0;
          statement.bindLong(15, _tmpFlag);
        }
        if (entity.getMonetizationModel() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getMonetizationModel());
        }
        if (entity.getFirstChapterFirstPublishedDate() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getFirstChapterFirstPublishedDate());
        }
        if (entity.getAllTimeRank() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getAllTimeRank());
        }
        if (entity.getRead() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getRead());
        }
        if (entity.getPageReadCount() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getPageReadCount());
        }
        if (entity.getCoinOnlyListedCoinPrice() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getCoinOnlyListedCoinPrice());
        }
        if (entity.getListedCoinPrice() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getListedCoinPrice());
        }
        if (entity.getTotalCoinOnlyChapters() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getTotalCoinOnlyChapters());
        }
        if (entity.getTotalSubscriptionChapters() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getTotalSubscriptionChapters());
        }
        if (entity.isRemovedFromSale() == null) {
          statement.bindNull(25);
        } else {
          final int _tmpFlag = entity.isRemovedFromSale() ? 1 : 0;
          statement.bindLong(25, _tmpFlag);
        }
        if (entity.getReleaseFrequency() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getReleaseFrequency());
        }
        if (entity.isExplicit() == null) {
          statement.bindNull(27);
        } else {
          final int _tmpFlag = entity.isExplicit() ? 1 : 0;
          statement.bindLong(27, _tmpFlag);
        }
        final String _tmpConv28 = __objectTypeConverter.fromTitleScheduledMonetizationConfigToString(entity.getTitleScheduledMonetizationConfig());
        if (_tmpConv28 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmpConv28);
        }
        final String _tmpConv29 = __objectTypeConverter.fromChapterScheduledMonetizationConfigToString(entity.getChapterScheduledMonetizationConfig());
        if (_tmpConv29 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmpConv29);
        }
        if (entity.getMonetizationType() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getMonetizationType());
        }
        if (entity.getSubscriberAccessTimeInSecs() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getSubscriberAccessTimeInSecs());
        }
        if (entity.getShareLink() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getShareLink());
        }
        if (entity.getSubscriberBundleEnabled() == null) {
          statement.bindNull(33);
        } else {
          final int _tmpFlag = entity.getSubscriberBundleEnabled() ? 1 : 0;
          statement.bindLong(33, _tmpFlag);
        }
        if (entity.getNewReaderOfferEnable() == null) {
          statement.bindNull(34);
        } else {
          final int _tmpFlag = entity.getNewReaderOfferEnable() ? 1 : 0;
          statement.bindLong(34, _tmpFlag);
        }
        if (entity.getNewReaderOfferStartDate() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getNewReaderOfferStartDate());
        }
        if (entity.getNewReaderOfferEndDate() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.getNewReaderOfferEndDate());
        }
        statement.bindString(37, entity.getId());
      }
    };
    this.__insertionAdapterOfBannerTitleEntity = new EntityInsertionAdapter<BannerTitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Title` (`id`,`name`,`thumbnailImageId`,`numOfChapters`,`status`,`latestChapterPublished`,`firstChapterFirstPublished`,`lastUpdated`,`audienceList`,`dailyRank`,`ageRating`,`bulkDiscountEnable`,`enableSmartZoom`,`monetizationModel`,`releaseFrequency`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BannerTitleEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        if (entity.getThumbnailImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getThumbnailImageId());
        }
        statement.bindLong(4, entity.getNumOfChapters());
        statement.bindString(5, entity.getStatus());
        if (entity.getLatestChapterPublishedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLatestChapterPublishedDate());
        }
        if (entity.getFirstChapterFirstPublished() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getFirstChapterFirstPublished());
        }
        statement.bindLong(8, entity.getLastUpdated());
        final String _tmpConv9 = __listTypeConverter.fromListStringToString(entity.getAudienceList());
        if (_tmpConv9 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpConv9);
        }
        if (entity.getDailyRank() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDailyRank());
        }
        if (entity.getAgeRating() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAgeRating());
        }
        if (entity.getBulkDiscountEnable() == null) {
          statement.bindNull(12);
        } else {
          final int _tmpFlag = entity.getBulkDiscountEnable() ? 1 : 0;
          statement.bindLong(12, _tmpFlag);
        }
        if (entity.getEnableSmartZoom() == null) {
          statement.bindNull(13);
        } else {
          final int _tmpFlag = entity.getEnableSmartZoom() ? 1 : 0;
          statement.bindLong(13, _tmpFlag);
        }
        if (entity.getMonetizationModel() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMonetizationModel());
        }
        if (entity.getReleaseFrequency() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getReleaseFrequency());
        }
      }
    };
    this.__updateAdapterOfBannerTitleEntity = new EntityDeletionOrUpdateAdapter<BannerTitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `Title` SET `id` = ?,`name` = ?,`thumbnailImageId` = ?,`numOfChapters` = ?,`status` = ?,`latestChapterPublished` = ?,`firstChapterFirstPublished` = ?,`lastUpdated` = ?,`audienceList` = ?,`dailyRank` = ?,`ageRating` = ?,`bulkDiscountEnable` = ?,`enableSmartZoom` = ?,`monetizationModel` = ?,`releaseFrequency` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BannerTitleEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        if (entity.getThumbnailImageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getThumbnailImageId());
        }
        statement.bindLong(4, entity.getNumOfChapters());
        statement.bindString(5, entity.getStatus());
        if (entity.getLatestChapterPublishedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLatestChapterPublishedDate());
        }
        if (entity.getFirstChapterFirstPublished() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getFirstChapterFirstPublished());
        }
        statement.bindLong(8, entity.getLastUpdated());
        final String _tmpConv9 = __listTypeConverter.fromListStringToString(entity.getAudienceList());
        if (_tmpConv9 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpConv9);
        }
        if (entity.getDailyRank() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDailyRank());
        }
        if (entity.getAgeRating() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAgeRating());
        }
        if (entity.getBulkDiscountEnable() == null) {
          statement.bindNull(12);
        } else {
          final int _tmpFlag = entity.getBulkDiscountEnable() ? 1 : 0;
          statement.bindLong(12, _tmpFlag);
        }
        if (entity.getEnableSmartZoom() == null) {
          statement.bindNull(13);
        } else {
          final int _tmpFlag = entity.getEnableSmartZoom() ? 1 : 0;
          statement.bindLong(13, _tmpFlag);
        }
        if (entity.getMonetizationModel() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMonetizationModel());
        }
        if (entity.getReleaseFrequency() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getReleaseFrequency());
        }
        statement.bindString(16, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateCommentCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "\n        UPDATE title\n        SET commentCount = ?,\n        commentTotalCount = ?\n        WHERE id = ? AND commentThread = ?\n    ";
        return _query;
      }
    };
    this.__insertionAdapterOfUpdateDetailEntity = new EntityInsertionAdapter<UpdateDetailEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Title` (`id`,`name`,`status`,`numOfChapters`,`releaseFrequency`,`latestChapterPublished`,`lastUpdated`,`audienceList`,`dailyRank`,`monetizationModel`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UpdateDetailEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getStatus());
        statement.bindLong(4, entity.getNumOfChapters());
        if (entity.getReleaseFrequency() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getReleaseFrequency());
        }
        if (entity.getLatestChapterPublishedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLatestChapterPublishedDate());
        }
        statement.bindLong(7, entity.getLastUpdated());
        final String _tmpConv8 = __listTypeConverter.fromListStringToString(entity.getAudienceList());
        if (_tmpConv8 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmpConv8);
        }
        if (entity.getDailyRank() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDailyRank());
        }
        if (entity.getMonetizationModel() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMonetizationModel());
        }
      }
    };
    this.__updateAdapterOfUpdateDetailEntity = new EntityDeletionOrUpdateAdapter<UpdateDetailEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `Title` SET `id` = ?,`name` = ?,`status` = ?,`numOfChapters` = ?,`releaseFrequency` = ?,`latestChapterPublished` = ?,`lastUpdated` = ?,`audienceList` = ?,`dailyRank` = ?,`monetizationModel` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UpdateDetailEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getStatus());
        statement.bindLong(4, entity.getNumOfChapters());
        if (entity.getReleaseFrequency() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getReleaseFrequency());
        }
        if (entity.getLatestChapterPublishedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLatestChapterPublishedDate());
        }
        statement.bindLong(7, entity.getLastUpdated());
        final String _tmpConv8 = __listTypeConverter.fromListStringToString(entity.getAudienceList());
        if (_tmpConv8 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmpConv8);
        }
        if (entity.getDailyRank() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDailyRank());
        }
        if (entity.getMonetizationModel() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMonetizationModel());
        }
        statement.bindString(11, entity.getId());
      }
    };
    this.__insertionAdapterOfFeatureTitleEntity = new EntityInsertionAdapter<FeatureTitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Title` (`id`,`name`,`status`,`numOfChapters`,`lastUpdated`,`latestChapterPublished`,`richGraphicLogotypeBanner`,`audienceList`,`dailyRank`,`ageRating`,`bulkDiscountEnable`,`enableSmartZoom`,`monetizationModel`,`firstChapterFirstPublished`,`allTimeRank`,`read`,`pageReadCount`,`styleOrigin`,`isExplicit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FeatureTitleEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getStatus());
        statement.bindLong(4, entity.getNumOfChapters());
        statement.bindLong(5, entity.getLastUpdated());
        if (entity.getLatestChapterPublishedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLatestChapterPublishedDate());
        }
        final String _tmpConv7 = __objectTypeConverter.fromRichGraphicLogotypeBannerToString(entity.getRichGraphicLogotypeBanner());
        if (_tmpConv7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpConv7);
        }
        final String _tmpConv8 = __listTypeConverter.fromListStringToString(entity.getAudienceList());
        if (_tmpConv8 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmpConv8);
        }
        if (entity.getDailyRank() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDailyRank());
        }
        if (entity.getAgeRating() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAgeRating());
        }
        if (entity.getBulkDiscountEnable() == null) {
          statement.bindNull(11);
        } else {
          final int _tmpFlag = entity.getBulkDiscountEnable() ? 1 : 0;
          statement.bindLong(11, _tmpFlag);
        }
        if (entity.getEnableSmartZoom() == null) {
          statement.bindNull(12);
        } else {
          final int _tmpFlag = entity.getEnableSmartZoom() ? 1 : 0;
          statement.bindLong(12, _tmpFlag);
        }
        if (entity.getMonetizationModel() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMonetizationModel());
        }
        if (entity.getFirstChapterFirstPublishedDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getFirstChapterFirstPublishedDate());
        }
        if (entity.getAllTimeRank() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getAllTimeRank());
        }
        if (entity.getRead() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getRead());
        }
        if (entity.getPageReadCount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getPageReadCount());
        }
        if (entity.getStyleOrigin() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getStyleOrigin());
        }
        if (entity.isExplicit() == null) {
          statement.bindNull(19);
        } else {
          final int _tmpFlag = entity.isExplicit() ? 1 : 0;
          statement.bindLong(19, _tmpFlag);
        }
      }
    };
    this.__updateAdapterOfFeatureTitleEntity = new EntityDeletionOrUpdateAdapter<FeatureTitleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `Title` SET `id` = ?,`name` = ?,`status` = ?,`numOfChapters` = ?,`lastUpdated` = ?,`latestChapterPublished` = ?,`richGraphicLogotypeBanner` = ?,`audienceList` = ?,`dailyRank` = ?,`ageRating` = ?,`bulkDiscountEnable` = ?,`enableSmartZoom` = ?,`monetizationModel` = ?,`firstChapterFirstPublished` = ?,`allTimeRank` = ?,`read` = ?,`pageReadCount` = ?,`styleOrigin` = ?,`isExplicit` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FeatureTitleEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getStatus());
        statement.bindLong(4, entity.getNumOfChapters());
        statement.bindLong(5, entity.getLastUpdated());
        if (entity.getLatestChapterPublishedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLatestChapterPublishedDate());
        }
        final String _tmpConv7 = __objectTypeConverter.fromRichGraphicLogotypeBannerToString(entity.getRichGraphicLogotypeBanner());
        if (_tmpConv7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpConv7);
        }
        final String _tmpConv8 = __listTypeConverter.fromListStringToString(entity.getAudienceList());
        if (_tmpConv8 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmpConv8);
        }
        if (entity.getDailyRank() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDailyRank());
        }
        if (entity.getAgeRating() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAgeRating());
        }
        if (entity.getBulkDiscountEnable() == null) {
          statement.bindNull(11);
        } else {
          final int _tmpFlag = entity.getBulkDiscountEnable() ? 1 : 0;
          statement.bindLong(11, _tmpFlag);
        }
        if (entity.getEnableSmartZoom() == null) {
          statement.bindNull(12);
        } else {
          final int _tmpFlag = entity.getEnableSmartZoom() ? 1 : 0;
          statement.bindLong(12, _tmpFlag);
        }
        if (entity.getMonetizationModel() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMonetizationModel());
        }
        if (entity.getFirstChapterFirstPublishedDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getFirstChapterFirstPublishedDate());
        }
        if (entity.getAllTimeRank() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getAllTimeRank());
        }
        if (entity.getRead() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getRead());
        }
        if (entity.getPageReadCount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getPageReadCount());
        }
        if (entity.getStyleOrigin() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getStyleOrigin());
        }
        if (entity.isExplicit() == null) {
          statement.bindNull(19);
        } else {
          final int _tmpFlag = entity.isExplicit() ? 1 : 0;
          statement.bindLong(19, _tmpFlag);
        }
        statement.bindString(20, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateSafeAreaAndSmartZoom = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "\n        UPDATE title \n        SET enableSafeArea = ?, \n            enableSmartZoom = ?\n        WHERE id = ?\n    ";
        return _query;
      }
    };
    this.__preparedStmtOfDecreaseDownloadedChapter = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM DownloadedTitle WHERE titleId = ? AND titleId NOT IN (SELECT titleId FROM DownloadedChapter)";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TitleEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTitleEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends TitleEntity> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfTitleEntity.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final TitleEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfTitleEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final TitleEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfTitleEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends TitleEntity> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfTitleEntity.handleMultiple(entities);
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
  public Flow<List<TitleEntity>> getAll() {
    final String _sql = "SELECT * FROM title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"title"}, new Callable<List<TitleEntity>>() {
      @Override
      @NonNull
      public List<TitleEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            final List<TitleEntity> _result = new ArrayList<TitleEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TitleEntity _item;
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
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfThumbnail);
              }
              final LoadableImageEntity _tmpThumbnail = __objectTypeConverter.fromStringLoadableImage(_tmp_1);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfBanner)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfBanner);
              }
              final LoadableImageEntity _tmpBanner = __objectTypeConverter.fromStringLoadableImage(_tmp_2);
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
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSummary)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfSummary);
              }
              final List<String> _tmpSummary = __listTypeConverter.fromStringToListString(_tmp_3);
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
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfRichGraphicLogotypeBanner)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfRichGraphicLogotypeBanner);
              }
              final RichGraphicLogotypeBannerEntity _tmpRichGraphicLogotypeBanner = __objectTypeConverter.fromStringRichGraphicLogotypeBanner(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOtherFacts)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfOtherFacts);
              }
              final List<OtherFactEntity> _tmpOtherFacts = __listTypeConverter.fromStringToListOtherFact(_tmp_5);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfArtworks)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfArtworks);
              }
              final List<ArtworkEntity> _tmpArtworks = __listTypeConverter.fromStringToListArtwork(_tmp_6);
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
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfAlias)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfAlias);
              }
              final List<String> _tmpAlias = __listTypeConverter.fromStringToListString(_tmp_7);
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
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfEnableSafeArea)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfEnableSafeArea);
              }
              final Boolean _tmpEnableSafeArea = _tmp_8 == null ? null : _tmp_8 != 0;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfEnableSmartZoom)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfEnableSmartZoom);
              }
              final Boolean _tmpEnableSmartZoom = _tmp_9 == null ? null : _tmp_9 != 0;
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
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfBulkDiscountEnable)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfBulkDiscountEnable);
              }
              final Boolean _tmpBulkDiscountEnable = _tmp_10 == null ? null : _tmp_10 != 0;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfAudienceList)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfAudienceList);
              }
              final List<String> _tmpAudienceList = __listTypeConverter.fromStringToListString(_tmp_11);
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
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfComingSoonChapterStats)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfComingSoonChapterStats);
              }
              final ComingSoonChapterStatsEntity _tmpComingSoonChapterStats = __objectTypeConverter.fromStringComingSoonChapterStats(_tmp_12);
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
              final Integer _tmp_13;
              if (_cursor.isNull(_cursorIndexOfIsRemovedFromSale)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getInt(_cursorIndexOfIsRemovedFromSale);
              }
              final Boolean _tmpIsRemovedFromSale = _tmp_13 == null ? null : _tmp_13 != 0;
              final Long _tmpDailyReadCount;
              if (_cursor.isNull(_cursorIndexOfDailyReadCount)) {
                _tmpDailyReadCount = null;
              } else {
                _tmpDailyReadCount = _cursor.getLong(_cursorIndexOfDailyReadCount);
              }
              final Integer _tmp_14;
              if (_cursor.isNull(_cursorIndexOfIsExplicit)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getInt(_cursorIndexOfIsExplicit);
              }
              final Boolean _tmpIsExplicit = _tmp_14 == null ? null : _tmp_14 != 0;
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfTitleScheduledMonetizationConfig)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfTitleScheduledMonetizationConfig);
              }
              final TitleScheduledMonetizationConfig _tmpTitleScheduledMonetizationConfig = __objectTypeConverter.fromStringTitleScheduledMonetizationConfig(_tmp_15);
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
              final Integer _tmp_16;
              if (_cursor.isNull(_cursorIndexOfNewReaderOfferEnable)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getInt(_cursorIndexOfNewReaderOfferEnable);
              }
              final Boolean _tmpNewReaderOfferEnable = _tmp_16 == null ? null : _tmp_16 != 0;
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
              final Integer _tmp_17;
              if (_cursor.isNull(_cursorIndexOfSubscriberBundleEnabled)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfSubscriberBundleEnabled);
              }
              final Boolean _tmpSubscriberBundleEnabled = _tmp_17 == null ? null : _tmp_17 != 0;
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
              final String _tmp_18;
              if (_cursor.isNull(_cursorIndexOfArtworksBookCoversId)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfArtworksBookCoversId);
              }
              final List<String> _tmpArtworksBookCoversId = __listTypeConverter.fromStringToListString(_tmp_18);
              final String _tmpOriginalLanguage;
              if (_cursor.isNull(_cursorIndexOfOriginalLanguage)) {
                _tmpOriginalLanguage = null;
              } else {
                _tmpOriginalLanguage = _cursor.getString(_cursorIndexOfOriginalLanguage);
              }
              final Integer _tmp_19;
              if (_cursor.isNull(_cursorIndexOfIsINKRLocalized)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getInt(_cursorIndexOfIsINKRLocalized);
              }
              final Boolean _tmpIsINKRLocalized = _tmp_19 == null ? null : _tmp_19 != 0;
              final Integer _tmp_20;
              if (_cursor.isNull(_cursorIndexOfIsSimulpub)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getInt(_cursorIndexOfIsSimulpub);
              }
              final Boolean _tmpIsSimulpub = _tmp_20 == null ? null : _tmp_20 != 0;
              final String _tmpScheduleType;
              if (_cursor.isNull(_cursorIndexOfScheduleType)) {
                _tmpScheduleType = null;
              } else {
                _tmpScheduleType = _cursor.getString(_cursorIndexOfScheduleType);
              }
              final String _tmp_21;
              if (_cursor.isNull(_cursorIndexOfScheduleAutoConfig)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getString(_cursorIndexOfScheduleAutoConfig);
              }
              final TitleScheduleAutoConfig _tmpScheduleAutoConfig = __objectTypeConverter.fromStringTitleScheduleAutoConfig(_tmp_21);
              final String _tmp_22;
              if (_cursor.isNull(_cursorIndexOfScheduleDisplay)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfScheduleDisplay);
              }
              final TitleScheduleDisplay _tmpScheduleDisplay = __objectTypeConverter.fromStringTitleScheduleDisplay(_tmp_22);
              final Integer _tmpNoOfPublishedChaptersLast7Days;
              if (_cursor.isNull(_cursorIndexOfNoOfPublishedChaptersLast7Days)) {
                _tmpNoOfPublishedChaptersLast7Days = null;
              } else {
                _tmpNoOfPublishedChaptersLast7Days = _cursor.getInt(_cursorIndexOfNoOfPublishedChaptersLast7Days);
              }
              final Integer _tmp_23;
              if (_cursor.isNull(_cursorIndexOfIsAvailable)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getInt(_cursorIndexOfIsAvailable);
              }
              final Boolean _tmpIsAvailable = _tmp_23 == null ? null : _tmp_23 != 0;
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
              final String _tmp_24;
              if (_cursor.isNull(_cursorIndexOfChapterScheduledMonetizationConfig)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfChapterScheduledMonetizationConfig);
              }
              final ChapterScheduledMonetizationConfig _tmpChapterScheduledMonetizationConfig = __objectTypeConverter.fromStringChapterScheduledMonetizationConfig(_tmp_24);
              _item = new TitleEntity(_tmpId,_tmpName,_tmpThumbnail,_tmpBanner,_tmpNumOfChapters,_tmpDescription,_tmpSummary,_tmpStatus,_tmpReadingStyle,_tmpReadingDirection,_tmpLatestChapterPublishedDate,_tmpFirstChapterFirstPublishedDate,_tmpReleaseFrequency,_tmpLastUpdated,_tmpRichGraphicLogotypeBanner,_tmpOtherFacts,_tmpArtworks,_tmpRead,_tmpPageReadCount,_tmpLiked,_tmpSubscribed,_tmpRealTimeRead,_tmpAlias,_tmpAgeRating,_tmpStyleOrigin,_tmpColor,_tmpOriginMedia,_tmpPublishedDate,_tmpMonetizationModel,_tmpEnableSafeArea,_tmpEnableSmartZoom,_tmpPagesReadBeforeFullscreenAds,_tmpCommentThread,_tmpCommentCount,_tmpCommentTotalCount,_tmpBulkDiscountEnable,_tmpAudienceList,_tmpDailyRank,_tmpAllTimeRank,_tmpNearestSchedulePublishChapterDate,_tmpComingSoonChapterStats,_tmpCoinPerChapter,_tmpCoinOnlyListedCoinPrice,_tmpListedCoinPrice,_tmpTotalCoinOnlyChapters,_tmpTotalSubscriptionChapters,_tmpIsRemovedFromSale,_tmpDailyReadCount,_tmpIsExplicit,_tmpTitleScheduledMonetizationConfig,_tmpMonetizationType,_tmpSubscriberAccessTimeInSecs,_tmpShareLink,_tmpNewReaderOfferEnable,_tmpNewReaderOfferStartDate,_tmpNewReaderOfferEndDate,_tmpSubscriberBundleEnabled,_tmpDefaultBookCoverId,_tmpThumbnailImageId,_tmpSquareThumbnailImageId,_tmpArtworksBookCoversId,_tmpOriginalLanguage,_tmpIsINKRLocalized,_tmpIsSimulpub,_tmpScheduleType,_tmpScheduleAutoConfig,_tmpScheduleDisplay,_tmpNoOfPublishedChaptersLast7Days,_tmpIsAvailable,_tmpLogotypeCharacterImageId,_tmpLogotypeLogotypeImageId,_tmpLogotypeBgColor,_tmpLogotypeTextColor,_tmpChapterScheduledMonetizationConfig);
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
  public Object insertAllSyncedTitles(final List<SyncTitle> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfSyncTitle.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAllSyncedTitles(final List<SyncTitle> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfSyncTitle.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertTitleWithCommentInfo(final TitleWithCommentInfo entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTitleWithCommentInfo.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTitleWithCommentInfo(final TitleWithCommentInfo entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfTitleWithCommentInfo.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object cleanUpRemovedFromSaleTitles(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfCleanUpRemovedFromSaleTitles.acquire();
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
          __preparedStmtOfCleanUpRemovedFromSaleTitles.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<TitleWithBasicInf>> getTitles(final SupportSQLiteQuery query) {
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Title"}, new Callable<List<TitleWithBasicInf>>() {
      @Override
      @NonNull
      public List<TitleWithBasicInf> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, query, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndex(_cursor, "thumbnail");
            final int _cursorIndexOfBanner = CursorUtil.getColumnIndex(_cursor, "banner");
            final int _cursorIndexOfNumOfChapters = CursorUtil.getColumnIndex(_cursor, "numOfChapters");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfSummary = CursorUtil.getColumnIndex(_cursor, "summary");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfReadingStyle = CursorUtil.getColumnIndex(_cursor, "readingStyle");
            final int _cursorIndexOfReadingDirection = CursorUtil.getColumnIndex(_cursor, "readingDirection");
            final int _cursorIndexOfLatestChapterPublishedDate = CursorUtil.getColumnIndex(_cursor, "latestChapterPublished");
            final int _cursorIndexOfFirstChapterFirstPublishedDate = CursorUtil.getColumnIndex(_cursor, "firstChapterFirstPublished");
            final int _cursorIndexOfReleaseFrequency = CursorUtil.getColumnIndex(_cursor, "releaseFrequency");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndex(_cursor, "lastUpdated");
            final int _cursorIndexOfRichGraphicLogotypeBanner = CursorUtil.getColumnIndex(_cursor, "richGraphicLogotypeBanner");
            final int _cursorIndexOfOtherFacts = CursorUtil.getColumnIndex(_cursor, "otherFacts");
            final int _cursorIndexOfArtworks = CursorUtil.getColumnIndex(_cursor, "artworks");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
            final int _cursorIndexOfPageReadCount = CursorUtil.getColumnIndex(_cursor, "pageReadCount");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndex(_cursor, "liked");
            final int _cursorIndexOfSubscribed = CursorUtil.getColumnIndex(_cursor, "subscribed");
            final int _cursorIndexOfRealTimeRead = CursorUtil.getColumnIndex(_cursor, "realTimeRead");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndex(_cursor, "alias");
            final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndex(_cursor, "ageRating");
            final int _cursorIndexOfStyleOrigin = CursorUtil.getColumnIndex(_cursor, "styleOrigin");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "color");
            final int _cursorIndexOfOriginMedia = CursorUtil.getColumnIndex(_cursor, "originMedia");
            final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndex(_cursor, "publishedDate");
            final int _cursorIndexOfMonetizationModel = CursorUtil.getColumnIndex(_cursor, "monetizationModel");
            final int _cursorIndexOfEnableSafeArea = CursorUtil.getColumnIndex(_cursor, "enableSafeArea");
            final int _cursorIndexOfEnableSmartZoom = CursorUtil.getColumnIndex(_cursor, "enableSmartZoom");
            final int _cursorIndexOfPagesReadBeforeFullscreenAds = CursorUtil.getColumnIndex(_cursor, "pagesReadBeforeFullscreenAds");
            final int _cursorIndexOfCommentThread = CursorUtil.getColumnIndex(_cursor, "commentThread");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndex(_cursor, "commentCount");
            final int _cursorIndexOfCommentTotalCount = CursorUtil.getColumnIndex(_cursor, "commentTotalCount");
            final int _cursorIndexOfBulkDiscountEnable = CursorUtil.getColumnIndex(_cursor, "bulkDiscountEnable");
            final int _cursorIndexOfAudienceList = CursorUtil.getColumnIndex(_cursor, "audienceList");
            final int _cursorIndexOfDailyRank = CursorUtil.getColumnIndex(_cursor, "dailyRank");
            final int _cursorIndexOfAllTimeRank = CursorUtil.getColumnIndex(_cursor, "allTimeRank");
            final int _cursorIndexOfNearestSchedulePublishChapterDate = CursorUtil.getColumnIndex(_cursor, "nearestSchedulePublishChapterDate");
            final int _cursorIndexOfComingSoonChapterStats = CursorUtil.getColumnIndex(_cursor, "comingSoonChapterStats");
            final int _cursorIndexOfCoinPerChapter = CursorUtil.getColumnIndex(_cursor, "coinPerChapter");
            final int _cursorIndexOfCoinOnlyListedCoinPrice = CursorUtil.getColumnIndex(_cursor, "coinOnlyListedCoinPrice");
            final int _cursorIndexOfListedCoinPrice = CursorUtil.getColumnIndex(_cursor, "listedCoinPrice");
            final int _cursorIndexOfTotalCoinOnlyChapters = CursorUtil.getColumnIndex(_cursor, "totalCoinOnlyChapters");
            final int _cursorIndexOfTotalSubscriptionChapters = CursorUtil.getColumnIndex(_cursor, "totalSubscriptionChapters");
            final int _cursorIndexOfIsRemovedFromSale = CursorUtil.getColumnIndex(_cursor, "isRemovedFromSale");
            final int _cursorIndexOfDailyReadCount = CursorUtil.getColumnIndex(_cursor, "dailyReadCount");
            final int _cursorIndexOfIsExplicit = CursorUtil.getColumnIndex(_cursor, "isExplicit");
            final int _cursorIndexOfTitleScheduledMonetizationConfig = CursorUtil.getColumnIndex(_cursor, "titleScheduledMonetizationConfig");
            final int _cursorIndexOfMonetizationType = CursorUtil.getColumnIndex(_cursor, "monetizationType");
            final int _cursorIndexOfSubscriberAccessTimeInSecs = CursorUtil.getColumnIndex(_cursor, "subscriberAccessTimeInSecs");
            final int _cursorIndexOfShareLink = CursorUtil.getColumnIndex(_cursor, "shareLink");
            final int _cursorIndexOfNewReaderOfferEnable = CursorUtil.getColumnIndex(_cursor, "newReaderOfferEnable");
            final int _cursorIndexOfNewReaderOfferStartDate = CursorUtil.getColumnIndex(_cursor, "newReaderOfferStartDate");
            final int _cursorIndexOfNewReaderOfferEndDate = CursorUtil.getColumnIndex(_cursor, "newReaderOfferEndDate");
            final int _cursorIndexOfSubscriberBundleEnabled = CursorUtil.getColumnIndex(_cursor, "subscriberBundleEnabled");
            final int _cursorIndexOfDefaultBookCoverId = CursorUtil.getColumnIndex(_cursor, "defaultBookCoverId");
            final int _cursorIndexOfThumbnailImageId = CursorUtil.getColumnIndex(_cursor, "thumbnailImageId");
            final int _cursorIndexOfSquareThumbnailImageId = CursorUtil.getColumnIndex(_cursor, "squareThumbnailImageId");
            final int _cursorIndexOfArtworksBookCoversId = CursorUtil.getColumnIndex(_cursor, "artworkBookCoversId");
            final int _cursorIndexOfOriginalLanguage = CursorUtil.getColumnIndex(_cursor, "originalLanguage");
            final int _cursorIndexOfIsINKRLocalized = CursorUtil.getColumnIndex(_cursor, "isINKRLocalized");
            final int _cursorIndexOfIsSimulpub = CursorUtil.getColumnIndex(_cursor, "isSimulpub");
            final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndex(_cursor, "scheduleType");
            final int _cursorIndexOfScheduleAutoConfig = CursorUtil.getColumnIndex(_cursor, "scheduleAutoConfiguration");
            final int _cursorIndexOfScheduleDisplay = CursorUtil.getColumnIndex(_cursor, "scheduleDisplay");
            final int _cursorIndexOfNoOfPublishedChaptersLast7Days = CursorUtil.getColumnIndex(_cursor, "noOfPublishedChaptersLast7Days");
            final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndex(_cursor, "isAvailable");
            final int _cursorIndexOfLogotypeCharacterImageId = CursorUtil.getColumnIndex(_cursor, "logotypeCharacterImageId");
            final int _cursorIndexOfLogotypeLogotypeImageId = CursorUtil.getColumnIndex(_cursor, "logotypeLogotypeImageId");
            final int _cursorIndexOfLogotypeBgColor = CursorUtil.getColumnIndex(_cursor, "logotypeBgColor");
            final int _cursorIndexOfLogotypeTextColor = CursorUtil.getColumnIndex(_cursor, "logotypeTextColor");
            final int _cursorIndexOfChapterScheduledMonetizationConfig = CursorUtil.getColumnIndex(_cursor, "chapterScheduledMonetizationConfig");
            final List<TitleWithBasicInf> _result = new ArrayList<TitleWithBasicInf>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TitleWithBasicInf _item;
              final TitleEntity _tmpTitleEntity;
              final String _tmpId;
              if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmp_1;
              if (_cursorIndexOfThumbnail == -1 || _cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfThumbnail);
              }
              final LoadableImageEntity _tmpThumbnail = __objectTypeConverter.fromStringLoadableImage(_tmp_1);
              final String _tmp_2;
              if (_cursorIndexOfBanner == -1 || _cursor.isNull(_cursorIndexOfBanner)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfBanner);
              }
              final LoadableImageEntity _tmpBanner = __objectTypeConverter.fromStringLoadableImage(_tmp_2);
              final Integer _tmpNumOfChapters;
              if (_cursorIndexOfNumOfChapters == -1 || _cursor.isNull(_cursorIndexOfNumOfChapters)) {
                _tmpNumOfChapters = null;
              } else {
                _tmpNumOfChapters = _cursor.getInt(_cursorIndexOfNumOfChapters);
              }
              final String _tmpDescription;
              if (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmp_3;
              if (_cursorIndexOfSummary == -1 || _cursor.isNull(_cursorIndexOfSummary)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfSummary);
              }
              final List<String> _tmpSummary = __listTypeConverter.fromStringToListString(_tmp_3);
              final String _tmpStatus;
              if (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpReadingStyle;
              if (_cursorIndexOfReadingStyle == -1 || _cursor.isNull(_cursorIndexOfReadingStyle)) {
                _tmpReadingStyle = null;
              } else {
                _tmpReadingStyle = _cursor.getString(_cursorIndexOfReadingStyle);
              }
              final String _tmpReadingDirection;
              if (_cursorIndexOfReadingDirection == -1 || _cursor.isNull(_cursorIndexOfReadingDirection)) {
                _tmpReadingDirection = null;
              } else {
                _tmpReadingDirection = _cursor.getString(_cursorIndexOfReadingDirection);
              }
              final Long _tmpLatestChapterPublishedDate;
              if (_cursorIndexOfLatestChapterPublishedDate == -1 || _cursor.isNull(_cursorIndexOfLatestChapterPublishedDate)) {
                _tmpLatestChapterPublishedDate = null;
              } else {
                _tmpLatestChapterPublishedDate = _cursor.getLong(_cursorIndexOfLatestChapterPublishedDate);
              }
              final Long _tmpFirstChapterFirstPublishedDate;
              if (_cursorIndexOfFirstChapterFirstPublishedDate == -1 || _cursor.isNull(_cursorIndexOfFirstChapterFirstPublishedDate)) {
                _tmpFirstChapterFirstPublishedDate = null;
              } else {
                _tmpFirstChapterFirstPublishedDate = _cursor.getLong(_cursorIndexOfFirstChapterFirstPublishedDate);
              }
              final Integer _tmpReleaseFrequency;
              if (_cursorIndexOfReleaseFrequency == -1 || _cursor.isNull(_cursorIndexOfReleaseFrequency)) {
                _tmpReleaseFrequency = null;
              } else {
                _tmpReleaseFrequency = _cursor.getInt(_cursorIndexOfReleaseFrequency);
              }
              final Long _tmpLastUpdated;
              if (_cursorIndexOfLastUpdated == -1 || _cursor.isNull(_cursorIndexOfLastUpdated)) {
                _tmpLastUpdated = null;
              } else {
                _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
              }
              final String _tmp_4;
              if (_cursorIndexOfRichGraphicLogotypeBanner == -1 || _cursor.isNull(_cursorIndexOfRichGraphicLogotypeBanner)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfRichGraphicLogotypeBanner);
              }
              final RichGraphicLogotypeBannerEntity _tmpRichGraphicLogotypeBanner = __objectTypeConverter.fromStringRichGraphicLogotypeBanner(_tmp_4);
              final String _tmp_5;
              if (_cursorIndexOfOtherFacts == -1 || _cursor.isNull(_cursorIndexOfOtherFacts)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfOtherFacts);
              }
              final List<OtherFactEntity> _tmpOtherFacts = __listTypeConverter.fromStringToListOtherFact(_tmp_5);
              final String _tmp_6;
              if (_cursorIndexOfArtworks == -1 || _cursor.isNull(_cursorIndexOfArtworks)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfArtworks);
              }
              final List<ArtworkEntity> _tmpArtworks = __listTypeConverter.fromStringToListArtwork(_tmp_6);
              final Long _tmpRead;
              if (_cursorIndexOfRead == -1 || _cursor.isNull(_cursorIndexOfRead)) {
                _tmpRead = null;
              } else {
                _tmpRead = _cursor.getLong(_cursorIndexOfRead);
              }
              final Long _tmpPageReadCount;
              if (_cursorIndexOfPageReadCount == -1 || _cursor.isNull(_cursorIndexOfPageReadCount)) {
                _tmpPageReadCount = null;
              } else {
                _tmpPageReadCount = _cursor.getLong(_cursorIndexOfPageReadCount);
              }
              final Long _tmpLiked;
              if (_cursorIndexOfLiked == -1 || _cursor.isNull(_cursorIndexOfLiked)) {
                _tmpLiked = null;
              } else {
                _tmpLiked = _cursor.getLong(_cursorIndexOfLiked);
              }
              final Long _tmpSubscribed;
              if (_cursorIndexOfSubscribed == -1 || _cursor.isNull(_cursorIndexOfSubscribed)) {
                _tmpSubscribed = null;
              } else {
                _tmpSubscribed = _cursor.getLong(_cursorIndexOfSubscribed);
              }
              final Long _tmpRealTimeRead;
              if (_cursorIndexOfRealTimeRead == -1 || _cursor.isNull(_cursorIndexOfRealTimeRead)) {
                _tmpRealTimeRead = null;
              } else {
                _tmpRealTimeRead = _cursor.getLong(_cursorIndexOfRealTimeRead);
              }
              final String _tmp_7;
              if (_cursorIndexOfAlias == -1 || _cursor.isNull(_cursorIndexOfAlias)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfAlias);
              }
              final List<String> _tmpAlias = __listTypeConverter.fromStringToListString(_tmp_7);
              final String _tmpAgeRating;
              if (_cursorIndexOfAgeRating == -1 || _cursor.isNull(_cursorIndexOfAgeRating)) {
                _tmpAgeRating = null;
              } else {
                _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
              }
              final String _tmpStyleOrigin;
              if (_cursorIndexOfStyleOrigin == -1 || _cursor.isNull(_cursorIndexOfStyleOrigin)) {
                _tmpStyleOrigin = null;
              } else {
                _tmpStyleOrigin = _cursor.getString(_cursorIndexOfStyleOrigin);
              }
              final String _tmpColor;
              if (_cursorIndexOfColor == -1 || _cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
              }
              final String _tmpOriginMedia;
              if (_cursorIndexOfOriginMedia == -1 || _cursor.isNull(_cursorIndexOfOriginMedia)) {
                _tmpOriginMedia = null;
              } else {
                _tmpOriginMedia = _cursor.getString(_cursorIndexOfOriginMedia);
              }
              final Long _tmpPublishedDate;
              if (_cursorIndexOfPublishedDate == -1 || _cursor.isNull(_cursorIndexOfPublishedDate)) {
                _tmpPublishedDate = null;
              } else {
                _tmpPublishedDate = _cursor.getLong(_cursorIndexOfPublishedDate);
              }
              final String _tmpMonetizationModel;
              if (_cursorIndexOfMonetizationModel == -1 || _cursor.isNull(_cursorIndexOfMonetizationModel)) {
                _tmpMonetizationModel = null;
              } else {
                _tmpMonetizationModel = _cursor.getString(_cursorIndexOfMonetizationModel);
              }
              final Integer _tmp_8;
              if (_cursorIndexOfEnableSafeArea == -1 || _cursor.isNull(_cursorIndexOfEnableSafeArea)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfEnableSafeArea);
              }
              final Boolean _tmpEnableSafeArea = _tmp_8 == null ? null : _tmp_8 != 0;
              final Integer _tmp_9;
              if (_cursorIndexOfEnableSmartZoom == -1 || _cursor.isNull(_cursorIndexOfEnableSmartZoom)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfEnableSmartZoom);
              }
              final Boolean _tmpEnableSmartZoom = _tmp_9 == null ? null : _tmp_9 != 0;
              final Integer _tmpPagesReadBeforeFullscreenAds;
              if (_cursorIndexOfPagesReadBeforeFullscreenAds == -1 || _cursor.isNull(_cursorIndexOfPagesReadBeforeFullscreenAds)) {
                _tmpPagesReadBeforeFullscreenAds = null;
              } else {
                _tmpPagesReadBeforeFullscreenAds = _cursor.getInt(_cursorIndexOfPagesReadBeforeFullscreenAds);
              }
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
              final Integer _tmpCommentTotalCount;
              if (_cursorIndexOfCommentTotalCount == -1 || _cursor.isNull(_cursorIndexOfCommentTotalCount)) {
                _tmpCommentTotalCount = null;
              } else {
                _tmpCommentTotalCount = _cursor.getInt(_cursorIndexOfCommentTotalCount);
              }
              final Integer _tmp_10;
              if (_cursorIndexOfBulkDiscountEnable == -1 || _cursor.isNull(_cursorIndexOfBulkDiscountEnable)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfBulkDiscountEnable);
              }
              final Boolean _tmpBulkDiscountEnable = _tmp_10 == null ? null : _tmp_10 != 0;
              final String _tmp_11;
              if (_cursorIndexOfAudienceList == -1 || _cursor.isNull(_cursorIndexOfAudienceList)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfAudienceList);
              }
              final List<String> _tmpAudienceList = __listTypeConverter.fromStringToListString(_tmp_11);
              final Long _tmpDailyRank;
              if (_cursorIndexOfDailyRank == -1 || _cursor.isNull(_cursorIndexOfDailyRank)) {
                _tmpDailyRank = null;
              } else {
                _tmpDailyRank = _cursor.getLong(_cursorIndexOfDailyRank);
              }
              final Long _tmpAllTimeRank;
              if (_cursorIndexOfAllTimeRank == -1 || _cursor.isNull(_cursorIndexOfAllTimeRank)) {
                _tmpAllTimeRank = null;
              } else {
                _tmpAllTimeRank = _cursor.getLong(_cursorIndexOfAllTimeRank);
              }
              final Long _tmpNearestSchedulePublishChapterDate;
              if (_cursorIndexOfNearestSchedulePublishChapterDate == -1 || _cursor.isNull(_cursorIndexOfNearestSchedulePublishChapterDate)) {
                _tmpNearestSchedulePublishChapterDate = null;
              } else {
                _tmpNearestSchedulePublishChapterDate = _cursor.getLong(_cursorIndexOfNearestSchedulePublishChapterDate);
              }
              final String _tmp_12;
              if (_cursorIndexOfComingSoonChapterStats == -1 || _cursor.isNull(_cursorIndexOfComingSoonChapterStats)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfComingSoonChapterStats);
              }
              final ComingSoonChapterStatsEntity _tmpComingSoonChapterStats = __objectTypeConverter.fromStringComingSoonChapterStats(_tmp_12);
              final Integer _tmpCoinPerChapter;
              if (_cursorIndexOfCoinPerChapter == -1 || _cursor.isNull(_cursorIndexOfCoinPerChapter)) {
                _tmpCoinPerChapter = null;
              } else {
                _tmpCoinPerChapter = _cursor.getInt(_cursorIndexOfCoinPerChapter);
              }
              final Integer _tmpCoinOnlyListedCoinPrice;
              if (_cursorIndexOfCoinOnlyListedCoinPrice == -1 || _cursor.isNull(_cursorIndexOfCoinOnlyListedCoinPrice)) {
                _tmpCoinOnlyListedCoinPrice = null;
              } else {
                _tmpCoinOnlyListedCoinPrice = _cursor.getInt(_cursorIndexOfCoinOnlyListedCoinPrice);
              }
              final Integer _tmpListedCoinPrice;
              if (_cursorIndexOfListedCoinPrice == -1 || _cursor.isNull(_cursorIndexOfListedCoinPrice)) {
                _tmpListedCoinPrice = null;
              } else {
                _tmpListedCoinPrice = _cursor.getInt(_cursorIndexOfListedCoinPrice);
              }
              final Integer _tmpTotalCoinOnlyChapters;
              if (_cursorIndexOfTotalCoinOnlyChapters == -1 || _cursor.isNull(_cursorIndexOfTotalCoinOnlyChapters)) {
                _tmpTotalCoinOnlyChapters = null;
              } else {
                _tmpTotalCoinOnlyChapters = _cursor.getInt(_cursorIndexOfTotalCoinOnlyChapters);
              }
              final Integer _tmpTotalSubscriptionChapters;
              if (_cursorIndexOfTotalSubscriptionChapters == -1 || _cursor.isNull(_cursorIndexOfTotalSubscriptionChapters)) {
                _tmpTotalSubscriptionChapters = null;
              } else {
                _tmpTotalSubscriptionChapters = _cursor.getInt(_cursorIndexOfTotalSubscriptionChapters);
              }
              final Integer _tmp_13;
              if (_cursorIndexOfIsRemovedFromSale == -1 || _cursor.isNull(_cursorIndexOfIsRemovedFromSale)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getInt(_cursorIndexOfIsRemovedFromSale);
              }
              final Boolean _tmpIsRemovedFromSale = _tmp_13 == null ? null : _tmp_13 != 0;
              final Long _tmpDailyReadCount;
              if (_cursorIndexOfDailyReadCount == -1 || _cursor.isNull(_cursorIndexOfDailyReadCount)) {
                _tmpDailyReadCount = null;
              } else {
                _tmpDailyReadCount = _cursor.getLong(_cursorIndexOfDailyReadCount);
              }
              final Integer _tmp_14;
              if (_cursorIndexOfIsExplicit == -1 || _cursor.isNull(_cursorIndexOfIsExplicit)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getInt(_cursorIndexOfIsExplicit);
              }
              final Boolean _tmpIsExplicit = _tmp_14 == null ? null : _tmp_14 != 0;
              final String _tmp_15;
              if (_cursorIndexOfTitleScheduledMonetizationConfig == -1 || _cursor.isNull(_cursorIndexOfTitleScheduledMonetizationConfig)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfTitleScheduledMonetizationConfig);
              }
              final TitleScheduledMonetizationConfig _tmpTitleScheduledMonetizationConfig = __objectTypeConverter.fromStringTitleScheduledMonetizationConfig(_tmp_15);
              final String _tmpMonetizationType;
              if (_cursorIndexOfMonetizationType == -1 || _cursor.isNull(_cursorIndexOfMonetizationType)) {
                _tmpMonetizationType = null;
              } else {
                _tmpMonetizationType = _cursor.getString(_cursorIndexOfMonetizationType);
              }
              final Long _tmpSubscriberAccessTimeInSecs;
              if (_cursorIndexOfSubscriberAccessTimeInSecs == -1 || _cursor.isNull(_cursorIndexOfSubscriberAccessTimeInSecs)) {
                _tmpSubscriberAccessTimeInSecs = null;
              } else {
                _tmpSubscriberAccessTimeInSecs = _cursor.getLong(_cursorIndexOfSubscriberAccessTimeInSecs);
              }
              final String _tmpShareLink;
              if (_cursorIndexOfShareLink == -1 || _cursor.isNull(_cursorIndexOfShareLink)) {
                _tmpShareLink = null;
              } else {
                _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink);
              }
              final Integer _tmp_16;
              if (_cursorIndexOfNewReaderOfferEnable == -1 || _cursor.isNull(_cursorIndexOfNewReaderOfferEnable)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getInt(_cursorIndexOfNewReaderOfferEnable);
              }
              final Boolean _tmpNewReaderOfferEnable = _tmp_16 == null ? null : _tmp_16 != 0;
              final Long _tmpNewReaderOfferStartDate;
              if (_cursorIndexOfNewReaderOfferStartDate == -1 || _cursor.isNull(_cursorIndexOfNewReaderOfferStartDate)) {
                _tmpNewReaderOfferStartDate = null;
              } else {
                _tmpNewReaderOfferStartDate = _cursor.getLong(_cursorIndexOfNewReaderOfferStartDate);
              }
              final Long _tmpNewReaderOfferEndDate;
              if (_cursorIndexOfNewReaderOfferEndDate == -1 || _cursor.isNull(_cursorIndexOfNewReaderOfferEndDate)) {
                _tmpNewReaderOfferEndDate = null;
              } else {
                _tmpNewReaderOfferEndDate = _cursor.getLong(_cursorIndexOfNewReaderOfferEndDate);
              }
              final Integer _tmp_17;
              if (_cursorIndexOfSubscriberBundleEnabled == -1 || _cursor.isNull(_cursorIndexOfSubscriberBundleEnabled)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfSubscriberBundleEnabled);
              }
              final Boolean _tmpSubscriberBundleEnabled = _tmp_17 == null ? null : _tmp_17 != 0;
              final String _tmpDefaultBookCoverId;
              if (_cursorIndexOfDefaultBookCoverId == -1 || _cursor.isNull(_cursorIndexOfDefaultBookCoverId)) {
                _tmpDefaultBookCoverId = null;
              } else {
                _tmpDefaultBookCoverId = _cursor.getString(_cursorIndexOfDefaultBookCoverId);
              }
              final String _tmpThumbnailImageId;
              if (_cursorIndexOfThumbnailImageId == -1 || _cursor.isNull(_cursorIndexOfThumbnailImageId)) {
                _tmpThumbnailImageId = null;
              } else {
                _tmpThumbnailImageId = _cursor.getString(_cursorIndexOfThumbnailImageId);
              }
              final String _tmpSquareThumbnailImageId;
              if (_cursorIndexOfSquareThumbnailImageId == -1 || _cursor.isNull(_cursorIndexOfSquareThumbnailImageId)) {
                _tmpSquareThumbnailImageId = null;
              } else {
                _tmpSquareThumbnailImageId = _cursor.getString(_cursorIndexOfSquareThumbnailImageId);
              }
              final String _tmp_18;
              if (_cursorIndexOfArtworksBookCoversId == -1 || _cursor.isNull(_cursorIndexOfArtworksBookCoversId)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfArtworksBookCoversId);
              }
              final List<String> _tmpArtworksBookCoversId = __listTypeConverter.fromStringToListString(_tmp_18);
              final String _tmpOriginalLanguage;
              if (_cursorIndexOfOriginalLanguage == -1 || _cursor.isNull(_cursorIndexOfOriginalLanguage)) {
                _tmpOriginalLanguage = null;
              } else {
                _tmpOriginalLanguage = _cursor.getString(_cursorIndexOfOriginalLanguage);
              }
              final Integer _tmp_19;
              if (_cursorIndexOfIsINKRLocalized == -1 || _cursor.isNull(_cursorIndexOfIsINKRLocalized)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getInt(_cursorIndexOfIsINKRLocalized);
              }
              final Boolean _tmpIsINKRLocalized = _tmp_19 == null ? null : _tmp_19 != 0;
              final Integer _tmp_20;
              if (_cursorIndexOfIsSimulpub == -1 || _cursor.isNull(_cursorIndexOfIsSimulpub)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getInt(_cursorIndexOfIsSimulpub);
              }
              final Boolean _tmpIsSimulpub = _tmp_20 == null ? null : _tmp_20 != 0;
              final String _tmpScheduleType;
              if (_cursorIndexOfScheduleType == -1 || _cursor.isNull(_cursorIndexOfScheduleType)) {
                _tmpScheduleType = null;
              } else {
                _tmpScheduleType = _cursor.getString(_cursorIndexOfScheduleType);
              }
              final String _tmp_21;
              if (_cursorIndexOfScheduleAutoConfig == -1 || _cursor.isNull(_cursorIndexOfScheduleAutoConfig)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getString(_cursorIndexOfScheduleAutoConfig);
              }
              final TitleScheduleAutoConfig _tmpScheduleAutoConfig = __objectTypeConverter.fromStringTitleScheduleAutoConfig(_tmp_21);
              final String _tmp_22;
              if (_cursorIndexOfScheduleDisplay == -1 || _cursor.isNull(_cursorIndexOfScheduleDisplay)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfScheduleDisplay);
              }
              final TitleScheduleDisplay _tmpScheduleDisplay = __objectTypeConverter.fromStringTitleScheduleDisplay(_tmp_22);
              final Integer _tmpNoOfPublishedChaptersLast7Days;
              if (_cursorIndexOfNoOfPublishedChaptersLast7Days == -1 || _cursor.isNull(_cursorIndexOfNoOfPublishedChaptersLast7Days)) {
                _tmpNoOfPublishedChaptersLast7Days = null;
              } else {
                _tmpNoOfPublishedChaptersLast7Days = _cursor.getInt(_cursorIndexOfNoOfPublishedChaptersLast7Days);
              }
              final Integer _tmp_23;
              if (_cursorIndexOfIsAvailable == -1 || _cursor.isNull(_cursorIndexOfIsAvailable)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getInt(_cursorIndexOfIsAvailable);
              }
              final Boolean _tmpIsAvailable = _tmp_23 == null ? null : _tmp_23 != 0;
              final String _tmpLogotypeCharacterImageId;
              if (_cursorIndexOfLogotypeCharacterImageId == -1 || _cursor.isNull(_cursorIndexOfLogotypeCharacterImageId)) {
                _tmpLogotypeCharacterImageId = null;
              } else {
                _tmpLogotypeCharacterImageId = _cursor.getString(_cursorIndexOfLogotypeCharacterImageId);
              }
              final String _tmpLogotypeLogotypeImageId;
              if (_cursorIndexOfLogotypeLogotypeImageId == -1 || _cursor.isNull(_cursorIndexOfLogotypeLogotypeImageId)) {
                _tmpLogotypeLogotypeImageId = null;
              } else {
                _tmpLogotypeLogotypeImageId = _cursor.getString(_cursorIndexOfLogotypeLogotypeImageId);
              }
              final String _tmpLogotypeBgColor;
              if (_cursorIndexOfLogotypeBgColor == -1 || _cursor.isNull(_cursorIndexOfLogotypeBgColor)) {
                _tmpLogotypeBgColor = null;
              } else {
                _tmpLogotypeBgColor = _cursor.getString(_cursorIndexOfLogotypeBgColor);
              }
              final String _tmpLogotypeTextColor;
              if (_cursorIndexOfLogotypeTextColor == -1 || _cursor.isNull(_cursorIndexOfLogotypeTextColor)) {
                _tmpLogotypeTextColor = null;
              } else {
                _tmpLogotypeTextColor = _cursor.getString(_cursorIndexOfLogotypeTextColor);
              }
              final String _tmp_24;
              if (_cursorIndexOfChapterScheduledMonetizationConfig == -1 || _cursor.isNull(_cursorIndexOfChapterScheduledMonetizationConfig)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfChapterScheduledMonetizationConfig);
              }
              final ChapterScheduledMonetizationConfig _tmpChapterScheduledMonetizationConfig = __objectTypeConverter.fromStringChapterScheduledMonetizationConfig(_tmp_24);
              _tmpTitleEntity = new TitleEntity(_tmpId,_tmpName,_tmpThumbnail,_tmpBanner,_tmpNumOfChapters,_tmpDescription,_tmpSummary,_tmpStatus,_tmpReadingStyle,_tmpReadingDirection,_tmpLatestChapterPublishedDate,_tmpFirstChapterFirstPublishedDate,_tmpReleaseFrequency,_tmpLastUpdated,_tmpRichGraphicLogotypeBanner,_tmpOtherFacts,_tmpArtworks,_tmpRead,_tmpPageReadCount,_tmpLiked,_tmpSubscribed,_tmpRealTimeRead,_tmpAlias,_tmpAgeRating,_tmpStyleOrigin,_tmpColor,_tmpOriginMedia,_tmpPublishedDate,_tmpMonetizationModel,_tmpEnableSafeArea,_tmpEnableSmartZoom,_tmpPagesReadBeforeFullscreenAds,_tmpCommentThread,_tmpCommentCount,_tmpCommentTotalCount,_tmpBulkDiscountEnable,_tmpAudienceList,_tmpDailyRank,_tmpAllTimeRank,_tmpNearestSchedulePublishChapterDate,_tmpComingSoonChapterStats,_tmpCoinPerChapter,_tmpCoinOnlyListedCoinPrice,_tmpListedCoinPrice,_tmpTotalCoinOnlyChapters,_tmpTotalSubscriptionChapters,_tmpIsRemovedFromSale,_tmpDailyReadCount,_tmpIsExplicit,_tmpTitleScheduledMonetizationConfig,_tmpMonetizationType,_tmpSubscriberAccessTimeInSecs,_tmpShareLink,_tmpNewReaderOfferEnable,_tmpNewReaderOfferStartDate,_tmpNewReaderOfferEndDate,_tmpSubscriberBundleEnabled,_tmpDefaultBookCoverId,_tmpThumbnailImageId,_tmpSquareThumbnailImageId,_tmpArtworksBookCoversId,_tmpOriginalLanguage,_tmpIsINKRLocalized,_tmpIsSimulpub,_tmpScheduleType,_tmpScheduleAutoConfig,_tmpScheduleDisplay,_tmpNoOfPublishedChaptersLast7Days,_tmpIsAvailable,_tmpLogotypeCharacterImageId,_tmpLogotypeLogotypeImageId,_tmpLogotypeBgColor,_tmpLogotypeTextColor,_tmpChapterScheduledMonetizationConfig);
              _item = new TitleWithBasicInf(_tmpTitleEntity);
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
  public Object deleteById(final List<String> ids, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n        Delete From title \n        Where id in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and \n        (Not Exists (Select 1 From section_layout Where title_id = title.id) And \n        Not Exists (Select 1 From viewer_title Where title_id = title.id) And \n        Not Exists (Select 1 From home_title Where title_id = title.id) And \n        Not Exists (Select 1 From detail_title Where title_id = title.id) And \n        Not Exists (Select 1 From essential_title Where title_id = title.id) And\n        Not Exists (Select 1 From feature_title Where title_id = title.id) And\n        Not Exists (Select 1 From update_detail Where title_id = title.id))\n    ");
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
  public Flow<List<TitleWithSectionData>> getSectionTitle(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        Select * \n        From title\n        Where title.id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")\n    ");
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
    return CoroutinesRoom.createFlow(__db, true, new String[]{"genre", "TitleKeyGenre", "Chapter", "ImageAsset", "title"}, new Callable<List<TitleWithSectionData>>() {
      @Override
      @NonNull
      public List<TitleWithSectionData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            final ArrayMap<String, ArrayList<ChapterEntity>> _collection2 = new ArrayMap<String, ArrayList<ChapterEntity>>();
            final ArrayMap<String, ArrayList<ImageAssetEntity>> _collection3 = new ArrayMap<String, ArrayList<ImageAssetEntity>>();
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
                _collection2.put(_tmpKey2, new ArrayList<ChapterEntity>());
              }
              final String _tmpKey3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey3 = null;
              } else {
                _tmpKey3 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey3 != null && !_collection3.containsKey(_tmpKey3)) {
                _collection3.put(_tmpKey3, new ArrayList<ImageAssetEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipgenreAsGenreEntity_1(_collection0);
            __fetchRelationshiptitleKeyGenre_cross_refAsTitleKeyGenreCrossRef(_collection1);
            __fetchRelationshipchaptersAsChapterEntity(_collection2);
            __fetchRelationshipImageAssetAsImageAssetEntity(_collection3);
            final List<TitleWithSectionData> _result = new ArrayList<TitleWithSectionData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TitleWithSectionData _item;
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
              ArrayList<ChapterEntity> _tmpRelation2 = _tmpKeyOf2 == null ? null : _collection2.get(_tmpKeyOf2);
              if (_tmpRelation2 == null) {
                _tmpRelation2 = new ArrayList<ChapterEntity>();
              }
              final String _tmpKeyOf3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKeyOf3 = null;
              } else {
                _tmpKeyOf3 = _cursor.getString(_cursorIndexOfId);
              }
              ArrayList<ImageAssetEntity> _tmpRelation3 = _tmpKeyOf3 == null ? null : _collection3.get(_tmpKeyOf3);
              if (_tmpRelation3 == null) {
                _tmpRelation3 = new ArrayList<ImageAssetEntity>();
              }
              _item = new TitleWithSectionData(_tmpTitleEntity,_tmpRelation0,_tmpRelation1,_tmpRelation2,_tmpRelation3);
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
  public Flow<List<TitleWithoutChapterSectionData>> getSectionTitleWithoutChapters(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        Select * \n        From title\n        Where title.id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")\n    ");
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
    return CoroutinesRoom.createFlow(__db, true, new String[]{"genre", "TitleKeyGenre", "ImageAsset", "title"}, new Callable<List<TitleWithoutChapterSectionData>>() {
      @Override
      @NonNull
      public List<TitleWithoutChapterSectionData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            __fetchRelationshipgenreAsGenreEntity_1(_collection0);
            __fetchRelationshiptitleKeyGenre_cross_refAsTitleKeyGenreCrossRef(_collection1);
            __fetchRelationshipImageAssetAsImageAssetEntity(_collection2);
            final List<TitleWithoutChapterSectionData> _result = new ArrayList<TitleWithoutChapterSectionData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TitleWithoutChapterSectionData _item;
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
              _item = new TitleWithoutChapterSectionData(_tmpTitleEntity,_tmpRelation0,_tmpRelation1,_tmpRelation2);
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
  public Flow<List<FeatureTitleWithKeyGenres>> getFeatureTitles(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        Select * \n        From title\n        Where title.id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")\n    ");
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
    return CoroutinesRoom.createFlow(__db, true, new String[]{"genre", "TitleKeyGenre", "title"}, new Callable<List<FeatureTitleWithKeyGenres>>() {
      @Override
      @NonNull
      public List<FeatureTitleWithKeyGenres> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfNumOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfChapters");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfLatestChapterPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestChapterPublished");
            final int _cursorIndexOfRichGraphicLogotypeBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "richGraphicLogotypeBanner");
            final int _cursorIndexOfAudienceList = CursorUtil.getColumnIndexOrThrow(_cursor, "audienceList");
            final int _cursorIndexOfDailyRank = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyRank");
            final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRating");
            final int _cursorIndexOfBulkDiscountEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "bulkDiscountEnable");
            final int _cursorIndexOfEnableSmartZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "enableSmartZoom");
            final int _cursorIndexOfMonetizationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "monetizationModel");
            final int _cursorIndexOfFirstChapterFirstPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstChapterFirstPublished");
            final int _cursorIndexOfAllTimeRank = CursorUtil.getColumnIndexOrThrow(_cursor, "allTimeRank");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            final int _cursorIndexOfPageReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageReadCount");
            final int _cursorIndexOfStyleOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "styleOrigin");
            final int _cursorIndexOfIsExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExplicit");
            final ArrayMap<String, ArrayList<GenreEntity>> _collection0 = new ArrayMap<String, ArrayList<GenreEntity>>();
            final ArrayMap<String, ArrayList<TitleKeyGenreCrossRef>> _collection1 = new ArrayMap<String, ArrayList<TitleKeyGenreCrossRef>>();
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
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipgenreAsGenreEntity_1(_collection0);
            __fetchRelationshiptitleKeyGenre_cross_refAsTitleKeyGenreCrossRef_1(_collection1);
            final List<FeatureTitleWithKeyGenres> _result = new ArrayList<FeatureTitleWithKeyGenres>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FeatureTitleWithKeyGenres _item;
              final FeatureTitleEntity _tmpFeatureTitleEntity;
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
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final int _tmpNumOfChapters = _cursor.getInt(_cursorIndexOfNumOfChapters);
              final long _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
              final Long _tmpLatestChapterPublishedDate;
              if (_cursor.isNull(_cursorIndexOfLatestChapterPublishedDate)) {
                _tmpLatestChapterPublishedDate = null;
              } else {
                _tmpLatestChapterPublishedDate = _cursor.getLong(_cursorIndexOfLatestChapterPublishedDate);
              }
              final String _tmp_101;
              if (_cursor.isNull(_cursorIndexOfRichGraphicLogotypeBanner)) {
                _tmp_101 = null;
              } else {
                _tmp_101 = _cursor.getString(_cursorIndexOfRichGraphicLogotypeBanner);
              }
              final RichGraphicLogotypeBannerEntity _tmpRichGraphicLogotypeBanner = __objectTypeConverter.fromStringRichGraphicLogotypeBanner(_tmp_101);
              final String _tmp_102;
              if (_cursor.isNull(_cursorIndexOfAudienceList)) {
                _tmp_102 = null;
              } else {
                _tmp_102 = _cursor.getString(_cursorIndexOfAudienceList);
              }
              final List<String> _tmpAudienceList = __listTypeConverter.fromStringToListString(_tmp_102);
              final Long _tmpDailyRank;
              if (_cursor.isNull(_cursorIndexOfDailyRank)) {
                _tmpDailyRank = null;
              } else {
                _tmpDailyRank = _cursor.getLong(_cursorIndexOfDailyRank);
              }
              final String _tmpAgeRating;
              if (_cursor.isNull(_cursorIndexOfAgeRating)) {
                _tmpAgeRating = null;
              } else {
                _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
              }
              final Integer _tmp_103;
              if (_cursor.isNull(_cursorIndexOfBulkDiscountEnable)) {
                _tmp_103 = null;
              } else {
                _tmp_103 = _cursor.getInt(_cursorIndexOfBulkDiscountEnable);
              }
              final Boolean _tmpBulkDiscountEnable = _tmp_103 == null ? null : _tmp_103 != 0;
              final Integer _tmp_104;
              if (_cursor.isNull(_cursorIndexOfEnableSmartZoom)) {
                _tmp_104 = null;
              } else {
                _tmp_104 = _cursor.getInt(_cursorIndexOfEnableSmartZoom);
              }
              final Boolean _tmpEnableSmartZoom = _tmp_104 == null ? null : _tmp_104 != 0;
              final String _tmpMonetizationModel;
              if (_cursor.isNull(_cursorIndexOfMonetizationModel)) {
                _tmpMonetizationModel = null;
              } else {
                _tmpMonetizationModel = _cursor.getString(_cursorIndexOfMonetizationModel);
              }
              final Long _tmpFirstChapterFirstPublishedDate;
              if (_cursor.isNull(_cursorIndexOfFirstChapterFirstPublishedDate)) {
                _tmpFirstChapterFirstPublishedDate = null;
              } else {
                _tmpFirstChapterFirstPublishedDate = _cursor.getLong(_cursorIndexOfFirstChapterFirstPublishedDate);
              }
              final Long _tmpAllTimeRank;
              if (_cursor.isNull(_cursorIndexOfAllTimeRank)) {
                _tmpAllTimeRank = null;
              } else {
                _tmpAllTimeRank = _cursor.getLong(_cursorIndexOfAllTimeRank);
              }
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
              final String _tmpStyleOrigin;
              if (_cursor.isNull(_cursorIndexOfStyleOrigin)) {
                _tmpStyleOrigin = null;
              } else {
                _tmpStyleOrigin = _cursor.getString(_cursorIndexOfStyleOrigin);
              }
              final Integer _tmp_105;
              if (_cursor.isNull(_cursorIndexOfIsExplicit)) {
                _tmp_105 = null;
              } else {
                _tmp_105 = _cursor.getInt(_cursorIndexOfIsExplicit);
              }
              final Boolean _tmpIsExplicit = _tmp_105 == null ? null : _tmp_105 != 0;
              _tmpFeatureTitleEntity = new FeatureTitleEntity(_tmpId,_tmpName,_tmpStatus,_tmpNumOfChapters,_tmpLastUpdated,_tmpLatestChapterPublishedDate,_tmpRichGraphicLogotypeBanner,_tmpAudienceList,_tmpDailyRank,_tmpAgeRating,_tmpBulkDiscountEnable,_tmpEnableSmartZoom,_tmpMonetizationModel,_tmpFirstChapterFirstPublishedDate,_tmpAllTimeRank,_tmpRead,_tmpPageReadCount,_tmpStyleOrigin,_tmpIsExplicit);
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
              _item = new FeatureTitleWithKeyGenres(_tmpFeatureTitleEntity,_tmpRelation0,_tmpRelation1);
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
  public Flow<List<TitleWithEssentialInfo>> getEssentialTitle(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        Select * \n        From title\n        Where title.id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")\n    ");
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
    return CoroutinesRoom.createFlow(__db, true, new String[]{"ImageAsset", "title"}, new Callable<List<TitleWithEssentialInfo>>() {
      @Override
      @NonNull
      public List<TitleWithEssentialInfo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfThumbnailImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageId");
            final int _cursorIndexOfNumOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfChapters");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLatestChapterPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "latestChapterPublished");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfCommentThread = CursorUtil.getColumnIndexOrThrow(_cursor, "commentThread");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
            final int _cursorIndexOfCommentTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentTotalCount");
            final int _cursorIndexOfAudienceList = CursorUtil.getColumnIndexOrThrow(_cursor, "audienceList");
            final int _cursorIndexOfDailyRank = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyRank");
            final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRating");
            final int _cursorIndexOfEnableSmartZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "enableSmartZoom");
            final int _cursorIndexOfBulkDiscountEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "bulkDiscountEnable");
            final int _cursorIndexOfMonetizationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "monetizationModel");
            final int _cursorIndexOfFirstChapterFirstPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstChapterFirstPublished");
            final int _cursorIndexOfAllTimeRank = CursorUtil.getColumnIndexOrThrow(_cursor, "allTimeRank");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            final int _cursorIndexOfPageReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageReadCount");
            final int _cursorIndexOfCoinOnlyListedCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "coinOnlyListedCoinPrice");
            final int _cursorIndexOfListedCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "listedCoinPrice");
            final int _cursorIndexOfTotalCoinOnlyChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCoinOnlyChapters");
            final int _cursorIndexOfTotalSubscriptionChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSubscriptionChapters");
            final int _cursorIndexOfIsRemovedFromSale = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemovedFromSale");
            final int _cursorIndexOfReleaseFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseFrequency");
            final int _cursorIndexOfIsExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExplicit");
            final int _cursorIndexOfTitleScheduledMonetizationConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "titleScheduledMonetizationConfig");
            final int _cursorIndexOfChapterScheduledMonetizationConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterScheduledMonetizationConfig");
            final int _cursorIndexOfMonetizationType = CursorUtil.getColumnIndexOrThrow(_cursor, "monetizationType");
            final int _cursorIndexOfSubscriberAccessTimeInSecs = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberAccessTimeInSecs");
            final int _cursorIndexOfShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLink");
            final int _cursorIndexOfSubscriberBundleEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberBundleEnabled");
            final ArrayMap<String, ArrayList<ImageAssetEntity>> _collection0 = new ArrayMap<String, ArrayList<ImageAssetEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey0;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey0 = null;
              } else {
                _tmpKey0 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey0 != null && !_collection0.containsKey(_tmpKey0)) {
                _collection0.put(_tmpKey0, new ArrayList<ImageAssetEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipImageAssetAsImageAssetEntity_1(_collection0);
            final List<TitleWithEssentialInfo> _result = new ArrayList<TitleWithEssentialInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TitleWithEssentialInfo _item;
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
              final String _tmpThumbnailImageId;
              if (_cursor.isNull(_cursorIndexOfThumbnailImageId)) {
                _tmpThumbnailImageId = null;
              } else {
                _tmpThumbnailImageId = _cursor.getString(_cursorIndexOfThumbnailImageId);
              }
              final Integer _tmpNumOfChapters;
              if (_cursor.isNull(_cursorIndexOfNumOfChapters)) {
                _tmpNumOfChapters = null;
              } else {
                _tmpNumOfChapters = _cursor.getInt(_cursorIndexOfNumOfChapters);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final Long _tmpLatestChapterPublished;
              if (_cursor.isNull(_cursorIndexOfLatestChapterPublished)) {
                _tmpLatestChapterPublished = null;
              } else {
                _tmpLatestChapterPublished = _cursor.getLong(_cursorIndexOfLatestChapterPublished);
              }
              final Long _tmpLastUpdated;
              if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                _tmpLastUpdated = null;
              } else {
                _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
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
              final String _tmp_301;
              if (_cursor.isNull(_cursorIndexOfAudienceList)) {
                _tmp_301 = null;
              } else {
                _tmp_301 = _cursor.getString(_cursorIndexOfAudienceList);
              }
              final List<String> _tmpAudienceList = __listTypeConverter.fromStringToListString(_tmp_301);
              final Long _tmpDailyRank;
              if (_cursor.isNull(_cursorIndexOfDailyRank)) {
                _tmpDailyRank = null;
              } else {
                _tmpDailyRank = _cursor.getLong(_cursorIndexOfDailyRank);
              }
              final String _tmpAgeRating;
              if (_cursor.isNull(_cursorIndexOfAgeRating)) {
                _tmpAgeRating = null;
              } else {
                _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
              }
              final Integer _tmp_302;
              if (_cursor.isNull(_cursorIndexOfEnableSmartZoom)) {
                _tmp_302 = null;
              } else {
                _tmp_302 = _cursor.getInt(_cursorIndexOfEnableSmartZoom);
              }
              final Boolean _tmpEnableSmartZoom = _tmp_302 == null ? null : _tmp_302 != 0;
              final Integer _tmp_303;
              if (_cursor.isNull(_cursorIndexOfBulkDiscountEnable)) {
                _tmp_303 = null;
              } else {
                _tmp_303 = _cursor.getInt(_cursorIndexOfBulkDiscountEnable);
              }
              final Boolean _tmpBulkDiscountEnable = _tmp_303 == null ? null : _tmp_303 != 0;
              final String _tmpMonetizationModel;
              if (_cursor.isNull(_cursorIndexOfMonetizationModel)) {
                _tmpMonetizationModel = null;
              } else {
                _tmpMonetizationModel = _cursor.getString(_cursorIndexOfMonetizationModel);
              }
              final Long _tmpFirstChapterFirstPublishedDate;
              if (_cursor.isNull(_cursorIndexOfFirstChapterFirstPublishedDate)) {
                _tmpFirstChapterFirstPublishedDate = null;
              } else {
                _tmpFirstChapterFirstPublishedDate = _cursor.getLong(_cursorIndexOfFirstChapterFirstPublishedDate);
              }
              final Long _tmpAllTimeRank;
              if (_cursor.isNull(_cursorIndexOfAllTimeRank)) {
                _tmpAllTimeRank = null;
              } else {
                _tmpAllTimeRank = _cursor.getLong(_cursorIndexOfAllTimeRank);
              }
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
              final Integer _tmp_304;
              if (_cursor.isNull(_cursorIndexOfIsRemovedFromSale)) {
                _tmp_304 = null;
              } else {
                _tmp_304 = _cursor.getInt(_cursorIndexOfIsRemovedFromSale);
              }
              final Boolean _tmpIsRemovedFromSale = _tmp_304 == null ? null : _tmp_304 != 0;
              final Integer _tmpReleaseFrequency;
              if (_cursor.isNull(_cursorIndexOfReleaseFrequency)) {
                _tmpReleaseFrequency = null;
              } else {
                _tmpReleaseFrequency = _cursor.getInt(_cursorIndexOfReleaseFrequency);
              }
              final Integer _tmp_305;
              if (_cursor.isNull(_cursorIndexOfIsExplicit)) {
                _tmp_305 = null;
              } else {
                _tmp_305 = _cursor.getInt(_cursorIndexOfIsExplicit);
              }
              final Boolean _tmpIsExplicit = _tmp_305 == null ? null : _tmp_305 != 0;
              final String _tmp_306;
              if (_cursor.isNull(_cursorIndexOfTitleScheduledMonetizationConfig)) {
                _tmp_306 = null;
              } else {
                _tmp_306 = _cursor.getString(_cursorIndexOfTitleScheduledMonetizationConfig);
              }
              final TitleScheduledMonetizationConfig _tmpTitleScheduledMonetizationConfig = __objectTypeConverter.fromStringTitleScheduledMonetizationConfig(_tmp_306);
              final String _tmp_307;
              if (_cursor.isNull(_cursorIndexOfChapterScheduledMonetizationConfig)) {
                _tmp_307 = null;
              } else {
                _tmp_307 = _cursor.getString(_cursorIndexOfChapterScheduledMonetizationConfig);
              }
              final ChapterScheduledMonetizationConfig _tmpChapterScheduledMonetizationConfig = __objectTypeConverter.fromStringChapterScheduledMonetizationConfig(_tmp_307);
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
              final Integer _tmp_308;
              if (_cursor.isNull(_cursorIndexOfSubscriberBundleEnabled)) {
                _tmp_308 = null;
              } else {
                _tmp_308 = _cursor.getInt(_cursorIndexOfSubscriberBundleEnabled);
              }
              final Boolean _tmpSubscriberBundleEnabled = _tmp_308 == null ? null : _tmp_308 != 0;
              final String _tmpKeyOf0;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKeyOf0 = null;
              } else {
                _tmpKeyOf0 = _cursor.getString(_cursorIndexOfId);
              }
              ArrayList<ImageAssetEntity> _tmpRelation0 = _tmpKeyOf0 == null ? null : _collection0.get(_tmpKeyOf0);
              if (_tmpRelation0 == null) {
                _tmpRelation0 = new ArrayList<ImageAssetEntity>();
              }
              _item = new TitleWithEssentialInfo(_tmpId,_tmpName,_tmpThumbnailImageId,_tmpNumOfChapters,_tmpStatus,_tmpLatestChapterPublished,_tmpLastUpdated,_tmpCommentThread,_tmpCommentCount,_tmpCommentTotalCount,_tmpAudienceList,_tmpDailyRank,_tmpAgeRating,_tmpEnableSmartZoom,_tmpBulkDiscountEnable,_tmpMonetizationModel,_tmpFirstChapterFirstPublishedDate,_tmpAllTimeRank,_tmpRead,_tmpPageReadCount,_tmpCoinOnlyListedCoinPrice,_tmpListedCoinPrice,_tmpTotalCoinOnlyChapters,_tmpTotalSubscriptionChapters,_tmpIsRemovedFromSale,_tmpReleaseFrequency,_tmpIsExplicit,_tmpTitleScheduledMonetizationConfig,_tmpChapterScheduledMonetizationConfig,_tmpMonetizationType,_tmpSubscriberAccessTimeInSecs,_tmpShareLink,_tmpSubscriberBundleEnabled,_tmpRelation0);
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
  public List<String> getAllTitleIds() {
    final String _sql = "SELECT id FROM title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public List<String> getAllTitleIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM title WHERE id in (");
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
  public Flow<String> getTitleStatus(final String id) {
    final String _sql = "SELECT status FROM title WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"title"}, new Callable<String>() {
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
  public Integer getReleaseFrequency(final String id) {
    final String _sql = "SELECT releaseFrequency FROM title WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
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

  @Override
  public Flow<List<TitleWithUpdateChapters>> getUpdatedTitles(final List<String> titleIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT s.*, (SELECT COUNT(c.id) FROM Chapter AS c WHERE c.titleId = s.titleId AND c.isNew = 1) AS num_of_new_chapters, (SELECT COUNT(c.id) FROM Chapter AS c WHERE c.titleId = s.titleId AND c.progress IS NULL) AS num_of_unread_chapters FROM SubscribedTitle AS s WHERE s.titleId IN (");
    final int _inputSize = titleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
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
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Chapter", "SubscribedTitle"}, new Callable<List<TitleWithUpdateChapters>>() {
      @Override
      @NonNull
      public List<TitleWithUpdateChapters> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
            final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
            final int _cursorIndexOfOpenedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "openedDate");
            final int _cursorIndexOfNum_of_new_chapters = CursorUtil.getColumnIndexOrThrow(_cursor, "num_of_new_chapters");
            final int _cursorIndexOfNum_of_unread_chapters = CursorUtil.getColumnIndexOrThrow(_cursor, "num_of_unread_chapters");
            final List<TitleWithUpdateChapters> _result = new ArrayList<TitleWithUpdateChapters>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TitleWithUpdateChapters _item;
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
              final int _tmpNum_of_new_chapters = _cursor.getInt(_cursorIndexOfNum_of_new_chapters);
              final int _tmpNum_of_unread_chapters = _cursor.getInt(_cursorIndexOfNum_of_unread_chapters);
              _item = new TitleWithUpdateChapters(_tmpSubscribedTitleEntity,_tmpNum_of_new_chapters,_tmpNum_of_unread_chapters);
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
  public List<String> getTitleIdsInLocalData() {
    final String _sql = "SELECT id FROM title ORDER BY latestChapterPublished DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public Flow<UpdateDetailEntity> getUpdateDetailEntity(final String titleId) {
    final String _sql = "\n        Select * \n        From title\n        Where title.id = ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[]{"title"}, new Callable<UpdateDetailEntity>() {
      @Override
      @Nullable
      public UpdateDetailEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfNumOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfChapters");
            final int _cursorIndexOfReleaseFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseFrequency");
            final int _cursorIndexOfLatestChapterPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestChapterPublished");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfAudienceList = CursorUtil.getColumnIndexOrThrow(_cursor, "audienceList");
            final int _cursorIndexOfDailyRank = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyRank");
            final int _cursorIndexOfMonetizationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "monetizationModel");
            final UpdateDetailEntity _result;
            if (_cursor.moveToFirst()) {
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
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final int _tmpNumOfChapters = _cursor.getInt(_cursorIndexOfNumOfChapters);
              final Integer _tmpReleaseFrequency;
              if (_cursor.isNull(_cursorIndexOfReleaseFrequency)) {
                _tmpReleaseFrequency = null;
              } else {
                _tmpReleaseFrequency = _cursor.getInt(_cursorIndexOfReleaseFrequency);
              }
              final Long _tmpLatestChapterPublishedDate;
              if (_cursor.isNull(_cursorIndexOfLatestChapterPublishedDate)) {
                _tmpLatestChapterPublishedDate = null;
              } else {
                _tmpLatestChapterPublishedDate = _cursor.getLong(_cursorIndexOfLatestChapterPublishedDate);
              }
              final long _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAudienceList)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAudienceList);
              }
              final List<String> _tmpAudienceList = __listTypeConverter.fromStringToListString(_tmp_1);
              final Long _tmpDailyRank;
              if (_cursor.isNull(_cursorIndexOfDailyRank)) {
                _tmpDailyRank = null;
              } else {
                _tmpDailyRank = _cursor.getLong(_cursorIndexOfDailyRank);
              }
              final String _tmpMonetizationModel;
              if (_cursor.isNull(_cursorIndexOfMonetizationModel)) {
                _tmpMonetizationModel = null;
              } else {
                _tmpMonetizationModel = _cursor.getString(_cursorIndexOfMonetizationModel);
              }
              _result = new UpdateDetailEntity(_tmpId,_tmpName,_tmpStatus,_tmpNumOfChapters,_tmpReleaseFrequency,_tmpLatestChapterPublishedDate,_tmpLastUpdated,_tmpAudienceList,_tmpDailyRank,_tmpMonetizationModel);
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
  public Flow<List<TitleWithUpdateChapters>> getUpdatedTitles() {
    final String _sql = "SELECT s.*, (SELECT COUNT(c.id) FROM Chapter AS c WHERE c.titleId = s.titleId AND c.isNew = 1) AS num_of_new_chapters, (SELECT COUNT(c.id) FROM Chapter AS c WHERE c.titleId = s.titleId AND c.progress IS NULL) AS num_of_unread_chapters FROM SubscribedTitle AS s ORDER BY s.addedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Chapter", "SubscribedTitle"}, new Callable<List<TitleWithUpdateChapters>>() {
      @Override
      @NonNull
      public List<TitleWithUpdateChapters> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfOpenedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "openedDate");
          final int _cursorIndexOfNum_of_new_chapters = CursorUtil.getColumnIndexOrThrow(_cursor, "num_of_new_chapters");
          final int _cursorIndexOfNum_of_unread_chapters = CursorUtil.getColumnIndexOrThrow(_cursor, "num_of_unread_chapters");
          final List<TitleWithUpdateChapters> _result = new ArrayList<TitleWithUpdateChapters>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TitleWithUpdateChapters _item;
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
            final int _tmpNum_of_new_chapters = _cursor.getInt(_cursorIndexOfNum_of_new_chapters);
            final int _tmpNum_of_unread_chapters = _cursor.getInt(_cursorIndexOfNum_of_unread_chapters);
            _item = new TitleWithUpdateChapters(_tmpSubscribedTitleEntity,_tmpNum_of_new_chapters,_tmpNum_of_unread_chapters);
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
  public Object insertDetailTitles(final List<DetailTitleEntity> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfDetailTitleEntity.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDetailTitles(final List<DetailTitleEntity> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfDetailTitleEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllCMSTitles(final List<CMSTitleEntity> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfCMSTitleEntity.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAllCMSTitles(final List<CMSTitleEntity> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfCMSTitleEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<CMSTitleEntity>> getAllTitlesCMS() {
    final String _sql = "SELECT * FROM cms_title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"cms_title"}, new Callable<List<CMSTitleEntity>>() {
      @Override
      @NonNull
      public List<CMSTitleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLatestChapterPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestChapterPublishedDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfNumOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfChapters");
          final int _cursorIndexOfReadingStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "readingStyle");
          final int _cursorIndexOfReadingDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "readingDirection");
          final List<CMSTitleEntity> _result = new ArrayList<CMSTitleEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CMSTitleEntity _item;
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
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Long _tmpLatestChapterPublishedDate;
            if (_cursor.isNull(_cursorIndexOfLatestChapterPublishedDate)) {
              _tmpLatestChapterPublishedDate = null;
            } else {
              _tmpLatestChapterPublishedDate = _cursor.getLong(_cursorIndexOfLatestChapterPublishedDate);
            }
            final long _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final int _tmpNumOfChapters = _cursor.getInt(_cursorIndexOfNumOfChapters);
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
            _item = new CMSTitleEntity(_tmpId,_tmpName,_tmpStatus,_tmpLatestChapterPublishedDate,_tmpLastUpdated,_tmpNumOfChapters,_tmpReadingStyle,_tmpReadingDirection);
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
  public Flow<List<CMSTitleEntity>> getTitlesCMS(final List<String> titleIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM cms_title Where id in (");
    final int _inputSize = titleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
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
    return CoroutinesRoom.createFlow(__db, false, new String[]{"cms_title"}, new Callable<List<CMSTitleEntity>>() {
      @Override
      @NonNull
      public List<CMSTitleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLatestChapterPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestChapterPublishedDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfNumOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfChapters");
          final int _cursorIndexOfReadingStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "readingStyle");
          final int _cursorIndexOfReadingDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "readingDirection");
          final List<CMSTitleEntity> _result = new ArrayList<CMSTitleEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CMSTitleEntity _item;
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
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Long _tmpLatestChapterPublishedDate;
            if (_cursor.isNull(_cursorIndexOfLatestChapterPublishedDate)) {
              _tmpLatestChapterPublishedDate = null;
            } else {
              _tmpLatestChapterPublishedDate = _cursor.getLong(_cursorIndexOfLatestChapterPublishedDate);
            }
            final long _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final int _tmpNumOfChapters = _cursor.getInt(_cursorIndexOfNumOfChapters);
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
            _item = new CMSTitleEntity(_tmpId,_tmpName,_tmpStatus,_tmpLatestChapterPublishedDate,_tmpLastUpdated,_tmpNumOfChapters,_tmpReadingStyle,_tmpReadingDirection);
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
  public Flow<List<String>> getAllTitlesCMSIds() {
    final String _sql = "SELECT id FROM cms_title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"cms_title"}, new Callable<List<String>>() {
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
  public Flow<List<TitleWithKeyGenres>> getFilteredTitles(final int sortOption, final List<String> styles, final List<String> unlockMethods, final List<String> status, final String search) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT *\n        FROM title\n        WHERE title.styleOrigin IN (");
    final int _inputSize = styles.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")\n        AND title.monetizationModel IN (");
    final int _inputSize_1 = unlockMethods.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")\n        AND title.status IN (");
    final int _inputSize_2 = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(")\n        AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = '' OR title.name LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%')\n        ORDER BY\n            CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 THEN title.name END ASC,\n            CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 THEN title.latestChapterPublished END DESC\n    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 4 + _inputSize + _inputSize_1 + _inputSize_2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : styles) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    for (String _item : unlockMethods) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    for (String _item : status) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, sortOption);
    _argIndex++;
    _statement.bindLong(_argIndex, sortOption);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[]{"TitleKeyGenre", "genre", "ImageAsset", "title"}, new Callable<List<TitleWithKeyGenres>>() {
      @Override
      @NonNull
      public List<TitleWithKeyGenres> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            __fetchRelationshipgenreAsGenreEntity_1(_collection0);
            __fetchRelationshiptitleKeyGenre_cross_refAsTitleKeyGenreCrossRef_1(_collection1);
            __fetchRelationshipImageAssetAsImageAssetEntity_1(_collection2);
            final List<TitleWithKeyGenres> _result = new ArrayList<TitleWithKeyGenres>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TitleWithKeyGenres _item;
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
              _item = new TitleWithKeyGenres(_tmpTitleEntity,_tmpRelation0,_tmpRelation1,_tmpRelation2);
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
  public Flow<List<CMSTitleEntity>> searchCmsTitles(final String search) {
    final String _sql = "\n        SELECT *\n        FROM cms_title\n        WHERE (? = '' OR cms_title.name LIKE '%' || ? || '%')\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"cms_title"}, new Callable<List<CMSTitleEntity>>() {
      @Override
      @NonNull
      public List<CMSTitleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLatestChapterPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestChapterPublishedDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfNumOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfChapters");
          final int _cursorIndexOfReadingStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "readingStyle");
          final int _cursorIndexOfReadingDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "readingDirection");
          final List<CMSTitleEntity> _result = new ArrayList<CMSTitleEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CMSTitleEntity _item;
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
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Long _tmpLatestChapterPublishedDate;
            if (_cursor.isNull(_cursorIndexOfLatestChapterPublishedDate)) {
              _tmpLatestChapterPublishedDate = null;
            } else {
              _tmpLatestChapterPublishedDate = _cursor.getLong(_cursorIndexOfLatestChapterPublishedDate);
            }
            final long _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final int _tmpNumOfChapters = _cursor.getInt(_cursorIndexOfNumOfChapters);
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
            _item = new CMSTitleEntity(_tmpId,_tmpName,_tmpStatus,_tmpLatestChapterPublishedDate,_tmpLastUpdated,_tmpNumOfChapters,_tmpReadingStyle,_tmpReadingDirection);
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
  public Flow<List<TitleWithKeyGenres>> searchBasicTitles(final List<String> ids, final String search) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT *\n        FROM title\n        WHERE title.id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and \n        (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = '' OR title.name LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%')\n    ");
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
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[]{"TitleKeyGenre", "genre", "ImageAsset", "title"}, new Callable<List<TitleWithKeyGenres>>() {
      @Override
      @NonNull
      public List<TitleWithKeyGenres> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            __fetchRelationshipgenreAsGenreEntity_1(_collection0);
            __fetchRelationshiptitleKeyGenre_cross_refAsTitleKeyGenreCrossRef_1(_collection1);
            __fetchRelationshipImageAssetAsImageAssetEntity_1(_collection2);
            final List<TitleWithKeyGenres> _result = new ArrayList<TitleWithKeyGenres>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TitleWithKeyGenres _item;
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
              _item = new TitleWithKeyGenres(_tmpTitleEntity,_tmpRelation0,_tmpRelation1,_tmpRelation2);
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
  public Flow<List<TitleWithKeyGenres>> getBasicTitles(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT *\n        FROM title\n        WHERE title.id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")\n    ");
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
    return CoroutinesRoom.createFlow(__db, true, new String[]{"TitleKeyGenre", "genre", "ImageAsset", "title"}, new Callable<List<TitleWithKeyGenres>>() {
      @Override
      @NonNull
      public List<TitleWithKeyGenres> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            __fetchRelationshipgenreAsGenreEntity_1(_collection0);
            __fetchRelationshiptitleKeyGenre_cross_refAsTitleKeyGenreCrossRef_1(_collection1);
            __fetchRelationshipImageAssetAsImageAssetEntity_1(_collection2);
            final List<TitleWithKeyGenres> _result = new ArrayList<TitleWithKeyGenres>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TitleWithKeyGenres _item;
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
              _item = new TitleWithKeyGenres(_tmpTitleEntity,_tmpRelation0,_tmpRelation1,_tmpRelation2);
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
  public Flow<List<TitleWithKeyGenres>> searchTitles(final String search) {
    final String _sql = "\n        SELECT *\n        FROM title\n        WHERE (? = '' OR title.name LIKE '%' || ? || '%')\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[]{"TitleKeyGenre", "genre", "ImageAsset", "title"}, new Callable<List<TitleWithKeyGenres>>() {
      @Override
      @NonNull
      public List<TitleWithKeyGenres> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            __fetchRelationshipgenreAsGenreEntity_1(_collection0);
            __fetchRelationshiptitleKeyGenre_cross_refAsTitleKeyGenreCrossRef_1(_collection1);
            __fetchRelationshipImageAssetAsImageAssetEntity_1(_collection2);
            final List<TitleWithKeyGenres> _result = new ArrayList<TitleWithKeyGenres>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TitleWithKeyGenres _item;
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
              _item = new TitleWithKeyGenres(_tmpTitleEntity,_tmpRelation0,_tmpRelation1,_tmpRelation2);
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
  public Flow<List<TitleSocialStatsWithGenres>> searchGenreTitles(final String search, final List<String> genreIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT title.*\n        FROM title\n        JOIN era_genre ON era_genre.title_id = title.id\n        WHERE (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = '' OR title.name LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%')\n        AND EXISTS (\n            SELECT 1\n            FROM genre\n            WHERE genre.id IN (");
    final int _inputSize = genreIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")\n            AND era_genre.genre = genre.name\n        )\n        ORDER BY era_genre.ranking ASC\n    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    for (String _item : genreIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, true, new String[]{"genre", "TitleKeyGenre", "title", "era_genre"}, new Callable<List<TitleSocialStatsWithGenres>>() {
      @Override
      @NonNull
      public List<TitleSocialStatsWithGenres> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfNumOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfChapters");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfLatestChapterPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestChapterPublished");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            final int _cursorIndexOfPageReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageReadCount");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
            final int _cursorIndexOfSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
            final int _cursorIndexOfRealTimeRead = CursorUtil.getColumnIndexOrThrow(_cursor, "realTimeRead");
            final int _cursorIndexOfReleaseFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseFrequency");
            final int _cursorIndexOfAudienceList = CursorUtil.getColumnIndexOrThrow(_cursor, "audienceList");
            final int _cursorIndexOfDailyRank = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyRank");
            final int _cursorIndexOfMonetizationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "monetizationModel");
            final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRating");
            final int _cursorIndexOfEnableSmartZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "enableSmartZoom");
            final int _cursorIndexOfBulkDiscountEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "bulkDiscountEnable");
            final int _cursorIndexOfFirstChapterFirstPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstChapterFirstPublished");
            final int _cursorIndexOfCoinOnlyListedCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "coinOnlyListedCoinPrice");
            final int _cursorIndexOfListedCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "listedCoinPrice");
            final int _cursorIndexOfTotalCoinOnlyChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCoinOnlyChapters");
            final int _cursorIndexOfTotalSubscriptionChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSubscriptionChapters");
            final int _cursorIndexOfIsExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExplicit");
            final int _cursorIndexOfNewReaderOfferEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "newReaderOfferEnable");
            final int _cursorIndexOfNewReaderOfferStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newReaderOfferStartDate");
            final int _cursorIndexOfNewReaderOfferEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newReaderOfferEndDate");
            final int _cursorIndexOfSubscriberBundleEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberBundleEnabled");
            final int _cursorIndexOfSubscriberAccessTimeInSecs = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberAccessTimeInSecs");
            final int _cursorIndexOfTitleScheduledMonetizationConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "titleScheduledMonetizationConfig");
            final int _cursorIndexOfChapterScheduledMonetizationConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterScheduledMonetizationConfig");
            final int _cursorIndexOfMonetizationType = CursorUtil.getColumnIndexOrThrow(_cursor, "monetizationType");
            final int _cursorIndexOfAllTimeRank = CursorUtil.getColumnIndexOrThrow(_cursor, "allTimeRank");
            final int _cursorIndexOfStyleOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "styleOrigin");
            final ArrayMap<String, ArrayList<GenreEntity>> _collection0 = new ArrayMap<String, ArrayList<GenreEntity>>();
            final ArrayMap<String, ArrayList<TitleKeyGenreCrossRef>> _collection1 = new ArrayMap<String, ArrayList<TitleKeyGenreCrossRef>>();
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
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipgenreAsGenreEntity_1(_collection0);
            __fetchRelationshiptitleKeyGenre_cross_refAsTitleKeyGenreCrossRef_1(_collection1);
            final List<TitleSocialStatsWithGenres> _result = new ArrayList<TitleSocialStatsWithGenres>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TitleSocialStatsWithGenres _item;
              final TitleWithSocialStatsEntity _tmpTitleWithSocialStatsEntity;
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
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final Integer _tmpNumOfChapters;
              if (_cursor.isNull(_cursorIndexOfNumOfChapters)) {
                _tmpNumOfChapters = null;
              } else {
                _tmpNumOfChapters = _cursor.getInt(_cursorIndexOfNumOfChapters);
              }
              final Long _tmpLastUpdated;
              if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                _tmpLastUpdated = null;
              } else {
                _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
              }
              final Long _tmpLatestChapterPublishedDate;
              if (_cursor.isNull(_cursorIndexOfLatestChapterPublishedDate)) {
                _tmpLatestChapterPublishedDate = null;
              } else {
                _tmpLatestChapterPublishedDate = _cursor.getLong(_cursorIndexOfLatestChapterPublishedDate);
              }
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
              final Integer _tmpReleaseFrequency;
              if (_cursor.isNull(_cursorIndexOfReleaseFrequency)) {
                _tmpReleaseFrequency = null;
              } else {
                _tmpReleaseFrequency = _cursor.getInt(_cursorIndexOfReleaseFrequency);
              }
              final String _tmp_101;
              if (_cursor.isNull(_cursorIndexOfAudienceList)) {
                _tmp_101 = null;
              } else {
                _tmp_101 = _cursor.getString(_cursorIndexOfAudienceList);
              }
              final List<String> _tmpAudienceList = __listTypeConverter.fromStringToListString(_tmp_101);
              final Long _tmpDailyRank;
              if (_cursor.isNull(_cursorIndexOfDailyRank)) {
                _tmpDailyRank = null;
              } else {
                _tmpDailyRank = _cursor.getLong(_cursorIndexOfDailyRank);
              }
              final String _tmpMonetizationModel;
              if (_cursor.isNull(_cursorIndexOfMonetizationModel)) {
                _tmpMonetizationModel = null;
              } else {
                _tmpMonetizationModel = _cursor.getString(_cursorIndexOfMonetizationModel);
              }
              final String _tmpAgeRating;
              if (_cursor.isNull(_cursorIndexOfAgeRating)) {
                _tmpAgeRating = null;
              } else {
                _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
              }
              final Integer _tmp_102;
              if (_cursor.isNull(_cursorIndexOfEnableSmartZoom)) {
                _tmp_102 = null;
              } else {
                _tmp_102 = _cursor.getInt(_cursorIndexOfEnableSmartZoom);
              }
              final Boolean _tmpEnableSmartZoom = _tmp_102 == null ? null : _tmp_102 != 0;
              final Integer _tmp_103;
              if (_cursor.isNull(_cursorIndexOfBulkDiscountEnable)) {
                _tmp_103 = null;
              } else {
                _tmp_103 = _cursor.getInt(_cursorIndexOfBulkDiscountEnable);
              }
              final Boolean _tmpBulkDiscountEnable = _tmp_103 == null ? null : _tmp_103 != 0;
              final Long _tmpFirstChapterFirstPublishedDate;
              if (_cursor.isNull(_cursorIndexOfFirstChapterFirstPublishedDate)) {
                _tmpFirstChapterFirstPublishedDate = null;
              } else {
                _tmpFirstChapterFirstPublishedDate = _cursor.getLong(_cursorIndexOfFirstChapterFirstPublishedDate);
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
              final Integer _tmp_104;
              if (_cursor.isNull(_cursorIndexOfIsExplicit)) {
                _tmp_104 = null;
              } else {
                _tmp_104 = _cursor.getInt(_cursorIndexOfIsExplicit);
              }
              final Boolean _tmpIsExplicit = _tmp_104 == null ? null : _tmp_104 != 0;
              final Integer _tmp_105;
              if (_cursor.isNull(_cursorIndexOfNewReaderOfferEnable)) {
                _tmp_105 = null;
              } else {
                _tmp_105 = _cursor.getInt(_cursorIndexOfNewReaderOfferEnable);
              }
              final Boolean _tmpNewReaderOfferEnable = _tmp_105 == null ? null : _tmp_105 != 0;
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
              final Integer _tmp_106;
              if (_cursor.isNull(_cursorIndexOfSubscriberBundleEnabled)) {
                _tmp_106 = null;
              } else {
                _tmp_106 = _cursor.getInt(_cursorIndexOfSubscriberBundleEnabled);
              }
              final Boolean _tmpSubscriberBundleEnabled = _tmp_106 == null ? null : _tmp_106 != 0;
              final Long _tmpSubscriberAccessTimeInSecs;
              if (_cursor.isNull(_cursorIndexOfSubscriberAccessTimeInSecs)) {
                _tmpSubscriberAccessTimeInSecs = null;
              } else {
                _tmpSubscriberAccessTimeInSecs = _cursor.getLong(_cursorIndexOfSubscriberAccessTimeInSecs);
              }
              final String _tmp_107;
              if (_cursor.isNull(_cursorIndexOfTitleScheduledMonetizationConfig)) {
                _tmp_107 = null;
              } else {
                _tmp_107 = _cursor.getString(_cursorIndexOfTitleScheduledMonetizationConfig);
              }
              final TitleScheduledMonetizationConfig _tmpTitleScheduledMonetizationConfig = __objectTypeConverter.fromStringTitleScheduledMonetizationConfig(_tmp_107);
              final String _tmp_108;
              if (_cursor.isNull(_cursorIndexOfChapterScheduledMonetizationConfig)) {
                _tmp_108 = null;
              } else {
                _tmp_108 = _cursor.getString(_cursorIndexOfChapterScheduledMonetizationConfig);
              }
              final ChapterScheduledMonetizationConfig _tmpChapterScheduledMonetizationConfig = __objectTypeConverter.fromStringChapterScheduledMonetizationConfig(_tmp_108);
              final String _tmpMonetizationType;
              if (_cursor.isNull(_cursorIndexOfMonetizationType)) {
                _tmpMonetizationType = null;
              } else {
                _tmpMonetizationType = _cursor.getString(_cursorIndexOfMonetizationType);
              }
              final Long _tmpAllTimeRank;
              if (_cursor.isNull(_cursorIndexOfAllTimeRank)) {
                _tmpAllTimeRank = null;
              } else {
                _tmpAllTimeRank = _cursor.getLong(_cursorIndexOfAllTimeRank);
              }
              final String _tmpStyleOrigin;
              if (_cursor.isNull(_cursorIndexOfStyleOrigin)) {
                _tmpStyleOrigin = null;
              } else {
                _tmpStyleOrigin = _cursor.getString(_cursorIndexOfStyleOrigin);
              }
              _tmpTitleWithSocialStatsEntity = new TitleWithSocialStatsEntity(_tmpId,_tmpName,_tmpStatus,_tmpNumOfChapters,_tmpLastUpdated,_tmpLatestChapterPublishedDate,_tmpRead,_tmpPageReadCount,_tmpLiked,_tmpSubscribed,_tmpRealTimeRead,_tmpReleaseFrequency,_tmpAudienceList,_tmpDailyRank,_tmpMonetizationModel,_tmpAgeRating,_tmpEnableSmartZoom,_tmpBulkDiscountEnable,_tmpFirstChapterFirstPublishedDate,_tmpCoinOnlyListedCoinPrice,_tmpListedCoinPrice,_tmpTotalCoinOnlyChapters,_tmpTotalSubscriptionChapters,_tmpIsExplicit,_tmpNewReaderOfferEnable,_tmpNewReaderOfferStartDate,_tmpNewReaderOfferEndDate,_tmpSubscriberBundleEnabled,_tmpSubscriberAccessTimeInSecs,_tmpTitleScheduledMonetizationConfig,_tmpChapterScheduledMonetizationConfig,_tmpMonetizationType,_tmpAllTimeRank,_tmpStyleOrigin);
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
              _item = new TitleSocialStatsWithGenres(_tmpTitleWithSocialStatsEntity,_tmpRelation0,_tmpRelation1);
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
  public Flow<List<TitleSocialStatsWithGenres>> getTitlesByGenre(final int sortOption, final List<String> titleIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT title.*\n        FROM title\n        WHERE title.id IN (");
    final int _inputSize = titleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")\n        ORDER BY\n            CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 THEN title.name END ASC,\n            CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 THEN title.latestChapterPublished END DESC\n    ");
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
    _statement.bindLong(_argIndex, sortOption);
    _argIndex++;
    _statement.bindLong(_argIndex, sortOption);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[]{"genre", "TitleKeyGenre", "title"}, new Callable<List<TitleSocialStatsWithGenres>>() {
      @Override
      @NonNull
      public List<TitleSocialStatsWithGenres> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfNumOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfChapters");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfLatestChapterPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestChapterPublished");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            final int _cursorIndexOfPageReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageReadCount");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
            final int _cursorIndexOfSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
            final int _cursorIndexOfRealTimeRead = CursorUtil.getColumnIndexOrThrow(_cursor, "realTimeRead");
            final int _cursorIndexOfReleaseFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseFrequency");
            final int _cursorIndexOfAudienceList = CursorUtil.getColumnIndexOrThrow(_cursor, "audienceList");
            final int _cursorIndexOfDailyRank = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyRank");
            final int _cursorIndexOfMonetizationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "monetizationModel");
            final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRating");
            final int _cursorIndexOfEnableSmartZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "enableSmartZoom");
            final int _cursorIndexOfBulkDiscountEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "bulkDiscountEnable");
            final int _cursorIndexOfFirstChapterFirstPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstChapterFirstPublished");
            final int _cursorIndexOfCoinOnlyListedCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "coinOnlyListedCoinPrice");
            final int _cursorIndexOfListedCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "listedCoinPrice");
            final int _cursorIndexOfTotalCoinOnlyChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCoinOnlyChapters");
            final int _cursorIndexOfTotalSubscriptionChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSubscriptionChapters");
            final int _cursorIndexOfIsExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExplicit");
            final int _cursorIndexOfNewReaderOfferEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "newReaderOfferEnable");
            final int _cursorIndexOfNewReaderOfferStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newReaderOfferStartDate");
            final int _cursorIndexOfNewReaderOfferEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newReaderOfferEndDate");
            final int _cursorIndexOfSubscriberBundleEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberBundleEnabled");
            final int _cursorIndexOfSubscriberAccessTimeInSecs = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberAccessTimeInSecs");
            final int _cursorIndexOfTitleScheduledMonetizationConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "titleScheduledMonetizationConfig");
            final int _cursorIndexOfChapterScheduledMonetizationConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterScheduledMonetizationConfig");
            final int _cursorIndexOfMonetizationType = CursorUtil.getColumnIndexOrThrow(_cursor, "monetizationType");
            final int _cursorIndexOfAllTimeRank = CursorUtil.getColumnIndexOrThrow(_cursor, "allTimeRank");
            final int _cursorIndexOfStyleOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "styleOrigin");
            final ArrayMap<String, ArrayList<GenreEntity>> _collection0 = new ArrayMap<String, ArrayList<GenreEntity>>();
            final ArrayMap<String, ArrayList<TitleKeyGenreCrossRef>> _collection1 = new ArrayMap<String, ArrayList<TitleKeyGenreCrossRef>>();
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
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipgenreAsGenreEntity_1(_collection0);
            __fetchRelationshiptitleKeyGenre_cross_refAsTitleKeyGenreCrossRef_1(_collection1);
            final List<TitleSocialStatsWithGenres> _result = new ArrayList<TitleSocialStatsWithGenres>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TitleSocialStatsWithGenres _item;
              final TitleWithSocialStatsEntity _tmpTitleWithSocialStatsEntity;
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
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final Integer _tmpNumOfChapters;
              if (_cursor.isNull(_cursorIndexOfNumOfChapters)) {
                _tmpNumOfChapters = null;
              } else {
                _tmpNumOfChapters = _cursor.getInt(_cursorIndexOfNumOfChapters);
              }
              final Long _tmpLastUpdated;
              if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                _tmpLastUpdated = null;
              } else {
                _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
              }
              final Long _tmpLatestChapterPublishedDate;
              if (_cursor.isNull(_cursorIndexOfLatestChapterPublishedDate)) {
                _tmpLatestChapterPublishedDate = null;
              } else {
                _tmpLatestChapterPublishedDate = _cursor.getLong(_cursorIndexOfLatestChapterPublishedDate);
              }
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
              final Integer _tmpReleaseFrequency;
              if (_cursor.isNull(_cursorIndexOfReleaseFrequency)) {
                _tmpReleaseFrequency = null;
              } else {
                _tmpReleaseFrequency = _cursor.getInt(_cursorIndexOfReleaseFrequency);
              }
              final String _tmp_101;
              if (_cursor.isNull(_cursorIndexOfAudienceList)) {
                _tmp_101 = null;
              } else {
                _tmp_101 = _cursor.getString(_cursorIndexOfAudienceList);
              }
              final List<String> _tmpAudienceList = __listTypeConverter.fromStringToListString(_tmp_101);
              final Long _tmpDailyRank;
              if (_cursor.isNull(_cursorIndexOfDailyRank)) {
                _tmpDailyRank = null;
              } else {
                _tmpDailyRank = _cursor.getLong(_cursorIndexOfDailyRank);
              }
              final String _tmpMonetizationModel;
              if (_cursor.isNull(_cursorIndexOfMonetizationModel)) {
                _tmpMonetizationModel = null;
              } else {
                _tmpMonetizationModel = _cursor.getString(_cursorIndexOfMonetizationModel);
              }
              final String _tmpAgeRating;
              if (_cursor.isNull(_cursorIndexOfAgeRating)) {
                _tmpAgeRating = null;
              } else {
                _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
              }
              final Integer _tmp_102;
              if (_cursor.isNull(_cursorIndexOfEnableSmartZoom)) {
                _tmp_102 = null;
              } else {
                _tmp_102 = _cursor.getInt(_cursorIndexOfEnableSmartZoom);
              }
              final Boolean _tmpEnableSmartZoom = _tmp_102 == null ? null : _tmp_102 != 0;
              final Integer _tmp_103;
              if (_cursor.isNull(_cursorIndexOfBulkDiscountEnable)) {
                _tmp_103 = null;
              } else {
                _tmp_103 = _cursor.getInt(_cursorIndexOfBulkDiscountEnable);
              }
              final Boolean _tmpBulkDiscountEnable = _tmp_103 == null ? null : _tmp_103 != 0;
              final Long _tmpFirstChapterFirstPublishedDate;
              if (_cursor.isNull(_cursorIndexOfFirstChapterFirstPublishedDate)) {
                _tmpFirstChapterFirstPublishedDate = null;
              } else {
                _tmpFirstChapterFirstPublishedDate = _cursor.getLong(_cursorIndexOfFirstChapterFirstPublishedDate);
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
              final Integer _tmp_104;
              if (_cursor.isNull(_cursorIndexOfIsExplicit)) {
                _tmp_104 = null;
              } else {
                _tmp_104 = _cursor.getInt(_cursorIndexOfIsExplicit);
              }
              final Boolean _tmpIsExplicit = _tmp_104 == null ? null : _tmp_104 != 0;
              final Integer _tmp_105;
              if (_cursor.isNull(_cursorIndexOfNewReaderOfferEnable)) {
                _tmp_105 = null;
              } else {
                _tmp_105 = _cursor.getInt(_cursorIndexOfNewReaderOfferEnable);
              }
              final Boolean _tmpNewReaderOfferEnable = _tmp_105 == null ? null : _tmp_105 != 0;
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
              final Integer _tmp_106;
              if (_cursor.isNull(_cursorIndexOfSubscriberBundleEnabled)) {
                _tmp_106 = null;
              } else {
                _tmp_106 = _cursor.getInt(_cursorIndexOfSubscriberBundleEnabled);
              }
              final Boolean _tmpSubscriberBundleEnabled = _tmp_106 == null ? null : _tmp_106 != 0;
              final Long _tmpSubscriberAccessTimeInSecs;
              if (_cursor.isNull(_cursorIndexOfSubscriberAccessTimeInSecs)) {
                _tmpSubscriberAccessTimeInSecs = null;
              } else {
                _tmpSubscriberAccessTimeInSecs = _cursor.getLong(_cursorIndexOfSubscriberAccessTimeInSecs);
              }
              final String _tmp_107;
              if (_cursor.isNull(_cursorIndexOfTitleScheduledMonetizationConfig)) {
                _tmp_107 = null;
              } else {
                _tmp_107 = _cursor.getString(_cursorIndexOfTitleScheduledMonetizationConfig);
              }
              final TitleScheduledMonetizationConfig _tmpTitleScheduledMonetizationConfig = __objectTypeConverter.fromStringTitleScheduledMonetizationConfig(_tmp_107);
              final String _tmp_108;
              if (_cursor.isNull(_cursorIndexOfChapterScheduledMonetizationConfig)) {
                _tmp_108 = null;
              } else {
                _tmp_108 = _cursor.getString(_cursorIndexOfChapterScheduledMonetizationConfig);
              }
              final ChapterScheduledMonetizationConfig _tmpChapterScheduledMonetizationConfig = __objectTypeConverter.fromStringChapterScheduledMonetizationConfig(_tmp_108);
              final String _tmpMonetizationType;
              if (_cursor.isNull(_cursorIndexOfMonetizationType)) {
                _tmpMonetizationType = null;
              } else {
                _tmpMonetizationType = _cursor.getString(_cursorIndexOfMonetizationType);
              }
              final Long _tmpAllTimeRank;
              if (_cursor.isNull(_cursorIndexOfAllTimeRank)) {
                _tmpAllTimeRank = null;
              } else {
                _tmpAllTimeRank = _cursor.getLong(_cursorIndexOfAllTimeRank);
              }
              final String _tmpStyleOrigin;
              if (_cursor.isNull(_cursorIndexOfStyleOrigin)) {
                _tmpStyleOrigin = null;
              } else {
                _tmpStyleOrigin = _cursor.getString(_cursorIndexOfStyleOrigin);
              }
              _tmpTitleWithSocialStatsEntity = new TitleWithSocialStatsEntity(_tmpId,_tmpName,_tmpStatus,_tmpNumOfChapters,_tmpLastUpdated,_tmpLatestChapterPublishedDate,_tmpRead,_tmpPageReadCount,_tmpLiked,_tmpSubscribed,_tmpRealTimeRead,_tmpReleaseFrequency,_tmpAudienceList,_tmpDailyRank,_tmpMonetizationModel,_tmpAgeRating,_tmpEnableSmartZoom,_tmpBulkDiscountEnable,_tmpFirstChapterFirstPublishedDate,_tmpCoinOnlyListedCoinPrice,_tmpListedCoinPrice,_tmpTotalCoinOnlyChapters,_tmpTotalSubscriptionChapters,_tmpIsExplicit,_tmpNewReaderOfferEnable,_tmpNewReaderOfferStartDate,_tmpNewReaderOfferEndDate,_tmpSubscriberBundleEnabled,_tmpSubscriberAccessTimeInSecs,_tmpTitleScheduledMonetizationConfig,_tmpChapterScheduledMonetizationConfig,_tmpMonetizationType,_tmpAllTimeRank,_tmpStyleOrigin);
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
              _item = new TitleSocialStatsWithGenres(_tmpTitleWithSocialStatsEntity,_tmpRelation0,_tmpRelation1);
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
  public Flow<TitleEntity> getViewerTitle(final String id) {
    final String _sql = "\n        SELECT *\n            FROM title\n        Where id = ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"title"}, new Callable<TitleEntity>() {
      @Override
      @Nullable
      public TitleEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final TitleEntity _result;
          if (_cursor.moveToFirst()) {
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
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final LoadableImageEntity _tmpThumbnail = __objectTypeConverter.fromStringLoadableImage(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBanner);
            }
            final LoadableImageEntity _tmpBanner = __objectTypeConverter.fromStringLoadableImage(_tmp_2);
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
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSummary);
            }
            final List<String> _tmpSummary = __listTypeConverter.fromStringToListString(_tmp_3);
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
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRichGraphicLogotypeBanner)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRichGraphicLogotypeBanner);
            }
            final RichGraphicLogotypeBannerEntity _tmpRichGraphicLogotypeBanner = __objectTypeConverter.fromStringRichGraphicLogotypeBanner(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOtherFacts)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOtherFacts);
            }
            final List<OtherFactEntity> _tmpOtherFacts = __listTypeConverter.fromStringToListOtherFact(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfArtworks)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfArtworks);
            }
            final List<ArtworkEntity> _tmpArtworks = __listTypeConverter.fromStringToListArtwork(_tmp_6);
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
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAlias);
            }
            final List<String> _tmpAlias = __listTypeConverter.fromStringToListString(_tmp_7);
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
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEnableSafeArea)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfEnableSafeArea);
            }
            final Boolean _tmpEnableSafeArea = _tmp_8 == null ? null : _tmp_8 != 0;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfEnableSmartZoom)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfEnableSmartZoom);
            }
            final Boolean _tmpEnableSmartZoom = _tmp_9 == null ? null : _tmp_9 != 0;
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
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBulkDiscountEnable)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfBulkDiscountEnable);
            }
            final Boolean _tmpBulkDiscountEnable = _tmp_10 == null ? null : _tmp_10 != 0;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAudienceList)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfAudienceList);
            }
            final List<String> _tmpAudienceList = __listTypeConverter.fromStringToListString(_tmp_11);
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
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfComingSoonChapterStats)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfComingSoonChapterStats);
            }
            final ComingSoonChapterStatsEntity _tmpComingSoonChapterStats = __objectTypeConverter.fromStringComingSoonChapterStats(_tmp_12);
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
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfIsRemovedFromSale)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsRemovedFromSale);
            }
            final Boolean _tmpIsRemovedFromSale = _tmp_13 == null ? null : _tmp_13 != 0;
            final Long _tmpDailyReadCount;
            if (_cursor.isNull(_cursorIndexOfDailyReadCount)) {
              _tmpDailyReadCount = null;
            } else {
              _tmpDailyReadCount = _cursor.getLong(_cursorIndexOfDailyReadCount);
            }
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfIsExplicit)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsExplicit);
            }
            final Boolean _tmpIsExplicit = _tmp_14 == null ? null : _tmp_14 != 0;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfTitleScheduledMonetizationConfig)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfTitleScheduledMonetizationConfig);
            }
            final TitleScheduledMonetizationConfig _tmpTitleScheduledMonetizationConfig = __objectTypeConverter.fromStringTitleScheduledMonetizationConfig(_tmp_15);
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
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfNewReaderOfferEnable)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfNewReaderOfferEnable);
            }
            final Boolean _tmpNewReaderOfferEnable = _tmp_16 == null ? null : _tmp_16 != 0;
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
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfSubscriberBundleEnabled)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfSubscriberBundleEnabled);
            }
            final Boolean _tmpSubscriberBundleEnabled = _tmp_17 == null ? null : _tmp_17 != 0;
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
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfArtworksBookCoversId)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfArtworksBookCoversId);
            }
            final List<String> _tmpArtworksBookCoversId = __listTypeConverter.fromStringToListString(_tmp_18);
            final String _tmpOriginalLanguage;
            if (_cursor.isNull(_cursorIndexOfOriginalLanguage)) {
              _tmpOriginalLanguage = null;
            } else {
              _tmpOriginalLanguage = _cursor.getString(_cursorIndexOfOriginalLanguage);
            }
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfIsINKRLocalized)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfIsINKRLocalized);
            }
            final Boolean _tmpIsINKRLocalized = _tmp_19 == null ? null : _tmp_19 != 0;
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfIsSimulpub)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfIsSimulpub);
            }
            final Boolean _tmpIsSimulpub = _tmp_20 == null ? null : _tmp_20 != 0;
            final String _tmpScheduleType;
            if (_cursor.isNull(_cursorIndexOfScheduleType)) {
              _tmpScheduleType = null;
            } else {
              _tmpScheduleType = _cursor.getString(_cursorIndexOfScheduleType);
            }
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfScheduleAutoConfig)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfScheduleAutoConfig);
            }
            final TitleScheduleAutoConfig _tmpScheduleAutoConfig = __objectTypeConverter.fromStringTitleScheduleAutoConfig(_tmp_21);
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfScheduleDisplay)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfScheduleDisplay);
            }
            final TitleScheduleDisplay _tmpScheduleDisplay = __objectTypeConverter.fromStringTitleScheduleDisplay(_tmp_22);
            final Integer _tmpNoOfPublishedChaptersLast7Days;
            if (_cursor.isNull(_cursorIndexOfNoOfPublishedChaptersLast7Days)) {
              _tmpNoOfPublishedChaptersLast7Days = null;
            } else {
              _tmpNoOfPublishedChaptersLast7Days = _cursor.getInt(_cursorIndexOfNoOfPublishedChaptersLast7Days);
            }
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfIsAvailable)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfIsAvailable);
            }
            final Boolean _tmpIsAvailable = _tmp_23 == null ? null : _tmp_23 != 0;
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
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfChapterScheduledMonetizationConfig)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfChapterScheduledMonetizationConfig);
            }
            final ChapterScheduledMonetizationConfig _tmpChapterScheduledMonetizationConfig = __objectTypeConverter.fromStringChapterScheduledMonetizationConfig(_tmp_24);
            _result = new TitleEntity(_tmpId,_tmpName,_tmpThumbnail,_tmpBanner,_tmpNumOfChapters,_tmpDescription,_tmpSummary,_tmpStatus,_tmpReadingStyle,_tmpReadingDirection,_tmpLatestChapterPublishedDate,_tmpFirstChapterFirstPublishedDate,_tmpReleaseFrequency,_tmpLastUpdated,_tmpRichGraphicLogotypeBanner,_tmpOtherFacts,_tmpArtworks,_tmpRead,_tmpPageReadCount,_tmpLiked,_tmpSubscribed,_tmpRealTimeRead,_tmpAlias,_tmpAgeRating,_tmpStyleOrigin,_tmpColor,_tmpOriginMedia,_tmpPublishedDate,_tmpMonetizationModel,_tmpEnableSafeArea,_tmpEnableSmartZoom,_tmpPagesReadBeforeFullscreenAds,_tmpCommentThread,_tmpCommentCount,_tmpCommentTotalCount,_tmpBulkDiscountEnable,_tmpAudienceList,_tmpDailyRank,_tmpAllTimeRank,_tmpNearestSchedulePublishChapterDate,_tmpComingSoonChapterStats,_tmpCoinPerChapter,_tmpCoinOnlyListedCoinPrice,_tmpListedCoinPrice,_tmpTotalCoinOnlyChapters,_tmpTotalSubscriptionChapters,_tmpIsRemovedFromSale,_tmpDailyReadCount,_tmpIsExplicit,_tmpTitleScheduledMonetizationConfig,_tmpMonetizationType,_tmpSubscriberAccessTimeInSecs,_tmpShareLink,_tmpNewReaderOfferEnable,_tmpNewReaderOfferStartDate,_tmpNewReaderOfferEndDate,_tmpSubscriberBundleEnabled,_tmpDefaultBookCoverId,_tmpThumbnailImageId,_tmpSquareThumbnailImageId,_tmpArtworksBookCoversId,_tmpOriginalLanguage,_tmpIsINKRLocalized,_tmpIsSimulpub,_tmpScheduleType,_tmpScheduleAutoConfig,_tmpScheduleDisplay,_tmpNoOfPublishedChaptersLast7Days,_tmpIsAvailable,_tmpLogotypeCharacterImageId,_tmpLogotypeLogotypeImageId,_tmpLogotypeBgColor,_tmpLogotypeTextColor,_tmpChapterScheduledMonetizationConfig);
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
  public Object insertViewerTitle(final ViewerTitleEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfViewerTitleEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateViewerTitle(final ViewerTitleEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfViewerTitleEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllTitleWithSocialStats(final List<TitleWithSocialStatsEntity> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfTitleWithSocialStatsEntity.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTitleWithSocialStats(final List<TitleWithSocialStatsEntity> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfTitleWithSocialStatsEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertTitlesLatestChapterPublishedDate(final List<TitleWithLatestChapterPublishedDate> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfTitleWithLatestChapterPublishedDate.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTitlesLatestChapterPublishedDate(final List<TitleWithLatestChapterPublishedDate> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfTitleWithLatestChapterPublishedDate.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllEssentialTitles(final List<EssentialTitleEntity> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfEssentialTitleEntity.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAllEssentialTitles(final List<EssentialTitleEntity> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfEssentialTitleEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllBannerTitles(final List<BannerTitleEntity> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfBannerTitleEntity.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAllBannerTitles(final List<BannerTitleEntity> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfBannerTitleEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCommentCount(final int commentCount, final int commentTotalCount, final String titleId, final String threadOID, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommentCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, commentCount);
        _argIndex++;
        _stmt.bindLong(_argIndex, commentTotalCount);
        _argIndex++;
        if (titleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, titleId);
        }
        _argIndex++;
        if (threadOID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, threadOID);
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

  @Override
  public Flow<List<TitleWithChapters>> getTitlesWithChapters(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM title WHERE id IN (");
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
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Chapter", "title"}, new Callable<List<TitleWithChapters>>() {
      @Override
      @NonNull
      public List<TitleWithChapters> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final ArrayMap<String, ArrayList<ChapterEntity>> _collection0 = new ArrayMap<String, ArrayList<ChapterEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey0;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey0 = null;
              } else {
                _tmpKey0 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey0 != null && !_collection0.containsKey(_tmpKey0)) {
                _collection0.put(_tmpKey0, new ArrayList<ChapterEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipchaptersAsChapterEntity_1(_collection0);
            final List<TitleWithChapters> _result = new ArrayList<TitleWithChapters>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TitleWithChapters _item;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpKeyOf0;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKeyOf0 = null;
              } else {
                _tmpKeyOf0 = _cursor.getString(_cursorIndexOfId);
              }
              ArrayList<ChapterEntity> _tmpRelation0 = _tmpKeyOf0 == null ? null : _collection0.get(_tmpKeyOf0);
              if (_tmpRelation0 == null) {
                _tmpRelation0 = new ArrayList<ChapterEntity>();
              }
              _item = new TitleWithChapters(_tmpId,_tmpRelation0);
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
  public Flow<List<TitleWithGenres>> getTitlesWithGenres(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM title WHERE id IN (");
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
    return CoroutinesRoom.createFlow(__db, true, new String[]{"TitleKeyGenre", "genre", "title"}, new Callable<List<TitleWithGenres>>() {
      @Override
      @NonNull
      public List<TitleWithGenres> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final ArrayMap<String, ArrayList<GenreEntity>> _collection0 = new ArrayMap<String, ArrayList<GenreEntity>>();
            final ArrayMap<String, ArrayList<TitleKeyGenreCrossRef>> _collection1 = new ArrayMap<String, ArrayList<TitleKeyGenreCrossRef>>();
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
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipgenreAsGenreEntity_2(_collection0);
            __fetchRelationshiptitleKeyGenre_cross_refAsTitleKeyGenreCrossRef(_collection1);
            final List<TitleWithGenres> _result = new ArrayList<TitleWithGenres>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TitleWithGenres _item;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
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
              _item = new TitleWithGenres(_tmpId,_tmpRelation0,_tmpRelation1);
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
  public Flow<List<TitleWithCredits>> getTitlesWithCredits(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM title WHERE id IN (");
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
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Credit", "Creator", "title"}, new Callable<List<TitleWithCredits>>() {
      @Override
      @NonNull
      public List<TitleWithCredits> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final ArrayMap<String, ArrayList<CreatorEntity>> _collection0 = new ArrayMap<String, ArrayList<CreatorEntity>>();
            final ArrayMap<String, ArrayList<CreditCrossRef>> _collection1 = new ArrayMap<String, ArrayList<CreditCrossRef>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey0;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey0 = null;
              } else {
                _tmpKey0 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey0 != null && !_collection0.containsKey(_tmpKey0)) {
                _collection0.put(_tmpKey0, new ArrayList<CreatorEntity>());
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
            __fetchRelationshipCreatorAsCreatorEntity(_collection0);
            __fetchRelationshiptitle_credit_cross_refAsCreditCrossRef(_collection1);
            final List<TitleWithCredits> _result = new ArrayList<TitleWithCredits>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TitleWithCredits _item;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpKeyOf0;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKeyOf0 = null;
              } else {
                _tmpKeyOf0 = _cursor.getString(_cursorIndexOfId);
              }
              ArrayList<CreatorEntity> _tmpRelation0 = _tmpKeyOf0 == null ? null : _collection0.get(_tmpKeyOf0);
              if (_tmpRelation0 == null) {
                _tmpRelation0 = new ArrayList<CreatorEntity>();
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
              _item = new TitleWithCredits(_tmpId,_tmpRelation0,_tmpRelation1);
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
  public Flow<List<TitleWithRelated>> getTitlesWithRelated(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM title WHERE id IN (");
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
    return CoroutinesRoom.createFlow(__db, true, new String[]{"RelatedTitle", "Title"}, new Callable<List<TitleWithRelated>>() {
      @Override
      @NonNull
      public List<TitleWithRelated> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTitle_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final ArrayMap<String, ArrayList<TitleEntity>> _collection0 = new ArrayMap<String, ArrayList<TitleEntity>>();
            final ArrayMap<String, ArrayList<RelatedTitleCrossRef>> _collection1 = new ArrayMap<String, ArrayList<RelatedTitleCrossRef>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey0;
              if (_cursor.isNull(_cursorIndexOfTitle_id)) {
                _tmpKey0 = null;
              } else {
                _tmpKey0 = _cursor.getString(_cursorIndexOfTitle_id);
              }
              if (_tmpKey0 != null && !_collection0.containsKey(_tmpKey0)) {
                _collection0.put(_tmpKey0, new ArrayList<TitleEntity>());
              }
              final String _tmpKey1;
              if (_cursor.isNull(_cursorIndexOfTitle_id)) {
                _tmpKey1 = null;
              } else {
                _tmpKey1 = _cursor.getString(_cursorIndexOfTitle_id);
              }
              if (_tmpKey1 != null && !_collection1.containsKey(_tmpKey1)) {
                _collection1.put(_tmpKey1, new ArrayList<RelatedTitleCrossRef>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiptitlesAsTitleEntity(_collection0);
            __fetchRelationshiprelated_titlesAsRelatedTitleCrossRef(_collection1);
            final List<TitleWithRelated> _result = new ArrayList<TitleWithRelated>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TitleWithRelated _item;
              final String _tmpTitle_id;
              if (_cursor.isNull(_cursorIndexOfTitle_id)) {
                _tmpTitle_id = null;
              } else {
                _tmpTitle_id = _cursor.getString(_cursorIndexOfTitle_id);
              }
              final String _tmpKeyOf0;
              if (_cursor.isNull(_cursorIndexOfTitle_id)) {
                _tmpKeyOf0 = null;
              } else {
                _tmpKeyOf0 = _cursor.getString(_cursorIndexOfTitle_id);
              }
              ArrayList<TitleEntity> _tmpRelation0 = _tmpKeyOf0 == null ? null : _collection0.get(_tmpKeyOf0);
              if (_tmpRelation0 == null) {
                _tmpRelation0 = new ArrayList<TitleEntity>();
              }
              final String _tmpKeyOf1;
              if (_cursor.isNull(_cursorIndexOfTitle_id)) {
                _tmpKeyOf1 = null;
              } else {
                _tmpKeyOf1 = _cursor.getString(_cursorIndexOfTitle_id);
              }
              ArrayList<RelatedTitleCrossRef> _tmpRelation1 = _tmpKeyOf1 == null ? null : _collection1.get(_tmpKeyOf1);
              if (_tmpRelation1 == null) {
                _tmpRelation1 = new ArrayList<RelatedTitleCrossRef>();
              }
              _item = new TitleWithRelated(_tmpTitle_id,_tmpRelation0,_tmpRelation1);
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
  public Flow<List<TitleWithImageAsset>> getTitlesWithImageAsset(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM title WHERE id IN (");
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
    return CoroutinesRoom.createFlow(__db, true, new String[]{"ImageAsset", "title"}, new Callable<List<TitleWithImageAsset>>() {
      @Override
      @NonNull
      public List<TitleWithImageAsset> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final ArrayMap<String, ArrayList<ImageAssetEntity>> _collection0 = new ArrayMap<String, ArrayList<ImageAssetEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey0;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey0 = null;
              } else {
                _tmpKey0 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey0 != null && !_collection0.containsKey(_tmpKey0)) {
                _collection0.put(_tmpKey0, new ArrayList<ImageAssetEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipImageAssetAsImageAssetEntity(_collection0);
            final List<TitleWithImageAsset> _result = new ArrayList<TitleWithImageAsset>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TitleWithImageAsset _item;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpKeyOf0;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKeyOf0 = null;
              } else {
                _tmpKeyOf0 = _cursor.getString(_cursorIndexOfId);
              }
              ArrayList<ImageAssetEntity> _tmpRelation0 = _tmpKeyOf0 == null ? null : _collection0.get(_tmpKeyOf0);
              if (_tmpRelation0 == null) {
                _tmpRelation0 = new ArrayList<ImageAssetEntity>();
              }
              _item = new TitleWithImageAsset(_tmpId,_tmpRelation0);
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
  public Flow<List<TitleStyleOrigin>> titleStyleOrigin(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM title WHERE id IN (");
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
    return CoroutinesRoom.createFlow(__db, true, new String[]{"title"}, new Callable<List<TitleStyleOrigin>>() {
      @Override
      @NonNull
      public List<TitleStyleOrigin> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStyleOrigin1 = CursorUtil.getColumnIndexOrThrow(_cursor, "styleOrigin");
            final List<TitleStyleOrigin> _result = new ArrayList<TitleStyleOrigin>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TitleStyleOrigin _item;
              final String _tmpId0;
              if (_cursor.isNull(_cursorIndexOfId0)) {
                _tmpId0 = null;
              } else {
                _tmpId0 = _cursor.getString(_cursorIndexOfId0);
              }
              final String _tmpStyleOrigin1;
              if (_cursor.isNull(_cursorIndexOfStyleOrigin1)) {
                _tmpStyleOrigin1 = null;
              } else {
                _tmpStyleOrigin1 = _cursor.getString(_cursorIndexOfStyleOrigin1);
              }
              _item = new TitleStyleOrigin(_tmpId0,_tmpStyleOrigin1);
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
  public Flow<List<String>> searchTitlesInLibrary(final String search) {
    final String _sql = "\n        SELECT id\n        FROM title\n        WHERE (? = '' OR title.name LIKE '%' || ? || '%')\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"title"}, new Callable<List<String>>() {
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
  public Object insertUpdateDetailEntity(final List<UpdateDetailEntity> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfUpdateDetailEntity.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDetailEntity(final List<UpdateDetailEntity> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfUpdateDetailEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<TitleWithDetailInfo> getTitleDetail(final String id) {
    final String _sql = "\n        Select * \n        From title\n        Where title.id = ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[]{"TitleKeyGenre", "genre", "Credit", "Creator", "ImageAsset", "title"}, new Callable<TitleWithDetailInfo>() {
      @Override
      @Nullable
      public TitleWithDetailInfo call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            final ArrayMap<String, ArrayList<CreatorEntity>> _collection1 = new ArrayMap<String, ArrayList<CreatorEntity>>();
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
                _collection1.put(_tmpKey1, new ArrayList<CreatorEntity>());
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
            __fetchRelationshipgenreAsGenreEntity_1(_collection0);
            __fetchRelationshipCreatorAsCreatorEntity(_collection1);
            __fetchRelationshipImageAssetAsImageAssetEntity(_collection2);
            final TitleWithDetailInfo _result;
            if (_cursor.moveToFirst()) {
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
              ArrayList<CreatorEntity> _tmpRelation1 = _tmpKeyOf1 == null ? null : _collection1.get(_tmpKeyOf1);
              if (_tmpRelation1 == null) {
                _tmpRelation1 = new ArrayList<CreatorEntity>();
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
              _result = new TitleWithDetailInfo(_tmpTitleEntity,_tmpRelation0,_tmpRelation1,_tmpRelation2);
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
  public Object insertAllFeatureTitles(final List<FeatureTitleEntity> entities, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfFeatureTitleEntity.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateFeatureTitles(final List<FeatureTitleEntity> entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfFeatureTitleEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSafeAreaAndSmartZoom(final String titleId, final int enableSafeArea, final int enableSmartZoom, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSafeAreaAndSmartZoom.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, enableSafeArea);
        _argIndex++;
        _stmt.bindLong(_argIndex, enableSmartZoom);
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
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSafeAreaAndSmartZoom.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object decreaseDownloadedChapter(final String titleId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDecreaseDownloadedChapter.acquire();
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
          __preparedStmtOfDecreaseDownloadedChapter.release(_stmt);
        }
      }
    }, $completion);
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
    _stringBuilder.append("SELECT `id`,`name`,`lastUpdated`,`type` FROM `genre` WHERE `id` IN (");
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

  private void __fetchRelationshipchaptersAsChapterEntity(@NonNull final ArrayMap<String, ArrayList<ChapterEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipchaptersAsChapterEntity(map);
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

  private void __fetchRelationshiptitleKeyGenre_cross_refAsTitleKeyGenreCrossRef_1(@NonNull final ArrayMap<String, ArrayList<TitleKeyGenreCrossRef>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiptitleKeyGenre_cross_refAsTitleKeyGenreCrossRef_1(map);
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

  private void __fetchRelationshipImageAssetAsImageAssetEntity_1(@NonNull final ArrayMap<String, ArrayList<ImageAssetEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipImageAssetAsImageAssetEntity_1(map);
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

  private void __fetchRelationshipgenreAsGenreEntity_1(@NonNull final ArrayMap<String, ArrayList<GenreEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipgenreAsGenreEntity_1(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `genre`.`id` AS `id`,`genre`.`name` AS `name`,`genre`.`lastUpdated` AS `lastUpdated`,`genre`.`type` AS `type`,_junction.`titleId` FROM `TitleKeyGenre` AS _junction INNER JOIN `genre` ON (_junction.`genreId` = `genre`.`id`) WHERE _junction.`titleId` IN (");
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

  private void __fetchRelationshipgenreAsGenreEntity_2(@NonNull final ArrayMap<String, ArrayList<GenreEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipgenreAsGenreEntity_2(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `genre`.`id` AS `id`,`genre`.`name` AS `name`,`genre`.`lastUpdated` AS `lastUpdated`,`genre`.`type` AS `type`,_junction.`titleId` FROM `TitleKeyGenre` AS _junction INNER JOIN `genre` ON (_junction.`genreId` = `genre`.`id`) WHERE _junction.`titleId` IN (");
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

  private void __fetchRelationshipCreatorAsCreatorEntity(@NonNull final ArrayMap<String, ArrayList<CreatorEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipCreatorAsCreatorEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `Creator`.`id` AS `id`,`Creator`.`name` AS `name`,`Creator`.`profilePicture` AS `profilePicture`,`Creator`.`lastUpdated` AS `lastUpdated`,_junction.`titleId` FROM `Credit` AS _junction INNER JOIN `Creator` ON (_junction.`creatorId` = `Creator`.`id`) WHERE _junction.`titleId` IN (");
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
      final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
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
        final ArrayList<CreatorEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CreatorEntity _item_1;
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
          _item_1 = new CreatorEntity(_tmpId,_tmpName,_tmpProfilePicture,_tmpLastUpdated);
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
    _stringBuilder.append("SELECT `titleId`,`creatorId`,`role`,`titleOrder`,`authorOrder` FROM `Credit` WHERE `titleId` IN (");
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

  private void __fetchRelationshiptitlesAsTitleEntity(@NonNull final ArrayMap<String, ArrayList<TitleEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiptitlesAsTitleEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `Title`.`id` AS `id`,`Title`.`name` AS `name`,`Title`.`thumbnail` AS `thumbnail`,`Title`.`banner` AS `banner`,`Title`.`numOfChapters` AS `numOfChapters`,`Title`.`description` AS `description`,`Title`.`summary` AS `summary`,`Title`.`status` AS `status`,`Title`.`readingStyle` AS `readingStyle`,`Title`.`readingDirection` AS `readingDirection`,`Title`.`latestChapterPublished` AS `latestChapterPublished`,`Title`.`firstChapterFirstPublished` AS `firstChapterFirstPublished`,`Title`.`releaseFrequency` AS `releaseFrequency`,`Title`.`lastUpdated` AS `lastUpdated`,`Title`.`richGraphicLogotypeBanner` AS `richGraphicLogotypeBanner`,`Title`.`otherFacts` AS `otherFacts`,`Title`.`artworks` AS `artworks`,`Title`.`read` AS `read`,`Title`.`pageReadCount` AS `pageReadCount`,`Title`.`liked` AS `liked`,`Title`.`subscribed` AS `subscribed`,`Title`.`realTimeRead` AS `realTimeRead`,`Title`.`alias` AS `alias`,`Title`.`ageRating` AS `ageRating`,`Title`.`styleOrigin` AS `styleOrigin`,`Title`.`color` AS `color`,`Title`.`originMedia` AS `originMedia`,`Title`.`publishedDate` AS `publishedDate`,`Title`.`monetizationModel` AS `monetizationModel`,`Title`.`enableSafeArea` AS `enableSafeArea`,`Title`.`enableSmartZoom` AS `enableSmartZoom`,`Title`.`pagesReadBeforeFullscreenAds` AS `pagesReadBeforeFullscreenAds`,`Title`.`commentThread` AS `commentThread`,`Title`.`commentCount` AS `commentCount`,`Title`.`commentTotalCount` AS `commentTotalCount`,`Title`.`bulkDiscountEnable` AS `bulkDiscountEnable`,`Title`.`audienceList` AS `audienceList`,`Title`.`dailyRank` AS `dailyRank`,`Title`.`allTimeRank` AS `allTimeRank`,`Title`.`nearestSchedulePublishChapterDate` AS `nearestSchedulePublishChapterDate`,`Title`.`comingSoonChapterStats` AS `comingSoonChapterStats`,`Title`.`coinPerChapter` AS `coinPerChapter`,`Title`.`coinOnlyListedCoinPrice` AS `coinOnlyListedCoinPrice`,`Title`.`listedCoinPrice` AS `listedCoinPrice`,`Title`.`totalCoinOnlyChapters` AS `totalCoinOnlyChapters`,`Title`.`totalSubscriptionChapters` AS `totalSubscriptionChapters`,`Title`.`isRemovedFromSale` AS `isRemovedFromSale`,`Title`.`dailyReadCount` AS `dailyReadCount`,`Title`.`isExplicit` AS `isExplicit`,`Title`.`titleScheduledMonetizationConfig` AS `titleScheduledMonetizationConfig`,`Title`.`monetizationType` AS `monetizationType`,`Title`.`subscriberAccessTimeInSecs` AS `subscriberAccessTimeInSecs`,`Title`.`shareLink` AS `shareLink`,`Title`.`newReaderOfferEnable` AS `newReaderOfferEnable`,`Title`.`newReaderOfferStartDate` AS `newReaderOfferStartDate`,`Title`.`newReaderOfferEndDate` AS `newReaderOfferEndDate`,`Title`.`subscriberBundleEnabled` AS `subscriberBundleEnabled`,`Title`.`defaultBookCoverId` AS `defaultBookCoverId`,`Title`.`thumbnailImageId` AS `thumbnailImageId`,`Title`.`squareThumbnailImageId` AS `squareThumbnailImageId`,`Title`.`artworkBookCoversId` AS `artworkBookCoversId`,`Title`.`originalLanguage` AS `originalLanguage`,`Title`.`isINKRLocalized` AS `isINKRLocalized`,`Title`.`isSimulpub` AS `isSimulpub`,`Title`.`scheduleType` AS `scheduleType`,`Title`.`scheduleAutoConfiguration` AS `scheduleAutoConfiguration`,`Title`.`scheduleDisplay` AS `scheduleDisplay`,`Title`.`noOfPublishedChaptersLast7Days` AS `noOfPublishedChaptersLast7Days`,`Title`.`isAvailable` AS `isAvailable`,`Title`.`logotypeCharacterImageId` AS `logotypeCharacterImageId`,`Title`.`logotypeLogotypeImageId` AS `logotypeLogotypeImageId`,`Title`.`logotypeBgColor` AS `logotypeBgColor`,`Title`.`logotypeTextColor` AS `logotypeTextColor`,`Title`.`chapterScheduledMonetizationConfig` AS `chapterScheduledMonetizationConfig`,_junction.`titleId` FROM `RelatedTitle` AS _junction INNER JOIN `Title` ON (_junction.`relationTitleId` = `Title`.`id`) WHERE _junction.`titleId` IN (");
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
        final ArrayList<TitleEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TitleEntity _item_1;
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
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfThumbnail);
          }
          final LoadableImageEntity _tmpThumbnail = __objectTypeConverter.fromStringLoadableImage(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfBanner)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfBanner);
          }
          final LoadableImageEntity _tmpBanner = __objectTypeConverter.fromStringLoadableImage(_tmp_2);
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
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSummary)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSummary);
          }
          final List<String> _tmpSummary = __listTypeConverter.fromStringToListString(_tmp_3);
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
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfRichGraphicLogotypeBanner)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfRichGraphicLogotypeBanner);
          }
          final RichGraphicLogotypeBannerEntity _tmpRichGraphicLogotypeBanner = __objectTypeConverter.fromStringRichGraphicLogotypeBanner(_tmp_4);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfOtherFacts)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfOtherFacts);
          }
          final List<OtherFactEntity> _tmpOtherFacts = __listTypeConverter.fromStringToListOtherFact(_tmp_5);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfArtworks)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfArtworks);
          }
          final List<ArtworkEntity> _tmpArtworks = __listTypeConverter.fromStringToListArtwork(_tmp_6);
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
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfAlias)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfAlias);
          }
          final List<String> _tmpAlias = __listTypeConverter.fromStringToListString(_tmp_7);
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
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfEnableSafeArea)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfEnableSafeArea);
          }
          final Boolean _tmpEnableSafeArea = _tmp_8 == null ? null : _tmp_8 != 0;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfEnableSmartZoom)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfEnableSmartZoom);
          }
          final Boolean _tmpEnableSmartZoom = _tmp_9 == null ? null : _tmp_9 != 0;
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
          final Integer _tmp_10;
          if (_cursor.isNull(_cursorIndexOfBulkDiscountEnable)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getInt(_cursorIndexOfBulkDiscountEnable);
          }
          final Boolean _tmpBulkDiscountEnable = _tmp_10 == null ? null : _tmp_10 != 0;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfAudienceList)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfAudienceList);
          }
          final List<String> _tmpAudienceList = __listTypeConverter.fromStringToListString(_tmp_11);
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
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfComingSoonChapterStats)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfComingSoonChapterStats);
          }
          final ComingSoonChapterStatsEntity _tmpComingSoonChapterStats = __objectTypeConverter.fromStringComingSoonChapterStats(_tmp_12);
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
          final Integer _tmp_13;
          if (_cursor.isNull(_cursorIndexOfIsRemovedFromSale)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsRemovedFromSale);
          }
          final Boolean _tmpIsRemovedFromSale = _tmp_13 == null ? null : _tmp_13 != 0;
          final Long _tmpDailyReadCount;
          if (_cursor.isNull(_cursorIndexOfDailyReadCount)) {
            _tmpDailyReadCount = null;
          } else {
            _tmpDailyReadCount = _cursor.getLong(_cursorIndexOfDailyReadCount);
          }
          final Integer _tmp_14;
          if (_cursor.isNull(_cursorIndexOfIsExplicit)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsExplicit);
          }
          final Boolean _tmpIsExplicit = _tmp_14 == null ? null : _tmp_14 != 0;
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfTitleScheduledMonetizationConfig)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfTitleScheduledMonetizationConfig);
          }
          final TitleScheduledMonetizationConfig _tmpTitleScheduledMonetizationConfig = __objectTypeConverter.fromStringTitleScheduledMonetizationConfig(_tmp_15);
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
          final Integer _tmp_16;
          if (_cursor.isNull(_cursorIndexOfNewReaderOfferEnable)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getInt(_cursorIndexOfNewReaderOfferEnable);
          }
          final Boolean _tmpNewReaderOfferEnable = _tmp_16 == null ? null : _tmp_16 != 0;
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
          final Integer _tmp_17;
          if (_cursor.isNull(_cursorIndexOfSubscriberBundleEnabled)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getInt(_cursorIndexOfSubscriberBundleEnabled);
          }
          final Boolean _tmpSubscriberBundleEnabled = _tmp_17 == null ? null : _tmp_17 != 0;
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
          final String _tmp_18;
          if (_cursor.isNull(_cursorIndexOfArtworksBookCoversId)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getString(_cursorIndexOfArtworksBookCoversId);
          }
          final List<String> _tmpArtworksBookCoversId = __listTypeConverter.fromStringToListString(_tmp_18);
          final String _tmpOriginalLanguage;
          if (_cursor.isNull(_cursorIndexOfOriginalLanguage)) {
            _tmpOriginalLanguage = null;
          } else {
            _tmpOriginalLanguage = _cursor.getString(_cursorIndexOfOriginalLanguage);
          }
          final Integer _tmp_19;
          if (_cursor.isNull(_cursorIndexOfIsINKRLocalized)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getInt(_cursorIndexOfIsINKRLocalized);
          }
          final Boolean _tmpIsINKRLocalized = _tmp_19 == null ? null : _tmp_19 != 0;
          final Integer _tmp_20;
          if (_cursor.isNull(_cursorIndexOfIsSimulpub)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsSimulpub);
          }
          final Boolean _tmpIsSimulpub = _tmp_20 == null ? null : _tmp_20 != 0;
          final String _tmpScheduleType;
          if (_cursor.isNull(_cursorIndexOfScheduleType)) {
            _tmpScheduleType = null;
          } else {
            _tmpScheduleType = _cursor.getString(_cursorIndexOfScheduleType);
          }
          final String _tmp_21;
          if (_cursor.isNull(_cursorIndexOfScheduleAutoConfig)) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _cursor.getString(_cursorIndexOfScheduleAutoConfig);
          }
          final TitleScheduleAutoConfig _tmpScheduleAutoConfig = __objectTypeConverter.fromStringTitleScheduleAutoConfig(_tmp_21);
          final String _tmp_22;
          if (_cursor.isNull(_cursorIndexOfScheduleDisplay)) {
            _tmp_22 = null;
          } else {
            _tmp_22 = _cursor.getString(_cursorIndexOfScheduleDisplay);
          }
          final TitleScheduleDisplay _tmpScheduleDisplay = __objectTypeConverter.fromStringTitleScheduleDisplay(_tmp_22);
          final Integer _tmpNoOfPublishedChaptersLast7Days;
          if (_cursor.isNull(_cursorIndexOfNoOfPublishedChaptersLast7Days)) {
            _tmpNoOfPublishedChaptersLast7Days = null;
          } else {
            _tmpNoOfPublishedChaptersLast7Days = _cursor.getInt(_cursorIndexOfNoOfPublishedChaptersLast7Days);
          }
          final Integer _tmp_23;
          if (_cursor.isNull(_cursorIndexOfIsAvailable)) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _cursor.getInt(_cursorIndexOfIsAvailable);
          }
          final Boolean _tmpIsAvailable = _tmp_23 == null ? null : _tmp_23 != 0;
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
          final String _tmp_24;
          if (_cursor.isNull(_cursorIndexOfChapterScheduledMonetizationConfig)) {
            _tmp_24 = null;
          } else {
            _tmp_24 = _cursor.getString(_cursorIndexOfChapterScheduledMonetizationConfig);
          }
          final ChapterScheduledMonetizationConfig _tmpChapterScheduledMonetizationConfig = __objectTypeConverter.fromStringChapterScheduledMonetizationConfig(_tmp_24);
          _item_1 = new TitleEntity(_tmpId,_tmpName,_tmpThumbnail,_tmpBanner,_tmpNumOfChapters,_tmpDescription,_tmpSummary,_tmpStatus,_tmpReadingStyle,_tmpReadingDirection,_tmpLatestChapterPublishedDate,_tmpFirstChapterFirstPublishedDate,_tmpReleaseFrequency,_tmpLastUpdated,_tmpRichGraphicLogotypeBanner,_tmpOtherFacts,_tmpArtworks,_tmpRead,_tmpPageReadCount,_tmpLiked,_tmpSubscribed,_tmpRealTimeRead,_tmpAlias,_tmpAgeRating,_tmpStyleOrigin,_tmpColor,_tmpOriginMedia,_tmpPublishedDate,_tmpMonetizationModel,_tmpEnableSafeArea,_tmpEnableSmartZoom,_tmpPagesReadBeforeFullscreenAds,_tmpCommentThread,_tmpCommentCount,_tmpCommentTotalCount,_tmpBulkDiscountEnable,_tmpAudienceList,_tmpDailyRank,_tmpAllTimeRank,_tmpNearestSchedulePublishChapterDate,_tmpComingSoonChapterStats,_tmpCoinPerChapter,_tmpCoinOnlyListedCoinPrice,_tmpListedCoinPrice,_tmpTotalCoinOnlyChapters,_tmpTotalSubscriptionChapters,_tmpIsRemovedFromSale,_tmpDailyReadCount,_tmpIsExplicit,_tmpTitleScheduledMonetizationConfig,_tmpMonetizationType,_tmpSubscriberAccessTimeInSecs,_tmpShareLink,_tmpNewReaderOfferEnable,_tmpNewReaderOfferStartDate,_tmpNewReaderOfferEndDate,_tmpSubscriberBundleEnabled,_tmpDefaultBookCoverId,_tmpThumbnailImageId,_tmpSquareThumbnailImageId,_tmpArtworksBookCoversId,_tmpOriginalLanguage,_tmpIsINKRLocalized,_tmpIsSimulpub,_tmpScheduleType,_tmpScheduleAutoConfig,_tmpScheduleDisplay,_tmpNoOfPublishedChaptersLast7Days,_tmpIsAvailable,_tmpLogotypeCharacterImageId,_tmpLogotypeLogotypeImageId,_tmpLogotypeBgColor,_tmpLogotypeTextColor,_tmpChapterScheduledMonetizationConfig);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiprelated_titlesAsRelatedTitleCrossRef(@NonNull final ArrayMap<String, ArrayList<RelatedTitleCrossRef>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiprelated_titlesAsRelatedTitleCrossRef(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `titleId`,`relationTitleId`,`relationship`,`order` FROM `RelatedTitle` WHERE `titleId` IN (");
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
      final int _cursorIndexOfRelationTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationTitleId");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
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
        final ArrayList<RelatedTitleCrossRef> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RelatedTitleCrossRef _item_1;
          final String _tmpTitleId;
          if (_cursor.isNull(_cursorIndexOfTitleId)) {
            _tmpTitleId = null;
          } else {
            _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
          }
          final String _tmpRelationTitleId;
          if (_cursor.isNull(_cursorIndexOfRelationTitleId)) {
            _tmpRelationTitleId = null;
          } else {
            _tmpRelationTitleId = _cursor.getString(_cursorIndexOfRelationTitleId);
          }
          final String _tmpRelationship;
          if (_cursor.isNull(_cursorIndexOfRelationship)) {
            _tmpRelationship = null;
          } else {
            _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
          }
          final Integer _tmpOrder;
          if (_cursor.isNull(_cursorIndexOfOrder)) {
            _tmpOrder = null;
          } else {
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          }
          _item_1 = new RelatedTitleCrossRef(_tmpTitleId,_tmpRelationTitleId,_tmpRelationship,_tmpOrder);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
