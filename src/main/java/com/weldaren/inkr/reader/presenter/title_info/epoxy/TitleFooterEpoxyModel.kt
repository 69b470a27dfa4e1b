/*
 * Supplies an Epoxy model for the title-info footer row. It only names the layout to inflate, and
 * its holder binds no views, so the row carries no data.
 */
package com.weldaren.inkr.reader.presenter.title_info.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class TitleFooterEpoxyModel : MasterListModelWithHolder<TitleFooterEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_title_info_footer
    }

    class ViewHolder: KotlinEpoxyHolder()
}
