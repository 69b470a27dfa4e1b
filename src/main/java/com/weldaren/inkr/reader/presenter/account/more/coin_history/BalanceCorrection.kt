/*
 * A coin-history entry for a balance adjustment: its title is a fixed string resource and its
 * subtitle is the reason text passed in.
 */
package com.weldaren.inkr.reader.presenter.account.more.coin_history

import android.content.Context

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.payment.TransactionType

import java.util.Date

class BalanceCorrection(coinType: TransactionType.CoinType, coinAmount: Int, date: Date, val reason: String) :
    CoinTransactionHistoryItem(coinType, coinAmount, date) {
    override fun getTitle(context: Context): String = context.getString(R.string.balance_correction)
    override fun getSubTitle(context: Context): String? = reason
}
