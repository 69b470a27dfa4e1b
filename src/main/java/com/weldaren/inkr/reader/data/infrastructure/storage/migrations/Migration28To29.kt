package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration28To29 : Migration(28, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Rebuilds Title under an explicit column list. TempTitle's columns must match Title's in
        // count and order, because the copy below is positional.
        database.execSQL("CREATE TABLE `TempTitle` (`id` TEXT NOT NULL, `name` TEXT, `thumbnail` TEXT, `banner` TEXT, `numOfChapters` INTEGER, `description` TEXT, `summary` TEXT, `status` TEXT, `readingStyle` TEXT, `readingDirection` TEXT, `latestChapterPublished` INTEGER, `firstChapterFirstPublished` INTEGER, `releaseFrequency` INTEGER, `lastUpdated` INTEGER, `richGraphicLogotypeBanner` TEXT, `otherFacts` TEXT, `artworks` TEXT, `read` INTEGER, `liked` INTEGER, `subscribed` INTEGER, `realTimeRead` INTEGER, `alias` TEXT, `ageRating` TEXT, `styleOrigin` TEXT, `color` TEXT, `originMedia` TEXT, `publishedDate` INTEGER, `monetizationModel` TEXT, `enableSafeArea` INTEGER, `enableSmartZoom` INTEGER, `pagesReadBeforeFullscreenAds` INTEGER, `commentThread` TEXT, `commentCount` INTEGER, `commentTotalCount` INTEGER, `bulkDiscountEnable` INTEGER, `audienceList` TEXT, `dailyRank` INTEGER, PRIMARY KEY(`id`))")
        // SELECT * copies by position, so a column count or order mismatch fails or shifts values
        // into the wrong columns.
        database.execSQL("INSERT INTO TempTitle SELECT * FROM Title")
        database.execSQL("DROP TABLE Title")
        database.execSQL("ALTER TABLE TempTitle RENAME TO 'Title'")
        // Dropping Title removed its indices, so index_Title_id is recreated on the renamed table.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Title_id` ON `Title` (`id`)")
        database.execSQL("ALTER TABLE Title ADD COLUMN allTimeRank INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN nearestSchedulePublishChapterDate INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN comingSoonChapterStats TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN coinPerChapter INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN totalCoinOnlyChapters INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN totalSubscriptionChapters INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE Chapter ADD COLUMN schedulePublishDate INTEGER DEFAULT NULL")
    }
}
