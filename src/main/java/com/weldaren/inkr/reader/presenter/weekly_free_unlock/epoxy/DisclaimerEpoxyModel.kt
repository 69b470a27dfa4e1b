/*
 * Declares a list item with no attributes and a holder with no views; getDefaultLayout alone ties
 * it to the weekly free unlock disclaimer layout.
 */
package com.weldaren.inkr.reader.presenter.weekly_free_unlock.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class DisclaimerEpoxyModel : MasterListModelWithHolder<DisclaimerEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_disclaimer_weekly_free_unlock

    class ViewHolder : KotlinEpoxyHolder()
}
