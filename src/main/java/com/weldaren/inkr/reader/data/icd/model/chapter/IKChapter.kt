package com.weldaren.inkr.reader.data.icd.model.chapter

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.ICDBaseEntity
import java.util.Date

/**
 * Chapter Model
 */
data class IKChapter(
    @SerializedName("oid")
    override val oid: String,
    @SerializedName("name")
    override val name: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("parentTitle")
    val parentTitle: String?,
    @SerializedName("publishedDate")
    val publishedDate: Date?,
    @SerializedName("publishStatus")
    val publishStatus: String?,
    @SerializedName("firstPublishedDate")
    val firstPublishedDate: Date?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("thumbnailURL")
    val thumbnailURL : String?,
    @SerializedName("thumbnailAvgColor")
    val thumbnailAvgColor: String?,
    @SerializedName("thumbnailTextColor")
    val thumbnailTextColor: String?,
    @SerializedName("thumbnailTextBgColor")
    val thumbnailTextBgColor: String?,
    @SerializedName("originalCoinPrice")
    val originalCoinPrice: Int?,
    @SerializedName("inkrExtraCoinPrice")
    val inkrExtraCoinPrice: Int?,
    @SerializedName("nonMemberCoinPrice")
    val nonMemberCoinPrice: Int?,
    @SerializedName("isPurchasedByCoin")
    val isPurchasedByCoin: Boolean?,
    @SerializedName("isPurchasedBySub")
    val isPurchasedBySub: Boolean?,
    @SerializedName("schedulePublishDate")
    val schedulePublishDate: Date?,
    @SerializedName("subscriberAccessEndedAt")
    val subscriberAccessEndedAt: Date?,
    @SerializedName("isFirstOnINKR")
    val isFirstOnINKR: Boolean?,
    @SerializedName("revenueType")
    val revenueType: String?,

    @SerializedName("allowSubscriberBundlePurchaseToReadFree")
    val allowSubscriberBundlePurchaseToReadFree: Boolean?,

    /**
     * Pages of chapters
     */
    @SerializedName("chapterPages")
    val chapterPages: List<IKChapterPage>?,
    @SerializedName("chapterRentingPages")
    val chapterRentingPages: List<IKChapterPage>?,
    @SerializedName("chapterPreviewingPages")
    val chapterPreviewingPages: List<IKChapterPage>?,
    @SerializedName("totalPage")
    val totalPage: Int?,
    @SerializedName("createdAt")
    val createdAt: Date?,
    @SerializedName("updatedAt")
    val updatedAt: Date?,
    @SerializedName("shareLink")
    val shareLink: String?,
    @SerializedName("commentThread")
    val commentThread: String?,

    /**
     * Native ads placement
     */
    @SerializedName("floatingNativeAdsWithBanner")
    val floatingNativeAdsWithBanner: IKNativeAdsBanner?,
    @SerializedName("floatingNativeAdsWithoutBanner")
    val floatingNativeAdsWithoutBanner: IKNativeAdsBanner?,
    @SerializedName("inlineNativeAdsWithBanner")
    val inlineNativeAdsWithBanner: IKNativeAdsBannerData?,
    @SerializedName("inlineNativeAdsWithoutBanner")
    val inlineNativeAdsWithoutBanner: IKNativeAdsBannerData?,
    @SerializedName("pageNativeAdsWithBanner")
    val pageNativeAdsWithBanner: List<Int>?,
    @SerializedName("pageNativeAdsWithoutBanner")
    val pageNativeAdsWithoutBanner: List<Int>?

) : ICDBaseEntity
