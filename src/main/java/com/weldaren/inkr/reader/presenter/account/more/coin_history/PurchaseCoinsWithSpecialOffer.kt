/*
 * Coin history entry with a fixed title string and a plural subtitle that is chosen and formatted
 * by a month count stored as text.
 */
package com.weldaren.inkr.reader.presenter.account.more.coin_history

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.payment.TransactionType
import java.util.Date

class PurchaseCoinsWithSpecialOffer(
    coinType: TransactionType.CoinType,
    coinAmount: Int,
    date: Date,
    val month: String,
    @StringRes val title: Int = R.string.coin_transaction_purchase_coins_offer_title,
    @PluralsRes val subTitle: Int = R.plurals.coin_transaction_purchase_coins_offer_subtitle
) : CoinTransactionHistoryItem(
    coinType = coinType,
    coinAmount = coinAmount,
    date = date
) {
    override fun getTitle(context: Context): String {
        return context.getString(title)
    }

    override fun getSubTitle(context: Context): String? {
        // month.toInt() picks the plural form and the month text fills the placeholder, so in
        // English "1" selects the one form and "3" the other form; text that is not an integer
        // makes toInt throw NumberFormatException.
        return context.resources.getQuantityString(subTitle, month.toInt(), month)
    }
}
