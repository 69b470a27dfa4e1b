/*
 * Assembles DataIncludedRequestBody trees step by step. A caller gets a fresh Builder from
 * builder(), optionally sets an include key, and appends field names either from its own list or
 * from the fixed title presets. It then attaches nested bodies under string keys and calls
 * build(). DataRequestField and DataRequestKey entries are turned into their value strings when
 * they are added, so the built body holds only plain strings. The builder keeps all state in three
 * fields and checks nothing, so build() succeeds even with no key and no fields.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

/**
 * Each builder() call returns a new Builder, so separate requests never share field lists or
 * include maps.
 */
object DataIncludedRequestBodyBuilder {
    fun builder(): Builder {
        return Builder()
    }

    /**
     * Every method except build() mutates this instance and returns it, which allows calls to be
     * chained in any order.
     */
    class Builder {
        /**
         * Stays null unless key() is called, and in that case the built body's includeKey is null
         * too.
         */
        private var key: String? = null
        /**
         * Fields accumulate in call order with no deduplication. For example,
         * builder().addBasicTitleFields().fields(listOf(DataRequestField.Oid)) puts the Oid value
         * in the list twice, once from the preset and once from the explicit list.
         */
        private val fields = ArrayList<String>()
        /**
         * Starts empty rather than null, so a built body always carries an includes map even when
         * include() was never called.
         */
        private val includes = HashMap<String, DataIncludedRequestBody>()

        /**
         * Stores only the enum's value string, and a second call overwrites the first.
         */
        fun key(key: DataRequestKey): Builder {
            this.key = key.value
            return this
        }

        /**
         * Appends after any presets or earlier lists already present; an empty list adds nothing.
         */
        fun fields(fields: List<DataRequestField>): Builder {
            this.fields.addAll(fields.map { it.value })
            return this
        }

        /**
         * Broadest title preset. Besides identity, thumbnails and pricing, it requests banner
         * images and colours, DailyReadCount, DefaultBookCover, and both ThumbnailURL and
         * ThumbnailImage. It is the only preset here that asks for ChapterList. Like every preset
         * it appends, so combining presets repeats shared entries such as Oid and Name.
         */
        fun addSectionTitleFields(): Builder {
            fields.addAll(
                listOf(
                    DataRequestField.Oid,
                    DataRequestField.Name,
                    DataRequestField.DailyRank,
                    DataRequestField.ThumbnailURL,
                    DataRequestField.ThumbnailAvgColor,
                    DataRequestField.BannerURL,
                    DataRequestField.BannerAvgColor,
                    DataRequestField.ReleaseStatus,
                    DataRequestField.TotalPublishedChapters,
                    DataRequestField.KeyGenreList,
                    DataRequestField.LatestChapterFirstPublishedDate,
                    DataRequestField.FirstChapterFirstPublishedDate,
                    DataRequestField.UpdatedAt,
                    DataRequestField.ChapterList,
                    DataRequestField.IsAvailable,
                    DataRequestField.ChapterReadCount,
                    DataRequestField.PageReadCount,
                    DataRequestField.LikeCount,
                    DataRequestField.StyleOrigin,
                    DataRequestField.SubscribedCount,
                    DataRequestField.RealTimeReadCount,
                    DataRequestField.RichGraphicLogotypeBanner,
                    DataRequestField.MonetizationModel,
                    DataRequestField.AudienceList,
                    DataRequestField.AgeRating,
                    DataRequestField.EnableSmartZoom,
                    DataRequestField.BulkDiscountEnable,
                    DataRequestField.ReleaseFrequency,
                    DataRequestField.AllTimeRank,
                    DataRequestField.CoinPerChapter,
                    DataRequestField.CoinOnlyListedCoinPrice,
                    DataRequestField.ListedCoinPrice,
                    DataRequestField.TotalCoinOnlyChapters,
                    DataRequestField.TotalSubscriptionChapters,
                    DataRequestField.IsRemovedFromSale,
                    DataRequestField.DailyReadCount,
                    DataRequestField.IsExplicit,
                    DataRequestField.TitleScheduledMonetizationConfig,
                    DataRequestField.ChapterScheduledMonetizationConfig,
                    DataRequestField.MonetizationType,
                    DataRequestField.SubscriberAccessTimeInSecs,
                    DataRequestField.ShareLink,
                    DataRequestField.SubscriberBundleEnabled,
                    DataRequestField.DefaultBookCover,
                    DataRequestField.ThumbnailImage,
                ).map { it.value }
            )
            return this
        }

        /**
         * Slim 16-field preset that drops ChapterList and all read, rank and date statistics. It
         * keeps identity, ThumbnailImage (not ThumbnailURL), availability, coin and subscription
         * pricing, the scheduled monetization configs, IsExplicit and AgeRating.
         */
        fun addSectionTitleWithoutChapterFields(): Builder {
            fields.addAll(
                listOf(
                    DataRequestField.Oid,
                    DataRequestField.Name,
                    DataRequestField.ThumbnailImage,
                    DataRequestField.IsAvailable,
                    DataRequestField.CoinPerChapter,
                    DataRequestField.CoinOnlyListedCoinPrice,
                    DataRequestField.ListedCoinPrice,
                    DataRequestField.TotalCoinOnlyChapters,
                    DataRequestField.TotalSubscriptionChapters,
                    DataRequestField.TitleScheduledMonetizationConfig,
                    DataRequestField.ChapterScheduledMonetizationConfig,
                    DataRequestField.MonetizationType,
                    DataRequestField.SubscriberAccessTimeInSecs,
                    DataRequestField.SubscriberBundleEnabled,
                    DataRequestField.IsExplicit,
                    DataRequestField.AgeRating
                ).map { it.value }
            )
            return this
        }

