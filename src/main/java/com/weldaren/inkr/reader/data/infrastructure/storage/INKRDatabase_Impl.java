/*
 * Implements the app's Room database: it supplies the SQLite open helper, the change tracker, a
 * bulk wipe and one accessor per DAO. createOpenHelper wraps a RoomOpenHelper delegate with
 * several jobs: createAllTables builds 21 tables with their keys and indexes, onOpen turns on
 * foreign-key enforcement and starts invalidation tracking, and onValidateSchema compares expected
 * table shapes with the live file after migrations. The table list in createInvalidationTracker
 * and the DELETE list in clearAllTables name the same 21 tables that createAllTables makes. Each
 * DAO is built once, on first request, and then shared by all callers.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.ChapterDao;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.ChapterDao_Impl;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.CreatorDao;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.CreatorDao_Impl;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.CreditCrossRefDao;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.CreditCrossRefDao_Impl;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.CustomFilterDao;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.CustomFilterDao_Impl;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.DislikedTitleDao;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.DislikedTitleDao_Impl;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.DownloadedChapterDao;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.DownloadedChapterDao_Impl;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.DownloadedTitleDao;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.DownloadedTitleDao_Impl;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.GenreDao;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.GenreDao_Impl;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.ImageAssetDao;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.ImageAssetDao_Impl;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.LikedTitleDao;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.LikedTitleDao_Impl;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.ReadLaterDao;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.ReadLaterDao_Impl;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.RecentlyReadTitleDao;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.RecentlyReadTitleDao_Impl;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.RelatedTitleCrossRefDao;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.RelatedTitleCrossRefDao_Impl;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.SubscribedTitleDao;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.SubscribedTitleDao_Impl;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.TitleDao;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.TitleDao_Impl;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.TitleKeyGenreCrossRefDao;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.TitleKeyGenreCrossRefDao_Impl;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.UserDao;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.UserDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class: it fills in the abstract DAO getters and schema hooks of the class it
 * extends, and keeps one cached instance per DAO in the volatile fields below. The suppression
 * silences unchecked and deprecated-API warnings from the library calls it makes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class INKRDatabase_Impl extends INKRDatabase {
  // Cached DAO, null until chapterDao() first runs. Volatile so that a thread reading it outside
  // the lock in the getter sees either null or a fully constructed instance, never a half-built
  // one; every other DAO field below follows the same rule with its own getter.
  private volatile ChapterDao _chapterDao;

  // Filled by recentlyReadTitleDao(); this class never resets it afterwards, so every caller
  // shares one instance for the life of the database object.
  private volatile RecentlyReadTitleDao _recentlyReadTitleDao;

  private volatile TitleKeyGenreCrossRefDao _titleKeyGenreCrossRefDao;

  private volatile GenreDao _genreDao;

  private volatile TitleDao _titleDao;

  // Backs authorDao(), not a getter named after the field; search for authorDao when tracing who
  // uses this instance.
  private volatile CreatorDao _creatorDao;

  // Backs titleAuthorCrossRefDao(); as with the creator DAO above, the getter name and the field
  // name differ.
  private volatile CreditCrossRefDao _creditCrossRefDao;

  private volatile UserDao _userDao;

  private volatile ReadLaterDao _readLaterDao;

  private volatile LikedTitleDao _likedTitleDao;

  private volatile DislikedTitleDao _dislikedTitleDao;

  private volatile SubscribedTitleDao _subscribedTitleDao;

  private volatile DownloadedTitleDao _downloadedTitleDao;

  private volatile DownloadedChapterDao _downloadedChapterDao;

  private volatile RelatedTitleCrossRefDao _relatedTitleCrossRefDao;

  private volatile CustomFilterDao _customFilterDao;

  // Last of the 17 cached DAOs. Each of them also has an entry in getRequiredTypeConverters and a
  // lazy getter below, so a new DAO needs all three to match this pattern.
  private volatile ImageAssetDao _imageAssetDao;

  // Called by the base database class while it is initialised with the builder's configuration. It
  // wraps the schema delegate in a RoomOpenHelper callback, which decides on each open whether to
  // create the schema, run migrations or only check it. It then asks the configured factory to
  // build the actual SupportSQLiteOpenHelper around that callback.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is constructed with schema version 52; RoomOpenHelper compares it with the
    // version stored in the file to choose between creating and upgrading. Any change to the table
    // definitions below must move this number, the identity hash and the matching validation block
    // together, or existing installs will fail validation on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(52) {
      // Runs on a fresh database file, and again right after dropAllTables when a destructive
      // migration rebuilds the schema. Every CREATE statement uses IF NOT EXISTS, so running it
      // against a partly built schema adds what is missing instead of failing on tables that
      // already exist.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Creator has a primary key on id and also a separately named unique index on the same
        // column. onValidateSchema expects index_Creator_id by that exact name, so removing either
        // one makes validation fail. The same pairing of primary key and named unique index
        // repeats for many tables below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Creator` (`id` TEXT NOT NULL, `name` TEXT, `profilePicture` TEXT, `lastUpdated` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Creator_id` ON `Creator` (`id`)");
        // Chapter references Title although Title is created further down; SQLite does not require
        // the parent table to exist when a foreign key is declared, only when the constraint is
        // checked. Deleting a Title cascades to its chapters, and through them to
        // RecentlyReadTitle rows that point at those chapters.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Chapter` (`id` TEXT NOT NULL, `titleId` TEXT NOT NULL, `name` TEXT, `order` INTEGER, `totalPages` INTEGER, `thumbnail` TEXT, `progress` REAL, `published` INTEGER, `isNew` INTEGER, `isPurchasedByCoin` INTEGER, `isPurchasedBySubs` INTEGER, `allowSubscriberBundlePurchase` INTEGER, `coinPrice` INTEGER, `originalCoinPrice` INTEGER, `nonMemberCoinPrice` INTEGER, `inkrExtraCoinPrice` INTEGER, `revenueStreams` TEXT, `commentThread` TEXT, `commentCount` INTEGER, `discountedPrice` INTEGER, `schedulePublishDate` INTEGER, `subscriberAccessEndedAt` INTEGER, `isFirstOnINKR` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`titleId`) REFERENCES `Title`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Chapter_id` ON `Chapter` (`id`)");
        // Non-unique index on the child key titleId lets per-title chapter lookups and the Title
        // delete cascade find rows without scanning the whole Chapter table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Chapter_titleId` ON `Chapter` (`titleId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Genre` (`id` TEXT NOT NULL, `name` TEXT, `lastUpdated` INTEGER, `type` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Genre_id` ON `Genre` (`id`)");
        // titleId is the whole primary key, so the table holds at most one row per title, each
        // naming a single chapter. The row is removed if either its title or its chapter is
        // deleted, since both foreign keys cascade.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentlyReadTitle` (`titleId` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `lastRead` INTEGER NOT NULL, PRIMARY KEY(`titleId`), FOREIGN KEY(`titleId`) REFERENCES `Title`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`chapterId`) REFERENCES `Chapter`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RecentlyReadTitle_titleId` ON `RecentlyReadTitle` (`titleId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_RecentlyReadTitle_chapterId` ON `RecentlyReadTitle` (`chapterId`)");
        // The composite key (titleId, creatorId, role) lets one creator appear on a title more
        // than once under different roles: rows (T1, C1, writer) and (T1, C1, artist) can coexist,
        // but a second (T1, C1, writer) conflicts. Deleting either the title or the creator
        // removes the credit.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Credit` (`titleId` TEXT NOT NULL, `creatorId` TEXT NOT NULL, `role` TEXT NOT NULL, `titleOrder` INTEGER, `authorOrder` INTEGER, PRIMARY KEY(`titleId`, `creatorId`, `role`), FOREIGN KEY(`titleId`) REFERENCES `Title`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`creatorId`) REFERENCES `Creator`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Credit_titleId` ON `Credit` (`titleId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Credit_creatorId` ON `Credit` (`creatorId`)");
        // Index on role alone supports looking up credits by role across all titles; it is part of
        // the validated shape, so it must stay in step with the Credit validation block.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Credit_role` ON `Credit` (`role`)");
        // id is an AUTOINCREMENT rowid, so SQLite hands out increasing ids and does not reuse ones
        // freed by deleted rows. titleIds keeps the whole list in a single NOT NULL TEXT column
        // rather than in a join table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TitleCatalog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `titleIds` TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TitleCatalog_id` ON `TitleCatalog` (`id`)");
        // Title is the parent of many other tables and has no foreign keys itself. Of its 74
        // columns only id is NOT NULL, so every other field may be stored as null. The validation
        // map for Title lists the same 74 columns, and a column added here without a matching
        // entry there fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Title` (`id` TEXT NOT NULL, `name` TEXT, `thumbnail` TEXT, `banner` TEXT, `numOfChapters` INTEGER, `description` TEXT, `summary` TEXT, `status` TEXT, `readingStyle` TEXT, `readingDirection` TEXT, `latestChapterPublished` INTEGER, `firstChapterFirstPublished` INTEGER, `releaseFrequency` INTEGER, `lastUpdated` INTEGER, `richGraphicLogotypeBanner` TEXT, `otherFacts` TEXT, `artworks` TEXT, `read` INTEGER, `pageReadCount` INTEGER, `liked` INTEGER, `subscribed` INTEGER, `realTimeRead` INTEGER, `alias` TEXT, `ageRating` TEXT, `styleOrigin` TEXT, `color` TEXT, `originMedia` TEXT, `publishedDate` INTEGER, `monetizationModel` TEXT, `enableSafeArea` INTEGER, `enableSmartZoom` INTEGER, `pagesReadBeforeFullscreenAds` INTEGER, `commentThread` TEXT, `commentCount` INTEGER, `commentTotalCount` INTEGER, `bulkDiscountEnable` INTEGER, `audienceList` TEXT, `dailyRank` INTEGER, `allTimeRank` INTEGER, `nearestSchedulePublishChapterDate` INTEGER, `comingSoonChapterStats` TEXT, `coinPerChapter` INTEGER, `coinOnlyListedCoinPrice` INTEGER, `listedCoinPrice` INTEGER, `totalCoinOnlyChapters` INTEGER, `totalSubscriptionChapters` INTEGER, `isRemovedFromSale` INTEGER, `dailyReadCount` INTEGER, `isExplicit` INTEGER, `titleScheduledMonetizationConfig` TEXT, `monetizationType` TEXT, `subscriberAccessTimeInSecs` INTEGER, `shareLink` TEXT, `newReaderOfferEnable` INTEGER, `newReaderOfferStartDate` INTEGER, `newReaderOfferEndDate` INTEGER, `subscriberBundleEnabled` INTEGER, `defaultBookCoverId` TEXT, `thumbnailImageId` TEXT, `squareThumbnailImageId` TEXT, `artworkBookCoversId` TEXT, `originalLanguage` TEXT, `isINKRLocalized` INTEGER, `isSimulpub` INTEGER, `scheduleType` TEXT, `scheduleAutoConfiguration` TEXT, `scheduleDisplay` TEXT, `noOfPublishedChaptersLast7Days` INTEGER, `isAvailable` INTEGER, `logotypeCharacterImageId` TEXT, `logotypeLogotypeImageId` TEXT, `logotypeBgColor` TEXT, `logotypeTextColor` TEXT, `chapterScheduledMonetizationConfig` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Title_id` ON `Title` (`id`)");
        // Join table between Title and Genre: one row per (titleId, genreId) pair with a required
        // order value; deleting either the title or the genre removes the link.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TitleKeyGenre` (`titleId` TEXT NOT NULL, `genreId` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`titleId`, `genreId`), FOREIGN KEY(`titleId`) REFERENCES `Title`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`genreId`) REFERENCES `Genre`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TitleKeyGenre_titleId` ON `TitleKeyGenre` (`titleId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TitleKeyGenre_genreId` ON `TitleKeyGenre` (`genreId`)");
        // User has a primary key but no named index, and email is its only other required column;
        // its validation block accordingly expects an empty index set.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `name` TEXT, `avatar` TEXT, `email` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // ReadLaterTitle, LikedTitle, DislikedTitle and SubscribedTitle share one shape: titleId
        // as the sole key, a required addedAt and a cascade from Title. Each of them therefore
        // holds at most one row per title and loses it when the title is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReadLaterTitle` (`titleId` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`titleId`), FOREIGN KEY(`titleId`) REFERENCES `Title`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ReadLaterTitle_titleId` ON `ReadLaterTitle` (`titleId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LikedTitle` (`titleId` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`titleId`), FOREIGN KEY(`titleId`) REFERENCES `Title`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LikedTitle_titleId` ON `LikedTitle` (`titleId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DislikedTitle` (`titleId` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`titleId`), FOREIGN KEY(`titleId`) REFERENCES `Title`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DislikedTitle_titleId` ON `DislikedTitle` (`titleId`)");
        // SubscribedTitle adds a nullable openedDate to the shared shape, so a subscription row
        // may exist with that value unset.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubscribedTitle` (`titleId` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, `openedDate` INTEGER, PRIMARY KEY(`titleId`), FOREIGN KEY(`titleId`) REFERENCES `Title`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubscribedTitle_titleId` ON `SubscribedTitle` (`titleId`)");
        // Both foreign keys point at Title, so a relation row disappears when either end is
        // deleted. The key is the ordered pair, so (A, B) and (B, A) are separate rows, and a
        // given pair can carry only one relationship value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RelatedTitle` (`titleId` TEXT NOT NULL, `relationTitleId` TEXT NOT NULL, `relationship` TEXT NOT NULL, `order` INTEGER, PRIMARY KEY(`titleId`, `relationTitleId`), FOREIGN KEY(`titleId`) REFERENCES `Title`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`relationTitleId`) REFERENCES `Title`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_RelatedTitle_titleId` ON `RelatedTitle` (`titleId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_RelatedTitle_relationTitleId` ON `RelatedTitle` (`relationTitleId`)");
        // Unlike the other per-title tables, DownloadedTitle's reference to Title is NO ACTION.
        // While foreign keys are enforced, deleting a Title that still has a DownloadedTitle row
        // makes the delete fail, so the download row has to be removed first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadedTitle` (`titleId` TEXT NOT NULL, `modifiedAt` INTEGER NOT NULL, PRIMARY KEY(`titleId`), FOREIGN KEY(`titleId`) REFERENCES `Title`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DownloadedTitle_titleId` ON `DownloadedTitle` (`titleId`)");
        // A downloaded chapter hangs off DownloadedTitle rather than Title: removing the
        // DownloadedTitle row cascades to its DownloadedChapter rows. The link to Chapter is NO
        // ACTION, so a chapter with a download row cannot be deleted, including chapters reached
        // by the Title-to-Chapter cascade. The parent column DownloadedTitle.titleId is that
        // table's primary key, which SQLite requires of a foreign-key target.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadedChapter` (`chapterId` TEXT NOT NULL, `titleId` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`chapterId`), FOREIGN KEY(`chapterId`) REFERENCES `Chapter`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`titleId`) REFERENCES `DownloadedTitle`(`titleId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DownloadedChapter_chapterId` ON `DownloadedChapter` (`chapterId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DownloadedChapter_titleId` ON `DownloadedChapter` (`titleId`)");
        // Messages has no foreign keys; its titles column is a required TEXT value rather than a
        // link to Title, so message rows are not touched when titles are deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Messages` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `titles` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Messages_id` ON `Messages` (`id`)");
        // Standalone table keyed by id with no link to Title; every column except id may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageTitleSneakPeek` (`id` TEXT NOT NULL, `name` TEXT, `invalid` INTEGER, `thumbnailUrl` TEXT, `expectedDate` TEXT, `keyGenreList` TEXT, `selectedArtworks` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_MessageTitleSneakPeek_id` ON `MessageTitleSneakPeek` (`id`)");
        // CustomFilter is keyed by an integer id and carries a required permanent flag; the
        // list-like filter columns and updatedAt are nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CustomFilter` (`id` INTEGER NOT NULL, `styleOrigins` TEXT, `status` TEXT, `unlockMethods` TEXT, `includeGenres` TEXT, `excludeGenres` TEXT, `updatedAt` INTEGER, `permanent` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CustomFilter_id` ON `CustomFilter` (`id`)");
        // Each ImageAsset belongs to one Title and is removed with it. Its two indexes are created
        // after cms_title below, which is harmless because each CREATE INDEX names its own table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ImageAsset` (`id` TEXT NOT NULL, `titleId` TEXT NOT NULL, `url` TEXT, `width` INTEGER, `height` INTEGER, `avgColor` TEXT, `bgColor` TEXT, `textColor` TEXT, `textBgColor` TEXT, `safeArea` TEXT, `faces` TEXT, `squareArea` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`titleId`) REFERENCES `Title`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // cms_title stands alone: no foreign keys, no named index beyond its primary key, and most
        // of its columns are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cms_title` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `latestChapterPublishedDate` INTEGER, `lastUpdated` INTEGER NOT NULL, `numOfChapters` INTEGER NOT NULL, `readingStyle` TEXT, `readingDirection` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ImageAsset_id` ON `ImageAsset` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ImageAsset_titleId` ON `ImageAsset` (`titleId`)");
        // room_master_table records the identity hash of this schema. On later opens
        // RoomOpenHelper reads the stored hash and compares it with the identity hash passed to
        // its constructor at the end of this delegate, so the string written here and that
        // argument must be identical.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row, so rerunning createAllTables overwrites the stored
        // hash instead of adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1bdfe1b7b5fc872992695a503538f76a')");
      }

      // Used for a destructive migration: drops the 21 data tables, then tells each registered
      // callback. IF EXISTS lets it run against a file where some of the tables were never
      // created.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Creator`");
        db.execSQL("DROP TABLE IF EXISTS `Chapter`");
        db.execSQL("DROP TABLE IF EXISTS `Genre`");
        db.execSQL("DROP TABLE IF EXISTS `RecentlyReadTitle`");
        db.execSQL("DROP TABLE IF EXISTS `Credit`");
        db.execSQL("DROP TABLE IF EXISTS `TitleCatalog`");
        db.execSQL("DROP TABLE IF EXISTS `Title`");
        db.execSQL("DROP TABLE IF EXISTS `TitleKeyGenre`");
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `ReadLaterTitle`");
        db.execSQL("DROP TABLE IF EXISTS `LikedTitle`");
        db.execSQL("DROP TABLE IF EXISTS `DislikedTitle`");
        db.execSQL("DROP TABLE IF EXISTS `SubscribedTitle`");
        db.execSQL("DROP TABLE IF EXISTS `RelatedTitle`");
        db.execSQL("DROP TABLE IF EXISTS `DownloadedTitle`");
        db.execSQL("DROP TABLE IF EXISTS `DownloadedChapter`");
        db.execSQL("DROP TABLE IF EXISTS `Messages`");
        db.execSQL("DROP TABLE IF EXISTS `MessageTitleSneakPeek`");
        db.execSQL("DROP TABLE IF EXISTS `CustomFilter`");
        db.execSQL("DROP TABLE IF EXISTS `ImageAsset`");
        db.execSQL("DROP TABLE IF EXISTS `cms_title`");
        // mCallbacks is the builder's callback list and may be null when none were added; the
        // indexed loop reads the size once before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after the tables have been created for a new file; it only forwards to the builder's
      // callbacks, so whatever those callbacks do already sees the complete schema.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first so database methods used by the callbacks below already have this
        // connection to work with.
        mDatabase = db;
        // SQLite leaves foreign-key enforcement off for each new connection and does not store the
        // setting in the file, so it is switched on at every open. Without it none of the ON
        // DELETE CASCADE clauses above would fire and NO ACTION references would not block
        // deletes.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection so that writes to the tracked tables
        // can be reported to observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before migrations; DBUtil removes any full-text-search sync triggers from the file
      // first.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Runs after migrations and schema validation have completed; this schema has nothing to
      // restore at that point.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Called by RoomOpenHelper after migrations. For each checked table it builds the expected
      // TableInfo, reads the actual one from the file and compares them. The first mismatch
      // returns an invalid result naming the table and its entity class with both shapes printed;
      // RoomOpenHelper turns that into an exception, so later tables are not examined.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Map capacity equals the column count. A Column's arguments are name, declared type,
        // not-null flag, primary-key position (0 when the column is not in the key), default value
        // and origin.
        final HashMap<String, TableInfo.Column> _columnsCreator = new HashMap<String, TableInfo.Column>(4);
        // id is position 1 of a one-column key and not-null, matching `id` TEXT NOT NULL with
        // PRIMARY KEY(`id`) in createAllTables.
        _columnsCreator.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreator.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreator.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreator.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty set: Creator declares no foreign keys, and a live table that had any would not
        // compare equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreator = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreator = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and sort orders; the name must match the
        // CREATE INDEX statement exactly.
        _indicesCreator.add(new TableInfo.Index("index_Creator_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoCreator = new TableInfo("Creator", _columnsCreator, _foreignKeysCreator, _indicesCreator);
        final TableInfo _existingCreator = TableInfo.read(db, "Creator");
        // Equality covers the table name, columns, foreign keys and indexes; a table missing from
        // the file reads back with no columns and also fails here.
        if (!_infoCreator.equals(_existingCreator)) {
          // The message starts with the table name followed by its entity class, then the expected
          // and found descriptions, which is what appears in the resulting exception.
          return new RoomOpenHelper.ValidationResult(false, "Creator(com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreatorEntity).\n"
                  + " Expected:\n" + _infoCreator + "\n"
                  + " Found:\n" + _existingCreator);
        }
        // Chapter has 23 columns; only id and titleId are not-null, and the rest hold nullable
        // values of the declared SQLite types.
        final HashMap<String, TableInfo.Column> _columnsChapter = new HashMap<String, TableInfo.Column>(23);
        _columnsChapter.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("progress", new TableInfo.Column("progress", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("published", new TableInfo.Column("published", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("isNew", new TableInfo.Column("isNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("isPurchasedByCoin", new TableInfo.Column("isPurchasedByCoin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("isPurchasedBySubs", new TableInfo.Column("isPurchasedBySubs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("allowSubscriberBundlePurchase", new TableInfo.Column("allowSubscriberBundlePurchase", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("coinPrice", new TableInfo.Column("coinPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("originalCoinPrice", new TableInfo.Column("originalCoinPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("nonMemberCoinPrice", new TableInfo.Column("nonMemberCoinPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("inkrExtraCoinPrice", new TableInfo.Column("inkrExtraCoinPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("revenueStreams", new TableInfo.Column("revenueStreams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("commentThread", new TableInfo.Column("commentThread", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("discountedPrice", new TableInfo.Column("discountedPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("schedulePublishDate", new TableInfo.Column("schedulePublishDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("subscriberAccessEndedAt", new TableInfo.Column("subscriberAccessEndedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("isFirstOnINKR", new TableInfo.Column("isFirstOnINKR", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChapter = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are parent table, on-delete action, on-update action, child columns
        // and parent columns. This one reads ON DELETE CASCADE, ON UPDATE NO ACTION, which matches
        // the SQL even though the SQL lists the two clauses the other way round.
        _foreignKeysChapter.add(new TableInfo.ForeignKey("Title", "CASCADE", "NO ACTION", Arrays.asList("titleId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesChapter = new HashSet<TableInfo.Index>(2);
        _indicesChapter.add(new TableInfo.Index("index_Chapter_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        // The titleId index is non-unique because many chapters share one title.
        _indicesChapter.add(new TableInfo.Index("index_Chapter_titleId", false, Arrays.asList("titleId"), Arrays.asList("ASC")));
        final TableInfo _infoChapter = new TableInfo("Chapter", _columnsChapter, _foreignKeysChapter, _indicesChapter);
        // Same read-and-compare step as for Creator; every table block below ends with it.
        final TableInfo _existingChapter = TableInfo.read(db, "Chapter");
        if (!_infoChapter.equals(_existingChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "Chapter(com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity).\n"
                  + " Expected:\n" + _infoChapter + "\n"
                  + " Found:\n" + _existingChapter);
        }
        final HashMap<String, TableInfo.Column> _columnsGenre = new HashMap<String, TableInfo.Column>(4);
        _columnsGenre.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenre.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenre.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenre.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGenre = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGenre = new HashSet<TableInfo.Index>(1);
        _indicesGenre.add(new TableInfo.Index("index_Genre_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoGenre = new TableInfo("Genre", _columnsGenre, _foreignKeysGenre, _indicesGenre);
        final TableInfo _existingGenre = TableInfo.read(db, "Genre");
        if (!_infoGenre.equals(_existingGenre)) {
          return new RoomOpenHelper.ValidationResult(false, "Genre(com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity).\n"
                  + " Expected:\n" + _infoGenre + "\n"
                  + " Found:\n" + _existingGenre);
        }
        // Three required columns: the key titleId, the chapter reference and the lastRead value.
        final HashMap<String, TableInfo.Column> _columnsRecentlyReadTitle = new HashMap<String, TableInfo.Column>(3);
        _columnsRecentlyReadTitle.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyReadTitle.put("chapterId", new TableInfo.Column("chapterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyReadTitle.put("lastRead", new TableInfo.Column("lastRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentlyReadTitle = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysRecentlyReadTitle.add(new TableInfo.ForeignKey("Title", "CASCADE", "NO ACTION", Arrays.asList("titleId"), Arrays.asList("id")));
        // Second foreign key ties each recently-read row to the chapter it names; deleting that
        // chapter removes the row even while its title remains.
        _foreignKeysRecentlyReadTitle.add(new TableInfo.ForeignKey("Chapter", "CASCADE", "NO ACTION", Arrays.asList("chapterId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRecentlyReadTitle = new HashSet<TableInfo.Index>(2);
        // The titleId index is unique because titleId alone is the key; the chapterId index is not
        // unique, so two rows may name the same chapter.
        _indicesRecentlyReadTitle.add(new TableInfo.Index("index_RecentlyReadTitle_titleId", true, Arrays.asList("titleId"), Arrays.asList("ASC")));
        _indicesRecentlyReadTitle.add(new TableInfo.Index("index_RecentlyReadTitle_chapterId", false, Arrays.asList("chapterId"), Arrays.asList("ASC")));
        final TableInfo _infoRecentlyReadTitle = new TableInfo("RecentlyReadTitle", _columnsRecentlyReadTitle, _foreignKeysRecentlyReadTitle, _indicesRecentlyReadTitle);
        final TableInfo _existingRecentlyReadTitle = TableInfo.read(db, "RecentlyReadTitle");
        if (!_infoRecentlyReadTitle.equals(_existingRecentlyReadTitle)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentlyReadTitle(com.weldaren.inkr.reader.data.infrastructure.storage.entities.RecentlyReadTitleEntity).\n"
                  + " Expected:\n" + _infoRecentlyReadTitle + "\n"
                  + " Found:\n" + _existingRecentlyReadTitle);
        }
        final HashMap<String, TableInfo.Column> _columnsCredit = new HashMap<String, TableInfo.Column>(5);
        _columnsCredit.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions 1, 2 and 3 give the order of PRIMARY KEY(`titleId`, `creatorId`, `role`);
        // numbering them differently would describe another key and fail the comparison.
        _columnsCredit.put("creatorId", new TableInfo.Column("creatorId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("role", new TableInfo.Column("role", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("titleOrder", new TableInfo.Column("titleOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("authorOrder", new TableInfo.Column("authorOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCredit = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysCredit.add(new TableInfo.ForeignKey("Title", "CASCADE", "NO ACTION", Arrays.asList("titleId"), Arrays.asList("id")));
        _foreignKeysCredit.add(new TableInfo.ForeignKey("Creator", "CASCADE", "NO ACTION", Arrays.asList("creatorId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCredit = new HashSet<TableInfo.Index>(3);
        _indicesCredit.add(new TableInfo.Index("index_Credit_titleId", false, Arrays.asList("titleId"), Arrays.asList("ASC")));
        _indicesCredit.add(new TableInfo.Index("index_Credit_creatorId", false, Arrays.asList("creatorId"), Arrays.asList("ASC")));
        _indicesCredit.add(new TableInfo.Index("index_Credit_role", false, Arrays.asList("role"), Arrays.asList("ASC")));
        final TableInfo _infoCredit = new TableInfo("Credit", _columnsCredit, _foreignKeysCredit, _indicesCredit);
        final TableInfo _existingCredit = TableInfo.read(db, "Credit");
        if (!_infoCredit.equals(_existingCredit)) {
          return new RoomOpenHelper.ValidationResult(false, "Credit(com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreditCrossRef).\n"
                  + " Expected:\n" + _infoCredit + "\n"
                  + " Found:\n" + _existingCredit);
        }
        final HashMap<String, TableInfo.Column> _columnsTitleCatalog = new HashMap<String, TableInfo.Column>(2);
        _columnsTitleCatalog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // titleIds is not-null, so every catalog row must carry a value in that column.
        _columnsTitleCatalog.put("titleIds", new TableInfo.Column("titleIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTitleCatalog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTitleCatalog = new HashSet<TableInfo.Index>(1);
        _indicesTitleCatalog.add(new TableInfo.Index("index_TitleCatalog_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTitleCatalog = new TableInfo("TitleCatalog", _columnsTitleCatalog, _foreignKeysTitleCatalog, _indicesTitleCatalog);
        final TableInfo _existingTitleCatalog = TableInfo.read(db, "TitleCatalog");
        if (!_infoTitleCatalog.equals(_existingTitleCatalog)) {
          return new RoomOpenHelper.ValidationResult(false, "TitleCatalog(com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleCatalogEntity).\n"
                  + " Expected:\n" + _infoTitleCatalog + "\n"
                  + " Found:\n" + _existingTitleCatalog);
        }
        // 74 entries, one per Title column; only id is marked not-null, matching the CREATE
        // statement where every other column is nullable.
        final HashMap<String, TableInfo.Column> _columnsTitle = new HashMap<String, TableInfo.Column>(74);
        _columnsTitle.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("numOfChapters", new TableInfo.Column("numOfChapters", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("readingStyle", new TableInfo.Column("readingStyle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("readingDirection", new TableInfo.Column("readingDirection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("latestChapterPublished", new TableInfo.Column("latestChapterPublished", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("firstChapterFirstPublished", new TableInfo.Column("firstChapterFirstPublished", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("releaseFrequency", new TableInfo.Column("releaseFrequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("richGraphicLogotypeBanner", new TableInfo.Column("richGraphicLogotypeBanner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("otherFacts", new TableInfo.Column("otherFacts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("artworks", new TableInfo.Column("artworks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("read", new TableInfo.Column("read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("pageReadCount", new TableInfo.Column("pageReadCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("liked", new TableInfo.Column("liked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("subscribed", new TableInfo.Column("subscribed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("realTimeRead", new TableInfo.Column("realTimeRead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("ageRating", new TableInfo.Column("ageRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("styleOrigin", new TableInfo.Column("styleOrigin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("originMedia", new TableInfo.Column("originMedia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("publishedDate", new TableInfo.Column("publishedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("monetizationModel", new TableInfo.Column("monetizationModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("enableSafeArea", new TableInfo.Column("enableSafeArea", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("enableSmartZoom", new TableInfo.Column("enableSmartZoom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("pagesReadBeforeFullscreenAds", new TableInfo.Column("pagesReadBeforeFullscreenAds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("commentThread", new TableInfo.Column("commentThread", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("commentTotalCount", new TableInfo.Column("commentTotalCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("bulkDiscountEnable", new TableInfo.Column("bulkDiscountEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("audienceList", new TableInfo.Column("audienceList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("dailyRank", new TableInfo.Column("dailyRank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("allTimeRank", new TableInfo.Column("allTimeRank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("nearestSchedulePublishChapterDate", new TableInfo.Column("nearestSchedulePublishChapterDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("comingSoonChapterStats", new TableInfo.Column("comingSoonChapterStats", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("coinPerChapter", new TableInfo.Column("coinPerChapter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("coinOnlyListedCoinPrice", new TableInfo.Column("coinOnlyListedCoinPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("listedCoinPrice", new TableInfo.Column("listedCoinPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("totalCoinOnlyChapters", new TableInfo.Column("totalCoinOnlyChapters", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("totalSubscriptionChapters", new TableInfo.Column("totalSubscriptionChapters", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("isRemovedFromSale", new TableInfo.Column("isRemovedFromSale", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("dailyReadCount", new TableInfo.Column("dailyReadCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("isExplicit", new TableInfo.Column("isExplicit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("titleScheduledMonetizationConfig", new TableInfo.Column("titleScheduledMonetizationConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("monetizationType", new TableInfo.Column("monetizationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("subscriberAccessTimeInSecs", new TableInfo.Column("subscriberAccessTimeInSecs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("shareLink", new TableInfo.Column("shareLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("newReaderOfferEnable", new TableInfo.Column("newReaderOfferEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("newReaderOfferStartDate", new TableInfo.Column("newReaderOfferStartDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("newReaderOfferEndDate", new TableInfo.Column("newReaderOfferEndDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("subscriberBundleEnabled", new TableInfo.Column("subscriberBundleEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("defaultBookCoverId", new TableInfo.Column("defaultBookCoverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("thumbnailImageId", new TableInfo.Column("thumbnailImageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("squareThumbnailImageId", new TableInfo.Column("squareThumbnailImageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("artworkBookCoversId", new TableInfo.Column("artworkBookCoversId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("originalLanguage", new TableInfo.Column("originalLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("isINKRLocalized", new TableInfo.Column("isINKRLocalized", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("isSimulpub", new TableInfo.Column("isSimulpub", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("scheduleType", new TableInfo.Column("scheduleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("scheduleAutoConfiguration", new TableInfo.Column("scheduleAutoConfiguration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("scheduleDisplay", new TableInfo.Column("scheduleDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("noOfPublishedChaptersLast7Days", new TableInfo.Column("noOfPublishedChaptersLast7Days", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("logotypeCharacterImageId", new TableInfo.Column("logotypeCharacterImageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("logotypeLogotypeImageId", new TableInfo.Column("logotypeLogotypeImageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("logotypeBgColor", new TableInfo.Column("logotypeBgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("logotypeTextColor", new TableInfo.Column("logotypeTextColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitle.put("chapterScheduledMonetizationConfig", new TableInfo.Column("chapterScheduledMonetizationConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Title is a parent only, so no foreign keys are expected on it.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTitle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTitle = new HashSet<TableInfo.Index>(1);
        _indicesTitle.add(new TableInfo.Index("index_Title_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTitle = new TableInfo("Title", _columnsTitle, _foreignKeysTitle, _indicesTitle);
        final TableInfo _existingTitle = TableInfo.read(db, "Title");
        if (!_infoTitle.equals(_existingTitle)) {
          return new RoomOpenHelper.ValidationResult(false, "Title(com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleEntity).\n"
                  + " Expected:\n" + _infoTitle + "\n"
                  + " Found:\n" + _existingTitle);
        }
        // Join table check: two-column key with titleId first and genreId second, two cascading
        // links and one non-unique index per key column.
        final HashMap<String, TableInfo.Column> _columnsTitleKeyGenre = new HashMap<String, TableInfo.Column>(3);
        _columnsTitleKeyGenre.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitleKeyGenre.put("genreId", new TableInfo.Column("genreId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // order is not-null here, unlike the nullable order column of RelatedTitle.
        _columnsTitleKeyGenre.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTitleKeyGenre = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTitleKeyGenre.add(new TableInfo.ForeignKey("Title", "CASCADE", "NO ACTION", Arrays.asList("titleId"), Arrays.asList("id")));
        _foreignKeysTitleKeyGenre.add(new TableInfo.ForeignKey("Genre", "CASCADE", "NO ACTION", Arrays.asList("genreId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTitleKeyGenre = new HashSet<TableInfo.Index>(2);
        _indicesTitleKeyGenre.add(new TableInfo.Index("index_TitleKeyGenre_titleId", false, Arrays.asList("titleId"), Arrays.asList("ASC")));
        _indicesTitleKeyGenre.add(new TableInfo.Index("index_TitleKeyGenre_genreId", false, Arrays.asList("genreId"), Arrays.asList("ASC")));
        final TableInfo _infoTitleKeyGenre = new TableInfo("TitleKeyGenre", _columnsTitleKeyGenre, _foreignKeysTitleKeyGenre, _indicesTitleKeyGenre);
        final TableInfo _existingTitleKeyGenre = TableInfo.read(db, "TitleKeyGenre");
        if (!_infoTitleKeyGenre.equals(_existingTitleKeyGenre)) {
          return new RoomOpenHelper.ValidationResult(false, "TitleKeyGenre(com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef).\n"
                  + " Expected:\n" + _infoTitleKeyGenre + "\n"
                  + " Found:\n" + _existingTitleKeyGenre);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(4);
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected for User, matching createAllTables, which creates none for it.
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.weldaren.inkr.reader.data.infrastructure.storage.entities.account.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // ReadLaterTitle, LikedTitle, DislikedTitle and SubscribedTitle are checked with the same
        // shape: titleId at key position 1, a required addedAt, one cascading link to Title and a
        // unique index on titleId.
        final HashMap<String, TableInfo.Column> _columnsReadLaterTitle = new HashMap<String, TableInfo.Column>(2);
        _columnsReadLaterTitle.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadLaterTitle.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadLaterTitle = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysReadLaterTitle.add(new TableInfo.ForeignKey("Title", "CASCADE", "NO ACTION", Arrays.asList("titleId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesReadLaterTitle = new HashSet<TableInfo.Index>(1);
        _indicesReadLaterTitle.add(new TableInfo.Index("index_ReadLaterTitle_titleId", true, Arrays.asList("titleId"), Arrays.asList("ASC")));
        final TableInfo _infoReadLaterTitle = new TableInfo("ReadLaterTitle", _columnsReadLaterTitle, _foreignKeysReadLaterTitle, _indicesReadLaterTitle);
        final TableInfo _existingReadLaterTitle = TableInfo.read(db, "ReadLaterTitle");
        if (!_infoReadLaterTitle.equals(_existingReadLaterTitle)) {
          return new RoomOpenHelper.ValidationResult(false, "ReadLaterTitle(com.weldaren.inkr.reader.data.infrastructure.storage.entities.ReadLaterTitleEntity).\n"
                  + " Expected:\n" + _infoReadLaterTitle + "\n"
                  + " Found:\n" + _existingReadLaterTitle);
        }
        final HashMap<String, TableInfo.Column> _columnsLikedTitle = new HashMap<String, TableInfo.Column>(2);
        _columnsLikedTitle.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikedTitle.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLikedTitle = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysLikedTitle.add(new TableInfo.ForeignKey("Title", "CASCADE", "NO ACTION", Arrays.asList("titleId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesLikedTitle = new HashSet<TableInfo.Index>(1);
        _indicesLikedTitle.add(new TableInfo.Index("index_LikedTitle_titleId", true, Arrays.asList("titleId"), Arrays.asList("ASC")));
        final TableInfo _infoLikedTitle = new TableInfo("LikedTitle", _columnsLikedTitle, _foreignKeysLikedTitle, _indicesLikedTitle);
        final TableInfo _existingLikedTitle = TableInfo.read(db, "LikedTitle");
        if (!_infoLikedTitle.equals(_existingLikedTitle)) {
          return new RoomOpenHelper.ValidationResult(false, "LikedTitle(com.weldaren.inkr.reader.data.infrastructure.storage.entities.LikedTitleEntity).\n"
                  + " Expected:\n" + _infoLikedTitle + "\n"
                  + " Found:\n" + _existingLikedTitle);
        }
        final HashMap<String, TableInfo.Column> _columnsDislikedTitle = new HashMap<String, TableInfo.Column>(2);
        _columnsDislikedTitle.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDislikedTitle.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDislikedTitle = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDislikedTitle.add(new TableInfo.ForeignKey("Title", "CASCADE", "NO ACTION", Arrays.asList("titleId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDislikedTitle = new HashSet<TableInfo.Index>(1);
        _indicesDislikedTitle.add(new TableInfo.Index("index_DislikedTitle_titleId", true, Arrays.asList("titleId"), Arrays.asList("ASC")));
        final TableInfo _infoDislikedTitle = new TableInfo("DislikedTitle", _columnsDislikedTitle, _foreignKeysDislikedTitle, _indicesDislikedTitle);
        final TableInfo _existingDislikedTitle = TableInfo.read(db, "DislikedTitle");
        if (!_infoDislikedTitle.equals(_existingDislikedTitle)) {
          return new RoomOpenHelper.ValidationResult(false, "DislikedTitle(com.weldaren.inkr.reader.data.infrastructure.storage.entities.DislikedTitleEntity).\n"
                  + " Expected:\n" + _infoDislikedTitle + "\n"
                  + " Found:\n" + _existingDislikedTitle);
        }
        final HashMap<String, TableInfo.Column> _columnsSubscribedTitle = new HashMap<String, TableInfo.Column>(3);
        _columnsSubscribedTitle.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedTitle.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // openedDate is the only nullable column in this group of title tables.
        _columnsSubscribedTitle.put("openedDate", new TableInfo.Column("openedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscribedTitle = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSubscribedTitle.add(new TableInfo.ForeignKey("Title", "CASCADE", "NO ACTION", Arrays.asList("titleId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSubscribedTitle = new HashSet<TableInfo.Index>(1);
        _indicesSubscribedTitle.add(new TableInfo.Index("index_SubscribedTitle_titleId", true, Arrays.asList("titleId"), Arrays.asList("ASC")));
        final TableInfo _infoSubscribedTitle = new TableInfo("SubscribedTitle", _columnsSubscribedTitle, _foreignKeysSubscribedTitle, _indicesSubscribedTitle);
        final TableInfo _existingSubscribedTitle = TableInfo.read(db, "SubscribedTitle");
        if (!_infoSubscribedTitle.equals(_existingSubscribedTitle)) {
          return new RoomOpenHelper.ValidationResult(false, "SubscribedTitle(com.weldaren.inkr.reader.data.infrastructure.storage.entities.SubscribedTitleEntity).\n"
                  + " Expected:\n" + _infoSubscribedTitle + "\n"
                  + " Found:\n" + _existingSubscribedTitle);
        }
        // RelatedTitle's relationship is required while its order is nullable.
        final HashMap<String, TableInfo.Column> _columnsRelatedTitle = new HashMap<String, TableInfo.Column>(4);
        _columnsRelatedTitle.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelatedTitle.put("relationTitleId", new TableInfo.Column("relationTitleId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelatedTitle.put("relationship", new TableInfo.Column("relationship", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelatedTitle.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelatedTitle = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysRelatedTitle.add(new TableInfo.ForeignKey("Title", "CASCADE", "NO ACTION", Arrays.asList("titleId"), Arrays.asList("id")));
        // Both entries target Title; they stay distinct in the set because their child columns
        // differ.
        _foreignKeysRelatedTitle.add(new TableInfo.ForeignKey("Title", "CASCADE", "NO ACTION", Arrays.asList("relationTitleId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRelatedTitle = new HashSet<TableInfo.Index>(2);
        _indicesRelatedTitle.add(new TableInfo.Index("index_RelatedTitle_titleId", false, Arrays.asList("titleId"), Arrays.asList("ASC")));
        _indicesRelatedTitle.add(new TableInfo.Index("index_RelatedTitle_relationTitleId", false, Arrays.asList("relationTitleId"), Arrays.asList("ASC")));
        final TableInfo _infoRelatedTitle = new TableInfo("RelatedTitle", _columnsRelatedTitle, _foreignKeysRelatedTitle, _indicesRelatedTitle);
        final TableInfo _existingRelatedTitle = TableInfo.read(db, "RelatedTitle");
        if (!_infoRelatedTitle.equals(_existingRelatedTitle)) {
          return new RoomOpenHelper.ValidationResult(false, "RelatedTitle(com.weldaren.inkr.reader.data.infrastructure.storage.entities.RelatedTitleCrossRef).\n"
                  + " Expected:\n" + _infoRelatedTitle + "\n"
                  + " Found:\n" + _existingRelatedTitle);
        }
        // Two required columns: the key titleId and modifiedAt.
        final HashMap<String, TableInfo.Column> _columnsDownloadedTitle = new HashMap<String, TableInfo.Column>(2);
        _columnsDownloadedTitle.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedTitle.put("modifiedAt", new TableInfo.Column("modifiedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadedTitle = new HashSet<TableInfo.ForeignKey>(1);
        // NO ACTION on delete, matching the SQL; a cascade here would not match the created table
        // and would fail validation.
        _foreignKeysDownloadedTitle.add(new TableInfo.ForeignKey("Title", "NO ACTION", "NO ACTION", Arrays.asList("titleId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDownloadedTitle = new HashSet<TableInfo.Index>(1);
        _indicesDownloadedTitle.add(new TableInfo.Index("index_DownloadedTitle_titleId", true, Arrays.asList("titleId"), Arrays.asList("ASC")));
        final TableInfo _infoDownloadedTitle = new TableInfo("DownloadedTitle", _columnsDownloadedTitle, _foreignKeysDownloadedTitle, _indicesDownloadedTitle);
        final TableInfo _existingDownloadedTitle = TableInfo.read(db, "DownloadedTitle");
        if (!_infoDownloadedTitle.equals(_existingDownloadedTitle)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloadedTitle(com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedTitleEntity).\n"
                  + " Expected:\n" + _infoDownloadedTitle + "\n"
                  + " Found:\n" + _existingDownloadedTitle);
        }
        final HashMap<String, TableInfo.Column> _columnsDownloadedChapter = new HashMap<String, TableInfo.Column>(3);
        _columnsDownloadedChapter.put("chapterId", new TableInfo.Column("chapterId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedChapter.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedChapter.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadedChapter = new HashSet<TableInfo.ForeignKey>(2);
        // The Chapter link uses NO ACTION while the DownloadedTitle link cascades; both must match
        // the SQL exactly.
        _foreignKeysDownloadedChapter.add(new TableInfo.ForeignKey("Chapter", "NO ACTION", "NO ACTION", Arrays.asList("chapterId"), Arrays.asList("id")));
        // Parent table DownloadedTitle with parent column titleId, not Title.id.
        _foreignKeysDownloadedChapter.add(new TableInfo.ForeignKey("DownloadedTitle", "CASCADE", "NO ACTION", Arrays.asList("titleId"), Arrays.asList("titleId")));
        final HashSet<TableInfo.Index> _indicesDownloadedChapter = new HashSet<TableInfo.Index>(2);
        _indicesDownloadedChapter.add(new TableInfo.Index("index_DownloadedChapter_chapterId", true, Arrays.asList("chapterId"), Arrays.asList("ASC")));
        _indicesDownloadedChapter.add(new TableInfo.Index("index_DownloadedChapter_titleId", false, Arrays.asList("titleId"), Arrays.asList("ASC")));
        final TableInfo _infoDownloadedChapter = new TableInfo("DownloadedChapter", _columnsDownloadedChapter, _foreignKeysDownloadedChapter, _indicesDownloadedChapter);
        final TableInfo _existingDownloadedChapter = TableInfo.read(db, "DownloadedChapter");
        if (!_infoDownloadedChapter.equals(_existingDownloadedChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloadedChapter(com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedChapterEntity).\n"
                  + " Expected:\n" + _infoDownloadedChapter + "\n"
                  + " Found:\n" + _existingDownloadedChapter);
        }
        // Every Messages column is not-null, and the table has no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(5);
        _columnsMessages.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("titles", new TableInfo.Column("titles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(1);
        _indicesMessages.add(new TableInfo.Index("index_Messages_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoMessages = new TableInfo("Messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(db, "Messages");
        if (!_infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "Messages(com.weldaren.inkr.reader.data.infrastructure.storage.entities.inbox.MessageEntity).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // Seven columns, with id the only required one and no link to Title.
        final HashMap<String, TableInfo.Column> _columnsMessageTitleSneakPeek = new HashMap<String, TableInfo.Column>(7);
        _columnsMessageTitleSneakPeek.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageTitleSneakPeek.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageTitleSneakPeek.put("invalid", new TableInfo.Column("invalid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageTitleSneakPeek.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageTitleSneakPeek.put("expectedDate", new TableInfo.Column("expectedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageTitleSneakPeek.put("keyGenreList", new TableInfo.Column("keyGenreList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageTitleSneakPeek.put("selectedArtworks", new TableInfo.Column("selectedArtworks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageTitleSneakPeek = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageTitleSneakPeek = new HashSet<TableInfo.Index>(1);
        _indicesMessageTitleSneakPeek.add(new TableInfo.Index("index_MessageTitleSneakPeek_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoMessageTitleSneakPeek = new TableInfo("MessageTitleSneakPeek", _columnsMessageTitleSneakPeek, _foreignKeysMessageTitleSneakPeek, _indicesMessageTitleSneakPeek);
        final TableInfo _existingMessageTitleSneakPeek = TableInfo.read(db, "MessageTitleSneakPeek");
        if (!_infoMessageTitleSneakPeek.equals(_existingMessageTitleSneakPeek)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageTitleSneakPeek(com.weldaren.inkr.reader.data.infrastructure.storage.entities.MessageTitleSneakPeekEntity).\n"
                  + " Expected:\n" + _infoMessageTitleSneakPeek + "\n"
                  + " Found:\n" + _existingMessageTitleSneakPeek);
        }
        // Eight columns: the integer key and permanent are required, the other six are nullable.
        final HashMap<String, TableInfo.Column> _columnsCustomFilter = new HashMap<String, TableInfo.Column>(8);
        _columnsCustomFilter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFilter.put("styleOrigins", new TableInfo.Column("styleOrigins", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFilter.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFilter.put("unlockMethods", new TableInfo.Column("unlockMethods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFilter.put("includeGenres", new TableInfo.Column("includeGenres", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFilter.put("excludeGenres", new TableInfo.Column("excludeGenres", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFilter.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFilter.put("permanent", new TableInfo.Column("permanent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomFilter = new HashSet<TableInfo.Index>(1);
        _indicesCustomFilter.add(new TableInfo.Index("index_CustomFilter_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoCustomFilter = new TableInfo("CustomFilter", _columnsCustomFilter, _foreignKeysCustomFilter, _indicesCustomFilter);
        final TableInfo _existingCustomFilter = TableInfo.read(db, "CustomFilter");
        if (!_infoCustomFilter.equals(_existingCustomFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomFilter(com.weldaren.inkr.reader.data.infrastructure.storage.entities.CustomFilterEntity).\n"
                  + " Expected:\n" + _infoCustomFilter + "\n"
                  + " Found:\n" + _existingCustomFilter);
        }
        // Twelve columns; id and titleId are required, and the image attributes are nullable.
        final HashMap<String, TableInfo.Column> _columnsImageAsset = new HashMap<String, TableInfo.Column>(12);
        _columnsImageAsset.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAsset.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAsset.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAsset.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAsset.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAsset.put("avgColor", new TableInfo.Column("avgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAsset.put("bgColor", new TableInfo.Column("bgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAsset.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAsset.put("textBgColor", new TableInfo.Column("textBgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAsset.put("safeArea", new TableInfo.Column("safeArea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAsset.put("faces", new TableInfo.Column("faces", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAsset.put("squareArea", new TableInfo.Column("squareArea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageAsset = new HashSet<TableInfo.ForeignKey>(1);
        // Cascades from Title, so while foreign keys are on an asset row is deleted along with its
        // title.
        _foreignKeysImageAsset.add(new TableInfo.ForeignKey("Title", "CASCADE", "NO ACTION", Arrays.asList("titleId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesImageAsset = new HashSet<TableInfo.Index>(2);
        _indicesImageAsset.add(new TableInfo.Index("index_ImageAsset_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesImageAsset.add(new TableInfo.Index("index_ImageAsset_titleId", false, Arrays.asList("titleId"), Arrays.asList("ASC")));
        final TableInfo _infoImageAsset = new TableInfo("ImageAsset", _columnsImageAsset, _foreignKeysImageAsset, _indicesImageAsset);
        final TableInfo _existingImageAsset = TableInfo.read(db, "ImageAsset");
        if (!_infoImageAsset.equals(_existingImageAsset)) {
          return new RoomOpenHelper.ValidationResult(false, "ImageAsset(com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity).\n"
                  + " Expected:\n" + _infoImageAsset + "\n"
                  + " Found:\n" + _existingImageAsset);
        }
        // Reached only when every checked table matched; a null message goes with the success
        // flag.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1bdfe1b7b5fc872992695a503538f76a", "d8d1228ebaa73d0540919a8cd813c646");
    // Context and name come from the builder configuration, and a null name gives an in-memory
    // database. Attaching the RoomOpenHelper callback is what makes the create, upgrade and open
    // hooks above run.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the configuration, so the builder decides which SQLite helper
    // implementation backs this database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // There are no FTS tables or views, so the shadow-table and view maps below are empty.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observable queries are re-run when a write touches one of these 21 names. A table left off
    // this list would change without notifying observers, so a new table needs an entry here as
    // well as in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Creator","Chapter","Genre","RecentlyReadTitle","Credit","TitleCatalog","Title","TitleKeyGenre","User","ReadLaterTitle","LikedTitle","DislikedTitle","SubscribedTitle","RelatedTitle","DownloadedTitle","DownloadedChapter","Messages","MessageTitleSneakPeek","CustomFilter","ImageAsset","cms_title");
  }

  // Empties every data table in one transaction, then compacts the file. It works on the writable
  // connection and may not be called from the main thread.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable connection opens the file, and runs the open hooks above, if it was not
    // open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All DELETEs share this transaction, so a failure part way through leaves every table as it
      // was.
      super.beginTransaction();
      // Defer foreign key checks so the tables can be emptied in any order.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Order is free because checks are deferred: Creator is emptied before Credit, which still
      // references it, and no error is raised because the referencing rows are gone by commit.
      _db.execSQL("DELETE FROM `Creator`");
      // Chapter is emptied before DownloadedChapter, which refers to it with NO ACTION; under
      // immediate checking this statement would fail while download rows still existed.
      _db.execSQL("DELETE FROM `Chapter`");
      _db.execSQL("DELETE FROM `Genre`");
      _db.execSQL("DELETE FROM `RecentlyReadTitle`");
      _db.execSQL("DELETE FROM `Credit`");
      _db.execSQL("DELETE FROM `TitleCatalog`");
      _db.execSQL("DELETE FROM `Title`");
      _db.execSQL("DELETE FROM `TitleKeyGenre`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `ReadLaterTitle`");
      _db.execSQL("DELETE FROM `LikedTitle`");
      _db.execSQL("DELETE FROM `DislikedTitle`");
      _db.execSQL("DELETE FROM `SubscribedTitle`");
      _db.execSQL("DELETE FROM `RelatedTitle`");
      // DownloadedTitle is emptied before DownloadedChapter; the cascade and the explicit delete
      // after it leave DownloadedChapter empty either way.
      _db.execSQL("DELETE FROM `DownloadedTitle`");
      _db.execSQL("DELETE FROM `DownloadedChapter`");
      _db.execSQL("DELETE FROM `Messages`");
      _db.execSQL("DELETE FROM `MessageTitleSneakPeek`");
      _db.execSQL("DELETE FROM `CustomFilter`");
      _db.execSQL("DELETE FROM `ImageAsset`");
      _db.execSQL("DELETE FROM `cms_title`");
      // Reached only when every DELETE succeeded; if one throws, this is skipped and
      // endTransaction rolls all of them back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, closing the transaction before the maintenance
      // steps below.
      super.endTransaction();
      // In WAL mode this writes logged pages back into the main file so VACUUM can reclaim their
      // space. The returned cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction above only closed the nested level, so the vacuum is skipped
      // rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type-converter classes its implementation reports needing. The
  // base class uses this map to check that the converters supplied through the configuration cover
  // every DAO.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // 17 entries, one per DAO field, each taken from that implementation's own
    // getRequiredConverters list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChapterDao.class, ChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentlyReadTitleDao.class, RecentlyReadTitleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TitleKeyGenreCrossRefDao.class, TitleKeyGenreCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GenreDao.class, GenreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TitleDao.class, TitleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CreatorDao.class, CreatorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CreditCrossRefDao.class, CreditCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadLaterDao.class, ReadLaterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LikedTitleDao.class, LikedTitleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DislikedTitleDao.class, DislikedTitleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubscribedTitleDao.class, SubscribedTitleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadedTitleDao.class, DownloadedTitleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadedChapterDao.class, DownloadedChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelatedTitleCrossRefDao.class, RelatedTitleCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomFilterDao.class, CustomFilterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageAssetDao.class, ImageAssetDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so an empty set is returned.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no automatic migrations, so schema upgrades must come from migrations supplied in the
  // configuration or from a destructive rebuild.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unlocked read serves every call after the first; the second
  // null check inside the lock stops two threads that both saw null from each building an
  // instance. The lock is the database object itself, shared by every getter below, so first calls
  // to different DAOs briefly wait on each other.
  @Override
  public ChapterDao chapterDao() {
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      // Only the first callers reach this block; after the field is set, the unlocked read above
      // returns without locking.
      synchronized(this) {
        if(_chapterDao == null) {
          // The DAO is handed this database, through which it runs its statements on the shared
          // connection.
          _chapterDao = new ChapterDao_Impl(this);
        }
        // Returns inside the lock, so the value seen is whatever the first thread to get the lock
        // stored.
        return _chapterDao;
      }
    }
  }

  // Same double-checked creation as chapterDao(), storing its instance in _recentlyReadTitleDao.
  @Override
  public RecentlyReadTitleDao recentlyReadTitleDao() {
    if (_recentlyReadTitleDao != null) {
      return _recentlyReadTitleDao;
    } else {
      synchronized(this) {
        if(_recentlyReadTitleDao == null) {
          _recentlyReadTitleDao = new RecentlyReadTitleDao_Impl(this);
        }
        return _recentlyReadTitleDao;
      }
    }
  }

  // Same pattern; the join-table DAO is created once and kept in _titleKeyGenreCrossRefDao.
  @Override
  public TitleKeyGenreCrossRefDao titleKeyGenreCrossRefDao() {
    if (_titleKeyGenreCrossRefDao != null) {
      return _titleKeyGenreCrossRefDao;
    } else {
      synchronized(this) {
        if(_titleKeyGenreCrossRefDao == null) {
          _titleKeyGenreCrossRefDao = new TitleKeyGenreCrossRefDao_Impl(this);
        }
        return _titleKeyGenreCrossRefDao;
      }
    }
  }

  // Same pattern for the genre DAO, held in _genreDao.
  @Override
  public GenreDao genreDao() {
    if (_genreDao != null) {
      return _genreDao;
    } else {
      synchronized(this) {
        if(_genreDao == null) {
          _genreDao = new GenreDao_Impl(this);
        }
        return _genreDao;
      }
    }
  }

  // Same pattern for the title DAO, held in _titleDao.
  @Override
  public TitleDao titleDao() {
    if (_titleDao != null) {
      return _titleDao;
    } else {
      synchronized(this) {
        if(_titleDao == null) {
          _titleDao = new TitleDao_Impl(this);
        }
        return _titleDao;
      }
    }
  }

  // Named authorDao but builds and returns the CreatorDao implementation held in _creatorDao.
  @Override
  public CreatorDao authorDao() {
    if (_creatorDao != null) {
      return _creatorDao;
    } else {
      synchronized(this) {
        if(_creatorDao == null) {
          _creatorDao = new CreatorDao_Impl(this);
        }
        return _creatorDao;
      }
    }
  }

  // titleAuthorCrossRefDao returns the CreditCrossRefDao implementation held in
  // _creditCrossRefDao.
  @Override
  public CreditCrossRefDao titleAuthorCrossRefDao() {
    if (_creditCrossRefDao != null) {
      return _creditCrossRefDao;
    } else {
      synchronized(this) {
        if(_creditCrossRefDao == null) {
          _creditCrossRefDao = new CreditCrossRefDao_Impl(this);
        }
        return _creditCrossRefDao;
      }
    }
  }

  // Same pattern for the user DAO, held in _userDao.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same pattern for the read-later DAO, held in _readLaterDao.
  @Override
  public ReadLaterDao readLaterDao() {
    if (_readLaterDao != null) {
      return _readLaterDao;
    } else {
      synchronized(this) {
        if(_readLaterDao == null) {
          _readLaterDao = new ReadLaterDao_Impl(this);
        }
        return _readLaterDao;
      }
    }
  }

  // Same pattern for the liked-title DAO, held in _likedTitleDao.
  @Override
  public LikedTitleDao likedTitleDao() {
    if (_likedTitleDao != null) {
      return _likedTitleDao;
    } else {
      synchronized(this) {
        if(_likedTitleDao == null) {
          _likedTitleDao = new LikedTitleDao_Impl(this);
        }
        return _likedTitleDao;
      }
    }
  }

  // Same pattern for the disliked-title DAO, held in _dislikedTitleDao.
  @Override
  public DislikedTitleDao dislikedTitleDao() {
    if (_dislikedTitleDao != null) {
      return _dislikedTitleDao;
    } else {
      synchronized(this) {
        if(_dislikedTitleDao == null) {
          _dislikedTitleDao = new DislikedTitleDao_Impl(this);
        }
        return _dislikedTitleDao;
      }
    }
  }

  // Same pattern for the subscribed-title DAO, held in _subscribedTitleDao.
  @Override
  public SubscribedTitleDao subscribedTitleDao() {
    if (_subscribedTitleDao != null) {
      return _subscribedTitleDao;
    } else {
      synchronized(this) {
        if(_subscribedTitleDao == null) {
          _subscribedTitleDao = new SubscribedTitleDao_Impl(this);
        }
        return _subscribedTitleDao;
      }
    }
  }

  // Same pattern for the downloaded-title DAO, held in _downloadedTitleDao.
  @Override
  public DownloadedTitleDao downloadedTitleDao() {
    if (_downloadedTitleDao != null) {
      return _downloadedTitleDao;
    } else {
      synchronized(this) {
        if(_downloadedTitleDao == null) {
          _downloadedTitleDao = new DownloadedTitleDao_Impl(this);
        }
        return _downloadedTitleDao;
      }
    }
  }

  // Same pattern for the downloaded-chapter DAO, held in _downloadedChapterDao.
  @Override
  public DownloadedChapterDao downloadedChapterDao() {
    if (_downloadedChapterDao != null) {
      return _downloadedChapterDao;
    } else {
      synchronized(this) {
        if(_downloadedChapterDao == null) {
          _downloadedChapterDao = new DownloadedChapterDao_Impl(this);
        }
        return _downloadedChapterDao;
      }
    }
  }

  // Same pattern for the related-title DAO, held in _relatedTitleCrossRefDao.
  @Override
  public RelatedTitleCrossRefDao relatedTitleCrossRefDao() {
    if (_relatedTitleCrossRefDao != null) {
      return _relatedTitleCrossRefDao;
    } else {
      synchronized(this) {
        if(_relatedTitleCrossRefDao == null) {
          _relatedTitleCrossRefDao = new RelatedTitleCrossRefDao_Impl(this);
        }
        return _relatedTitleCrossRefDao;
      }
    }
  }

  // Same pattern for the custom-filter DAO, held in _customFilterDao.
  @Override
  public CustomFilterDao customFilterDao() {
    if (_customFilterDao != null) {
      return _customFilterDao;
    } else {
      synchronized(this) {
        if(_customFilterDao == null) {
          _customFilterDao = new CustomFilterDao_Impl(this);
        }
        return _customFilterDao;
      }
    }
  }

  // Last lazy getter, using the same locking as the others; it keeps its instance in
  // _imageAssetDao.
  @Override
  public ImageAssetDao imageAssetDao() {
    if (_imageAssetDao != null) {
      return _imageAssetDao;
    } else {
      synchronized(this) {
        if(_imageAssetDao == null) {
          _imageAssetDao = new ImageAssetDao_Impl(this);
        }
        return _imageAssetDao;
      }
    }
  }
}
