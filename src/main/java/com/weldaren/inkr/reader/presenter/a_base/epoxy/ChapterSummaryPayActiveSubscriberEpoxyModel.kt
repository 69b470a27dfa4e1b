/*
 * Builds a chapter-summary list item for an active subscriber. It shows free and coin chapter
 * counts plus a subscriber message that gets coin and money savings appended when moneySaved is at
 * least 1. Bind reads the nullable Epoxy attributes, formats them with plurals and string
 * resources, and parses the HTML with HtmlCompat. It has no timer or click handling. The card is
 * shown only when both numOfSubAndCoinChapter and numOfCoinChapter are nonzero.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView

abstract class ChapterSummaryPayActiveSubscriberEpoxyModel :
    MasterListModelWithHolder<ChapterSummaryPayActiveSubscriberEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var numOfFreeChapter: Int? = null

    @EpoxyAttribute
    var numOfCoinChapter: Int? = null

    @EpoxyAttribute
    var numOfSubAndCoinChapter: Int? = null

    @EpoxyAttribute
    var coinSaved: Int? = null

    @EpoxyAttribute
    var moneySaved: Int? = null

    override fun getDefaultLayout(): Int = R.layout.layout_chapter_summary_pay_active_subscriber

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.itemView.context
        // A null free count is treated as 0, which selects the zero plural form and drops the free
        // line from summaryText.
        val numFree = numOfFreeChapter ?: 0
        var textFree =
            context.resources.getQuantityString(R.plurals.number_free_chapters_bold, numFree, numFree)
        // Empty when the coin count is null or zero, and that emptiness suppresses the <br/>
        // below.
        var textPay =
            if (numOfCoinChapter != null && numOfCoinChapter != 0)
                context.resources.getQuantityString(
                    R.plurals.number_coin_chapters,
                    numOfCoinChapter ?: 0,
                    numOfCoinChapter ?: 0
                )
            else
                ""
        val summaryText: String
        var summaryMessage: String
        // Example: numFree 0 and 4 coin chapters show only the coin line. numFree 1 and 0 coin
        // chapters show only the free line.
        summaryText =
            if (numFree != 0)
                "$textFree${if (textPay.isNotEmpty()) "<br/>$textPay" else ""}"
            else
                textPay

        holder.chapterSummaryText.text =
            HtmlCompat.fromHtml(summaryText, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Built unconditionally, but appended to the message only when moneySaved is at least 1.
        var save = context.getString(
            R.string.coin_money_saved,
            (coinSaved ?: 0),
            "$" + moneySaved
        )

        // Exactly one of this check and the next runs. Because nullable values are compared, null
        // and 0 are unequal and take this branch with both formatted as 0.
        if (numOfSubAndCoinChapter != numOfCoinChapter) {
            summaryMessage = context.getString(
                R.string.chapter_summary_active_subscriber_message,
                numOfSubAndCoinChapter ?: 0,
                numOfCoinChapter ?: 0
            )
            summaryMessage =
                (if ((moneySaved ?: 0) >= 1) "$summaryMessage $save" else summaryMessage)
            holder.cardMessage.text =
                HtmlCompat.fromHtml(summaryMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        if (numOfSubAndCoinChapter == numOfCoinChapter) {
            summaryMessage = context.getString(
                R.string.chapter_summary_active_subscriber_message_all
            )
            summaryMessage =
                (if ((moneySaved ?: 0) >= 1) "$summaryMessage $save" else summaryMessage)
            holder.cardMessage.text =
                HtmlCompat.fromHtml(summaryMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // Unlike the message choice, this treats null as 0. Example: 5 subscription-and-coin
        // chapters with 0 coin chapters hides the card even though the message was set.
        if ((numOfSubAndCoinChapter ?: 0) != 0 && (numOfCoinChapter ?: 0) != 0) {
            holder.chapterSummaryCard.visibility = View.VISIBLE
        } else {
            holder.chapterSummaryCard.visibility = View.GONE
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val chapterSummaryText by bind<AppCompatTextView>(R.id.chapterSummaryText)
        val cardMessage by bind<AppCompatImageTextView>(R.id.chapterSummaryCardMessage)
        val chapterSummaryCard by bind<CardView>(R.id.chapterSummaryCard)
    }
}
