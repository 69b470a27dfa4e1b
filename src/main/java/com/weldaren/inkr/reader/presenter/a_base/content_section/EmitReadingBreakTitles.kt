/*
 * Emits the titles of a reading-break recommendation section as one successful DomainResult.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DomainResult<List<SectionTitle>>>.emitReadingBreakTitles(
    type: SectionItemType
) {
    // Precondition: type must be Recommendation.ReadingBreakTitlesSection, or the cast throws
    // ClassCastException before anything is emitted.
    val result =
        DomainResult.success((type as SectionItemType.Recommendation.ReadingBreakTitlesSection).titles)
    emit(result)
}
