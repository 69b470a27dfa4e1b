/*
 * Builds the events screen's section list. The provider emits one successful result holding the
 * single Events section. Each section is turned into a banner section view model, which is
 * obtained from a Hilt entry point. The search type is read from the SavedStateHandle once, at
 * construction, and Explore is used when it is absent. Instances come from the assisted factory so
 * the handle can be supplied at runtime.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltCatalogEntryPoints
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.presenter.utils.getStoreCatalogSearchType
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.flow

class OnGoingEventViewModel @AssistedInject constructor(@Assisted savedStateHandle: SavedStateHandle) :
    MasterListViewModel<OnGoingEventSectionData>() {

    /**
     * This is read only once, so later changes to the handle are not seen.
     */
    private val storeCatalogSearchCategory = savedStateHandle.getStoreCatalogSearchType()

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): OnGoingEventViewModel
    }

    override fun createProvider(): MasterListSectionProvider<List<OnGoingEventSectionData>, List<OnGoingEventSectionData>> {

        // The flow emits once and completes, so the section list never changes after the first
        // load.
        return MasterListSectionProvider(viewModelScope, {
            flow {
                emit(
                    DataResult.success(
                        listOf(
                            OnGoingEventSectionData.Events
                        )
                    )
                )
            }
        })
    }

    /**
     * The when is exhaustive over the sealed class, so adding a new subclass fails to compile
     * until it is handled here.
     */
    override fun createSectionViewModel(model: OnGoingEventSectionData): SectionEmbedViewModel<*, *> = when (model) {
        is OnGoingEventSectionData.Events -> {
            // The entry point is fetched from the application each time a section model is
            // created, and !! turns a null result into an exception.
            val entryPoints = EntryPoints.get(
                HiltGlobal.application, HiltCatalogEntryPoints::class.java
            )!!
            entryPoints.run {
                // The banner model runs in this view model's scope, so its work is cancelled when
                // this view model is cleared.
                getStoreExploreBannerEmbedSectionViewModelFactory().create(
                    viewModelScope,
                    storeCatalogSearchCategory ?: StoreCatalogSearchType.Explore
                )
            }
        }
    }
}
