/*
 * Declares an abstract Epoxy model that inflates the recently-read empty layout through a holder
 * with no bindings of its own. The @EpoxyModelClass processor generates the concrete
 * RecentlyReadEmptyEpoxyModel_ that recentlyReadEmpty creates and adds.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.recently_read.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class RecentlyReadEmptyEpoxyModel : MasterListModelWithHolder<RecentlyReadEmptyEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_recently_read_empty

    class ViewHolder : KotlinEpoxyHolder()
}
