/*
 * Coin history entry whose title is a plural resource chosen and formatted by numOfChapter, with
 * titleName returned as the subtitle.
 */
package com.weldaren.inkr.reader.presenter.account.more.coin_history

import android.content.Context
import androidx.annotation.PluralsRes
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.payment.TransactionType
import java.util.Date

class PurchaseMultipleChapter(
    coinType: TransactionType.CoinType,
    coinAmount: Int,
    date: Date,
    val numOfChapter: Int,
    val titleName: String,
    @PluralsRes val title: Int = R.plurals.unlock_title_no_chapter
) : CoinTransactionHistoryItem(
    coinType = coinType,
    coinAmount = coinAmount,
    date = date
) {
    override fun getTitle(context: Context): String {
        // numOfChapter is passed twice, once to pick the plural form and once as the format
        // argument, so 1 and 5 can produce different wording.
        return context.resources.getQuantityString(title, numOfChapter, numOfChapter)
    }

    override fun getSubTitle(context: Context): String? {
       return titleName
    }
}
