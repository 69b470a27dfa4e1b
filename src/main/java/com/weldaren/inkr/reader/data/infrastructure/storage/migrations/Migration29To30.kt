/*
 * Upgrades 29 to 30 by resetting cached Title data in every row: one UPDATE with no WHERE clause
 * keeps id, name and thumbnail and blanks the rest. Nullable columns become NULL, while the three
 * chapter counters appended in the previous step become 0.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration29To30 : Migration(29, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Example: a row with dailyRank 5 and coinPerChapter 3 ends with dailyRank NULL and
        // coinPerChapter 0, its name unchanged. Every named column must exist, so this relies on
        // Migration28To29 having appended allTimeRank through totalSubscriptionChapters; on an
        // empty Title the statement changes nothing.
        database.execSQL("UPDATE Title SET banner = null," +
                " numOfChapters = null," +
                " description = null," +
                " summary = null," +
                " status = null," +
                " readingStyle = null," +
                " readingDirection = null," +
                " latestChapterPublished = null," +
                " firstChapterFirstPublished = null," +
                " releaseFrequency = null," +
                " lastUpdated = null," +
                " richGraphicLogotypeBanner = null," +
                " otherFacts = null," +
                " artworks = null," +
                " read = null," +
                " liked = null," +
                " subscribed = null," +
                " realTimeRead = null," +
                " alias = null," +
                " ageRating = null," +
                " styleOrigin = null," +
                " color = null," +
                " originMedia = null," +
                " publishedDate = null," +
                " monetizationModel = null," +
                " enableSafeArea = null," +
                " enableSmartZoom = null," +
                " pagesReadBeforeFullscreenAds = null," +
                " commentThread = null," +
                " commentCount = null," +
                " commentTotalCount = null," +
                " bulkDiscountEnable = null," +
                " audienceList = null," +
                " dailyRank = null," +
                " allTimeRank = null," +
                " nearestSchedulePublishChapterDate = null," +
                " comingSoonChapterStats = null," +
                " coinPerChapter = 0," +
                " totalCoinOnlyChapters = 0," +
                " totalSubscriptionChapters = 0"
        )
    }
}
