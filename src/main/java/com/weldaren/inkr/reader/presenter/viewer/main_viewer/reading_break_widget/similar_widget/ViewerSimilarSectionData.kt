/*
 * Defines the closed set of section kinds the similar-content list can reload with, each carrying
 * one SectionItem.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.similar_widget

import com.weldaren.inkr.android.masterlist.view_model.SectionData
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import java.io.Serializable

/**
 * Every subclass is a data class around a single SectionItem, so the subclass alone tells the
 * section kinds apart, and equality compares the wrapped item.
 */
sealed class ViewerSimilarSectionData : SectionData, Serializable {

    data class ListSection(
        val sectionItem: SectionItem,
    ) : ViewerSimilarSectionData()

    data class TitlesSection(
        val sectionItem: SectionItem,
    ) : ViewerSimilarSectionData()

    data class TripSection(
        val sectionItem: SectionItem,
    ) : ViewerSimilarSectionData()

    data class LogotypeSection(
        val sectionItem: SectionItem,
    ) : ViewerSimilarSectionData()
}
