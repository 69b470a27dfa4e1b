/*
 * Builds the store catalog's explore feed as a list of presenter sections and picks an embedded
 * view model for each section. createProvider hands the base list a data flow that rebuilds the
 * feed each time the review-mode flag from app config changes, plus four skeleton placeholders.
 * createSectionViewModel turns each section's type into a view model through Hilt entry points,
 * and returns null for types it does not handle. Changes to login state or viewing restrictions
 * after their first value feed one debounced reload, which asks the view to scroll to the top,
 * clears the cache and reloads.
 */
package com.weldaren.inkr.reader.presenter.main.catalog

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
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository
import com.weldaren.inkr.reader.domain.use_case.home.BuildStoreExploreFeedUseCase
import com.weldaren.inkr.reader.domain.use_case.viewing_restriction.GetViewingRestrictionDataUseCase
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.base.TabSectionStateHolder
import com.weldaren.inkr.reader.presenter.utils.PresenterSectionItem
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.presenter.utils.toPresenterSections
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.hilt.EntryPoints
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * userRepository and getViewingRestrictionDataUseCase are plain constructor parameters, not
 * properties, so they can be used only in the init block.
 */
class CatalogViewModel @Inject constructor(
    userRepository: UserRepository,
    private val contentSectionRepository: ContentSectionRepository,
    private val buildStoreExploreFeedUseCase: BuildStoreExploreFeedUseCase,
    getViewingRestrictionDataUseCase: GetViewingRestrictionDataUseCase,
    private val appConfigRepository: AppConfigRepository,
) : MasterListViewModel<PresenterSectionItem>() {

    /**
     * Posted once for each debounced reload, so the view scrolls to the top of the rebuilt feed.
     */
    private val _scrollToTopEvent = MutableLiveData<Event<Unit>>()
    val scrollToTopEvent: LiveData<Event<Unit>> = _scrollToTopEvent

    override var isLazyLoad: Boolean = true

    /**
     * One holder shared by every store content section view model built in the large editorial and
     * store branch below, so those sections all read and write the same tab state.
     */
    private val tabSectionStateHolder = TabSectionStateHolder()

    /**
     * The single extra buffer slot lets tryEmit succeed from non-suspending onEach lambdas; if the
     * slot is already full, the extra Unit is dropped, which loses nothing because the debounce
     * merges bursts anyway.
     */
    private val reloadFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1
    )

    init {
        // distinctUntilChanged and then drop(1) skip the login state present at creation, so only
        // a later change, such as logged out to logged in, requests a reload; repeating the same
        // value does nothing.
        userRepository
            .isUserLoggedIn()
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()
            .drop(1)
            .onEach { reloadFlow.tryEmit(Unit) }
            .launchIn(viewModelScope)
        // Works the same way as the login watcher: the first restriction value is ignored and each
        // later distinct value requests a reload.
        getViewingRestrictionDataUseCase
            .execute()
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()
            .drop(1)
            .onEach { reloadFlow.tryEmit(Unit) }
            .launchIn(viewModelScope)
        // Bursts of reload requests are coalesced into a single reload
        reloadFlow
            .debounce(300)
            .onEach {
                // postValue is used because this may run off the main thread; for example, a login
                // change and a restriction change 100 ms apart give one scroll event and one
                // reload after 300 ms of quiet.
                _scrollToTopEvent.postValue(Event(Unit))
                // The cache is cleared before reload is called, so the reload starts with no
                // cached view models from the previous feed.
                clearViewModelCache()
                reload(forced = false)
            }
            .launchIn(viewModelScope)
    }

    /**
     * The data flow maps a missing review-mode config, or one whose enable is null, to false.
     * Because of distinctUntilChanged, the feed is rebuilt only when the flag actually flips:
     * true, true, false gives two builds. flowOn moves the config read and the feed build to IO.
     * catch sits after flowOn, so an upstream failure becomes a single DataResult.error with null
     * data, and the flow then ends. After that, later config changes are not seen unless the
     * provider collects the flow again.
     */
    override fun createProvider(): MasterListSectionProvider<List<PresenterSectionItem>, List<PresenterSectionItem>> {
        return MasterListSectionProvider(
            coroutineScope = viewModelScope,
            dataFlow = {
                flow {
                    // The flow builder wraps the config flow so that each call to the dataFlow
                    // lambda returns a new flow with its own collection.
                    emitAll(
                        appConfigRepository
                            .getAppReviewModeConfig()
                            .map { it?.enable == true }
                            .distinctUntilChanged()
                            .map {
                                // The feed is built again in full for each distinct flag value.
                                // The flag is passed in so the use case can shape the feed for
                                // review mode.
                                buildStoreExploreFeedUseCase
                                    .execute(isReviewModeEnable = it)
                                    .toPresenterSections()
                            }
                    )
                }
                    .flowOn(Dispatchers.IO)
                    .catch { e -> emit(DataResult.error(e, null)) }
            },
            skeleton = listOf(
                SectionItem.create(
                    type = SectionItemType.StoreSkeleton.Prominent,
                    contentSectionRepository = contentSectionRepository
                ).toPresenter(),
                SectionItem.create(
                    type = SectionItemType.Skeleton.TitleCard1Strip,
                    contentSectionRepository = contentSectionRepository
                ).toPresenter(),
                SectionItem.create(
                    type = SectionItemType.Skeleton.TitleGrid,
                    contentSectionRepository = contentSectionRepository
                ).toPresenter(),
                SectionItem.create(
                    type = SectionItemType.Skeleton.TitleCard4Strip,
                    contentSectionRepository = contentSectionRepository
                ).toPresenter()
            )
        )
    }

    /**
     * The when branches are checked in order and the first match wins. Any type not listed,
     * including a skeleton type other than the ones handled here, returns null. Every factory gets
     * viewModelScope, so the section view models are tied to this view model's lifetime.
     */
    override fun createSectionViewModel(model: PresenterSectionItem): SectionEmbedViewModel<*, *>? {
        return when (model.type) {
            is SectionItemType.Skeleton -> {
                // Catches every SectionItemType.Skeleton subtype, so three of the four
                // placeholders from createProvider land here. They are built like ordinary content
                // sections, with the "section_" location.
                EntryPoints
                    .get(HiltGlobal.application, HiltContentSectionEntryPoints::class.java)
                    .getContentSectionViewModelFactory()
                    .create(
                        viewModelScope,
                        model,
                        location = "section_"
                    )
            }

            is SectionItemType.StoreSkeleton.Prominent -> {
                // The prominent placeholder is not given the model. It gets
                // SectionPayload.skeletonPayload() from the store prominent factory instead.
                EntryPoints
                    .get(HiltGlobal.application, HiltCatalogEntryPoints::class.java)
                    .getStoreProminentSectionEmbedViewModelFactory()
                    .create(
                        viewModelScope,
                        SectionPayload.skeletonPayload()
                    )
            }

            is SectionItemType.StoreExplore.PageShortcutsOldLayout -> {
                // The shortcut, latest-updates and explore-more factories take only the scope, so
                // these sections do not receive the model's data from here.
                EntryPoints
                    .get(HiltGlobal.application, HiltCatalogEntryPoints::class.java)
                    .getStoreShortcutSectionViewModelFactory()
                    .create(viewModelScope)
            }

            is SectionItemType.StoreExplore.PageShortcuts -> {
                EntryPoints
                    .get(HiltGlobal.application, HiltCatalogEntryPoints::class.java)
                    .getShortcutSectionViewModelFactory()
                    .create(viewModelScope)
            }

            is SectionItemType.StoreExplore.LatestUpdates -> {
                EntryPoints
                    .get(HiltGlobal.application, HiltCatalogEntryPoints::class.java)
                    .getLatestUpdatesSectionViewModelFactory()
                    .create(viewModelScope)
            }

            is SectionItemType.Editorial.CollectionLogoType,
            is SectionItemType.StoreExplore.NewAndNoteworthy,
            is SectionItemType.StoreExplore.NewAndNoteworthyOldLayout,
            is SectionItemType.StoreExplore.HotUpdatesStyleOrigin,
            is SectionItemType.StoreExplore.TopNewReleaseOldLayout,
            is SectionItemType.StoreCommon.TopNewReleases,
            is SectionItemType.StoreCommon.RecentlyCompleted,
            is SectionItemType.Condition.TodayUpdates,
            is SectionItemType.StoreCommon.LatestUpdate,
            is SectionItemType.StoreExplore.TrendingTodayAudience,
            is SectionItemType.StoreCommon.TrendingToday,
            is SectionItemType.StoreCommon.DailyUpdates,
            is SectionItemType.StoreCommon.HighlightedTitles,
            is SectionItemType.StoreExplore.HighlightedTitlesOldLayout -> {
                // These types share one store content factory with the Explore search type. The
                // apply block then gives each created view model the catalog's shared tab state
                // holder.
                EntryPoints
                    .get(HiltGlobal.application, HiltContentSectionEntryPoints::class.java)
                    .getStoreContentSectionViewModelFactory()
                    .create(
                        viewModelScope,
                        model,
                        location = "section_",
                        storeCatalogSearchType = StoreCatalogSearchType.Explore
                    ).apply {
                        tabSectionStateHolder = this@CatalogViewModel.tabSectionStateHolder
                    }
            }

            is SectionItemType.StoreExplore.StoreExploreMore -> {
                EntryPoints
                    .get(HiltGlobal.application, HiltCatalogEntryPoints::class.java)
                    .getStoreCatalogSectionViewModelFactory()
                    .create(viewModelScope)
            }

            is SectionItemType.StoreIEPage.IEBanner -> {
                // The banner gets the Explore search type but not the model.
                EntryPoints
                    .get(HiltGlobal.application, HiltCatalogEntryPoints::class.java)
                    .getOldStoreExploreBannerEmbedSectionViewModelFactory()
                    .create(
                        viewModelScope,
                        StoreCatalogSearchType.Explore
                    )
            }

            is SectionItemType.StorePromotion.PromoBookCover,
            is SectionItemType.StorePromotion.PromoLogoType,
            is SectionItemType.StorePromotion.PromoCoinDiscount,
            is SectionItemType.StorePromotion.IEPromotion -> {
                // Promotion sections use the same store content factory as above but pass no
                // location, and they get no shared tab state holder.
                EntryPoints
                    .get(HiltGlobal.application, HiltContentSectionEntryPoints::class.java)
                    .getStoreContentSectionViewModelFactory()
                    .create(
                        viewModelScope,
                        model,
                        storeCatalogSearchType = StoreCatalogSearchType.Explore
                    )
            }

            is SectionItemType.StorePromotion.PromoComingSoon -> {
                // Coming-soon promotions use the sneak-peek factory, with the model and the
                // Explore search type.
                EntryPoints
                    .get(
                        HiltGlobal.application,
                        HiltContentSectionEntryPoints::class.java
                    )
                    .getStoreSneakPeekSectionViewModelFactory()
                    .create(
                        viewModelScope,
                        model,
                        storeCatalogSearchType = StoreCatalogSearchType.Explore
                    )
            }

            is SectionItemType.Editorial.CollectionBasic,
            is SectionItemType.Editorial.CollectionBasic1 -> {
                // Basic collections are built the same way as skeleton sections: the plain content
                // section factory with the "section_" location.
                EntryPoints
                    .get(HiltGlobal.application, HiltContentSectionEntryPoints::class.java)
                    .getContentSectionViewModelFactory()
                    .create(
                        viewModelScope,
                        model,
                        location = "section_"
                    )
            }

            else -> null
        }
    }
}
