/*
 * Epoxy model for the empty state of the unlocked-titles list: on bind it shows or hides the link
 * to unlockable titles and wires its click callback, both taken from the model's attributes.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_empty_unlocked_title)
internal abstract class EmptyUnlockedTitleEpoxy:MasterListModelWithHolder<EmptyUnlockedTitleEpoxy.ViewHolder>() {

    @EpoxyAttribute
    var shouldShowSeeUnlockableTitles: Boolean = true

    @EpoxyAttribute
    var onSeeMoreFreeUnlockTitles: ((View) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // Defaults to true, so the link shows unless the caller turns it off; isVisible set to
        // false hides the view as GONE.
        holder.seeUnlockableListButton.isVisible = shouldShowSeeUnlockableTitles
        holder.seeUnlockableListButton.setOnClickListener(onSeeMoreFreeUnlockTitles)
    }

    class ViewHolder : KotlinEpoxyHolder(){
        val seeUnlockableListButton: AppCompatTextView by bind(R.id.seeUnlockableList)
    }
}
