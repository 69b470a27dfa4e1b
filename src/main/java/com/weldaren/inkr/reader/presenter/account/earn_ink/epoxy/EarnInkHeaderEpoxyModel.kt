/*
 * Epoxy row model for the earn-ink header: a fixed layout with no attributes, so its holder binds
 * no views and nothing is set per row.
 */
package com.weldaren.inkr.reader.presenter.account.earn_ink.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class EarnInkHeaderEpoxyModel :
    MasterListModelWithHolder<EarnInkHeaderEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_item_earn_ink_header
    class ViewHolder : KotlinEpoxyHolder()
}
