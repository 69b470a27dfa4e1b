/*
 * Supplies the option list that both filter bottom sheets display.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.style_origin_bottom_sheet

import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseBottomSheetViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StyleOriginBottomSheetViewModel @Inject constructor() : BaseBottomSheetViewModel() {
    override fun createItems(): Flow<List<ContextualOption>> {
        // The empty builder emits nothing and completes as soon as it is collected, so collectors
        // receive no options.
        return flow {

        }
    }
}
