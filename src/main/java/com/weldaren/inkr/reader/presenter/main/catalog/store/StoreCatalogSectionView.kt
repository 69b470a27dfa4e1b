/*
 * Renders a "more to explore" list of store genres and opens the sub-store screen when one is
 * tapped. The view model supplies the genre list, and createItemModels turns it into spacers, a
 * title and one cell per genre. A tap calls handleBrowseSubStore with this view's location.
 * onCreate observes doBrowseSubStore, so the event that results from the tap starts
 * SubStoreActivity with the genre's type and source.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store

import androidx.lifecycle.Observer
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyFourSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.epoxy.StoreDecorativeCellEpoxyModel_
import com.weldaren.inkr.reader.presenter.sub_store.SubStoreActivity

/**
 * location is forwarded unchanged to handleBrowseSubStore on every cell tap.
 */
class StoreCatalogSectionView(viewModel: StoreCatalogSectionViewModel, masterList: MasterList, private val location: String) :
    BasicSectionView<List<StoreCatalogPresenterGenre>, Unit, StoreCatalogSectionViewModel>(viewModel, masterList) {

    companion object {
        /**
         * Every model id built here starts with this prefix. Cell ids append the genre type's
         * value to it.
         */
        private const val MODEL_PREFIX = "STORE_CATALOG_LIST_"
    }

    override fun onCreate(isLazy: Boolean) {
        super.onCreate(isLazy)
        val doBrowseObserver = viewModel.doBrowseSubStore
        // Observing needs the activity as its lifecycle owner. If the MasterList has no activity,
        // no observer is registered and taps from this view never navigate.
        masterList.activity?.let {
            // Events whose getContentIfNotHandled returns null are skipped. Otherwise the genre's
            // type and the source start SubStoreActivity.
            doBrowseObserver.observe(it, Observer<Event<Pair<StoreCatalogPresenterGenre, String>>> { event ->
                event?.getContentIfNotHandled()?.let { (genre, source) ->
                    SubStoreActivity.startActivity(it, genre.type, source)
                }
            })
        }
    }

    override fun createItemModels(data: List<StoreCatalogPresenterGenre>?): List<MasterListModel>? {
        // Null or empty data yields no models, so the section shows nothing rather than a bare
        // title.
        if (data.isNullOrEmpty()) {
            return null
        }
        // The title text is read from the activity's resources, so the section renders nothing
        // without an activity.
        val activity = masterList.activity ?: return null
        return mutableListOf<MasterListModel>().apply {
            add(EightSpaceEpoxyModel_().id("${MODEL_PREFIX}08_DP_SPACE_01"))
            add(SectionTitleEpoxyModel_()
                    .id("${MODEL_PREFIX}_TITLE")
                    .title(activity.resources.getString(R.string.more_to_explore))
                    .hideSeeAllButton(true)
            )
            add(EightSpaceEpoxyModel_().id("${MODEL_PREFIX}08_DP_SPACE_02"))

            // Only the last cell hides its bottom divider. For example, with three genres, indices
            // 0 and 1 show a divider and index 2 does not.
            val lastIndex = data.lastIndex
            data.forEachIndexed { index, genre ->
                add(StoreDecorativeCellEpoxyModel_()
                        .id("${MODEL_PREFIX}${genre.type.value}")
                        .name(genre.name)
                        .icon(genre.icon)
                        .shouldShowBottomDivider(index != lastIndex)
                        .onClick { _ ->
                            viewModel.handleBrowseSubStore(catalogSearchType = genre, location = location)
                        }
                )
            }
            // A 24dp spacer closes the section after the final cell.
            add(TwentyFourSpaceEpoxyModel_().id("${MODEL_PREFIX}24_DP_SPACE"))
        }
    }

}
