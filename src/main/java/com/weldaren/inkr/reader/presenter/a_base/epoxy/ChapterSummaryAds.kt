/*
 * Shows a fixed message that is parsed from a string resource as HTML. The model has no
 * attributes, so every instance looks the same.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class ChapterSummaryAds : MasterListModelWithHolder<ChapterSummaryAds.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_chapter_summary_ads

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Legacy HTML mode makes tags inside the resource render as styled text instead of
        // appearing literally.
        holder.message.text = HtmlCompat.fromHtml(
            holder.itemView.context.getString(R.string.all_chapter_are_free_to_read),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val message by bind<AppCompatTextView>(R.id.message)
    }
}
