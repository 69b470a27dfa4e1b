/*
 * Keeps only section titles that have been started but not finished. It looks up available and
 * read chapter ids for each title. A title stays if its last read chapter appears among the
 * available ones but is not the final one. When fewer than two titles remain, it returns null if
 * omitIfNeeded is set.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

class FilterForLatestChaptersUseCaseImpl(
    private val getTitlesChapterIdsUseCase: ChapterIdsWithProgressForTitles,
) : FilterForLatestChaptersUseCase {
    override suspend fun execute(
        sectionTitles: List<SectionTitle>?,
        omitIfNeeded: Boolean
    ): List<SectionTitle>? {
        if (sectionTitles == null) return sectionTitles
        val titleIds: List<String> = sectionTitles.mapNotNull { it.id }
        // A null lookup counts as no data, so every title is then dropped.
        val (availableChapterIdsMap, readChapterIdsMap) = getTitlesChapterIdsUseCase.execute(titleIds) ?: Pair(emptyMap(), emptyMap())
        val readSectionTitles: List<SectionTitle> = sectionTitles.filter { readChapterIdsMap[it.id]?.isNotEmpty() == true }
        // Keep titles whose last read chapter is known but is not the last available chapter
        val notTotalReadSectionTitles: List<SectionTitle> = readSectionTitles.mapNotNull {
            val readChapterIds = readChapterIdsMap[it.id]
            val lastReadChapterId = readChapterIds?.lastOrNull()
            val indexOfLastReadChapterId = availableChapterIdsMap[it.id]?.indexOfFirst { cid ->
                cid == lastReadChapterId
            } ?: -1
            val numOfChapters = availableChapterIdsMap[it.id]?.size ?: 0
            var item: SectionTitle? = null
            // Example: with available [a,b,c], last read b gives index 1 of 3 and is kept; last
            // read c (index 2) or an unknown id (-1) is dropped.
            if (indexOfLastReadChapterId != -1 && indexOfLastReadChapterId != (numOfChapters - 1)) {
                item = it
            }
            item
        }
        return if (notTotalReadSectionTitles.size < 2) {
            if (omitIfNeeded) {
                null
            } else {
                notTotalReadSectionTitles
            }
        } else {
            notTotalReadSectionTitles
        }
    }
}
