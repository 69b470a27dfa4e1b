/*
 * Renders one viewing-restriction row in an Epoxy list from a ViewingRestrictionItem: an icon, a
 * title and subtitle, and a switch showing its on state. The caller sets the item and a
 * checked-change listener as Epoxy attributes, and bind pushes both into the ViewHolder, whose
 * views are looked up by id. EXPLICIT rows get a disabled switch and a subtitle with tappable
 * links. Other rows restore an enabled switch and a plain subtitle, because holders are reused
 * across rows.
 */
package com.weldaren.inkr.reader.presenter.account.more.viewing_restriction.epoxy

import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.account.more.viewing_restriction.ViewingRestrictionItem
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.toActivity

@EpoxyModelClass
abstract class ViewingRestrictionItemEpoxyModel :
  EpoxyModelWithHolder<ViewingRestrictionItemEpoxyModel.ViewHolder>() {

  @EpoxyAttribute
  var viewingRestrictionItem: ViewingRestrictionItem? = null

  @EpoxyAttribute
  var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

  override fun getDefaultLayout(): Int = R.layout.layout_view_restriction_item

  override fun bind(holder: ViewHolder) {
    super.bind(holder)
    val context = holder.itemView.context
    with(holder) {
      startIcon.setImageResource(viewingRestrictionItem?.icon ?: 0)
      title.text = context.getString(viewingRestrictionItem?.title ?: 0)
      subtitle.text = context.getString(viewingRestrictionItem?.subtitle ?: 0)
      // Detach the listener before setting isChecked so the programmatic change does not fire a
      // listener left on a reused holder, then reattach it so only user toggles reach
      // onCheckedChangeListener.
      switch.setOnCheckedChangeListener(null)
      switch.isChecked = viewingRestrictionItem?.isOn ?: false
      switch.setOnCheckedChangeListener(onCheckedChangeListener)
      if (viewingRestrictionItem?.viewType == ViewingRestrictionItem.ViewType.EXPLICIT) {
        switch.isEnabled = false
        NABLinkMovementMethod.linkifyHtml(subtitle, R.string.explicit_viewing_restriction)
          .setOnLinkClickListener(object : NABLinkMovementMethod.OnLinkClickListener {
            override fun onClick(textView: TextView, url: String): Boolean {
              (textView.context.toActivity())?.run {
                // Whatever url was tapped, the tab opens the address held in
                // R.string.viewing_restriction, and nothing opens if the context resolves to no
                // activity.
                CustomTabsHelper.launchUrl(this, getString(R.string.viewing_restriction))
              }
              return true
            }
          })
      } else {
        // Undo the EXPLICIT setup that a recycled holder may still carry by re-enabling the switch
        // and dropping link handling.
        switch.isEnabled = true
        subtitle.movementMethod = null
      }
    }
  }

  class ViewHolder : KotlinEpoxyHolder() {
    val startIcon by bind<AppCompatImageView>(R.id.startIcon)
    val title by bind<AppCompatTextView>(R.id.title)
    val subtitle by bind<AppCompatTextView>(R.id.subtitle)
    val switch by bind<SwitchCompat>(R.id.restrictionSwitch)
  }
}
