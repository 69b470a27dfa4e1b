/*
 * Names each piece of title data a request can ask for, as a closed set of singleton fields plus
 * four parameterized fields that carry a nested request for chapters or for other titles. Callers
 * pass the chosen fields along through the RequestField type, and because the class is sealed a
 * when over it can be checked for exhaustiveness. Singletons compare by identity and the data
 * classes compare by their nested value, so duplicates collapse in a set. The companion exposes
 * the parameterless fields as a ready-made list.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

import com.weldaren.inkr.reader.domain.entities.DataRequestingValue

sealed class TitleRequestField : RequestField {
    object Essential : TitleRequestField()
    object LastUpdated : TitleRequestField()
    object ReleaseFrequency : TitleRequestField()
    object ReleaseStatus : TitleRequestField()
    object FirstChapterPublishedDate : TitleRequestField()
    object LatestChapterPublishedDate : TitleRequestField()
    object ExtraInfo : TitleRequestField()
    object Summary : TitleRequestField()
    object ReadingInfo : TitleRequestField()
    object AdsInfo : TitleRequestField()
    object ChapterReadCount : TitleRequestField()
    object PageReadCount : TitleRequestField()
    object LikedCount : TitleRequestField()
    object SubscribedCount : TitleRequestField()
    object RealTimeReadCount : TitleRequestField()
    object DailyReadCount : TitleRequestField()
    object StyleOrigin : TitleRequestField()
    object AgeRating : TitleRequestField()
    object LogotypeResources : TitleRequestField()
    object CommentInfo : TitleRequestField()
    /**
     * Carries its own request over ChapterRequestField, so the chapter data fetched with a title
     * is chosen apart from the title fields; two instances are equal when their nested values are
     * equal.
     */
    data class Chapters(val dataRequestingValue: DataRequestingValue<ChapterRequestField>) :
        TitleRequestField()

    object Audiences : TitleRequestField()
    object DailyRank : TitleRequestField()
    object AllTimeRank : TitleRequestField()
    object MonetizationInfo : TitleRequestField()
    object IsRemovedFromSale : TitleRequestField()
    object IsExplicit : TitleRequestField()
    object TitleScheduledMonetizationConfig : TitleRequestField()
    object ChapterScheduledMonetizationConfig : TitleRequestField()
    object DefaultBookCover : TitleRequestField()
    object ThumbnailImage : TitleRequestField()
    object SquareThumbnailImage : TitleRequestField()
    object ChapterDailyUpdates : TitleRequestField()
    object NearestSchedulePublishChapterDate : TitleRequestField()
    object ComingSoonChapterStats : TitleRequestField()

    /**
     * Still listed in allFields, so asking for every field also asks for this one alongside
     * ThumbnailImage.
     */
    @Deprecated("Deprecated. Use ThumbnailImage instead")
    object Thumbnail : TitleRequestField()
    object ArtworkBookCovers : TitleRequestField()

    /**
     * Like Thumbnail and BulkDiscountEnable, this deprecated field remains in allFields.
     */
    @Deprecated("Deprecated")
    object ShareLink : TitleRequestField()

    @Deprecated("Deprecated")
    object BulkDiscountEnable: TitleRequestField()
    /**
     * Nests a request over TitleRequestField itself, so requests can recurse: the related titles
     * may ask for their own RelatedTitles or SimilarTitles, and the depth is set only by how
     * deeply the caller builds the nested value.
     */
    data class RelatedTitles(val dataRequestingValue: DataRequestingValue<TitleRequestField>) :
        TitleRequestField()

    /**
     * Same nesting as RelatedTitles but a separate case, so related and similar titles can each
     * ask for different fields.
     */
    data class SimilarTitles(val dataRequestingValue: DataRequestingValue<TitleRequestField>) :
        TitleRequestField()

    object TotalPublishedChapters : TitleRequestField()

    object SubscriberBundleEnabled : TitleRequestField()
    object SubscriberAccessTimeInSecs : TitleRequestField()
    object OriginalLanguage : TitleRequestField()
    object IsINKRLocalized : TitleRequestField()
    object ReleaseSchedule : TitleRequestField()
    object IKChapters : TitleRequestField()
    object IKScheduleChapters : TitleRequestField()
    object Credits : TitleRequestField()
    object KeyGenres : TitleRequestField()
    object IKRelatedTitles : TitleRequestField()
    object IKSimilarTitles : TitleRequestField()

    /**
     * Shares the chapter field type with Chapters but is a separate case, so the two nested
     * chapter requests can differ within one title request.
     */
    data class ScheduleChapters(val dataRequestingValue: DataRequestingValue<ChapterRequestField>) :
        TitleRequestField()


    /**
     * The lazy delegate, synchronized by default, builds the list on first read, after the sealed
     * class and its objects have finished initializing; a list built eagerly during that
     * initialization cycle can end up holding null entries.
     */
    companion object {
        // Every parameterless field, built once on first access
        val allFields: List<TitleRequestField> by lazy {
            // Holds all 50 object fields, in an order unlike their declarations, including the
            // three deprecated ones; the four data-class fields are left out because each needs a
            // nested value to exist.
            listOf(
                Essential,
                LastUpdated,
                ReleaseFrequency,
                ReleaseStatus,
                FirstChapterPublishedDate,
                LatestChapterPublishedDate,
                ExtraInfo,
                Summary,
                ReadingInfo,
                AdsInfo,
                ChapterReadCount,
                PageReadCount,
                LikedCount,
                SubscribedCount,
                RealTimeReadCount,
                DailyReadCount,
                StyleOrigin,
                AgeRating,
                LogotypeResources,
                CommentInfo,
                Audiences,
                DailyRank,
                AllTimeRank,
                MonetizationInfo,
                IsRemovedFromSale,
                IsExplicit,
                TitleScheduledMonetizationConfig,
                ChapterScheduledMonetizationConfig,
                ShareLink,
                SubscriberBundleEnabled,
                SubscriberAccessTimeInSecs,
                NearestSchedulePublishChapterDate,
                ComingSoonChapterStats,
                DefaultBookCover,
                ThumbnailImage,
                ArtworkBookCovers,
                OriginalLanguage,
                IsINKRLocalized,
                ReleaseSchedule,
                IKChapters,
                IKScheduleChapters,
                Credits,
                KeyGenres,
                IKRelatedTitles,
                IKSimilarTitles,
                SquareThumbnailImage,
                Thumbnail,
                TotalPublishedChapters,
                BulkDiscountEnable,
                ChapterDailyUpdates,
            )
        }
    }
}
