/*
 * Turns a list of CMS catalog titles into grid models: a full-span header followed by one card per
 * title, or, while loading, a skeleton header followed by a given number of placeholder cards.
 * Everything that needs resources reads masterList.activity and falls back to null models or 0
 * sizes when it is absent. The span info sets the column count from screen width, and each card
 * sizes itself through a callback from the current recycler width and getSpanSize(). A 4dp inset
 * on all four sides of every item spaces the cards.
 */
package com.weldaren.inkr.reader.presenter.main.cms.cms_titles

import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.decoration.MasterGridItemDecoration
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.fullSpanSize
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.cms.CMSCatalogTitle
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStyle1EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStyle1SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.main.catalog.epoxy.BrowseAllTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.epoxy.BrowseAllTitleSkeletonEpoxyModel_
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import android.graphics.Rect
import android.view.View

/**
 * The view model arrives star-projected and is cast to the List<CMSCatalogTitle>/Int types.
 * Because of type erasure that cast cannot be checked at runtime, which is why the warning is
 * suppressed.
 */
@Suppress("UNCHECKED_CAST")
class CMSTitleSectionView(
    viewModel: CMSTitleSectionEmbedViewModel<*, *>,
    masterList: MasterList
) : BasicSectionView<List<CMSCatalogTitle>, Int, BasicSectionEmbedViewModel<List<CMSCatalogTitle>, Int>>(
    viewModel as BasicSectionEmbedViewModel<List<CMSCatalogTitle>, Int>,
    masterList
) {

    override fun createItemModels(data: List<CMSCatalogTitle>?): List<MasterListModel>? {
        // An empty list gives null rather than a header with no cards, so the header appears only
        // when there is at least one title.
        if (data.isNullOrEmpty()) return null
        val activity = masterList.activity ?: return null
        return ArrayList<MasterListModel>().apply {
            add(
                BrowseAllTitleEpoxyModel_().id("CATALOG_HEADER_TITLE")
                    .fullSpanSize(true)
            )
            // The ids combine the position with the title id, so two entries with the same title
            // id still get distinct model ids.
            data.forEachIndexed { index, item ->
                add(
                    TitleGridStyle1EpoxyModel_()
                        .id("CATALOG_TITLE_${index}_${item.id}")
                        .let { model ->
                            val image = item.thumbnailImage?.let {
                                // The text background color takes priority, and the plain
                                // background color is used only when it is null.
                                LoadableImage(
                                    it.url,
                                    it.textBgColor ?: it.bgColor
                                )
                            }
                            // The thumbnail is set only when the title has an image; otherwise the
                            // model is passed on unchanged.
                            image?.let { model.thumbnail(it) } ?: model
                        }
                        .title(item.name)
                        .subTitle(
                            when (item.status) {
                                // With no else branch, this when expression must cover every
                                // TitleStatus value to compile.
                                TitleStatus.ONGOING -> activity.getString(R.string.title_info_status_on_going)
                                TitleStatus.ON_HOLD -> activity.getString(R.string.title_info_status_hold)
                                TitleStatus.DROPPED -> activity.getString(R.string.title_info_status_dropped)
                                TitleStatus.COMPLETED -> activity.getString(R.string.common_completed)
                            }
                        )
                        .onItemClicked { _ ->
                            activity.startTitleInfoActivity(
                                titleId = item.id,
                                location = "explore"
                            )
                        }
                        .itemWidthCallback(object : ItemWidthCallback {
                            // The width is computed each time the callback is invoked, so it
                            // follows the recycler's current width. It returns 0 while there is no
                            // recycler view.
                            override fun getItemWidth(): Int {
                                val recyclerView = masterList.recyclerView ?: return 0
                                // Integer arithmetic, for example: width 1080px, with 8dp = 24px
                                // so recyclerViewSpacing = 48. If getSpanSize() is 3, then (1080 -
                                // 48) / 3 - 24 = 344 - 24 = 320px.
                                return (recyclerView.width - recyclerViewSpacing) / getSpanSize() -
                                        activity.resources.getDimensionPixelSize(
                                            com.briravia.ui_kit.R.dimen.common_space_08dp
                                        )
                            }
                        })
                        .onIconButtonClicked { _ ->
                            BottomSheet.showTitleBottomSheet(
                                activity = activity,
                                titleId = item.id,
                                titleName = item.name,
                                location = "explore",
                                option = TitleBottomSheetOption.TitleContext()
                            )
                        }
                )
            }
        }
    }

    override fun createSkeletonModel(skeletonData: Int?): List<MasterListModel>? {
        // A null count means no skeleton at all. A count of 10 adds the header plus ten
        // placeholders with ids _0 to _9.
        val skeletonCount = skeletonData ?: return null
        val activity = masterList.activity ?: return null
        return ArrayList<MasterListModel>().apply {
            add(
                BrowseAllTitleSkeletonEpoxyModel_().id("CATALOG_HEADER_TITLE_SKELETON")
                    .fullSpanSize(true)
            )
            for (i in 0 until skeletonCount) {
                add(
                    TitleGridStyle1SkeletonEpoxyModel_()
                        .id("CATALOG_TITLE_SKELETON_${i}")
                        .itemWidthCallback(object : ItemWidthCallback {
                            // This uses the same formula as the real cards, so the placeholders
                            // take the same width as the cards that replace them.
                            override fun getItemWidth(): Int {
                                val recyclerView = masterList.recyclerView ?: return 0
                                return (recyclerView.width - recyclerViewSpacing) / getSpanSize() -
                                        activity.resources.getDimensionPixelSize(
                                            com.briravia.ui_kit.R.dimen.common_space_08dp
                                        )
                            }
                        })
                )
            }
        }
    }

    /**
     * Twice the 8dp spacing, one for each horizontal edge. It is computed once on first access,
     * and if the activity is missing then, the cached value stays 0.
     */
    private val recyclerViewSpacing by lazy {
        val activity = masterList.activity ?: return@lazy 0
        val spacing = activity.resources.getDimensionPixelSize(
            com.briravia.ui_kit.R.dimen.common_space_08dp
        )
        spacing * 2
    }

    protected override fun createSpanInfo(): SpanInfo {
        return object : SpanInfo() {

            // Number of columns that fit 150dp-wide thumbnails across the screen
            private val spanSize by lazy {
                // This is cached by lazy, so a missing activity on first read fixes the span count
                // at 0 for this SpanInfo.
                val activity = masterList.activity ?: return@lazy 0
                val spacing = activity
                    .resources
                    .getDimensionPixelSize(com.briravia.ui_kit.R.dimen.common_space_08dp)
                val min = spacing * 2
                val screenWidth = MiscUtils.getScreenSize(activity).width
                val expectedTitleThumbWidth = MiscUtils.dpToPx(activity, 150f)
                (screenWidth - min) / expectedTitleThumbWidth.toInt()
            }

            override fun getSpanCount(): Int = spanSize

            private val itemSpacing by lazy {
                val activity = masterList.activity ?: return@lazy 0
                // The 4dp inset per side is read once and reused for every item offset.
                activity.resources.getDimensionPixelSize(com.briravia.ui_kit.R.dimen.common_space_04dp)
            }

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
                        // The same inset is applied regardless of column, row or span, so touching
                        // cards get the insets of both items between them.
                        outRect.top = itemSpacing
                        outRect.left = itemSpacing
                        outRect.right = itemSpacing
                        outRect.bottom = itemSpacing
                    }
                }
            }
        }
    }
}
