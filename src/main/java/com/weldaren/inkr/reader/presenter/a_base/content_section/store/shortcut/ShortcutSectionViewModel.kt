/*
 * Backs a store section that shows a recently visited catalog shortcut and a fixed shortcut,
 * filtered by the user's viewing restrictions. The section provider combines the two shortcut
 * flows from the catalog repository with the restriction flow. It turns each emission into an
 * ExtraInfo inside a successful DataResult, and may write to the repository to move the Manhua
 * shortcut. Browse requests reach the view as Event-wrapped genre and location pairs through
 * LiveData.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.shortcut

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.repository.catalog.CatalogRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.viewing_restriction.GetViewingRestrictionDataUseCase
import com.weldaren.inkr.reader.presenter.main.catalog.store.StoreCatalogPresenterGenre

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * parentScope is supplied at creation through the assisted Factory, and the three dependencies
 * come from injection.
 */
class ShortcutSectionViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    private val catalogRepository: CatalogRepository,
    private val appConfigRepository: AppConfigRepository,
    private val getViewingRestrictionDataUseCase: GetViewingRestrictionDataUseCase
) : BasicSectionEmbedViewModel<ExtraInfo, Unit>(parentScope) {

    /**
     * Read-only view of the browse requests that handleBrowseSubStore posts.
     */
    val doBrowseSubStore: LiveData<Event<Pair<StoreCatalogPresenterGenre, String>>>
        get() = _doBrowseSubStore
    private val _doBrowseSubStore = MutableLiveData<Event<Pair<StoreCatalogPresenterGenre, String>>>()

    @AssistedFactory
    interface Factory {
        fun create(parentScope: CoroutineScope): ShortcutSectionViewModel
    }

    override fun createSectionProvider(): SectionDataProvider<ExtraInfo, Unit> {
        // A null viewingRestriction counts as nothing allowed: GL and Horror recent visits become
        // null, and the branch below takes its not-BL-allowed path.
        return SectionDataProvider<ExtraInfo, Unit>(
            coroutineScope = parentScope,
            dataFlow = {
                combine(
                    catalogRepository.getRecentVisitCatalog(),
                    catalogRepository.getRecentlyVisitFixedShortcut(),
                    getViewingRestrictionDataUseCase.execute()
                ) { recentlyVisit, fixedVisit, viewingRestriction ->
                    val validRecentlyVisit = when (recentlyVisit) {
                        is StoreCatalogSearchType.Audience.GL -> if (viewingRestriction?.isGLAllowed == true) recentlyVisit else null
                        is StoreCatalogSearchType.Audience.Horror -> if (viewingRestriction?.isHorrorAllowed == true) recentlyVisit else null
                        is StoreCatalogSearchType.Popular.Mature,
                        is StoreCatalogSearchType.Audience.Action,
                        is StoreCatalogSearchType.Audience.Romance,
                        is StoreCatalogSearchType.Audience.BL,
                        is StoreCatalogSearchType.StyleOrigin.Manga,
                        is StoreCatalogSearchType.Popular.ReadWithInk -> null
                        else -> recentlyVisit
                    }
                    // Move the Manhua shortcut between recent visit and fixed shortcut depending on BL access
                    if (viewingRestriction?.isBLAllowed != true) {
                        // BL not allowed and recent is Manhua: recent is cleared, and Manhua
                        // becomes the fixed shortcut unless that slot holds BL. For example, fixed
                        // Action becomes Manhua, while fixed BL stays BL. validRecentlyVisit was
                        // computed before these writes, so this emission still reports Manhua as
                        // the recent visit.
                        if (recentlyVisit is StoreCatalogSearchType.StyleOrigin.Manhua) {
                            setRecentlyVisit(null)
                            if (fixedVisit !is StoreCatalogSearchType.Audience.BL) {
                                setRecentlyVisitFixedShortcut(StoreCatalogSearchType.StyleOrigin.Manhua)
                            }
                        }
                    } else {
                        // BL allowed and Manhua sits in the fixed slot: it moves back to recent
                        // and the fixed slot is cleared. This emission still carries the old
                        // fixedVisit.
                        if (fixedVisit is StoreCatalogSearchType.StyleOrigin.Manhua) {
                            setRecentlyVisit(StoreCatalogSearchType.StyleOrigin.Manhua)
                            setRecentlyVisitFixedShortcut(null)
                        }
                    }
                    // Status is SUCCESS with no error on every emission. The recent visit is the
                    // filtered one, while the fixed shortcut is passed through unfiltered.
                    DataResult(
                        DataResult.Status.SUCCESS,
                        ExtraInfo(validRecentlyVisit, fixedVisit, viewingRestriction),
                        null
                    )
                }
            },
            skeleton = Unit
        )
    }

    /**
     * Passes straight to the repository. The provider passes null here to remove the Manhua
     * shortcut.
     */
    fun setRecentlyVisit(item: StoreCatalogSearchType?) {
        catalogRepository.setRecentVisitCatalog(item)
    }

    /**
     * Passes straight to the repository. Null empties the fixed slot, as the provider does when
     * Manhua returns to recent.
     */
    fun setRecentlyVisitFixedShortcut(item: StoreCatalogSearchType?) {
        catalogRepository.setRecentlyVisitFixedShortcut(item)
    }

    fun handleBrowseSubStore(
        catalogSearchType: StoreCatalogPresenterGenre,
        location: String
    ) {
        // LiveData.setValue must run on the main thread, so this relies on parentScope dispatching
        // there.
        parentScope.launch {
            _doBrowseSubStore.setValue(Event(catalogSearchType to location))
        }
    }
}
