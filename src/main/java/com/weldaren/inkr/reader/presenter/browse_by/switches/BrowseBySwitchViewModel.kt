/*
 * Bottom-sheet view model whose option flow finishes at once, so collectors of createItems never
 * receive any ContextualOption list.
 */
package com.weldaren.inkr.reader.presenter.browse_by.switches

import com.weldaren.inkr.reader.domain.entities.ContextualOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseBottomSheetViewModel

class BrowseBySwitchViewModel @Inject constructor() : BaseBottomSheetViewModel() {

    // Emits no items
    override fun createItems(): Flow<List<ContextualOption>> = flow {

    }
}
