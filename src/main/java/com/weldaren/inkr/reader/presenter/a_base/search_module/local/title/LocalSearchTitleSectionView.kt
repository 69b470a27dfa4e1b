/*
 * Turns the titles found by a local search into the rows of one list section. The rows are a top
 * spacer, one row per title, a bottom spacer, a divider, and a footer that shows the current
 * query. Each title row gets its saving value, its access flag and its subscriber flag from the
 * section's view model. Taps go to the hosting search activity, and a footer tap goes to the
 * search fragment.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.local.title

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.StoreTitleAccess
import com.weldaren.inkr.reader.domain.entities.title.Title
import com.weldaren.inkr.reader.presenter.a_base.epoxy.DividerEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.search_module.local.LocalSearchFragment
import com.weldaren.inkr.reader.presenter.a_base.search_module.local.epoxy.LocalSearchFooterEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.search_module.local.epoxy.LocalSearchTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.search.CatalogSearchActivity
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import com.weldaren.inkr.reader.utils.toActivity

class LocalSearchTitleSectionView(
    viewModel: LocalSearchTitleSectionViewModel,
    masterList: MasterList
) : BasicSectionView<List<Title>, Int, LocalSearchTitleSectionViewModel>(viewModel, masterList) {

    /**
     * Returns null, and so no rows, unless the list's activity is a CatalogSearchActivity and the
     * list itself is a LocalSearchFragment. Null or empty data still produces the spacers, the
     * divider and the footer, so the server-search footer stays reachable.
     */
    override fun createItemModels(data: List<Title>?): List<MasterListModel>? {
        val activity = masterList.activity.toActivity() as? CatalogSearchActivity ?: return null
        val localSearchFragment = masterList as? LocalSearchFragment ?: return null

        val items = mutableListOf<MasterListModel>()
        items.add(
            EightSpaceEpoxyModel_().id("SPACE_TOP_8DP")
        )

        // Each title row uses the title id as its model id. A title with no entry in mapIeSaving
        // gets a saving of 0 for its badge, and the thumbnail background uses textBgColor, falling
        // back to bgColor.
        data?.forEach { title ->
            val ieSaving = viewModel.mapIeSaving[title.id] ?: 0
            items.add(
                LocalSearchTitleEpoxyModel_().id(title.id)
                    .thumbnail(title.thumbnailImage
                        ?.let { LoadableImage(it.url, it.textBgColor ?: it.bgColor) })
                    .query(title.name)
                    .showTittleAccess(this@LocalSearchTitleSectionView.viewModel.isTitleAccessEnable)
                    .monetizationBadge(
                        (title as? StoreTitleAccess).getIcon(
                            false,
                            true,
                            ieSaving,
                            this@LocalSearchTitleSectionView.viewModel.isSubscriber
                        )
                    )
                    .onItemClicked { _ ->
                        viewModel.addTitleIdToRecentSearch(title.id)
                        // Runs after the title id is added to recent searches and before the title
                        // info screen opens with "search" as its source.
                        activity.onLocalSearchTitleClick()
                        activity.startTitleInfoActivity(title.id, "search")
                    }
            )
        }
        items.add(
            EightSpaceEpoxyModel_().id("SPACE_BOTTOM_8DP")
        )
        items.add(
            DividerEpoxyModel_().id("DIVIDER")
        )
        // The footer shows the fragment's current query value, and tapping it asks the fragment to
        // search the server.
        items.add(
            LocalSearchFooterEpoxyModel_().id("FOOTER")
                .query(localSearchFragment.viewModel.query.value)
                .onItemClicked { localSearchFragment.doServerSearch() }
        )
        return items
    }
}
