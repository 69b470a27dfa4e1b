/*
 * Chooses which search-queries view model backs the recent-search screen for a store browse
 * category. The category is read once from the hosting activity's intent extras, and the
 * overridden viewModel property maps it through a when chain to one of many view models, each
 * declared with its own viewModels() delegate. Because those delegates and both lazy properties
 * resolve only on first access, only the view model of the matched branch is ever created. The
 * fragment must be attached to its activity before viewModel is first read, and a missing or
 * unmatched type ends in an exception.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.fragment.app.viewModels
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment

/**
 * Enables Hilt injection for this fragment, so the viewModels() delegates below are created within
 * Hilt's setup for it.
 */
@AndroidEntryPoint
class StoreBrowseResultQueriesFragment : Hilt_StoreBrowseResultQueriesFragment() {
    /**
     * Read lazily and cached, so the first access fixes the value for the fragment's lifetime. If
     * that access happens while activity is null, or the extra is absent or not a
     * StoreCatalogSearchType, the as? cast yields null and viewModel will later throw.
     */
    val type by lazy {
        activity?.intent?.extras?.getSerializable("store-browse-type") as? StoreCatalogSearchType
    }

    /**
     * Each delegate is scoped to this fragment and builds its view model only when its property is
     * first read, so declaring all of them costs nothing until the when chain below reads one.
     */
    private val viewModelAudienceAction: AudienceActionStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelAudienceAdventure: AudienceAdventureStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelAudienceFantasy: AudienceFantasyStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelAudienceRomance: AudienceRomanceStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelAudienceComedy: AudienceComedyStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelAudienceHorror: AudienceHorrorStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelAudienceBL: AudienceBLStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelAudienceGL: AudienceGLStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelAudienceMature: AudienceMatureStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelCompleted: CompletedStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelFree: FreeStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelMature: MatureStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelStyleOriginManga: StyleOriginMangaStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelStyleOriginManhua: StyleOriginManhuaStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelStyleOriginWebtoon: StyleOriginWebtoonStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelStyleOriginComics: StyleOriginComicsStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelStyleOriginOther: StyleOriginOtherStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelLatestUpdatesManga: LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelLatestUpdatesManhua: LatestUpdatesManhuaStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelLatestUpdatesWebtoon: LatestUpdatesWebtoonStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelLatestUpdatesComics: LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelTitleListing: TitleListingStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelIePage: IePageStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelExplore: ExploreStoreBrowseResultQueriesFragmentViewModel by viewModels()
    private val viewModelReadWithInk: ReadWithInkStoreBrowseResultQueriesFragmentViewModel by viewModels()

    /**
     * Resolved once on first access, and later reads return the same instance for the rest of the
     * fragment's life.
     */
    override val viewModel: SearchQueriesViewModel by lazy {
        // Branches are tested top to bottom with is checks, so the first matching one wins, and a
        // null type fails every check and reaches the else branch, which throws.
        when {
            // Most categories accept both the plain type and its Theme counterpart, so both routes
            // resolve to the same view model property.
            type is StoreCatalogSearchType.Audience.Action
                    || type is StoreCatalogSearchType.Theme.Audience.OfAction -> viewModelAudienceAction
            type is StoreCatalogSearchType.Audience.Adventure
                    || type is StoreCatalogSearchType.Theme.Audience.OfAdventure -> viewModelAudienceAdventure
            type is StoreCatalogSearchType.Audience.Fantasy
                    || type is StoreCatalogSearchType.Theme.Audience.OfFantasy -> viewModelAudienceFantasy
            type is StoreCatalogSearchType.Audience.Romance
                    || type is StoreCatalogSearchType.Theme.Audience.OfRomance -> viewModelAudienceRomance
            type is StoreCatalogSearchType.Audience.Comedy
                    || type is StoreCatalogSearchType.Theme.Audience.OfComedy -> viewModelAudienceComedy
            type is StoreCatalogSearchType.Audience.Horror
                    || type is StoreCatalogSearchType.Theme.Audience.OfHorror -> viewModelAudienceHorror
            type is StoreCatalogSearchType.Audience.BL
                    || type is StoreCatalogSearchType.Theme.Audience.OfBL -> viewModelAudienceBL
            type is StoreCatalogSearchType.Audience.GL
                    || type is StoreCatalogSearchType.Theme.Audience.OfGL -> viewModelAudienceGL
            type is StoreCatalogSearchType.Audience.Mature
                    || type is StoreCatalogSearchType.Theme.Audience.OfMature -> viewModelAudienceMature
            type is StoreCatalogSearchType.Popular.Completed
                    || type is StoreCatalogSearchType.Theme.Popular.OfCompleted -> viewModelCompleted
            type is StoreCatalogSearchType.Popular.Free
                    || type is StoreCatalogSearchType.Theme.Popular.OfFree -> viewModelFree
            // Popular.Mature has no Theme counterpart and is separate from Audience.Mature; for
            // example, Theme.Audience.OfMature resolves to viewModelAudienceMature, not
            // viewModelMature.
            type is StoreCatalogSearchType.Popular.Mature -> viewModelMature
            type is StoreCatalogSearchType.StyleOrigin.Manga
                    || type is StoreCatalogSearchType.Theme.StyleOrigin.OfManga -> viewModelStyleOriginManga
            type is StoreCatalogSearchType.StyleOrigin.Manhua
                    || type is StoreCatalogSearchType.Theme.StyleOrigin.OfManhua -> viewModelStyleOriginManhua
            // The Webtoon style origin is paired with the Theme variant OfManhwa, so a
            // Theme.StyleOrigin.OfManhwa type resolves to viewModelStyleOriginWebtoon.
            type is StoreCatalogSearchType.StyleOrigin.Webtoon
                    || type is StoreCatalogSearchType.Theme.StyleOrigin.OfManhwa -> viewModelStyleOriginWebtoon
            type is StoreCatalogSearchType.StyleOrigin.Comics
                    || type is StoreCatalogSearchType.Theme.StyleOrigin.OfComics -> viewModelStyleOriginComics
            type is StoreCatalogSearchType.StyleOrigin.Other -> viewModelStyleOriginOther
            // The LatestUpdates, TitleListing, IePage and Explore types match only their own
            // classes, with no Theme variant.
            type is StoreCatalogSearchType.LatestUpdates.Manga -> viewModelLatestUpdatesManga
            type is StoreCatalogSearchType.LatestUpdates.Manhua -> viewModelLatestUpdatesManhua
            type is StoreCatalogSearchType.LatestUpdates.Webtoon -> viewModelLatestUpdatesWebtoon
            type is StoreCatalogSearchType.LatestUpdates.Comics -> viewModelLatestUpdatesComics
            type is StoreCatalogSearchType.TitleListing -> viewModelTitleListing
            type is StoreCatalogSearchType.IePage -> viewModelIePage
            type is StoreCatalogSearchType.Explore -> viewModelExplore
            type is StoreCatalogSearchType.Popular.ReadWithInk
                    || type is StoreCatalogSearchType.Theme.Popular.OfReadWithInk -> viewModelReadWithInk
            else -> throw Exception("ViewModel is required")
        }
    }
}
