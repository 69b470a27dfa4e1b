/*
 * Maps section item types to UI choices: whether a section opens the title browser, and which
 * Epoxy model draws its title. Recommendation, Condition and ViewerSimilar sections get the plain
 * title model. Every other type gets the collection title model, which also takes background
 * colours.
 */
package com.weldaren.inkr.reader.presenter.utils

import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.android.masterlist.utils.fullSpanSize
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.presenter.a_base.epoxy.CollectionSectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleEpoxyModel_

/**
 * True only for the seven Editorial collection types listed; any type not listed returns false.
 */
fun SectionItemType.isShouldNavigateToTitleBrowser(): Boolean {
    return this is SectionItemType.Editorial.CollectionThumbnail
            || this is SectionItemType.Editorial.CollectionBasic
            || this is SectionItemType.Editorial.CollectionBasic1
            || this is SectionItemType.Editorial.CollectionTitleCard1
            || this is SectionItemType.Editorial.CollectionTitleCard2
            || this is SectionItemType.Editorial.CollectionTitleCard4
            || this is SectionItemType.Editorial.CollectionLogoType
}

fun SectionItemType.sectionTitleComponent(
    id: String,
    subheading: String?,
    heading: String,
    backgroundColor: Int? = null,
    fullSpanSize: Boolean = false,
    fallbackBackgroundColor: Int? = null,
): MasterListModelWithHolder<*> {
    // The plain model drops backgroundColor and fallbackBackgroundColor. The casts give both
    // branches the shared MasterListModelWithHolder return type.
    return when(this) {
        is SectionItemType.Recommendation, is SectionItemType.Condition, is SectionItemType.ViewerSimilar -> SectionTitleEpoxyModel_()
            .id(id)
            .title(heading)
            .subtitle(subheading)
            .fullSpanSize(fullSpanSize) as MasterListModelWithHolder<*>

        else -> CollectionSectionTitleEpoxyModel_()
            .id(id)
            .heading(heading)
            .subheading(subheading)
            .fallbackBackgroundColor(fallbackBackgroundColor)
            .backgroundColor(backgroundColor)
            .fullSpanSize(fullSpanSize) as MasterListModelWithHolder<*>
    }
}
