/*
 * Builds the list models for a prominent banner section: a skeleton card while loading, then
 * either a blank gap or a swipeable pager followed by a spacer. The view model keeps the last
 * selected page, so a rebuilt pager starts where the user left it. Page changes send status bar
 * colors to the host only when it is a HomeFragment. Showing the skeleton instead resets both
 * colors to white, but only when the host is a StoreIEFragment.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_home

import android.graphics.Color
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.DynamicSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentySpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.prominent.StoreProminentHomePagerEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.store.StoreProminentSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.inkr_extra.StoreIEFragment
import com.weldaren.inkr.reader.presenter.main.home.HomeFragment
import com.weldaren.inkr.reader.utils.dpToPx
import com.weldaren.inkr.reader.utils.startTitleInfoActivity

class StoreProminentHomeSectionView(
    viewModel: StoreProminentBannerSectionEmbedViewModel<*, *>,
    masterList: MasterList,
    val location: String? = null
) : BasicSectionView<StoreProminentBannerViewData, Unit, StoreProminentBannerSectionEmbedViewModel<*, *>>(
    viewModel, masterList
) {

    /**
     * Height of the empty-state gap. It is 0 if no activity is attached on first access, and lazy
     * caching keeps that 0 afterwards.
     */
    private val dp86: Int by lazy {
        (masterList.activity ?: return@lazy 0).dpToPx(86f).toInt()
    }



    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        val list = ArrayList<MasterListModel>()
        list.add(
            StoreProminentSkeletonEpoxyModel_()
                .id("STORE_PROMINENT_CARD_SKELETON")
        )
        // Reset the status bar colors while the skeleton is shown
        (masterList as? StoreIEFragment)?.updateStatusColor(Color.WHITE, Color.WHITE)
        return list
    }


    override fun createItemModels(data: StoreProminentBannerViewData?): List<MasterListModel>? {
        // Returns null rather than a list when there is no activity, because the click handler
        // below needs it to open the title screen.
        val activity = masterList.activity ?: return null
        val list = ArrayList<MasterListModel>()
        // Null data, null items and an empty list all give the same single gap; for example, items
        // = [] yields one DynamicSpace model of 86dp.
        if (data == null || data.items.isNullOrEmpty()) {
            list.add(DynamicSpaceEpoxyModel_()
                .id("STORE_PROMINENT_EMPTY_SPACE")
                .space(dp86)
            )
        } else {
            val items = data.items ?: return list
            // Including viewModel.id keeps model ids distinct when several such sections share one
            // list.
            list.add(StoreProminentHomePagerEpoxyModel_()
                .id("STORE_PROMINENT_CARD_PAGER_${viewModel.id}")
                .lastSelectedPosition(viewModel.lastSelectedPosition)
                .onPageSelectedChanged {
                    // The triple holds the page index, then two colors; storing the index lets the
                    // next rebuild restore the page. Any null part throws here.
                    viewModel.updateLastSelectedPosition(it.first!!)
                    (masterList as? HomeFragment)?.updateStatusColor(it.second!!, it.third!!)
                }
                .onItemClick {
                    activity.startTitleInfoActivity(it!!, location ?: "")
                }
                .listProminent(items)
                .location(location)
                .sharedPreferences(viewModel.sharedPreferences)
            )
            // This spacer is added only when there are items.
            list.add(TwentySpaceEpoxyModel_()
                .id("STORE_PROMINENT_CARD_PAGER_TWENTY_SPACE_EPOXY_MODEL_${viewModel.id}")
            )
        }
        return list
    }

}
