/*
 * Supplies a store section with the list of catalog genres to show, and relays genre taps to
 * observers. When the SectionDataProvider runs the data flow, it reads the review-mode config and
 * viewing restrictions once, builds the full genre list, removes the types that are not allowed,
 * and emits the display models as a single success result. handleBrowseSubStore posts the chosen
 * genre and location as an event on doBrowseSubStore.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.Audience
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.Popular
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.StyleOrigin
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.viewing_restriction.GetViewingRestrictionDataUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class StoreCatalogSectionViewModel @AssistedInject constructor(
    @Assisted
    parentScope: CoroutineScope,
    private val getViewingRestrictionDataUseCase: GetViewingRestrictionDataUseCase,
    private val appConfigRepository: AppConfigRepository,
) : BasicSectionEmbedViewModel<List<StoreCatalogPresenterGenre>, Unit>(
    parentScope,
) {

    @AssistedFactory
    interface Factory {

        /**
         * The caller supplies parentScope at creation, and Dagger injects the use case and
         * repository.
         */
        fun create(
            parentScope: CoroutineScope
        ): StoreCatalogSectionViewModel
    }

    /**
     * Kept private and mutable here, while observers get the read-only doBrowseSubStore view.
     */
    private val _doBrowseSubStore: MutableLiveData<Event<Pair<StoreCatalogPresenterGenre, String>>> =
        MutableLiveData()
    val doBrowseSubStore: LiveData<Event<Pair<StoreCatalogPresenterGenre, String>>>
        get() = _doBrowseSubStore

    override fun createSectionProvider(): SectionDataProvider<List<StoreCatalogPresenterGenre>, Unit> {
        return SectionDataProvider(parentScope, dataFlow = {
            flow {
                // Only the first emission is read, so later config changes do not update this
                // list; a missing config or an empty flow counts as not in review mode.
                val isInReviewMode = appConfigRepository.getAppReviewModeConfig()
                    .firstOrNull()?.enable == true

                // This may be null when the use case emits nothing.
                val viewingRestriction = getViewingRestrictionDataUseCase.execute().firstOrNull()

                val allType: MutableList<StoreCatalogSearchType> = mutableListOf(
                    // By Location
                    StyleOrigin.Manga,
                    StyleOrigin.Manhua,
                    StyleOrigin.Webtoon,
                    StyleOrigin.Comics,
                    // By Audience
                    Audience.Action,
                    Audience.Romance,
                    Audience.Adventure,
                    Audience.Comedy,
                    Audience.Fantasy,
                    Audience.Horror,
                    Audience.Mature,
                    Audience.BL,
                    Audience.GL,
                    // By Popularity
                    Popular.Completed,
                    // By Price
                    Popular.Free
                )

                // A type is removed only on an explicit false, so a null restriction keeps all 15
                // types; if only BL is disallowed, 14 remain.
                if (viewingRestriction?.isBLAllowed == false) allType.remove(Audience.BL)
                if (viewingRestriction?.isGLAllowed == false) allType.remove(Audience.GL)
                if (viewingRestriction?.isHorrorAllowed == false) allType.remove(Audience.Horror)

                // Mature content is hidden while the app is in review mode
                if (isInReviewMode) allType.remove(Audience.Mature)

                // Types whose toDisplay returns null are dropped, and the listed order is kept.
                emit(DataResult.success(allType.mapNotNull { it.toDisplay() }))
            }
        })
    }

    fun handleBrowseSubStore(
        catalogSearchType: StoreCatalogPresenterGenre,
        location: String
    ) {
        parentScope.launch {
            // The value is set inside a coroutine launched on parentScope, so it runs on that
            // scope's dispatcher.
            _doBrowseSubStore.value = Event(catalogSearchType to location)
        }
    }
}
