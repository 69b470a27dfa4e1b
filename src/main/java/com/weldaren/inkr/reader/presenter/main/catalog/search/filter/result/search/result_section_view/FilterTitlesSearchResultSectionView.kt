/*
 * Builds the rows of a grid section that shows title search results from a filter: placeholder
 * rows while loading, then a spacer, a count header and one card per title. createSkeletonModel
 * and createItemModels both need the host activity from masterList, and both return null when it
 * is absent or when their input is null. Each title card is built by epoxyModelForItem, which
 * makes its badge text from the audience or genre and the chapter count, and sends taps to the
 * title info screen or the title bottom sheet. createSpanInfo gives the column count and the
 * offsets that space these rows in the grid.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search.result_section_view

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
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.StoreTitleAccess
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSavingInfo
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SortHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStripEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStyle1SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.SixteenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionView
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionViewModel
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.main.catalog.search.server.epoxy.SearchSectionHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleInfoActivity

class FilterTitlesSearchResultSectionView(
    viewModel: GridSearchResultSectionViewModel<*, *>,
    masterList: MasterList,
) : GridSearchResultSectionView<TitleWithSavingInfo<SectionTitle>, Int, GridSearchResultSectionViewModel<*, *>>(viewModel, masterList) {

    /**
     * Gap above each title card in pixels. It is worked out once, on first use, and lazy keeps the
     * first result, so it stays 0 if the activity was missing at that moment.
     */
    private val spacing12dp: Int by lazy {
        masterList.activity?.let { MiscUtils.dpToPx(it, 12f).toInt() } ?: 0
    }

    private val dp16: Int by lazy {
        masterList.activity?.let { MiscUtils.dpToPx(it, 16f).toInt() } ?: 0
    }

    /**
     * skeletonData is the number of placeholder cards. For example, 6 gives a header, 6 skeleton
     * cards and a 12dp spacer, which is 8 models in all.
     */
    override fun createSkeletonModel(skeletonData: Int?): List<MasterListModel>? {
        skeletonData ?: return null
        val activity = masterList.activity ?: return null
        val models = ArrayList<MasterListModel>()
        models.add(
            SearchSectionHeaderEpoxyModel_()
                .id("ON_INKR_COMIC_HEADER_SKELETON")
                .title(activity.getString(R.string.search_section_on_inkr_comics))
                .showSeeAllButton(false)
                .fullSpanSize(true)
        )
        // The index is part of each skeleton id so that every placeholder row has its own id.
        for (i in 0 until skeletonData) {
            models.add(
                TitleGridStyle1SkeletonEpoxyModel_()
                    .id("TITLE_GRID_SKELETON_ITEM_ON_INKR_COMICS_$i")
            )
        }
        models.add(
            TwelveSpaceEpoxyModel_()
                .id("TITLE_GRID_SKELETON_12_DP_SPACE_ON_INKR_COMICS")
                .fullSpanSize(true)
        )
        return models
    }

    override fun createItemModels(data: List<TitleWithSavingInfo<SectionTitle>>?): List<MasterListModel>? {
        data ?: return null
        // An empty list gives null, the same as a null list, so no header or spacer is shown.
        if (data.isEmpty()) return null
        val activity = masterList.activity ?: return null
        val models = ArrayList<MasterListModel>()
        models.add(
            SixteenSpaceEpoxyModel_()
                .id("SEARCH_GENRE_TITLE_16DP_TOP_SPACE_" + viewModel.id)
                .fullSpanSize(true)
        )
        // The count comes from every entry in data, including entries skipped below for a missing
        // id. So 10 entries where one has no id show "10 titles" above 9 cards.
        models.add(
            SortHeaderEpoxyModel_()
                .id("SORT_HEADER")
                .title("${data.size} titles")
                .hasSortButton(false)
                .fullSpanSize(true)
        )
        for (i in data) {
            // A title with a null or empty id gets no card, because the id is used as the model id
            // and passed on when the card is tapped.
            if (!i.title.id.isNullOrEmpty())
                models.add(epoxyModelForItem(activity, i))
        }
        return models
    }

    override fun getSpanSize(): Int = super.getSpanSize()


    override fun createSpanInfo() = object : BasicSectionView.SpanInfo() {

        // The grid uses the base section's column count.
        override fun getSpanCount(): Int = this@FilterTitlesSearchResultSectionView.spanCount

        override fun getItemDecoration(): MasterGridItemDecoration =
            object : MasterGridItemDecoration() {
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

                    // A layout not listed here keeps whatever offsets outRect already holds.
                    when (itemLayoutId) {
                        // Title cards and their skeletons have no side offset. Each gets a 12dp
                        // gap above it, so rows of cards are spaced apart from each other and from
                        // the header.
                        R.layout.layout_item_grid_title_style_1, R.layout.layout_item_grid_title_style_1_skeleton -> {
                            outRect.right = 0
                            outRect.left = 0
                            outRect.top = spacing12dp
                        }

                        // Section header stretches over the horizontal padding
                        R.layout.layout_item_searching_section -> {
                            outRect.right = -spacing12dp
                            outRect.left = -spacing12dp
                        }

                    }
                }
            }
    }


    override fun epoxyModelForItem(
        context: Activity,
        item: TitleWithSavingInfo<SectionTitle>,
    ): MasterListModel {

        val viewModel = (viewModel as FilterTitlesSearchResultSectionEmbedViewModelImpl)

        val title = item.title

        val info = arrayListOf<String>()

        // Only the first audience is shown. If it is null or empty, the first key genre's name is
        // used instead, so at most one of the two goes into the badge.
        val audience = title.audienceList?.firstOrNull()
        if (!audience.isNullOrEmpty()) {
            InfoArea.Audiences(audience).toDisplay(context)?.let { i ->
                info.add(i)
            }
        } else {
            title.keyGenres?.firstOrNull()?.let {
                info.add(it.name)
            }
        }


        // The chapter count is always tried, with a missing count treated as 0. If toDisplay
        // returns null, nothing is added, so info may hold 0, 1 or 2 strings.
        InfoArea.Chapters(title.numOfChapters ?: 0).toDisplay(context)?.let {
            info.add(it)
        }

        // The monetization icon depends on the item's saving and subscriber flags. The cast to
        // StoreTitleAccess throws if title is not that type. Both tap handlers pass
        // "title_filter_result" as the location, and they fall back to an empty id only in case
        // the id is null.
        return TitleGridStripEpoxyModel_()
            .id(title.id)
            .showTittleAccess(this.viewModel.isTitleAccessEnable)
            .titleName(title.name)
            .monetizationBadge(
                (title as StoreTitleAccess).getIcon(
                    ieSaving = item.saveIE,
                    isSubscriber = item.isSubscriber,
                )
            )
            .infoBadge(info)
            .thumbnail(title.thumbnailImage?.let {
                // The placeholder colour uses the text background colour when it is set, and the
                // plain background colour otherwise.
                LoadableImage(
                    url = it.url,
                    color = it.textBgColor ?: it.bgColor
                )
            })
            .onItemClicked { view ->
                context.startTitleInfoActivity(
                    title.id ?: "",
                    "title_filter_result",
                )
            }
            .onIconButtonClicked { view ->
                BottomSheet.showTitleBottomSheet(
                    activity = context,
                    titleId = title.id ?: "",
                    titleName = title.name,
                    location = "title_filter_result",
                    option = TitleBottomSheetOption.TitleContext()
                )
            }

    }
}
