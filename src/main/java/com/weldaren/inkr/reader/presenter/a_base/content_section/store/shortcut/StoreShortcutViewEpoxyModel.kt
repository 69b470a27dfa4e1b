/*
 * Epoxy row model that shows a title and an action text. Epoxy generates the concrete subclass
 * from the annotated attributes, and bind copies those attributes into the holder's views using
 * the layout from getDefaultLayout.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.shortcut

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class StoreShortcutViewEpoxyModel : EpoxyModelWithHolder<StoreShortcutViewEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var text: String? = null

    @EpoxyAttribute
    var action: String? = null

    @EpoxyAttribute
    var onCellClickListener: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_store_shortcut_section_view
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.textTitle.text = text
        holder.textAction.text = action
        // Only the action text gets the listener, not the whole item view, and a null listener is
        // passed along as it is.
        holder.textAction.setOnSingleClickListener(onCellClickListener)
    }

    /**
     * Both views are looked up by id within the inflated default layout when they are first
     * accessed.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val textTitle by bind<AppCompatTextView>(R.id.item_text)
        val textAction by bind<AppCompatTextView>(R.id.item_action)
    }

}
