/*
 * Drives a comment screen. Each distinct event on the inherited reload flow triggers a load of the
 * comment thread for either a title or a chapter, and the result is exposed as LiveData. The
 * screen is built as a master list whose provider emits one comment-list section. Each section
 * model is mapped to its own view model, fetched from Hilt entry points. The comment-list section
 * shares this view model's scope and reload flow, so a reload here also reaches that section.
 */
package com.weldaren.inkr.reader.presenter.comment.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltCommentEntryPoints
import com.weldaren.inkr.reader.domain.entities.comment.CommentThread
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.use_case.comment.DeleteCommentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.FakeAppendCommentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.FakeDeleteCommentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.FakeLikeOrUnlikeCommentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.LikeCommentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.LoadCommentThreadUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.PostCommentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.UnlikeCommentUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.comment.base.BaseCommentFragmentViewModel
import com.weldaren.inkr.reader.presenter.comment.base.BaseCommentViewModelData
import com.weldaren.inkr.reader.presenter.comment.base.ReloadEvent
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.HiltGlobal

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * The oid, titleId and baseData parameters are assisted values supplied per screen through
 * Factory, and the rest are injected. The same oid serves both as the key for the title/chapter
 * choice in commentThread and as the thread id given to the comment-list section.
 */
open class CommentFragmentViewModel @AssistedInject constructor(
    @Assisted("oid") oid: String = "",
    @Assisted("titleId") titleId: String = "",
    @Assisted baseData: BaseCommentViewModelData? = null,
    userRepository: UserRepository,
    loadCommentThreadUseCase: LoadCommentThreadUseCase,
    postCommentUseCase: PostCommentUseCase? = null,
    likeCommentUseCase: LikeCommentUseCase? = null,
    unlikeCommentUseCase: UnlikeCommentUseCase? = null,
    deleteCommentUseCase: DeleteCommentUseCase,
    sectionTitleRepository: SectionTitleRepository? = null,
    chapterRepository: ChaptersRepository? = null,
    fakeAppendCommentUseCase: FakeAppendCommentUseCase? = null,
    fakeDeleteCommentUseCase: FakeDeleteCommentUseCase? = null,
    fakeLikeOrUnlikeCommentUseCase: FakeLikeOrUnlikeCommentUseCase? = null,
) : BaseCommentFragmentViewModel(
    oid = oid,
    baseData = baseData,
    userRepository = userRepository,
    deleteCommentUseCase = deleteCommentUseCase,
    postCommentUseCase = postCommentUseCase,
    likeCommentUseCase = likeCommentUseCase,
    unlikeCommentUseCase = unlikeCommentUseCase,
    sectionTitleRepository = sectionTitleRepository,
    chapterRepository = chapterRepository,
    fakeAppendCommentUseCase = fakeAppendCommentUseCase,
    fakeDeleteCommentUseCase = fakeDeleteCommentUseCase,
    fakeLikeOrUnlikeCommentUseCase = fakeLikeOrUnlikeCommentUseCase
) {
    /**
     * Exposes the raw reload events to observers, separately from the thread results they trigger.
     */
    val reloadLive = this.reloadFlow.asLiveData(viewModelScope)

    /**
     * The first distinctUntilChanged drops an event equal to the previous one, so it does not
     * reload. transformLatest cancels a load still in flight when a newer event arrives, so only
     * the latest load reaches observers. The second distinctUntilChanged suppresses a result equal
     * to the last one emitted. flowOn(Dispatchers.IO) moves everything upstream of it, including
     * the use case calls, off the main thread.
     */
    val commentThread = this.reloadFlow
        .distinctUntilChanged()
        .transformLatest<Event<ReloadEvent>, DomainResult<CommentThread?>> {
            // Title OIDs contain "ik-title"; anything else is treated as a chapter OID
            if (oid.contains("ik-title", ignoreCase = true)) {
                // The match ignores case, so an oid containing "IK-Title" also takes this branch.
                loadCommentThreadUseCase.executeForTitle(oid)
            } else {
                // On the chapter path the oid is the chapter id, and titleId comes from the
                // factory arguments.
                loadCommentThreadUseCase.executeForChapter(
                    titleId = titleId,
                    chapterId = oid
                )
            }.let { emitAll(it) }
        }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    /**
     * Read from the last loaded thread rather than from oid. It is null while commentThread holds
     * no value or its data is null.
     */
    override val threadOID: String?
        get() = commentThread.value?.data?.threadOID

    /**
     * The data flow emits exactly one successful result holding only CommentList, so the other
     * section kinds never come from this provider.
     */
    override fun createProvider(): MasterListSectionProvider<List<CommentSectionData>, List<CommentSectionData>> {
        return MasterListSectionProvider<List<CommentSectionData>, List<CommentSectionData>>(
            coroutineScope = this.viewModelScope,
            dataFlow = {
                flow {
                    emit(
                        DataResult.success(
                            listOf(CommentSectionData.CommentList)
                        )
                    )
                }
            }
        )
    }

    /**
     * Every branch resolves entry points from HiltGlobal.application and scopes the new section
     * view model to viewModelScope.
     */
    override fun createSectionViewModel(model: CommentSectionData): SectionEmbedViewModel<*, *>? {
        return when (model) {
            is CommentSectionData.CommentList -> {
                val entryPoints = EntryPoints.get(HiltGlobal.application, HiltCommentEntryPoints::class.java)
                // Passing reloadFlow lets the list section react to the same reload events that
                // drive commentThread.
                entryPoints.getCommentListSectionViewModelFactory().create(
                    parentScope = viewModelScope,
                    threadOID = this.oid,
                    reloadChannel = this.reloadFlow
                )
            }
            is CommentSectionData.LoadMore -> {
                val entryPoints = EntryPoints.get(HiltGlobal.application, HiltCommentEntryPoints::class.java)
                entryPoints.getCommentLoadingSectionViewModelFactory().create(
                    parentScope = viewModelScope
                )
            }
            is CommentSectionData.FailToLoadMore -> {
                val entryPoints = EntryPoints.get(HiltGlobal.application, HiltCommentEntryPoints::class.java)
                entryPoints.getCommentErrorSectionViewModelFactory().create(
                    parentScope = viewModelScope
                )
            }
            is CommentSectionData.AllMyComments -> {
                val entryPoints = EntryPoints.get(HiltGlobal.application, HiltCommentEntryPoints::class.java)
                entryPoints.getAllMyCommentsSectionViewModelFactory().create(
                    parentScope = viewModelScope
                )
            }
            else -> return null
        }
    }

    /**
     * The "oid" and "titleId" keys are needed because Dagger requires distinct identifiers for two
     * assisted parameters of the same type, String.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("oid") oid: String = "",
            @Assisted("titleId") titleId: String = "",
            @Assisted baseData: BaseCommentViewModelData? = null
        ): CommentFragmentViewModel
    }
}
