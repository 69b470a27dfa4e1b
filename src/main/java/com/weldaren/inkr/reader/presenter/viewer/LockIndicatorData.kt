/*
 * Immutable bundle of chapter, title, ink balances, coin price, subscriber and extra-user flags,
 * locked chapter ids and login state; the data class supplies equality and copy.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle

data class LockIndicatorData(
    val chapter: Chapter,
    val title: ViewerTitle,
    val ieSaving: Int,
    val currentInk: Int,
    val chapterRentCoin: Int,
    val autoAccessChapter: Boolean,
    val maxSubscriberAccessEnded: Long,
    val subscriberBundleEnable: Boolean,
    val isINKRExtra: Boolean,
    val lockedChapters: List<String>,
    val readWithInkFWALink: String?,
    val isLoggedIn: Boolean = false,
)
