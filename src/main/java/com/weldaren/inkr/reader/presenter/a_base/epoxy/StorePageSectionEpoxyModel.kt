/*
 * Hosts a paged store section: a ViewPager2 whose pages come from a nested AsyncEpoxyController,
 * with a TabLayout linked to it by TabLayoutMediator. The holder wires the pager, controller,
 * mediator and tab listener once in bindView. Each bind then only swaps the model list, the title
 * lookup, the minimum height and the margins, and recycle empties the controller. Titles are read
 * through titleCallback when tabs are built, so the single mediator picks up each newly bound
 * model's titles. Selecting a tab scrolls the neighbouring pages' carousels to their end and
 * start.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.android.masterlist.view.CarouselNoSnap
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.dpToPx

abstract class StorePageSectionEpoxyModel :
    MasterListModelWithHolder<StorePageSectionEpoxyModel.ViewHolder>() {

    var tabTitle: List<String>? = null
    var data: List<EpoxyModel<*>>? = null
    /**
     * Null means a minimum height of 0.
     */
    var pagerMinHeight: Int? = null

    var marginTop: Int? = null
    var marginBottom: Int? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_store_section_pager
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.itemView.context
        // Defaults in pixels, used only when marginTop or marginBottom is null.
        val defaultTopMargin = context.dpToPx(14f).toInt()
        val defaultBottomMargin = context.dpToPx(10f).toInt()

        holder.storeViewPager.minimumHeight = pagerMinHeight ?: 0
        // A null list or an out-of-range index yields a null title instead of throwing.
        holder.titleCallback = { index -> tabTitle?.getOrNull(index) }
        holder.controller.setModels(data.orEmpty())
        holder.storeViewPager.adapter = holder.controller.adapter

        // Margins are changed only when the pager's params are MarginLayoutParams; other params
        // types are left untouched.
        holder.storeViewPager.layoutParams?.let {
            (it as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = marginTop ?: defaultTopMargin
                bottomMargin = marginBottom ?: defaultBottomMargin
            }
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {

        val storeViewPager by bind<ViewPager2>(R.id.storeViewPager)
        val storeTab by bind<TabLayout>(R.id.storeTab)

        var tabLayoutMediator: TabLayoutMediator? = null

        var titleCallback: ((Int) -> String?)? = null

        /**
         * One controller per holder, kept across binds; only its model list changes.
         */
        val controller by lazy {
            PagerController()
        }

        /**
         * ViewPager2's first child is its internal RecyclerView. This is resolved on first use and
         * is null if that child is not a RecyclerView with a LinearLayoutManager.
         */
        val layoutManager by lazy {
            (storeViewPager.getChildAt(0) as? RecyclerView)
                ?.layoutManager as? LinearLayoutManager
        }

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            (storeViewPager.getChildAt(0) as? RecyclerView)?.let { recyclerView ->
                (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                    layoutManager.initialPrefetchItemCount = 0
                }
                recyclerView.itemAnimator = null
            }
            storeViewPager.adapter = controller.adapter
            // Keeps one page on each side of the current one attached, so findViewByPosition in
            // onTabSelected can return the neighbours.
            storeViewPager.offscreenPageLimit = 1

            // Removes earlier tab listeners before the mediator and the listener below are added.
            storeTab.clearOnTabSelectedListeners()
            tabLayoutMediator = TabLayoutMediator(
                storeTab,
                storeViewPager,
            ) { tab, position ->
                tab.text = titleCallback?.invoke(position)
            }
            // Tabs are created from the adapter's page count and rebuilt when the adapter's pages
            // change.
            tabLayoutMediator?.attach()
            storeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Moves the neighbouring pages' carousels to their end (previous) and start (next)
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab == null) return
                    val position = tab.position
                    layoutManager?.apply {
                        try {
                            // Example: selecting tab 0 gives no previous page; with 3 pages,
                            // selecting tab 2 gives no next page.
                            val previousRecyclerView: RecyclerView? = if (position - 1 >= 0) {
                                findViewByPosition(position - 1) as? RecyclerView
                            } else {
                                null
                            }
                            val nextRecyclerView: RecyclerView? = if (position + 1 < itemCount) {
                                findViewByPosition(position + 1) as? RecyclerView
                            } else {
                                null
                            }
                            (previousRecyclerView as? CarouselNoSnap)?.apply {
                                // Here layoutManager is the carousel's own, since CarouselNoSnap
                                // is the innermost receiver. A carousel with 5 items scrolls to 4;
                                // a null layout manager gives 0.
                                scrollToPosition((layoutManager?.itemCount ?: 1) - 1)
                            }
                            (nextRecyclerView as? CarouselNoSnap)?.apply {
                                scrollToPosition(0)
                            }
                        } catch (throwable: Throwable) {
                            // Any failure while finding or scrolling neighbours is printed and
                            // ignored, leaving the tab selection itself in place.
                            throwable.printStackTrace()
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

        }

        override fun recycle() {
            super.recycle()
            // Empties the page list so a recycled holder keeps no pages from its previous model
            // before its next bind.
            controller.setModels(emptyList())
        }

        class PagerController : AsyncEpoxyController() {

            private var models: List<EpoxyModel<*>> = emptyList()

            /**
             * Stores the list and schedules a build; AsyncEpoxyController builds and diffs models
             * off the main thread.
             */
            fun setModels(models: List<EpoxyModel<*>>) {
                this.models = models
                requestModelBuild()
            }

            override fun buildModels() {
                models.forEach {
                    // Adds the prebuilt models unchanged; their ids drive the diff against the
                    // previous list.
                    it.addTo(this)
                }
            }
        }
    }
}
