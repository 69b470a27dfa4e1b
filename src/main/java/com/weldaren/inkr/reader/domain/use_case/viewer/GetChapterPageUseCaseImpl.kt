/*
 * Streams the pages of one chapter, together with whether that chapter is locked and its revenue
 * streams. It watches the chapter's local record through the ICD client and turns each update into
 * a Chapter with a computed locked status. For each chapter update it reads cached pages, and when
 * none are found it calls one of four remote fetchers chosen by the lock, CMS and rent state.
 * Non-empty remote results are cached in the viewer repository before being emitted. Each stage
 * uses flatMapLatest or mapLatest, so a newer upstream emission cancels work still running for the
 * previous one.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.use_case.viewer.GetChapterPageUseCase.PagesInfo
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.repository.title_browser.TitlesBrowserRepository
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.domain.utils.isCmsTitle
import com.weldaren.inkr.reader.domain.utils.safeOffer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

/**
 * Three dependencies share the GetRemotePagesUseCase type, so swapping their order in the
 * constructor still compiles but sends requests to the wrong fetcher.
 */
class GetChapterPageUseCaseImpl(
    private val getICRemotePagesUseCase: GetRemotePagesUseCase,
    private val getCMSRemotePagesUseCase: GetRemotePagesUseCase,
    private val getRemotePreviewingPagesUseCase: GetRemotePagesUseCase,
    private val getICRemoteRentingPagesUseCase: GetRemoteRentingPagesUseCase,
    private val viewerTitlesRepository: ViewerTitlesRepository,
    private val titlesBrowserRepository: TitlesBrowserRepository,
    private val icdClient: ICDClient,
    private val calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusUseCase
) : GetChapterPageUseCase {

    override fun execute(
        titleId: String,
        chapterId: String,
        canUseTitleBrowserCache: Boolean
    ): Flow<DomainResult<PagesInfo>> {
        // Turns the listener-based local lookup into a flow: the first callback pushes each result
        // into the channel, and the second hands back the listener id used for cleanup.
        val ikChapterFlow = callbackFlow<ICDResult<List<IKChapter>, ICDError>> {
            var icdListenerId: String? = null
            icdClient.observeLocalObjectsByIDs(
                listOf(chapterId),
                {
                    safeOffer(it)
                },
                {
                    // The id is kept so awaitClose can remove this listener; if no id has arrived
                    // by then, nothing is removed.
                    icdListenerId = it
                }
            )
            // Stop listening for local changes once the flow is closed
            awaitClose {
                icdListenerId?.let { icdClient.removeListeners(listOf(it)) }
            }
        }.flatMapLatest { ikChapterResult ->
            when (ikChapterResult) {
                is ICDResult.Success -> {
                    // Transform from IKChapter list to DomainResult<Chapter?>
                    val ikChapterList = ikChapterResult.data
                    // A chapter with no entry in the status map is treated as LOCKED. Only the
                    // first chapter is kept, so an empty list from the store becomes
                    // success(null).
                    calculateChapterLockedStatusUseCase.execute(
                        titleId,
                        ikChapterList
                    ).mapLatest { statusMap ->
                        ikChapterList.map { ikChapter ->
                            val status = statusMap[ikChapter.oid]
                                ?: ChapterLockedStatus.LOCKED
                            return@map Chapter.fromIKChapter(ikChapter, status)
                        }
                            .let { list -> DomainResult.success(list.firstOrNull()) }
                    }
                }

                is ICDResult.Error -> {
                    // The error is wrapped in a one-item flow so both branches return the same
                    // flow type for flatMapLatest.
                    flow<DomainResult<Chapter?>> {
                        emit(
                            DomainResult.error(
                                ikChapterResult.exception
                            )
                        )
                    }
                }
            }
        }

        // When the chapter result has no data, for example after an error, isLocked and isRent are
        // both false, and the page lookup goes ahead as for an unlocked, non-rented chapter.
        return ikChapterFlow.flatMapLatest { chapterResult ->
            val isLocked =
                chapterResult.data?.isLocked == true
            val isRent = chapterResult.data?.isRent == true
            val localFlow =
                if (canUseTitleBrowserCache) {
                    // The title-browser cache is tried first. Only when its result data is null
                    // does this fall back to the viewer repository, which is asked for preview
                    // pages when the chapter is locked.
                    titlesBrowserRepository.getPages(
                        titleId,
                        chapterId
                    )
                        .filterSuccessOrError()
                        .flatMapLatest {
                            if (it.data == null) {
                                viewerTitlesRepository.pages(
                                    titleId,
                                    chapterId,
                                    isPreviewing = isLocked
                                )
                            } else {
                                flow { emit(it) }
                            }
                        }
                } else {
                    // isLocked is passed by position here, in the same slot that is named
                    // isPreviewing above.
                    viewerTitlesRepository.pages(
                        titleId,
                        chapterId,
                        isLocked
                    )
                }

            localFlow
                .filterSuccessOrError()
                .mapLatest { localResult ->
                    if (localResult.status == DomainResult.Status.SUCCESS && !localResult.data.isNullOrEmpty()) {
                        return@mapLatest DomainResult.success(
                            PagesInfo(
                                localResult.data,
                                isLocked,
                                chapterResult.data?.revenueStreams
                            )
                        )
                    }
                    // Locked chapters always use the preview fetcher. Unlocked CMS titles use the
                    // CMS fetcher, and other titles use the renting or regular fetcher depending
                    // on isRent. Example: unlocked, not CMS, rented leads to
                    // getICRemoteRentingPagesUseCase.
                    val fetchedResult = if (!isLocked) {
                        if (titleId.isCmsTitle()) {
                            getCMSRemotePagesUseCase.execute(
                                chapterId
                            )
                        } else {
                            if (isRent) {
                                getICRemoteRentingPagesUseCase.execute(
                                    chapterId
                                )
                            } else {
                                getICRemotePagesUseCase.execute(
                                    chapterId
                                )
                            }
                        }
                    } else {
                        getRemotePreviewingPagesUseCase.execute(
                            chapterId
                        )
                    }

                    if (fetchedResult.status == DomainResult.Status.SUCCESS && !fetchedResult.data.isNullOrEmpty()) {
                        // Pages are stored under the same preview flag used for the local read, so
                        // locked and unlocked pages are looked up the same way next time.
                        viewerTitlesRepository.cachePages(
                            titleId = titleId,
                            chapterId = chapterId,
                            fetchedResult.data!!,
                            isPreviewing = isLocked
                        )
                    }
                    // The fetched status and error pass through unchanged, so a failed fetch still
                    // emits PagesInfo, with whatever data the fetcher returned and the chapter's
                    // lock state.
                    return@mapLatest DomainResult(
                        fetchedResult.status,
                        PagesInfo(
                            fetchedResult.data,
                            isLocked,
                            chapterResult.data?.revenueStreams
                        ),
                        fetchedResult.error
                    )
                }
        }
    }
}
