/*
 * Defines an Epoxy model that shows an edit-preferences overlay button. The holder looks up the
 * button by view id, bind attaches the click callback, and unbind removes it, so each bind must
 * pair with an unbind.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.recommended_for_you

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.OverlayButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class StoreEditPreferencesButtonEpoxyModel :
    MasterListModelWithHolder<StoreEditPreferencesButtonEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var onClickListener: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_edit_user_preferences

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null onClickListener is passed through as is, so the button may end up with no click
        // action.
        holder.editPrefButton.setOnSingleClickListener(onClickListener)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clears the listener so a recycled view keeps no callback from the model that was last
        // bound to it.
        holder.editPrefButton.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val editPrefButton by bind<OverlayButton>(R.id.editPreferences)
    }
}
