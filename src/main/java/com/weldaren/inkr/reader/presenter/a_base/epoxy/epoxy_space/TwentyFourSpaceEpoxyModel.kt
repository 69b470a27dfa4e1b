/*
 * Spacer model with no bind logic that inflates the 24dp space layout. It is typed on
 * TwentyEightSpaceEpoxyModel's ViewHolder rather than the nested one declared here.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_item_24dp_space)
abstract class TwentyFourSpaceEpoxyModel : MasterListModelWithHolder<TwentyEightSpaceEpoxyModel.ViewHolder>() {

    class ViewHolder : KotlinEpoxyHolder() {}

    override fun getDefaultLayout(): Int = R.layout.layout_item_24dp_space
}
