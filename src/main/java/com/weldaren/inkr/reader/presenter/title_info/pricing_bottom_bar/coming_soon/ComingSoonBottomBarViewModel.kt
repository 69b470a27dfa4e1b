/*
 * Drives the bottom bar for a title whose chapters are still scheduled. It joins the caller's
 * title stream with a fetch of that title's first scheduled chapter and exposes the pair as
 * LiveData, along with the title's subscribe context. A tap goes to subscribeTitle. If the user is
 * not logged in, it posts a login event. If the title is already subscribed, it posts a
 * confirmation event, and nothing is removed until the UI calls unsubscribe. Otherwise it tracks
 * the action, posts the new state and adds the subscription. Login state is copied into a field
 * from the repository flow.
 */
package com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar.coming_soon

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.app.AddToSubscribeTitleUseCase
import com.weldaren.inkr.reader.app.RemoveSubscribeTitleUseCase
import com.weldaren.inkr.reader.app.TitleSubscribeUseCase
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase
import com.weldaren.inkr.reader.presenter.firebase.FirebaseLogUserActionHelper
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.LibraryEventInput
import com.weldaren.inkr.reader.presenter.title_info.model.IKDetailTitle
import com.weldaren.inkr.reader.presenter.utils.getLocation
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.getIKObjectsFromDBThenNetwork
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class ComingSoonBottomBarViewModel @AssistedInject constructor(
    @Assisted
    savedStateHandle: SavedStateHandle,
    private val application: Application,
    userRepository: UserRepository,
    private val icdClient: ICDClient,
    @Assisted
    val ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>>,
    @AddToSubscribeTitleUseCase
    private val addToSubscribeTitleUseCase: AddTitleUseCase<SubscribedTitleAddingParam>,
    @RemoveSubscribeTitleUseCase
    private val removeTitleUseCase: RemoveTitleUseCase<GeneralRemovalParam>,
    @TitleSubscribeUseCase
    getSubscribeTitleContextUseCase: GetTitleContextUseCase<SubscribeContext>
) : ViewModel() {
    /**
     * Only the saved state and the title stream are supplied per instance; every other constructor
     * argument is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>>
        ): ComingSoonBottomBarViewModel
    }

    private val titleId = savedStateHandle.getNonNullTitleID()
    /**
     * Written by the combine in data each time it recomputes. It is null until a successful,
     * non-empty title result arrives, so tracking events sent before then carry an empty title
     * name.
     */
    private var title: IKDetailTitle? = null
    /**
     * Stays false until the repository flow first emits, so an early tap sends the login event.
     */
    var isUserLoggedIn = false
    private val location = savedStateHandle.getLocation()

    // Loads the first scheduled chapter of the title
    private val ikScheduleChapterFlow = ikTitleFlow
        .transformToOIDListFlow {
            // A missing schedule list is treated as empty rather than as an error.
            it.scheduleChapterList ?: emptyList()
        }
        .distinctUntilChanged()
        .transformLatest { result ->
            emitAll(
                when (result) {
                    is ICDResult.Success -> {
                        // Only the first scheduled chapter is requested. With no scheduled
                        // chapters, an empty ID list is passed to the fetch.
                        val chapter = result.data.firstOrNull()
                        val chapters = chapter?.let { listOf(it) } ?: kotlin.run { listOf() }
                        icdClient.getIKObjectsFromDBThenNetwork<IKChapter>(
                            ids = chapters,
                            requestFields = ChapterRequestField.allFields
                        )
                    }

                    is ICDResult.Error -> flowOf(result)
                }
            )
        }
        .flowOn(Dispatchers.IO)

    /**
     * Emits nothing until both flows have emitted. After that, each new emission from either flow
     * yields a new pair. Either side of the pair is null when its result is an error or an empty
     * list.
     */
    val data = combine(
        ikTitleFlow, ikScheduleChapterFlow
    ) { result, result1 ->
        val title = (result as? ICDResult.Success)
            ?.data?.firstOrNull()
            ?.let { IKDetailTitle.fromIKTitle(it) }
        // This side effect keeps the title field in step with the latest pair for the tracking and
        // bookmark calls below.
        this@ComingSoonBottomBarViewModel.title = title
        val chapter = (result1 as? ICDResult.Success)
            ?.data?.firstOrNull()
        Pair(title, chapter)
    }.flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    private val _unsubscribeConfirmEvent = MutableLiveData<Event<Unit>>()
    val unsubscribeConfirmEvent: LiveData<Event<Unit>> = _unsubscribeConfirmEvent

    private val _subscribedTitleEvent = MutableLiveData<Event<Boolean>>()
    val subscribedTitleEvent: LiveData<Event<Boolean>>
        get() = _subscribedTitleEvent

    /**
     * The collection lives as long as viewModelScope and only mirrors the flow into
     * isUserLoggedIn.
     */
    init {
        userRepository.isUserLoggedIn()
            .onEach {
                isUserLoggedIn = it
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private val _loginAccountEvent = MutableLiveData<Event<String>>()
    val loginAccountEvent: LiveData<Event<String>>
        get() = _loginAccountEvent

    /**
     * Its value is null until the context use case emits. A null value compares unequal to
     * SUBSCRIBED, so it is handled as not subscribed.
     */
    val subscribeContext = getSubscribeTitleContextUseCase.execute(titleId)
        .map {
            it.data
        }.asLiveData(viewModelScope)

    fun subscribeTitle() {
        viewModelScope.launch {
            // The title ID travels with the login event.
            if (!isUserLoggedIn) _loginAccountEvent.value = Event(titleId)
            else subscribe(subscribeContext.value == SubscribeContext.SUBSCRIBED)
        }
    }

    private fun subscribe(isSubscribed: Boolean) {
        // Putting NonCancellable in the context detaches this coroutine from viewModelScope's job,
        // so the add still completes if the ViewModel is cleared mid-way.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            if (isSubscribed) {
                // Already subscribed: this only asks the UI to confirm, and removal happens only
                // when unsubscribe is called.
                _unsubscribeConfirmEvent.postValue(Event(Unit))
                return@launch
            }

            FirebaseTrackingHelper.sendTrackingEvent(
                LibraryEventInput.BasicEvent(
                    action = "inkr_library_subscribe",
                    titleId = titleId,
                    titleName = this@ComingSoonBottomBarViewModel.title?.name.orEmpty(),
                    location = location
                )
            )

            // The UI is told the title is subscribed before the use case runs, so it updates
            // without waiting for the write.
            _subscribedTitleEvent.postValue(Event(true))
            val time = Date()
            addToSubscribeTitleUseCase.execute(titleId, SubscribedTitleAddingParam(time))
            // The bookmark log is skipped when the title name is not known yet.
            title?.name?.let {
                FirebaseLogUserActionHelper.Instantaneous.bookmark(
                    application,
                    it,
                    titleId
                )
            }
        }
    }

    /**
     * Called after the user confirms. It mirrors subscribe: track the action, post false, then
     * remove. It is detached from viewModelScope in the same way.
     */
    fun unsubscribe() {
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            FirebaseTrackingHelper.sendTrackingEvent(
                LibraryEventInput.BasicEvent(
                    action = "inkr_library_unsubscribe",
                    titleId = titleId,
                    titleName = this@ComingSoonBottomBarViewModel.title?.name.orEmpty(),
                    location = location
                )
            )

            _subscribedTitleEvent.postValue(Event(false))
            removeTitleUseCase.execute(titleId, GeneralRemovalParam)
        }
    }
}
