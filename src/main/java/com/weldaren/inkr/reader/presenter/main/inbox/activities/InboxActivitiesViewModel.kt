/*
 * Builds the inbox activity screen as a master list with one fixed Events section, and separately
 * decides whether a "view all comments" entry should show. createProvider emits a single success
 * result listing Events, and createSectionViewModel then builds that section's view model from a
 * Hilt factory, handing it viewModelScope. checkAllCommentsAndReplies combines a comment fetch
 * with login state and the hide-comment config, and posts the outcome to
 * shouldShowViewAllComments.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltUpdateEntryPoints
import com.weldaren.inkr.reader.domain.entities.comment.CommentRequestBody
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.hilt.EntryPoints
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

class InboxActivitiesViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val commentRepository: CommentRepository,
    private val appConfigRepository: AppConfigRepository,
) : MasterListViewModel<InboxActivitySectionData>() {

    /**
     * Set with postValue from inside the combine block, so it can be written off the main thread;
     * it holds no value until the first combined emission.
     */
    private val _shouldShowViewAllComments = MutableLiveData<Boolean>()
    val shouldShowViewAllComments: LiveData<Boolean> = _shouldShowViewAllComments

    /**
     * This request is reused on every check, and only whether the result is non-empty matters
     * below.
     */
    private val commentRequestBody = CommentRequestBody(
        limit = 100,
        orderBy = "createAt",
        sortIncreasement = false,
    )

    override fun createProvider()
        : MasterListSectionProvider<List<InboxActivitySectionData>, List<InboxActivitySectionData>> {
        return MasterListSectionProvider(
            coroutineScope = viewModelScope,
            dataFlow = {
                flow { emit(DataResult.success(
                    data = listOf(InboxActivitySectionData.Events),
                )) }
            }
        )
    }

    override fun createSectionViewModel(
        model: InboxActivitySectionData
    ): SectionEmbedViewModel<*, *> = when (model) {
        is InboxActivitySectionData.Events -> {
            // The factory is looked up at call time and given viewModelScope, so the section view
            // model shares this view model's scope.
            EntryPoints.get(HiltGlobal.application, HiltUpdateEntryPoints::class.java)
                .getInboxActivitySectionEmbedViewModelFactory()
                .create(viewModelScope)
        }
    }

    /**
     * Each call starts a new collection and returns its Job; the comment fetch runs once per call,
     * while later login or config emissions recompute the flag. With the user logged in, 3
     * comments and a null config, the value is true; with 0 comments, it is false.
     */
    fun checkAllCommentsAndReplies(): Job {
        return combine(
            flow { emit(commentRepository.allCurrentUserComments(commentRequestBody)) },
            userRepository.isUserLoggedIn(),
            appConfigRepository.getInkrHideCommentConfig(),
        ) { result, isLoggedIn, hideCommentConfig ->
            // Shown only when logged in, with comments, and hiding comments is not enabled
            _shouldShowViewAllComments.postValue(
                isLoggedIn
                        && ((result.data?.size ?: 0) > 0)
                        && hideCommentConfig?.enable != true
            )
        }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

}
