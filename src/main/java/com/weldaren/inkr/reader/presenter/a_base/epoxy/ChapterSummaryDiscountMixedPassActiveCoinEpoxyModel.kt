/*
 * Fills a chapter summary card from nullable Epoxy attributes. Free and coin chapter counts become
 * an HTML summary line. Pass and coin counts choose a card message, with a saving suffix added
 * when one applies. A coin-saved line, a discount prompt and coin prices follow. Each bind
 * recomputes everything from the current attributes, and most outputs are set in both branches, so
 * a recycled holder does not keep text or visibility from an earlier item.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import android.widget.FrameLayout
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

@EpoxyModelClass
abstract class ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel :
    MasterListModelWithHolder<ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel.ViewHolder>() {


    @EpoxyAttribute
    var numOfFreeChapter: Int? = null

    @EpoxyAttribute
    var numOfCoinChapter: Int? = null

    @EpoxyAttribute
    var numOfSubAndCoinChapter: Int? = null

    @EpoxyAttribute
    var remainingChapters: Int? = null

    @EpoxyAttribute
    var passTotalCoin: Int? = null

    @EpoxyAttribute
    var coinSaved: Int? = null

    @EpoxyAttribute
    var moneySaved: Int? = null

    @EpoxyAttribute
    var passMoneySaved: Int? = null

    @EpoxyAttribute
    var coin: Int? = null

    @EpoxyAttribute
    var coinDiscount: Int? = null

    @EpoxyAttribute
    var onButtonClick: ((View) -> Unit)? = null

    @EpoxyAttribute
    var onPassExpireClick: ((View) -> Unit)? = null


    override fun getDefaultLayout(): Int {
        return R.layout.layout_chapter_summary_discount_mixed_pass_active_coin
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.itemView.context
        // Null counts are treated as zero; shadowing keeps every later use in bind on this
        // non-null value.
        @Suppress("name_shadowing") val numOfFreeChapter = numOfFreeChapter ?: 0
        val chapterTextWhenHaveFreeChapter = context.resources.getQuantityString(R.plurals.number_free_chapters_bold, numOfFreeChapter, numOfFreeChapter)
        // An empty string marks "no coin chapters" so the summary below can leave it out, along
        // with its line break.
        val chapterTextWhenHaveCoinChapter = when (numOfCoinChapter == 0 || numOfCoinChapter == null) {
            true -> ""
            false -> context.resources.getQuantityString(R.plurals.number_coin_chapters, numOfCoinChapter ?: 0, numOfCoinChapter ?:0)
        }

        // With 2 free and 3 coin chapters the result is the free text, then "<br/>", then the coin
        // text; with 0 free it is the coin text alone, which may be empty.
        val summaryText = when (numOfFreeChapter == 0){
            true -> chapterTextWhenHaveCoinChapter
            false -> chapterTextWhenHaveFreeChapter + if (chapterTextWhenHaveCoinChapter.isNotEmpty()) "<br/>$chapterTextWhenHaveCoinChapter" else ""
        }
        holder.chapterSummaryText.text = HtmlCompat.fromHtml(summaryText, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Built once and appended to either pass message below, but only when passMoneySaved is at
        // least 1.
        val discountPassFo = context.getString(R.string.coin_money_saved, passTotalCoin ?: 0, "$${passMoneySaved}")


        // These two checks are complementary, so exactly one of them sets the card message text;
        // for example, 5 sub-and-coin against 3 coin chapters takes the per-count message here.
        if (numOfSubAndCoinChapter != numOfCoinChapter) {
            var messageText = context.getString(R.string.chapter_summary_pass_message,
                numOfSubAndCoinChapter ?: 0,
                numOfCoinChapter ?: 0,
            )
            messageText = if ((passMoneySaved ?: 0) >= 1)  "$messageText $discountPassFo" else messageText
            holder.cardMessage.text =  HtmlCompat.fromHtml(messageText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        if (numOfSubAndCoinChapter == numOfCoinChapter) {
            var messageText = context.getString(R.string.chapter_summary_pass_message_all)
            messageText = if ((passMoneySaved ?: 0) >= 1) "$messageText $discountPassFo" else messageText
            holder.cardMessage.text = HtmlCompat.fromHtml(messageText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        holder.coinSaved.text = HtmlCompat.fromHtml(
            context.getString(
                R.string.chapter_summary_non_subscriber_save_coin, coinSaved, "$${moneySaved}"
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // INVISIBLE rather than GONE keeps the line's space in the layout when there is no money
        // saving.
        if ((moneySaved ?: 0) < 1){
            holder.coinSaved.visibility = View.INVISIBLE
        }else{
            holder.coinSaved.visibility = View.VISIBLE
        }

        // Elvis binds tighter than the comparison, so this reads (remainingChapters ?: 0) > 1; 3
        // takes the plural string, while 1, 0 or null take the single-chapter string.
        if (remainingChapters ?: 0 > 1) {
            holder.discountText.text = HtmlCompat.fromHtml(
                context.getString(
                    R.string.unlock_all_remaining_coin_chapters_at_a_discount, remainingChapters ?: 0
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            holder.discountText.text = HtmlCompat.fromHtml(
                context.getString(
                    R.string.unlock_1_remaining_coin_chapters_at_a_discount, remainingChapters ?: 0
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

        // A null coin value gives null text, which clears any value left from a previous bind.
        holder.coin.text = coin?.toString()
        holder.coinDiscount.text = coinDiscount?.toString()

        // The listener is reassigned on every bind, so a recycled holder uses this model's
        // callback.
        holder.getInkrExtraBtn.setOnSingleClickListener(onButtonClick)

        // Visibility is decided separately from the message text: a null or zero sub-and-coin
        // count hides both the message and its icon.
        if (numOfSubAndCoinChapter != null && numOfSubAndCoinChapter != 0) {
            holder.cardMessage.visibility = View.VISIBLE
            holder.chapterSummaryCardMessageIcon.visibility = View.VISIBLE

        } else {
            holder.cardMessage.visibility = View.GONE
            holder.chapterSummaryCardMessageIcon.visibility = View.GONE
        }
    }

    /**
     * Resolves each card view by its layout id for use in bind.
     */
    class ViewHolder : KotlinEpoxyHolder() {

        val chapterSummaryText by bind<AppCompatTextView>(R.id.chapterSummaryText)
        val cardMessage by bind<AppCompatImageTextView>(R.id.chapterSummaryCardMessage)
        val chapterSummaryCardMessageIcon by bind<AppCompatImageView>(R.id.chapterSummaryCardMessageIcon)
        val getInkrExtraBtn by bind<FrameLayout>(R.id.btnWrapper)
        val discountText by bind<AppCompatTextView>(R.id.discountText)
        val coin by bind<AppCompatTextView>(R.id.coin)
        val coinDiscount by bind<AppCompatTextView>(R.id.coinDiscount)
        val coinSaved by bind<AppCompatImageTextView>(R.id.coinSaved)
        val chapterSummaryCard by bind<CardView>(R.id.chapterSummaryCard)

    }
}
