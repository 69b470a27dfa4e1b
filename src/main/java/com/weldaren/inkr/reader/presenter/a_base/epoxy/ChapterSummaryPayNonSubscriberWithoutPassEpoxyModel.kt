/*
 * Fills a chapter-summary list item for a reader who has no pass. It shows a line counting free
 * and coin chapters, a card message comparing subscription-and-coin chapters with coin chapters, a
 * savings line and a button. The caller sets the Epoxy attributes first, and bind then reads them
 * into the views that the ViewHolder looks up. None of the attributes are read outside bind.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel :
        MasterListModelWithHolder<ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var numOfFreeChapter: Int? = null

    @EpoxyAttribute
    var numOfCoinChapter: Int? = null

    /**
     * Null or 0 hides the whole summary card. The value is also compared with numOfCoinChapter to
     * choose which card message is shown.
     */
    @EpoxyAttribute
    var numOfSubAndCoinChapter: Int? = null

    @EpoxyAttribute
    var coinSaved: Int? = null

    /**
     * A value below 1, or null, hides the savings line. Otherwise it is shown after a "$" inside
     * that line.
     */
    @EpoxyAttribute
    var moneySaved: Int? = null

    /**
     * Handed to the button wrapper's single-click listener on each bind.
     */
    @EpoxyAttribute
    var onButtonClick: (View.() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.layout_chapter_summary_pay_non_subscriber_without_pass

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.itemView.context
        // getQuantityString uses the count both to pick the plural form and as the format
        // argument. A null count becomes 0 for both.
        val freeMessage =
                context.resources.getQuantityString(
                        R.plurals.number_free_chapters_bold,
                        numOfFreeChapter ?: 0,
                        numOfFreeChapter ?: 0
                )
        // The coin line is left empty when there are no coin chapters, so it can be dropped from
        // the summary below.
        val coinMessage =
                if (numOfCoinChapter == null || numOfCoinChapter == 0) ""
                else
                        context.resources.getQuantityString(
                                R.plurals.number_coin_chapters,
                                numOfCoinChapter ?: 0,
                                numOfCoinChapter ?: 0
                        )

        // Example: with 2 free and 3 coin chapters, the text is the free line, then "<br/>", then
        // the coin line. With 0 free, only the coin line is shown, and it may be empty. With 2
        // free and 0 coin, only the free line is shown.
        val summaryText =
                if ((numOfFreeChapter ?: 0) == 0) coinMessage
                else freeMessage + (if (coinMessage.isEmpty()) "" else "<br/>" + coinMessage)

        holder.chapterSummaryText.text = HtmlCompat.fromHtml(summaryText, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // This check and the one below are complementary, so exactly one message is set. Two nulls
        // compare as equal, which selects the "all" message.
        if (numOfSubAndCoinChapter != numOfCoinChapter) {
            holder.cardMessage.text =
                    HtmlCompat.fromHtml(
                            context.getString(
                                    R.string.chapter_summary_non_subscriber_pay_message,
                                    numOfSubAndCoinChapter ?: 0,
                                    numOfCoinChapter ?: 0
                            ),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
        }
        if (numOfSubAndCoinChapter == numOfCoinChapter) {
            holder.cardMessage.text =
                    HtmlCompat.fromHtml(
                            context.getString(
                                    R.string.chapter_summary_non_subscriber_pay_message_all
                            ),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
        }

        holder.coinSaved.text =
                HtmlCompat.fromHtml(
                        context.getString(
                                R.string.chapter_summary_non_subscriber_save_coin,
                                coinSaved,
                                "$" + moneySaved
                        ),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                )
        // INVISIBLE keeps the line's space in the layout, unlike the GONE used for the card.
        if((moneySaved ?:0) < 1) {
            holder.coinSaved.visibility = View.INVISIBLE
        } else {
            holder.coinSaved.visibility = View.VISIBLE
        }
        holder.getInkrExtraBtn.setOnSingleClickListener(onButtonClick)
        // This runs after the card text is set, so a hidden card still holds the latest message.
        if(numOfSubAndCoinChapter == null || numOfSubAndCoinChapter == 0) {
            holder.chapterSummaryCard.visibility = View.GONE
        } else {
            holder.chapterSummaryCard.visibility = View.VISIBLE

        }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val chapterSummaryText by bind<AppCompatTextView>(R.id.chapterSummaryText)
        val saveWithInkrExtra by bind<AppCompatTextView>(R.id.saveWithInkrExtra)
        val cardMessage by bind<AppCompatTextView>(R.id.chapterSummaryCardMessage)
        val coinSaved by bind<AppCompatImageTextView>(R.id.coinSaved)
        val getInkrExtraBtn by bind<FrameLayout>(R.id.btnWrapper)
        val chapterSummaryCard by bind<CardView>(R.id.chapterSummaryCard)
    }
}
