/*
 * Backs the viewer settings sheet for one title. It exposes reading-mode, brightness, orientation
 * and safe-area values as LiveData, plus the library actions (read later, subscribe, like,
 * dislike) for that title. One local title query is shared by every title-derived value, and
 * setters write straight through to `ViewerSettingRepository`. `handleLibraryAction` first checks
 * login, then dispatches to a toggle. Each toggle posts a confirmation message at once, then runs
 * the add or remove use case and sends a tracking event in a coroutine that is not tied to the
 * ViewModel scope.
 */
package com.weldaren.inkr.reader.presenter.viewer.setting

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.app.AddToDislikeTitleUseCase
import com.weldaren.inkr.reader.app.AddToLikeTitleUseCase
import com.weldaren.inkr.reader.app.AddToReadLaterTitleUseCase
import com.weldaren.inkr.reader.app.AddToSubscribeTitleUseCase
import com.weldaren.inkr.reader.app.BottomSheetCreateViewerContextualOptionUseCase
import com.weldaren.inkr.reader.app.BottomSheetCreateViewerRemovedFromSaleContextualOptionUseCase
import com.weldaren.inkr.reader.app.RemoveDislikeTitleUseCase
import com.weldaren.inkr.reader.app.RemoveLikeTitleUseCase
import com.weldaren.inkr.reader.app.RemoveReadLaterTitleUseCase
import com.weldaren.inkr.reader.app.RemoveSubscribeTitleUseCase
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.use_case.DomainReadingMode
import com.weldaren.inkr.reader.domain.entities.ContextualDislike
import com.weldaren.inkr.reader.domain.entities.ContextualLike
import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.entities.ContextualReadLater
import com.weldaren.inkr.reader.domain.entities.ContextualSubscribe
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerSettingRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.contextual.CreateContextualOptionUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetReadingModeUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.bottom_sheet.TitleBottomSheetViewModel
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.LibraryEventInput
import com.weldaren.inkr.reader.presenter.utils.getLocation
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.presenter.utils.toViewer
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.observeLocalObjects
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ViewerSettingsViewModel @Inject constructor(
    val application: Application,
    savedStateHandle: SavedStateHandle,
    private val viewerSettingRepository: ViewerSettingRepository,
    getReadingModeUseCase: GetReadingModeUseCase,
    @BottomSheetCreateViewerContextualOptionUseCase
    createViewerContextualOptionUseCase: CreateContextualOptionUseCase,
    @BottomSheetCreateViewerRemovedFromSaleContextualOptionUseCase
    createViewerRemovedFromSaleContextualOptionUseCase: CreateContextualOptionUseCase,
    @RemoveReadLaterTitleUseCase
    private val removeReadLaterTitleUseCase: RemoveTitleUseCase<GeneralRemovalParam>,
    @RemoveLikeTitleUseCase
    private val removeLikeTitleUseCase: RemoveTitleUseCase<GeneralRemovalParam>,
    @RemoveDislikeTitleUseCase
    private val removeDislikeTitleUseCase: RemoveTitleUseCase<GeneralRemovalParam>,
    @RemoveSubscribeTitleUseCase
    private val removeSubscribeTitleUseCase: RemoveTitleUseCase<GeneralRemovalParam>,
    @AddToReadLaterTitleUseCase
    private val addToReadLaterTitleUseCase: AddTitleUseCase<ReadLaterTitleAddingParam>,
    @AddToLikeTitleUseCase
    private val addToLikeTitleUseCase: AddTitleUseCase<LikedTitleAddingParam>,
    @AddToDislikeTitleUseCase
    private val addToDislikeTitleUseCase: AddTitleUseCase<DislikedTitleAddingParam>,
    @AddToSubscribeTitleUseCase
    private val addToSubscribeTitleUseCase: AddTitleUseCase<SubscribedTitleAddingParam>,
    getUserUseCase: GetUserUseCase,
    icdClient: ICDClient
) : ViewModel() {

    // Carries the confirmation text for a library toggle. It is set before the add or remove use
    // case has run, so it reflects the requested change, not a confirmed one.
    private val _performLibraryActionCompletedEvent = MutableLiveData<Event<String>>()
    val performLibraryActionCompletedEvent: LiveData<Event<String>>
        get() = _performLibraryActionCompletedEvent

    // Fires instead of any library change when the user is known to be logged out. It carries the
    // bottom-sheet type mapped from the tapped option.
    private val _requestLoginEvent =
        MutableLiveData<Event<AddAccountMode.ContextualBottomSheetType>>()
    val requestLoginEvent: LiveData<Event<AddAccountMode.ContextualBottomSheetType>>
        get() = _requestLoginEvent

    // Key for the title query, the reading-mode query, the contextual options and every library
    // add or remove call.
    val titleId = savedStateHandle.getNonNullTitleID()

    // Filled as a side effect of the `title` flow and only on a successful emission. It stays null
    // until then, and a later error keeps the last name. Logging reads it with `orEmpty()`.
    var titleName: String? = null

    // Uses `shareIn` with `Lazily` and `replay = 1`, so `allowSafeAreaSetting`,
    // `canChangeReadingMode` and `libraryActions` share one upstream query. That query starts with
    // the first subscriber and then runs for the life of `viewModelScope`, and later subscribers
    // get the latest result at once.
    private val title = icdClient
        .observeLocalObjects<IKTitle>(listOf(titleId))
        .map {
            // Only one id is queried, so the first element is the title. An empty list becomes a
            // success with null data, which every consumer below handles as "no title".
            when (it) {
                is ICDResult.Success -> DomainResult.success(it.data.firstOrNull())
                is ICDResult.Error -> DomainResult.error(it.exception)
            }
        }
        .onEach {
            // Error results are skipped here, so a failed reload does not clear a name already
            // captured.
            if (it.status == DomainResult.Status.SUCCESS) {
                titleName = it.data?.name
            }
        }
        .flowOn(Dispatchers.IO)
        .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)

    /**
     * @see com.weldaren.inkr.android.core_viewer.support.ReadingMode
     */
    val readingMode = getReadingModeUseCase
        .execute(titleId)
        .mapLatest { (it ?: DomainReadingMode.VERTICAL).toViewer() }
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    // `userId` and `userEmail` are written inside the `isLoggedIn` mapping. They stay empty until
    // the user flow has emitted, and both reset to empty when it emits null.
    var userId = ""
    var userEmail = ""
    val isLoggedIn = getUserUseCase
        .execute()
        .map {
            userId = it?.id.orEmpty()
            userEmail = it?.email.orEmpty()
            // Logged in means a user with a non-empty id. For example, a null user or an id of ""
            // both give false.
            !it?.id.isNullOrEmpty()
        }
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    // True only when the title explicitly enables safe area and its reading style is not vertical
    // scrolling. A missing title gives false, because `enableSafeArea == true` fails on null.
    val allowSafeAreaSetting = title
        .map {
            val title = it.data
            val isSafeAreaEnable = title?.enableSafeArea == true
            val isNotVertical = title?.readingStyle != ReadingStyle.VERTICAL_SCROLLING.value
            isSafeAreaEnable && isNotVertical
        }
        .asLiveData(viewModelScope)

    val enableSafeArea =
        viewerSettingRepository.isEnableSafeArea().asLiveData(viewModelScope)

    // Only page-by-page titles may switch reading mode. Any other style, a null title or an error
    // result gives false.
    val canChangeReadingMode = title
        .map {
            it.data?.readingStyle == ReadingStyle.PAGE_BY_PAGE.value
        }
        .asLiveData(viewModelScope)

    // Continuous view of the brightness mode. `isDeviceBrightness()` below reads the same
    // repository flow once for callers that need a single value.
    val isDeviceBrightness = viewerSettingRepository
        .isDeviceBrightness()
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    val brightnessValue = viewerSettingRepository
        .brightnessValue()
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    val isLockOrientation = viewerSettingRepository
        .isLockOrientation()
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    // `transformLatest` cancels the option flow for the previous title emission whenever a new one
    // arrives. The removed-from-sale variant is chosen per emission, so a title that goes off sale
    // swaps option sets. A null title counts as still on sale.
    val libraryActions =
        title.transformLatest {
            val isRemovedFromSale = it.data?.isRemovedFromSale ?: false
            val contextualOptionFlow = if (isRemovedFromSale) {
                createViewerRemovedFromSaleContextualOptionUseCase.execute(
                    titleId,
                    option = TitleBottomSheetOption.TitleContext(),
                    TitleBottomSheetViewModel.provideResources()
                )
            } else {
                createViewerContextualOptionUseCase.execute(
                    titleId,
                    option = TitleBottomSheetOption.TitleContext(),
                    TitleBottomSheetViewModel.provideResources(),
                )
            }
            // Keeps forwarding option updates, such as changed library membership, until the next
            // title emission replaces this flow.
            emitAll(contextualOptionFlow)
        }
            .flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)

    // Each setter is a direct pass-through to the repository and returns whatever it returns. The
    // UI should update through the repository-backed LiveData above, not from these calls.
    fun setReadingMode(isHorizontal: Boolean) =
        viewerSettingRepository.setReadingMode(isHorizontal)

    fun setBrightnessValue(brightness: Int) =
        viewerSettingRepository.setBrightnessValue(brightness)

    fun setEnableDeviceBrightness(isEnable: Boolean) =
        viewerSettingRepository.setEnableDeviceBrightness(isEnable)

    fun setEnableSafeArea(isEnable: Boolean) =
        viewerSettingRepository.setEnableSafeArea(isEnable)

    // Suspending one-shot read of the first value. It returns null if the flow completes without
    // emitting.
    suspend fun isDeviceBrightness(): Boolean? {
        return viewerSettingRepository
            .isDeviceBrightness()
            .flowOn(Dispatchers.IO)
            .firstOrNull()
    }

    // Only a known `false` blocks the action. While `isLoggedIn` has no value yet (null), the
    // toggle still runs. Options with no login type return silently.
    fun handleLibraryAction(contextualOption: ContextualOption) {
        if (isLoggedIn.value == false) {
            val type = AddAccountMode.ContextualBottomSheetType.fromContextualAction(contextualOption)
                ?: return
            _requestLoginEvent.value = Event(type)
            return
        }
        // Any `ContextualOption` other than these four falls through with no effect and no event.
        when (contextualOption) {
            is ContextualReadLater -> toggleReadLater(contextualOption)
            is ContextualSubscribe -> toggleSubscribe(contextualOption)
            is ContextualLike -> toggleLike(contextualOption)
            is ContextualDislike -> toggleDislike(contextualOption)
        }
    }

    /**
     * Toggle read later and notify the state to which is observed
     */
    private fun toggleReadLater(action: ContextualReadLater) {
        // The message is chosen from the option's state before the toggle: already present means
        // "removed", otherwise "added".
        _performLibraryActionCompletedEvent.value = Event(
            application.getString(
                if (action.isAlreadyExisted) R.string.contextual_removed_from_read_later
                else R.string.contextual_added_to_read_later
            )
        )
        // `NonCancellable` replaces the scope's job as parent, so the write and the tracking call
        // finish even if the ViewModel is cleared when the sheet closes.
        viewModelScope.launch(NonCancellable) {
            if (!action.isAlreadyExisted) {
                addToReadLaterTitleUseCase.execute(
                    titleId,
                    ReadLaterTitleAddingParam(addDate = Date())
                )
                // The use case's result is not inspected, so this event is logged once `execute`
                // returns, whatever it reports.
                logEventWithAction("inkr_library_read_later")
            } else {
                removeReadLaterTitleUseCase.execute(titleId, GeneralRemovalParam)
                logEventWithAction("inkr_library_remove_read_later")
            }
        }
    }

    /**
     * Toggle subscribe and notify the state to which is observed
     */
    private fun toggleSubscribe(action: ContextualSubscribe) {
        // Subscribe follows the same pattern as read later: an optimistic message, then a detached
        // write and a log.
        _performLibraryActionCompletedEvent.value = Event(
            application.getString(
                if (action.isAlreadyExisted) R.string.contextual_snack_bar_unsubscribe
                else R.string.contextual_snack_bar_subscribe
            )
        )
        viewModelScope.launch(NonCancellable) {
            if (!action.isAlreadyExisted) {
                addToSubscribeTitleUseCase.execute(
                    titleId,
                    SubscribedTitleAddingParam(Date())
                )
                logEventWithAction("inkr_library_subscribe")
            } else {
                removeSubscribeTitleUseCase.execute(titleId, GeneralRemovalParam)
                logEventWithAction("inkr_library_unsubscribe")
            }
        }
    }

    /**
     * Toggle like and notify the state to which is observed
     */
    private fun toggleLike(action: ContextualLike) {
        // Like follows the same flow. The add call stamps the current time as `addDate`.
        _performLibraryActionCompletedEvent.value = Event(
            application.getString(
                if (action.isAlreadyExisted) R.string.contextual_removed_from_like
                else R.string.contextual_added_to_like
            )
        )
        viewModelScope.launch(NonCancellable) {
            if (!action.isAlreadyExisted) {
                addToLikeTitleUseCase.execute(titleId, LikedTitleAddingParam(addDate = Date()))
                logEventWithAction("inkr_library_like")
            } else {
                removeLikeTitleUseCase.execute(titleId, GeneralRemovalParam)
                logEventWithAction("inkr_library_undo_like")
            }
        }
    }

    /**
     * Toggle dislike and notify the state to which is observed
     */
    private fun toggleDislike(action: ContextualDislike) {
        // The wording is inverted relative to the other toggles. Adding a dislike shows the "stop
        // suggesting" text, and removing one shows "continue suggesting".
        _performLibraryActionCompletedEvent.value = Event(
            application.getString(
                if (action.isAlreadyExisted) R.string.contextual_continue_suggesting
                else R.string.contextual_stop_suggesting
            )
        )
        viewModelScope.launch(NonCancellable) {
            if (!action.isAlreadyExisted) {
                addToDislikeTitleUseCase.execute(titleId, DislikedTitleAddingParam(Date()))
                logEventWithAction("inkr_library_dislike")
            } else {
                removeDislikeTitleUseCase.execute(titleId, GeneralRemovalParam)
                logEventWithAction("inkr_library_undo_dislike")
            }
        }
    }

    // Builds the basic library event from `titleId`, the cached `titleName` (empty if the title
    // never loaded) and `location`.
    private fun logEventWithAction(action: String) {
        FirebaseTrackingHelper.sendTrackingEvent(
            LibraryEventInput.BasicEvent(
                action = action,
                titleId = titleId,
                titleName = titleName.orEmpty(),
                location = location
            )
        )
    }

    // Although declared last, this is initialised during construction like the other properties.
    // It is therefore set before any toggle can call `logEventWithAction`.
    val location = savedStateHandle.getLocation()
}
