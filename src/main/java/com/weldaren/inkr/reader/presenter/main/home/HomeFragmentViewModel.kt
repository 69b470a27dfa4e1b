/*
 * Drives the home screen's section list. createProvider supplies the feed flow that
 * MasterListViewModel collects, and createSectionViewModel turns each presenter section into an
 * embedded section view model obtained through Hilt entry points. Changes in login state and
 * viewing restrictions both feed reloadFlow, which is debounced so that a burst of changes yields
 * one scroll-to-top, one reload(true) and one config fetch. The feed itself is rebuilt whenever
 * the "APP_SESSION" preference changes and, for logged-in users, whenever the recently read title
 * ids change. A separate flow in init decides whether the daily free ink view should animate, from
 * the application state and the stored date of the last daily free ink.
 */
package com.weldaren.inkr.reader.presenter.main.home

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltCatalogEntryPoints
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltContentSectionEntryPoints
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltHomeEntryPoints
import com.weldaren.inkr.reader.app.INKRApp
import com.weldaren.inkr.reader.app.QualifierRecentlyReadTitlesRepository
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.BadgeRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.home.HomeRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.library.RecentlyReadTitlesRepository
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.home.BuildHomeFeedUseCase
import com.weldaren.inkr.reader.domain.use_case.home.FetchFirebaseConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.viewing_restriction.GetViewingRestrictionDataUseCase
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.base.TabSectionStateHolder
import com.weldaren.inkr.reader.presenter.utils.PresenterSectionItem
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.presenter.utils.toPresenterSections
import com.weldaren.inkr.reader.utils.HiltGlobal
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.intFlow
import dagger.hilt.EntryPoints
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

