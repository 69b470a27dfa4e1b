/*
 * Renders one key/value row of a title's other facts, showing a long value as one ellipsized line
 * with an expand button. On each bind, the value's line count is measured against a column width
 * taken from the item width callback. isExpand then chooses between the collapsed text view and
 * the full text view. The click listener set in bind is cleared in unbind, so a recycled holder
 * keeps no old callback.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.other_facts.epoxy

import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.utils.getStaticLayout

@EpoxyModelClass
abstract class OtherFactExpandedEpoxyModel :
    MasterListModelWithHolder<OtherFactExpandedEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var showDivider: Boolean = false
    @EpoxyAttribute
    var keyData: String? = null
    @EpoxyAttribute
    var valueData: String? = null
    @EpoxyAttribute
    var onMoreClick: View.OnClickListener? = null
    @EpoxyAttribute
    var itemWidthCallback: ItemWidthCallback? = null
    @EpoxyAttribute
    @JvmField
    var isExpand: Boolean = false

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.layout_item_title_info_other_fact_expanded

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.divider.visibility = if (showDivider) View.VISIBLE else View.INVISIBLE
        holder.textKey.text = keyData
        holder.textValueCollapsed.text = valueData
        holder.textValue.text = valueData
        holder.iconExpand.setOnClickListener(onMoreClick)

        val context = holder.itemView.context
        val itemWidth = itemWidthCallback?.getItemWidth() ?: 0
        // The value column is 60% of the item width after removing 32dp, minus 8dp. For example, a
        // 1000px item at 1px per dp gives (968 * 0.6) - 8 = 572.8, which is truncated to 572.
        val thirdContentWidth =
            ((itemWidth - MiscUtils.dpToPx(context, 32f)) * 0.6f - MiscUtils.dpToPx(context, 8f)).toInt()
        //check number line
        val numberLine = if (!valueData.isNullOrEmpty()) {
            // The line count comes from laying the text out at that width with the collapsed
            // view's text settings. A null or empty value counts as zero lines.
            holder.textValueCollapsed.getStaticLayout(valueData!!, thirdContentWidth).lineCount
        } else 0
        if (!isExpand) {
            holder.textValue.visibility = View.GONE
            when {
                // Zero or one measured line fits, so the value shows in full and the expand icon
                // is removed from layout.
                numberLine <= 1 -> {
                    holder.textValueCollapsed.visibility = View.VISIBLE
                    holder.iconExpand.visibility = View.GONE
                }
                // Longer values are cut to one line ending in an ellipsis, and the icon is shown
                // so that onMoreClick can ask for the expanded state.
                numberLine > 1 -> {
                    holder.textValueCollapsed.maxLines = 1
                    holder.textValueCollapsed.ellipsize = TextUtils.TruncateAt.END
                    holder.textValueCollapsed.visibility = View.VISIBLE
                    holder.iconExpand.visibility = View.VISIBLE
                }
            }
        } else {
            holder.textValue.visibility = View.VISIBLE
            // When expanded, the full text is shown, while the collapsed view and icon become
            // INVISIBLE rather than GONE, so they still take up layout space.
            holder.textValueCollapsed.visibility = View.INVISIBLE
            holder.iconExpand.visibility = View.INVISIBLE
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the listener stops a recycled view from calling this model's click handler.
        holder.iconExpand.setOnClickListener(null)
    }

    /**
     * Finds the row's views by id in the layout from getDefaultLayout.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val divider by bind<View>(R.id.divider)
        val textValueCollapsed by bind<TextView>(R.id.text_collapsed_value)
        val textKey by bind<TextView>(R.id.text_key)
        val textValue by bind<TextView>(R.id.text_value)
        val iconExpand by bind<ImageButton>(R.id.icon_drop)
    }
}
