/*
 * Builds a flow of a title's chapter list by handing executeStrategy three steps: read the cached
 * list with the requested sort order and payment-info flag, fetch the list from the CMS or IC
 * remote source chosen by isCmsTitle on the title id, and store a non-empty fetched list. When and
 * how those steps run is left to SingleSourceStrategyUseCase.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.use_case.SingleSourceStrategyUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.DeleteUnpublishedChaptersUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.isCmsTitle
import kotlinx.coroutines.flow.Flow

class GetChapterListUseCaseImpl(
    private val chaptersRepository: ChaptersRepository,
    val getICRemoteTitleChaptersUseCase: GetRemoteTitleChaptersUseCase,
    val getCMSRemoteTitleChaptersUseCase: GetRemoteTitleChaptersUseCase,
    private val getCachedChapterListUseCase: GetCachedChapterListUseCase,
    private val deleteUnpublishedChaptersUseCase: DeleteUnpublishedChaptersUseCase
) : SingleSourceStrategyUseCase<ChapterList>(), GetChapterListUseCase {

    override fun execute(
        titleId: String,
        isAsc: Boolean,
        observePaymentInfo: Boolean
    ): Flow<DomainResult<ChapterList>> {
        return executeStrategy(
            databaseQuery = {
                getCachedChapterListUseCase.execute(titleId, isAsc, observePaymentInfo)
            },
            networkCall = {
                if (titleId.isCmsTitle()) {
                    getCMSRemoteTitleChaptersUseCase.execute(titleId)
                } else {
                    getICRemoteTitleChaptersUseCase.execute(titleId)
                }
            },
            saveCallResult = { rs ->
                // drop chapters no longer published before caching the fresh list
                rs?.takeIf { it.isNotEmpty() }?.let {
                    // A null or empty result skips both the delete and the cache write, so an
                    // empty remote reply never clears stored chapters; the map pairs this title's
                    // id with the ids of the freshly fetched chapters.
                    deleteUnpublishedChaptersUseCase.execute(hashMapOf(titleId to it.map { _c -> _c.id }))
                    chaptersRepository.cacheChapters(titleId, it)
                }
            }
        )
    }
}
