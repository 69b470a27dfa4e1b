/*
 * Epoxy model for the summary divider row: it paints the row with the section's hex color. It also
 * gives the inner divider view a low-alpha black or white, picked by isLightColor on that
 * background.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_summary.epoxy

import android.graphics.Color
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.utils.isLightColor
import com.briravia.ui.kit.utils.setAlpha
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class TitleBrowser3DividerEpoxyModel : MasterListModelWithHolder<TitleBrowser3DividerEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var color: String? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_title_browser_3_divider
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        val colorHex = color

        // With a null color, bind leaves both backgrounds as they were; an empty string falls back
        // to the formatted value instead.
        if (colorHex != null) {
            var color =
                String.format("#%08x", 0)
            if (colorHex != null && !colorHex.isEmpty()) {
                color = colorHex
            }
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such
            // as one without the leading #.
            val colorParsed = Color.parseColor(color)

            var dividerColor = 0

            if (colorParsed.isLightColor()) {
                dividerColor = Color.BLACK.setAlpha(.05)
            } else {
                dividerColor = Color.WHITE.setAlpha(.1)
            }

            holder.titleDivider.setBackgroundColor(dividerColor)

            holder.itemView.setBackgroundColor(colorParsed)
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {

        /**
         * Looked up by id in the row layout through the holder's bind delegate.
         */
        val titleDivider by bind<View>(R.id.titleDivider)

    }
}
