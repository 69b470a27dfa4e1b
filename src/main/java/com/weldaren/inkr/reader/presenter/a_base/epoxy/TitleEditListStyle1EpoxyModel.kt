/*
 * Shows one title as a checkable row for an edit-mode list, filling a TitleListItem from the
 * public fields when Epoxy binds the model and releasing the item again on unbind. Selection is
 * stored in `selected` and restored on every bind, while taps toggle the row's own check state and
 * reach callers only through `onCheckedChange`.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import android.widget.CompoundButton

import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.TitleListItem
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

abstract class TitleEditListStyle1EpoxyModel : MasterListModelWithHolder<TitleEditListStyle1EpoxyModel.ViewHolder>(), TitleEditListEpoxyModel {
    var title: String? = null
    var subTitle: String? = null
    var subtext: String? = null

    var thumbnail: LoadableImage? = null
    @JvmField
    var showDivider: Boolean = true
    var showBadge: Boolean = false
    @JvmField
    var showTittleAccess: Boolean = true
    var monetizationBadge: Int? = null
    var onCheckedChange: CompoundButton.OnCheckedChangeListener? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_list_title_style_1;
    }

    @JvmField
    var selected: Boolean = false

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.titleListItem.setTitleContent(title)
        holder.titleListItem.setSubtitleContent(subTitle)
        holder.titleListItem.setSubtext(subtext)
        holder.titleListItem.setThumbnail(thumbnail)
        holder.titleListItem.setShowDivider(showDivider)
        holder.titleListItem.showBadge(showBadge)
        // The access badge is shown only when showTittleAccess is true, and a null
        // monetizationBadge becomes 0 in that case too.
        holder.titleListItem.setMonetizationBadge(if (showTittleAccess) monetizationBadge ?: 0 else 0)
        // The listener is detached before isCheck is restored, so any listener reaction to this
        // assignment can reach neither a recycled row's old listener nor this model's.
        holder.titleListItem.setOnCheckedChangeListener(null)
        holder.titleListItem.isCheck = selected
        holder.titleListItem.setOnCheckedChangeListener(onCheckedChange)
        // A tap flips isCheck, which goes through the listener attached on the line above.
        holder.titleListItem.setOnSingleClickListener { holder.titleListItem.isCheck = !holder.titleListItem.isCheck }
    }

    override fun unbind(holder: ViewHolder) {
        holder.titleListItem.onDestroy()
        // Clearing the listener keeps a recycled view from calling back into this model after it
        // leaves the screen.
        holder.titleListItem.setOnCheckedChangeListener(null)
        super.unbind(holder)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val titleListItem: TitleListItem by bind(R.id.title_list_item)
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // bindView runs once per inflated view, so every holder of this layout is in edit mode
            // before any bind.
            titleListItem.setEditMode(true)
        }
    }
}
