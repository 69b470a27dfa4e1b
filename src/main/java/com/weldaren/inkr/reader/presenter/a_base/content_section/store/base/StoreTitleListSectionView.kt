/*
 * Base for store sections that lay out a list of titles as master-list models. It supplies four
 * skeleton placeholders while loading, builds one model per item through the subclass hook, and
 * insets each item 16 dp on the left. Sections with fewer than two items produce no models.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.base

import android.graphics.Rect
import android.view.View
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.decoration.MasterListItemDecoration
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionData
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SkeletonStoreTitleListItemEpoxyModel_

abstract class StoreTitleListSectionView(
    viewModel: StoreContentSectionViewModel,
    masterList: MasterList,
    protected val locationPrefix: String,
    protected val location: String
) : BasicSectionView<ContentSectionData<ContentSectionItem.Title>, Unit, StoreContentSectionViewModel>(
    viewModel, masterList
) {

    /**
     * Computed on first use; it stays 0 for the life of the view if no activity was available
     * then.
     */
    private val dp16 by lazy {
        masterList.activity?.let { MiscUtils.dpToPx(it, 16f).toInt() } ?: 0
    }

    /**
     * The section's id followed by the hash of its item type, or 0 when the type is null; it keeps
     * skeleton model ids distinct between sections.
     */
    protected val sectionViewId: String by lazy {
        "${viewModel.id}${viewModel.item.type?.hashCode() ?: 0}"
    }

    override fun createSkeletonModel(skeletonData: Unit?): MutableList<out MasterListModel>? {
        // Always four placeholders, whatever the later item count turns out to be.
        return mutableListOf<SkeletonStoreTitleListItemEpoxyModel_>().also { skeletonEpoxyModels ->
            for (index in 0 until 4) {
                skeletonEpoxyModels.add(
                    SkeletonStoreTitleListItemEpoxyModel_().id(
                        "STORE_TITLE_LISTING_ITEM_SKELETON_${sectionViewId}_${index}"
                    )
                )
            }
        }
    }

    override fun createItemModels(data: ContentSectionData<ContentSectionItem.Title>?): MutableList<out MasterListModel>? {
        with(data?.items) {
            // A null list, an empty list and a single item all return null, so only lists of two
            // or more titles are shown.
            if (isNullOrEmpty() || size < 2) return null
            return mutableListOf<MasterListModel>().also { models ->
                indices.forEach { index ->
                    createTitleItems(
                        index = index,
                        totalItemCount = size,
                        item = this[index],
                        data = data
                    )?.run {
                        // The subclass may return null for an item, which simply drops that
                        // position from the list while the others keep their indices.
                        models.add(this)
                    }
                }
            }
        }
    }

    override fun createItemDecoration(): MasterListItemDecoration? {
        return object : MasterListItemDecoration() {
            override fun getItemOffsets(
                itemLayoutId: Int,
                outRect: Rect,
                view: View,
                index: Int,
                totalItemCount: Int
            ) {
                // Only the left edge gets spacing, so every item, the first included, sits 16 dp
                // from its left neighbour or the list edge.
                outRect.left = dp16
            }
        }
    }

    abstract fun createTitleItems(
        index: Int,
        totalItemCount: Int,
        item: ContentSectionItem.Title,
        data: ContentSectionData<ContentSectionItem.Title>?
    ): MasterListModel?
}
