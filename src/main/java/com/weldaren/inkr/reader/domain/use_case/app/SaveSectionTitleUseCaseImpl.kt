/*
 * Stores section titles by passing the whole list to the section title repository's cache.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.use_case.sync.DeleteUnpublishedChaptersUseCase

class SaveSectionTitleUseCaseImpl(
    val deleteUnpublishedChaptersUseCase: DeleteUnpublishedChaptersUseCase,
    val sectionTitleRepository: SectionTitleRepository,
) : SaveSectionTitleUseCase {

    override suspend fun execute(
        titles: List<SectionTitle>
    ) {
        // An empty list returns before the repository is touched, so no cache call is made for it.
        if (titles.isEmpty()) return
        sectionTitleRepository.cache(titles)
    }
}
