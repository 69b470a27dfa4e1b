/*
 * Supplies the transaction-history sheet's options as a cold flow. Each collection emits one fixed
 * list with coin history ahead of ink history, and createModelFromItem keeps that order.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet.history_transaction

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.entities.ContextualViewCoinHistory
import com.weldaren.inkr.reader.domain.entities.ContextualViewInkHistory
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseBottomSheetViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TransactionBottomSheetViewModel @Inject constructor() : BaseBottomSheetViewModel() {
    override fun createItems(): Flow<List<ContextualOption>> {
        return flow {
            val list = listOf<ContextualOption>(
                ContextualViewCoinHistory(R.string.coin_shop_wallet_transaction_history),
                ContextualViewInkHistory(R.string.view_ink_history)
            )
            // Emits exactly once, then the flow completes; nothing is loaded.
            emit(list)
        }
    }
}
