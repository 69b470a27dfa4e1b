/*
 * Shows a challenges reminder row with a title, an optional subtitle and a click handler. bind
 * applies all three attributes to the recycled views, and unbind clears the click listener again.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class ChallengesReminderEpoxyModel: MasterListModelWithHolder<ChallengesReminderEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_item_challenges_reminder
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var subtitle: String? = null
    /**
     * The click callback is marked CallbackProp, so Epoxy handles it as a callback.
     */
    @EpoxyAttribute @field:CallbackProp var onClickListener: ((View) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.title.text = title
        holder.subtitle.text = subtitle
        // The single-click wrapper is attached on every bind, so each item gets its own callback.
        holder.itemView.setOnSingleClickListener(onClickListener)
        // Visibility is set on every bind because views are recycled. A null or empty subtitle is
        // hidden with GONE, so the row collapses to the title alone.
        holder.subtitle.visibility = if(!subtitle.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the listener with setOnClickListener(null) stops an unbound view from keeping
        // the old callback.
        holder.itemView.setOnClickListener(null)
    }

    class ViewHolder: KotlinEpoxyHolder() {
        val title by bind<AppCompatTextView>(R.id.reminderTitle)
        val subtitle by bind<AppCompatTextView>(R.id.reminderSubtitle)
    }
}
