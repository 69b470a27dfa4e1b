/*
 * Base view model for a title's preview screen. It reads the title ID, location and a
 * summary-expand flag from saved state, then observes that one title through ICDClient and shares
 * the result. From that shared result it derives the sorted chapter list. Read status, reading
 * progress, FWA config and content visibility are exposed alongside it as LiveData or Flow.
 * Actions that need login either post a one-shot event or store a pending action that
 * onLoginFlowFinished replays later. createSectionViewModel builds one embed view model for each
 * section variant through Hilt entry points, and the preview section receives the shared title
 * flow and scroll value.
 */
package com.weldaren.inkr.reader.presenter.title_browser.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltTitleBrowserEntryPoints
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltTitleInfoEntryPoints
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.ContentVisibilityType
import com.weldaren.inkr.reader.domain.entities.FWAConfigWrapper
import com.weldaren.inkr.reader.domain.entities.LoginPendingAction
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase
import com.weldaren.inkr.reader.domain.use_case.recently_read.GetReadingProgressOfTitleUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.title_browser.TitleBrowserSectionData
import com.weldaren.inkr.reader.presenter.title_info.model.IKDetailTitle
import com.weldaren.inkr.reader.presenter.utils.getBoolean
import com.weldaren.inkr.reader.presenter.utils.getLocation
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.utils.HiltGlobal
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.filterSuccessOrError
import com.weldaren.inkr.reader.utils.observeObjectsWithNetworkCall
import com.weldaren.inkr.reader.utils.transformToIKObjectWithoutNetworkCall
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import dagger.hilt.EntryPoints
import java.io.File
import java.util.HashMap
import kotlin.collections.emptyList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn

/**
 * The use cases and icdClient without val are used only in property initializers, so they are not
 * kept as fields. The repositories marked private val stay available to the methods below.
 */
