/*
 * Stores a chapter in Realm and converts it to and from the IKChapter model. The secondary
 * constructor fixes the primary key from the source chapter and then delegates to
 * updateWithObject. updateWithObject copies only the property groups named by the requested
 * ChapterRequestField values, so a partial response can be merged into an existing row without
 * clearing other columns. toICDEntity goes the other way: it checks the kind encoded in the oid,
 * then builds an IKChapter, converting nested pages and ad objects with their own conversion
 * methods.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.ICDEntityType
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import java.util.Date

import org.bson.types.ObjectId

/**
 * Realm needs a model class to be open and to have a public no-argument constructor, which the
 * empty primary constructor provides. Every column is nullable, so a group that was never
 * requested simply stays null.
 */
open class RealmChapter() : RealmObject(), RealmICDEntity {
    /**
     * Each new instance gets a freshly generated ObjectId string as its key. The IKChapter
     * constructor replaces it with the source chapter's oid.
     */
    @PrimaryKey
    override var oid: String = ObjectId.get().toString()

    var name: String? = null

    /**
     * Indexed so that queries filtering or sorting chapters by order can use the index.
     */
    @Index
    var order: Int? = null

    var parentTitle: String? = null
    var publishedDate: Date? = null

    /**
     * @see IKChapter.publishStatus
     * */
    var publishStatus: String? = null

    var firstPublishedDate: Date? = null

    var language: String? = null
    var thumbnailURL: String? = null
    var thumbnailAvgColor: String? = null
    var thumbnailTextColor: String? = null
    var thumbnailTextBgColor: String? = null
    var originalCoinPrice: Int? = null
    var inkrExtraCoinPrice: Int? = null
    var nonMemberCoinPrice: Int? = null
    var isPurchasedByCoin: Boolean? = null
    var isPurchasedBySub: Boolean? = null
    var schedulePublishDate: Date? = null
    var subscriberAccessEndedAt: Date? = null
    var isFirstOnINKR: Boolean? = null
    var revenueType: String? = null
    var shareLink: String? = null
    var commentThread: String? = null
    var floatingNativeAdsWithBanner: RealmNativeAdsBanner? = null
    var floatingNativeAdsWithoutBanner: RealmNativeAdsBanner? = null
    var inlineNativeAdsWithBanner: RealmNativeAdsBannerData? = null
    var inlineNativeAdsWithoutBanner: RealmNativeAdsBannerData? = null
    /**
     * Holds plain Int values in a Realm-backed list. toICDEntity copies it into an ordinary List
     * with toList().
     */
    var pageNativeAdsWithBanner: RealmList<Int>? = null
    var pageNativeAdsWithoutBanner: RealmList<Int>? = null
    var allowSubscriberBundlePurchaseToReadFree: Boolean? = null
    /**
     * These page lists are mapped element by element through toIKChapterPage in toICDEntity.
     */
    var chapterPages: RealmList<RealmChapterPage>? = null
    var chapterRentingPages: RealmList<RealmChapterPage>? = null
    var chapterPreviewingPages: RealmList<RealmChapterPage>? = null
    var totalPage: Int? = null
    var createdAt: Date? = null
    var updatedAt: Date? = null

    /**
     * oid is assigned before updateWithObject so the primary key matches the source chapter even
     * when requestFields does not include Essential.
     */
    constructor(
        ikObject: IKChapter,
        requestFields: List<ChapterRequestField>
    ) : this() {
        oid = ikObject.oid
        updateWithObject(ikObject, requestFields)
    }

