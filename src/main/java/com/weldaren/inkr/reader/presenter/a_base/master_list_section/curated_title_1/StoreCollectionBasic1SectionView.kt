/*
 * Builds the list models for one horizontal curated carousel section: a placeholder row while
 * loading, and a content row of title cards whose header shows the summed page reads and likes.
 * Each row is followed by a 32 dp space model. Sizes are computed lazily from the master list's
 * activity and fall back to 0 when no activity is attached. The content row shares an
 * isContentVisible flag between its visibility and scroll callbacks, and each callback starts a
 * delayed tracking job that replaces the previous job of its kind. A card click opens the title
 * browser with the ids captured by the latest createItemModels call, then sends a select event.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.curated_title_1

import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui_kit.R
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.StoreTitleAccess
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionData
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BasicCollectionItemEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.Curated1ListItemEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStyle1SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtyTwoSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.utils.calculateCoinDiscountInfo
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleBrowserActivity
import com.weldaren.inkr.reader.utils.toStringNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Binds section data of title items, with Unit as the skeleton input, to epoxy models that the
 * master list renders through BasicSectionView.
 */
open class StoreCollectionBasic1SectionView(
    viewModel1: StoreContentSectionViewModel,
    masterList: MasterList,
    val locationPrefix: String = "section_"
) : BasicSectionView<ContentSectionData<ContentSectionItem.Title>, Unit, StoreContentSectionViewModel>(
    viewModel1, masterList
) {
    /**
     * Read once on first use and placed in every model id, so models from different sections keep
     * distinct ids.
     */
    private val sectionViewId by lazy {
        viewModel.id
    }
    /**
     * Replaced on each createItemModels call and empty before the first one. Null title ids are
     * dropped, so this list can be shorter than the items and its indices need not match item
     * indices.
     */
    private var titleIds: List<String> = emptyList()

    /**
     * Ten dp in pixels, or 0 without an activity; being lazy, whatever value is computed on first
     * access is kept for the life of this view.
     */
    internal val itemPadding by lazy {
        masterList.activity?.let { MiscUtils.dpToPx(it, 10F).toInt() } ?: 0
    }
    /**
     * Card width is derived from a fixed 180 dp card height plus the padding, and is fixed after
     * the first access.
     */
    private val itemWidth by lazy {
        masterList.activity?.let {
            val itemHeight = MiscUtils.dpToPx(it, 180F).toInt()
            EpoxyModelUtils.calculateHorizontalItemWidth(it, itemHeight, itemPadding)
        } ?: 0
    }
    /**
     * With an activity the helper gets 6 dp in pixels and the item padding; without one it gets
     * the item padding for both arguments.
     */
    private val spanHelper by lazy {
        masterList.activity?.let {
            CuratedListSnapHelper(MiscUtils.dpToPx(it, 6F).toInt(), itemPadding)
        } ?: CuratedListSnapHelper(itemPadding, itemPadding)
    }

    /**
     * Returns null when no skeleton input is given or no activity is attached; otherwise returns
     * one carousel of three placeholder cards followed by a spacer.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        skeletonData ?: return null
        val activity = masterList.activity ?: return null
        val result = mutableListOf<MasterListModel>()

        val detailSection = mutableListOf<TitleGridStyle1SkeletonEpoxyModel_>()
        val itemSkeletonCount = 3
        for (index in 0 until itemSkeletonCount) {
            detailSection.add(TitleGridStyle1SkeletonEpoxyModel_()
                .id("CURATED_1_SKELETON_${sectionViewId}_${index}")
                .itemWidthCallback(object : ItemWidthCallback {
                    // The width is read when the callback is invoked rather than when the model is
                    // built.
                    override fun getItemWidth(): Int {
                        return itemWidth
                    }
                })
            )
        }
        // The id includes the view model's item id as well as the section id, so it differs from
        // the ids of the content carousel built below.
        result.add(
            Curated1ListItemEpoxyModel_()
                .id("CURATED_1_SKELETON_TITLE_CAROUSEL_INFO_${sectionViewId}_${viewModel.item.id}")
                .snapHelper(spanHelper)
                .backgroundColor(ContextCompat.getColor(activity, R.color.color_systemGray6))
                .models(detailSection)
        )

        result.add(
            ThirtyTwoSpaceEpoxyModel_()
                .id("CURATED_TITLE_1_SKELETON_32_DP_SPACE_${sectionViewId}")
        )
        return result
    }

    internal var isContentVisible = false
    private var sendLastVisibleItemTrackingJob: Job? = null
    private var sendViewItemListTrackingJob: Job? = null

    /**
     * Returns null for null data, for an empty item list, or when no activity is attached, so in
     * those cases neither the carousel nor its spacer is shown.
     */
    override fun createItemModels(data: ContentSectionData<ContentSectionItem.Title>?): List<MasterListModel>? {
        data ?: return null
        val section = data
        val items = section.items
        if (items.isEmpty()) return null

        val activity = masterList.activity ?: return null
        this.titleIds = items.mapNotNull { it.title.id }

        val result = mutableListOf<MasterListModel>()

        val detailSection = mutableListOf<BasicCollectionItemEpoxyModel_>()
        // Null counts add 0; for example, page reads of 100, null and 50 give a total of 150.
        var totalPageRead = 0L
        var totalLikes = 0L
        for (index in items.indices) {
            val item = items[index]
            totalPageRead += item.title.pageReadCount ?: 0L
            totalLikes += item.title.liked ?: 0L
            // Requires every item's title to be a StoreTitleAccess; any other type makes this cast
            // throw and aborts building the models.
            val titleAccess = item.title as StoreTitleAccess
            val discountInfo = titleAccess.calculateCoinDiscountInfo()
            detailSection.add(BasicCollectionItemEpoxyModel_()
                .id("CURATED_1_TITLE_CAROUSEL_${sectionViewId}_${item.title.id}_${index}")
                .itemWidth(itemWidth)
                .thumbnail(item.title.thumbnailImage?.let { thumbnailImage ->
                    LoadableImage(
                        url = thumbnailImage.url,
                        color = thumbnailImage.textBgColor
                            ?: thumbnailImage.bgColor
                    )
                })
                .onItemClickListener {
                    // Passes the item's position in the section, which is then reported as the
                    // tracking index.
                    onItemClickListener(item.title, index)
                }
                .coinDiscount(discountInfo)
                .monetizationBadge(
                    titleAccess.getIcon(
                        isSubscriber = items[index].isSubscriber,
                        ieSaving = items[index].ieSaving
                    )
                )
            )
        }
        result.add(
            Curated1ListItemEpoxyModel_()
                .id("CURATED_1_TITLE_CAROUSEL_INFO_${sectionViewId}_${viewModel.item.id}")
                .title(viewModel.sectionHeading)
                .subtitle(viewModel.sectionSubheading)
                .subtext1(totalPageRead.toStringNumber())
                .subtext2(totalLikes.toStringNumber())
                .snapHelper(spanHelper)
                .backgroundColor(ContextCompat.getColor(activity, R.color.color_background_3))
                .models(detailSection)
                .onVisibilityStateChanged { model, view, visibilityState ->
                    // 4: fully visible
                    if (visibilityState == 4) {
                        // This flag is also read by the scroll listener and by the delayed job
                        // below, so it controls whether either of them sends anything.
                        this.isContentVisible = true
                        // The view event is sent only if the carousel is still fully visible after
                        // 1500 ms. A new full-visibility change cancels the pending check.
                        sendViewItemListTrackingJob?.cancel()
                        sendViewItemListTrackingJob = viewModel.parentScope.launch(Dispatchers.IO) {
                            delay(1500)
                            // Checks the flag again after the delay, because a later visibility
                            // change may have cleared it in the meantime.
                            if (isContentVisible) {
                                viewModel.sendViewItemListTrackingEvent(
                                    sectionData = section.items,
                                    sectionId = locationPrefix + viewModel.sectionId
                                )
                            }
                        }
                    } else {
                        // Any state other than fully visible clears the flag, which suppresses
                        // pending view events and stops scroll tracking.
                        this.isContentVisible = false
                    }
                }
                .onScrollListener { recyclerView ->
                    if (this.isContentVisible) {
                        // Events fire only while the list is being dragged or is settling, never
                        // for an idle list.
                        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                            // only track sections are in visible location and user is scrolling
                            var lastVisibleItemIndex = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()
                                ?: RecyclerView.NO_POSITION
                            // Clamps a position past the last item; for example, position 5 with 5
                            // items becomes 4. NO_POSITION is -1, so it passes through unchanged.
                            if (lastVisibleItemIndex >= section.items.size) {
                                lastVisibleItemIndex = section.items.size - 1
                            }
                            // Skips tracking when no child is completely visible.
                            if (lastVisibleItemIndex != RecyclerView.NO_POSITION) {
                                val item = section.items[lastVisibleItemIndex]
                                // Each scroll callback restarts the 1500 ms timer, so only a
                                // position that holds without further scroll callbacks gets sent.
                                // Unlike the view event, visibility is not checked again after the
                                // delay.
                                sendLastVisibleItemTrackingJob?.cancel()
                                sendLastVisibleItemTrackingJob =
                                    viewModel.parentScope.launch(Dispatchers.IO) {
                                        delay(1500)
                                        viewModel.sendSectionLastItemViewTrackingEvent(
                                            item = item.title,
                                            index = lastVisibleItemIndex,
                                            sectionId = "${locationPrefix}${viewModel.sectionId}"
                                        )
                                    }
                            }
                        }
                    }
                }
        )

        result.add(
            ThirtyTwoSpaceEpoxyModel_()
                .id("CURATED_TITLE_1_32_DP_SPACE_${sectionViewId}")
        )
        return result
    }

    /**
     * Returns without doing anything if no activity is attached or the title has no id. Otherwise
     * it opens the browser with the whole section's id list and the prefixed section location.
     */
    fun onItemClickListener(sectionTitle: SectionTitle, index: Int) {
        val activity = masterList.activity ?: return
        val titleId = sectionTitle.id ?: return
        activity.startTitleBrowserActivity(
            titleId = titleId,
            title = viewModel.sectionHeading,
            titleIds = titleIds,
            location = "$locationPrefix${viewModel.sectionId}"
        )
        // The select event is sent after the browser launch is requested, using the same location
        // string.
        viewModel.sendSelectItemTrackingEvent(sectionTitle, index, "$locationPrefix${viewModel.sectionId}")
    }

    /**
     * Gives only the first adapter position a left inset equal to half the screen width, capped at
     * 300 dp. For example, a 1080 px wide screen at density 3 gives min(540, 900) = 540 px. Every
     * other position's offsets are left untouched.
     */
    class CuratedList1ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val halfWidth = MiscUtils.getScreenSize(parent.context).width / 2
            val maxWidth = MiscUtils.dpToPx(parent.context, 300F).toInt()

            if (position == 0) {
                outRect.left = if (halfWidth >= maxWidth) maxWidth else halfWidth
            }
        }
    }
}
