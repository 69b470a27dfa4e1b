/*
 * Feeds the CMS titles master list a fixed layout with a single section. createProvider emits one
 * successful result holding only CMSTitles. createSectionViewModel then builds that section's view
 * model from a Hilt-provided factory and passes it this view model's viewModelScope.
 */
package com.weldaren.inkr.reader.presenter.main.cms

import androidx.lifecycle.viewModelScope

import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltCatalogEntryPoints
import com.weldaren.inkr.reader.utils.HiltGlobal

import dagger.hilt.EntryPoints

import javax.inject.Inject

import kotlinx.coroutines.flow.flow

class CMSTitleFragmentViewModel @Inject constructor() :
    MasterListViewModel<CMSTitleSectionData>() {
    override fun createProvider(): MasterListSectionProvider<List<CMSTitleSectionData>, List<CMSTitleSectionData>> {
        return MasterListSectionProvider(
            coroutineScope = viewModelScope,
            dataFlow = {
                flow {
                    // Emits one success value and completes, so the section list is always exactly
                    // one entry: CMSTitles.
                    emit(DataResult.success(listOf(CMSTitleSectionData.CMSTitles)))
                }
            }
        )
    }

    override fun createSectionViewModel(
        model: CMSTitleSectionData
    ): SectionEmbedViewModel<*, *> {
        // The when is exhaustive over the sealed class without an else, so adding a subtype forces
        // a new branch here.
        return when (model) {
            is CMSTitleSectionData.CMSTitles -> {
                // The factory comes through EntryPoints on the application, since the constructor
                // takes no injected dependencies.
                val vmFactory = EntryPoints.get(
                    HiltGlobal.application, HiltCatalogEntryPoints::class.java
                ).getCMSTitleSectionEmbedViewModelFactory()
                vmFactory.create(viewModelScope) as SectionEmbedViewModel<*, *>
            }
        }
    }


}
