/*
 * Epoxy model for the ink history list header. It only inflates a fixed layout, and bind sets no
 * data, so tvMessage keeps whatever the layout defines.
 */
package com.weldaren.inkr.reader.presenter.account.more.ink_history.epoxy

import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class InkHistoryHeaderEpoxyModel : EpoxyModelWithHolder<InkHistoryHeaderEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_item_ink_history_header

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val tvMessage by bind<AppCompatTextView>(R.id.tvMessage)
    }
}
