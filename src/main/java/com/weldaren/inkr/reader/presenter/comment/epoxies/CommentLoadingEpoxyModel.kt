/*
 * Epoxy model for the layout_comment_load_more row. It has no attributes, and its holder binds no
 * views, so the row always looks the same.
 */
package com.weldaren.inkr.reader.presenter.comment.epoxies

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class CommentLoadingEpoxyModel : MasterListModelWithHolder<CommentLoadingEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.layout_comment_load_more
    }

    class ViewHolder : KotlinEpoxyHolder(){

    }
}
