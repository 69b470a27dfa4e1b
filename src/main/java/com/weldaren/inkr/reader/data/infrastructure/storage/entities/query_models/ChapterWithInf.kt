/*
 * Wraps a chapter row for Room queries, converts it to the domain chapter model, and builds raw
 * SQL that selects only the columns of the requested field groups. buildSelectStatement turns the
 * field list into a SELECT column list, and the three query builders add FROM Chapter with an
 * inlined IN list of quoted ids. mapToDomainChapter treats nearly every column as optional and
 * rejects only rows lacking a name or order.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import androidx.room.Embedded
import androidx.sqlite.db.SimpleSQLiteQuery
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

data class ChapterWithInf(
    @Embedded
    val chapter: ChapterEntity,
) : Mappable {
    /**
     * Adds no conversion of its own; every requested class is handled by the Mappable default.
     */
    override fun <Type> map(c: Class<Type>): Type? {
        return super.map(c)
    }

    fun mapToDomainChapter(): DomainChapter? {
        // Name and order are the only required columns; Essential is the field group whose columns
        // include them.
        return if (chapter.name == null || chapter.order == null) {
            null
        } else {
            DomainChapter(
                id = chapter.id,
                name = chapter.name,
                order = chapter.order,
                numOfPages = chapter.totalPages,
                thumbnail = chapter.thumbnail?.let {
                    ChapterThumbnail(
                        url = it.url,
                        color = it.avgColor,
                    )
                },
                publishedDate = chapter.published?.let { Date(it) },
                isPurchasedByCoin = chapter.isPurchasedByCoin?.let { it == 1 },
                isPurchasedBySubs = chapter.isPurchasedBySubs?.let { it == 1 },
                allowSubscriberBundlePurchase = chapter.allowSubscriberBundlePurchase?.let { it == 1 },
                coinPrice = chapter.coinPrice,
                originalCoinPrice = chapter.originalCoinPrice,
                inkrExtraCoinPrice = chapter.inkrExtraCoinPrice,
                nonMemberCoinPrice = chapter.nonMemberCoinPrice,
                revenueStreams = chapter.revenueStreams?.mapNotNull {
                    // Stored values for which fromValue returns null are dropped by mapNotNull, so
                    // the list can be shorter than the stored one.
                    RevenueStream.fromValue(it)
                },
                commentCount = chapter.commentCount,
                commentThreadId = chapter.commentThread,
                discountedPrice = chapter.discountedPrice,
                schedulePublishDate = chapter.schedulePublishDate?.let { Date(it) },
                subscriberAccessEndedAt = chapter.subscriberAccessEndedAt?.let { Date(it) },
                isFirstOnINKR = chapter.isFirstOnINKR,
                readingProgress = chapter.progress?.toFloat() ?: 0f
            )
        }
    }

    companion object {
        /**
         * Produces SELECT <columns> FROM Chapter WHERE id IN ('a','b'); ids are inlined as SQL
         * string literals, with each embedded quote doubled, so ab'c becomes 'ab''c'. An empty
         * list yields IN (), which SQLite accepts and which matches no rows.
         */
        fun buildQuery(
            chapterIds: List<String>,
            requestFields: List<ChapterRequestField>,
        ): SimpleSQLiteQuery {
            val builder = buildSelectStatement(requestFields)
            // In {...} statement
            var query = "$builder FROM Chapter WHERE id IN ("
            val queryBuilder = StringBuilder(query)
            for (i in chapterIds.indices) {
                queryBuilder.append("'" + chapterIds[i].replace("'", "''") + "'")
                // A comma goes between items only, never after the last one.
                if (i < chapterIds.size - 1) queryBuilder.append(",")
            }
            queryBuilder.append(")")
            query = queryBuilder.toString()
            return SimpleSQLiteQuery(query)
        }

        /**
         * Same construction as buildQuery, but filters on titleId, so it returns every stored
         * chapter of the given titles.
         */
        fun buildQueryWithTitleIds(
            titleIds: List<String>,
            requestFields: List<ChapterRequestField>,
        ): SimpleSQLiteQuery {
            val builder = buildSelectStatement(requestFields)
            // In {...} statement
            var query = "$builder FROM Chapter WHERE titleId IN ("
            val queryBuilder = StringBuilder(query)
            for (i in titleIds.indices) {
                queryBuilder.append("'" + titleIds[i].replace("'", "''") + "'")
                if (i < titleIds.size - 1) queryBuilder.append(",")
            }
            queryBuilder.append(")")
            query = queryBuilder.toString()
            return SimpleSQLiteQuery(query)
        }

        /**
         * Produces the same SQL text as buildQuery for the same arguments.
         */
        fun buildQueryWithChapterIds(
            chapterIds: List<String>,
            requestFields: List<ChapterRequestField>,
        ): SimpleSQLiteQuery {
            val builder = buildSelectStatement(requestFields)
            var query = "$builder FROM Chapter WHERE id IN ("
            val queryBuilder = StringBuilder(query)
            for (i in chapterIds.indices) {
                queryBuilder.append("'" + chapterIds[i].replace("'", "''") + "'")
                if (i < chapterIds.size - 1) queryBuilder.append(",")
            }
            queryBuilder.append(")")
            query = queryBuilder.toString()
            return SimpleSQLiteQuery(query)
        }

        /**
         * Concatenates each requested group's columns, trims commas at both ends and falls back to
         * *. For [Essential, Thumbnail] the text grows to "id, name, `order`, titleId," then
         * "...titleId,thumbnail," and the trim returns "SELECT id, name, `order`,
         * titleId,thumbnail". Requesting a group twice repeats its columns.
         */
        fun buildSelectStatement(
            requestFields: List<ChapterRequestField>
        ): String {
            var query = "SELECT "
            // Building columns need to query
            var topColumns = ""
            for (field in requestFields) {
                when (field) {
                    is ChapterRequestField.MonetizationInfo -> {
                        topColumns += "coinPrice, originalCoinPrice, nonMemberCoinPrice, inkrExtraCoinPrice, isPurchasedByCoin, isPurchasedBySubs, revenueStreams"
                    }
                    is ChapterRequestField.BasicInfo -> {
                        topColumns += "published, totalPages"
                    }
                    is ChapterRequestField.ComingSoon -> {
                        topColumns += "schedulePublishDate"
                    }
                    is ChapterRequestField.DiscountPrice -> {
                        topColumns += "discountedPrice"
                    }
                    is ChapterRequestField.Essential -> {
                        // order is backquoted because it is an SQL keyword.
                        topColumns += "id, name, `order`, titleId"
                    }
                    is ChapterRequestField.Thumbnail -> {
                        topColumns += "thumbnail"
                    }
                    is ChapterRequestField.ReadingProgress -> {
                        topColumns += "progress"
                    }
                    is ChapterRequestField.SubscriberEndedAt -> {
                        topColumns += "subscriberAccessEndedAt"
                    }
                    is ChapterRequestField.CommentInfo -> {
                        topColumns += "commentThread, commentCount"
                    }
                    is ChapterRequestField.IsFirstOnINKR -> {
                        topColumns += "isFirstOnINKR"
                    }
                    is ChapterRequestField.ParentTitle -> {
                        // Currently not supporting
                    }
                    is ChapterRequestField.AllowSubscriberBundlePurchase -> {
                        topColumns += "allowSubscriberBundlePurchase"
                    }
                }
                // A separator is added only after something was written and not already ending in
                // a comma, so a field that adds nothing, such as ParentTitle, never produces ",,".
                if (topColumns.isNotEmpty() && topColumns.last() != ',') {
                    topColumns += ","
                }
            }
            // Cleaning: strip leading and trailing commas
            var cleanStart = ""
            // Skips leading commas; if the string is empty or all commas, cleanStart stays empty.
            for (i in topColumns.indices) {
                val char = topColumns[i]
                if (char != ',') {
                    cleanStart = topColumns.substring(i)
                    break
                }
            }
            var cleanEnd = ""
            // Scans from the end to drop the comma left after the last group.
            for (i in (0..cleanStart.lastIndex).reversed()) {
                val char = cleanStart[i]
                if (char != ',') {
                    cleanEnd = cleanStart.substring(0, i + 1)
                    break
                }
            }
            topColumns = cleanEnd
            // An empty field list, or one with only ParentTitle, leaves no columns and selects
            // every column with *.
            query += if (topColumns.isEmpty()) {
                "*"
            } else {
                topColumns
            }
            return query
        }
    }
}
