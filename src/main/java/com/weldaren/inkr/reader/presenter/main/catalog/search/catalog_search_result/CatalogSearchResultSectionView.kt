/*
 * Renders the "in your library" block of catalog search results as one header plus a single row of
 * title tiles inside a shared MasterList grid. While loading, createSkeletonModel emits a header,
 * placeholder tiles and a spacer. Once data arrives, createItemModels builds the real header and
 * passes each kept title to epoxyModelForItem, which composes its info badges and click handlers.
 * Both header variants open SuggestionDetailActivity keyed by the view model's current search
 * keyword. createSpanInfo supplies the column count and a decoration that pads tiles vertically
 * and widens headers, all sized by one lazily computed 12dp pixel value.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.catalog_search_result

import android.app.Activity
import android.graphics.Rect
import android.view.View
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.decoration.MasterGridItemDecoration
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.fullSpanSize
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.search.SuggestionItem
import com.weldaren.inkr.reader.domain.entities.search.SuggestionType
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSavingInfo
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStripEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStyle1SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.search_module.OnSearchItemClickListener
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionView
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.main.catalog.search.CatalogSearchActivity
import com.weldaren.inkr.reader.presenter.main.catalog.search.server.epoxy.SearchSectionHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.SuggestionDetailActivity
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleInfoActivity

class CatalogSearchResultSectionView(
    viewModel: CatalogSearchResultSectionEmbedViewModel<*, *>,
    masterList: MasterList
) : GridSearchResultSectionView<TitleWithSavingInfo<BasicTitle>, Int, CatalogSearchResultSectionEmbedViewModel<*, *>>(viewModel, masterList) {

    /**
     * Computed on first access and then kept, so if masterList has no activity at that moment
     * every offset that uses it stays 0 for this view's lifetime.
     */
    private val spacing12dp: Int by lazy {
        masterList.activity?.let {
            MiscUtils.dpToPx(
                it,
                12f
            ).toInt()
        } ?: 0
    }

    /**
     * skeletonData is the number of placeholder tiles, and null means no skeleton. For example, 3
     * yields five models: the header, three skeleton tiles and the trailing spacer.
     */
    override fun createSkeletonModel(skeletonData: Int?): List<MasterListModel>? {
        if (skeletonData == null) return null
        val activity = masterList.activity ?: return null
        val models = ArrayList<MasterListModel>()
        // The see-all button is hidden here, but the listener is still wired so it matches the
        // real header.
        models += SearchSectionHeaderEpoxyModel_()
            .id("SKELETON_ON_YOUR_LIBRARY_HEADER")
            .title(activity.getString(R.string.search_section_in_your_library))
            .showSeeAllButton(false)
            .onSeeAllClickedListener {
                SuggestionDetailActivity.show(
                    it.context, SuggestionItem(
                        type = SuggestionType.Search,
                        id = (viewModel as CatalogSearchResultSectionEmbedViewModel<*, *>).searchKeyword,
                        name = activity.getString(R.string.search_section_in_your_library)
                    )
                )
            }
            .fullSpanSize(true)
        // The loop index goes into each id so every placeholder keeps a distinct, stable Epoxy id.
        repeat(skeletonData) {
            models += TitleGridStyle1SkeletonEpoxyModel_()
                .id("TITLE_GRID_SKELETON_ITEM_ON_YOUR_LIBRARY_${it}")
        }
        models += TwelveSpaceEpoxyModel_()
            .id("TITLE_GRID_SKELETON_12_DP_SPACE_ON_YOUR_LIBRARY")
            .fullSpanSize(true)
        return models
    }

    override fun createItemModels(data: List<TitleWithSavingInfo<BasicTitle>>?): List<MasterListModel>? {
        // The activity is notified whenever item models are requested and an activity exists,
        // before the empty check, so it is told about empty or null results too.
        val activity = masterList.activity ?: return null
        (activity as? CatalogSearchActivity)?.onSearchResultReceive()
        // Returning null for no results drops the whole section, header included.
        if (data.isNullOrEmpty()) return null
        val models = ArrayList<MasterListModel>()
        // The see-all button appears only when there are more results than fit in one row. For
        // example, with a span size of 3 and 5 results, the button shows and only 3 tiles are
        // added.
        models += SearchSectionHeaderEpoxyModel_()
            .id("LIBRARY_HEADER")
            .title(activity.getString(R.string.search_section_in_your_library))
            .showSeeAllButton(data.size > getSpanSize())
            .onSeeAllClickedListener {
                SuggestionDetailActivity.show(
                    it.context, SuggestionItem(
                        type = SuggestionType.Search,
                        id = (viewModel as CatalogSearchResultSectionEmbedViewModel<*, *>).searchKeyword,
                        name = activity.getString(R.string.search_section_in_your_library)
                    )
                )
            }
            .fullSpanSize(true)
        // return@forEachIndexed skips an item instead of stopping the loop, so indexes from
        // getSpanSize() onward are ignored. Unlike the skeleton, no spacer follows the tiles.
        data.forEachIndexed { index, titleInfo ->
            if (index >= getSpanSize()) return@forEachIndexed
            models += epoxyModelForItem(activity, titleInfo)
        }
        return models
    }

    /**
     * Builds the info badges first, then the tile model with its thumbnail, monetization badge and
     * two click handlers.
     */
    override fun epoxyModelForItem(
        context: Activity,
        item: TitleWithSavingInfo<BasicTitle>
    ): MasterListModel {
        val keywordInfos = mutableListOf<String>()
        // numOfChapters must be non-null here because of the !! operator. The chapter count is
        // always the first badge entry.
        InfoArea.Chapters(item.title.numOfChapters!!).toDisplay(context)?.let(keywordInfos::add)
        // ONGOING adds a release-frequency badge, using 0 when the frequency is missing. COMPLETED
        // adds a completed badge, and any other status adds nothing.
        when (item.title.status) {
            TitleStatus.ONGOING -> {
                InfoArea.OnGoing(
                    item.title.releaseFrequency ?: 0
                ).toDisplay(context)?.let(keywordInfos::add)
            }
            TitleStatus.COMPLETED -> {
                InfoArea.Completed.toDisplay(context)?.let(keywordInfos::add)
            }
            else -> {
            }
        }
        // A title with fewer than one chapter loses all earlier badges. For example, an ONGOING
        // title with 0 chapters ends up with only the "coming soon" label.
        if (item.title.numOfChapters!! < 1) {
            keywordInfos.clear()
            InfoArea.Custom(context.getString(R.string.coming_soon_capitalize_c)).toDisplay(context)
                ?.let(keywordInfos::add)
        }
        // The id joins the title id with the item's hashCode, so the same title with different
        // item contents gets a different Epoxy id.
        return TitleGridStripEpoxyModel_()
            .id("${item.title.id}_${item.hashCode()}")
            .showTittleAccess(viewModel.isTitleAccessEnable)
            .monetizationBadge(item.title.getIcon(ieSaving = item.saveIE, isSubscriber = item.isSubscriber))
            .thumbnail(item.title.thumbnailImage?.let {
                LoadableImage(
                    it.url,
                    it.textBgColor ?: it.bgColor
                )
            })
            .titleName(item.title.name)
            .infoBadge(keywordInfos)
            .onItemClicked {
                (viewModel as CatalogSearchResultSectionEmbedViewModelImpl).addTitleIdToRecentSearch(
                    item.title.id
                )
                // This runs after the title id has been added to recent searches. The hard cast
                // above throws unless viewModel is a CatalogSearchResultSectionEmbedViewModelImpl.
                context.startTitleInfoActivity(
                    titleId = item.title.id,
                    location = "search"
                )
                (context as? OnSearchItemClickListener)?.onItemClick()
            }
            .onIconButtonClicked {
                // The icon button opens the title bottom sheet in title context, tagged with the
                // same "search" location as the info screen.
                BottomSheet.showTitleBottomSheet(
                    context,
                    item.title.id,
                    item.title.name,
                    "search",
                    TitleBottomSheetOption.TitleContext()
                )
            }
    }

    override fun createSpanInfo(): BasicSectionView.SpanInfo = object : BasicSectionView.SpanInfo() {

        // The qualified this reads the section view's spanCount, not a member of the anonymous
        // SpanInfo object.
        override fun getSpanCount(): Int = this@CatalogSearchResultSectionView.spanCount

        override fun getItemDecoration(): MasterGridItemDecoration {
            return object : MasterGridItemDecoration() {

                override fun getItemOffsets(
                    itemLayoutId: Int,
                    outRect: Rect,
                    view: View,
                    index: Int,
                    numOfColumn: Int,
                    itemSpanSize: Int,
                    startColumn: Int,
                    endColumn: Int,
                    row: Int
                ) {
                    // Offsets are chosen by layout id. Layouts not listed here, such as the
                    // spacer, keep whatever the decoration leaves by default.
                    when (itemLayoutId) {
                        R.layout.layout_item_grid_title_style_1,
                        R.layout.layout_item_grid_title_style_1_skeleton -> {
                            // Tiles get no horizontal offset and 12dp above and below, so two
                            // stacked skeleton rows are separated by spacing12dp twice.
                            outRect.right = 0
                            outRect.left = 0
                            outRect.top = spacing12dp
                            outRect.bottom = spacing12dp
                        }
                        // Section headers stretch past the grid's horizontal padding
                        R.layout.layout_item_searching_section -> {
                            // Both negative offsets use the same spacing12dp, so the header
                            // extends equally on each side.
                            outRect.right = -spacing12dp
                            outRect.left = -spacing12dp
                        }
                    }
                }
            }
        }
    }
}
