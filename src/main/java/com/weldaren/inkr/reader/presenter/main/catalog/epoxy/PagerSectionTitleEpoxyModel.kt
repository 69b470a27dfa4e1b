/*
 * Renders a catalog section header row with a title and subtitle in a SectionTitle widget, plus an
 * action area that holds a see-all button and a current/total page indicator. The holder inflates
 * that action view once, in bindView, and keeps references to its parts. Each bind then fills
 * those parts from the model's attributes and observes the current-page LiveData. Unbind detaches
 * the see-all button's click listener.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.epoxy

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.SectionTitle
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class PagerSectionTitleEpoxyModel : MasterListModelWithHolder<PagerSectionTitleEpoxyModel.ViewHolder>() {

        @EpoxyAttribute
        var title: String? = null
        @EpoxyAttribute
        var subtitle: String? = null

        @EpoxyAttribute
        var onSeeAllClickedListener: (View.() -> Unit)? = null

        /**
         * Defaults to true, so the see-all button stays gone unless a caller sets this to false.
         */
        @EpoxyAttribute
        @JvmField
        var hideSeeAllButton: Boolean = true

        /**
         * Observed during bind, so the current-page label follows each emitted value without a
         * rebind.
         */
        @EpoxyAttribute
        var currentPage: LiveData<Int>? = null

        /**
         * Drives both the total label and whether the indicator shows; null counts as 0 in the
         * visibility check.
         */
        @EpoxyAttribute
        var totalPage: Int? = 0

        @EpoxyAttribute
        var smallStyle: Boolean = false

        /**
         * Null means the row is reset to transparent in bind.
         */
        @EpoxyAttribute
        var backgroundColor: Int? = null

        override fun getDefaultLayout(): Int =
            R.layout.layout_item_pager_section_title

        override fun bind(holder: ViewHolder) {
            super.bind(holder)

            holder.sectionTitle.setTitleContent(title?.trim())
            holder.sectionTitle.setTitleOn(!title.isNullOrEmpty())
            holder.sectionTitle.setSubtitleContent(subtitle)
            holder.sectionTitle.setSubtitleOn(!subtitle.isNullOrEmpty())

            // The same callback is attached to the whole section title and to the see-all button,
            // so a tap on either reaches it.
            holder.sectionTitle.setOnSingleClickListener(onSeeAllClickedListener)
            holder.seeAllButton?.setOnSingleClickListener(onSeeAllClickedListener)

            if (hideSeeAllButton) {
                holder.seeAllButton?.visibility = View.GONE
            } else {
                holder.seeAllButton?.visibility = View.VISIBLE
            }

            // A null color resets the row to transparent, so a recycled row does not keep the
            // background of the model bound before it.
            if (backgroundColor != null) {
                holder.itemView.setBackgroundColor(backgroundColor!!)
            } else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            }

            holder.sectionTitle.applyStyle(smallStyle)

            holder.tvTotalPage?.text = " / $totalPage"

            // The indicator shows only for more than one page: a totalPage of 1, 0 or null gives
            // GONE, and 4 gives VISIBLE.
            holder.vwPageIndexContainer?.visibility = if ((totalPage ?: 0) <= 1) View.GONE else View.VISIBLE

            // The holder is cast to LifecycleOwner, so this bind depends on the holder being one.
            // Each emitted value, for example 3, becomes the label text "3".
            currentPage?.let {
                it.observe(holder as LifecycleOwner) {
                    holder.tvCurrentPage?.text = it.toString()
                }
            }
        }

        override fun unbind(holder: ViewHolder) {
            super.unbind(holder)

            // Drops the see-all button's click listener so a recycled holder does not call back
            // into this model.
            holder.seeAllButton?.setOnClickListener(null)
        }

        class ViewHolder : KotlinEpoxyHolder() {

            val sectionTitle by bind<SectionTitle>(R.id.sectionTitle)

            /**
             * These are set only in bindView from the inflated indicator. They are nullable
             * because findViewById returns null for an id the layout lacks, and bind reaches them
             * through safe calls.
             */
            var seeAllButton: ImageButton? = null
                private set
            var tvCurrentPage: TextView? = null
                private set
            var tvTotalPage: TextView? = null
                private set
            var vwPageIndexContainer: View? = null
                private set

            /**
             * The indicator is inflated against the action view group without attaching it, its
             * parts are looked up, and only then is it added through addActionView.
             */
            override fun bindView(itemView: View) {
                super.bindView(itemView)

                // Page indicator is placed in the section title's action area
                val view = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.view_section_title_page_indicator, sectionTitle.getActionViewGroup(), false)
                seeAllButton = view.findViewById(R.id.imgExpand)
                seeAllButton?.isEnabled = true
                tvTotalPage = view.findViewById(R.id.tvTotalPage)
                tvCurrentPage = view.findViewById(R.id.tvCurrentPage)
                vwPageIndexContainer = view.findViewById(R.id.vwPageIndexContainer)
                sectionTitle.addActionView(view)
            }
        }

}
