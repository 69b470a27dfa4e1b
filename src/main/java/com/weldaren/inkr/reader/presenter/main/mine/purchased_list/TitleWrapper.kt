/*
 * Pairs a SectionTitle with an ieSaving integer and a subscriber flag.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

data class TitleWrapper(
    val sectionTitle: SectionTitle,
    val ieSaving: Int,
    val isSubscriber: Boolean
)
