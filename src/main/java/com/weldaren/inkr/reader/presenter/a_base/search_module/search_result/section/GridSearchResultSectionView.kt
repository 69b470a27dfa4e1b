/*
 * Renders search results as a grid section. createItemModels turns the data into a full-span count
 * header followed by one model per item, each built by the subclass's epoxyModelForItem.
 * createSpanInfo supplies the column count and the item decoration. Every spacing value is
 * computed lazily from the host activity and becomes 0 when the master list has no activity. The
 * decoration sets offsets only for the sort-header and title-style-1 layouts and leaves outRect
 * untouched for any other layout.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section

import android.app.Activity
import android.graphics.Rect
import android.view.View
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.decoration.MasterGridItemDecoration
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.fullSpanSize
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SortHeaderEpoxyModel_
import com.weldaren.inkr.reader.R

abstract class GridSearchResultSectionView<DataType, SkeletonDataType,
        ViewModel : GridSearchResultSectionViewModel<*, *> >(
    viewModel: GridSearchResultSectionViewModel<*, *>,
    masterList: MasterList
) : BasicSectionView<List<DataType>, Int, GridSearchResultSectionViewModel<*, *>>(
    viewModel,
    masterList
) {
    // region cache variables
    protected val spacing by lazy {
    (masterList.activity?.resources
            ?.getDimensionPixelSize(
                    com.briravia.ui_kit.R.dimen.common_space_12dp)
        ?: 0)
    }

    /**
     * Columns are the screen width minus the 08dp padding on each side, integer-divided by
     * grid_item_min_width. For example, 1080px wide with 24px padding and a 300px minimum gives
     * (1080-48)/300 = 3. With no activity the count is 0, and once computed it stays fixed.
     */
    val spanCount by lazy {
        (masterList.activity?.let { activity ->
            val paddingSide = activity.resources
                .getDimensionPixelSize(com.briravia.ui_kit.R.dimen.common_space_08dp)
            val screenWidth = MiscUtils.getScreenSize(activity).width - (paddingSide * 2)
            screenWidth / activity.resources
                .getDimensionPixelSize(R.dimen.grid_item_min_width)
        } ?: 0)
    }

    // endregion

    override fun createItemModels(data: List<DataType>?): List<MasterListModel>? {
        // Stays null for null or empty data, so an empty result shows no header either.
        var result = null as List<MasterListModel>?
        if (!data.isNullOrEmpty()) {
            // Without an activity no models can be built, so null is returned even for non-empty
            // data.
            val masterListActivity = this.masterList.activity ?: return null
            result = mutableListOf<MasterListModel>()
            // The title_count plural gets data.size as both quantity and format argument. It
            // counts every input item, including any for which epoxyModelForItem later returns
            // null.
            result.add(
                SortHeaderEpoxyModel_()
                    .id("SORT_HEADER")
                    .title(masterListActivity
                        .resources.getQuantityString(R.plurals.title_count,
                            data.size, data.size)
                    )
                    .hasSortButton(false)
                    .fullSpanSize(true)
            )
            for (item in data) {
                val itemModel = epoxyModelForItem(masterListActivity, item)
                // Items with no model are skipped rather than leaving a gap.
                if (itemModel != null) {
                    result.add(itemModel)
                }
            }
        }
        return result
    }

    abstract fun epoxyModelForItem(context: Activity, item: DataType): MasterListModel?

    override fun createSpanInfo(): SpanInfo =
        object : SpanInfo() {
            override fun getSpanCount(): Int {
                return this@GridSearchResultSectionView.spanCount
            }

            // These dp values are converted to px on first use: 4dp left, 16dp top and 12dp
            // bottom.
            private val leftSpacing: Int by lazy {
                masterList.activity?.let { activity ->
                    MiscUtils.dpToPx(activity, 4F).toInt()
                } ?: 0
            }


            private val topSpacing: Int by lazy {
                masterList.activity?.let { activity ->
                    MiscUtils.dpToPx(activity, 16F).toInt()
                } ?: 0
            }

            private val bottomSpacing: Int by lazy {
                masterList.activity?.let { activity ->
                    MiscUtils.dpToPx(activity, 12F).toInt()
                } ?: 0
            }

            override fun getItemDecoration(): MasterGridItemDecoration {
                return object: MasterGridItemDecoration(){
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
                        // The sort header is indented and spaced above and below. Returning early
                        // keeps the grid-title rule from touching it.
                        if(itemLayoutId == R.layout.layout_item_sort_header){
                            outRect.left = leftSpacing
                            outRect.top = topSpacing
                            outRect.bottom = bottomSpacing
                            return
                        }
                        // Grid title cells get no horizontal gap, only bottom spacing between
                        // rows.
                        if(itemLayoutId == R.layout.layout_item_grid_title_style_1){
                            outRect.right = 0
                            outRect.left = 0
                            outRect.bottom = bottomSpacing
                            return
                        }
                    }
                }
            }
        }
}
