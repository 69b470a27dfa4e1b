/*
 * Binds one chapter-summary list item: free and coin chapter counts, a discount message, the coins
 * and money saved, and plain and discounted coin prices. Epoxy sets the annotated attributes and
 * then calls bind. Bind reads them in one pass and writes HTML-formatted text into the views the
 * nested ViewHolder finds. Every view property it touches is set on every bind, so a recycled view
 * keeps nothing from the previous item.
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
abstract class ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel : MasterListModelWithHolder<ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var onButtonClick: ((View?) -> Unit)? = null

    @EpoxyAttribute
    var numOfFreeChapter: Int? = null

    @EpoxyAttribute
    var numOfCoinChapter: Int? = null

    @EpoxyAttribute
    var coinSaved: Int? = null

    @EpoxyAttribute
    var moneySaved: Int? = null

    @EpoxyAttribute
    var remainCoinLockChapter: Int? = null

    @EpoxyAttribute
    var coin: Int? = null

    @EpoxyAttribute
    var coinDiscount: Int? = null

    override fun getDefaultLayout() = R.layout.layout_chapter_summary_discount_mixed_non_subscriber_without_pass_coin

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.itemView.context

        // A null free count counts as zero, and this one value both picks the plural form and
        // fills its placeholder.
        val free = numOfFreeChapter ?: 0
        val chapterText1: String = context.resources.getQuantityString(R.plurals.number_free_chapters_bold, free, free)
        // The coin line is empty when the count is null or 0. The elvis fallbacks inside are there
        // only because a mutable property is not smart-cast after the null check.
        val chapterText2: String =
            if (numOfCoinChapter != null && numOfCoinChapter != 0) context.resources.getQuantityString(R.plurals.number_coin_chapters, numOfCoinChapter
                ?: 0, numOfCoinChapter ?: 0) else ""

        // The HTML break is added only when both lines exist. Free 3 with coin 2 gives both lines.
        // Free 0 gives only the coin line, which may be empty. Free 3 with coin 0 gives only the
        // free line.
        val chapterText =
            if (free != 0) "$chapterText1${if (chapterText2.isNotEmpty()) "<br/>$chapterText2" else ""}" else chapterText2
        holder.chapterSummaryText.text = HtmlCompat.fromHtml(chapterText, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Only counts above 1 pick the all-chapters string. A count of 1, 0 or null picks the
        // single-chapter string, which still gets the raw count as its argument.
        holder.cardMessage.text = HtmlCompat.fromHtml(
            if ((remainCoinLockChapter ?: 0) > 1) (context.getString(
                R.string.unlock_all_coin_chapters_at_a_special_discount_with_inkr_extra,
                remainCoinLockChapter
            )) else (context.getString(R.string.unlock_1_coin_chapters_at_a_special_discount_with_inkr_extra, remainCoinLockChapter)),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        holder.coinSaved.text = HtmlCompat.fromHtml(
            context.getString(
                R.string.chapter_summary_non_subscriber_save_coin,
                coinSaved,
                "${"$"}$moneySaved"
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // INVISIBLE keeps the row's space in the layout. A money value of 0 or null hides the row
        // even though its text was already set above.
        if ((moneySaved ?: 0) < 1) holder.coinSaved.visibility = View.INVISIBLE
        else holder.coinSaved.visibility = View.VISIBLE

        holder.getInkrExtraBtn.setOnSingleClickListener(onButtonClick)

        // A null price sets null text, which leaves the view empty.
        holder.coin.text = coin?.toString()
        holder.coinDiscount.text = coinDiscount?.toString()
    }

    /**
     * Exposes the layout's views to bind by id and type.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val chapterSummaryText by bind<AppCompatTextView>(R.id.chapterSummaryText)
        val saveWithInkrExtra by bind<AppCompatTextView>(R.id.saveWithInkrExtra)
        val coin by bind<AppCompatTextView>(R.id.coin)
        val coinDiscount by bind<AppCompatTextView>(R.id.coinDiscount)
        val cardMessage by bind<AppCompatTextView>(R.id.chapterSummaryCardMessage)
        val coinSaved by bind<AppCompatImageTextView>(R.id.coinSaved)
        val getInkrExtraBtn by bind<FrameLayout>(R.id.btnWrapper)
        val chapterSummaryCard by bind<CardView>(R.id.chapterSummaryCard)
    }
}
