/*
 * Feeds bottom-sheet options to the bulk discount screen; createItems returns a flow that
 * completes without emitting, so no option list is ever produced.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.bulk_discount

import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseBottomSheetViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BulkDiscountDetailViewModel @Inject constructor(
) : BaseBottomSheetViewModel() {
    override fun createItems(): Flow<List<ContextualOption>> {
        return flow {
        }
    }
}
