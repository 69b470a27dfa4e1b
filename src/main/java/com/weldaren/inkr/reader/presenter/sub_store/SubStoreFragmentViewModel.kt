/*
 * Builds the item list for a store sub-page and creates a child view model for each section in it.
 * The provider's data flow first refreshes remote config, then rebuilds the feed from the use case
 * each time the review-mode flag changes, and turns it into presenter section items.
 * createSectionViewModel maps each item's type to a factory reached through a Hilt entry point on
 * the application, giving each factory viewModelScope as its parent scope. Both paths share the
 * catalog search type read from saved state, which falls back to the manga style origin where a
 * non-null value is needed.
 */
package com.weldaren.inkr.reader.presenter.sub_store

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltCatalogEntryPoints
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltContentSectionEntryPoints
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltSubStoreEntryPoints
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.sub_store.BuildSubStoreFeedUseCase
import com.weldaren.inkr.reader.presenter.utils.PresenterSectionItem
import com.weldaren.inkr.reader.presenter.utils.toPresenterSections
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.hilt.EntryPoints
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class SubStoreFragmentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val buildSubStoreFeedUseCase: BuildSubStoreFeedUseCase,
    private val appConfigRepository: AppConfigRepository,
) : MasterListViewModel<PresenterSectionItem>() {

    /**
     * The safe cast yields null instead of throwing when the key is absent or holds another type.
     * The value is read once, at construction. Some factories below get it as it is, null
     * included, while others get the manga fallback.
     */
    val storeCatalogSearchType =
        savedStateHandle.get<Any>("store_catalog_search_type") as? StoreCatalogSearchType

    /**
     * The empty skeleton list is the provider's starting state until the data flow emits its first
     * feed.
     */
    override fun createProvider() = MasterListSectionProvider<List<PresenterSectionItem>, List<PresenterSectionItem>>(
        coroutineScope = viewModelScope,
        skeleton = emptyList(),
        dataFlow = {
            flow {
                // The fetch is called before the review-mode config is collected, so nothing is
                // emitted until it returns. If it throws, the flow fails without emitting.
                appConfigRepository.fetchRemoteConfig()
                // A null config or a null or false enable flag both count as disabled.
                // distinctUntilChanged stops a repeated flag from rebuilding the feed. For
                // example, configs null, disabled, enabled, enabled map to false, false, true,
                // true and give two feed builds, one for false and one for true.
                emitAll(
                    appConfigRepository
                        .getAppReviewModeConfig()
                        .map { it?.enable == true }
                        .distinctUntilChanged()
                        .map { isReviewModeEnabled ->
                            val styleOrigin =
                                storeCatalogSearchType ?: StoreCatalogSearchType.StyleOrigin.Manga
                            // Because of flowOn, the fetch, the config collection and this feed
                            // build all run on Dispatchers.IO, not on the collector's dispatcher.
                            buildSubStoreFeedUseCase
                                .execute(
                                    styleOrigin,
                                    isReviewModeEnabled,
                                )
                                .toPresenterSections()
                        }
                )
            }.flowOn(Dispatchers.IO)
        },
    )


    /**
     * Chooses a factory by model.type and returns null for any type not listed, so such items get
     * no section view model.
     */
    override fun createSectionViewModel(model: PresenterSectionItem): SectionEmbedViewModel<*, *>? {
        return when (model.type) {
            is SectionItemType.Skeleton -> {
                // Skeleton items use the generic content section factory with the "section_"
                // prefix, the same call made for the basic editorial collections further down.
                EntryPoints.get(HiltGlobal.application, HiltContentSectionEntryPoints::class.java)
                    .getContentSectionViewModelFactory()
                    .create(viewModelScope, model, "section_")
            }
            is SectionItemType.StoreCommon.PopularTheme -> {
                // Takes the search type carried by the item's own type, not the one from saved
                // state.
                EntryPoints.get(HiltGlobal.application, HiltSubStoreEntryPoints::class.java)
                    .getPopularThemeSectionViewModel()
                    .create(
                        viewModelScope,
                        model.type.storeCatalogSearchType
                    )
            }

            is SectionItemType.StoreCommon.OngoingEvents -> {
                // The banner factory gets the item type's search type here. The IE banner branch
                // uses the same factory with a fixed Explore value.
                EntryPoints.get(HiltGlobal.application, HiltCatalogEntryPoints::class.java)
                    .getStoreExploreBannerEmbedSectionViewModelFactory()
                    .create(viewModelScope, model.type.storeCatalogSearchType)
            }

            is SectionItemType.StoreExplore.PageShortcutsOldLayout -> {
                // The old-layout shortcuts and the new shortcuts use different factories, and each
                // gets only the scope.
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
                EntryPoints.get(HiltGlobal.application, HiltCatalogEntryPoints::class.java)
                    .getLatestUpdatesSectionViewModelFactory()
                    .create(viewModelScope)
            }

            is SectionItemType.Editorial.CollectionLogoType,
            is SectionItemType.StoreExplore.NewAndNoteworthy,
            is SectionItemType.StoreExplore.HotUpdatesStyleOrigin,
            is SectionItemType.StoreCommon.TopNewReleases,
            is SectionItemType.StoreCommon.LatestUpdate,
            is SectionItemType.StoreCommon.TrendingToday,
            is SectionItemType.StoreCommon.BookCoverNewNoteworthy,
            is SectionItemType.StoreCommon.LogotypeNewNoteworthy,
            is SectionItemType.Condition.TodayUpdates,
            is SectionItemType.StoreExplore.TrendingTodayAudience,
            is SectionItemType.StoreCommon.HighlightedTitles,
            is SectionItemType.StoreCommon.TopCompleted,
            is SectionItemType.StoreCommon.RecentlyCompleted,
            is SectionItemType.StoreCommon.TopFreeToRead,
            is SectionItemType.StoreCommon.DailyUpdates
            -> {
                // All of these content types share one factory. It gets the "section_" prefix and
                // the saved-state search type, which may be null.
                EntryPoints.get(HiltGlobal.application, HiltContentSectionEntryPoints::class.java)
                    .getStoreContentSectionViewModelFactory()
                    .create(
                        viewModelScope,
                        model,
                        "section_",
                        storeCatalogSearchType
                    )
            }

            is SectionItemType.StoreExplore.StoreExploreMore -> {
                // The explore-more catalog section needs only the scope, so it does not depend on
                // the page's search type.
                EntryPoints
                    .get(HiltGlobal.application, HiltCatalogEntryPoints::class.java)
                    .getStoreCatalogSectionViewModelFactory()
                    .create(viewModelScope)
            }

            is SectionItemType.StoreIEPage.IEBanner -> {
                // The search type is always Explore here, whatever the page was opened with.
                EntryPoints
                    .get(HiltGlobal.application, HiltCatalogEntryPoints::class.java)
                    .getStoreExploreBannerEmbedSectionViewModelFactory()
                    .create(viewModelScope, StoreCatalogSearchType.Explore)
            }

            is SectionItemType.StorePromotion.PromoLogoType,
            is SectionItemType.StorePromotion.PromoBookCover,
            is SectionItemType.StorePromotion.PromoCoinDiscount,
            is SectionItemType.StorePromotion.IEPromotion -> {
                // The prefix argument is skipped by using a named argument, so the factory's
                // default value for that parameter applies to promotion sections.
                EntryPoints
                    .get(HiltGlobal.application, HiltContentSectionEntryPoints::class.java)
                    .getStoreContentSectionViewModelFactory()
                    .create(
                        viewModelScope,
                        model,
                        storeCatalogSearchType = storeCatalogSearchType
                    )
            }
            is SectionItemType.StorePromotion.PromoComingSoon -> {
                // This factory needs a non-null search type, so it uses the same manga fallback as
                // the data flow.
                EntryPoints
                    .get(HiltGlobal.application, HiltContentSectionEntryPoints::class.java)
                    .getStoreSneakPeekSectionViewModelFactory()
                    .create(
                        parentScope = viewModelScope,
                        item = model,
                        storeCatalogSearchType = storeCatalogSearchType ?: StoreCatalogSearchType.StyleOrigin.Manga,
                    )
            }

            is SectionItemType.Editorial.CollectionBasic,
            is SectionItemType.Editorial.CollectionBasic1
            -> {
                // The basic editorial collections are built exactly like skeleton items, with no
                // search type.
                EntryPoints
                    .get(HiltGlobal.application, HiltContentSectionEntryPoints::class.java)
                    .getContentSectionViewModelFactory()
                    .create(viewModelScope, model, "section_")
            }

            else -> null
        }
    }
}
