/*
 * Supplies the option list for the discount sheet; createItems returns a flow whose empty body
 * completes without emitting any list.
 */
package com.weldaren.inkr.reader.presenter.title_info.discount_detail

import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseBottomSheetViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DiscountDetailViewModel @Inject constructor(

) : BaseBottomSheetViewModel() {

  override fun createItems(): Flow<List<ContextualOption>> = flow {

  }
}