        /**
         * Unlike the section presets, this one requests the comment thread and both comment
         * counts. It is the only preset here that asks for SubscriberAccessEndedAt, and it has no
         * banner, ChapterList or ThumbnailImage entries.
         */
        fun addBasicTitleFields(): Builder {
            fields.addAll(
                listOf(
                    DataRequestField.Oid,
                    DataRequestField.Name,
                    DataRequestField.ThumbnailURL,
                    DataRequestField.ThumbnailAvgColor,
                    DataRequestField.ReleaseStatus,
                    DataRequestField.TotalPublishedChapters,
                    DataRequestField.UpdatedAt,
                    DataRequestField.LatestChapterFirstPublishedDate,
                    DataRequestField.KeyGenreList,
                    DataRequestField.CommentThread,
                    DataRequestField.CommentCount,
                    DataRequestField.CommentTotalCount,
                    DataRequestField.AudienceList,
                    DataRequestField.DailyRank,
                    DataRequestField.AgeRating,
                    DataRequestField.EnableSmartZoom,
                    DataRequestField.BulkDiscountEnable,
                    DataRequestField.MonetizationModel,
                    DataRequestField.FirstChapterFirstPublishedDate,
                    DataRequestField.ReleaseFrequency,
                    DataRequestField.AllTimeRank,
                    DataRequestField.RealTimeReadCount,
                    DataRequestField.ChapterReadCount,
                    DataRequestField.PageReadCount,
                    DataRequestField.LikeCount,
                    DataRequestField.StyleOrigin,
                    DataRequestField.CoinPerChapter,
                    DataRequestField.CoinOnlyListedCoinPrice,
                    DataRequestField.ListedCoinPrice,
                    DataRequestField.TotalCoinOnlyChapters,
                    DataRequestField.TotalSubscriptionChapters,
                    DataRequestField.IsRemovedFromSale,
                    DataRequestField.IsExplicit,
                    DataRequestField.TitleScheduledMonetizationConfig,
                    DataRequestField.ChapterScheduledMonetizationConfig,
                    DataRequestField.MonetizationType,
                    DataRequestField.SubscriberAccessEndedAt,
                    DataRequestField.ShareLink,
                    DataRequestField.SubscriberAccessTimeInSecs,
                    DataRequestField.SubscriberBundleEnabled,
                    DataRequestField.IsAvailable
                ).map { it.value }
            )
            return this
        }

        /**
         * Close to addBasicTitleFields, but it adds ThumbnailTextColor and ThumbnailTextBgColor,
         * which no other preset requests, and leaves out StyleOrigin and SubscriberAccessEndedAt.
         */
        fun addSimilarTitleField(): Builder {
            fields.addAll(listOf(
                    DataRequestField.Oid,
                    DataRequestField.Name,
                    DataRequestField.ThumbnailURL,
                    DataRequestField.ThumbnailAvgColor,
                    DataRequestField.ThumbnailTextColor,
                    DataRequestField.ThumbnailTextBgColor,
                    DataRequestField.ReleaseStatus,
                    DataRequestField.ReleaseFrequency,
                    DataRequestField.TotalPublishedChapters,
                    DataRequestField.UpdatedAt,
                    DataRequestField.LatestChapterFirstPublishedDate,
                    DataRequestField.CommentThread,
                    DataRequestField.CommentCount,
                    DataRequestField.CommentTotalCount,
                    DataRequestField.AudienceList,
                    DataRequestField.DailyRank,
                    DataRequestField.AgeRating,
                    DataRequestField.BulkDiscountEnable,
                    DataRequestField.EnableSmartZoom,
                    DataRequestField.MonetizationModel,
                    DataRequestField.FirstChapterFirstPublishedDate,
                    DataRequestField.AllTimeRank,
                    DataRequestField.ChapterReadCount,
                    DataRequestField.RealTimeReadCount,
                    DataRequestField.PageReadCount,
                    DataRequestField.LikeCount,
                    DataRequestField.CoinPerChapter,
                    DataRequestField.CoinOnlyListedCoinPrice,
                    DataRequestField.ListedCoinPrice,
                    DataRequestField.TotalCoinOnlyChapters,
                    DataRequestField.TotalSubscriptionChapters,
                    DataRequestField.IsAvailable,
                    DataRequestField.KeyGenreList,
                    DataRequestField.IsRemovedFromSale,
                    DataRequestField.IsExplicit,
                    DataRequestField.TitleScheduledMonetizationConfig,
                    DataRequestField.ChapterScheduledMonetizationConfig,
                    DataRequestField.MonetizationType,
                    DataRequestField.SubscriberAccessTimeInSecs,
                    DataRequestField.ShareLink,
                    DataRequestField.SubscriberBundleEnabled
            ).map { it.value })
            return this
        }

        /**
         * Nests a child body under the key's value string; reusing a key replaces the earlier
         * child, so the last include() for a key wins.
         */
        fun include(key: DataRequestKey, value: DataIncludedRequestBody): Builder {
            includes[key.value] = value
            return this
        }

        /**
         * Takes raw string keys, so maps built elsewhere can be merged in. Entries overwrite any
         * include already stored under the same key, and later include() calls can overwrite them
         * in turn.
         */
        fun includes(map: Map<String, DataIncludedRequestBody>): Builder {
            includes.putAll(map)
            return this
        }

        /**
         * Hands over this builder's own fields list and includes map rather than copies, so
         * builder calls made after build() also change the body already returned, and repeated
         * build() calls share the same collections.
         */
        fun build(): DataIncludedRequestBody {
            return DataIncludedRequestBody(fields, key, includes)
        }
    }
}
