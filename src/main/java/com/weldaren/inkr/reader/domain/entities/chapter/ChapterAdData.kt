/*
 * Carries per-chapter ad settings that Gson reads, with each ad kind given in a with-banner
 * variant and a without-banner variant.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable, so a JSON key that is absent leaves null. The page ad entries are
 * plain Int lists.
 */
data class ChapterAdData(
    @SerializedName("chapterId")
    val chapterId: String?,
    @SerializedName("inlineNativeAdsWithBanner")
    val inlineNativeAdsWithBanner: InlineAd?,
    @SerializedName("inlineNativeAdsWithoutBanner")
    val inlineNativeAdsWithoutBanner: InlineAd?,
    @SerializedName("floatingNativeAdsWithBanner")
    val floatingNativeAdsWithBanner: FloatingAd?,
    @SerializedName("floatingNativeAdsWithoutBanner")
    val floatingNativeAdsWithoutBanner: FloatingAd?,
    @SerializedName("pageNativeAdsWithBanner")
    val pageNativeAdsWithBanner: List<Int>?,
    @SerializedName("pageNativeAdsWithoutBanner")
    val pageNativeAdsWithoutBanner: List<Int>?
) : Serializable {
}
