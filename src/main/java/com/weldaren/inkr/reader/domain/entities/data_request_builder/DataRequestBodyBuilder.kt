/*
 * Assembles the body of a data request: a caller takes a fresh Builder from builder(), chains
 * calls that append object ids and field names and attach nested include bodies, then calls
 * build() to get a DataRequestBody. The field presets turn DataRequestField constants into their
 * string values and append them to one shared list, so presets and hand-picked fields add up
 * instead of replacing each other. Each include method builds a nested DataIncludedRequestBody
 * through DataIncludedRequestBodyBuilder and stores it in a map under the key's string value,
 * where a later entry for the same key replaces an earlier one. Nothing here validates input,
 * removes duplicates or resets state.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField.*

object DataRequestBodyBuilder {

    // Returns a new Builder on every call, so separate requests never share ids, fields or
    // includes unless the same Builder instance is passed around.
    fun builder(): Builder {
        return Builder()
    }

    // Every mutating method returns this Builder through apply, so calls chain in any order; only
    // build() ends the chain, and the Builder stays usable after it.
    class Builder {

        /**
         * Ids in the order they were added; duplicates are kept, for example
         * id("a").ids(listOf("b", "a")) leaves ["a", "b", "a"].
         */
        private val ids = ArrayList<String>()
        /**
         * Field names as plain strings, already mapped from DataRequestField.value; every preset
         * and addSelectFields appends here, so the final list is the concatenation of all calls in
         * call order.
         */
        private val fields = ArrayList<String>()
        /**
         * Nested include bodies keyed by DataRequestKey.value; being a HashMap, it holds one body
         * per key and does not keep insertion order when iterated.
         */
        private val includes = HashMap<String, DataIncludedRequestBody>()

        /**
         * Appends all given ids after any already present; an empty list changes nothing.
         */
        fun ids(ids: List<String>) = apply {
            this.ids.addAll(ids)
        }

        /**
         * Appends a single id; calling it repeatedly with the same value adds that value again.
         */
        fun id(id: String) = apply {
            this.ids.add(id)
        }

        /**
         * Widest title preset: besides the basic listing fields it asks for text such as Summary
         * and Description, banner data, Artworks, RelatedTitles, TitleCreators, book covers and
         * reader settings like ReadingDirection and ReadingStyle; the related, creator and cover
         * keys are those the include methods below describe in more detail.
         */
        fun addDetailTitleFields() = apply {
            // Each constant is mapped to its value at call time; the strings, not the constants,
            // are stored, so the list cannot be traced back to a preset after this point.
            this.fields.addAll(
                listOf(
                    Oid,
                    Name,
                    Alias,
                    DailyRank,
                    AllTimeRank,
                    ThumbnailURL,
                    ThumbnailAvgColor,
                    ReleaseStatus,
                    TotalPublishedChapters,
                    BannerURL,
                    BannerAvgColor,
                    Summary,
                    ReleaseFrequency,
                    TitleCreators,
                    KeyGenreList,
                    Description,
                    Extras,
                    ReadingDirection,
                    UpdatedAt,
                    ReadingStyle,
                    LatestChapterFirstPublishedDate,
                    FirstChapterFirstPublishedDate,
                    Artworks,
                    ToTrackTitleView,
                    IsAvailable,
                    ChapterReadCount,
                    PageReadCount,
                    LikeCount,
                    SubscribedCount,
                    RealTimeReadCount,
                    StyleOrigin,
                    OriginMedia,
                    Color,
                    AgeRating,
                    RelatedTitles,
                    RichGraphicLogotypeBanner,
                    PublishedDate,
                    EnableSafeArea,
                    EnableSmartZoom,
                    MonetizationModel,
                    CommentThread,
                    CommentTotalCount,
                    BulkDiscountEnable,
                    AudienceList,
                    CoinPerChapter,
                    CoinOnlyListedCoinPrice,
                    ListedCoinPrice,
                    TotalCoinOnlyChapters,
                    TotalSubscriptionChapters,
                    IsRemovedFromSale,
                    DailyReadCount,
                    IsExplicit,
                    TitleScheduledMonetizationConfig,
                    ChapterScheduledMonetizationConfig,
                    MonetizationType,
                    SubscriberAccessTimeInSecs,
                    ShareLink,
                    SubscriberBundleEnabled,
                    DefaultBookCover,
                    ThumbnailImage,
                    ArtworkBookCovers
                ).map { it.value }
            )
        }

        /**
         * Compact title preset without banner, summary or creator data; unlike the detail preset
         * it adds CommentCount and SubscriberAccessEndedAt. Combining it with another preset
         * repeats shared names such as Oid and Name, because fields is a plain list.
         */
        fun addBasicTitleFields() = apply {
            this.fields.addAll(
                listOf(
                    Oid,
                    Name,
                    ThumbnailURL,
                    ThumbnailAvgColor,
                    ReleaseStatus,
                    TotalPublishedChapters,
                    UpdatedAt,
                    LatestChapterFirstPublishedDate,
                    KeyGenreList,
                    CommentThread,
                    CommentCount,
                    CommentTotalCount,
                    AudienceList,
                    DailyRank,
                    AgeRating,
                    EnableSmartZoom,
                    BulkDiscountEnable,
                    MonetizationModel,
                    FirstChapterFirstPublishedDate,
                    ReleaseFrequency,
                    AllTimeRank,
                    RealTimeReadCount,
                    ChapterReadCount,
                    PageReadCount,
                    LikeCount,
                    StyleOrigin,
                    CoinPerChapter,
                    CoinOnlyListedCoinPrice,
                    ListedCoinPrice,
                    TotalCoinOnlyChapters,
                    TotalSubscriptionChapters,
                    IsRemovedFromSale,
                    IsExplicit,
                    TitleScheduledMonetizationConfig,
                    ChapterScheduledMonetizationConfig,
                    MonetizationType,
                    SubscriberAccessEndedAt,
                    ShareLink,
                    SubscriberAccessTimeInSecs,
                    SubscriberBundleEnabled,
                    IsAvailable
                ).map { it.value }
            )
        }

        /**
         * Title preset that adds chapter data: ChapterList, ScheduleChapterList,
         * NearestSchedulePublishChapterDate and SquareThumbnailImage, plus banners; it has no
         * comment fields. includeChapterList, includeScheduleChapterList and
         * includeSquareThumbnailImage attach the nested bodies under the matching keys.
         */
        fun addSectionTitleFields() = apply {
            this.fields.addAll(
                listOf(
                    Oid,
                    Name,
                    DailyRank,
                    ThumbnailURL,
                    ThumbnailAvgColor,
                    BannerURL,
                    BannerAvgColor,
                    ReleaseStatus,
                    TotalPublishedChapters,
                    KeyGenreList,
                    LatestChapterFirstPublishedDate,
                    FirstChapterFirstPublishedDate,
                    UpdatedAt,
                    ChapterList,
                    IsAvailable,
                    ChapterReadCount,
                    PageReadCount,
                    LikeCount,
                    StyleOrigin,
                    NearestSchedulePublishChapterDate,
                    SubscribedCount,
                    RealTimeReadCount,
                    RichGraphicLogotypeBanner,
                    MonetizationModel,
                    AudienceList,
                    AgeRating,
                    EnableSmartZoom,
                    BulkDiscountEnable,
                    ReleaseFrequency,
                    AllTimeRank,
                    CoinPerChapter,
                    CoinOnlyListedCoinPrice,
                    ListedCoinPrice,
                    TotalCoinOnlyChapters,
                    TotalSubscriptionChapters,
                    IsRemovedFromSale,
                    DailyReadCount,
                    IsExplicit,
                    TitleScheduledMonetizationConfig,
                    ChapterScheduledMonetizationConfig,
                    MonetizationType,
                    SubscriberAccessTimeInSecs,
                    ShareLink,
                    SubscriberBundleEnabled,
                    DefaultBookCover,
                    ThumbnailImage,
                    SquareThumbnailImage,
                    ScheduleChapterList
                ).map { it.value }
            )
        }

        /**
         * Smaller title preset close to the basic one, but it names ThumbnailImage directly and
         * leaves out StyleOrigin, SubscriberAccessEndedAt and the cover and chapter-list fields.
         */
        fun addEssentialTitleFields() = apply {
            this.fields.addAll(
                listOf(
                    Oid,
                    Name,
                    ThumbnailURL,
                    ThumbnailAvgColor,
                    ThumbnailImage,
                    ReleaseStatus,
                    TotalPublishedChapters,
                    UpdatedAt,
                    LatestChapterFirstPublishedDate,
                    IsAvailable,
                    CommentThread,
                    CommentCount,
                    CommentTotalCount,
                    AudienceList,
                    DailyRank,
                    AgeRating,
                    EnableSmartZoom,
                    BulkDiscountEnable,
                    MonetizationModel,
                    FirstChapterFirstPublishedDate,
                    AllTimeRank,
                    RealTimeReadCount,
                    CoinPerChapter,
                    CoinOnlyListedCoinPrice,
                    ListedCoinPrice,
                    TotalCoinOnlyChapters,
                    TotalSubscriptionChapters,
                    IsRemovedFromSale,
                    ReleaseFrequency,
                    IsExplicit,
                    TitleScheduledMonetizationConfig,
                    ChapterScheduledMonetizationConfig,
                    MonetizationType,
                    SubscriberAccessTimeInSecs,
                    ShareLink,
                    ChapterReadCount,
                    PageReadCount,
                    LikeCount,
                    SubscriberBundleEnabled
                ).map { it.value }
            )
        }

        /**
         * Asks for the user's Oid and PurchasedChapters; includePurchasedChapters supplies the
         * nested body under the PurchasedChapters key.
         */
        fun addInkrUserField() = apply {
            this.fields.addAll(
                listOf(
                    Oid,
                    PurchasedChapters,
                ).map { it.value }
            )
        }

        /**
         * Appends the values of exactly the given fields, after anything added by presets; for
         * example addBasicTitleFields().addSelectFields(listOf(Oid)) puts Oid's value both first
         * and last.
         */
        fun addSelectFields(fields: List<DataRequestField>) = apply {
            this.fields.addAll(fields.map { it.value })
        }

        /**
         * Shared entry point for every include method below: stores value under key.value,
         * replacing any body already stored for that key, so the last call for a key wins.
         */
        fun includes(key: DataRequestKey, value: DataIncludedRequestBody) =
            apply { includes[key.value] = value }

        /**
         * Attaches a nested body under KeyGenreList that asks only for each genre's Oid, Name,
         * UpdatedAt and GenreType.
         */
        fun includeKeyGenres() = apply {
            includes(
                DataRequestKey.KeyGenreList,
                DataIncludedRequestBodyBuilder.builder()
                    .fields(
                        listOf(
                            Oid,
                            Name,
                            UpdatedAt,
                            GenreType
                        )
                    )
                    .build()
            )
        }

        /**
         * Attaches a nested body under ChapterList with each chapter's id, name,
         * FirstPublishedDate and its coin pricing and purchase fields.
         */
        fun includeChapterList() = apply {
            includes(
                DataRequestKey.ChapterList,
                DataIncludedRequestBodyBuilder.builder()
                    .fields(
                        listOf(
                            Oid,
                            Name,
                            FirstPublishedDate,
                            RevenueStreams,
                            CoinPrice,
                            OriginalCoinPrice,
                            NonMemberCoinPrice,
                            InkrExtraCoinPrice,
                            IsPurchasedByCoin
                        )
                    )
                    .build()
            )
        }

        /**
         * Same field set as includeChapterList except that SchedulePublishDate takes the place of
         * FirstPublishedDate, stored under the separate ScheduleChapterList key, so both can be
         * present at once.
         */
        fun includeScheduleChapterList() = apply {
            includes(
                DataRequestKey.ScheduleChapterList,
                DataIncludedRequestBodyBuilder.builder()
                    .fields(
                        listOf(
                            Oid,
                            Name,
                            SchedulePublishDate,
                            RevenueStreams,
                            CoinPrice,
                            OriginalCoinPrice,
                            NonMemberCoinPrice,
                            InkrExtraCoinPrice,
                            IsPurchasedByCoin
                        )
                    )
                    .build()
            )
        }

        /**
         * Attaches a nested body under RelatedTitles with a listing-sized field set for each
         * related title; it also passes DataRequestKey.Title to key(), which the chapter and image
         * includes never do.
         */
        fun includeRelatedTitles() = apply {
            includes(
                DataRequestKey.RelatedTitles,
                DataIncludedRequestBodyBuilder.builder()
                    .fields(
                        listOf(
                            Oid,
                            Name,
                            ThumbnailURL,
                            ThumbnailAvgColor,
                            ThumbnailTextColor,
                            ThumbnailTextBgColor,
                            ReleaseStatus,
                            ReleaseFrequency,
                            TotalPublishedChapters,
                            UpdatedAt,
                            LatestChapterFirstPublishedDate,
                            CommentThread,
                            CommentCount,
                            CommentTotalCount,
                            AudienceList,
                            DailyRank,
                            AgeRating,
                            BulkDiscountEnable,
                            EnableSmartZoom,
                            MonetizationModel,
                            FirstChapterFirstPublishedDate,
                            AllTimeRank,
                            ChapterReadCount,
                            PageReadCount,
                            LikeCount,
                            CoinPerChapter,
                            CoinOnlyListedCoinPrice,
                            ListedCoinPrice,
                            TotalCoinOnlyChapters,
                            TotalSubscriptionChapters,
                            IsAvailable,
                            KeyGenreList,
                            IsRemovedFromSale,
                            IsExplicit,
                            TitleScheduledMonetizationConfig,
                            ChapterScheduledMonetizationConfig,
                            MonetizationType,
                            SubscriberAccessTimeInSecs,
                            ShareLink,
                            SubscriberBundleEnabled
                        )
                    )
                    .key(DataRequestKey.Title)
                    .build()
            )
        }

        /**
         * Attaches a nested body under TitleCreators that passes DataRequestKey.Creator to key()
         * and asks for each creator's Oid, Name, AvatarURL and UpdatedAt.
         */
        fun includeTitleCreators() = apply {
            includes(
                DataRequestKey.TitleCreators,
                DataIncludedRequestBodyBuilder.builder()
                    .key(DataRequestKey.Creator)
                    .fields(
                        listOf(
                            Oid,
                            Name,
                            AvatarURL,
                            UpdatedAt
                        )
                    )
                    .build()
            )
        }

        /**
         * Attaches the image-asset field set under ThumbnailImage, including both SafeArea and
         * ImageAssetSquareArea.
         */
        fun includeThumbnailImage() = apply {
            includes(
                DataRequestKey.ThumbnailImage,
                DataIncludedRequestBodyBuilder.builder()
                    .fields(
                        listOf(
                            Oid,
                            //Image Asset Details Fields
                            ImageAssetURL,
                            ImageAssetWidth,
                            ImageAssetHeight,
                            ImageAssetAvgColor,
                            ImageAssetBgColor,
                            ImageAssetBgColor,
                            ImageAssetTextColor,
                            ImageAssetTextBgColor,
                            SafeArea,
                            ImageAssetFace,
                            ImageAssetSquareArea
                        )
                    )
                    .build()
            )
        }

        /**
         * Same field set as includeThumbnailImage, stored under SquareThumbnailImage, so the two
         * entries do not overwrite each other.
         */
        fun includeSquareThumbnailImage() = apply {
            includes(
                DataRequestKey.SquareThumbnailImage,
                DataIncludedRequestBodyBuilder.builder()
                    .fields(
                        listOf(
                            Oid,
                            //Image Asset Details Fields
                            ImageAssetURL,
                            ImageAssetWidth,
                            ImageAssetHeight,
                            ImageAssetAvgColor,
                            ImageAssetBgColor,
                            ImageAssetBgColor,
                            ImageAssetTextColor,
                            ImageAssetTextBgColor,
                            SafeArea,
                            ImageAssetFace,
                            ImageAssetSquareArea
                        )
                    )
                    .build()
            )
        }

        /**
         * Image-asset field set under DefaultBookCover; unlike the thumbnail includes it does not
         * ask for ImageAssetSquareArea.
         */
        fun includeDefaultBookCover() = apply {
            includes(
                DataRequestKey.DefaultBookCover,
                DataIncludedRequestBodyBuilder.builder()
                    .fields(
                        listOf(
                            Oid,
                            // Image Asset Details Fields
                            ImageAssetURL,
                            ImageAssetWidth,
                            ImageAssetHeight,
                            ImageAssetAvgColor,
                            ImageAssetBgColor,
                            ImageAssetBgColor,
                            ImageAssetTextColor,
                            ImageAssetTextBgColor,
                            SafeArea,
                            ImageAssetFace
                        )
                    )
                    .build()
            )
        }

        /**
         * Image-asset field set under ArtworkBookCovers; it asks for ImageAssetSquareArea but not
         * SafeArea.
         */
        fun includeArtworkBookCovers() = apply {
            includes(
                DataRequestKey.ArtworkBookCovers,
                DataIncludedRequestBodyBuilder.builder()
                    .fields(
                        listOf(
                            Oid,
                            // Image Asset Details Fields
                            ImageAssetURL,
                            ImageAssetWidth,
                            ImageAssetHeight,
                            ImageAssetAvgColor,
                            ImageAssetBgColor,
                            ImageAssetBgColor,
                            ImageAssetTextColor,
                            ImageAssetTextBgColor,
                            ImageAssetFace,
                            ImageAssetSquareArea
                        )
                    )
                    .build()
            )
        }

        /**
         * Builds a three-level include: PurchasedChapters gets Oid, Name and ParentTitle;
         * ParentTitle is expanded with the section title fields that leave out chapters, and that
         * title's ThumbnailImage is expanded again with image-asset fields without SafeArea. It
         * changes only the PurchasedChapters entry of this builder, so a separate
         * includeThumbnailImage call still controls the top-level ThumbnailImage entry.
         */
        fun includePurchasedChapters() = apply {
            includes(
                DataRequestKey.PurchasedChapters,
                DataIncludedRequestBodyBuilder.builder()
                    .fields(
                        listOf(
                            Oid,
                            Name,
                            ParentTitle
                        )
                    )
                    .include(
                        DataRequestKey.ParentTitle,
                        DataIncludedRequestBodyBuilder.builder()
                            .addSectionTitleWithoutChapterFields()
                            .include(
                                DataRequestKey.ThumbnailImage,
                                DataIncludedRequestBodyBuilder.builder()
                                    .fields(
                                        listOf(
                                            Oid,
                                            //Image Asset Details Fields
                                            ImageAssetURL,
                                            ImageAssetWidth,
                                            ImageAssetHeight,
                                            ImageAssetAvgColor,
                                            ImageAssetBgColor,
                                            ImageAssetBgColor,
                                            ImageAssetTextColor,
                                            ImageAssetTextBgColor,
                                            ImageAssetFace,
                                            ImageAssetSquareArea
                                        )
                                    )
                                    .build()
                            )
                            .build()
                    )
                    .build()
            )
        }

        /**
         * Merges an already built include map into this one; the parameter shadows the field,
         * hence this.includes on the next line. On a shared key the incoming body replaces the
         * stored one, and the given map itself is only read.
         */
        fun addIncludes(includes: HashMap<String, DataIncludedRequestBody>) = apply {
            // Entries are copied one by one, so later changes to the argument map do not reach
            // this builder.
            includes.forEach { (t, u) -> this.includes[t] = u }
        }

        /**
         * Wraps the current collections in a DataRequestBody without copying them here: the same
         * ArrayList and HashMap instances are handed over, so any call on this builder after
         * build() acts on those same instances. Calling build() on an untouched builder passes
         * three empty collections.
         */
        fun build() = DataRequestBody(
            ids,
            fields,
            includes
        )
    }
}