    /**
     * Walks requestFields in order and copies only the properties of each named group, leaving all
     * other columns untouched. For example, [Thumbnail, ComingSoon] writes the four thumbnail
     * fields and schedulePublishDate and nothing else. An empty list changes nothing, and a
     * repeated group just repeats the same assignments. On a managed Realm object, the call has to
     * run inside a write transaction.
     */
    fun updateWithObject(ikObject: IKChapter, requestFields: List<ChapterRequestField>) {
        requestFields.forEach { field ->
            when (field) {
                is ChapterRequestField.Essential -> {
                    // Essential copies oid again along with name and order.
                    oid = ikObject.oid
                    name = ikObject.name
                    order = ikObject.order
                }

                is ChapterRequestField.Thumbnail -> {
                    thumbnailURL = ikObject.thumbnailURL
                    thumbnailAvgColor = ikObject.thumbnailAvgColor
                    thumbnailTextColor = ikObject.thumbnailTextColor
                    thumbnailTextBgColor = ikObject.thumbnailTextBgColor
                }

                is ChapterRequestField.BasicInfo -> {
                    publishedDate = ikObject.publishedDate
                    firstPublishedDate = ikObject.firstPublishedDate
                    totalPage = ikObject.totalPage
                    language = ikObject.language
                    shareLink = ikObject.shareLink
                }

                is ChapterRequestField.ComingSoon -> {
                    schedulePublishDate = ikObject.schedulePublishDate
                }

                // DiscountPrice and ReadingProgress are matched by identity, not with `is`, and
                // write no column on this entity.
                ChapterRequestField.DiscountPrice -> Unit

                is ChapterRequestField.MonetizationInfo -> {
                    originalCoinPrice = ikObject.originalCoinPrice
                    isPurchasedByCoin = ikObject.isPurchasedByCoin
                    isPurchasedBySub = ikObject.isPurchasedBySub
                    inkrExtraCoinPrice = ikObject.inkrExtraCoinPrice
                    nonMemberCoinPrice = ikObject.nonMemberCoinPrice
                    revenueType = ikObject.revenueType
                }

                is ChapterRequestField.SubscriberEndedAt -> {
                    subscriberAccessEndedAt = ikObject.subscriberAccessEndedAt
                }

                is ChapterRequestField.CommentInfo -> {
                    commentThread = ikObject.commentThread
                }

                is ChapterRequestField.IsFirstOnINKR -> {
                    isFirstOnINKR = ikObject.isFirstOnINKR
                }

                is ChapterRequestField.AllowSubscriberBundlePurchase -> {
                    allowSubscriberBundlePurchaseToReadFree = ikObject.allowSubscriberBundlePurchaseToReadFree
                }

                // Nothing from reading progress is stored in this record.
                ChapterRequestField.ReadingProgress -> Unit

                is ChapterRequestField.ParentTitle -> {
                    parentTitle = ikObject.parentTitle
                }
            }
        }
    }

    /**
     * Returns an IKChapter only when ICDEntityType resolves the oid to a type that IKChapter can
     * be assigned to, and null otherwise. Every stored column is passed through, and Realm lists
     * and embedded objects are converted to plain model values.
     */
    override fun toICDEntity(): ICDEntity? {
        val type = ICDEntityType.getTypeOfId(oid)
        // Comparing with true treats an unresolved type (null) the same as a non-chapter type, so
        // both fall through to the else branch.
        return if(type?.isAssignableFrom(IKChapter::class.java) == true) {
            IKChapter(
                oid = oid,
                name = name,
                order = order,
                parentTitle = parentTitle,
                publishedDate = publishedDate,
                publishStatus = publishStatus,
                firstPublishedDate = firstPublishedDate,
                language = language,
                thumbnailURL = thumbnailURL,
                thumbnailAvgColor = thumbnailAvgColor,
                thumbnailTextColor = thumbnailTextColor,
                thumbnailTextBgColor = thumbnailTextBgColor,
                originalCoinPrice = originalCoinPrice,
                inkrExtraCoinPrice = inkrExtraCoinPrice,
                nonMemberCoinPrice = nonMemberCoinPrice,
                isPurchasedByCoin = isPurchasedByCoin,
                isPurchasedBySub = isPurchasedBySub,
                schedulePublishDate = schedulePublishDate,
                subscriberAccessEndedAt = subscriberAccessEndedAt,
                isFirstOnINKR = isFirstOnINKR,
                revenueType = revenueType,
                allowSubscriberBundlePurchaseToReadFree = allowSubscriberBundlePurchaseToReadFree,
                chapterPages = chapterPages?.map { it.toIKChapterPage() },
                chapterRentingPages = chapterRentingPages?.map { it.toIKChapterPage() },
                chapterPreviewingPages = chapterPreviewingPages?.map { it.toIKChapterPage() },
                totalPage = totalPage,
                createdAt = createdAt,
                updatedAt = updatedAt,
                shareLink = shareLink,
                commentThread = commentThread,
                floatingNativeAdsWithBanner = floatingNativeAdsWithBanner?.toIKNativeAdsBanner(),
                floatingNativeAdsWithoutBanner = floatingNativeAdsWithoutBanner?.toIKNativeAdsBanner(),
                inlineNativeAdsWithBanner = inlineNativeAdsWithBanner?.toIKNativeAdsBannerData(),
                inlineNativeAdsWithoutBanner = inlineNativeAdsWithoutBanner?.toIKNativeAdsBannerData(),
                pageNativeAdsWithBanner = pageNativeAdsWithBanner?.toList(),
                pageNativeAdsWithoutBanner = pageNativeAdsWithoutBanner?.toList()
            )
        } else {
            // The oid does not identify a chapter type, so no entity is produced.
            null
        }
    }

}
