/*
 * Backs the comment list and comment detail screens with shared behaviour: deleting, reporting,
 * liking or unliking, and posting comments, plus the dialog events and reload signals the
 * fragments observe. Each change is first applied to the local comment cache through the Fake use
 * cases, which triggers a cache-only reload, and then sent to the server through the real use
 * cases. After the server answers, the local change is kept, reverted or reloaded. The login flow
 * keeps `userID` and `profile` current, and `doAction` and `sendComment` depend on those values.
 * Subclasses provide `threadOID`, and `CommentDetailFragmentViewModel` switches several calls to
 * reply mode by using `oid` as the parent comment.
 */
package com.weldaren.inkr.reader.presenter.comment.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.account.Profile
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
import com.weldaren.inkr.reader.domain.utils.ConflatedMutableSharedFlow
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.presenter.comment.detail.CommentDetailFragmentViewModel
import com.weldaren.inkr.reader.presenter.comment.main.CommentSectionData
import com.weldaren.inkr.reader.presenter.firebase.CommentInput
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.web_view.comment.CommentLoadingState
import com.weldaren.inkr.reader.utils.asLiveData
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Every use case except delete is optional, and each call on one goes through `?.`, so a missing
 * use case makes that step a no-op with a null result.
 */
abstract class BaseCommentFragmentViewModel(
    protected val oid: String
    , private val baseData: BaseCommentViewModelData? = null
    , private val userRepository: UserRepository
    , private val deleteCommentUseCase: DeleteCommentUseCase
    , private val postCommentUseCase: PostCommentUseCase? = null
    , private val likeCommentUseCase: LikeCommentUseCase? = null
    , private val unlikeCommentUseCase: UnlikeCommentUseCase? = null
    , private val sectionTitleRepository: SectionTitleRepository? = null
    , private val chapterRepository: ChaptersRepository? = null
    , private val fakeAppendCommentUseCase: FakeAppendCommentUseCase? = null
    , internal val fakeDeleteCommentUseCase: FakeDeleteCommentUseCase? = null
    , private val fakeLikeOrUnlikeCommentUseCase: FakeLikeOrUnlikeCommentUseCase? = null
) : MasterListViewModel<CommentSectionData>() {

    private val _showDeleteDialog = MutableLiveData<Event<Unit>>()
    val showDeleteDialog: LiveData<Event<Unit>> = _showDeleteDialog
    private val _showReportDialog = MutableLiveData<Event<Unit>>()
    val showReportDialog: LiveData<Event<Unit>> = _showReportDialog
    private val _showDelayDialog = MutableLiveData<Event<Unit>>()
    val showDelayDialog: LiveData<Event<Unit>> = _showDelayDialog
    private val _refillCommentMessage = MutableLiveData<Event<String>>()
    val refillCommentMessage: LiveData<Event<String>> = _refillCommentMessage

    private val _showAccountPrompt = MutableLiveData<Event<Unit>>()
    val showAccountPrompt: LiveData<Event<Unit>> = _showAccountPrompt

    /**
     * Each login-state emission re-reads the profile and user id on IO; `doAction` treats a null
     * `userID` as logged out, and `sendComment` uses `profile` for the locally shown comment.
     */
    val isUserLoggedIn = userRepository.isUserLoggedIn()
        .onEach {
            profile = userRepository.getProfile()
            userID = userRepository.getUserId()
        }.flowOn(Dispatchers.IO).asLiveData(viewModelScope)

    private val _showLoadingDialog = MutableLiveData<Event<Boolean>>()
    val showLoadingDialog: LiveData<Event<Boolean>> = _showLoadingDialog

    /**
     * Conflated, so a state pushed before the previous one is collected replaces it;
     * `loadingStatus` starts every collection with HIDE.
     */
    protected val channelStatus: MutableSharedFlow<CommentLoadingState> = ConflatedMutableSharedFlow()
    val loadingStatus = channelStatus
        .onStart {
            emit(CommentLoadingState.HIDE)
        }.flowOn(Dispatchers.IO).asLiveData(viewModelScope)

    abstract val threadOID: String?
    protected val reloadFlow: MutableSharedFlow<Event<ReloadEvent>> = ConflatedMutableSharedFlow()
    /**
     * Set after any edit attempt, including a post whose server result was not a success.
     */
    var didEdit = false
    /**
     * True only when the detail screen has deleted its own main comment (`commentOID == oid`).
     */
    var isDeleteMainCommentSuccess = false
        private set


    var userID: String? = null
        private set
    private var profile: Profile? = null
    private var titleName: String? = null
    private var chapterName: String? = null

    /**
     * Takes only the first emitted login state; an empty flow gives false.
     */
    suspend fun isLoggedIn(): Boolean = userRepository.isUserLoggedIn().firstOrNull() == true
    init {
        // The initial load request, with a first value of 0 and a null second value.
        reloadFlow.tryEmit(Event(ReloadEvent(0, null)))
        // Tracking runs only when screen data was given and the comment is not the user's own.
        // Title and chapter names are looked up first, and a missing id is looked up as an empty
        // string.
        if (baseData != null && baseData.isMyComment.not())
            viewModelScope.launch(Dispatchers.IO) {
                titleName = sectionTitleRepository?.titles(listOf(baseData.titleId?:""))?.filterSuccessOrError()?.firstOrNull()?.data?.firstOrNull()?.name
                chapterName = chapterRepository?.chapters(listOf(baseData.chapterId?:""))?.filterSuccessOrError()?.firstOrNull()?.data?.firstOrNull()?.name

                if(baseData.isCommentDetail.not())
                    FirebaseTrackingHelper.sendTrackingEvent(CommentInput.OpenCommentPage(
                        titleId = baseData.titleId,
                        titleName = titleName,
                        chapterId = baseData.chapterId,
                        chapterName = chapterName,
                        location = baseData.location
                    ))
                else if(baseData.isCommentDetail)
                    FirebaseTrackingHelper.sendTrackingEvent(CommentInput.OpenCommentDetail(
                        titleId = baseData.titleId,
                        titleName = titleName,
                        chapterId = baseData.chapterId,
                        chapterName = chapterName,
                        commentOid = oid,
                        location = baseData.location
                    ))
            }
    }

    /**
     * The second event field is the negation of `isDeleteSuccess` when it is non-null: true gives
     * false, false gives true, null stays null. The `oid` argument is not read here.
     */
    open fun reloadAfterEdit(oid: String, isDeleteSuccess: Boolean? = false, shouldLoadCacheOnly: Boolean = false) {
        reloadFlow.tryEmit(Event(ReloadEvent(Random.nextInt(), isDeleteSuccess?.let { it == false }, shouldLoadCacheOnly)))
    }

    fun deleteComment(commentOID: String) {
        // `NonCancellable` detaches this job from `viewModelScope`'s Job, so a delete that has
        // started still finishes and hides the loading dialog if the view model is cleared.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            _showLoadingDialog.postValue(Event(true))
            isDeleteMainCommentSuccess = false
            val isDetail = this@BaseCommentFragmentViewModel is CommentDetailFragmentViewModel
            // The list screen removes the comment with no parent. The detail screen removes a
            // reply under `oid`, but this helper does nothing when the target is the main comment
            // itself.
            suspend fun deleteCache () {
                if(isDetail.not())
                    fakeDeleteCommentUseCase?.execute(commentOID, threadOID, null)
                else if(commentOID != oid)
                    fakeDeleteCommentUseCase?.execute(commentOID, threadOID, oid)
            }
            // Comments whose posting failed exist only in the local cache
            if(commentOID.contains("FailCommentOID")) {
                deleteCache()
                didEdit = true
                reloadAfterEdit(commentOID, isDeleteSuccess = true, shouldLoadCacheOnly = true)
                return@launch _showLoadingDialog.postValue(Event(false))
            }
            val res =
                if(isDetail) deleteCommentUseCase.execute(commentOID, threadOID, parentCommentOID = oid)
                else deleteCommentUseCase.execute(commentOID, threadOID, null)
            // A false result leaves the cache untouched and shows no delete dialog; only the
            // loading dialog is hidden below.
            if(res) {
                deleteCache()
                if(isDetail) {
                    // On the detail screen the comment is also removed as a top-level entry, this
                    // time without a backup.
                    fakeDeleteCommentUseCase?.execute(commentOID, threadOID, null, shouldCreateBackup = false)
                    // Example: on the detail screen for "A", deleting "A" sets this to true, and
                    // deleting reply "B" sets it to false.
                    isDeleteMainCommentSuccess = commentOID == oid
                }
                didEdit = true
                reloadAfterEdit(commentOID, isDeleteSuccess = true, shouldLoadCacheOnly = true)
                _showDeleteDialog.postValue(Event(Unit))
                FirebaseTrackingHelper.sendTrackingEvent(CommentInput.ReactToComment(type = CommentInput.ReactCommentType.DELETE, commentOid = commentOID))
            }
            _showLoadingDialog.postValue(Event(false))
        }
    }


    /**
     * Only sends tracking and shows the report dialog; no server call happens here. The parameter
     * shadows the `oid` property.
     */
    fun reportComment(oid: String) {
        FirebaseTrackingHelper.sendTrackingEvent(CommentInput.ReactToComment(type = CommentInput.ReactCommentType.REPORT,commentOid = oid))
        _showReportDialog.postValue(Event(Unit))

    }

    fun updateState(state: CommentLoadingState) {
        channelStatus.tryEmit(state)
    }


    fun showRequireLogin() {
        _showAccountPrompt.postValue(Event(Unit))
    }

    /**
     * `isLike` is the comment's current state, so true sends an unlike. A null `userID` shows the
     * login prompt instead.
     */
    fun doAction(isLike: Boolean, commentOID: String) {
        if (userID == null) return showRequireLogin()
        viewModelScope.launch(Dispatchers.IO) {
            // Only a reply on the detail screen is sent with `oid` as its parent; the main comment
            // itself uses a null parent.
            val isDetail = when (this@BaseCommentFragmentViewModel) {
                is CommentDetailFragmentViewModel -> commentOID != oid
                else -> false
            }
            // Toggle locally first so the UI reacts before the server answers
            fakeLikeOrUnlikeCommentUseCase?.execute(
                commentOID = commentOID,
                threadOID = threadOID,
                parentCommentOID = if (isDetail) oid else null
            )
            // The third field is the cache-only flag, matching `shouldLoadCacheOnly` in
            // `reloadAfterEdit`, so the toggled state is shown at once.
            reloadFlow.tryEmit(Event(ReloadEvent(Random.nextInt(), null, true)))
            val result = if (isLike) {
                unlikeCommentUseCase?.execute(
                    commentOID = commentOID,
                    threadOID = threadOID,
                    parentCommentOID = if (isDetail)
                        oid
                    else
                        null
                )
            } else {
                likeCommentUseCase?.execute(
                    commentOID = commentOID,
                    threadOID = threadOID,
                    parentCommentOID = if (isDetail)
                        oid
                    else
                        null
                )
            }
            if (result?.status == DomainResult.Status.SUCCESS) didEdit = true
            // An error toggles the cached like state a second time, restoring it, before the final
            // cache-only reload.
            if(result?.status == DomainResult.Status.ERROR) {
                // Revert the local toggle
                fakeLikeOrUnlikeCommentUseCase?.execute(
                    commentOID = commentOID,
                    threadOID = threadOID,
                    parentCommentOID = if (isDetail) oid else null
                )
                delay(200)
            }
            reloadFlow.tryEmit(Event(ReloadEvent(Random.nextInt(), null, true)))

        }
    }

    /**
     * A non-empty `retryOID` resends an existing comment: no new local copy is appended, and the
     * post reuses that id.
     */
    fun sendComment(comment: String, retryOID: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val isDetail = this@BaseCommentFragmentViewModel is CommentDetailFragmentViewModel

            // At most one comment per minute
            if(System.currentTimeMillis() - PostCommentUseCase.lastPostedCommentAt < 60000L)
            {
                _showDelayDialog.postValue(Event(Unit))
                _refillCommentMessage.postValue(Event(comment))
                return@launch
            }
            // Show the new comment locally before it is posted
            val res = if (retryOID.isNullOrEmpty()) {
                // Both branches append the comment under the placeholder id "FakeCommentOID". The
                // list screen substitutes a placeholder thread when `threadOID` is null.
                if (isDetail) fakeAppendCommentUseCase?.execute(
                    userID = userID,
                    commentText = comment,
                    threadOID = threadOID,
                    parentCommentOID = oid,
                    profile = profile,
                    id = "FakeCommentOID"
                )
                else fakeAppendCommentUseCase?.execute(
                    userID = userID,
                    commentText = comment,
                    threadOID = threadOID?:"FAKE_THREAD_TO_SHOW_ON_SCREEN",
                    parentCommentOID = null,
                    profile = profile,
                    id = "FakeCommentOID"
                )
            } else null
            // The id the cache gave the local copy, which is passed to the post as
            // `retryOrFakeOID` when there is no retry id.
            val fakeCommentOID = res?.data?.oid
            if(res?.data != null) {
                didEdit = true
                reloadFlow.tryEmit(Event(ReloadEvent(Random.nextInt(), true, true)))
            }

            val result: DomainResult<String>? =
                if(isDetail)
                    postCommentUseCase?.execute(
                        comment, threadOID, parentCommentOID = oid
                        , retryOrFakeOID = retryOID?:fakeCommentOID
                    )
                else
                    postCommentUseCase?.execute(
                        comment, threadOID, parentCommentOID = null
                        , retryOrFakeOID = retryOID?:fakeCommentOID
                    )
            didEdit = true
            if(result?.status == DomainResult.Status.SUCCESS) {
                // Unlike the other reloads here, this one passes no cache-only flag.
                reloadFlow.tryEmit(Event(ReloadEvent(Random.nextInt(), true)))
                // For a reply, `commentOid` is the parent `oid` and the new id goes into
                // `replyCommentOid`. For title and chapter comments, the new id is `commentOid`.
                val type = getPostCommentTypeById()
                if(type == CommentInput.PostCommentType.REPLY) {

                    FirebaseTrackingHelper.sendTrackingEvent(
                        CommentInput.PostComment(
                            titleId = baseData?.titleId,
                            titleName = titleName,
                            chapterId = baseData?.chapterId,
                            chapterName = chapterName,
                            commentOid = oid,
                            replyCommentOid = result?.data,
                            type = type
                        ))
                } else FirebaseTrackingHelper.sendTrackingEvent(
                    CommentInput.PostComment(
                        titleId = baseData?.titleId,
                        titleName = titleName,
                        chapterId = baseData?.chapterId,
                        chapterName = chapterName,
                        commentOid = result?.data,
                        replyCommentOid = null,
                        type = type
                    ))
            }
            // This result marks a failed post. Reloading the cache shows it, and `deleteComment`
            // later removes it locally.
            if(result?.data == "FailCommentOID")
                reloadFlow.tryEmit(Event(ReloadEvent(Random.nextInt(), true, true)))
            // A server-side rate refusal is handled the same way as the local one-minute check.
            if(result?.data == "PreventPostCommentCode"){
                _showDelayDialog.postValue(Event(Unit))
                _refillCommentMessage.postValue(Event(comment))
            }
        }
    }

    /**
     * "ik-title" is checked before "ik-chapter", and an `oid` with neither is a reply. For
     * example, "ik-chapter-12" gives CHAPTER.
     */
    private fun getPostCommentTypeById(): CommentInput.PostCommentType {
        return if(oid.contains("ik-title"))
            CommentInput.PostCommentType.TITLE
        else if(oid.contains("ik-chapter"))
            CommentInput.PostCommentType.CHAPTER
        else
            CommentInput.PostCommentType.REPLY
    }
}
