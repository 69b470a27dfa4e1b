/*
 * Gives the bottom sheet its options as a flow that completes without emitting, so no
 * ContextualOption items are ever produced.
 */
package com.weldaren.inkr.reader.presenter.title_info.explicit_bottomsheet

import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseBottomSheetViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ExplicitInfoBottomSheetViewModel @Inject constructor() : BaseBottomSheetViewModel() {
    override fun createItems(): Flow<List<ContextualOption>> {
        return flow { }
    }
}
