/*
 * Builds one chapter-summary list item for a user with an active pass. It shows free and coin
 * chapter counts, a pass message with optional savings, the time left on the pass, and a button.
 * All inputs are nullable Epoxy attributes set before bind runs. Bind formats them with plurals
 * and string resources, parses the resulting HTML with HtmlCompat, and attaches the click
 * callbacks. The card message depends on whether numOfSubAndCoinChapter equals numOfCoinChapter,
 * and the card is shown only when numOfSubAndCoinChapter is a nonzero value.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import java.util.concurrent.TimeUnit

abstract class ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel : MasterListModelWithHolder<ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var numOfFreeChapter: Int? = null

    @EpoxyAttribute
    var numOfCoinChapter: Int? = null

    @EpoxyAttribute
    var numOfSubAndCoinChapter: Int? = null

    @EpoxyAttribute
    var passTotalCoin: Int? = null

    @EpoxyAttribute
    var passMoneySaved: Int? = null

    @EpoxyAttribute
    var passExpire: Long? = null

    @EpoxyAttribute
    var onButtonClick: ((View) -> Unit)? = null

    @EpoxyAttribute
    var onPassExpireClick: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_chapter_summary_discount_mixed_pass_active_inkr_extra

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.itemView.context
        // A null free count becomes 0, so textFree is always built, even when it is later left
        // out.
        val numFree = numOfFreeChapter ?: 0
        var textFree =
            context.resources.getQuantityString(R.plurals.number_free_chapters_bold, numFree, numFree)
        // textPay is empty when the coin count is null or zero. That empty string decides below
        // whether the <br/> separator is added.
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
        // Example: numFree 2 and 3 coin chapters give "textFree<br/>textPay". With numFree 0 only
        // textPay is shown, and it may be empty.
        summaryText =
            if (numFree != 0)
                "$textFree${if (textPay.isNotEmpty()) "<br/>$textPay" else ""}"
            else
                textPay

        holder.chapterSummaryText.text =
            HtmlCompat.fromHtml(summaryText, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // save is built on every bind but appended only when passMoneySaved is at least 1.
        var save = context.getString(
            R.string.coin_money_saved,
            (passTotalCoin ?: 0),
            "$" + passMoneySaved
        )

        // This test and the next are exact opposites, so exactly one branch sets cardMessage. The
        // comparison is on nullable Ints, so null and 0 count as different: a null
        // numOfSubAndCoinChapter with a numOfCoinChapter of 0 takes this branch, and both are
        // formatted as 0.
        if (numOfSubAndCoinChapter != numOfCoinChapter) {
            summaryMessage = context.getString(
                R.string.chapter_summary_pass_message,
                numOfSubAndCoinChapter ?: 0,
                numOfCoinChapter ?: 0
            )
            summaryMessage =
                (if ((passMoneySaved ?: 0) >= 1) "$summaryMessage $save" else summaryMessage)
            holder.cardMessage.text =
                HtmlCompat.fromHtml(summaryMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        if (numOfSubAndCoinChapter == numOfCoinChapter) {
            summaryMessage = context.getString(
                R.string.chapter_summary_pass_message_all
            )
            summaryMessage =
                (if ((passMoneySaved ?: 0) >= 1) "$summaryMessage $save" else summaryMessage)
            holder.cardMessage.text =
                HtmlCompat.fromHtml(summaryMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // passExpire is read as a remaining duration in milliseconds, and each unit truncates by
        // integer division. Example: 90,000,000 ms gives 90,000 s, then 1,500 min, then 25 h, then
        // 1 day.
        val second: Long = TimeUnit.MILLISECONDS.toSeconds(passExpire ?: 0L)
        val minute = second / 60
        val hours = minute / 60
        val days = hours / 24

        // The largest whole unit wins. Under one hour, minutes are shown, and a duration under 60
        // seconds formats as 0 minutes.
        val time = if (days >= 1)
            context.resources.getQuantityString(R.plurals.frequency_days, days.toInt(), days.toInt())
        else if (hours >= 1)
            context.resources.getQuantityString(R.plurals.frequency_hours, hours.toInt(), hours.toInt())
        else
            context.resources.getQuantityString(R.plurals.frequency_minutes, minute.toInt(), minute.toInt())

        holder.passExpireIn.text = time
        // Both listeners are set on every bind, so a recycled holder picks up this model's
        // callbacks instead of keeping the previous ones.
        holder.passExpireIn.setOnSingleClickListener(this.onPassExpireClick)

        holder.getInkrExtraBtn.setOnSingleClickListener(this.onButtonClick)
        // Visibility depends only on numOfSubAndCoinChapter. The texts above are still filled in
        // when the card ends up hidden.
        if ((numOfSubAndCoinChapter ?: 0) != 0) {
            holder.chapterSummaryCard.visibility = View.VISIBLE
        } else {
            holder.chapterSummaryCard.visibility = View.GONE
        }
    }

    /**
     * Resolves the item's views by id through the holder's bind delegates.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val chapterSummaryText by bind<AppCompatTextView>(R.id.chapterSummaryText)
        val cardMessage by bind<AppCompatImageTextView>(R.id.chapterSummaryCardMessage)
        val getInkrExtraBtn by bind<FrameLayout>(R.id.btnWrapper)
        val passExpireIn by bind<AppCompatTextView>(R.id.passExpireIn)
        val chapterSummaryCard by bind<CardView>(R.id.chapterSummaryCard)
    }
}
