/*
 * Streams whether a subscribe prompt should show for one title. A callbackFlow loads the title
 * once with the SINGLE_FROM_DB strategy and writes each result into a state flow. That state
 * flow's chapter ids are turned into chapter objects through
 * transformToIKObjectWithoutNetworkCall. combine then joins the title, its chapters and the last
 * read chapter, and recomputes the answer whenever any of the three emits. The chapter flow only
 * sees real ids after titleFlow has been collected, which combine does.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.ICDDataRequestStrategy
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.use_case.viewer.GetLastReadChapterUseCase
import com.weldaren.inkr.reader.domain.utils.safeOffer
import com.weldaren.inkr.reader.utils.transformToIKObjectWithoutNetworkCall
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

class CheckAddSubscribePromptUseCaseImpl(
    private val getLastReadChapterUseCase: GetLastReadChapterUseCase,
    private val icdClient: ICDClient
) : CheckAddSubscribePromptUseCase {
    override fun execute(titleId: String): Flow<Boolean> {
        // Seeded with an empty success so the chapter flow has a value to start from before the
        // title arrives.
        val ikTitleSharedFlow = MutableStateFlow<ICDResult<List<IKTitle>, ICDError>>(
            ICDResult.Success(emptyList())
        )
        val ikChaptersFlow = ikTitleSharedFlow
            .transformToOIDListFlow { it.chapterList ?: emptyList() }
            .distinctUntilChanged()
            .transformToIKObjectWithoutNetworkCall<IKChapter>(icdClient)

        val titleFlow = callbackFlow<ICDResult<List<IKTitle>, ICDError>> {
            icdClient.getObjectsByIDs<IKTitle>(
                listOf(titleId),
                listOf(
                    TitleRequestField.Essential,
                    TitleRequestField.ReleaseStatus,
                    TitleRequestField.IKChapters,
                ),
                ICDDataRequestStrategy.SINGLE_FROM_DB
            ) {
                safeOffer(it)
            }
            // Keeps the callbackFlow open until the collector cancels; callbackFlow fails if its
            // block returns without awaitClose.
            awaitClose { }
        }.onEach {
            ikTitleSharedFlow.value = it
        }

        // Prompt only when the last read chapter is the latest chapter of an ongoing title
        return combine(
            titleFlow,
            ikChaptersFlow,
            getLastReadChapterUseCase.execute(
                titleId
            )
        ) { titleResult, allChaptersResult, lastReadChapterList ->
            val title = (titleResult as? ICDResult.Success)?.data?.firstOrNull()
                ?: return@combine false
            val allChapters = (allChaptersResult as? ICDResult.Success)?.data
                ?: return@combine false

            // A missing release status and a value that fromValue cannot map both yield false.
            val titleStatus =
                TitleStatus.fromValue(title.releaseStatus ?: return@combine false)
                    ?: return@combine false
            val lastReadChapterInfo = lastReadChapterList ?: return@combine false
            val lastReadChapterId = lastReadChapterInfo.chapterId ?: return@combine false

            val lastReadChapter =
                allChapters.firstOrNull { it.oid == lastReadChapterId }
                    ?: return@combine false
            // A null order counts as -1 only when picking the max; the comparison uses the raw
            // orders. For orders 1, 2 and 5, reading chapter 5 gives true and reading chapter 2
            // gives false.
            val isLastAvailableChapter =
                lastReadChapter.order == allChapters.maxByOrNull { it.order ?: -1 }?.order
            isLastAvailableChapter && (titleStatus == TitleStatus.ONGOING)
        }
    }
}
