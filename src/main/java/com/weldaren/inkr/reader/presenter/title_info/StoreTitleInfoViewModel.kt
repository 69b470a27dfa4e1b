/*
 * Backs the store title-info screen for the title id held in the saved state. It observes that
 * title through the ICD client, from local data plus a network call, and shares the result as one
 * stream. Thumbnails, chapters, genres and creators are all derived from the id lists on that
 * title. The init block reads the same stream to drive the loading, error, removed-from-sale,
 * coming-soon and explicit LiveData, and after the network fetch it deletes chapters that dropped
 * out of the title's chapter list. User actions check a cached login flag, and when logged out
 * they store a pending action that onLoginFlowFinished resumes.
 */
package com.weldaren.inkr.reader.presenter.title_info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.LoginPendingAction
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.use_case.sync.DeleteUnpublishedChaptersUseCase
import com.weldaren.inkr.reader.domain.use_case.update.UpdateTitleOpenDateUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.title_info.model.ChapterFlowProvider
import com.weldaren.inkr.reader.presenter.title_info.model.CreatorsFlowProvider
import com.weldaren.inkr.reader.presenter.title_info.model.GenresFlowProvider
import com.weldaren.inkr.reader.presenter.title_info.model.IKDetailTitle
import com.weldaren.inkr.reader.presenter.title_info.model.ThumbnailImageFlowProvider
import com.weldaren.inkr.reader.presenter.title_info.model.TitleFlowProvider
import com.weldaren.inkr.reader.presenter.utils.getLocation
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.getIKObjectsFromDBThenNetwork
import com.weldaren.inkr.reader.utils.getPreferredLocalIKObjects
import com.weldaren.inkr.reader.utils.observeObjectsWithNetworkCall
import com.weldaren.inkr.reader.utils.transformToIKObjectWithNetworkCall
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * A ViewModel in a MVVM project represents and holds all the fields
 * that will be consumed or populated by our corresponding View
 */
class StoreTitleInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val userRepository: UserRepository,
    private val paymentServiceManager: PaymentServiceManager,
    private val updateTitleOpenDateUseCase: UpdateTitleOpenDateUseCase,
    private val titlesRepository: TitlesRepository,
    appConfigRepository: AppConfigRepository,
    internal val icdClient: ICDClient,
    private val deleteUnpublishedChaptersUseCase: DeleteUnpublishedChaptersUseCase
) : ViewModel(),
    TitleFlowProvider, ThumbnailImageFlowProvider, ChapterFlowProvider,
    GenresFlowProvider, CreatorsFlowProvider {
    /**
     * Key used by the title observation, the hook-title save and the open-date update on clear.
     */
    val titleId = savedStateHandle.getNonNullTitleID()

    val location = savedStateHandle.getLocation()

    /**
     * Posted by readInViewer, readInViewer2 and onLoginFlowFinished; wrapped in Event so each
     * navigation is consumed once.
     */
    private val _openTitleFromEvent = MutableLiveData<Event<Unit>>()
    val openTitleFromPreviewEvent: LiveData<Event<Unit>> = _openTitleFromEvent

    /**
     * Posted only for logged-out users; the mode tells the prompt which action, ContinueReading or
     * Explicit, led to it.
     */
    private val _openAddAccountPromptEvent = MutableLiveData<Event<AddAccountMode>>()
    val openAddAccountPromptEvent: LiveData<Event<AddAccountMode>> = _openAddAccountPromptEvent

    private val _openViewingRestrictionWeb = MutableLiveData<Event<Unit>>()
    val openViewingRestrictionWeb: LiveData<Event<Unit>> = _openViewingRestrictionWeb

    private val _hasBottomBar = MutableLiveData<Boolean>()
    val hasBottomBar: LiveData<Boolean> = _hasBottomBar

    /**
     * Starts at 0 so observers get a height before updateBottomBarHeight is first called.
     */
    private val _bottomBarHeight = MutableLiveData<Int>().apply { value = 0 }
    val bottomBarHeight: LiveData<Int> = _bottomBarHeight

    /**
     * updateView posts here only when the new flag differs from the current value.
     */
    private val _isRemoveFromSale = MutableLiveData<Boolean>()
    val isRemovedFromSale: LiveData<Boolean> = _isRemoveFromSale

    private val _isComingSoon = MutableLiveData<Boolean>()
    val isComingSoon: LiveData<Boolean> = _isComingSoon

    private val _isExplicit = MutableLiveData<Boolean>()
    val isExplicit: LiveData<Boolean> = _isExplicit

    /**
     * Set to true only while loading is still true, so a failure after content has been shown does
     * not replace that content.
     */
    private val _isError = MutableLiveData<Boolean>()
    val isError: LiveData<Boolean> get() = _isError

    private val _updateBottomBarVisibility = MutableLiveData<Unit>()
    val updateBottomBarVisibility: LiveData<Unit> = _updateBottomBarVisibility

    /**
     * Starts true and turns false only once the title has non-null isRemovedFromSale, isExplicit
     * and totalPublishedChapters.
     */
    private val _loading = MutableLiveData<Boolean>(true)
    val loading: LiveData<Boolean> = _loading

    /**
     * Missing user data or a missing viewing restriction counts as explicit content not allowed.
     */
    val isExplicitEnable: LiveData<Boolean> =
        userRepository.getUserData()
            .map { it.data?.viewingRestriction?.isExplicitContentAllowed ?: false }
            .asLiveData(viewModelScope)

    /**
     * Explicit true with a null config gives true, because enable defaults to true. Explicit true
     * with enable false gives false. A null or false explicit value always gives false.
     */
    val mustRouteTitleToWeb: LiveData<Boolean> = Transformations.distinctUntilChanged(isExplicit).asFlow()
        .combine(appConfigRepository.getInkrRouteMatureToWebConfig()) { isExplicit, shouldRouteToWebForMatureTitles ->
            isExplicit == true && (shouldRouteToWebForMatureTitles?.enable ?: true)
        }
        .asLiveData(viewModelScope)

    internal val _launchUrlEvent = MutableLiveData<Event<String>>()
    val launchUrlEvent: LiveData<Event<String>> = _launchUrlEvent
    /**
     * Success results are compared by their data only, so an unchanged title is not re-emitted and
     * back-to-back errors collapse, since both map to null. Lazily with replay 1 starts one
     * upstream at the first subscriber and replays the latest result to later ones. The callback
     * sets didFetchTitleFromNetwork, which the init block uses to tell local-only results from
     * post-network ones.
     */
    private val ikTitleFlow: SharedFlow<ICDResult<List<IKTitle>, ICDError>> = icdClient
        .observeObjectsWithNetworkCall<IKTitle>(listOf(titleId), IKDetailTitle.requestFields, false) {
            didFetchTitleFromNetwork = true
        }
        .flowOn(Dispatchers.IO)
        .distinctUntilChangedBy { result ->
            if (result is ICDResult.Success) result.data else null
        }
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * When the title's image id list changes, flatMapLatest cancels the previous image observation
     * and starts a new one for the new ids.
     */
    private val ikThumbnailFlow: SharedFlow<ICDResult<List<IKImage>, ICDError>> =
        ikTitleFlow
            .transformToOIDListFlow(thumbnailListSelector())
            .distinctUntilChanged()
            .flatMapLatest(::observeImages)
            .flowOn(Dispatchers.IO)
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * Chapter objects are fetched only when the title's chapter id list changes. The callback sets
     * didFetchChapterFromNetwork, which chapterList reads to decide whether an empty list is
     * final.
     */
    private val ikChapterFlow: SharedFlow<ICDResult<List<IKChapter>, ICDError>> =
        ikTitleFlow
            .transformToOIDListFlow { titleList ->
                titleList.chapterList.orEmpty()
            }
            .distinctUntilChangedBy { chapterList ->
                chapterList
            }
            .transformToIKObjectWithNetworkCall<IKChapter>(icdClient, ChapterRequestField.allFields, false) {
                didFetchChapterFromNetwork = true
            }
            .flowOn(Dispatchers.IO)
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * Genres are re-observed only when the selected genre id list changes, and the previous
     * observation is cancelled.
     */
    private val ikGenreFlow: SharedFlow<ICDResult<List<IKGenre>, ICDError>> = ikTitleFlow
        .transformToOIDListFlow(genreListSelector())
        .distinctUntilChanged()
        .flatMapLatest { mainGenreOidList ->
            observeGenres(mainGenreOidList)
        }.flowOn(Dispatchers.IO)
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * The creator list alone decides distinctness. A title error or missing title becomes an
     * empty creator list, not an error. Each creator is paired with its role.
     */
    private val ikCreatorFlow: SharedFlow<ICDResult<List<Pair<IKCreator, String>>, ICDError>> = ikTitleFlow
        .mapLatest { result ->
            val title = if (result is ICDResult.Success) result.data.firstOrNull() else null
            title?.titleCreators.orEmpty()
        }.distinctUntilChangedBy { items ->
            items.map { it.oid to it.role }
        }
        .flatMapLatest { creatorsIKList ->
            if (creatorsIKList.isNotEmpty()) {
                // Ids are de-duplicated, so a creator listed under two roles is requested only
                // once.
                icdClient.observeCreators(creatorsIKList.map { it.oid }.distinct())
                    .map { ikResult ->
                        when (ikResult) {
                            is ICDResult.Success -> {
                                // For title entries (A, writer), (A, artist), (B, null) and
                                // fetched creators [A, B], this yields (A, writer), (A, artist),
                                // (B, ""). The order follows the fetched list.
                                ICDResult.Success(ikResult.data.flatMap { creator ->
                                    // One pair per role; a null role becomes an empty string.
                                    creatorsIKList.filter { it.oid == creator.oid }
                                        .map { creator to it.role.orEmpty() }
                                })
                            }

                            is ICDResult.Error -> ICDResult.Error(ikResult.exception)
                        }
                    }
            } else {
                // A title with no creators emits an empty success at once and does not query the
                // client.
                flowOf(ICDResult.Success(emptyList()))
            }
        }
        .flowOn(Dispatchers.IO)
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * isComingSoon.asFlow emits only after updateView has set a value, so nothing is combined
     * before the title's required fields are known. That is why the !! below holds.
     */
    val chapterList = isComingSoon.asFlow()
        .combine(ikChapterFlow) { isComingSoon, result ->
            // Keep loading while the title is not coming soon, the chapter list is empty
            // and chapters haven't been fetched from network yet
            when(result){
                is ICDResult.Success ->{
                    // For example, not coming soon with an empty list and no network fetch yet
                    // yields loading rather than an empty success. The same case after the fetch
                    // yields an empty success.
                    if(isComingSoon!! || (result.data.isNotEmpty() || didFetchChapterFromNetwork)) {
                        DomainResult.success(result.data)
                    } else {
                        DomainResult.loading()
                    }
                }
                is ICDResult.Error ->{
                    DomainResult.error(result.exception)
                }
            }
        }
        .filterSuccessOrError()
        .asLiveData(viewModelScope)

    /**
     * Cached from the login flow in init and false until its first emission, so an action taken
     * before then is treated as logged out.
     */
    private var isUserLoggedIn: Boolean = false
    private var pendingAction: LoginPendingAction? = null

    private var icdListenerId: String? = null

    // #region Booleans

    private var didFetchTitleFromNetwork = false
    /**
     * Set only by the chapter network callback and never reset.
     */
    private var didFetchChapterFromNetwork = false

    // #endregion

    init {
        // Launched without being awaited; the result is not read here.
        viewModelScope.launch(Dispatchers.IO) {
            paymentServiceManager.fetchCurrentUserInfo()
        }

        userRepository.isUserLoggedIn()
            .onEach {
                isUserLoggedIn = it
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        // These locals are captured by the onEach lambda below, so their values persist across
        // emissions of the title stream.
        var chaptersFromDBBeforeFetchingNetwork: List<String> = emptyList()
        var chaptersFromDBAfterFetchingNetwork: List<String> = emptyList()

        ikTitleFlow
            .onEach { result ->
                when (result) {
                    is ICDResult.Success -> {
                        val title = result.data.firstOrNull()
                        if (title == null) {
                            // An empty result before the network fetch is waited out. After the
                            // fetch it is an error, but only while the screen is still loading.
                            if (didFetchTitleFromNetwork && loading.value == true) {
                                _isError.postValue(true)
                            }
                            return@onEach
                        }

                        // Here I check for the required data to render the Title Info screen
                        if (
                            title.isRemovedFromSale != null &&
                            title.isExplicit != null &&
                            title.totalPublishedChapters != null
                        ) {
                            // Loading is cleared before updateView posts the flags.
                            _loading.postValue(false)
                            updateView(title)
                        } else {
                            // Required fields are still missing. After the network fetch this
                            // becomes an error if nothing has been shown yet; otherwise loading
                            // stays on.
                            if (didFetchTitleFromNetwork && loading.value == true) {
                                _isError.postValue(true)
                            } else {
                                _loading.postValue(true)
                            }
                        }

                        // Emissions before the network callback record the chapter list from the
                        // database, and later emissions compare against it.
                        if (!didFetchTitleFromNetwork) {
                            chaptersFromDBBeforeFetchingNetwork = title.chapterList.orEmpty()
                        } else {
                            chaptersFromDBAfterFetchingNetwork = title.chapterList.orEmpty()

                            // For example, before [c1, c2, c3] and after [c1, c3] give [c2], which
                            // is deleted. If either list is empty, nothing is deleted.
                            if (chaptersFromDBBeforeFetchingNetwork.isNotEmpty() && chaptersFromDBAfterFetchingNetwork.isNotEmpty()) {
                                val missingChapterInAfterNetwork =
                                    chaptersFromDBBeforeFetchingNetwork - chaptersFromDBAfterFetchingNetwork.toSet()
                                if (missingChapterInAfterNetwork.isNotEmpty()) {
                                    // delete chapters that not in title's oid chapter list
                                    deleteUnpublishedChaptersUseCase.execute(
                                        missingChapterInAfterNetwork
                                    )
                                }
                            }
                        }
                    }

                    is ICDResult.Error -> {
                        // Errors are surfaced only while the screen is still loading.
                        if (loading.value == true) _isError.postValue(true)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Logged in: the viewer opens at once. Logged out: OPEN_VIEWER is stored so
     * onLoginFlowFinished can open it after login.
     */
    fun readInViewer() {
        viewModelScope.launch(Dispatchers.IO) {
            if (isUserLoggedIn) {
                _openTitleFromEvent.postValue(Event(Unit))
            } else {
                pendingAction = LoginPendingAction.OPEN_VIEWER
                _openAddAccountPromptEvent.postValue(Event(AddAccountMode.ContinueReading))
            }
        }
    }

    /**
     * Posted as an Event so the URL launch is consumed only once.
     */
    fun openTitleInWeb(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _launchUrlEvent.postValue(Event(url))
        }
    }

    /**
     * Both branches post the open event, so the login state does not gate this path and no pending
     * action is stored.
     */
    fun readInViewer2() {
        viewModelScope.launch(Dispatchers.IO) {
            if (isUserLoggedIn) {
                _openTitleFromEvent.postValue(Event(Unit))
            } else {
                _openTitleFromEvent.postValue(Event(Unit))
            }
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun openViewingRestrictionWeb() {
        if (isUserLoggedIn) {
            _openViewingRestrictionWeb.value = Event(Unit)
        } else {
            pendingAction = LoginPendingAction.ENABLE_EXPLICIT
            _openAddAccountPromptEvent.value = Event(AddAccountMode.Explicit)
        }
    }

    /**
     * Returns early when nothing is pending. Otherwise the action is resolved against the login
     * flag, which may have been updated by the flow in init.
     */
    fun onLoginFlowFinished() {
        if (pendingAction == null) return
        viewModelScope.launch(Dispatchers.IO) {
            when {
                // We return from login and then we open the viewer
                pendingAction == LoginPendingAction.OPEN_VIEWER && isUserLoggedIn -> {
                    _openTitleFromEvent.postValue(Event(Unit))
                    pendingAction = null
                }

                // Explicit content was requested before logging in
                pendingAction == LoginPendingAction.ENABLE_EXPLICIT && isUserLoggedIn -> {
                    // Reads the first success-or-error emission of the user data, so the check
                    // uses the data available after login.
                    val userData = userRepository.getUserData().filterSuccessOrError().firstOrNull()
                    val explicitContentAllowed =
                        userData?.data?.viewingRestriction?.isExplicitContentAllowed ?: false

                    // Explicit content is still not allowed, open the viewing restriction page
                    if (!explicitContentAllowed) {
                        delay(500)
                        _openViewingRestrictionWeb.postValue(Event(Unit))
                    }
                    pendingAction = null
                }

                else -> {
                    // Any other case, including a user who is still logged out, drops the pending
                    // action.
                    pendingAction = null
                }
            }
        }
    }

    /**
     * NonCancellable lets the save finish even if viewModelScope is cancelled while it runs.
     */
    fun saveOpenedTitleInfoId() {
        viewModelScope.launch(NonCancellable + Dispatchers.IO) {
            titlesRepository.saveShownHookProminentTitle(titleId)
        }
    }

    /**
     * setHasBottomBar, updateBottomBarVisibility and updateBottomBarHeight use setValue, so they
     * must be called on the main thread.
     */
    fun setHasBottomBar(hasBottomBar: Boolean) {
        _hasBottomBar.value = hasBottomBar
    }

    fun updateBottomBarVisibility() {
        _updateBottomBarVisibility.value = Unit
    }

    fun updateBottomBarHeight(height: Int) {
        _bottomBarHeight.value = height
    }

    /**
     * viewModelScope is already being cancelled here; adding NonCancellable replaces the scope's
     * job, so the open-date update still runs.
     */
    override fun onCleared() {
        viewModelScope.launch(NonCancellable + Dispatchers.IO) {
            updateTitleOpenDateUseCase.execute(titleId)
        }

        // We clean up any leftover ICD listeners
        icdListenerId?.let {
            icdClient.removeListeners(listOf(it))
        }
        super.onCleared()
    }

    /**
     * Called only after the init block has checked that all three fields are non-null, which the
     * !! operators rely on. For example, totalPublishedChapters 0 posts coming soon as true.
     */
    private fun updateView(title: IKTitle) {
        if (title.isRemovedFromSale != _isRemoveFromSale.value) {
            _isRemoveFromSale.postValue(title.isRemovedFromSale!!)
        }
        _isComingSoon.postValue(title.totalPublishedChapters!! < 1)
        if (title.isExplicit != _isExplicit.value) {
            _isExplicit.postValue(title.isExplicit!!)
        }
    }

    /**
     * A failure to read the image ids passes through as an error instead of starting an image
     * query.
     */
    private fun observeImages(result: ICDResult<List<String>, ICDError>): Flow<ICDResult<List<IKImage>, ICDError>> {
        return when (result) {
            is ICDResult.Success -> icdClient.getIKObjectsFromDBThenNetwork(result.data)
            is ICDResult.Error -> flowOf(result)
        }
    }

    /**
     * Local genres are used only when every id is there with a name; otherwise they are fetched.
     */
    private fun observeGenres(result: ICDResult<List<String>, ICDError>): Flow<ICDResult<List<IKGenre>, ICDError>> {
        // Ids are de-duplicated first, so the count matcher compares against unique genres.
        return when (result) {
            is ICDResult.Success -> result.data.distinct().let { uniqueIds ->
                icdClient.getPreferredLocalIKObjects(uniqueIds, emptyList(), genreCountMatcher(uniqueIds))
            }
            is ICDResult.Error -> flowOf(result)
        }
    }

    /**
     * Creators are read from the database first and then from the network, like the images.
     */
    private fun ICDClient.observeCreators(ids: List<String>): Flow<ICDResult<List<IKCreator>, ICDError>> {
        return getIKObjectsFromDBThenNetwork(ids)
    }

    /**
     * Each provider override returns the shared flow itself, so every consumer uses the single
     * upstream subscription.
     */
    override fun produceTitleFlow(): Flow<ICDResult<List<IKTitle>, ICDError>> {
        return ikTitleFlow
    }

    override fun produceThumbnailImageFlow(): Flow<ICDResult<List<IKImage>, ICDError>> {
        return ikThumbnailFlow
    }

    override fun produceChapterFlow(): Flow<ICDResult<List<IKChapter>, ICDError>> {
        return ikChapterFlow
    }

    override fun produceGenresFlow(): Flow<ICDResult<List<IKGenre>, ICDError>> {
        return ikGenreFlow
    }

    /**
     * Emits creator and role pairs; a missing title or a title error appears here as an empty
     * success.
     */
    override fun produceCreatorsFlow(): Flow<ICDResult<List<Pair<IKCreator, String>>, ICDError>> {
        return ikCreatorFlow
    }
}
