/*
 * Binds a list item card that summarises a chapter list: how many chapters are free and how many
 * cost coins, an unlock-all button with a discount, and the coins and money saved. Callers set the
 * nullable fields before binding. bind reads them, treating null chapter counts as zero, and fills
 * plural and string resources through HtmlCompat so that markup in them is rendered. It then
 * writes the text and visibility into views that the nested holder looks up by id, and forwards
 * button clicks to onButtonClick.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

abstract class ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel : MasterListModelWithHolder<ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_chapter_summary_discount_coin_only_subscriber_user

    /**
     * These fields stay null until set; bind substitutes 0 for the chapter counts and
     * remainLockChapter, but passes coinSaved, moneySaved and coinDiscount through as they are.
     */
    var numOfFreeChapter: Int? = null
    var numOfCoinChapter: Int? = null
    var coin: Int? = null
    var coinDiscount: Int? = null
    var coinSaved: Int? = null
    var moneySaved: Int? = null
    var onButtonClick: ((View) -> Unit)? = null
    @JvmField
    var hasChapterPurchasedBySubs: Boolean = false
    var remainLockChapter: Int? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.itemView.context
        val numOfFreeChapter = this.numOfFreeChapter ?: 0
        val numOfFreeChaptersBoldText = context.resources.getQuantityString(
                R.plurals.number_free_chapters_bold,
                numOfFreeChapter,
                numOfFreeChapter
        )
        val numOfCoinChapter = this.numOfCoinChapter ?: 0
        val numOfCoinChaptersText = when {
            // Zero coin chapters yields an empty string, so no line break is appended after the
            // free-chapter line.
            numOfCoinChapter == 0 -> ""
            else -> context.resources.getQuantityString(
                    R.plurals.number_coin_chapters,
                    numOfCoinChapter,
                    numOfCoinChapter
            )
        }
        // With 3 free and 0 coin chapters, only the bold free text shows; with 0 free and 2 coin,
        // only the coin text; with 3 and 2, both are joined by <br/>, which fromHtml renders as a
        // line break.
        val chapterSummaryText = when {
            numOfFreeChapter == 0 -> numOfCoinChaptersText
            else -> buildString {
                append(numOfFreeChaptersBoldText)
                if (numOfCoinChaptersText.isNotEmpty()) {
                    append("<br/>")
                    append(numOfCoinChaptersText)
                }
            }
        }
        holder.chapterSummaryText.text = HtmlCompat.fromHtml(chapterSummaryText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val unlockAllBtnText = when {
            hasChapterPurchasedBySubs -> HtmlCompat.fromHtml(context.getString(R.string.unlock_coin_chapters_special_discount_remaining, remainLockChapter
                    ?: 0), HtmlCompat.FROM_HTML_MODE_LEGACY)
            else -> HtmlCompat.fromHtml(context.getString(R.string.unlock_coin_chapters_special_discount, remainLockChapter
                    ?: 0), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        holder.discountText.text = unlockAllBtnText

        // The "$$moneySaved" template puts a literal dollar sign before the value, so 5 becomes
        // "$5".
        holder.coinSaved.text = HtmlCompat.fromHtml(context.getString(R.string.chapter_summary_non_subscriber_save_coin, coinSaved, "$$moneySaved"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        holder.coinDiscount.text = this.coinDiscount?.toString()
        holder.unlockAllWith.text = when {
            // Only an explicit discount of 0 hides the discount number and switches to the
            // free-unlock wording; null or any other value keeps the number visible.
            coinDiscount == null || coinDiscount != 0 -> {
                holder.coinDiscount.visibility = View.VISIBLE
                HtmlCompat.fromHtml(context.getString(R.string.unlock_all_with), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            else -> {
                holder.coinDiscount.visibility = View.GONE
                HtmlCompat.fromHtml(context.getString(R.string.unlock_all_for_free), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
        holder.unlockAllBtn.setOnSingleClickListener(onButtonClick)
        // A null moneySaved or one below 1 hides the saved line with INVISIBLE, which keeps its
        // space in the layout, unlike GONE.
        when {
            (moneySaved ?: 0) < 1 -> holder.coinSaved.visibility = View.INVISIBLE
            else -> holder.coinSaved.visibility = View.VISIBLE
        }
    }

    /**
     * Each view is resolved by id from the layout returned by getDefaultLayout; bind never touches
     * chapterSummaryCard.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val chapterSummaryText: AppCompatTextView by bind(R.id.chapterSummaryText)
        val discountText: AppCompatTextView by bind(R.id.discountText)
        val unlockAllBtn: ViewGroup by bind(R.id.unlockAllGroup)
        val coinDiscount: AppCompatTextView by bind(R.id.coinDiscount)
        val coinSaved: AppCompatImageTextView by bind(R.id.coinSaved)
        val unlockAllWith: AppCompatTextView by bind(R.id.unlockAllWith)
        val chapterSummaryCard: CardView by bind(R.id.chapterSummaryCard)
    }
}
