/*
 * Declares a lookup of chapter ids with progress for given titles.
 */
package com.weldaren.inkr.reader.domain.use_case.home

interface ChapterIdsWithProgressForTitles {

    suspend fun execute(
        titleIds: List<String>,
    ): Pair<Map<String, List<String>?>, Map<String, List<String>?>>?
}
