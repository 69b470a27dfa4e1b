/*
 * Holds the coin type, amount and date of one coin history entry, while each subclass supplies its
 * localized title and subtitle.
 */
package com.weldaren.inkr.reader.presenter.account.more.coin_history

import android.content.Context
import com.weldaren.inkr.reader.domain.payment.TransactionType
import java.util.Date

abstract class CoinTransactionHistoryItem(
    val coinType: TransactionType.CoinType,
    val coinAmount: Int,
    val date: Date
) {
    abstract fun getTitle(context: Context): String

    abstract fun getSubTitle(context: Context): String?
}
