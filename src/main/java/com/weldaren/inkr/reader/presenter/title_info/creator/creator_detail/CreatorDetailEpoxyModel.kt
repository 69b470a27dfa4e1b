/*
 * Shows a creator's name and avatar as one row in a list. Epoxy builds a concrete model from this
 * abstract class, and callers set `name` and `avatar` on it. When the row is shown, `bind` copies
 * those values into the views found in the layout. When the row is recycled, `unbind` releases the
 * avatar view.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator.creator_detail

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.Avatar
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class CreatorDetailEpoxyModel : MasterListModelWithHolder<CreatorDetailEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_creator_detail_info
    }

    @EpoxyAttribute
    var name: String? = null

    @EpoxyAttribute
    var avatar: String? = null

    class ViewHolder : KotlinEpoxyHolder() {
        val avatar: Avatar by bind(R.id.imgAvatar)
        val name: TextView by bind(R.id.tvName)
    }

    /**
     * A null name or avatar URL is passed on to the views unchanged, with no fallback text or
     * image.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.name.text = name
        holder.avatar.setImageUrl(avatar)
    }

    /**
     * `onDestroy` runs on every unbind, so the Avatar's own cleanup happens before the holder is
     * reused; the next `bind` sets a fresh image URL.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.avatar.onDestroy()
    }
}
