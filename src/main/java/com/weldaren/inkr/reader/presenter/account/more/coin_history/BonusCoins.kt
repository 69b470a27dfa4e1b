/*
 * A coin-history entry whose title comes from a string resource id, defaulting to the bonus-coin
 * title, and which never shows a subtitle.
 */
package com.weldaren.inkr.reader.presenter.account.more.coin_history

import android.content.Context

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.payment.TransactionType

import java.util.Date

class BonusCoins(
    coinType: TransactionType.CoinType, coinAmount: Int, date: Date,
    val title: Int = R.string.coin_transaction_bonus_coin_title
) : CoinTransactionHistoryItem(coinType, coinAmount, date) {
    override fun getTitle(context: Context) = context.getString(title)
    override fun getSubTitle(context: Context): String? = null
}
