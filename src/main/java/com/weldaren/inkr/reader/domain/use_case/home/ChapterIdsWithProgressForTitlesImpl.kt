/*
 * Asks the chapters repository for chapter ids of the given titles and returns the data of its
 * first success, which may be null; the caller reads the pair as (available chapter ids, read
 * chapter ids) per title.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError

class ChapterIdsWithProgressForTitlesImpl(
    private val chaptersRepository: ChaptersRepository,
) : ChapterIdsWithProgressForTitles {
    override suspend fun execute(titleIds: List<String>): Pair<Map<String, List<String>?>, Map<String, List<String>?>>? {
        return chaptersRepository.chapterIdsWithProgressForTitles(titleIds)
            .firstSuccessOrError()
            .data
    }


}