class HomeFragmentViewModel @Inject constructor(
    val application: Application,
    private val fetchFirebaseConfigUseCase: FetchFirebaseConfigUseCase,
    val homeRepository: HomeRepository,
    private val userRepository: UserRepository,

    getFWAConfigUseCase: GetFWAConfigUseCase,
    private val badgeRepository: BadgeRepository,
    private val contentSectionRepository: ContentSectionRepository,
    private val appConfigRepository: AppConfigRepository,
    private val buildStoreFeedUseCase: BuildHomeFeedUseCase,
    @QualifierRecentlyReadTitlesRepository
    private val recentlyReadTitlesStorage: LibraryTitlesRepository<
            LibrarySyncedRecentlyReadTitle,
            RecentlyReadTitleAddingParam,
            GeneralRemovalParam,
            RecentlyReadSortOption>,
    sharedPreferencesRepository: SharedPreferencesRepository,
    getViewingRestrictionDataUseCase: GetViewingRestrictionDataUseCase,
) : MasterListViewModel<PresenterSectionItem>() {

    // Overrides the base flag with true; what lazy loading does is decided by MasterListViewModel.
    override var isLazyLoad = true


    // Both colours stay -1 until updateColor runs, and the private setters make updateColor their
    // only writer. Readers must treat -1 as "not yet known".
    var prominentTextColor = -1
        private set
    var prominentBackgroundColor = -1
        private set

    private val _titleId = MutableLiveData<String?>(null)
    val titleId: LiveData<String?> = _titleId

    // Posted once for each debounced reload, just before reload(true) starts.
    private val _scrollToTopEvent = MutableLiveData<Event<Unit>>()
    val scrollToTopEvent: LiveData<Event<Unit>>
        get() = _scrollToTopEvent
    private val _openInbox = MutableLiveData<Event<String>>()
    val openInbox: LiveData<Event<String>>
        get() = _openInbox

    private val _toggleSmartZoomEvent = MutableLiveData<Event<Boolean>>()
    val toggleSmartZoomEvent: LiveData<Event<Boolean>>
        get() = _toggleSmartZoomEvent

    // The same flow is collected twice: by init, to trigger reloads, and lazily through
    // userLoggedIn for observers.
    private val _userLoggedInFlow = userRepository
        .isUserLoggedIn()
    // lazy defers creating the LiveData until first access, and then binds it to viewModelScope.
    val userLoggedIn: LiveData<Boolean> by lazy {
        _userLoggedInFlow.asLiveData(viewModelScope)
    }

    // The public property hands out this same instance, so anything that posts to it shares state
    // with the value computed in init.
    private var _shouldAnimateDailyFreeInkView: MutableLiveData<Boolean> = MutableLiveData()
    val shouldAnimateDailyFreeInkView: MutableLiveData<Boolean> by lazy {
        _shouldAnimateDailyFreeInkView
    }


    // No replay and one extra buffer slot, so the non-suspending tryEmit calls in init can queue a
    // reload request without suspending. If the slot is still full, the extra request is dropped,
    // and debounce would merge it with the queued one anyway.
    private val reloadFlow = MutableSharedFlow<Unit>(0, 1)

    // These preferences hold the "APP_SESSION" int that createProvider watches to rebuild the
    // feed.
    internal val sharedPreferences =
        sharedPreferencesRepository.homeSharedPreferences

    // A single holder shared by every TopRentedByNewReader section view model created below, so
    // their tab state lives as long as this view model.
    private val tabSectionStateHolder = TabSectionStateHolder()

    init {
        // distinctUntilChanged followed by drop(1) skips the value present at start and reacts
        // only to real changes. For the sequence false, false, true, only the switch to true
        // triggers a reload.
        _userLoggedInFlow
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()
            .drop(
                1
            )
            .onEach {
                // tryEmit is used because onEach here must not wait on the reload collector.
                reloadFlow.tryEmit(Unit)
            }
            .launchIn(viewModelScope)

        // Same pattern as the login flow: only a change in restriction data after the first value
        // triggers a reload.
        getViewingRestrictionDataUseCase
            .execute()
            .flowOn(
                Dispatchers.IO
            )
            .distinctUntilChanged()
            .drop(
                1
            )

            .onEach {
                reloadFlow.tryEmit(Unit)
            }
            .launchIn(viewModelScope)

        // debounce(300) merges triggers that arrive within 300 ms, so a login that also changes
        // restrictions produces one reload rather than two.
        reloadFlow
            .debounce(300)
            .onEach {
                // The scroll event is posted before the list is reloaded.
                _scrollToTopEvent.postValue(Event(Unit))
                reload(true)
                // fetchHomeConfig launches its own coroutine, so this step does not wait for the
                // config to arrive.
                fetchHomeConfig()
            }
            .launchIn(viewModelScope)
        // Animate the daily free ink view when none was recorded or the last one was not today
        (application as? INKRApp)?.applicationState?.combine(appConfigRepository.getDailyFreeInkConfig()) { _, it ->
            if (it == null) {
                // No recorded daily free ink date at all counts as "not shown today".
                _shouldAnimateDailyFreeInkView.postValue(true)
            } else {
                // combine runs again whenever either applicationState or the config emits. The
                // application state value is ignored and acts only as a trigger to recheck the
                // date.
                val currentCal = Calendar.getInstance()
                val lastDailyFreeInk = Calendar.getInstance().also { calendar ->
                    calendar.time = it
                }
                // Both the day of year and the year are compared, in the default time zone. For
                // example, day 100 of last year and day 100 of this year differ in year, so the
                // view animates. If the application is not an INKRApp, or applicationState is
                // null, this flow is never launched and the flag is never posted.
                if (currentCal.get(Calendar.DAY_OF_YEAR) != lastDailyFreeInk.get(Calendar.DAY_OF_YEAR)
                    || currentCal.get(Calendar.YEAR) != lastDailyFreeInk.get(Calendar.YEAR)
                ) {
                    _shouldAnimateDailyFreeInkView.postValue(true)
                } else {
                    _shouldAnimateDailyFreeInkView.postValue(false)
                }
            }
        }?.flowOn(
            Dispatchers.IO
        )?.launchIn(viewModelScope)
    }


    // The lambda builds the feed flow that the provider collects. The skeleton list gives
    // placeholder sections of four kinds, each created through contentSectionRepository.
    override fun createProvider(): MasterListSectionProvider<List<PresenterSectionItem>, List<PresenterSectionItem>> {
        return MasterListSectionProvider(
            viewModelScope,
            {
                flow {
                    // Loading is emitted before any remote work, so the collector has a state
                    // while the config is fetched.
                    emit(DataResult.loading(null))

                    // This call runs to completion before any feed is built.
                    appConfigRepository.fetchRemoteConfig()
                    // With any other storage implementation, the flow reports success with null
                    // data and ends without building a feed.
                    if (recentlyReadTitlesStorage !is RecentlyReadTitlesRepository) {
                        emit(DataResult.success(null))
                        return@flow
                    }

                    // Only the current login value is read here. Later changes go through
                    // reloadFlow in init, which calls reload.
                    val isLoggedInFlow =
                        userRepository.isUserLoggedIn().firstOrNull()
                    // Both false and an empty flow (null) take the logged-out path.
                    if (isLoggedInFlow != true) {
                        // onStart emits the stored session code first (0 when the key is absent),
                        // so a feed is built without waiting for a change. mapLatest cancels a
                        // build still in progress when a newer code arrives.
                        emitAll(
                            sharedPreferences.intFlow("APP_SESSION")
                                .onStart { emit(sharedPreferences.getInt("APP_SESSION", 0)) }
                                .debounce(300)
                                .mapLatest {
                                    // The use case receives only the session code.
                                    buildStoreFeedUseCase.execute(it).toPresenterSections()
                                }
                        )
                        return@flow
                    }

                    // Only the id lists are compared, so updates to other fields of those titles
                    // do not rebuild the feed.
                    val recentlyReadTitleIdsFlow = recentlyReadTitlesStorage
                        .getTitlesWithOneCompletedChapter(5)
                        .filterSuccessOrError()
                        .map { it.data?.map { title -> title.id } }
                        .distinctUntilChanged()
                    // combine waits until both sources have emitted. It then ignores the ids and
                    // forwards the session code, so an id change only triggers a rebuild. For
                    // example, ids going from [a, b] to [c, a, b] with session 3 leads to
                    // execute(3) again after 300 ms.
                    emitAll(
                        combine(
                            recentlyReadTitleIdsFlow,
                            sharedPreferences.intFlow("APP_SESSION").onStart { emit(sharedPreferences.getInt("APP_SESSION", 0)) }
                        ) { _, sessionCode ->
                            sessionCode
                        }
                            .debounce(300)
                            .mapLatest {
                                buildStoreFeedUseCase.execute(it).toPresenterSections()
                            }
                    )
                }
                    .flowOn(
                        Dispatchers.IO
                    )
                    .catch { e ->
                        emit(DataResult.error(e, null))
                    }
            },
            skeleton = listOf(
                // prominent
                SectionItem.create(
                    type = SectionItemType.StoreSkeleton.Prominent,
                    contentSectionRepository = contentSectionRepository
                ).toPresenter(),
                // 1-strip
                SectionItem.create(
                    type = SectionItemType.Skeleton.TitleCard1Strip,
                    contentSectionRepository = contentSectionRepository
                ).toPresenter(),
                // grid
                SectionItem.create(
                    type = SectionItemType.Skeleton.TitleGrid,
                    contentSectionRepository = contentSectionRepository
                ).toPresenter(),
                // 4-strip
                SectionItem.create(
                    type = SectionItemType.Skeleton.TitleCard4Strip,
                    contentSectionRepository = contentSectionRepository
                ).toPresenter()
            )
        )
    }

    // Every created view model gets viewModelScope as its parent scope. Section types not listed
    // here return null. Entry points are resolved from HiltGlobal.application on each call.
    override fun createSectionViewModel(model: PresenterSectionItem): SectionEmbedViewModel<*, *>? {
        return when (val type = model.type) {
            // Skeleton
            is SectionItemType.Skeleton -> {
                EntryPoints.get(
                    HiltGlobal.application,
                    HiltContentSectionEntryPoints::class.java
                ).getContentSectionViewModelFactory().create(
                    parentScope = viewModelScope,
                    item = model,
                    location = "section_"
                )
            }

            is SectionItemType.StoreHome.TopEmptySpace -> {
                // The top empty space is built from the parent scope alone; no section data is
                // passed.
                EntryPoints.get(
                    HiltGlobal.application,
                    HiltHomeEntryPoints::class.java
                ).getStoreEmptySpaceSectionEmbedViewModelFactory().create(
                    parentScope = viewModelScope
                )
            }

            is SectionItemType.StoreSkeleton.Prominent -> {
                // The skeleton prominent section reuses the standalone prominent factory with a
                // skeleton payload, while StandaloneProminent below passes its real type as data.
                EntryPoints.get(
                    HiltGlobal.application,
                    HiltHomeEntryPoints::class.java
                ).getStandaloneProminentSectionEmbedViewModelFactory().create(
                    parentScope = viewModelScope,
                    sectionPayload = SectionPayload.skeletonPayload()
                )
            }

            is SectionItemType.StoreHome.HomeProminentPlacement -> {
                // The type captured as type is cast again here; it is the same object.
                EntryPoints.get(
                    HiltGlobal.application,
                    HiltCatalogEntryPoints::class.java
                ).getStoreProminentBannerSectionEmbedViewModelFactory().create(
                    parentScope = viewModelScope,
                    data = (model.type as SectionItemType.StoreHome.HomeProminentPlacement)
                )
            }

            is SectionItemType.StoreHome.StandaloneProminent -> {
                EntryPoints.get(
                    HiltGlobal.application,
                    HiltHomeEntryPoints::class.java
                ).getStandaloneProminentSectionEmbedViewModelFactory().create(
                    parentScope = viewModelScope,
                    sectionPayload = SectionPayload.dataPayload(model.type)
                )
            }

            is SectionItemType.StoreHome.ResumeReading -> {
                // A section without an id is given an empty string as its section id.
                EntryPoints.get(
                    HiltGlobal.application,
                    HiltHomeEntryPoints::class.java
                ).getResumeReadingSectionEmbedViewModelFactory().create(
                    parentScope = viewModelScope,
                    sectionId = model.id ?: ""
                )
            }

            is SectionItemType.StoreHome.ExploreMore -> {
                EntryPoints.get(
                    HiltGlobal.application,
                    HiltHomeEntryPoints::class.java
                ).getExploreMoreSectionEmbedViewModelFactory().create(
                    parentScope = viewModelScope
                )
            }

            is SectionItemType.StoreCommon.INKRTips -> {
                EntryPoints.get(
                    HiltGlobal.application,
                    HiltHomeEntryPoints::class.java
                ).getInkrTipsBannerEmbedSectionViewModelFactory().create(
                    parentScope = viewModelScope,
                    type = StoreCatalogSearchType.Home
                )
            }

            is SectionItemType.Editorial.CollectionLogoType,
            is SectionItemType.StoreHome.TrendingInGenre,
            is SectionItemType.StoreHome.RecommendedNew,
            is SectionItemType.StoreHome.BasedOnReadTitle,
            is SectionItemType.StoreHome.BasedOnLikeTitle,
            is SectionItemType.StoreHome.TopPick,
            is SectionItemType.Recommendation.CatchLatestChapter,
            is SectionItemType.StoreHome.BasedOnReadGenres,
            is SectionItemType.StoreHome.BasedOnReadKeywords,
            is SectionItemType.StoreCommon.TopFreeToRead -> {
                // All of these types share the store content section factory with the same
                // "section_" location.
                EntryPoints.get(
                    HiltGlobal.application,
                    HiltContentSectionEntryPoints::class.java
                ).getStoreContentSectionViewModelFactory().create(
                    parentScope = viewModelScope,
                    item = model,
                    location = "section_",
                )
            }

            is SectionItemType.StoreHome.RecommendedForYou -> {
                // Only RecommendedForYou uses its own factory.
                EntryPoints.get(
                    HiltGlobal.application,
                    HiltContentSectionEntryPoints::class.java
                ).getStoreRecommendedForYouSectionViewModelFactory().create(
                    parentScope = viewModelScope,
                    item = model,
                    location = "section_"
                )
            }

            is SectionItemType.Editorial.CollectionBasic,
            is SectionItemType.Editorial.CollectionBasic1 -> {
                // Same factory and arguments as the larger group above.
                EntryPoints.get(
                    HiltGlobal.application,
                    HiltContentSectionEntryPoints::class.java
                ).getStoreContentSectionViewModelFactory().create(
                    parentScope = viewModelScope,
                    item = model,
                    location = "section_"
                )
            }

            is SectionItemType.StoreExplore.StoreExploreMore -> {
                // The catalog section is built from the parent scope alone.
                EntryPoints.get(
                    HiltGlobal.application,
                    HiltCatalogEntryPoints::class.java
                ).getStoreCatalogSectionViewModelFactory().create(
                    parentScope = viewModelScope
                )
            }
            is SectionItemType.StoreHome.TopRentedByNewReader -> {
                // Same factory as the content sections above, but it additionally receives the
                // shared tab state holder.
                EntryPoints.get(
                    HiltGlobal.application,
                    HiltContentSectionEntryPoints::class.java
                ).getStoreContentSectionViewModelFactory().create(
                    parentScope = viewModelScope,
                    item = model,
                    location = "section_"
                ).apply {
                    // The qualified this is needed because the created object has its own
                    // tabSectionStateHolder property.
                    tabSectionStateHolder = this@HomeFragmentViewModel.tabSectionStateHolder
                }
            }

            else -> null
        }
    }

    // Fire and forget on IO: the result is not observed, and any refresh depends on what
    // hideAnnouncement changes.
    fun closeAnnouncementCard(hashId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            homeRepository.hideAnnouncement(hashId)
        }
    }

    // Also called after every debounced reload in init, besides explicit callers.
    fun fetchHomeConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchFirebaseConfigUseCase.execute()
        }
    }

    // Runs on IO. The badge result reaches the UI only through whatever the repository exposes.
    fun fetchNewMessageIndicator() {
        viewModelScope.launch(Dispatchers.IO) {
            badgeRepository.fetchNewInboxBadge()
        }
    }

    // Runs on the caller's thread. If the update changes what getDailyFreeInkConfig emits, the
    // combine in init recomputes shouldAnimateDailyFreeInkView.
    fun toggleDailyFreeInkConfig() {
        appConfigRepository.updateDailyFreeInkConfig()
    }

    // Stores plain ints with no LiveData behind them, so nothing is notified and readers must read
    // the properties again.
    fun updateColor(contrastColor: Int, backgroundColor: Int) {
        this.prominentTextColor = contrastColor
        this.prominentBackgroundColor = backgroundColor
    }
}
