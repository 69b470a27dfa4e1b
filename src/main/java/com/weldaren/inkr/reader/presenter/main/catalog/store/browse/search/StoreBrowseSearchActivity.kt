/*
 * Runs a store-catalog search screen whose behaviour depends on the StoreCatalogSearchType passed
 * in the launch intent. The type is read lazily from the intent and picks exactly one of many
 * category-specific view models, which becomes the SearchViewModel the base class works with.
 * Every text change restarts a two-second timer held in the shared scope field, and only a search
 * string that survives that delay is sent as a tracking event. Callers should launch it through
 * startSearch so the extras are written under the keys this class reads back.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.SearchEventInput
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The three generic arguments give the queries fragment type and the result fragment type, the
 * latter used twice. The Class fields at the bottom of the class must name matching classes.
 */
@AndroidEntryPoint
class StoreBrowseSearchActivity :
    Hilt_StoreBrowseSearchActivity<StoreBrowseResultQueriesFragment, StoreBrowseSearchResultFragment, StoreBrowseSearchResultFragment>() {

    /**
     * Reads the extra only on first access, when the intent is available, then caches it. The safe
     * cast turns a missing extra, or a value of another type, into null instead of throwing.
     */
    private val typeLazy = lazy {
        intent.getSerializableExtra("store-browse-type") as? StoreCatalogSearchType
    }

    /**
     * These delegates create nothing until their value is read, so only the view model chosen in
     * viewModel is ever built for a given screen. Each one that is built is scoped to this
     * activity and survives configuration changes.
     */
    private val viewModelAudienceActionLazy = viewModels<AudienceActionStoreBrowseSearchActivityViewModel>()
    private val viewModelAudienceAdventureLazy = viewModels<AudienceAdventureStoreBrowseSearchActivityViewModel>()
    private val viewModelAudienceFantasyLazy = viewModels<AudienceFantasyStoreBrowseSearchActivityViewModel>()
    private val viewModelAudienceRomanceLazy = viewModels<AudienceRomanceStoreBrowseSearchActivityViewModel>()
    private val viewModelAudienceComedyLazy = viewModels<AudienceComedyStoreBrowseSearchActivityViewModel>()
    private val viewModelAudienceHorrorLazy = viewModels<AudienceHorrorStoreBrowseSearchActivityViewModel>()
    private val viewModelAudienceBLLazy = viewModels<AudienceBLStoreBrowseSearchActivityViewModel>()
    private val viewModelAudienceGLLazy = viewModels<AudienceGLStoreBrowseSearchActivityViewModel>()
    private val viewModelAudienceMatureLazy = viewModels<AudienceMatureStoreBrowseSearchActivityViewModel>()
    private val viewModelCompletedLazy = viewModels<CompletedStoreBrowseSearchActivityViewModel>()
    private val viewModelFreeLazy = viewModels<FreeStoreBrowseSearchActivityViewModel>()
    private val viewModelMatureLazy = viewModels<MatureStoreBrowseSearchActivityViewModel>()
    private val viewModelStyleOriginMangaLazy = viewModels<StyleOriginMangaStoreBrowseSearchActivityViewModel>()
    private val viewModelStyleOriginManhuaLazy = viewModels<StyleOriginManhuaStoreBrowseSearchActivityViewModel>()
    private val viewModelStyleOriginWebtoonLazy = viewModels<StyleOriginWebtoonStoreBrowseSearchActivityViewModel>()
    private val viewModelStyleOriginComicsLazy = viewModels<StyleOriginComicsStoreBrowseSearchActivityViewModel>()
    private val viewModelStyleOriginOtherLazy = viewModels<StyleOriginOtherStoreBrowseSearchActivityViewModel>()
    private val viewModelLatestUpdatesMangaLazy = viewModels<LatestUpdatesMangaStoreBrowseSearchActivityViewModel>()
    private val viewModelLatestUpdatesManhuaLazy = viewModels<LatestUpdatesManhuaStoreBrowseSearchActivityViewModel>()
    private val viewModelLatestUpdatesWebtoonLazy = viewModels<LatestUpdatesWebtoonStoreBrowseSearchActivityViewModel>()
    private val viewModelLatestUpdatesComicsLazy = viewModels<LatestUpdatesComicsStoreBrowseSearchActivityViewModel>()
    private val viewModelTitleListingLazy = viewModels<TitleListingStoreBrowseSearchActivityViewModel>()
    private val viewModelIePageLazy = viewModels<IePageStoreBrowseSearchActivityViewModel>()
    private val viewModelExploreLazy = viewModels<ExploreStoreBrowseSearchActivityViewModel>()
    private val viewModelReadWithInkLazy = viewModels<ReadWithInkStoreBrowseSearchActivityViewModel>()

    /**
     * Null when the extra is missing; in that case the first read of viewModel throws.
     */
    val type: StoreCatalogSearchType? get() = typeLazy.value
    /**
     * Each getter just unwraps its delegate, and reading it is what creates that view model.
     */
    private val viewModelAudienceAction: AudienceActionStoreBrowseSearchActivityViewModel get() = viewModelAudienceActionLazy.value
    private val viewModelAudienceAdventure: AudienceAdventureStoreBrowseSearchActivityViewModel get() = viewModelAudienceAdventureLazy.value
    private val viewModelAudienceFantasy: AudienceFantasyStoreBrowseSearchActivityViewModel get() = viewModelAudienceFantasyLazy.value
    private val viewModelAudienceRomance: AudienceRomanceStoreBrowseSearchActivityViewModel get() = viewModelAudienceRomanceLazy.value
    private val viewModelAudienceComedy: AudienceComedyStoreBrowseSearchActivityViewModel get() = viewModelAudienceComedyLazy.value
    private val viewModelAudienceHorror: AudienceHorrorStoreBrowseSearchActivityViewModel get() = viewModelAudienceHorrorLazy.value
    private val viewModelAudienceBL: AudienceBLStoreBrowseSearchActivityViewModel get() = viewModelAudienceBLLazy.value
    private val viewModelAudienceGL: AudienceGLStoreBrowseSearchActivityViewModel get() = viewModelAudienceGLLazy.value
    private val viewModelAudienceMature: AudienceMatureStoreBrowseSearchActivityViewModel get() = viewModelAudienceMatureLazy.value
    private val viewModelCompleted: CompletedStoreBrowseSearchActivityViewModel get() = viewModelCompletedLazy.value
    private val viewModelFree: FreeStoreBrowseSearchActivityViewModel get() = viewModelFreeLazy.value
    private val viewModelMature: MatureStoreBrowseSearchActivityViewModel get() = viewModelMatureLazy.value
    private val viewModelStyleOriginManga: StyleOriginMangaStoreBrowseSearchActivityViewModel get() = viewModelStyleOriginMangaLazy.value
    private val viewModelStyleOriginManhua: StyleOriginManhuaStoreBrowseSearchActivityViewModel get() = viewModelStyleOriginManhuaLazy.value
    private val viewModelStyleOriginWebtoon: StyleOriginWebtoonStoreBrowseSearchActivityViewModel get() = viewModelStyleOriginWebtoonLazy.value
    private val viewModelStyleOriginComics: StyleOriginComicsStoreBrowseSearchActivityViewModel get() = viewModelStyleOriginComicsLazy.value
    private val viewModelStyleOriginOther: StyleOriginOtherStoreBrowseSearchActivityViewModel get() = viewModelStyleOriginOtherLazy.value
    private val viewModelLatestUpdatesManga: LatestUpdatesMangaStoreBrowseSearchActivityViewModel get() = viewModelLatestUpdatesMangaLazy.value
    private val viewModelLatestUpdatesManhua: LatestUpdatesManhuaStoreBrowseSearchActivityViewModel get() = viewModelLatestUpdatesManhuaLazy.value
    private val viewModelLatestUpdatesWebtoon: LatestUpdatesWebtoonStoreBrowseSearchActivityViewModel get() = viewModelLatestUpdatesWebtoonLazy.value
    private val viewModelLatestUpdatesComics: LatestUpdatesComicsStoreBrowseSearchActivityViewModel get() = viewModelLatestUpdatesComicsLazy.value
    private val viewModelTitleListing: TitleListingStoreBrowseSearchActivityViewModel get() = viewModelTitleListingLazy.value
    private val viewModelIePage: IePageStoreBrowseSearchActivityViewModel get() = viewModelIePageLazy.value
    private val viewModelExplore: ExploreStoreBrowseSearchActivityViewModel get() = viewModelExploreLazy.value
    private val viewModelReadWithInk: ReadWithInkStoreBrowseSearchActivityViewModel get() = viewModelReadWithInkLazy.value

    /**
     * Debounces tracking. Each call cancels any still-running job and starts a fresh one, so only
     * the last edit within two seconds is reported. For example, typing "a" at 0 s and "ab" at 1 s
     * cancels the first job during its delay, and "ab" is sent at about 3 s. Exceptions from
     * launching are printed rather than crashing the text callback.
     */
    override val afterTextChange: () -> Unit = fun() {
        kotlin.runCatching {
            if (scope?.isActive == true) {
                scope?.cancel()
            }
            // Tying the job to lifecycleScope ends it with the activity's lifecycle, and the IO
            // dispatcher keeps the tracking call off the main thread.
            scope = lifecycleScope.launch(Dispatchers.IO) {
                runAfterTextChangeSearch()
            }
        }.getOrElse {
            it.printStackTrace()
        }
    }

    /**
     * Reports the search once the text has stayed unchanged for two seconds; empty text sends
     * nothing.
     */
    private suspend fun runAfterTextChangeSearch() {
        // The emptiness check runs before the delay, so clearing the field starts no timer. The
        // string sent afterwards is read again after the delay, so it is whatever searchString
        // holds at that moment.
        if (searchString.isNotEmpty()) {
            delay(2000)
            FirebaseTrackingHelper.sendTrackingEvent(SearchEventInput.SearchTitle(searchString))
        }
    }

    /**
     * Holds the pending debounce job, shared by afterTextChange and finish. Null means no job has
     * been launched or the reference was dropped.
     */
    var scope: Job? = null

    /**
     * Only drops the reference to the pending job before finishing. Cancelling the job is left to
     * lifecycleScope.
     */
    override fun finish() {
        scope = null
        super.finish()
    }

    /**
     * Resolved once, on first access, and then cached. The first matching branch wins. A plain
     * category and its Theme counterpart share one view model, so Audience.Action and
     * Theme.Audience.OfAction both get viewModelAudienceAction, and Theme.StyleOrigin.OfManhwa
     * shares viewModelStyleOriginWebtoon. Popular.Mature, StyleOrigin.Other, each LatestUpdates
     * entry, TitleListing, IePage and Explore have no Theme counterpart here. A null type, or any
     * subtype not listed, throws, so callers must pass one of the listed types.
     */
    override val viewModel: SearchViewModel by lazy {
        when (type) {
            is StoreCatalogSearchType.Audience.Action,
            is StoreCatalogSearchType.Theme.Audience.OfAction,
            -> viewModelAudienceAction
            is StoreCatalogSearchType.Audience.Adventure,
            is StoreCatalogSearchType.Theme.Audience.OfAdventure,
            -> viewModelAudienceAdventure
            is StoreCatalogSearchType.Audience.Fantasy,
            is StoreCatalogSearchType.Theme.Audience.OfFantasy,
            -> viewModelAudienceFantasy
            is StoreCatalogSearchType.Audience.Romance,
            is StoreCatalogSearchType.Theme.Audience.OfRomance,
            -> viewModelAudienceRomance
            is StoreCatalogSearchType.Audience.Comedy,
            is StoreCatalogSearchType.Theme.Audience.OfComedy,
            -> viewModelAudienceComedy
            is StoreCatalogSearchType.Audience.Horror,
            is StoreCatalogSearchType.Theme.Audience.OfHorror,
            -> viewModelAudienceHorror
            is StoreCatalogSearchType.Audience.BL,
            is StoreCatalogSearchType.Theme.Audience.OfBL,
            -> viewModelAudienceBL
            is StoreCatalogSearchType.Audience.GL,
            is StoreCatalogSearchType.Theme.Audience.OfGL,
            -> viewModelAudienceGL
            is StoreCatalogSearchType.Audience.Mature,
            is StoreCatalogSearchType.Theme.Audience.OfMature,
            -> viewModelAudienceMature
            is StoreCatalogSearchType.Popular.Completed,
            is StoreCatalogSearchType.Theme.Popular.OfCompleted,
            -> viewModelCompleted
            is StoreCatalogSearchType.Popular.Free,
            is StoreCatalogSearchType.Theme.Popular.OfFree,
            -> viewModelFree
            is StoreCatalogSearchType.Popular.Mature,
            -> viewModelMature
            is StoreCatalogSearchType.StyleOrigin.Manga,
            is StoreCatalogSearchType.Theme.StyleOrigin.OfManga,
            -> viewModelStyleOriginManga
            is StoreCatalogSearchType.StyleOrigin.Manhua,
            is StoreCatalogSearchType.Theme.StyleOrigin.OfManhua,
            -> viewModelStyleOriginManhua
            is StoreCatalogSearchType.StyleOrigin.Webtoon,
            is StoreCatalogSearchType.Theme.StyleOrigin.OfManhwa,
            -> viewModelStyleOriginWebtoon
            is StoreCatalogSearchType.StyleOrigin.Comics,
            is StoreCatalogSearchType.Theme.StyleOrigin.OfComics,
            -> viewModelStyleOriginComics
            is StoreCatalogSearchType.StyleOrigin.Other,
            -> viewModelStyleOriginOther
            is StoreCatalogSearchType.LatestUpdates.Manga,
            -> viewModelLatestUpdatesManga
            is StoreCatalogSearchType.LatestUpdates.Manhua,
            -> viewModelLatestUpdatesManhua
            is StoreCatalogSearchType.LatestUpdates.Webtoon,
            -> viewModelLatestUpdatesWebtoon
            is StoreCatalogSearchType.LatestUpdates.Comics,
            -> viewModelLatestUpdatesComics
            is StoreCatalogSearchType.TitleListing,
            -> viewModelTitleListing
            is StoreCatalogSearchType.IePage,
            -> viewModelIePage
            is StoreCatalogSearchType.Explore,
            -> viewModelExplore
            is StoreCatalogSearchType.Popular.ReadWithInk,
            is StoreCatalogSearchType.Theme.Popular.OfReadWithInk,
            -> viewModelReadWithInk
            else -> throw Exception("ViewModel is required")
        }
    }

    companion object {
        /**
         * Public, so the intent is written and read under the same key.
         */
        const val CURRENT_SCREEN_TITLE_IDS = "CURRENT_SCREEN_TITLE_IDS"

        /**
         * Builds the launch intent and starts the screen. The type is stored as a Serializable
         * extra; a null type passes the cast but makes viewModel throw later. Title ids are added
         * only when the array is non-null and non-empty, so both a null array and an empty one
         * leave the extra absent. OPEN_FROM_RESULT is always written, defaulting to false.
         */
        fun startSearch(
            activity: Activity,
            type: StoreCatalogSearchType?,
            currentScreenTitleIds: Array<String>? = null,
            isFromResult: Boolean = false
        ) {
            activity.startActivity(
                Intent(activity, StoreBrowseSearchActivity::class.java).apply {
                    putExtra("store-browse-type", type as Serializable?)
                    putExtra("OPEN_FROM_RESULT", isFromResult)
                    if (currentScreenTitleIds?.isNotEmpty() == true) {
                        putExtra(CURRENT_SCREEN_TITLE_IDS, currentScreenTitleIds)
                    }
                }
            )
            // Must follow startActivity to take effect. Passing no_animation for both the enter
            // and exit transitions makes the screen appear without a visible transition.
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }
    }

    /**
     * The base class receives this Class object for the queries fragment. It has to agree with the
     * first generic argument in the class header.
     */
    override val titleQueriesFragmentClass: Class<StoreBrowseResultQueriesFragment> =
        StoreBrowseResultQueriesFragment::class.java

    /**
     * The result fragment class. It matches both of the remaining generic arguments.
     */
    override val searchResultFragmentClass: Class<StoreBrowseSearchResultFragment> =
        StoreBrowseSearchResultFragment::class.java
}
