/*
 * Skeleton placeholder for the style-4 card. Its layout is declared both in @EpoxyModelClass and
 * in getDefaultLayout. When its ViewHolder binds a view, it paints the titleCard4Gradient view
 * with a gradient built from the ui-kit color_background_1 color.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.utils.setGradientBackground

@EpoxyModelClass(layout = R.layout.layout_item_title_card_item_style_4_skeleton)
abstract class TitleCardItemStyle4SkeletonEpoxyModel :
    HorizontalStripSkeletonEpoxyModel<TitleCardItemStyle4SkeletonEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_item_title_card_item_style_4_skeleton

    class ViewHolder : BaseSkeletonEpoxyModel.ViewHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            itemView.findViewById<View>(R.id.titleCard4Gradient).apply {
                // The color int is turned into a hex string prefixed with "#"; for example, opaque
                // white 0xFFFFFFFF gives "#ffffffff".
                setGradientBackground(
                    String.format("#%s", Integer.toHexString(
                        ContextCompat.getColor(
                            context,
                            com.briravia.ui_kit.R.color.color_background_1
                        )
                    ))
                )
            }
        }
    }
}
