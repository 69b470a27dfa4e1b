/*
 * Turns a stats object into the Epoxy models for the stats section, in order: a spacer, a header,
 * a second spacer, the stats row and a closing spacer. Returning null leaves the section without
 * models. This happens when the data is missing, when the master list has no activity to resolve
 * the header string, or when all three counts are zero.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.stats

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyEightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.all_info.AllInfoSectionData
import com.weldaren.inkr.reader.presenter.title_info.all_info.stats.epoxy.StatsEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.epoxy.TitleInfoTitleEpoxyModel_

class StatsSectionView(
    viewModel: StatsSectionEmbedViewModel<*, *>,
    masterList: MasterList
) : BasicSectionView<
    AllInfoSectionData.Stats,
    Int,
    StatsSectionEmbedViewModel<*, *>>(
    viewModel,
    masterList
) {
    override fun createItemModels(data: AllInfoSectionData.Stats?): List<MasterListModel>? {
        if (data == null) return null
        val context = masterList.activity ?: return null
        // Example: read 0, subscribes 0 and likes 5 still shows the section; only all three at
        // zero hides it.
        if (data.read == 0L && data.subscribes == 0L && data.likes == 0L) return null
        return mutableListOf<MasterListModel>().apply {
            // Each model gets a fixed id that is unique within the section, which is why the two
            // eight-spacers need the separate DP1 and DP2 ids, so Epoxy can match rows across
            // rebuilds.
            add(
                EightSpaceEpoxyModel_()
                    .id("TITLE_INFO_STATS_08_DP1_SPACE")
            )
            // Header
            add(
                TitleInfoTitleEpoxyModel_()
                    .id("HEADER_STATS_SECTION")
                    .title(context.getString(R.string.common_stats))
            )
            add(
                EightSpaceEpoxyModel_()
                    .id("TITLE_INFO_STATS_08_DP2_SPACE")
            )
            // Content
            add(
                StatsEpoxyModel_()
                    .id("STATS_SECTION")
                    .read(data.read)
                    .likes(data.likes)
                    .subscribes(data.subscribes)
            )
            add(
                TwentyEightSpaceEpoxyModel_()
                    .id("TITLE_INFO_STATS_28_DP_SPACE")
            )
        }
    }
}
