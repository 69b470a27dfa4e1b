/*
 * Binds a chapter-summary list item: free and coin chapter counts, a pay message that compares two
 * chapter counts, the coins and money saved, and a button wired to onButtonClick. Epoxy sets the
 * annotated attributes before calling bind. Bind formats them into HTML text for the ViewHolder's
 * views. As its last step, it hides the whole summary card when numOfSubAndCoinChapter is null or
 * zero.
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
abstract class ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModel : MasterListModelWithHolder<ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var onButtonClick: ((View?) -> Unit)? = null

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

    override fun getDefaultLayout() = R.layout.layout_chapter_summary_discount_mixed_non_subscriber_without_pass_inkr_extra

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.itemView.context

        // Null becomes 0 here, so the plural lookup always gets a number.
        val free = numOfFreeChapter ?: 0
        val chapterText1: String = context.resources.getQuantityString(R.plurals.number_free_chapters_bold, free, free)
        // The elvis operators are needed because a mutable property is not smart-cast after the
        // null check; the guard itself already rules out null and 0.
        val chapterText2: String =
            if (numOfCoinChapter != null && numOfCoinChapter != 0) context.resources.getQuantityString(R.plurals.number_coin_chapters, numOfCoinChapter ?: 0, numOfCoinChapter ?: 0) else ""

        // Example: free 2 with coin 4 gives two lines joined by an HTML break, and free 0 with
        // coin 0 gives an empty string.
        val chapterText =
            if (free != 0) "$chapterText1${if (chapterText2.isNotEmpty()) "<br/>$chapterText2" else ""}" else chapterText2
        holder.chapterSummaryText.text = HtmlCompat.fromHtml(chapterText, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Nullable values are compared directly here. For example, 5 against 3 prints both
        // numbers. Null against 0 also counts as different and prints 0 and 0.
        if (numOfSubAndCoinChapter != numOfCoinChapter) {
            holder.cardMessage.text = HtmlCompat.fromHtml(
                context.getString(R.string.chapter_summary_non_subscriber_pay_message, numOfSubAndCoinChapter ?: 0, numOfCoinChapter ?: 0),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

        // This test is the exact complement of the previous one, so every bind writes exactly one
        // message, even when both counts are null.
        if (numOfSubAndCoinChapter == numOfCoinChapter) {
            holder.cardMessage.text = HtmlCompat.fromHtml(
                context.getString(R.string.chapter_summary_non_subscriber_pay_message_all),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

        // A literal dollar sign is put in front of the money value, and the result is the second
        // format argument.
        holder.coinSaved.text = HtmlCompat.fromHtml(
            context.getString(
                R.string.chapter_summary_non_subscriber_save_coin,
                coinSaved,
                "${"$"}$moneySaved"
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // With INVISIBLE the row keeps its space; a money value of 0 or null hides it.
        if ((moneySaved ?: 0) < 1) holder.coinSaved.visibility = View.INVISIBLE
        else holder.coinSaved.visibility = View.VISIBLE

        holder.getInkrExtraBtn.setOnSingleClickListener(onButtonClick)
        // This check runs after the card's texts are set, so they are filled in even when the card
        // ends up GONE. Unlike INVISIBLE, GONE also frees the card's space.
        if (numOfSubAndCoinChapter == null || numOfSubAndCoinChapter == 0) holder.chapterSummaryCard.visibility =
            View.GONE else holder.chapterSummaryCard.visibility = View.VISIBLE
    }

    /**
     * Gives bind typed access to the layout's views by id.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val chapterSummaryText by bind<AppCompatTextView>(R.id.chapterSummaryText)
        val saveWithInkrExtra by bind<AppCompatTextView>(R.id.saveWithInkrExtra)
        val cardMessage by bind<AppCompatTextView>(R.id.chapterSummaryCardMessage)
        val coinSaved by bind<AppCompatImageTextView>(R.id.coinSaved)
        val getInkrExtraBtn by bind<FrameLayout>(R.id.btnWrapper)
        val chapterSummaryCard by bind<CardView>(R.id.chapterSummaryCard)
    }
}
