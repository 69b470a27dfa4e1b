/*
 * Provides a divider row drawn entirely by layout_item_divider; it has no attributes and its
 * holder binds no views, so each instance renders alike.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_item_divider)
abstract class DividerEpoxyModel : MasterListModelWithHolder<DividerEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_item_divider

    class ViewHolder : KotlinEpoxyHolder()
}
