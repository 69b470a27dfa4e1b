/*
 * Gives the unlock-method bottom sheets an option-list flow that completes without emitting any
 * list.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.unlock_method_bottom_sheet

import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseBottomSheetViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The empty injected constructor lets Hilt build this view model without any dependencies.
 */
class UnlockMethodBottomSheetViewModel @Inject constructor(
) : BaseBottomSheetViewModel() {
    // Emits nothing; the sheet's content comes from its layout
    override fun createItems(): Flow<List<ContextualOption>> = flow {
    }
}
