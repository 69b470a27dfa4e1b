/*
 * Builds list models for the prominent pager on the extra store screen, and sends status bar
 * colors to the host only when it is a StoreIEFragment. Colors arrive two ways: from the view
 * model's event, subscribed to in onCreate, and directly from page swipes. Showing the skeleton
 * resets both colors to white. The view model stores the selected page, and each model rebuild
 * reads it back.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_ie

import android.graphics.Color
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.StatusAndToolbarSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyEightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.prominent.StoreProminentIEPagerEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.store.StoreProminentSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.inkr_extra.StoreIEFragment
import com.weldaren.inkr.reader.utils.startTitleInfoActivity

class StoreProminentIESectionView(
    viewModel: StoreProminentSectionEmbedViewModel,
    masterList: MasterList,
    val location: String? = null
) : BasicSectionView<StoreProminentViewData, Unit, StoreProminentSectionEmbedViewModel>(
    viewModel, masterList
) {

    override fun onCreate(isLazy: Boolean) {
        super.onCreate(isLazy)
        // The observer lives as long as this section; events whose content comes back null, as
        // already handled ones may, return early and leave the colors unchanged.
        viewModel.updateStatusColorEvent.observe(this) {
            val e = it?.contentIfNotHandled ?: return@observe
            if (masterList is StoreIEFragment) {
                masterList.updateStatusColor(e.first, e.second)
            }
        }
    }

    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        val list = ArrayList<MasterListModel>()
        list.add(StoreProminentSkeletonEpoxyModel_()
            .id("PROMINENT_SKELETON")
        )
        // Reset the status bar colors while the skeleton is shown
        (masterList as? StoreIEFragment)?.updateStatusColor(Color.WHITE, Color.WHITE)
        return list
    }

    override fun createItemModels(data: StoreProminentViewData?): List<MasterListModel>? {
        val activity = masterList.activity ?: return null
        // Null data or null or empty items return only a StatusAndToolbarSpace model, without the
        // bottom spacer used on the filled path.
        if (data?.items.isNullOrEmpty()) {
            return arrayListOf(
                StatusAndToolbarSpaceEpoxyModel_()
                    .id("PROMINENT_REAL_SPACE_WHEN_THERE_IS_NO_FEATURE_TITLE")
            )
        }
        val list = ArrayList<MasterListModel>()
        // The pager id is fixed, while the bottom spacer's id includes viewModel.id.
        list.add(StoreProminentIEPagerEpoxyModel_()
            .id("STORE_IE_PROMINENT_TITLE")
            .lastSelectedPosition(viewModel.lastSelectedPosition)
            .onPageSelectedChanged {
                // The first value is the page index, kept for later rebuilds; the second and third
                // are colors forwarded to the host. Any null part throws.
                viewModel.updateLastSelectedPosition(it.first!!)
                if (masterList is StoreIEFragment) {
                    masterList.updateStatusColor(it.second!!, it.third!!)
                }
            }
            .onItemClick {
                // An item click opens the title screen for the clicked item; a missing location is
                // passed as an empty string, and a null item throws.
                activity.startTitleInfoActivity(it!!, location ?: "")
            }
            .listProminent(data?.items)
            .location(location)
        )

        list.add(TwentyEightSpaceEpoxyModel_()
            .id("PROMINENT_SECTION_BOTTOM_SPACE_${viewModel.id}")
        )
        return list
    }
}
