package com.weldaren.inkr.reader.presenter.chapters

import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList
import com.weldaren.inkr.reader.domain.entities.chapter.discount_data.ChapterDiscountData
import com.weldaren.inkr.reader.domain.entities.title.Title

/**
 * What the chapter list is built from: the title's chapter list, its info (null until loaded) and
 * the discount that applies to it.
 */
data class ChapterData(
    val title: ChapterList,
    val titleInfo: Title?,
    val discountData: ChapterDiscountData
)
