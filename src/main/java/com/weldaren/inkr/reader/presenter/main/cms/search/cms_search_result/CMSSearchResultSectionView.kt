/*
 * Renders CMS catalog titles found by search as grid cells in the master list. epoxyModelForItem
 * overrides the GridSearchResultSectionView hook and turns one CMSCatalogTitle into a
 * TitleGridStyle1 model. The model's thumbnail, status subtitle, cell width and click handlers all
 * come from the title and the master list's current recycler view. A tap on a cell opens the title
 * info screen, then notifies the host activity only if it implements OnSearchItemClickListener.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search.cms_search_result

import android.app.Activity
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.cms.CMSCatalogTitle
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStyle1EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.search_module.OnSearchItemClickListener
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionView
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.utils.startTitleInfoActivity

class CMSSearchResultSectionView(
    viewModel: CMSSearchResultSectionEmbedViewModel<*, *>,
    masterList: MasterList
) : GridSearchResultSectionView<CMSCatalogTitle, Int, CMSSearchResultSectionEmbedViewModel<*, *>>(
    viewModel,
    masterList
) {

    override fun epoxyModelForItem(context: Activity, item: CMSCatalogTitle): MasterListModel {
        // The thumbnail background prefers textBgColor and falls back to bgColor. A title without
        // thumbnailImage yields null here, so no thumbnail is set on the model further down.
        val thumbImage = item.thumbnailImage?.let { LoadableImage(it.url, it.textBgColor ?: it.bgColor) }
        // The title id becomes the epoxy model id, so titles shown in the same list need distinct
        // ids.
        return TitleGridStyle1EpoxyModel_()
            .id(item.id)
            .title(item.name)
            .onIconButtonClicked { _ ->
                BottomSheet.showTitleBottomSheet(
                    context,
                    item.id,
                    item.name,
                    "explore",
                    TitleBottomSheetOption.TitleContext()
                )
            }
            .itemWidthCallback(
                object : ItemWidthCallback {
                    // The width is computed on demand from the recycler view's current width:
                    // subtract spacing on both sides, then divide by the span size. For example, a
                    // width of 1080, spacing of 16 and span size of 3 give (1080 - 32) / 3 = 349.
                    // It returns 0 while the master list has no recycler view.
                    override fun getItemWidth(): Int {
                        val rv = masterList.recyclerView ?: return 0
                        return (rv.width - (spacing * 2)) / getSpanSize()
                    }
                }
            )
            .apply {
                title(item.name)
                thumbImage?.let { thumbnail(it) }
            }
            .subTitle(
                when (item.status) {
                    // Because this when is used as an expression, it must cover every TitleStatus
                    // value, so a new status needs its own string branch here.
                    TitleStatus.ONGOING -> context.getString(R.string.title_info_status_on_going)
                    TitleStatus.ON_HOLD -> context.getString(R.string.title_info_status_hold)
                    TitleStatus.DROPPED -> context.getString(R.string.title_info_status_dropped)
                    TitleStatus.COMPLETED -> context.getString(R.string.common_completed)
                }
            )
            .onItemClicked { _ ->
                context.startTitleInfoActivity(item.id, "explore")
                (context as? OnSearchItemClickListener)?.onItemClick()
            }
            .onIconButtonClicked { _ ->
                BottomSheet.showTitleBottomSheet(
                    context,
                    item.id,
                    item.name,
                    "search",
                    TitleBottomSheetOption.TitleContext()
                )
            }
    }

}
