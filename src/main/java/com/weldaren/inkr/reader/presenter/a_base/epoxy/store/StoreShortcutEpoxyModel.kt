/*
 * Binds one store shortcut tile in an Epoxy list: the generated model subclass fills the
 * attributes, and bind pushes each one into the StoreShortcutView held by ViewHolder, with a
 * default for each null value. The optional ItemWidthCallback lets the owner force the tile's
 * width.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.store

import android.view.View

import androidx.annotation.ColorInt
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.view.store.StoreShortcutView

@EpoxyModelClass
abstract class StoreShortcutEpoxyModel :
    MasterListModelWithHolder<StoreShortcutEpoxyModel.ViewHolder>() {
    class ViewHolder : KotlinEpoxyHolder() {
        val storeShortcut: StoreShortcutView by bind(R.id.storeShortcut)
    }

    @EpoxyAttribute
    var iconRes: Int? = null

    @EpoxyAttribute
    var text: String? = null

    @EpoxyAttribute
    @ColorInt
    var textColor: Int? = null

    @EpoxyAttribute
    @ColorInt
    var cardBackgroundColor: Int? = null

    @EpoxyAttribute
    @JvmField
    var showBadge: Boolean = false

    @EpoxyAttribute
    var onShortcutClick: ((View?) -> Unit)? = null

    @EpoxyAttribute
    var itemWidthCallback: ItemWidthCallback? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_store_shortcut
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.storeShortcut.setShortcutIcon(iconRes ?: 0)
        holder.storeShortcut.setShortcutText(text ?: "")
        holder.storeShortcut.setTextColor(textColor ?: 0)
        holder.storeShortcut.setCardBackgroundColor(
            cardBackgroundColor ?: com.briravia.ui_kit.R.color.color_background_3
        )
        holder.storeShortcut.setShowBadge(showBadge)
        holder.storeShortcut.setOnShortcutClick(onShortcutClick)
        // A missing callback, or one returning 0, leaves the layout's own width in place; for
        // example, a callback giving 240 on an item that is currently 200 wide sets the width to
        // 240.
        val width = itemWidthCallback?.getItemWidth() ?: 0
        // The layout params are reassigned only when the width actually changes, because assigning
        // them asks the view for a new layout pass.
        if (width != 0 && width != holder.itemView.layoutParams.width) {
            val params = holder.itemView.layoutParams
            params.width = width
            holder.itemView.layoutParams = params
        }
    }
}
