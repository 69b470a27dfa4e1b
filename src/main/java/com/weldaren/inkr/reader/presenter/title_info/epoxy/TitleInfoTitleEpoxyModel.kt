/*
 * Binds a section header row built on a SectionTitle. Its holder adds a flat button and an icon
 * button once per view. After that, bind shows each button only when the model carries that
 * button's click listener, sets the icon and its tint, and applies a background. unbind clears
 * both listeners so a recycled row keeps no stale callbacks.
 */
package com.weldaren.inkr.reader.presenter.title_info.epoxy

import android.view.View
import android.view.View.OnClickListener
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.FlatButton
import com.briravia.ui.kit.IconButton
import com.briravia.ui.kit.SectionTitle
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class TitleInfoTitleEpoxyModel : MasterListModelWithHolder<TitleInfoTitleEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @DrawableRes
    @EpoxyAttribute
    var iconRes = R.drawable.vector_ic_downloaded

    @ColorRes
    @EpoxyAttribute
    var colorRes = com.briravia.ui_kit.R.color.color_systemGray

    /**
     * Passed to setBackgroundResource in bind. Null falls back to a transparent background.
     */
    @ColorRes
    @EpoxyAttribute
    var backgroundColor: Int? = null

    @EpoxyAttribute
    var onFlatButtonClickListener: OnClickListener? = null

    @EpoxyAttribute
    var onIconButtonClickListener: OnClickListener? = null


    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_all_info_title
    }

    /**
     * Title, button visibility, listeners and background are set again on every bind, so a
     * recycled holder does not show state from the model it held before.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.sectionTitle.setTitleContent(title ?: "")
        if (onFlatButtonClickListener != null) {
            holder.flatButton?.visibility = View.VISIBLE
        } else {
            holder.flatButton?.visibility = View.GONE
        }
        holder.flatButton?.setOnClickListener(onFlatButtonClickListener)
        if (onIconButtonClickListener != null) {
            holder.iconButton?.visibility = View.VISIBLE
            holder.iconButton?.setIconResource(iconRes)
            holder.iconButton?.setIconColorResource(colorRes)
        }

        // This decides the icon button's final visibility. For example, a listener with iconRes 0
        // leaves the button hidden even though the block above just made it visible.
        if (iconRes != 0 && onIconButtonClickListener != null)
            holder.iconButton?.visibility = View.VISIBLE
        else
            holder.iconButton?.visibility = View.GONE

        holder.sectionTitle.setBackgroundResource(backgroundColor ?: android.R.color.transparent)
        holder.iconButton?.setOnClickListener(onIconButtonClickListener)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.flatButton?.setOnClickListener(null)
        holder.iconButton?.setOnClickListener(null)
    }

    class ViewHolder: KotlinEpoxyHolder() {
        val sectionTitle: SectionTitle by bind(R.id.all_info_section_title)
        var flatButton: FlatButton? = null
        var iconButton: IconButton? = null

        /**
         * Runs once per holder view and creates both buttons inside the SectionTitle. The buttons
         * are null until then, which is why bind reaches them with safe calls. The drawable given
         * here is only a default that bind replaces with iconRes.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            val text = sectionTitle.getResources().getString(R.string.see_all)
            flatButton = sectionTitle.addFlatButton(text)
            flatButton?.setAllCaps(true)
            iconButton = sectionTitle.addIconButton(R.drawable.vector_ic_downloaded)
            iconButton?.setIsCircular(false)
        }
    }
}
