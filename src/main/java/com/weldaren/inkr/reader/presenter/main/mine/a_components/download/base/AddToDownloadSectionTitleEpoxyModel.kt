/*
 * Renders a section title row with a text label and a flat button whose label, caps style and
 * click callback all come from the model's attributes. Each bind rewrites every view and the
 * button listener, so a recycled holder carries nothing over from a previous model.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briravia.ui.kit.FlatButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class AddToDownloadSectionTitleEpoxyModel : EpoxyModelWithHolder<AddToDownloadSectionTitleEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var buttonText: String? = null

    @EpoxyAttribute
    var onButtonClickListener: ((View) -> Unit)? = null

    @JvmField
    @EpoxyAttribute
    var textAllCaps: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.layout_item_add_to_download_section_title

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Registering an empty listener makes the label clickable, so taps on it are taken by the
        // label and do nothing.
        holder.numOfChapter.setOnClickListener { }
        holder.numOfChapter.text = title
        holder.flatButton.text = buttonText
        holder.flatButton.setAllCaps(textAllCaps)
        holder.flatButton.setOnClickListener {
            // A null callback makes the button click a no-op.
            onButtonClickListener?.invoke(it)
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val numOfChapter: AppCompatTextView by bind(R.id.addToDownloadNumOfChapter)
        val flatButton: FlatButton by bind(R.id.addToDownloadSelectAll)
    }
}
