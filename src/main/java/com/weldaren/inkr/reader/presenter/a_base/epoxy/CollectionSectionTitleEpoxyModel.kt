/*
 * Binds a collection section header row: heading and subheading text, a background color with text
 * colors chosen for contrast, and an optional icon button. Each bind reads the model's public
 * fields, so they must be set before binding. Empty text is hidden, and the icon, click listeners
 * and icon tint are applied only when iconRes is set.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.graphics.Color
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.briravia.ui.kit.IconButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

abstract class CollectionSectionTitleEpoxyModel : MasterListModelWithHolder<CollectionSectionTitleEpoxyModel.ViewHolder>() {

  class ViewHolder : KotlinEpoxyHolder() {
    val heading by bind<AppCompatTextView>(R.id.collectionSectionHeading)
    val subheading by bind<AppCompatTextView>(R.id.collectionSectionSubheading)
    val moreBtn by bind<IconButton>(R.id.moreButton)
  }

  override fun getDefaultLayout() = R.layout.layout_item_collection_section_title

  var heading: String? = null
  var subheading: String? = null
  @DrawableRes var iconRes: Int? = null
  @ColorRes var iconColorRes: Int? = null
  @ColorInt var backgroundColor: Int? = null
  @ColorInt var fallbackBackgroundColor: Int? = null
  var onIconClickedListener: ((View) -> Unit)? = null

  /**
   * Scratch buffer reused on every bind; ColorUtils.colorToHSL writes hue, saturation and
   * lightness into it, so index 2 holds lightness in 0..1.
   */
  private val hsl = FloatArray(3)

  override fun bind(holder: ViewHolder) {
    super.bind(holder)

    val context = holder.itemView.context

    // heading + subheading
    holder.heading.text = heading
    // Visibility is set in both branches because holders are recycled, and an empty heading
    // collapses with GONE instead of leaving blank space.
    if (heading.isNullOrEmpty()) holder.heading.visibility = View.GONE else holder.heading.visibility = View.VISIBLE
    holder.subheading.text = subheading
    if (subheading.isNullOrEmpty()) holder.subheading.visibility = View.GONE else holder.subheading.visibility = View.VISIBLE

    // handling background color -> text color
    backgroundColor.let {
      // With no background color the row becomes transparent with theme label colors, then
      // fallbackBackgroundColor, if set, replaces the background while the theme text colors stay.
      if (it == null) {
        holder.itemView.setBackgroundColor(Color.TRANSPARENT)
        holder.heading.setTextColor(ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_labelPrimary))
        holder.subheading.setTextColor(ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_labelSecondary))

        // fallback color
        fallbackBackgroundColor?.let { holder.itemView.setBackgroundColor(it) }
      } else {
        holder.itemView.setBackgroundColor(it)

        // check bg color's lightness to determine whether dark text is suitable or bright one is
        ColorUtils.colorToHSL(it, hsl)
        // Example: a background with lightness 0.3 gets the light text pair, one at 0.8 gets the
        // dark pair, and exactly 0.55 counts as light.
        if (hsl[2] < 0.55) {
          holder.heading.setTextColor(Color.parseColor("#DEFFFFFF"))
          holder.subheading.setTextColor(Color.parseColor("#99FFFFFF"))
        } else {
          holder.heading.setTextColor(Color.parseColor("#DE000000"))
          holder.subheading.setTextColor(Color.parseColor("#99000000"))
        }
      }
    }

    // more btn
    iconRes.let {
      if (it == null) {
        holder.moreBtn.visibility = View.GONE
        // Removing the text listeners keeps a recycled holder from firing a previous model's
        // handler when this row has no icon.
        holder.heading.setOnClickListener(null)
        holder.subheading.setOnClickListener(null)
      } else {
        holder.moreBtn.visibility = View.VISIBLE

        // Heading, subheading and button share one listener, so tapping any of them calls
        // onIconClickedListener with the tapped view.
        holder.heading.setOnSingleClickListener(onIconClickedListener)
        holder.moreBtn.setOnSingleClickListener(onIconClickedListener)
        holder.subheading.setOnSingleClickListener(onIconClickedListener)

        holder.moreBtn.setIsCircular(false)
        holder.moreBtn.setIconResource(it)

        iconColorRes?.let {
          holder.moreBtn.setIconColorResource(it)
        }
      }
    }
  }
}
