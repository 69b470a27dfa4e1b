/*
 * Turns a StoreHeader section into Epoxy models for the coming-soon title page. While loading it
 * shows a single skeleton model with a fixed id. Once data arrives it builds one header model,
 * choosing a "removed from sale" or "coming soon" tag and a one-line rounded badge area. It
 * returns null when there is no data or the list has no attached activity.
 */
package com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info.store_header

import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoSectionData.StoreHeader
import com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info.store_header.epoxy.StoreHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info.store_header.epoxy.StoreHeaderSkeletonEpoxyModel_
import java.util.Locale

class StoreHeaderSectionView(
    viewModel: StoreHeaderSectionViewModel,
    masterList: MasterList
) : BasicSectionView<StoreHeader, Unit, StoreHeaderSectionViewModel>(viewModel, masterList) {

    /**
     * 6dp converted to pixels, for example 12 px at density 2.0. It is computed once on first use,
     * so if the activity is null at that moment the spacing stays 0.
     */
    private val dp06 by lazy {
        masterList.activity?.let {
            MiscUtils.dpToPx(it, 6f).toInt()
        } ?: 0
    }

    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel> {
        return listOf(
            StoreHeaderSkeletonEpoxyModel_()
                .id("STORE_HEADER_SKELETON_COMING_SOON")
        )
    }

    override fun createItemModels(data: StoreHeader?): List<MasterListModel>? {
        data ?: return null
        val context = masterList.activity ?: return null
        return mutableListOf<MasterListModel>().apply {
            // Locale.ROOT keeps the uppercasing independent of the device locale, such as Turkish
            // dotted-i rules.
            val tag = context.getString(
                if(data.isRemovedFromSale) R.string.remove_from_sale else R.string.coming_soon
            ).uppercase(Locale.ROOT)
            // The fixed id lets Epoxy treat each rebuild as an update of the same row, not a new
            // one.
            this += StoreHeaderEpoxyModel_()
                .id("STORE_HEADER_COMING_SOON")
                .titleName(data.titleName)
                .thumbnail(data.thumbnail)
                .credit(data.credit)
                .storeContextArea(
                    StoreContextArea(
                        badges = data.contextBadges,
                        displayConfig = StoreContextAreaDisplayConfig(
                            maxLines = 1,
                            horizontalSpace = dp06,
                            style = StoreContextAreaDisplayConfig.Style.Rounded
                        ),
                    )
                )
                .showExplicitView(data.showExplicit)
                .tag(tag)
        }
    }
}
