/*
 * Supplies the earn-ink sheet's options as a cold flow that emits one fixed list, ink history then
 * help, each time it is collected; createModelFromItem keeps this order.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet.earn_ink

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.ContextualInkHelp
import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.entities.ContextualViewInkHistory
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseBottomSheetViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EarnInkBottomSheetViewModel @Inject constructor() : BaseBottomSheetViewModel() {
	override fun createItems(): Flow<List<ContextualOption>> {
		return flow {
			val list = listOf<ContextualOption>(
				ContextualViewInkHistory(R.string.view_ink_history),
				ContextualInkHelp(R.string.common_help),
			)
			// Emits exactly once, then the flow completes.
			emit(list)
		}
	}
}
