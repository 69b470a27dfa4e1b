/*
 * Builds the list of catalog path sections for an explore screen and exposes it as LiveData. Three
 * flows feed one combine: the stored recent visit, the stored fixed shortcut, and a one-shot flow
 * that builds the style, popular and genre sections. Each flow reads the viewing restriction
 * itself to drop entries it disallows. Navigation requests are forwarded as one-shot Events, and
 * recent visits are written back through the repository.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.explore_path

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.R.string as Localization
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.repository.catalog.CatalogRepository
import com.weldaren.inkr.reader.domain.use_case.viewing_restriction.GetViewingRestrictionDataUseCase
import com.weldaren.inkr.reader.presenter.main.catalog.store.StoreCatalogPresenterGenre
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ExplorePathViewModel @Inject constructor(
    private val getViewingRestrictionDataUseCase: GetViewingRestrictionDataUseCase,
    private val catalogRepository: CatalogRepository
) : ViewModel() {

    // Some recently visited paths are never shown, others only when the viewing restriction allows them
    private val recentlyVisitFlow = catalogRepository.getRecentVisitCatalog().map {
        // The restriction is read once per emitted item, and firstOrNull takes only its first
        // value. Because the checks use == true, a null restriction hides Horror and GL here.
        val viewingRestriction = getViewingRestrictionDataUseCase.execute().firstOrNull()

        when (it){
            is StoreCatalogSearchType.Audience.Horror ->  if(viewingRestriction?.isHorrorAllowed == true) it else null
            is StoreCatalogSearchType.Audience.GL -> if(viewingRestriction?.isGLAllowed == true) it else null
            is StoreCatalogSearchType.Audience.BL,
            is StoreCatalogSearchType.Popular.Mature,
            is StoreCatalogSearchType.Audience.Action,
            is StoreCatalogSearchType.Audience.Romance,
            is StoreCatalogSearchType.StyleOrigin.Manga -> null
            else -> it
        }
    }

    private val recentVisitFixedShortcutFlow = catalogRepository.getRecentlyVisitFixedShortcut().map {
        val viewingRestriction = getViewingRestrictionDataUseCase.execute().firstOrNull()
        // A BL shortcut survives only when isBLAllowed is true, so a null restriction also drops
        // it.
        when (it){
            is StoreCatalogSearchType.Audience.BL -> if(viewingRestriction?.isBLAllowed == true) it else null
            else -> it
        }
    }

    /**
     * This builds and emits its list exactly once, and combine reuses that last list whenever the
     * other two flows emit.
     */
    private val pathDataFlow = flow<ArrayList<PathSection>>{
        val viewingRestriction = getViewingRestrictionDataUseCase.execute().firstOrNull()
        val paths = arrayListOf<PathSection>()
        paths.add(
            PathSection(
                title = Localization.style_origins,
                paths = arrayListOf(
                    StoreCatalogSearchType.StyleOrigin.Manga,
                    StoreCatalogSearchType.StyleOrigin.Manhua,
                    StoreCatalogSearchType.StyleOrigin.Webtoon,
                    StoreCatalogSearchType.StyleOrigin.Comics,
                )
            )
        )
        paths.add(
            PathSection(
                title = Localization.common_popular,
                paths = arrayListOf(
                    StoreCatalogSearchType.Popular.Free,
                    StoreCatalogSearchType.Popular.Completed
                )
            )
        )
        paths.add(
            PathSection(
                title = Localization.common_genres,
                paths = arrayListOf<StoreCatalogSearchType>(
                    StoreCatalogSearchType.Audience.Action,
                    StoreCatalogSearchType.Audience.Romance,
                    StoreCatalogSearchType.Audience.Adventure,
                    StoreCatalogSearchType.Audience.Comedy,
                    StoreCatalogSearchType.Audience.Fantasy,
                    StoreCatalogSearchType.Audience.Horror,
                    StoreCatalogSearchType.Audience.Mature,
                    StoreCatalogSearchType.Audience.BL,
                    StoreCatalogSearchType.Audience.GL
                ).apply {
                    // These checks use == false, so with a null restriction Horror, BL and GL all
                    // stay in the genre list. The recent-visit flows treat null the other way and
                    // hide them.
                    if(viewingRestriction?.isHorrorAllowed == false) {
                        remove(StoreCatalogSearchType.Audience.Horror)
                    }
                    if(viewingRestriction?.isBLAllowed == false) {
                        remove(StoreCatalogSearchType.Audience.BL)
                    }
                    if(viewingRestriction?.isGLAllowed == false) {
                        remove(StoreCatalogSearchType.Audience.GL)
                    }
                }
            )
        )
        emit(paths)
    }

    /**
     * combine produces nothing until all three flows have emitted at least once.
     */
    val data = combine(recentlyVisitFlow, recentVisitFixedShortcutFlow, pathDataFlow){ recently, fixed, paths ->
        val recentVisit = arrayListOf<StoreCatalogSearchType>()
        // The fixed shortcut wins over the recent visit, so the section holds at most one item.
        // For example, fixed = Popular.Free and recently = StyleOrigin.Manhua yields only Free.
        if (fixed != null) recentVisit.add(fixed)
        else if (recently != null) recentVisit.add(recently)

        // When both sources are null after filtering, the path sections pass through with no
        // recently visited header.
        if(recentVisit.isNotEmpty()){
            // A new list is built so the recently visited section comes first, ahead of the style,
            // popular and genre sections.
            val resuls = arrayListOf<PathSection>(PathSection(
                title = Localization.recently_visited,
                paths = recentVisit
            ))
            resuls.addAll(paths)
            resuls
        } else paths
    }.asLiveData()

    /**
     * Event wraps each navigation pair so an observer can handle it once.
     */
    private val _doBrowseSubStore = MutableLiveData<Event<Pair<StoreCatalogPresenterGenre, String>>>()
    val doBrowseSubStore: LiveData<Event<Pair<StoreCatalogPresenterGenre, String>>> get() = _doBrowseSubStore

    fun handleBrowseSubStore(catalogSearchType: StoreCatalogPresenterGenre, location: String){
        // The value is set inside viewModelScope, which runs on the main dispatcher, as
        // LiveData.value requires.
        viewModelScope.launch {
            _doBrowseSubStore.value = Event(catalogSearchType to location)
        }
    }

    fun setRecentlyVisit(item: StoreCatalogSearchType){
        catalogRepository.setRecentVisitCatalog(item)
    }

    fun setRecentlyVisitFixedShortcut(item: StoreCatalogSearchType?){
        // A null item is passed straight to the repository, the same as any other value.
        catalogRepository.setRecentlyVisitFixedShortcut(item)
    }

    /**
     * One titled group of catalog search types. The title is a string resource id, not display
     * text.
     */
    data class PathSection(
        @StringRes val title: Int,
        val paths: ArrayList<StoreCatalogSearchType>
    )
}
