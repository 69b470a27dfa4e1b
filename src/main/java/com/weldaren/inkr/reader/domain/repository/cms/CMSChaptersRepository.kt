/*
 * Declares the suspend contract for loading a title's chapters and their chapter ad data; both
 * take the same titleId and return a DomainResult-wrapped list.
 */
package com.weldaren.inkr.reader.domain.repository.cms

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterAdData
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface CMSChaptersRepository {
    suspend fun chapters(titleId: String): DomainResult<List<Chapter>>

    /**
     * ad data of all chapters
     */
    suspend fun chaptersAdData(titleId: String): DomainResult<List<ChapterAdData>>
}
