/*
 * Detail-screen view model for one comment that feeds the shared comment list a fixed one-item
 * section list and builds the section view model for that item. createProvider emits a single
 * SingleDetail entry. createSectionViewModel turns that entry into a CommentDetailSectionViewModel
 * from a Hilt factory and keeps the instance. threadOID prefers the thread id given at creation
 * and otherwise reads it from that kept section view model, so it is null until the section has
 * been created.
 */
package com.weldaren.inkr.reader.presenter.comment.detail

import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltCommentEntryPoints
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.use_case.comment.DeleteCommentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.FakeAppendCommentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.FakeDeleteCommentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.FakeLikeOrUnlikeCommentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.LikeCommentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.PostCommentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.UnlikeCommentUseCase
import com.weldaren.inkr.reader.presenter.comment.base.BaseCommentFragmentViewModel
import com.weldaren.inkr.reader.presenter.comment.base.BaseCommentViewModelData
import com.weldaren.inkr.reader.presenter.comment.main.CommentSectionData
import com.weldaren.inkr.reader.presenter.comment.sections.detail.CommentDetailSectionViewModel
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.flow

/**
 * The assisted values come from Factory.create. All other dependencies are injected and handed
 * unchanged to BaseCommentFragmentViewModel.
 */
class CommentDetailFragmentViewModel @AssistedInject constructor(
    @Assisted("commentOID") private val commentOID: String,
    @Assisted("threadOID") private val initialThreadOID: String?,
    @Assisted baseData: BaseCommentViewModelData? = null,
    userRepository: UserRepository,
    postCommentUseCase: PostCommentUseCase? = null,
    likeCommentUseCase: LikeCommentUseCase? = null,
    unlikeCommentUseCase: UnlikeCommentUseCase? = null,
    deleteCommentUseCase: DeleteCommentUseCase,
    sectionTitleRepository: SectionTitleRepository? = null,
    chapterRepository: ChaptersRepository? = null,
    fakeAppendCommentUseCase: FakeAppendCommentUseCase? = null,
    fakeDeleteCommentUseCase: FakeDeleteCommentUseCase,
    fakeLikeOrUnlikeCommentUseCase: FakeLikeOrUnlikeCommentUseCase
) : BaseCommentFragmentViewModel(
    commentOID,
    baseData,
    userRepository,
    deleteCommentUseCase,
    postCommentUseCase,
    likeCommentUseCase,
    unlikeCommentUseCase,
    sectionTitleRepository,
    chapterRepository,
    fakeAppendCommentUseCase,
    fakeDeleteCommentUseCase,
    fakeLikeOrUnlikeCommentUseCase,
) {

    /**
     * Hilt assisted factory. Its "commentOID" and "threadOID" qualifiers must match the
     * constructor's, since Dagger sees both parameters as String.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("commentOID") commentOID: String,
            @Assisted("threadOID") threadOID: String?,
            @Assisted baseData: BaseCommentViewModelData? = null,
        ): CommentDetailFragmentViewModel
    }

    /**
     * Set only in createSectionViewModel and read by threadOID, which falls back to null while
     * this is unset.
     */
    private var commentDetailSectionViewModel: CommentDetailSectionViewModel? = null

    var isFirstTimeLoad = true;

    override fun createProvider(): MasterListSectionProvider<List<CommentSectionData>, List<CommentSectionData>> {
        // The loader is a flow that emits once and finishes, so the list always holds exactly one
        // SingleDetail item and no repository is queried here.
        return MasterListSectionProvider(viewModelScope, {
            flow {
                emit(DataResult.success(listOf(CommentSectionData.SingleDetail)))
            }
        })
    }

    override fun createSectionViewModel(model: CommentSectionData): SectionEmbedViewModel<*, *>? {
        return when (model) {
            is CommentSectionData.SingleDetail -> {
                // The section factory is not constructor-injected, so it is pulled from the
                // application component through this entry point.
                val hiltEntryPoints = EntryPoints.get(
                    HiltGlobal.application,
                    HiltCommentEntryPoints::class.java
                )
                // The section shares this view model's scope and reloadFlow, so it is cancelled
                // together with this view model.
                hiltEntryPoints.getCommentDetailSectionViewModelFactory().create(
                    viewModelScope,
                    commentOID,
                    reloadFlow
                ).also {
                    // Kept so threadOID can fall back to its threadOid. A later call for another
                    // SingleDetail replaces the stored instance.
                    commentDetailSectionViewModel = it
                }
            }
            else -> {
                // Any other kind of CommentSectionData gets no section view model here.
                null
            }
        }
    }

    override val threadOID: String?
        get() {
            // An empty id counts as missing: "" falls through to the section's threadOid, while
            // "t1" is returned unchanged.
            return if (initialThreadOID.isNullOrEmpty()) {
                commentDetailSectionViewModel?.threadOid
            } else {
                initialThreadOID
            }
        }
}
