/*
 * Builds the list models for the trending-today detail section: ten placeholder rows while
 * loading, then a top spacer and one title row per item. Each row gets a chapter or explicit
 * caption, an optional rank, and click handlers. Tapping the row opens the title's info screen,
 * and tapping its end icon opens the title's option sheet. Every model id embeds the view model's
 * id.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.detail

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SkeletonStoreTitleListItemEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreTitleListItemEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.SixteenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleInfoActivity

class TrendingTodayDetailSectionView(
    viewModel: TrendingTodayDetailSectionViewModel,
    masterList: MasterList,
) : BasicSectionView<List<ContentSectionItem.Title>, Unit, TrendingTodayDetailSectionViewModel>(
    viewModel,
    masterList,
) {
    /**
     * Read once at construction, and every skeleton, spacer and row id below embeds it.
     */
    private val sectionViewId = viewModel.id

    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel> {
        val models = mutableListOf<MasterListModel>()
        // The placeholder count is fixed and does not depend on how many titles arrive later;
        // skeleton ids run from _0 to _9.
        val totalItem = 10
        for (i in 0 until totalItem) {
            models.add(
                SkeletonStoreTitleListItemEpoxyModel_()
                    .id("STORE_TITLE_SKELETON_${sectionViewId}_$i")
            )
        }
        return models
    }

    /**
     * Returns null, not an empty list, when there is no activity or the data is null or empty.
     * Otherwise it returns one spacer and then the rows, with at most 20 rows when hasLimit is
     * set.
     */
    override fun createItemModels(data: List<ContentSectionItem.Title>?): List<MasterListModel>? {
        // The activity supplies the string resources and launches screens from the click handlers.
        val context = this@TrendingTodayDetailSectionView.masterList.activity ?: return null
        if (data.isNullOrEmpty()) return null
        return mutableListOf<MasterListModel>().apply {
            add(SixteenSpaceEpoxyModel_().id("${sectionViewId}_HEAD_SPACE"))
            data.forEachIndexed { index, item ->
                if ((viewModel as TrendingTodayDetailSectionViewModel).hasLimit && index > 19) return@forEachIndexed
                val title = item.title
                val titleName = title.name
                // A missing or zero chapter count gives null text. For example, a null
                // numOfChapters becomes 0, fails takeIf, and leaves no chapter caption.
                var chaptersText = (title.numOfChapters ?: 0)
                    .takeIf { num -> num > 0 }
                    ?.let { num -> InfoArea.Chapters(num) }
                    ?.toDisplay(context)
                // isExplicit is nullable, so only an explicit true adds the explicit wording.
                if (title.isExplicit == true) {
                    // Explicit titles get the chapter text wrapped in the explicit sub-info
                    // format, or the explicit label alone when there is no chapter text.
                    chaptersText = if (chaptersText.isNullOrEmpty()) context.getString(R.string.sub_info_explicit)
                    else context.getString(R.string.sub_info_with_explicit, chaptersText)
                }
                // The id holds the index as well as the title id, so the same title listed twice
                // still gets two distinct ids.
                add(
                    StoreTitleListItemEpoxyModel_()
                        .id("TITLE_ITEM_${sectionViewId}_${title.id}_${index}")
                        .name(titleName)
                        .thumbnail(
                            title.thumbnailImage?.let { img ->
                                LoadableImage(
                                    img.url,
                                    img.textBgColor ?: img.bgColor,
                                )
                            }
                        )
                        .monetizationBadge(
                            title.getIcon(
                                ieSaving = item.ieSaving,
                                isSubscriber = item.isSubscriber
                            )
                        )
                        .infoArea2(chaptersText)
                        .rank(
                            if ((viewModel as TrendingTodayDetailSectionViewModel).shouldShowRank) {
                                (index + 1).toString()
                            } else {
                                // The rank is 1-based, so index 0 shows "1" when shouldShowRank is
                                // on.
                                null
                            }
                        )
                        .endIcon(com.briravia.ui_kit.R.drawable.vector_ic_vertical_more)
                        .shouldShowBottomDivider(index < data.size - 1)
                        .onItemClickListener {
                            // A title without an id ignores row taps, and the info screen receives
                            // the view model's location.
                            title.id
                                ?.let { context.startTitleInfoActivity(it, (viewModel as TrendingTodayDetailSectionViewModel).location) }
                        }
                        .onIconClickListener {
                            title.id
                                ?.let {
                                    // The sheet gets the name captured when this model was built,
                                    // the view model's location and a title-context option.
                                    BottomSheet.showTitleBottomSheet(
                                        context,
                                        it,
                                        titleName,
                                        (viewModel as TrendingTodayDetailSectionViewModel).location,
                                        TitleBottomSheetOption.TitleContext()
                                    )
                                }
                        }
                )
            }
        }
    }
}
