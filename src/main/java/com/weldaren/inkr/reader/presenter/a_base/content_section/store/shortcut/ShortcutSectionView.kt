/*
 * Builds the store shortcut section of a master list. createItemModels turns an ExtraInfo into a
 * shortcut panel model followed by a spacer, and wires panel clicks to the view model or to
 * ExplorePathActivity. A shortcut click records the pick in the view model and calls
 * handleBrowseSubStore. onCreate observes doBrowseSubStore events and opens SubStoreActivity for
 * each event's genre type. Both paths need the master list's activity and do nothing when it is
 * null.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.shortcut

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.DynamicSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.store.ShortcutSectionEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.explore_path.ExplorePathActivity
import com.weldaren.inkr.reader.presenter.main.catalog.store.toDisplay
import com.weldaren.inkr.reader.presenter.sub_store.SubStoreActivity
import com.weldaren.inkr.reader.utils.dp10

class ShortcutSectionView(
    viewModel: ShortcutSectionViewModel,
    masterList: MasterList
) : BasicSectionView<ExtraInfo, Unit, ShortcutSectionViewModel>(
    viewModel,
    masterList
) {
    override fun onCreate(isLazy: Boolean) {
        super.onCreate(isLazy)
        val activity = masterList.activity ?: return
        // The activity is the lifecycle owner here. A null event, or a null contentIfNotHandled,
        // returns early without opening anything.
        viewModel.doBrowseSubStore.observe(activity) { event ->
            val (genre, searchType) = event?.contentIfNotHandled ?: return@observe
            SubStoreActivity.startActivity(
                activity = activity,
                type = genre.type,
                location = "explore",
            )
        }
    }

    override fun createItemModels(data: ExtraInfo?): List<MasterListModel>? {
        val result = arrayListOf<MasterListModel>()
        // With no activity the section yields null rather than an empty list.
        val activity = masterList.activity ?: return null
        // The id includes viewModel.id, so two shortcut sections in one list get distinct ids.
        // shouldRestrictBL is true only when a restriction exists and its isBLAllowed is false, so
        // null data or a null restriction leaves it false.
        result += ShortcutSectionEpoxyModel_()
            .id("SHORTCUT_PANEL-${viewModel.id}")
            .recentVisitCatalog(data?.recentlyVisitCatalog)
            .recentVisitFixedShortcut(
                data?.recentlyVisitCatalogOfFixedShortcut
            )
            .shouldRestrictBL(data?.viewingRestriction?.isBLAllowed == false)
            .onExplorePathClicked {
                ExplorePathActivity.startActivity(activity)
            }
            .onShortcutClicked { shortcut ->
                // Fixed shortcuts are tracked apart from the recently visited catalog
                if (
                    listOf(
                        StoreCatalogSearchType.Audience.Action,
                        StoreCatalogSearchType.Audience.Romance,
                        StoreCatalogSearchType.Audience.BL,
                        StoreCatalogSearchType.StyleOrigin.Manhua,
                        StoreCatalogSearchType.StyleOrigin.Manga,
                    ).contains(shortcut)
                ) {
                    viewModel.setRecentlyVisitFixedShortcut(shortcut)
                } else {
                    viewModel.setRecentlyVisit(shortcut)
                    // A non-fixed pick also clears the fixed slot. For example, picking Manga and
                    // then a non-fixed type leaves the fixed shortcut null.
                    viewModel.setRecentlyVisitFixedShortcut(null)
                }
                // Both branches reach this call. The shortcut and its toDisplay() result are
                // asserted non-null, so either being null throws NullPointerException.
                viewModel.handleBrowseSubStore(
                    catalogSearchType = shortcut!!.toDisplay()!!,
                    location = "",
                )
            }
        // The section ends with a spacer whose height comes from activity.dp10().
        result += DynamicSpaceEpoxyModel_()
            .id("SHORTCUT_SECTION_BOTTOM_16_DP_SPACE_${viewModel.id}")
            .space(activity.dp10())
        return result
    }
}
