/*
 * Declares a use case that returns a live Flow of one title's downloaded chapters, in the order
 * set by the given sort option.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

import com.weldaren.inkr.reader.domain.entities.chapter.ChapterWithDownloadedInfo
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedDetailSortOption
import kotlinx.coroutines.flow.Flow

interface GetDownloadedChapterUseCase {
    fun execute(
        sortOption: DownloadedDetailSortOption,
        titleId: String
    ): Flow<List<ChapterWithDownloadedInfo>>
}
