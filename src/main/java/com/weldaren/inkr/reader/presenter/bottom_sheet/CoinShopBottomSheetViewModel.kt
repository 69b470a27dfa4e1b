/*
 * Supplies a fixed set of three bottom sheet options: ink history, coin wallet transaction history
 * and help, each built with only a string resource.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.ContextualCoinShopHelp
import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.entities.ContextualViewCoinHistory
import com.weldaren.inkr.reader.domain.entities.ContextualViewInkHistory
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseBottomSheetViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CoinShopBottomSheetViewModel @Inject constructor() :
    BaseBottomSheetViewModel() {

    /**
     * The flow is cold, so each collector runs this block again, receives exactly one list and
     * then the flow completes; nothing is loaded or filtered.
     */
    override fun createItems(): Flow<List<ContextualOption>> =
        flow {
            val items = listOf(
                ContextualViewInkHistory(stringRes = R.string.view_ink_history),
                ContextualViewCoinHistory(stringRes = R.string.coin_shop_wallet_transaction_history),
                ContextualCoinShopHelp(stringRes = R.string.common_help)
            )
            emit(items)
        }
}
