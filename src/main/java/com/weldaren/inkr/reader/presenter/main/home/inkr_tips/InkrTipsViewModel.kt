/*
 * Builds a master list holding one tips section and supplies the view model embedded for it.
 * createProvider gives the base class a flow that emits a single successful result containing only
 * InkrTipsSectionData.Events. For each item in that list, createSectionViewModel returns a banner
 * section view model built by a factory from a Hilt entry point. The catalog search type read from
 * saved state at construction is passed to that banner, with Home used when it is absent.
 * Instances come from the assisted Factory, which receives the SavedStateHandle at creation.
 */
package com.weldaren.inkr.reader.presenter.main.home.inkr_tips

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltHomeEntryPoints
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.presenter.utils.getStoreCatalogSearchType
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.flow

class InkrTipsViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle
) : MasterListViewModel<InkrTipsSectionData>() {

    private val storeCatalogSearchCategory = savedStateHandle.getStoreCatalogSearchType()

    override fun createProvider(): MasterListSectionProvider<List<InkrTipsSectionData>, List<InkrTipsSectionData>> {
        return MasterListSectionProvider(
            coroutineScope = viewModelScope,
            dataFlow = {
                flow {
                    // The flow emits once and then completes, so the section list always holds
                    // exactly this one entry.
                    emit(
                        DataResult.success(listOf(InkrTipsSectionData.Events))
                    )
                }
            },
        )
    }

    override fun createSectionViewModel(model: InkrTipsSectionData): SectionEmbedViewModel<*, *> {
        return when (model) {
            InkrTipsSectionData.Events -> {
                // The factory is looked up from the application's entry point on every call, so a
                // new banner view model is built each time this section is created.
                val entryPoint = EntryPoints.get(
                    HiltGlobal.application,
                    HiltHomeEntryPoints::class.java
                )
                val factory = entryPoint.getInkrTipsBannerEmbedSectionViewModelFactory()
                // The banner gets viewModelScope as its parent scope, so its work is tied to this
                // view model's lifetime.
                factory.create(
                    parentScope = viewModelScope,
                    storeCatalogSearchCategory ?: StoreCatalogSearchType.Home
                )
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): InkrTipsViewModel
    }
}
