/*
 * Renders a summary card for an expired subscription from three optional counts and a click
 * callback, treating every null count as zero. bind turns the free and coin chapter counts into
 * plural strings and joins them with an HTML line break. The joined text is parsed with HtmlCompat
 * into the summary view. A second text view shows the previously unlocked count, and the button
 * wrapper passes taps to onButtonClick through the single-click helper.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class ChapterSummarySubExpiredEpoxyModel : MasterListModelWithHolder<ChapterSummarySubExpiredEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var numOfFreeChapter: Int? = null

    @EpoxyAttribute
    var numOfChapterUnlocked: Int? = null

    @EpoxyAttribute
    var numOfCoinChapter: Int? = null

    @EpoxyAttribute
    var onButtonClick: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_chapter_summary_sub_expired

    @SuppressLint("SetTextI18n")
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.itemView.context
        val freeChapterText = numOfFreeChapter.let { it ?: 0 }.let {
            context.resources.getQuantityString(R.plurals.number_free_chapters_bold, it, it)
        }
        // A null or zero coin count gives an empty string, so both branches below drop the coin
        // line.
        val paidChapterText = numOfCoinChapter.let {
            if (it == null || it == 0) {
                ""
            } else {
                context.resources.getQuantityString(R.plurals.number_coin_chapters, it, it)
            }
        }
        // Elvis binds tighter than !=, so this tests the free count after defaulting it to zero.
        // For example, free 2 and coin 3 give the free text, then <br/>, then the coin text; free
        // 0 and coin 0 leave the summary empty.
        val summaryText = if (numOfFreeChapter ?: 0 != 0) {
            freeChapterText + if (paidChapterText.isEmpty()) "" else "<br/>$paidChapterText"
        } else {
            paidChapterText
        }

        // Parsing as HTML is what turns the <br/> joined above into a line break.
        holder.chapterSummaryText.text = HtmlCompat.fromHtml(summaryText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        holder.cardMessage.apply {
            text = context.getString(R.string.chapter_war_previously_unlocked, numOfChapterUnlocked ?: 0)
        }

        holder.resumeInkrExtraBtn.setOnSingleClickListener(onButtonClick)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val chapterSummaryText: AppCompatTextView by bind(R.id.chapterSummaryText)
        val cardMessage: AppCompatTextView by bind(R.id.chapterSummaryCardMessage)
        val  resumeInkrExtraBtn: FrameLayout by bind(R.id.btnWrapper)
    }
}
