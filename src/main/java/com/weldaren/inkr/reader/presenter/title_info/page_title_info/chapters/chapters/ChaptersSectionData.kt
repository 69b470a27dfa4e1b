/*
 * Immutable bundle of everything the chapters section renders: the chapter list, the detail title,
 * reading and payment state, new-chapter ids and the explicit-content flag.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters

import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.presenter.title_info.model.ChapterListWrapper
import com.weldaren.inkr.reader.presenter.title_info.model.IKDetailTitle

/**
 * Recently read title, payment info and new chapters may be null.
 */
data class ChaptersSectionData(
    val chapterList: ChapterListWrapper,
    val recentlyReadTitle: RecentlyReadTitle?,
    val ikTitle: IKDetailTitle,
    val paymentUserInfo: PaymentUserInfo?,
    val newChapter: List<String>?,
    val showConfirmExplicit: Boolean
)
