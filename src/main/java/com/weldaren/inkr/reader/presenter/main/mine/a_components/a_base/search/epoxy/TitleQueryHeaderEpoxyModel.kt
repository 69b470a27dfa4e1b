/*
 * Displays the header above the query rows: a title, plus a clear-all button whose visibility is
 * set from showButton. bind sets the button's click listener, the title text and the button's
 * visibility in that order. The ViewHolder finds both views by their ids in the header layout.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briravia.ui.kit.FlatButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class TitleQueryHeaderEpoxyModel :
    EpoxyModelWithHolder<TitleQueryHeaderEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var titleText: String? = null

    @EpoxyAttribute
    @JvmField
    var showButton: Boolean? = null

    @EpoxyAttribute
    var onClearAllButtonClicked: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_title_query_header

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.btnClearAll.setOnClickListener(onClearAllButtonClicked)
        holder.title.text = titleText
        // Only an explicit true shows the button. False and null both give INVISIBLE, which hides
        // the button but still keeps its space in the layout.
        holder.btnClearAll.visibility =
            if (showButton == true) View.VISIBLE else View.INVISIBLE
    }

    class ViewHolder : KotlinEpoxyHolder() {

        val title by bind<AppCompatTextView>(R.id.titleQueryHeader)
        val btnClearAll by bind<FlatButton>(R.id.titleQueryClearAll)
    }
}
