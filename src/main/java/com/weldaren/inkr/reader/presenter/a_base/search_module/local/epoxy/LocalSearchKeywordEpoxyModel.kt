/*
 * Epoxy list item that shows one search keyword as a button and reports taps to a callback.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.local.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.SolidButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class LocalSearchKeywordEpoxyModel : MasterListModelWithHolder<LocalSearchKeywordEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    var query: String? = null

    @EpoxyAttribute
    var onItemClicked: ((View) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Only a trailing "/s" is stripped, so "comedy/s" displays as "comedy" while "a/sb" stays
        // unchanged. A null query leaves the button without text.
        holder.text.text = query?.removeSuffix("/s")
        holder.text.setOnSingleClickListener(onItemClicked)
    }

    override fun getDefaultLayout() = R.layout.layout_item_local_search_keyword

    class ViewHolder : KotlinEpoxyHolder() {
        val text by bind<SolidButton>(R.id.text)
    }
}
