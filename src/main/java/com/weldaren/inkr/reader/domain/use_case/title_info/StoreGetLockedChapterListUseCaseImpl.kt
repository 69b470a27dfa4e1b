/*
 * Derives a locked-chapter list from the general chapter list use case, filtering each emitted
 * result down to chapters whose isLocked flag is set.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList
import com.weldaren.inkr.reader.domain.use_case.SingleSourceStrategyUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class StoreGetLockedChapterListUseCaseImpl(
    private val getChapterListUseCase: GetChapterListUseCase,
) : SingleSourceStrategyUseCase<ChapterList>(), StoreGetLockedChapterListUseCase {

    override fun execute(titleId: String, isAsc: Boolean): Flow<DomainResult<ChapterList>> {
        // Payment info is not observed here, and the title id and order flag are forwarded
        // unchanged.
        return getChapterListUseCase.execute(
            titleId = titleId,
            isAsc = isAsc,
            observePaymentInfo = false
        ).map { result ->
            // Keep only the locked chapters of the loaded list
            val lockedChapterList = if (result.data != null) {
                // Status, error, thumbnail flag and release frequency are copied over, and a null
                // chapters list stays null rather than becoming empty.
                DomainResult(
                    status = result.status,
                    data = ChapterList(
                        hasThumbnail = result.data.hasThumbnail,
                        chapters = result.data.chapters?.filter { it.isLocked },
                        releaseFrequency = result.data.releaseFrequency
                    ),
                    error = result.error
                )
            } else {
                // Results with no data, such as errors, pass through untouched.
                result
            }
            lockedChapterList
        }
    }
}
