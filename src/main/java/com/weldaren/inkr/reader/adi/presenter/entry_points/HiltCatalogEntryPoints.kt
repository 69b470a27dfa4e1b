/*
 * Lets code that Hilt does not inject reach the catalog, store, search and CMS section view model
 * factories by looking them up in an activity's Hilt component. Because of
 * @InstallIn(ActivityComponent::class), Hilt makes that generated component implement this
 * interface, so a caller obtains it from a Hilt-enabled activity and then calls a getter. The
 * return type of each getter is the only input. Dagger resolves it to whatever binding for that
 * Factory type is visible in the activity component or its parent components, and a missing
 * binding fails the build rather than the call.
 */
package com.weldaren.inkr.reader.adi.presenter.entry_points

import com.weldaren.inkr.reader.presenter.a_base.content_section.store.ie.banners.StoreIEBannerEmbedSectionViewModelImpl
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.latest_updates.LatestUpdatesSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_home.StoreProminentHomeSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_ie.StoreProminentSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.shortcut.ShortcutSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.shortcut.StoreShortcutSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.detail.TrendingTodayDetailSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.local.keyword.LocalSearchKeywordSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.local.title.LocalSearchTitleSectionViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.search.catalog_search_result.CatalogSearchResultSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search.result_section_view.FilterTitlesSearchResultSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.main.catalog.search.server.on_comics.ServerSearchOnComicEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.main.catalog.search.server.suggest.ServerSearchSuggestEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.creator.CreatorSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.genre.GenreSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.keyword.KeywordSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.search.SearchSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.main.catalog.store.StoreCatalogSectionViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.OldStoreExploreBannerEmbedSectionViewModelImpl
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreBrowseSectionViewV2ViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreExploreBannerEmbedSectionViewModelImpl
import com.weldaren.inkr.reader.presenter.main.cms.cms_titles.CMSTitleSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.main.cms.search.cms_search_result.CMSSearchResultSectionEmbedViewModelImpl
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Getters are kept in name order. A new getter needs a Factory binding that ActivityComponent can
 * reach, because a binding installed only in a fragment or view component is not visible here.
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface HiltCatalogEntryPoints {
    /**
     * Whether repeated calls return the same factory or a new one depends on the scope of its
     * binding, not on this interface.
     */
    fun getCMSSearchResultSectionEmbedViewModelFactory(): CMSSearchResultSectionEmbedViewModelImpl.Factory

    fun getCMSTitleSectionEmbedViewModelFactory(): CMSTitleSectionEmbedViewModelImpl.Factory

    /**
     * Dagger looks up a binding by the exact return type, so changing this to another Factory type
     * needs a binding for that type.
     */
    fun getCatalogSearchResultSectionEmbedViewModelFactory(): CatalogSearchResultSectionEmbedViewModelImpl.Factory

    fun getCreatorSectionEmbedViewModelFactory(): CreatorSectionEmbedViewModelImpl.Factory

    fun getFilterTitlesSearchResultSectionEmbedViewModelFactory(): FilterTitlesSearchResultSectionEmbedViewModelImpl.Factory

    fun getGenreSectionEmbedViewModelFactory(): GenreSectionEmbedViewModelImpl.Factory

    fun getKeywordSectionEmbedViewModelFactory(): KeywordSectionEmbedViewModelImpl.Factory

    fun getLatestUpdatesSectionViewModelFactory(): LatestUpdatesSectionViewModel.Factory

    fun getLocalSearchKeywordSectionViewModelFactory(): LocalSearchKeywordSectionViewModel.Factory

    fun getLocalSearchTitleSectionViewModelFactory(): LocalSearchTitleSectionViewModel.Factory

    /**
     * Returns the factory for the Old banner section.
     * StoreExploreBannerEmbedSectionViewModelFactory below returns the other banner type, so
     * callers choose between them by which getter they call.
     */
    fun getOldStoreExploreBannerEmbedSectionViewModelFactory(): OldStoreExploreBannerEmbedSectionViewModelImpl.Factory

    fun getSearchSectionEmbedViewModelFactory(): SearchSectionEmbedViewModelImpl.Factory

    fun getServerSearchOnComicEmbedViewModelFactory(): ServerSearchOnComicEmbedViewModelImpl.Factory

    fun getServerSearchSuggestEmbedViewModelFactory(): ServerSearchSuggestEmbedViewModelImpl.Factory

    /**
     * ShortcutSectionViewModel.Factory and StoreShortcutSectionViewModel.Factory (below) are
     * separate types, and each is resolved from its own binding.
     */
    fun getShortcutSectionViewModelFactory(): ShortcutSectionViewModel.Factory

    fun getStoreBrowseSectionViewV2ViewModelFactory(): StoreBrowseSectionViewV2ViewModel.Factory

    fun getStoreCatalogSectionViewModelFactory(): StoreCatalogSectionViewModel.Factory

    fun getStoreExploreBannerEmbedSectionViewModelFactory(): StoreExploreBannerEmbedSectionViewModelImpl.Factory

    fun getStoreIEBannerEmbedSectionViewModelFactory(): StoreIEBannerEmbedSectionViewModelImpl.Factory

    /**
     * The getter name mentions Banner, but the type returned is
     * StoreProminentHomeSectionEmbedViewModelImpl.Factory. The next getter returns a different
     * type, StoreProminentSectionEmbedViewModel.Factory.
     */
    fun getStoreProminentBannerSectionEmbedViewModelFactory(): StoreProminentHomeSectionEmbedViewModelImpl.Factory

    fun getStoreProminentSectionEmbedViewModelFactory(): StoreProminentSectionEmbedViewModel.Factory

    fun getStoreShortcutSectionViewModelFactory(): StoreShortcutSectionViewModel.Factory

    fun getTrendingTodayDetailSectionViewModelFactory(): TrendingTodayDetailSectionViewModel.Factory
}
