/*
 * Coin history entry whose title comes from a plain string resource that the constructor can
 * override, and which has no subtitle.
 */
package com.weldaren.inkr.reader.presenter.account.more.coin_history

import android.content.Context
import androidx.annotation.StringRes
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.payment.TransactionType
import java.util.Date

class RefundCoins(
    coinType: TransactionType.CoinType,
    coinAmount: Int,
    date : Date,
    @StringRes val title: Int = R.string.coin_transaction_refund_coin_title
) : CoinTransactionHistoryItem(
    coinType = coinType,
    coinAmount = coinAmount,
    date = date
) {
    override fun getTitle(context: Context): String {
        return context.getString(title)
    }

    override fun getSubTitle(context: Context): String? {
        // Returns null for every instance, so callers must not assume a subtitle exists.
        return null
    }
}
