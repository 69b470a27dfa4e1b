/*
 * Shows one announcement string in a list row: on each bind the model's text attribute is copied
 * into the holder's announcement view, which is looked up by id in the announcement layout.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.epoxy

import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class StoreTitleAnnouncementEpoxyModel :
    MasterListModelWithHolder<StoreTitleAnnouncementEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var text: String? = null

    override fun getDefaultLayout(): Int = R.layout.layout_store_title_announcement

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // A null text is passed straight to the view; no default or hiding is applied.
        holder.announcement.text = text
    }

    class ViewHolder : KotlinEpoxyHolder() {

        val announcement by bind<AppCompatTextView>(R.id.announcement)
    }
}
