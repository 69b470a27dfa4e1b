/*
 * Drives a comment list screen that shows every comment the current user has written, by reusing
 * the shared comment fragment view model with base data marked as the user's own comments. The
 * only override builds the section provider, whose flow has a fixed single section rather than
 * sections derived from a title or chapter. A separate read-only LiveData exposes a reload signal
 * of Event-wrapped Unit values.
 */
package com.weldaren.inkr.reader.presenter.comment.all

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.comment.DeleteCommentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.LoadCommentThreadUseCase
import com.weldaren.inkr.reader.presenter.comment.base.BaseCommentViewModelData
import com.weldaren.inkr.reader.presenter.comment.main.CommentFragmentViewModel
import com.weldaren.inkr.reader.presenter.comment.main.CommentSectionData
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

/**
 * Only isMyComment is set; titleId, chapterId, location and threadOid stay null, and
 * isCommentDetail stays false.
 */
class MyAllCommentsFragmentViewModel @Inject constructor(
    userRepository: UserRepository,
    loadCommentThreadUseCase: LoadCommentThreadUseCase,
    deleteCommentUseCase: DeleteCommentUseCase
):CommentFragmentViewModel(
    loadCommentThreadUseCase = loadCommentThreadUseCase,
    baseData = BaseCommentViewModelData(isMyComment = true),
    userRepository = userRepository,
    deleteCommentUseCase = deleteCommentUseCase
){

    /**
     * Kept private and mutable so that only this class can post to it, while observers see the
     * read-only view below.
     */
    private val _reloadAfterDelete = MutableLiveData<Event<Unit>>()
    val reloadAfterDelete: LiveData<Event<Unit>> = _reloadAfterDelete

    // A single section that lists all of the current user's comments
    override fun createProvider(): MasterListSectionProvider<List<CommentSectionData>, List<CommentSectionData>> {
        // The flow emits one success value holding exactly one AllMyComments section and then
        // completes.
        return MasterListSectionProvider(viewModelScope, {
            flow {
                emit(DataResult.success(
                    listOf(
                        CommentSectionData.AllMyComments
                    )
                ))
            }
        })
    }
}
