/*
 * Emits the titles of a viewer-similar titles section as one successful DomainResult.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DomainResult<List<SectionTitle>>>.emitViewerSimilarTitles(
    type: SectionItemType
) {
    // Precondition: type must be ViewerSimilar.TitlesSection, or the cast throws
    // ClassCastException before anything is emitted.
    val result = DomainResult.success((type as SectionItemType.ViewerSimilar.TitlesSection).titles)
    emit(result)
}
