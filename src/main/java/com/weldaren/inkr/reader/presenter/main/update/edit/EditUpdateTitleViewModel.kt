/*
 * Supplies the master list for the title editing screen, and that list always holds exactly one
 * section. The provider emits one successful result with a single EditUpdateTitle entry. That
 * entry is mapped to an embed view model made by a factory from the application's Hilt entry
 * point. The embed view model is tied to this view model's scope.
 */
package com.weldaren.inkr.reader.presenter.main.update.edit

import com.weldaren.inkr.android.masterlist.utils.DataResult
import dagger.hilt.EntryPoints
import com.weldaren.inkr.reader.utils.HiltGlobal
import androidx.lifecycle.viewModelScope
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltUpdateEntryPoints
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.inbox.update.edit.EditUpdateTitleSectionData
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel

class EditUpdateTitleViewModel @Inject constructor() :
    MasterListViewModel<EditUpdateTitleSectionData>() {

    /**
     * Only the EditUpdateTitle model has a mapping. Any other model throws
     * NoWhenBranchMatchedException.
     */
    override fun createSectionViewModel(model: EditUpdateTitleSectionData): SectionEmbedViewModel<*, *> {
        // The entry point and factory are looked up on every call, and each call creates a new
        // embed view model on viewModelScope, so its work is cancelled when this view model is
        // cleared.
        return when (model) {
            // Section view model comes from the Hilt entry point of the application
            is EditUpdateTitleSectionData.EditUpdateTitle ->
                EntryPoints.get(HiltGlobal.application, HiltUpdateEntryPoints::class.java)
                    .getEditUpdateTitleSectionEmbedViewModelFactory()
                    .create(viewModelScope)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun createProvider(): MasterListSectionProvider<List<EditUpdateTitleSectionData>, List<EditUpdateTitleSectionData>> =
        MasterListSectionProvider(viewModelScope, {
            // A cold flow emits one SUCCESS result and then completes; the error slot is null and
            // the list has exactly one section.
            flow {
                emit(
                    DataResult(
                        DataResult.Status.SUCCESS,
                        listOf(EditUpdateTitleSectionData.EditUpdateTitle),
                        null
                    )
                )
            }
        })
}
