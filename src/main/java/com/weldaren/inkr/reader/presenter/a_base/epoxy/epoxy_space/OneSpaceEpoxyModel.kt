/*
 * Declares an Epoxy spacer item with no attributes and no bind override; it inflates a fixed space
 * layout through a holder that binds no views.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class OneSpaceEpoxyModel : MasterListModelWithHolder<OneSpaceEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_item_01dp_space

    class ViewHolder: KotlinEpoxyHolder()
}
