/*
 * Epoxy row model that only supplies the not-available-packages layout; with no attributes and an
 * empty holder, every instance renders the same fixed content.
 */
package com.weldaren.inkr.reader.presenter.account.earn_ink.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class EarnInkNotAvailableEpoxyModel :
    MasterListModelWithHolder<EarnInkNotAvailableEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_item_not_available_packages
    class ViewHolder : KotlinEpoxyHolder()
}
