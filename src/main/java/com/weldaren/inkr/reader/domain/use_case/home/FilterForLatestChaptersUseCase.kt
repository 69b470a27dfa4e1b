/*
 * Declares the section-title filter; omitIfNeeded is true when callers leave it out.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

interface FilterForLatestChaptersUseCase {
    suspend fun execute(
        sectionTitles: List<SectionTitle>?,
        omitIfNeeded: Boolean = true,
    ): List<SectionTitle>?
}
