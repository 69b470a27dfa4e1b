/*
 * Shows a horizontal ViewPager2 of prominent store items with a dot indicator as one row of an
 * Epoxy list. On bind, the holder's adapter gets the click handler, location and items. The pager
 * is restored to lastSelectedPosition, the dots take the adapter's contrast color, and a
 * page-change callback replaces any earlier one. With more than one item the adapter loops: the
 * callback moves from edge pages back to real pages, so dot index equals pager position minus one.
 * Unbind detaches the click handler, adapter, callback and indicator.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.prominent

import android.view.View
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_ie.StoreProminentViewData
import com.weldaren.inkr.reader.presenter.view.StoreProminentPager

@EpoxyModelClass(layout = R.layout.layout_store_item_prominent_pager)
abstract class StoreProminentIEPagerEpoxyModel :
    MasterListModelWithHolder<StoreProminentIEPagerEpoxyModel.ViewHolder>() {

    var location: String? = null
    var onItemClick: ((String) -> Unit)? = null

    /**
     * Null skips submitting items and restoring the page; the empty default still does both.
     */
    var listProminent: List<StoreProminentViewData.Item>? = arrayListOf()

    override fun getDefaultLayout(): Int = R.layout.layout_store_item_prominent_pager

    var lastSelectedPosition: LiveData<Int>? = null
    var onStateChange: ((Int) -> Unit)? = null
    var onPageSelectedChanged: ((Triple<Int, Int, Int>) -> Unit)? = null

    /**
     * Pager position last selected or jumped to, written only by the page-change callback.
     */
    internal var currentPos = 0

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Looping needs at least two items; with one item, onPageSelected returns before any edge
        // jump.
        val shouldLoop = (listProminent?.size ?: 0) > 1
        holder.prominentAdapter.setLoop(shouldLoop)
        holder.prominentAdapter.onItemClick = onItemClick
        holder.prominentAdapter.location = location
        with(holder.prominentPager.viewBinding.prominentViewPager) {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = holder.prominentAdapter
        }
        // Drops the indicator's earlier link to this pager before linking again, because a holder
        // is bound repeatedly.
        holder.prominentPager.viewBinding.dotIndicatorInfinite.unregisterViewPager2(
            holder.prominentPager.viewBinding.prominentViewPager
        )
        holder.prominentPager.viewBinding.dotIndicatorInfinite.setViewPager2(
            holder.prominentPager.viewBinding.prominentViewPager
        )
        listProminent?.let {
            holder.prominentAdapter.submitList(it)
            // Defaults to page 1, which the indicator shows as dot 0 through the minus-one offset.
            val pos = lastSelectedPosition?.value ?: 1
            val contrastColor = holder.prominentAdapter.getContrastColor(pos)
            holder.prominentPager.viewBinding.dotIndicatorInfinite.dotsColor = contrastColor
            holder.prominentPager.viewBinding.dotIndicatorInfinite.selectedDotColor = contrastColor
            holder.prominentPager.viewBinding.prominentViewPager.setCurrentItem(pos, false)
            // Indicator scroll and redraw are posted after the immediate setCurrentItem. They
            // re-read lastSelectedPosition when they run, so a change made during the delay is
            // used.
            holder.prominentPager.viewBinding.prominentViewPager.postDelayed({
                holder.prominentPager.viewBinding.dotIndicatorInfinite.scrollToPosition(
                    (lastSelectedPosition?.value ?: 1) - 1
                )
            }, 50)
            holder.prominentPager.viewBinding.prominentViewPager.postDelayed({
                holder.prominentPager.viewBinding.dotIndicatorInfinite.invalidateDots((lastSelectedPosition?.value ?: 1) - 1)
            }, 150)
        }
        // Removes the callback from the previous bind so only one stays registered.
        holder.onPageChangedCallback?.let { holder.prominentPager.viewBinding.prominentViewPager.unregisterOnPageChangeCallback(it) }
        holder.onPageChangedCallback = object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                val contrastColor = holder.prominentAdapter.getContrastColor(position)
                val backgroundColor = holder.prominentAdapter.getBackgroundColor(position)
                holder.prominentPager.viewBinding.dotIndicatorInfinite.dotsColor = contrastColor
                holder.prominentPager.viewBinding.dotIndicatorInfinite.selectedDotColor =
                    contrastColor
                onPageSelectedChanged?.invoke(Triple(position, contrastColor, backgroundColor))
                currentPos = position

                // A non-looping pager stops after recoloring the dots and reporting the page.
                if (!shouldLoop) return

                // Jump from the leading/trailing duplicate page to the matching real page
                if (position == 0) {
                    // Position 0 is checked first because 0 also passes the modulo test below.
                    // With itemCount 5, landing on 0 jumps after 350 ms to page 3, shown as dot 2.
                    holder.prominentPager.viewBinding.prominentViewPager.postDelayed({
                        currentPos = holder.prominentAdapter.itemCount - 2
                        holder.prominentPager.viewBinding.prominentViewPager.setCurrentItem(
                            currentPos,
                            false
                        )
                        holder.prominentPager.viewBinding.dotIndicatorInfinite.scrollToPosition(
                            currentPos - 1
                        )
                    }, 350)
                } else if (position % (holder.prominentAdapter.itemCount - 1) == 0) {
                    // With itemCount 5, position 4 gives 4 % 4 == 0, so after 350 ms it jumps to
                    // page 1 and dot 0.
                    holder.prominentPager.viewBinding.prominentViewPager.postDelayed({
                        currentPos = 1
                        holder.prominentPager.viewBinding.prominentViewPager.setCurrentItem(
                            currentPos,
                            false
                        )
                        holder.prominentPager.viewBinding.dotIndicatorInfinite.scrollToPosition(
                            currentPos - 1
                        )
                    }, 350)
                }
            }

            // Passes each scroll state straight to the listener.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                onStateChange?.invoke(state)
            }

        }
        holder.onPageChangedCallback?.let { holder.prominentPager.viewBinding.prominentViewPager.registerOnPageChangeCallback(it) }
    }

    /**
     * Detaches the click handler, adapter, callback and indicator before the base unbind, so
     * nothing on the reused view keeps this model's state.
     */
    override fun unbind(holder: ViewHolder) {
        holder.prominentAdapter.onItemClick = null
        holder.prominentPager.viewBinding.prominentViewPager.adapter = null
        holder.onPageChangedCallback?.let { holder.prominentPager.viewBinding.prominentViewPager.unregisterOnPageChangeCallback(it) }
        holder.prominentPager.viewBinding.dotIndicatorInfinite.unregisterViewPager2(
            holder.prominentPager.viewBinding.prominentViewPager
        )
        super.unbind(holder)
    }

    class ViewHolder : KotlinEpoxyHolder() {

        /**
         * Kept so the next bind or unbind can unregister it.
         */
        var onPageChangedCallback: ViewPager2.OnPageChangeCallback? = null

        val prominentPager: StoreProminentPager by bind(R.id.prominentId)

        /**
         * Created on first use and reused across binds of this holder.
         */
        val prominentAdapter by lazy { StoreProminentIEAdapter() }

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Keeps two pages on each side of the current one attached.
            prominentPager.viewBinding.prominentViewPager.offscreenPageLimit = 2
        }

    }

}
