/*
 * Epoxy list model for a layout whose container view acts as one button; the onClick attribute is
 * handed to that container each time the model binds.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_button_view_titles_unlocked_by_free)
internal abstract class ButtonViewTitlesUnlockedByFreeEpoxy :
    MasterListModelWithHolder<ButtonViewTitlesUnlockedByFreeEpoxy.ViewHolder>() {

    @EpoxyAttribute
    var onClick: ((View) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // Set on every bind, null included, so a holder reused from another model does not keep
        // that model's click handler.
        holder.container.setOnClickListener(onClick)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val container: View by bind(R.id.container)
    }
}
