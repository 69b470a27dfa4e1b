/*
 * Declares an abstract MasterList Epoxy model whose nested ViewHolder adds nothing to
 * KotlinEpoxyHolder, so it binds no child views.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space

import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder

abstract class ThirdtySixSpaceEpoxyModel : MasterListModelWithHolder<ThirdtySixSpaceEpoxyModel.ViewHolder>() {

    class ViewHolder : KotlinEpoxyHolder()
}
