/*
 * Shows a card for readers without a pass: the free chapter count, a fixed HTML message and two
 * tap targets. bind defaults a null count to zero and hides the count message when it is zero.
 * Taps on the button and on the extra-info text go to separate callbacks.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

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
abstract class ChapterSummarySubNonSubscriberWithoutPassEpoxyModel :
    MasterListModelWithHolder<ChapterSummarySubNonSubscriberWithoutPassEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var numOfFreeChapter: Int? = null

    @EpoxyAttribute
    var onButtonClick: ((View) -> Unit)? = null

    @EpoxyAttribute
    var onExtraInfoClick: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_chapter_summary_sub_non_subscriber_without_pass

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.itemView.context
        val freeChapter = numOfFreeChapter ?: 0
        holder.message.apply {
            // The text is still set while hidden: with zero, the plural string is built for
            // quantity 0 and simply not shown.
            visibility = if (freeChapter > 0) View.VISIBLE else View.GONE
            text = HtmlCompat.fromHtml(
                context.resources.getQuantityString(R.plurals.number_free_chapters_bold, freeChapter, freeChapter),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

        // The string resource is parsed as HTML in legacy mode, as the count message above is.
        holder.extraInfo.text = HtmlCompat.fromHtml(
            context.getString(R.string.read_for_free_with_inkr_extra_pass),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Each tap target has its own callback; either may be null and is passed as is to the
        // single-click helper.
        holder.getInkrExtraBtn.setOnSingleClickListener(onButtonClick)
        holder.extraInfo.setOnSingleClickListener(onExtraInfoClick)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val message: AppCompatTextView by bind(R.id.message)
        val extraInfo: AppCompatTextView by bind(R.id.extraInfo)
        val getInkrExtraBtn: FrameLayout by bind(R.id.btnWrapper)
    }
}