abstract class BaseTitleBrowserPreviewViewModel constructor(
    savedStateHandle: SavedStateHandle,
    getReadStatusUseCase: GetTitleContextUseCase<Boolean>,
    readingProgressOfTitleUseCase: GetReadingProgressOfTitleUseCase,
    private val viewerTitlesRepository: ViewerTitlesRepository,
    private val userRepository: UserRepository,
    getFWAConfigUseCase: GetFWAConfigUseCase,
    private val appConfigRepository: AppConfigRepository,
    icdClient: ICDClient
) : MasterListViewModel<TitleBrowserSectionData>() {
    /**
     * Non-null title ID from saved state, used as the key for every lookup in this class and
     * passed to the preview section.
     */
    val titleId = savedStateHandle.getNonNullTitleID()
    private val location = savedStateHandle.getLocation()
    val expandSummary = savedStateHandle.getBoolean("EXPAND_SUMMARY")
    /**
     * Observes exactly one title with an immediate network request. SharingStarted.Lazily starts
     * the upstream on the first collector and keeps it running for the life of viewModelScope.
     * replay = 1 gives later collectors, such as chapter and the preview section, the latest
     * result without a new request. Because sharing starts lazily, onRemoteDidFetch can only run
     * after didFetchNetwork below has been initialized to false.
     */
    protected val ikTitleFlow: SharedFlow<ICDResult<List<IKTitle>, ICDError>> = icdClient
        .observeObjectsWithNetworkCall<IKTitle>(
            ids = listOf(titleId),
            requestFields = IKDetailTitle.requestFields,
            isInstantRequest = true,
            onRemoteDidFetch = { didFetchNetwork = true }
        )
        .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)
    /**
     * Set to true by the ikTitleFlow callback once a remote fetch for the title has run. Only this
     * class and subclasses can write it.
     */
    var didFetchNetwork = false
        protected set

    /**
     * Starts at 1f. The same LiveData instance is handed to the preview section view model, so
     * both sides read and write one value.
     */
    var scrollValue = MutableLiveData(1f)
    var startOffset = 0f
    var endOffset = 0f
    var isTrackedOpenEvent = false

    /**
     * The domain result is converted to the presenter DataResult. mapLatest drops an in-flight
     * conversion when a newer value arrives. The stream is then filtered before it is exposed.
     */
    val readStatus: LiveData<DataResult<Boolean>> = getReadStatusUseCase
        .execute(titleId)
        .mapLatest { it.toPresenter() }
        .filterSuccessOrError().asLiveData(viewModelScope)
    /**
     * The chapter ID list is taken from the shared title result, and a null chapterList becomes an
     * empty list. Those IDs are resolved to IKChapter objects without a network call and sorted by
     * ascending order, so orders 3, 1, 2 come out as 1, 2, 3. The value is null whenever the
     * resolve step yields no success data.
     */
    val chapter: LiveData<List<IKChapter>?> =
        ikTitleFlow
            .transformToOIDListFlow { it.chapterList ?: emptyList() }
            .transformToIKObjectWithoutNetworkCall<IKChapter>(icdClient)
            .map { it.successData()?.sortedBy { it.order } }
            .asLiveData(viewModelScope)

    val lastRead: LiveData<RecentlyReadTitle?> = readingProgressOfTitleUseCase.execute(titleId).asLiveData(viewModelScope)

    /**
     * Public mutable backing field, so callers outside this class set the reading direction
     * directly.
     */
    val _readingDirection = MutableLiveData<ReadingDirection>()
    val readingDirection: LiveData<ReadingDirection> get() = _readingDirection

    /**
     * Remembers which action to run after login. Null means nothing is waiting, and
     * onLoginFlowFinished returns early in that case.
     */
    protected var pendingAction: LoginPendingAction? = null

    /**
     * Events are wrapped in Event so each navigation or prompt is handled once, even after
     * observers re-subscribe.
     */
    private val _openTitleFromPreviewEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val openTitleFromPreviewEvent: LiveData<Event<Unit>>
        get() = _openTitleFromPreviewEvent

    private val _openTitleResumeEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val openTitleResumeEvent: LiveData<Event<Unit>>
        get() = _openTitleResumeEvent

    private val _openAddAccountPromptEvent: MutableLiveData<Event<AddAccountMode>> = MutableLiveData()
    val openAddAccountPromptEvent: LiveData<Event<AddAccountMode>>
        get() = _openAddAccountPromptEvent

    val _titleName = MutableLiveData<String>()
    val titleName: LiveData<String> = _titleName

    val _color = MutableLiveData<String>()
    var color: LiveData<String> = _color

    /**
     * Config loading runs on Dispatchers.IO. The result is delivered as LiveData in
     * viewModelScope.
     */
    val fwaConfig: LiveData<DomainResult<FWAConfigWrapper?>> = getFWAConfigUseCase
        .execute()
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    /**
     * combine emits nothing until all three sources have produced a value, so
     * contentVisibilityType stays silent until _isExplicitTitle is set. distinctUntilChanged skips
     * a re-evaluation when the same flag is posted again.
     */
    val _isExplicitTitle = MutableLiveData<Boolean>()
    val contentVisibilityType: Flow<ContentVisibilityType> = combine(
        _isExplicitTitle.distinctUntilChanged().asFlow(),
        userRepository.getUserData().map { it.data?.viewingRestriction },
        appConfigRepository.getInkrRouteMatureToWebConfig()
    ) { isExplicit, restriction, matureWebConfig ->
        if (isExplicit) {
            // Only an explicit config value of false keeps explicit content in the app. If
            // matureWebConfig is null, or enable is true or null, the result is FORCE_OPEN_IN_WEB.
            if (matureWebConfig?.enable == false) {
                // A missing user or restriction makes this false, so an explicit title with web
                // routing disabled yields CONFIRM_AGE_FIRST.
                if (restriction?.isExplicitContentAllowed == true) {
                    ContentVisibilityType.ALLOW_TO_SHOW
                } else {
                    ContentVisibilityType.CONFIRM_AGE_FIRST
                }
            } else {
                ContentVisibilityType.FORCE_OPEN_IN_WEB
            }
        } else {
            // A title that is not explicit is always shown, whatever the user restriction or
            // config.
            ContentVisibilityType.ALLOW_TO_SHOW
        }
    }

    /**
     * Only the first emission of the login flow is checked. A flow that completes empty gives null
     * and is treated as logged out. postValue is used because this code runs on an IO thread.
     */
    fun readInViewer() {
        viewModelScope.launch(Dispatchers.IO) {
            if (userRepository.isUserLoggedIn().firstOrNull() == true) {
                _openTitleFromPreviewEvent.postValue(Event(Unit))
            } else {
                // Stored so that, after the add-account prompt finishes, onLoginFlowFinished can
                // post the viewer event.
                pendingAction = LoginPendingAction.OPEN_VIEWER
                _openAddAccountPromptEvent.postValue(
                    Event(AddAccountMode.ContinueReading)
                )
            }
        }
    }

    fun readInViewer2() {
        // Same first-emission login check as readInViewer. The logged-out branch also records
        // OPEN_TITLE_BROWSER_RESUME as the pending action.
        viewModelScope.launch(Dispatchers.IO) {
            if (userRepository.isUserLoggedIn().firstOrNull() == true) {
                _openTitleResumeEvent.postValue(Event(Unit))
            } else {
                pendingAction = LoginPendingAction.OPEN_TITLE_BROWSER_RESUME
                _openTitleResumeEvent.postValue(Event(Unit))
            }
        }
    }

    /**
     * Runs the action that was waiting for login if the user is now logged in,
     * then clears the pending action either way.
     * */
    fun onLoginFlowFinished() {
        // Skips launching a coroutine when no action is waiting.
        if (pendingAction == null) return
        viewModelScope.launch(Dispatchers.IO) {
            if (userRepository.isUserLoggedIn().firstOrNull() == true) {
                // The action is posted only if the user is logged in once the login flow finishes.
                if (pendingAction == LoginPendingAction.OPEN_VIEWER) {
                    _openTitleFromPreviewEvent.postValue(Event(Unit))
                } else if (pendingAction == LoginPendingAction.OPEN_TITLE_BROWSER_RESUME) {
                    _openTitleResumeEvent.postValue(Event(Unit))
                }
            }
            // Cleared whatever the login outcome, so a cancelled login does not replay the action
            // at a later call.
            pendingAction = null
        }
    }

    /**
     * Reads the current chapter value, whose first element is the chapter with the lowest order.
     * It does nothing if chapters have not loaded yet, the list is empty, or the first chapter has
     * no oid. The caller's map is passed through to the repository.
     */
    fun cachePlaceHolderBitmap(cache: HashMap<Int, File>) {
        chapter.value?.firstOrNull()?.oid?.let { oid ->
            viewerTitlesRepository
                .weakCachePlaceHolderFile(
                    titleId = titleId,
                    chapterId = oid,
                    bitmapMap = cache
                )
        }
    }

    /**
     * Maps each TitleBrowserSectionData variant to its embed view model, using factories looked up
     * from the application's Hilt entry points. Every section is created in viewModelScope and so
     * shares this view model's lifetime. Because this when is an expression without an else
     * branch, adding a variant to a sealed type requires a new branch here.
     */
    override fun createSectionViewModel(model: TitleBrowserSectionData): SectionEmbedViewModel<*, *> {
        return when (model) {
            is TitleBrowserSectionData.TitleBrowserInfoSkeleton -> {
                EntryPoints
                    .get(
                        HiltGlobal.application,
                        HiltTitleBrowserEntryPoints::class.java
                    )
                    .getTitleBrowserInfoSectionEmbedViewModelFactory()
                    .create(viewModelScope, SectionPayload.skeletonPayload())
            }

            is TitleBrowserSectionData.TitleBrowserInfo -> {
                // Only this info variant receives the location read from saved state, together
                // with the model.
                EntryPoints
                    .get(
                        HiltGlobal.application,
                        HiltTitleBrowserEntryPoints::class.java
                    )
                    .getTitleBrowserInfoSectionEmbedViewModelFactory()
                    .create(viewModelScope, SectionPayload.dataPayload(location, model))
            }

            is TitleBrowserSectionData.SummarySkeleton -> {
                // The skeleton summary is created with both boolean flags set to false, whatever
                // the expandSummary value.
                EntryPoints
                    .get(
                        HiltGlobal.application,
                        HiltTitleInfoEntryPoints::class.java
                    )
                    .getSummarySectionEmbedViewModelFactory()
                    .create(
                        viewModelScope,
                        SectionPayload.skeletonPayload(),
                        false,
                        false
                    )
            }

            is TitleBrowserSectionData.Summary -> {
                // The summary gets plot points and color as payload, and its expand state comes
                // from the model rather than from expandSummary.
                EntryPoints
                    .get(
                        HiltGlobal.application,
                        HiltTitleInfoEntryPoints::class.java
                    )
                    .getSummarySectionEmbedViewModelFactory()
                    .create(
                        viewModelScope,
                        SectionPayload.dataPayload(model.plotPoints, model.color),
                        model.expand,
                        false
                    )
            }

            is TitleBrowserSectionData.TitleBrowserPreview -> {
                // The preview section receives the shared scrollValue LiveData and ikTitleFlow. It
                // reuses the replayed title result instead of starting its own observation.
                EntryPoints
                    .get(
                        HiltGlobal.application,
                        HiltTitleBrowserEntryPoints::class.java
                    )
                    .getTitleBrowserPreviewSectionEmbedViewModelFactory()
                    .create(
                        viewModelScope,
                        model.titleId,
                        scrollValue,
                        model.color,
                        model.readingStyle,
                        ikTitleFlow,
                    )
            }

            is TitleBrowserSectionData.TitleBrowserPreviewSkeleton -> {
                // The skeleton preview factory takes only the scope, with no payload.
                EntryPoints
                    .get(
                        HiltGlobal.application,
                        HiltTitleBrowserEntryPoints::class.java
                    )
                    .getTitleBrowserPreviewSectionEmbedViewModelSkeletonFactory()
                    .create(viewModelScope)
            }

            is TitleBrowserSectionData.TitleBrowserInfo3Skeleton -> {
                EntryPoints
                    .get(
                        HiltGlobal.application,
                        HiltTitleBrowserEntryPoints::class.java
                    )
                    .getTitleBrowserInfo3SectionEmbedViewModelFactory()
                    .create(viewModelScope, SectionPayload.skeletonPayload())
            }

            is TitleBrowserSectionData.TitleBrowserInfo3 -> {
                EntryPoints
                    .get(
                        HiltGlobal.application,
                        HiltTitleBrowserEntryPoints::class.java
                    )
                    .getTitleBrowserInfo3SectionEmbedViewModelFactory()
                    .create(viewModelScope, SectionPayload.dataPayload(model))
            }
            is TitleBrowserSectionData.BookCoverTitleBrowser -> {
                EntryPoints
                    .get(
                        HiltGlobal.application,
                        HiltTitleBrowserEntryPoints::class.java
                    )
                    .getBookCoverTitleBrowserHeaderSectionEmbedViewModelFactory()
                    .create(viewModelScope, SectionPayload.dataPayload(model))
            }
        }
    }
}
