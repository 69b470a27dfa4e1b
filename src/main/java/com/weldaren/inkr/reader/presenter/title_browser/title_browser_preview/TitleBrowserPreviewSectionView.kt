/*
 * Builds the list models for a title-browser preview section inside a MasterList: a failure row
 * with retry, a colored skeleton while loading, and, once images arrive, a header with an up
 * button, one row per image, optional black gaps between pages, and an end row carrying
 * subscription data. The three create methods override BasicSectionView hooks and read id, color,
 * scroll value and reading style from the shared viewModel. Every up button routes to
 * scrollPreviewPageToTop. That method finds the first visible preview row in the RecyclerView and
 * smooth-scrolls it to the top, offset by the system bars when the list has no top padding.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SystemBarUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.SixteenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyFourSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentySpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.epoxy.TitleBrowserPreviewEndEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.epoxy.TitleBrowserPreviewEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.epoxy.TitleBrowserPreviewFailedEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.epoxy.TitleBrowserPreviewSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.epoxy.TitleBrowserPreviewSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.epoxy.TitleBrowserPreviewUpEpoxyModel_
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.utils.OnSingleClickListener

/**
 * Section whose data pairs an optional image list with optional end-row data, and whose skeleton
 * data is an Int.
 */
class TitleBrowserPreviewSectionView(
    viewModel: TitleBrowserPreviewSectionEmbedViewModel<*, *>,
    masterList: MasterList
) : BasicSectionView<Pair<List<ImageItemEmbedViewModel>?, TitleBrowserEndPreviewWrapperData?>, Int, TitleBrowserPreviewSectionEmbedViewModel<*, *>>(viewModel, masterList) {

    /**
     * Emits a 24 dp spacer followed by the failure row; every id embeds viewModel.id so several
     * preview sections in one list keep distinct ids.
     */
    override fun createErrorModel(error: Throwable?): List<MasterListModel> {
        return buildList {
            add(
                TwentyFourSpaceEpoxyModel_()
                    .id("TITLE_BROWSER_PREVIEW_24_DP_SPACE_${viewModel.id}")
            )
            add(
                TitleBrowserPreviewFailedEpoxyModel_()
                    .id("TITLE_BROWSER_PREVIEW_FAILED_${viewModel.id}")
                    .onRetryClickListener(OnSingleClickListener {
                        viewModel.reload()
                    })
            )
        }
    }

    /**
     * skeletonData is ignored; the safe cast leaves color null when viewModel is not the Impl, so
     * the skeleton still renders with default colors.
     */
    override fun createSkeletonModel(skeletonData: Int?): List<MasterListModel> {
        return buildList {
            val color =
                (viewModel as? TitleBrowserPreviewSectionEmbedViewModelImpl)?.color
            add(
                TwentySpaceEpoxyModel_()
                    .id("TITLE_BROWSER_PREVIEW_SKELETON_20_DP_SPACE_${viewModel.id}")
                    .color(color)
            )
            add(
                TitleBrowserPreviewUpEpoxyModel_()
                    .id("TITLE_BROWSER_PREVIEW_UP_SKELETON_${viewModel.id}")
                    .color(color)
            )
            add(
                TitleBrowserPreviewSkeletonEpoxyModel_()
                    .id("TITLE_BROWSER_PREVIEW_SECTION_SKELETON_${viewModel.id}")
                    .color(color)
            )
        }
    }

    override fun createItemModels(data: Pair<List<ImageItemEmbedViewModel>?, TitleBrowserEndPreviewWrapperData?>?): List<MasterListModel>? {
        val images = data?.first
        // A null pair, a null list or an empty list all yield null rather than an empty list, so
        // no header or end row is produced.
        if (images.isNullOrEmpty()) return null
        val color: String? =
            (viewModel as TitleBrowserPreviewSectionEmbedViewModelImpl).color
        return buildList {

            add(
                TwentySpaceEpoxyModel_()
                    .id("TITLE_BROWSER_PREVIEW_20_DP_SPACE_${viewModel.id}")
                    .color(color)
            )
            add(
                TitleBrowserPreviewUpEpoxyModel_()
                    .id("TITLE_BROWSER_PREVIEW_UP_${viewModel.id}")
                    .color(color)
                    .onUpButtonClickedListener {
                        scrollPreviewPageToTop()
                    }
            )
            add(
                SixteenSpaceEpoxyModel_()
                    .id("TITLE_BROWSER_PREVIEW_16_DP_SPACE_${viewModel.id}")
                    .color(color)
            )
            images.forEachIndexed { index, modelData ->
                val isLast = index == images.size - 1
                add(
                    TitleBrowserPreviewEpoxyModel_()
                        .id("TITLE_BROWSER_PREVIEW_SECTION_${index}_${viewModel.id}")
                        .scrollValue((viewModel as TitleBrowserPreviewSectionEmbedViewModelImpl).scrollValue)
                        .onUpButtonClickedListener {
                            scrollPreviewPageToTop()
                        }
                        .imageItemViewModel(modelData)
                        .color(color)
                        .isFirst(index == 0)
                        .isLast(isLast)
                )
                // Black gaps go only between images and only in page-by-page mode, so three images
                // yield two gaps; the index in the id keeps each gap unique.
                if (index != images.size - 1 && (viewModel as TitleBrowserPreviewSectionEmbedViewModelImpl).readingStyle == ReadingStyle.PAGE_BY_PAGE) {
                    add(
                        TitleBrowserPreviewSpaceEpoxyModel_()
                            .id("TITLE_BROWSER_PREVIEW_16_DP_SPACE_${viewModel.id}_${index}")
                            .color("#000000")
                    )
                }
            }
            // The non-null assertion cannot fail here, because images came from data and were
            // non-empty; the subscription value itself may still be null.
            add(
                TitleBrowserPreviewEndEpoxyModel_()
                    .id("TITLE_BROWSER_PREVIEW_END_${viewModel.id}")
                    .subscription(data!!.second)
            )
        }
    }

    /**
     * Does nothing if the activity, the RecyclerView or a LinearLayoutManager is missing, or if no
     * preview row is on screen.
     */
    private fun scrollPreviewPageToTop() {
        val activity = masterList.activity ?: return
        val recyclerView = masterList.recyclerView ?: return
        val linearLayoutManager =
            recyclerView.layoutManager as? LinearLayoutManager ?: return

        val firstPos = linearLayoutManager.findFirstVisibleItemPosition()
        val lastPos = linearLayoutManager.findLastVisibleItemPosition()

        // Only visible positions are scanned, matching view type against the preview layout
        // resource id; the first match wins.
        val rPreviewIndex = ((firstPos..lastPos).find { pos ->
            val viewType = recyclerView.adapter?.getItemViewType(pos)
            viewType == R.layout.layout_title_browser_preview
        } ?: return)

        val smoothScroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(recyclerView.context) {

                // Aligns the target row's top edge with the top of the list rather than scrolling
                // the minimum distance.
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }

                override fun calculateDtToFit(
                    viewStart: Int,
                    viewEnd: Int,
                    boxStart: Int,
                    boxEnd: Int,
                    snapPreference: Int
                ): Int {
                    // Starts from the distance that puts the row's top at the box top. For
                    // example, with viewStart 300 and boxStart 0, diff is -300. With a 24 px
                    // status bar and a 56 px action bar the result is -220, so the row stops 80 px
                    // below the top, clear of both bars.
                    var diff = boxStart - viewStart

                    // add some padding to dt
                    diff += if (recyclerView.paddingTop > 0) {
                        // A padded list already keeps content below the bars, so no extra offset
                        // is added.
                        0
                    } else {
                        SystemBarUtils.getStatusBarHeight(activity) + MiscUtils.getActionBarHeight(
                            activity
                        )
                    }


                    return diff
                }
            }
        // The target must be set before startSmoothScroll, which reads it to begin the scroll.
        smoothScroller.targetPosition = rPreviewIndex
        (recyclerView.layoutManager as? LinearLayoutManager)?.startSmoothScroll(smoothScroller)
    }
}
