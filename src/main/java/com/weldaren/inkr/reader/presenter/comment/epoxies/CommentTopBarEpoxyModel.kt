/*
 * Epoxy model for the layout_comment_top_bar row. It declares no attributes, and its holder binds
 * no views, so nothing in the row changes per bind.
 */
package com.weldaren.inkr.reader.presenter.comment.epoxies

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class CommentTopBarEpoxyModel : MasterListModelWithHolder<CommentTopBarEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.layout_comment_top_bar
    }

    class ViewHolder : KotlinEpoxyHolder(){

    }
}
