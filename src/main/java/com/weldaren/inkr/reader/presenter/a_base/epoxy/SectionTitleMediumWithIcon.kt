/*
 * Shows a one-line section title in a TextView whose end-side compound drawable is the icon
 * resource and whose click runs onClicked.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass(layout = R.layout.layout_item_section_title_with_icon)
abstract class SectionTitleMediumWithIcon :
    MasterListModelWithHolder<SectionTitleMediumWithIcon.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_item_section_title_with_icon

    var title: String = ""
    @DrawableRes
    var icon: Int = 0
    var onClicked: ((View) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.title.apply {
            // The arguments are left, top, right and bottom, so the icon goes on the right. An
            // icon of 0, the default, means no drawable, which also clears an icon left over from
            // a previous bind.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
            text = title
            setOnSingleClickListener(onClicked)
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val title: TextView by bind(R.id.titleID)
    }

}
