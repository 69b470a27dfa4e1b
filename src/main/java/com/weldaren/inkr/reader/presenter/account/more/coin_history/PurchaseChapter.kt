/*
 * Coin history entry whose title formats its string resource with chapterName and whose subtitle
 * is titleName as given.
 */
package com.weldaren.inkr.reader.presenter.account.more.coin_history

import android.content.Context
import androidx.annotation.StringRes
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.payment.TransactionType
import java.util.Date

class PurchaseChapter(
    coinType: TransactionType.CoinType,
    coinAmount: Int,
    date : Date,
    val chapterName: String,
    val titleName: String,
    @StringRes val title: Int = R.string.coin_transaction_unlock_title
) : CoinTransactionHistoryItem(
    coinType = coinType,
    coinAmount = coinAmount,
    date = date
) {
    override fun getTitle(context: Context): String {
        // chapterName fills the resource's format placeholder; a title resource passed in without
        // a placeholder simply ignores the argument.
        return context.getString(title, chapterName)
    }

    override fun getSubTitle(context: Context): String? {
        return titleName
    }
}
