/*
 * Upgrades 28 to 29 in two phases. First Title is rebuilt: TempTitle is created with the wanted
 * column order, filled from Title through one shared column list, Title is dropped, TempTitle
 * takes its name and the id index is recreated. Then six new Title columns and one Chapter column
 * are appended, so the Title ones land after dailyRank.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration28To29 : Migration(28, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Rebuilds Title under an explicit column list. The copy below names its columns, since
        // earlier migrations appended Title's columns in another order than TempTitle's.
        database.execSQL("CREATE TABLE `TempTitle` (`id` TEXT NOT NULL, `name` TEXT, `thumbnail` TEXT, `banner` TEXT, `numOfChapters` INTEGER, `description` TEXT, `summary` TEXT, `status` TEXT, `readingStyle` TEXT, `readingDirection` TEXT, `latestChapterPublished` INTEGER, `firstChapterFirstPublished` INTEGER, `releaseFrequency` INTEGER, `lastUpdated` INTEGER, `richGraphicLogotypeBanner` TEXT, `otherFacts` TEXT, `artworks` TEXT, `read` INTEGER, `liked` INTEGER, `subscribed` INTEGER, `realTimeRead` INTEGER, `alias` TEXT, `ageRating` TEXT, `styleOrigin` TEXT, `color` TEXT, `originMedia` TEXT, `publishedDate` INTEGER, `monetizationModel` TEXT, `enableSafeArea` INTEGER, `enableSmartZoom` INTEGER, `pagesReadBeforeFullscreenAds` INTEGER, `commentThread` TEXT, `commentCount` INTEGER, `commentTotalCount` INTEGER, `bulkDiscountEnable` INTEGER, `audienceList` TEXT, `dailyRank` INTEGER, PRIMARY KEY(`id`))")
        // Used on both sides of the copy, so the nth selected column always fills the nth named
        // target; e.g. liked moves into TempTitle's liked wherever it sat in the old table. Every
        // name must exist in the old Title or the SELECT fails, and any old column left out of the
        // list is not carried over.
        val columns = "`id`, `name`, `thumbnail`, `banner`, `numOfChapters`, `description`, `summary`, `status`, `readingStyle`, `readingDirection`, `latestChapterPublished`, `firstChapterFirstPublished`, `releaseFrequency`, `lastUpdated`, `richGraphicLogotypeBanner`, `otherFacts`, `artworks`, `read`, `liked`, `subscribed`, `realTimeRead`, `alias`, `ageRating`, `styleOrigin`, `color`, `originMedia`, `publishedDate`, `monetizationModel`, `enableSafeArea`, `enableSmartZoom`, `pagesReadBeforeFullscreenAds`, `commentThread`, `commentCount`, `commentTotalCount`, `bulkDiscountEnable`, `audienceList`, `dailyRank`"
        database.execSQL("INSERT INTO TempTitle ($columns) SELECT $columns FROM Title")
        database.execSQL("DROP TABLE Title")
        // Renaming runs only after the drop, since the name Title must be free first.
        database.execSQL("ALTER TABLE TempTitle RENAME TO 'Title'")
        // Dropping Title also dropped its index, so the index is recreated on the renamed table.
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
