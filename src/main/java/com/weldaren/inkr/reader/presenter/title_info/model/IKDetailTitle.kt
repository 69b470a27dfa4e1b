/*
 * Turns a raw IKTitle record into an immutable IKDetailTitle, or into null when the record lacks
 * required data. fromIKTitle first runs isValidIKTitle. If any required field is missing or the
 * monetization type string does not parse, it returns null. Otherwise it copies fields across,
 * fills defaults for optional ones and wraps nested schedule and monetization configs in domain
 * types. The class satisfies StoreTitleAccess through its overridden monetization and subscriber
 * fields, and the companion also shares a lazily built list of TitleRequestField values.
 */
package com.weldaren.inkr.reader.presenter.title_info.model

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.StoreTitleAccess
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.title.TitleScheduleAutoConfig
import com.weldaren.inkr.reader.domain.entities.title.TitleScheduleDisplay
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import java.util.Date

/**
 * When built through fromIKTitle, the fields checked by isValidIKTitle are non-null here. Counts
 * and prices missing from the record arrive as 0 rather than null, so a real zero cannot be told
 * apart from an absent value. likedCount is filled from the raw likeCount, and commentTotalCount
 * is widened to Long.
 */
data class IKDetailTitle (
    val oid: String,
    val name: String,
    val releaseStatus: TitleStatus,
    val totalPublishedChapters: Int,
    override val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig?,
    override val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig?,
    override val monetizationType: MonetizationType,
    override val subscriberBundleEnabled: Boolean?,
    override val subscriberAccessTimeInSecs: Long,
    val styleOrigin: StyleOrigin?,
    val isExplicit: Boolean?,
    val audienceList: List<String>?,
    val pageReadCount: Long,
    val likedCount: Long,
    val isRemovedFromSale: Boolean,
    val commentTotalCount: Long,
    val totalCoinOnlyChapters: Int,
    val totalSubscriptionChapters: Int,
    val coinOnlyListedCoinPrice: Int,
    val listedCoinPrice: Int,
    val isSimulpub: Boolean?,
    val scheduleType: String?,
    val scheduleAutoConfig: TitleScheduleAutoConfig?,
    val scheduleDisplay: TitleScheduleDisplay?,
    val nearestSchedulePublishChapterDate: Date?,
    val noOfPublishedChaptersLast7Days: Int?,
    val readingDirection: ReadingDirection,
    val readingStyle: ReadingStyle,
    val enableSmartZoom: Boolean,
    val enableSafeArea: Boolean,
    val firstChapterFirstPublishedDate: Date?,
    val latestChapterFirstPublishedDate: Date?
) : StoreTitleAccess {
    companion object {
        /**
         * Each check guards a later !! in fromIKTitle, on name, releaseStatus,
         * totalPublishedChapters, monetizationType and isRemovedFromSale. Any new !! added there
         * needs a matching check here, or a missing value throws NullPointerException instead of
         * yielding null.
         */
        private fun isValidIKTitle(ikTitle: IKTitle): Boolean {
            if (ikTitle.name == null) return false
            // An empty string is rejected as well as null, so fromIKTitle never passes an empty
            // release status to TitleStatus.fromValue.
            if (ikTitle.releaseStatus.isNullOrEmpty()) return false
            if (ikTitle.totalPublishedChapters == null) return false
            if (ikTitle.monetizationType.isNullOrEmpty()) return false
            // fromIKTitle parses the type a second time, and rejecting here keeps that second !!
            // from throwing. For example, an unrecognized type string makes fromString return
            // null, so the whole title is dropped rather than given a default type.
            if (MonetizationType.fromString(ikTitle.monetizationType) == null) return false
            if (ikTitle.isRemovedFromSale == null) return false
            return true
        }

        fun fromIKTitle(ikTitle: IKTitle): IKDetailTitle? {
            // Any invalid record gives null with no partial object, and callers must handle that
            // case.
            if (!isValidIKTitle(ikTitle)) return null
            // Optional counts and prices default to 0, the two feature flags to false, reading
            // direction to LEFT_TO_RIGHT and reading style to PAGE_BY_PAGE. Other optional values
            // pass through as null. For example, a record with pageReadCount null, likeCount 12
            // and readingDirection null gives pageReadCount 0, likedCount 12 and LEFT_TO_RIGHT.
            return IKDetailTitle(
                oid = ikTitle.oid,
                name = ikTitle.name!!,
                releaseStatus = TitleStatus.fromValue(ikTitle.releaseStatus!!),
                totalPublishedChapters = ikTitle.totalPublishedChapters!!,
                chapterScheduledMonetizationConfig = ikTitle.chapterScheduledMonetizationConfig?.let {
                    // The config is wrapped only when the raw value is present. A missing config
                    // leaves the field null instead of producing an empty config object.
                    ChapterScheduledMonetizationConfig(it)
                },
                titleScheduledMonetizationConfig = ikTitle.titleScheduledMonetizationConfig?.let {
                    TitleScheduledMonetizationConfig(it)
                },
                monetizationType = MonetizationType.fromString(ikTitle.monetizationType!!)!!,
                subscriberBundleEnabled = ikTitle.subscriberBundleEnabled,
                subscriberAccessTimeInSecs = ikTitle.subscriberAccessTimeInSecs ?: 0,
                styleOrigin = StyleOrigin.fromValue(ikTitle.styleOrigin),
                isExplicit = ikTitle.isExplicit,
                audienceList = ikTitle.audienceList,
                pageReadCount = ikTitle.pageReadCount ?: 0,
                likedCount = ikTitle.likeCount ?: 0,
                isRemovedFromSale = ikTitle.isRemovedFromSale!!,
                commentTotalCount = ikTitle.commentTotalCount?.toLong() ?: 0,
                totalCoinOnlyChapters = ikTitle.totalCoinOnlyChapters ?: 0,
                totalSubscriptionChapters = ikTitle.totalSubscriptionChapters ?: 0,
                coinOnlyListedCoinPrice = ikTitle.coinOnlyListedCoinPrice ?: 0,
                listedCoinPrice = ikTitle.listedCoinPrice ?: 0,
                isSimulpub = ikTitle.isSimulpub,
                scheduleType = ikTitle.scheduleType,
                scheduleAutoConfig = ikTitle.scheduleAutoConfiguration?.let {
                    // This follows the same pattern: the raw scheduleAutoConfiguration is wrapped
                    // only when it is non-null, and so is scheduleDisplay below.
                    TitleScheduleAutoConfig(it)
                },
                scheduleDisplay = ikTitle.scheduleDisplay?.let {
                    TitleScheduleDisplay(it)
                },
                nearestSchedulePublishChapterDate = ikTitle.nearestSchedulePublishChapterDate,
                noOfPublishedChaptersLast7Days = ikTitle.noOfPublishedChaptersLast7Days,
                readingDirection = ikTitle.readingDirection?.let { ReadingDirection.fromValue(it) } ?: ReadingDirection.LEFT_TO_RIGHT,
                readingStyle = ikTitle.readingStyle?.let { ReadingStyle.fromValue(it) } ?: ReadingStyle.PAGE_BY_PAGE,
                enableSmartZoom = ikTitle.enableSmartZoom ?: false,
                enableSafeArea = ikTitle.enableSafeArea ?: false,
                firstChapterFirstPublishedDate = ikTitle.firstChapterFirstPublishedDate,
                latestChapterFirstPublishedDate = ikTitle.latestChapterFirstPublishedDate
            )
        }
        /**
         * The list is built once on first access and then shared. It includes several fields, such
         * as Summary, Credits and IKChapters, that fromIKTitle does not copy into this class.
         */
        val requestFields by lazy {
            listOf<TitleRequestField>(
                TitleRequestField.Essential,
                TitleRequestField.ThumbnailImage,
                TitleRequestField.ReleaseStatus,
                TitleRequestField.TotalPublishedChapters,
                TitleRequestField.Summary,
                TitleRequestField.Credits,
                TitleRequestField.KeyGenres,
                TitleRequestField.ExtraInfo,
                TitleRequestField.ReadingInfo,
                TitleRequestField.LatestChapterPublishedDate,
                TitleRequestField.FirstChapterPublishedDate,
                TitleRequestField.LastUpdated,
                TitleRequestField.ArtworkBookCovers,
                TitleRequestField.RealTimeReadCount,
                TitleRequestField.PageReadCount,
                TitleRequestField.LikedCount,
                TitleRequestField.SubscribedCount,
                TitleRequestField.StyleOrigin,
                TitleRequestField.AgeRating,
                TitleRequestField.MonetizationInfo,
                TitleRequestField.CommentInfo,
                TitleRequestField.Audiences,
                TitleRequestField.DailyRank,
                TitleRequestField.AllTimeRank,
                TitleRequestField.IsRemovedFromSale,
                TitleRequestField.DailyReadCount,
                TitleRequestField.IsExplicit,
                TitleRequestField.TitleScheduledMonetizationConfig,
                TitleRequestField.ChapterScheduledMonetizationConfig,
                TitleRequestField.SubscriberAccessTimeInSecs,
                TitleRequestField.SubscriberBundleEnabled,
                TitleRequestField.DefaultBookCover,
                TitleRequestField.LogotypeResources,
                TitleRequestField.ReleaseSchedule,
                TitleRequestField.NearestSchedulePublishChapterDate,
                TitleRequestField.OriginalLanguage,
                TitleRequestField.IsINKRLocalized,
                TitleRequestField.IKChapters,
                TitleRequestField.IKScheduleChapters,
                TitleRequestField.IKRelatedTitles,
                TitleRequestField.IKSimilarTitles
            )
        }
    }
}
