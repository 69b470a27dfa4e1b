/*
 * Fills one list row that summarises a series' free and coin chapters for an active subscriber,
 * using nullable counts and prices set as Epoxy attributes. bind turns those values into HTML
 * strings from plural and string resources, shows them through HtmlCompat in the holder's views,
 * and shows or hides the card message, its icon, the divider, the saved-coin line and the discount
 * count. ViewHolder finds each view by id. Every attribute should be set before bind runs, because
 * all text and visibility are worked out again on each bind.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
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

/**
 * This layout must be the same one returned by getDefaultLayout.
 */
@EpoxyModelClass(layout = R.layout.layout_chapter_summary_discount_mixed_active_subscriber)
abstract class ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel : MasterListModelWithHolder<ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder>() {
    /**
     * The text treats null counts as zero, but the comparisons further down treat null as
     * different from 0.
     */
    @EpoxyAttribute var numOfFreeChapter: Int? = null
    @EpoxyAttribute var numOfCoinChapter: Int? = null
    @EpoxyAttribute var numOfSubAndCoinChapter: Int? = null
    @EpoxyAttribute var remainingChapters: Int? = null
    @EpoxyAttribute var totalINKRExtraCoin: Int? = null
    @EpoxyAttribute var saveINKRExtraPrice: Int? = null
    @EpoxyAttribute var coin: Int? = null
    @EpoxyAttribute var coinDiscount: Int? = null
    @EpoxyAttribute var coinSaved: Int? = null
    @EpoxyAttribute var moneySaved: Int? = null

