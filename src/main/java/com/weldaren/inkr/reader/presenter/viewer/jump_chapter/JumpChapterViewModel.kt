/*
 * Builds the chapter list for a jump-to-chapter screen of one title and marks which chapter
 * matches the current reading order. The title is observed once from the local ICD store and
 * shared. Its chapter IDs drive a second stream of chapters paired with their locked statuses.
 * That stream is combined with downloaded chapters, last-read progress and a shared current-order
 * flow into one LiveData. isLoading starts true and clears once the first combined value gets past
 * the debounce, and currentPosition turns the latest data and order into a list index.
 */
package com.weldaren.inkr.reader.presenter.viewer.jump_chapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedDetailSortOption
import com.weldaren.inkr.reader.domain.entities.viewer.ReadingProgressAndChapters
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrExtraUserUseCase
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.GetDownloadedChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetLastReadChapterUseCase
import com.weldaren.inkr.reader.domain.utils.ConflatedMutableSharedFlow
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.observeLocalObjects
import com.weldaren.inkr.reader.utils.observePreferredLocalIKObjects
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

class JumpChapterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    checkIsInkrExtraUserUseCase: CheckIsInkrExtraUserUseCase,
    getDownloadedChapterUseCase: GetDownloadedChapterUseCase,
    calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusUseCase,
    getLastReadChapterUseCase: GetLastReadChapterUseCase,
    private val icdClient: ICDClient,
) : ViewModel() {
    val titleId: String = savedStateHandle.getNonNullTitleID()

    val isInkrExtra: LiveData<Boolean> = checkIsInkrExtraUserUseCase.execute().asLiveData(viewModelScope)

    /**
     * Set to false in data's onEach, so it stays true until the combined flow has emitted at least
     * once.
     */
    val isLoading = MutableLiveData(true)

    /**
     * Shared with a replay of 1 and started lazily, so the title LiveData and the chapter pipeline
     * reuse one observation and a late collector gets the latest result at once.
     */
    private val ikTitleSharedFlow: SharedFlow<ICDResult<List<IKTitle>, ICDError>> = icdClient
        .observeLocalObjects<IKTitle>(listOf(titleId))
        .flowOn(Dispatchers.IO)
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * transformLatest cancels the previous chapter observation whenever a new ID list arrives, and
     * distinctUntilChanged keeps an unchanged list from restarting it.
     */
    private val ikChaptersWithLockedStatusFlow: Flow<ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>> = ikTitleSharedFlow
        .transformToOIDListFlow { it.chapterList ?: emptyList() }
        .distinctUntilChanged()
        .transformLatest {
            // Duplicates are removed so the size check below counts unique IDs; for example [a, b,
            // a] becomes [a, b] and needs exactly 2 local chapters, while an error result gives an
            // empty list.
            val oIDList = it.successData()?.distinct() ?: emptyList()
            emitAll(
                icdClient.observePreferredLocalIKObjects<IKChapter>(
                    oIDList,
                    ChapterRequestField.allFields,
                ) { chapters ->
                    // Local chapters are used only when all are present with the fields the list needs
                    chapters.size == oIDList.size &&
                        chapters.all { chapter ->
                            chapter.name != null &&
                                chapter.order != null &&
                                chapter.thumbnailURL != null &&
                                chapter.revenueType != null
                        }
                },
            )
        }
        .transformLatest { result ->
            when (result) {
                is ICDResult.Success -> {
                    // Each status map from the use case is paired with this same chapter snapshot
                    // until a newer chapter result cancels it.
                    val ikChapters = result.data
                    emitAll(
                        calculateChapterLockedStatusUseCase
                            .execute(titleId, ikChapters)
                            .map {
                                ICDResult.Success(ikChapters to it)
                            },
                    )
                }

                is ICDResult.Error<ICDError> -> emit(result)
            }
        }
        .flowOn(Dispatchers.IO)
        .distinctUntilChanged()

    /**
     * Converts each shared title result into a DomainResult, passing the error's exception through
     * unchanged.
     */
    val title = ikTitleSharedFlow
        .mapLatest { ikTitleResult ->
            when (ikTitleResult) {
                is ICDResult.Success<List<IKTitle>> -> DomainResult.success(ikTitleResult.data)
                is ICDResult.Error<ICDError> -> DomainResult.error(ikTitleResult.exception)
            }
        }
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    /**
     * combine emits only after all four sources have emitted once, so nothing appears until some
     * caller posts an order to the shared current-order flow.
     */
    val data = combine(
        currentOrderFlow.distinctUntilChanged(),
        getDownloadedChapterUseCase
            .execute(
                sortOption = DownloadedDetailSortOption.ASCENDING,
                titleId = titleId,
            )
            .distinctUntilChanged(),
        ikChaptersWithLockedStatusFlow,
        getLastReadChapterUseCase.execute(titleId),
    ) { currentOrder, dlChapters, chaptersWithStatus, lastReadChapter ->
        val chapters = when (chaptersWithStatus) {
            is ICDResult.Success -> {
                // Chapters without a status default to LOCKED and those without progress to 0,
                // while any chapter for which fromIKChapter yields null is dropped before sorting
                // by order.
                val (ikChapters, lockedStatuses) = chaptersWithStatus.data
                val chapterProgresses = lastReadChapter?.chapterProgresses ?: emptyMap()
                ikChapters
                    .mapNotNull { ikChapter ->
                        Chapter.fromIKChapter(
                            ikChapter,
                            lockedStatuses[ikChapter.oid] ?: ChapterLockedStatus.LOCKED,
                            chapterProgresses[ikChapter.oid] ?: 0f,
                        )
                    }
                    .sortedBy { chapter -> chapter.order }
            }

            is ICDResult.Error<*> -> null
        }
        // The current chapter ID is the first chapter whose order equals currentOrder; it is null
        // when nothing matches or when the chapters failed to load.
        ReadingProgressAndChapters(
            chapters?.find { it.order == currentOrder }?.id,
            chapters,
            dlChapters,
        )
    }.flowOn(Dispatchers.IO)
        .debounce(500L)
        .onEach { isLoading.value = false }
        .asLiveData(viewModelScope)

    /**
     * Returns the index of the first chapter whose order equals the newest cached order, so orders
     * [1, 2, 5] with current order 5 give 2. It falls back to 0 when there is no data, no order
     * has been posted, or no chapter matches.
     */
    suspend fun currentPosition(): Int {
        val dataChapters = data.value?.dataChapters ?: return 0
        dataChapters.forEachIndexed { index, chapter ->
            if (chapter.order == currentOrderFlow.replayCache.lastOrNull()) {
                return index
            }
        }
        return 0
    }

    companion object {
        /**
         * Held in the companion, so every instance shares it and it outlives any single ViewModel;
         * callers post orders through getCurrentOrderFlow.
         */
        private val currentOrderFlow = ConflatedMutableSharedFlow<Int>()
        fun getCurrentOrderFlow(): MutableSharedFlow<Int> = currentOrderFlow
    }
}
