/*
 * Declares an Epoxy list item with no attributes and no bind logic; it only inflates the divider
 * layout through a holder that binds no views.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class DividerEpoxyModel : MasterListModelWithHolder<DividerEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_item_divider

    class ViewHolder: KotlinEpoxyHolder()
}
