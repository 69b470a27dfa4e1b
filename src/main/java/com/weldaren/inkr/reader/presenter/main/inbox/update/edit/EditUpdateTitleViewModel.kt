/*
 * Supplies the edit screen's section list and builds the view model for each section. The
 * provider's flow emits a single success result holding the one EditUpdateTitle entry, so the
 * screen shows exactly one section. createSectionViewModel maps that entry to an embed view model
 * taken from a factory reached through a Hilt entry point.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.edit

import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltUpdateEntryPoints
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.hilt.EntryPoints
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class EditUpdateTitleViewModel @Inject constructor(
) : MasterListViewModel<EditUpdateTitleSectionData>() {

    override fun createProvider(): MasterListSectionProvider<List<EditUpdateTitleSectionData>, List<EditUpdateTitleSectionData>> {
        return MasterListSectionProvider(viewModelScope, {
            flow {
                 // Emits once and completes, so there is no loading or error state.
                 emit(DataResult.success(listOf(
                     EditUpdateTitleSectionData.EditUpdateTitle
                 )))
            }
        })
    }

    override fun createSectionViewModel(model: EditUpdateTitleSectionData): SectionEmbedViewModel<*, *> {
       // The when covers every subclass of the sealed type without an else, so adding a subclass
       // requires a new branch here.
       return when(model)  {
            is EditUpdateTitleSectionData.EditUpdateTitle -> {
                 // The factory comes from the application-level entry point instead of the
                 // constructor, and it is given viewModelScope so the section's work ends with
                 // this view model.
                 EntryPoints
                    .get(
                        HiltGlobal.application,
                        HiltUpdateEntryPoints::class.java
                    ).getEditUpdateTitleSectionEmbedViewModelFactory().create(viewModelScope)
            }
        }
    }

}
