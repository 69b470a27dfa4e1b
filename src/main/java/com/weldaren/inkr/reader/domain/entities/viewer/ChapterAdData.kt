/*
 * Holds one chapter's inline, floating and page native ad settings, each in a with-banner and a
 * without-banner form, and any of them may be null.
 */
package com.weldaren.inkr.reader.domain.entities.viewer

import com.weldaren.inkr.reader.domain.entities.chapter.FloatingAd
import com.weldaren.inkr.reader.domain.entities.chapter.InlineAd

data class ChapterAdData(
    val chapterId: String,
    val inlineNativeAdsWithBanner: InlineAd?,
    val inlineNativeAdsWithoutBanner: InlineAd?,
    val floatingNativeAdsWithBanner: FloatingAd?,
    val floatingNativeAdsWithoutBanner: FloatingAd?,
    val pageNativeAdsWithBanner: List<Int>?,
    val pageNativeAdsWithoutBanner: List<Int>?
) {
    fun pageNativeAdId(pageIndex: Int): String {
        // The chapter id, an underscore and the page index; for example, chapter "c1" and page 3
        // give "c1_3".
        return chapterId + "_$pageIndex"
    }
}
