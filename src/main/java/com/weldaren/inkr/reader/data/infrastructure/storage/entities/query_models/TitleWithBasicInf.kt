/*
 * Builds the raw SQL that reads titles from the Title table, selecting only the columns that the
 * requested title fields need. buildQuery walks the requested fields in order and appends each
 * field's column names to one comma-separated string. It then trims commas from both ends, and
 * selects every column when no field chose any. The id list becomes an IN clause of quoted
 * literals, or is left out so that every title is read. The result is a SimpleSQLiteQuery with no
 * bind arguments, whose rows are read into TitleWithBasicInf, which embeds the columns of
 * TitleEntity.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import androidx.room.Embedded
import androidx.sqlite.db.SimpleSQLiteQuery
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleEntity
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.utils.Mappable

data class TitleWithBasicInf(
    @Embedded
    val title: TitleEntity
) : Mappable {

    companion object {
        /**
         * ids limits the rows and requestFields limits the columns; an empty list in either widens
         * the query instead of failing. Field order sets column order, and a field given twice
         * lists its columns twice in the SELECT.
         */
        fun buildQuery(
            ids: List<String>,
            requestFields: List<TitleRequestField>,
        ): SimpleSQLiteQuery {
            // Filter basic field
            var columns = ""
            // Each branch appends a fixed column list with no trailing comma, and the check after
            // the when adds one separator per field. Fields such as Chapters, Credits, KeyGenres
            // and the related or similar title fields append nothing to the column list.
            requestFields.forEach {
                when (it) {
                    is TitleRequestField.Essential -> {
                        // Example: [Essential, Thumbnail] gives "id, name, isAvailable," after the
                        // first pass and "id, name, isAvailable,thumbnail," after the second.
                        columns += "id, name, isAvailable"
                    }
                    is TitleRequestField.Thumbnail -> {
                        columns += "thumbnail"
                    }
                    is TitleRequestField.LastUpdated -> {
                        columns += "lastUpdated"
                    }
                    is TitleRequestField.ReleaseFrequency -> {
                        columns += "releaseFrequency"
                    }
                    is TitleRequestField.ReleaseStatus -> {
                        columns += "status"
                    }
                    is TitleRequestField.TotalPublishedChapters -> {
                        columns += "numOfChapters"
                    }
                    is TitleRequestField.FirstChapterPublishedDate -> {
                        columns += "firstChapterFirstPublished"
                    }
                    is TitleRequestField.LatestChapterPublishedDate -> {
                        columns += "latestChapterPublished"
                    }
                    is TitleRequestField.ExtraInfo -> {
                        // Grouped fields append several columns at once, and the spacing after
                        // their inner commas is kept as written in the final SELECT.
                        columns += "alias, color, originMedia, otherFacts, artworks"
                    }
                    is TitleRequestField.Summary -> {
                        columns += "summary, description"
                    }
                    is TitleRequestField.ReadingInfo -> {
                        columns += "readingStyle, readingDirection, enableSmartZoom, enableSafeArea"
                    }
                    is TitleRequestField.AdsInfo -> {
                        columns += "pagesReadBeforeFullscreenAds"
                    }
                    is TitleRequestField.ChapterReadCount -> {
                        columns += "read"
                    }
                    is TitleRequestField.PageReadCount -> {
                        columns += "pageReadCount"
                    }
                    is TitleRequestField.LikedCount -> {
                        columns += "liked"
                    }
                    is TitleRequestField.SubscribedCount -> {
                        columns += "subscribed"
                    }
                    is TitleRequestField.RealTimeReadCount -> {
                        columns += "realTimeRead"
                    }
                    is TitleRequestField.DailyReadCount -> {
                        columns += "dailyReadCount"
                    }
                    is TitleRequestField.StyleOrigin -> {
                        columns += "styleOrigin"
                    }
                    is TitleRequestField.AgeRating -> {
                        columns += "ageRating"
                    }
                    is TitleRequestField.LogotypeResources -> {
                        columns += "logotypeCharacterImageId, logotypeLogotypeImageId, logotypeBgColor, logotypeTextColor"
                    }
                    is TitleRequestField.CommentInfo -> {
                        columns += "commentCount, commentThread, commentTotalCount"
                    }
                    is TitleRequestField.BulkDiscountEnable -> {
                        columns += "bulkDiscountEnable"
                    }
                    is TitleRequestField.Audiences -> {
                        columns += "audienceList"
                    }
                    is TitleRequestField.DailyRank -> {
                        columns += "dailyRank"
                    }
                    is TitleRequestField.AllTimeRank -> {
                        columns += "allTimeRank"
                    }
                    is TitleRequestField.MonetizationInfo -> {
                        columns += "coinPerChapter, coinOnlyListedCoinPrice, listedCoinPrice, totalCoinOnlyChapters, totalSubscriptionChapters, monetizationType"
                    }
                    is TitleRequestField.IsRemovedFromSale -> {
                        columns += "isRemovedFromSale"
                    }
                    is TitleRequestField.IsExplicit -> {
                        columns += "isExplicit"
                    }
                    is TitleRequestField.TitleScheduledMonetizationConfig -> {
                        columns += "titleScheduledMonetizationConfig"
                    }
                    is TitleRequestField.ChapterScheduledMonetizationConfig -> {
                        columns += "chapterScheduledMonetizationConfig"
                    }
                    is TitleRequestField.ShareLink -> {
                        columns += "shareLink"
                    }
                    is TitleRequestField.SubscriberBundleEnabled -> {
                        columns += "subscriberBundleEnabled"
                    }
                    is TitleRequestField.SubscriberAccessTimeInSecs -> {
                        columns += "subscriberAccessTimeInSecs"
                    }
                    is TitleRequestField.NearestSchedulePublishChapterDate -> {
                        columns += "nearestSchedulePublishChapterDate"
                    }
                    is TitleRequestField.ComingSoonChapterStats -> {
                        columns += "comingSoonChapterStats"
                    }
                    is TitleRequestField.DefaultBookCover -> {
                        columns += "defaultBookCoverId"
                    }
                    is TitleRequestField.ThumbnailImage -> {
                        columns += "thumbnailImageId"
                    }
                    is TitleRequestField.SquareThumbnailImage -> {
                        columns += "squareThumbnailImageId"
                    }
                    is TitleRequestField.ArtworkBookCovers -> {
                        columns += "artworkBookCoversId"
                    }
                    is TitleRequestField.OriginalLanguage -> {
                        columns += "originalLanguage"
                    }
                    is TitleRequestField.IsINKRLocalized -> {
                        columns += "isINKRLocalized"
                    }
                    is TitleRequestField.ReleaseSchedule -> {
                        columns += "isSimulpub, scheduleType, scheduleAutoConfiguration, scheduleDisplay, noOfPublishedChaptersLast7Days"
                    }

                    is TitleRequestField.IKChapters -> {
                        // Nothing to do
                    }
                    is TitleRequestField.IKScheduleChapters -> {
                        // Nothing to do
                    }
                    is TitleRequestField.IKRelatedTitles -> {
                        // Nothing to do
                    }
                    is TitleRequestField.IKSimilarTitles -> {
                        // Nothing to do
                    }
                    is TitleRequestField.RelatedTitles -> {
                        // Nothing to do
                    }
                    is TitleRequestField.SimilarTitles -> {
                        // Nothing to do
                    }
                    is TitleRequestField.Chapters -> {
                        // Nothing to do
                    }
                    is TitleRequestField.ScheduleChapters -> {
                        // Nothing to do
                    }
                    is TitleRequestField.Credits -> {
                        // Nothing to do
                    }
                    is TitleRequestField.KeyGenres -> {
                        // Nothing to do
                    }
                    is TitleRequestField.ChapterDailyUpdates -> {
                        // Nothing to do
                    }
                }
                // A comma is added only when the string is non-empty and does not already end in
                // one. So a field that appends nothing leaves the string unchanged, and empty
                // fields never produce doubled or leading commas.
                if (columns.isNotEmpty() && columns.last() != ',') {
                    columns += ","
                }
            }

            // Remove comma where is unnecessary
            var cleanColumns = ""
            // Keeps everything from the first non-comma character onward; if columns is empty or
            // holds only commas, cleanColumns stays empty.
            var i = 0
            while (i < columns.length) {
                if (columns[i] != ',') {
                    cleanColumns = columns.substring(i)
                    break
                }
                i++
            }
            // Scans back from the end for the last non-comma character and cuts just after it, so
            // the example becomes "id, name, isAvailable,thumbnail". On an empty string j starts
            // at -1 and the loop does not run.
            var j = cleanColumns.length - 1
            while (j >= 0) {
                if (cleanColumns[j] != ',') {
                    cleanColumns = cleanColumns.substring(0, j + 1)
                    break
                }
                j--
            }

            // No requested field contributed a column, for example when requestFields is empty or
            // holds only Chapters and Credits, so every column of Title is selected.
            if (cleanColumns.isEmpty()) {
                cleanColumns = "*"
            }
            val query = StringBuilder()
            // An empty ids list would give an invalid IN () clause, so that case drops the WHERE
            // and reads every row.
            if (ids.isNotEmpty()) {
                query.append("SELECT $cleanColumns FROM Title WHERE id IN (")
                // Example: ids ["a", "b'c"] give WHERE id IN ('a','b''c'); a duplicate id is
                // simply repeated in the list.
                for (a in ids.indices) {
                    // Escape quotes so an id can't break out of the SQL literal
                    query.append("'${ids[a].replace("'", "''")}'")
                    // The separator goes only between literals, never after the last one.
                    if (a < ids.size - 1) {
                        query.append(",")
                    }
                }
                query.append(")")
            } else {
                // Same column list as above, with no row filter.
                query.append("SELECT $cleanColumns FROM Title")
            }

            // The SQL is passed without bind arguments because every id is already inlined as a
            // literal.
            return SimpleSQLiteQuery(query.toString())
        }
    }
}
