/*
 * Fills a chapter-summary list item for a reader with an active pass. It builds the chapter-count
 * line and the card message, appending savings text when money saved is at least 1. It also shows
 * the pass expiry as minutes, hours or days, and wires two click handlers. Attributes set through
 * Epoxy are read only in bind, into views looked up by the ViewHolder.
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
abstract class ChapterSummaryPayPassActiveEpoxyModel :
    MasterListModelWithHolder<ChapterSummaryPayPassActiveEpoxyModel.ViewHolder>() {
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

    /**
     * Read as milliseconds remaining. Bind divides it by 1000 before converting it to minutes,
     * hours and days, and null counts as 0.
     */
    @EpoxyAttribute
    var passExpire: Long? = null

    @EpoxyAttribute
    var onButtonClick: (View.() -> Unit)? = null

    /**
     * Attached to the expiry text, separately from onButtonClick on the button wrapper.
     */
    @EpoxyAttribute
    var onPassExpireClick: (View.() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.layout_chapter_summary_pay_pass_active

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.itemView.context
        val freeMessage =
            context.resources.getQuantityString(
                R.plurals.number_free_chapters_bold,
                numOfFreeChapter ?: 0,
                numOfFreeChapter ?: 0
            )
        // Empty when there are no coin chapters, so the summary below can drop the "<br/>"
        // separator.
        val coinMessage =
            if (numOfCoinChapter == null || numOfCoinChapter == 0) ""
            else
                context.resources.getQuantityString(
                    R.plurals.number_coin_chapters,
                    numOfCoinChapter ?: 0,
                    numOfCoinChapter ?: 0
                )

        // Example: with 0 free and 4 coin chapters, only the coin line is shown. With 1 free and 4
        // coin, the free line is followed by "<br/>" and the coin line.
        val summaryText =
            if ((numOfFreeChapter ?: 0) == 0) coinMessage
            else freeMessage + (if (coinMessage.isEmpty()) "" else "<br/>" + coinMessage)

        holder.chapterSummaryText.text = HtmlCompat.fromHtml(summaryText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The savings text is built once and reused by both branches below. Whether it is shown
        // depends on moneySaved, not on coinSaved.
        val savedRaw =
            context.getString(
                R.string.coin_money_saved,
                coinSaved ?: 0,
                "$" + moneySaved
            )
        // This check and the one at the next branch are complementary, so exactly one message is
        // set. Two nulls are equal and select the "all" message.
        if (numOfSubAndCoinChapter != numOfCoinChapter) {
            var message = context.getString(
                R.string.chapter_summary_pass_message,
                numOfSubAndCoinChapter ?: 0,
                numOfCoinChapter ?: 0
            )
            // Savings are appended after a space only when money saved is at least 1. A null value
            // counts as 0 and is never appended.
            if((moneySaved ?: 0) >= 1) {
                message = "$message $savedRaw"
            }
            holder.cardMessage.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        if(numOfSubAndCoinChapter == numOfCoinChapter) {
            var message = context.getString(
                R.string.chapter_summary_pass_message_all
            )
            if((moneySaved ?: 0) >= 1) {
                message = "$message $savedRaw"
            }
            holder.cardMessage.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // Integer division truncates at each step. Example: 90,000,000 ms gives 90,000 s, then
        // 1,500 minutes, then 25 hours, then 1 day.
        val now = (passExpire ?: 0L).div(1000)
        val minutes = (now/60)
        val hours = minutes/60
        val days = hours/24
        // The largest whole unit wins. 25 hours shows as "1 day", and 3,000,000 ms (50 minutes, 0
        // hours) shows as minutes. A null expiry shows 0 minutes.
        val expireText = if(days < 1) {
            if(hours < 1) {
                context.resources.getQuantityString(
                    R.plurals.frequency_minutes,
                    minutes.toInt(),
                    minutes.toInt()
                )
            } else {
                context.resources.getQuantityString(
                    R.plurals.frequency_hours,
                    hours.toInt(),
                    hours.toInt()
                )
            }
        } else {
            context.resources.getQuantityString(
                R.plurals.frequency_days,
                days.toInt(),
                days.toInt()
            )
        }
        holder.passExpireIn.text = expireText
        holder.passExpireIn.setOnSingleClickListener(onPassExpireClick)
        holder.getInkrExtraBtn.setOnSingleClickListener(onButtonClick)
        // Null or 0 subscription-and-coin chapters hides the card, even though its message was
        // already set above.
        if(numOfSubAndCoinChapter == null || numOfSubAndCoinChapter == 0) {
            holder.chapterSummaryCard.visibility = View.GONE
        } else {
            holder.chapterSummaryCard.visibility = View.VISIBLE

        }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val chapterSummaryText by bind<AppCompatTextView>(R.id.chapterSummaryText)
        val cardMessage by bind<AppCompatImageTextView>(R.id.chapterSummaryCardMessage)
        val getInkrExtraBtn by bind<FrameLayout>(R.id.btnWrapper)
        val passExpireIn by bind<AppCompatTextView>((R.id.passExpireIn))
        val chapterSummaryCard by bind<CardView>(R.id.chapterSummaryCard)
    }
}
