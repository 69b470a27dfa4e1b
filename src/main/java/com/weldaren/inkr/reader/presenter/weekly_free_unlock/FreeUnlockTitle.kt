/*
 * Holds one title offered for weekly free unlock, the chapters it can unlock and the coin cost per
 * chapter.
 */
package com.weldaren.inkr.reader.presenter.weekly_free_unlock

import com.weldaren.inkr.reader.domain.entities.chapter.BasicChapter
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

data class FreeUnlockTitle(
    val title: SectionTitle,
    val unlockableChapters: List<BasicChapter>,
    val coinPerChapter: Int
)
