/*
 * Builds a trimmed, presentation-ready title from a data-layer IKTitle and exposes the title's
 * store-access properties through StoreTitleAccess. The companion lists the TitleRequestField
 * values to ask for when fetching a title, and its fromIKTitle factory turns the fetched IKTitle
 * into an IKBasicTitle. The caller supplies the already resolved thumbnail image and key genres
 * alongside the raw title. Conversion first checks that the required raw fields are present, then
 * copies the rest, filling absent counts, prices and flags with defaults. A title missing any
 * required field yields null instead of an object.
 */
package com.weldaren.inkr.reader.presenter.title_info.model

import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.data.icd.model.title.IKTitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.StoreTitleAccess
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import java.util.Date

/**
 * Represent the only SUPER MINIMUM data required by presentation layer to work with IKTitle
 */
data class IKBasicTitle(
    val oid: String,
    val name: String,
    val thumbnailImage: IKImage,
    val releaseStatus: TitleStatus,
    val totalPublishedChapter: Int,
    val updatedDate: Date?,
    val latestChapterFirstPublishedDate: Date?,
    val firstChapterFirstPublishedDate: Date?,
    val keyGenres: List<IKGenre>,
    val commentThread: String?,
    val commentTotalCount: Int?,
    val audienceList: List<String>? = null,
    val dailyRank: Long?,
    val allTimeRank: Long?,
    val ageRating: AgeRating?,
    override val subscriberBundleEnabled: Boolean?,
    val pageReadCount: Long,
    val styleOrigin: StyleOrigin?,

    override val monetizationType: MonetizationType,
    val totalCoinOnlyChapters: Int,
    val totalSubscriptionChapters: Int,
    val coinOnlyListedCoinPrice: Int,
    val listedCoinPrice: Int,
    val isRemovedFromSale: Boolean,
    val isExplicit: Boolean,

    override val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig?,
    override val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig?,

    override val subscriberAccessTimeInSecs: Long?,
) : StoreTitleAccess {
    /**
     * The companion holds only the request list and the factory, so building a title needs no
     * instance state.
     */
    companion object {
        /**
         * The list is created on first access and the same instance is returned afterwards;
         * Kotlin's default lazy initialisation is synchronized, so concurrent first reads still
         * build it only once.
         */
        val requestFields: List<TitleRequestField> by lazy {
            listOf(
                TitleRequestField.Essential,
                TitleRequestField.ThumbnailImage,
                TitleRequestField.ReleaseStatus,
                TitleRequestField.TotalPublishedChapters,
                TitleRequestField.LastUpdated,
                TitleRequestField.LatestChapterPublishedDate,
                TitleRequestField.FirstChapterPublishedDate,
                TitleRequestField.KeyGenres,
                TitleRequestField.CommentInfo,
                TitleRequestField.Audiences,
                TitleRequestField.DailyRank,
                TitleRequestField.AllTimeRank,
                TitleRequestField.AgeRating,
                TitleRequestField.SubscriberBundleEnabled,
                TitleRequestField.PageReadCount,
                TitleRequestField.LikedCount,
                TitleRequestField.StyleOrigin,
                TitleRequestField.MonetizationInfo,
                TitleRequestField.IsRemovedFromSale,
                TitleRequestField.IsExplicit,
                TitleRequestField.ChapterScheduledMonetizationConfig,
                TitleRequestField.TitleScheduledMonetizationConfig,
                TitleRequestField.SubscriberAccessTimeInSecs,
            )
        }

        /**
         * Minimum valid [ikTitle] to build [IKBasicTitle]
         */
        private fun isValidIkTitle(ikTitle: IKTitle): Boolean {

            // Each check guards a later `!!` in fromIKTitle, covering name, releaseStatus,
            // totalPublishedChapters, monetizationType and isRemovedFromSale. An empty
            // releaseStatus or monetizationType string fails just as null does. The
            // monetizationType must also parse to a non-null MonetizationType, so an unrecognised
            // string returns false and the second parse in fromIKTitle cannot hit a null.
            return ikTitle.name != null
                && ikTitle.releaseStatus?.isNotEmpty() == true
                && ikTitle.totalPublishedChapters != null
                && ikTitle.monetizationType?.isNotEmpty() == true
                && MonetizationType.fromString(ikTitle.monetizationType) != null
                && ikTitle.isRemovedFromSale != null
        }

        /**
         * The thumbnail and genres are passed in rather than read from ikTitle, so the caller must
         * resolve them before converting.
         */
        fun fromIKTitle(
            ikTitle: IKTitle,
            thumbnailImage: IKImage,
            keyGenres: List<IKGenre>
        ): IKBasicTitle? {
            // An incomplete title comes back as null rather than throwing, so callers must handle
            // the null case.
            return if (!isValidIkTitle(ikTitle)) null
            else {
                // Optional numbers default to 0 and isExplicit to false, while dates, ranks,
                // comment data, audiences and subscriber fields stay nullable. For example, a
                // title with no listedCoinPrice gets listedCoinPrice 0, but a missing dailyRank
                // stays null. ageRating and styleOrigin are converted only when the raw value is
                // present.
                IKBasicTitle(
                    oid = ikTitle.oid,
                    name = ikTitle.name!!,
                    releaseStatus = TitleStatus.fromValue(ikTitle.releaseStatus!!),
                    totalPublishedChapter = ikTitle.totalPublishedChapters!!,
                    updatedDate = ikTitle.updatedAt,
                    latestChapterFirstPublishedDate = ikTitle.latestChapterFirstPublishedDate,
                    firstChapterFirstPublishedDate = ikTitle.firstChapterFirstPublishedDate,
                    commentTotalCount = ikTitle.commentTotalCount,
                    commentThread = ikTitle.commentThread,
                    dailyRank = ikTitle.dailyRank,
                    allTimeRank = ikTitle.allTimeRank,
                    ageRating = ikTitle.ageRating?.let { AgeRating.fromValue(it) },
                    subscriberBundleEnabled = ikTitle.subscriberBundleEnabled,
                    pageReadCount = ikTitle.pageReadCount ?: 0,
                    styleOrigin = ikTitle.styleOrigin?.let { StyleOrigin.fromValue(it) },
                    thumbnailImage = thumbnailImage,
                    keyGenres = keyGenres,
                    monetizationType = MonetizationType.fromString(ikTitle.monetizationType!!)!!,
                    totalCoinOnlyChapters = ikTitle.totalCoinOnlyChapters ?: 0,
                    totalSubscriptionChapters = ikTitle.totalSubscriptionChapters ?: 0,
                    coinOnlyListedCoinPrice = ikTitle.coinOnlyListedCoinPrice ?: 0,
                    listedCoinPrice = ikTitle.listedCoinPrice ?: 0,
                    isRemovedFromSale = ikTitle.isRemovedFromSale!!,
                    isExplicit = ikTitle.isExplicit ?: false,
                    chapterScheduledMonetizationConfig =
                        ikTitle.chapterScheduledMonetizationConfig?.let {
                            // The data-layer chapter schedule is wrapped in the domain type, and a
                            // title without one keeps null.
                            ChapterScheduledMonetizationConfig(it)
                        },
                    titleScheduledMonetizationConfig =
                        ikTitle.titleScheduledMonetizationConfig?.let {
                            // The title-level schedule is converted the same way, and an absent
                            // config also stays null.
                            TitleScheduledMonetizationConfig(it)
                        },
                    subscriberAccessTimeInSecs = ikTitle.subscriberAccessTimeInSecs,
                    audienceList = ikTitle.audienceList,
                    )
            }
        }
    }
}
