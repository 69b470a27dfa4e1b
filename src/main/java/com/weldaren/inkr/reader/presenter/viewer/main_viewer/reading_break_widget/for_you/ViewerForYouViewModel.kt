/*
 * Feeds a caller-supplied list into the master list base class and maps each item to a content
 * section view model. reload stores the list and then triggers the base reload. The provider's
 * flow then emits the stored list as a single success result. Each ForYou item becomes a section
 * built by a factory obtained from a Hilt entry point.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.for_you

import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltContentSectionEntryPoints
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.hilt.EntryPoints
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class ViewerForYouViewModel @Inject constructor(

) : MasterListViewModel<ViewerForYouSectionData>() {

    /**
     * Empty until reload(list) is called, so any earlier load emits an empty list.
     */
    private var sectionData: List<ViewerForYouSectionData> = listOf()

    fun reload(sectionData: List<ViewerForYouSectionData>) {
        // The list must be assigned before reload() so that the provider's flow reads the new
        // list.
        this.sectionData = sectionData
        reload()
    }

    override fun createProvider(): MasterListSectionProvider<List<ViewerForYouSectionData>, List<ViewerForYouSectionData>> {
        return MasterListSectionProvider<List<ViewerForYouSectionData>, List<ViewerForYouSectionData>>(
            viewModelScope,
            {
                flow {
                    emit(DataResult.success(sectionData))
                }
            }
        )
    }

    override fun createSectionViewModel(model: ViewerForYouSectionData): SectionEmbedViewModel<*, *> {
        // There is no else branch because ForYou is the sealed type's only subclass, so adding a
        // subclass forces this when to be updated.
        return when (model) {
            is ViewerForYouSectionData.ForYou -> (EntryPoints.get(
                HiltGlobal.application,
                HiltContentSectionEntryPoints::class.java
            ).getContentSectionViewModelFactory().create(
                viewModelScope,
                model.sectionItem.toPresenter(),
                "reading_break_"
            ))
        }
    }
}