    /**
     * Given to the unlock group through setOnSingleClickListener, so repeated quick taps are
     * handled by that helper.
     */
    @EpoxyAttribute var onButtonClick: ((View) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.itemView.context
        //Free Chapter
        val numOfFreeChapter = context.resources.getQuantityString(R.plurals.number_free_chapters_bold,
                    this.numOfFreeChapter ?: 0,
                    this.numOfFreeChapter ?: 0)
        //Coin Chapters
        val numberCoinChapters = if (numOfCoinChapter != null && numOfCoinChapter != 0) {
            // The coin line is built only when the count is non-null and non-zero; otherwise it is
            // an empty string, so the append below is skipped.
            context.resources.getQuantityString(R.plurals.number_coin_chapters,
                numOfCoinChapter ?: 0,
                numOfCoinChapter ?: 0)}
        else ""
        // Joins the free line and the coin line with an HTML break, which fromHtml later turns
        // into a line break.
        val chapterSummaryText = StringBuilder()
        chapterSummaryText.append(numOfFreeChapter)
        if (numberCoinChapters.isNotEmpty()) {
            chapterSummaryText.append("<br/>").append(numberCoinChapters)
        }
        // With no free chapters, only the coin line is shown, e.g. free 0 and coin 3 gives just
        // the coin plural, while free 2 and coin 0 gives just the free line; when both are zero
        // the text is empty.
        val htmlText =
                if ((this.numOfFreeChapter ?: 0) != 0) chapterSummaryText.toString()
                else numberCoinChapters
        holder.chapterSummaryText.text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The saving text is appended to the card message only when saveINKRExtraPrice is at least
        // 1.
        val extraCoinText = context.getString(R.string.coin_money_saved,
            this.totalINKRExtraCoin ?: 0, "\$${this.saveINKRExtraPrice}")
        //Card Message
        if (numOfSubAndCoinChapter != numOfCoinChapter) {
            // Uses the partial message when the sub-and-coin count differs from the coin count,
            // e.g. 5 and 3 gives the message formatted with 5 and 3.
            val cardMessage = context.getString(R.string.chapter_summary_active_subscriber_message,
            this.numOfSubAndCoinChapter ?: 0, this.numOfCoinChapter ?: 0)
            val cardMessageText =
                    if ((saveINKRExtraPrice ?: 0) >= 1) "$cardMessage $extraCoinText"
                    else cardMessage
            holder.cardMessage.text = HtmlCompat.fromHtml(cardMessageText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        // The two conditions are opposites, so exactly one branch sets the card message text.
        if (numOfSubAndCoinChapter == numOfCoinChapter) {
            val cardMessage = context.getString(R.string.chapter_summary_active_subscriber_message_all)
            val cardMessageText =
                if ((saveINKRExtraPrice ?: 0) >= 1) "$cardMessage $extraCoinText"
                else cardMessage
            holder.cardMessage.text = HtmlCompat.fromHtml(cardMessageText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        //NonSubscriber Text
        holder.coinSaved.text = HtmlCompat.fromHtml(context
            .getString(
                R.string.chapter_summary_non_subscriber_save_coin,
                coinSaved,
                "\$$moneySaved"
            ), HtmlCompat.FROM_HTML_MODE_LEGACY)
        //Save Money Text
        when {
            (moneySaved ?: 0) < 1 -> holder.coinSaved.visibility = View.INVISIBLE
            else -> holder.coinSaved.visibility = View.VISIBLE
        }
        //Unlock Group
        holder.discountText.text =
            HtmlCompat.fromHtml(
                context.getString(R.string.unlock_all_remaining_coin_chapters_inkr_extra_special,
                    this.remainingChapters ?: 0), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // A null discount sets the text to null, which clears the view.
        holder.coinDiscount.text = this.coinDiscount?.toString()
        // Any non-zero discount, including null, shows the count with the "unlock all with" text;
        // only 0 hides the count and picks the free text. The visibility change runs inside the if
        // expression, before its text is returned.
        holder.unlockAllWith.text =
            if (this.coinDiscount != 0) {
            holder.coinDiscount.visibility = View.VISIBLE
            HtmlCompat.fromHtml(context.getString(R.string.unlock_all_with), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            holder.coinDiscount.visibility = View.GONE
            HtmlCompat.fromHtml(context.getString(R.string.unlock_all_for_free), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        holder.unlockAllBtn.setOnSingleClickListener(onButtonClick)
        // Runs after the message text is set, so a null or zero sub-and-coin count hides the
        // message, icon and divider whichever message was chosen, e.g. both counts 0 still hide
        // the "all" message.
        if (numOfSubAndCoinChapter != null && numOfSubAndCoinChapter != 0) {
            holder.cardMessage.visibility = View.VISIBLE
            holder.chapterSummaryCardMessageIcon.visibility = View.VISIBLE
            holder.divider.visibility = View.VISIBLE
        } else {
            holder.cardMessage.visibility = View.GONE
            holder.chapterSummaryCardMessageIcon.visibility = View.GONE
            holder.divider.visibility = View.GONE
        }
    }

    override fun getDefaultLayout(): Int = R.layout.layout_chapter_summary_discount_mixed_active_subscriber

    /**
     * Each property looks up its view by id in the bound item view.
     */
    class ViewHolder : KotlinEpoxyHolder() {

        val chapterSummaryText by bind<AppCompatTextView>(R.id.chapterSummaryText)
        val cardMessage by bind<AppCompatImageTextView>(R.id.chapterSummaryCardMessage)
        /**
         * The whole LinearLayout group, not a single button, receives the click listener.
         */
        val unlockAllBtn by bind<LinearLayout>(R.id.unlockAllGroup)
        val discountText by bind<AppCompatTextView>(R.id.discountText)
        val coinDiscount by bind<AppCompatTextView>(R.id.coinDiscount)
        val coinSaved by bind<AppCompatImageTextView>(R.id.coinSaved)
        val unlockAllWith by bind<AppCompatTextView>(R.id.unlockAllWith)
        val chapterSummaryCard by bind<CardView>(R.id.chapterSummaryCard)
        val divider by bind<View>(R.id.divider)
        val chapterSummaryCardMessageIcon by bind<AppCompatImageView>(R.id.chapterSummaryCardMessageIcon)
    }
}
