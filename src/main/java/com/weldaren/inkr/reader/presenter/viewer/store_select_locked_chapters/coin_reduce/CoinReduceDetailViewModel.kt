/*
 * Supplies a bottom-sheet view model whose createItems flow completes without emitting any list,
 * so subscribers of that flow get no contextual options at all.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.coin_reduce

import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseBottomSheetViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CoinReduceDetailViewModel @Inject constructor() : BaseBottomSheetViewModel() {
    // Emits no options.
    override fun createItems(): Flow<List<ContextualOption>> = flow<List<ContextualOption>> {

    }
}
