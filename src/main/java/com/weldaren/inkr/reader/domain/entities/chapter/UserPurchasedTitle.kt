/*
 * Groups a title with the list of its purchased chapter records; either value may be null.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

data class UserPurchasedTitle(
    val title: SectionTitle?,
    val purchasedChapters: List<UserPurchasedChapter>?
)
