/*
 * Feeds a caller-supplied list of similar-content sections into the master list and builds an
 * embedded view model for each section. Callers pass new data through reload(list), which stores
 * it in sectionData and then calls the base reload. The provider's flow reads sectionData only
 * when it is collected, and emits it as a single success result. createSectionViewModel maps each
 * section kind to a view model from the store similar-content factory, created in viewModelScope
 * with the section item converted by toPresenter.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.similar_widget

import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltViewerEntryPoints
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ViewerSimilarViewModel @Inject constructor() : MasterListViewModel<ViewerSimilarSectionData>() {

    /**
     * Holds the sections the provider emits; any collection before the first reload(list) emits an
     * empty list as a success.
     */
    var sectionData: List<ViewerSimilarSectionData> = emptyList()

    fun reload(sectionData: List<ViewerSimilarSectionData>) {
        // Must be assigned before reload() so that the provider's flow, which reads this field
        // when collected, sees the new list.
        this.sectionData = sectionData
        reload()
    }

    override fun createProvider(): MasterListSectionProvider<List<ViewerSimilarSectionData>, List<ViewerSimilarSectionData>> {
        // The flow is cold, so its body runs on each collection and re-reads the current
        // sectionData rather than a value captured here.
        return MasterListSectionProvider(viewModelScope, {
            flow {
                emit(DataResult.success(sectionData))
            }
        })
    }

    override fun createSectionViewModel(model: ViewerSimilarSectionData): SectionEmbedViewModel<*, *>? {
        // As a when expression this must cover every subtype, so newVM always comes from a branch
        // even though the return type allows null.
        val newVM = when (model) {
            is ViewerSimilarSectionData.LogotypeSection -> {
                // The entry point is looked up from the application on every call, and the !!
                // throws if the lookup gives null.
                EntryPoints.get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
                    .storeSimilarContentSectionViewModelFactory
                    .create(viewModelScope, model.sectionItem.toPresenter())
            }
            is ViewerSimilarSectionData.ListSection -> {
                EntryPoints.get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
                    .storeSimilarContentSectionViewModelFactory
                    .create(viewModelScope, model.sectionItem.toPresenter())
            }
            is ViewerSimilarSectionData.TitlesSection -> {
                EntryPoints.get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
                    .storeSimilarContentSectionViewModelFactory
                    .create(viewModelScope, model.sectionItem.toPresenter())
            }
            is ViewerSimilarSectionData.TripSection -> {
                EntryPoints.get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
                    .storeSimilarContentSectionViewModelFactory
                    .create(viewModelScope, model.sectionItem.toPresenter())
            }
        }
        return newVM
    }
}
