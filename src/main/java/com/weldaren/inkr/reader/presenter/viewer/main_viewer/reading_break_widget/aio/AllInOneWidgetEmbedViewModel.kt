/*
 * Drives the all-in-one reading-break widget shown inside the viewer. It turns local observations
 * of one title and one chapter, plus subscribe, like and hide-comment contexts, into LiveData
 * collected in the scope the caller passes in. Each user action first checks login, then either
 * posts a login event or posts a one-shot result event and runs the matching add or remove use
 * case. Liking or subscribing a title that is already liked or subscribed only posts a
 * confirmation event, and the removal itself is left to unlike() and unsubscribe().
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.aio

import android.app.Application
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.weldaren.inkr.android.core_viewer.utils.Event
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.app.AddToLikeTitleUseCase
import com.weldaren.inkr.reader.app.AddToSubscribeTitleUseCase
import com.weldaren.inkr.reader.app.RemoveDislikeTitleUseCase
import com.weldaren.inkr.reader.app.RemoveLikeTitleUseCase
import com.weldaren.inkr.reader.app.RemoveSubscribeTitleUseCase
import com.weldaren.inkr.reader.app.TitleLikeContextUseCase
import com.weldaren.inkr.reader.app.TitleSubscribeUseCase
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.FWAConfigWrapper
import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetTitleLikedWidgetContextUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.LibraryEventInput
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidgetEmbedViewModel
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.utils.observeLocalObjects

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Date

class AllInOneWidgetEmbedViewModel @AssistedInject constructor(
    internal val application: Application,
    @Assisted private val coroutineScope: CoroutineScope,
    @Assisted val info: AllInOneChapterInfo,
    @Assisted val fwaConfig: FWAConfigWrapper?,
    private val userRepository: UserRepository,
    @Assisted internal val location: String,
    @TitleSubscribeUseCase getSubscribeTitleContextUseCase: GetTitleContextUseCase<SubscribeContext>,
    @AddToSubscribeTitleUseCase internal val addToSubscribeTitleUseCase: AddTitleUseCase<SubscribedTitleAddingParam>,
    private val getUserUseCase: GetUserUseCase,
    @RemoveSubscribeTitleUseCase private val removeTitleUseCaseSubscribe: RemoveTitleUseCase<GeneralRemovalParam>,
    getTitleLikedWidgetContextUseCase: GetTitleLikedWidgetContextUseCase,
    @AddToLikeTitleUseCase internal val addLikedTitleUseCase: AddTitleUseCase<LikedTitleAddingParam>,
    @RemoveLikeTitleUseCase private val removeTitleUseCaseLike: RemoveTitleUseCase<GeneralRemovalParam>,
    @RemoveDislikeTitleUseCase private val removeDislikeTitleUseCase: RemoveTitleUseCase<GeneralRemovalParam>,
    @TitleLikeContextUseCase getLikedTitleContextUseCase: GetTitleContextUseCase<Boolean>,
    private val icdClient: ICDClient,
    internal val calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusUseCase,
    private val appConfigRepository: AppConfigRepository
) : ReadingBreakWidgetEmbedViewModel() {
    @AssistedFactory
    interface Factory {
        /**
         * location defaults to "all_in_one_widget" and is sent as the location field of every
         * tracking event this class emits.
         */
        fun create(
            @Assisted info: AllInOneChapterInfo,
            @Assisted fwaConfig: FWAConfigWrapper?,
            @Assisted coroutineScope: CoroutineScope,
            @Assisted location: String = "all_in_one_widget"
        ): AllInOneWidgetEmbedViewModel
    }

    /**
     * Written only as a side effect of viewerTitle's onEach, so it stays null until a title has
     * passed through that flow; tracking calls fall back to an empty name through orEmpty().
     */
    var titleName: String? = null

    /**
     * Watches the single title with id info.titleId and takes the first item of a successful
     * result. Any other result yields null, which also clears titleName.
     */
    val viewerTitle: LiveData<IKTitle?> = icdClient.observeLocalObjects<IKTitle>(listOf(info.titleId)).map { it.successData()?.firstOrNull() }.onEach { titleName = it?.name }.asLiveData(coroutineScope)

    /**
     * Pairs the observed chapter list with its locked statuses. flatMapLatest drops a
     * still-running status calculation when a newer local result arrives, and error results pass
     * through unchanged. The upstream work runs on the IO dispatcher.
     */
    private val ikChaptersWithLockedStatusFlow: Flow<ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>> =
        icdClient.observeLocalObjects<IKChapter>(listOf(info.chapterId))
            .flatMapLatest { result ->
                when (result) {
                    is ICDResult.Success -> calculateChapterLockedStatusUseCase.execute(info.titleId, result.data).map { lockedStatuses ->
                        ICDResult.Success(result.data to lockedStatuses)
                    }
                    is ICDResult.Error -> flowOf(result)
                }
            }.flowOn(Dispatchers.IO)

    /**
     * Lazy, so the chapter pipeline is not attached to the scope until something first reads this
     * property.
     */
    val chapter: LiveData<DomainResult<Chapter>> by lazy {
        ikChaptersWithLockedStatusFlow
            .mapLatest { result ->
                when (result) {
                    is ICDResult.Success -> {
                        val (ikChapters, lockedStatuses) = result.data
                        // Expects the successful result for info.chapterId to hold at least one
                        // chapter, because first() throws on an empty list.
                        val ikChapter = ikChapters.first()
                        // A chapter whose oid has no entry in the status map is treated as LOCKED.
                        // For example, for a map {"c2": UNLOCKED} and chapter oid "c1", the
                        // chapter is built as locked.
                        DomainResult.success(Chapter.fromIKChapter(ikChapter, lockedStatuses[ikChapter.oid] ?: ChapterLockedStatus.LOCKED))
                    }
                    is ICDResult.Error -> DomainResult.error(result.exception)
                }
            }
            .asLiveData(coroutineScope)
    }

    /**
     * Posted by recommendTitle() when no user is logged in.
     */
    private val _requireLoginEvent = MutableLiveData<Event<Unit>>()
    val requireLoginEvent: LiveData<Event<Unit>>
        get() = _requireLoginEvent

    /**
     * The Boolean carries whether a user is logged in at the moment comment() is called, so
     * observers get both outcomes through one event.
     */
    private val _requireLogin4CommentEvent = MutableLiveData<Event<Boolean>>()
    val requireLogin4CommentEvent: LiveData<Event<Boolean>>
        get() = _requireLogin4CommentEvent

    /**
     * Carries the refer-title URL built in recommendTitle().
     */
    private val _recommendTitleEvent = MutableLiveData<Event<String>>()
    val recommendTitleEvent: LiveData<Event<String>>
        get() = _recommendTitleEvent

    /**
     * True only when a config is present and its enable flag is true, so a null config shows
     * comments.
     */
    val needToHideComment: LiveData<Boolean> = appConfigRepository.getInkrHideCommentConfig().map { config ->
        config?.enable == true
    }.asLiveData(coroutineScope)

    /**
     * The confirmation, subscribe and like events use the masterlist Event class rather than the
     * core_viewer Event imported above.
     */
    internal val _unsubscribeConfirmEvent = MutableLiveData<com.weldaren.inkr.android.masterlist.utils.Event<Unit>>()
    val unsubscribeConfirmEvent: LiveData<com.weldaren.inkr.android.masterlist.utils.Event<Unit>> = _unsubscribeConfirmEvent
    /**
     * mapLatest { it } passes each value through unchanged. Only results let through by
     * filterSuccessOrError reach the LiveData, where their data may be null.
     */
    val subscribeContext: LiveData<SubscribeContext?> = getSubscribeTitleContextUseCase.execute(info.titleId).mapLatest { it }
        .filterSuccessOrError()
        .map { it.data }
        .flowOn(Dispatchers.IO)
        .asLiveData(coroutineScope)

    /**
     * Posts true before a subscription is added and false before one is removed.
     */
    internal val _subscribedTitleEvent = MutableLiveData<com.weldaren.inkr.android.masterlist.utils.Event<Boolean>>()
    fun getSubscribedTitleEvent(): LiveData<com.weldaren.inkr.android.masterlist.utils.Event<Boolean>> = _subscribedTitleEvent


    internal val _unlikeConfirmEvent = MutableLiveData<com.weldaren.inkr.android.masterlist.utils.Event<Unit>>()
    val unlikeConfirmEvent: LiveData<com.weldaren.inkr.android.masterlist.utils.Event<Unit>> = _unlikeConfirmEvent
    internal val _likedTitleEvent = MutableLiveData<com.weldaren.inkr.android.masterlist.utils.Event<Boolean>>()
    val likedTitleEvent: LiveData<com.weldaren.inkr.android.masterlist.utils.Event<Boolean>>
        get() = _likedTitleEvent

    private val _loginAccountEvent = MutableLiveData<com.weldaren.inkr.android.masterlist.utils.Event<String>>()
    val loginAccountEvent: LiveData<com.weldaren.inkr.android.masterlist.utils.Event<String>>
        get() = _loginAccountEvent


    /**
     * distinctUntilChanged stops repeated equal results from re-emitting the liked state.
     */
    private val isLiked: LiveData<DomainResult<Boolean>> = getLikedTitleContextUseCase.execute(info.titleId).distinctUntilChanged().asLiveData(coroutineScope)
    fun isLiked(): LiveData<DomainResult<Boolean>> = isLiked
    /**
     * Counts as logged in only when the first user emission is non-null. An empty flow gives null
     * from firstOrNull and so false.
     */
    suspend fun isUserLoggedIn() = getUserUseCase.execute().firstOrNull() != null

    /**
     * Exposes the use case's flow as is, computed on the IO dispatcher.
     */
    val likeContext = getTitleLikedWidgetContextUseCase
        .execute(info.titleId)
        .flowOn(Dispatchers.IO)
        .asLiveData(coroutineScope)

    fun comment() {
        coroutineScope.launch {
            _requireLogin4CommentEvent.value = Event(
                isUserLoggedIn()
            )
        }
    }

    /**
     * Reads the last known liked value. If isLiked has no value yet or its data is null, the title
     * counts as not liked, so the tap adds a like instead of asking for confirmation.
     */
    fun onLike() {
        coroutineScope.launch {
            if (isUserLoggedIn()) {
                val isLiked = isLiked().value?.data ?: false
                like(isLiked)
            } else {
                // Logged-out users get the title id in the event instead of any like change.
                _loginAccountEvent.value = com.weldaren.inkr.android.masterlist.utils.Event(info.titleId)
            }
        }
    }

    /**
     * Sends the tracking event before the removal starts. NonCancellable lets the removal finish
     * even if coroutineScope is cancelled meanwhile.
     */
    fun undoDisliked() {
        FirebaseTrackingHelper.sendTrackingEvent(
            LibraryEventInput.BasicEvent(
                action = "inkr_library_undo_dislike",
                titleId = info.titleId,
                titleName = titleName.orEmpty(),
                location = location
            )
        )
        coroutineScope.launch(Dispatchers.IO + NonCancellable) {
            removeDislikeTitleUseCase.execute(
                info.titleId,
                GeneralRemovalParam
            )
        }
    }

    /**
     * isLike is the current liked state, not the desired one. true sends the undo-like action and
     * only asks for confirmation; false sends the like action and adds the title.
     */
    fun like(isLike: Boolean) {
        FirebaseTrackingHelper.sendTrackingEvent(
            LibraryEventInput.BasicEvent(
                action = if (isLike) "inkr_library_undo_like" else "inkr_library_like",
                titleId = info.titleId,
                titleName = titleName.orEmpty(),
                location = location
            )
        )
        coroutineScope.launch(Dispatchers.IO + NonCancellable) {
            // An already liked title asks for confirmation before it is unliked
            if (isLike) {
                _unlikeConfirmEvent.postValue(com.weldaren.inkr.android.masterlist.utils.Event(Unit))
            } else {
                // The true event is posted before the add use case runs, so observers see the like
                // before it is stored.
                _likedTitleEvent.postValue(com.weldaren.inkr.android.masterlist.utils.Event(true))
                addLikedTitleUseCase.execute(
                    info.titleId,
                    LikedTitleAddingParam(Date())
                )
            }
        }
    }

    /**
     * Called after an unlike confirmation. It posts false, then removes the like. Unlike like(),
     * it sends no tracking event.
     */
    fun unlike() {
        coroutineScope.launch(Dispatchers.IO + NonCancellable) {
            _likedTitleEvent.postValue(com.weldaren.inkr.android.masterlist.utils.Event(false))
            removeTitleUseCaseLike.execute(
                info.titleId,
                GeneralRemovalParam
            )
        }
    }


    /**
     * Reads login state from userRepository rather than getUserUseCase, and a missing emission
     * counts as logged out.
     */
    fun recommendTitle() {
        coroutineScope.launch(Dispatchers.IO) {
            val userLoggedIn = userRepository.isUserLoggedIn().firstOrNull() ?: false

            if (userLoggedIn) {
                // Appends the title id as a path segment and a version query to the configured
                // URL. For base B, title "t1" and no configured version, this gives
                // B/t1?version=<current millis>. If building throws, the raw configured URL is
                // used instead.
                val referTitleUrl = kotlin.runCatching {
                    Uri
                        .parse(fwaConfig?.referTitleConfig?.url)
                        .buildUpon()
                        .appendPath(info.titleId)
                        .appendQueryParameter("version", fwaConfig?.referTitleConfig?.version ?: System.currentTimeMillis().toString())
                        .toString()
                }.getOrElse { fwaConfig?.referTitleConfig?.url }

                // No event is posted when neither the built URL nor the configured URL exists.
                if (referTitleUrl != null) {
                    _recommendTitleEvent.postValue(Event(referTitleUrl))
                }
            } else {
                _requireLoginEvent.postValue(Event(Unit))
            }
        }
    }

    /**
     * Only an exact SUBSCRIBED context leads to the unsubscribe confirmation. A null or any other
     * context subscribes the title.
     */
    fun onSubscribe() {
        coroutineScope.launch {
            if (isUserLoggedIn()) {
                subscribe(subscribeContext.value == SubscribeContext.SUBSCRIBED)
            } else {
                _loginAccountEvent.value = com.weldaren.inkr.android.masterlist.utils.Event(info.titleId)
            }
        }
    }

    /**
     * isSubscribe is the current state: true only posts the confirmation, and false posts the true
     * event and then adds the subscription with the current date.
     */
    private fun subscribe(isSubscribe: Boolean) {
        coroutineScope.launch(Dispatchers.IO + NonCancellable) {
            // An already subscribed title asks for confirmation before it is unsubscribed
            if (isSubscribe) {
                _unsubscribeConfirmEvent.postValue(com.weldaren.inkr.android.masterlist.utils.Event(Unit))
            } else {
                _subscribedTitleEvent.postValue(com.weldaren.inkr.android.masterlist.utils.Event(true))
                addToSubscribeTitleUseCase.execute(
                    info.titleId,
                    SubscribedTitleAddingParam(Date())
                )
            }
        }
    }

    /**
     * Called after an unsubscribe confirmation. It tracks the action, posts false, then removes
     * the subscription on the IO dispatcher.
     */
    fun unsubscribe() {
        coroutineScope.launch(Dispatchers.IO) {
            FirebaseTrackingHelper.sendTrackingEvent(
                LibraryEventInput.BasicEvent(
                    action = "inkr_library_unsubscribe",
                    titleId = info.titleId,
                    titleName = titleName.orEmpty(),
                    location = location
                )
            )
            _subscribedTitleEvent.postValue(com.weldaren.inkr.android.masterlist.utils.Event(false))
            removeTitleUseCaseSubscribe.execute(
                info.titleId,
                GeneralRemovalParam
            )
        }
    }

    /**
     * Supplies the layout the base widget view model inflates for this widget.
     */
    override fun getLayout() = R.layout.layout_new_all_in_one_reading_break
}
