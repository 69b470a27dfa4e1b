/*
 * Builds a ranked row of title thumbnails for a store section, on top of StoreTabGridSectionView.
 * Pixel sizes are computed lazily from the master list's activity, and each falls back to 0 when
 * no activity is attached. Those sizes set both the item width and the minimum pager height.
 * createTitleItem turns each title into a thumbnail model with its 1-based rank, a chapters badge
 * and click handlers. The handlers open the title's info screen or bottom sheet, tagged with the
 * section's location string.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.title_ranking

import android.content.Context

import com.airbnb.epoxy.EpoxyModel
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.base.StoreTabGridSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.base.TabSectionStateHolder
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreTrendingTitleThumbnailEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyEightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import com.briravia.ui.kit.utils.MiscUtils

import kotlin.math.roundToInt

class StoreTitleRankingSectionView(viewModel: StoreContentSectionViewModel, masterList: MasterList, locationPrefix: String = "section_", location: String = viewModel.sectionId, stateHolder: TabSectionStateHolder?) : StoreTabGridSectionView(viewModel, masterList, locationPrefix, location, stateHolder) {
    /**
     * Aims for a 190dp item and lets EpoxyModelUtils adjust it. Because lazy caches its first
     * result, a 0 computed while the activity was missing stays for the life of this view.
     */
    private val _itemWidth by lazy {
        val activity = masterList.activity ?: return@lazy 0
        val context = activity as Context
        val targetWidth = MiscUtils.dpToPx(context,190F).toInt()
        EpoxyModelUtils.calculateHorizontalItemWidth(
            context,targetWidth,0
        )
    }

    override val itemWidth: Int
        get() = _itemWidth

    /**
     * With zero start margin and zero spacing, the items sit edge to edge.
     */
    override fun startMargin(): Int {
        return 0
    }

    override fun itemSpacing(): Int {
        return 0
    }

    /**
     * Left empty, so tapping the see-all button does nothing here.
     */
    override fun onSeeAllButtonClick() {
    }

    private val _dp4 by lazy {
        val activity = masterList.activity ?: return@lazy 0
        val context = activity as Context
        MiscUtils.dpToPx(context,4f).toInt()
    }

    private val _dp9 by lazy {
        val activity = masterList.activity ?: return@lazy 0
        val context = activity as Context
        MiscUtils.dpToPx(context,9f).toInt()
    }

    private val _dp20 by lazy {
        val activity = masterList.activity ?: return@lazy 0
        val context = activity as Context
        MiscUtils.dpToPx(context,20f).toInt()
    }

    /**
     * The thumbnail width is the item width minus 4dp and 20dp, and its height follows a 2:3
     * ratio; 9dp and 4dp are then added. At density 1 with a 190px item: 190-4-20=166,
     * 166*1.5=249, 249+9+4=262.
     */
    override fun getMinPagerMinHeight(): Int {
        val tn = _itemWidth - _dp4 - _dp20
        val th = (tn * 3f / 2f).roundToInt()
        return th + _dp9  + _dp4
    }

    override fun modelPaddingBottom(): MasterListModel {
        // The id includes sectionViewId so that the padding models of several sections do not
        // collide.
        return TwentyEightSpaceEpoxyModel_().id("TITLE_RAKING_BOTTOM_PADDING_${this.sectionViewId}")
    }

    override fun createTitleItem(
        index: Int,
        titleItem: ContentSectionItem.Title,
        tabIndex:Int,
        hasContextualBadge: Boolean,
    ): EpoxyModel<*>? {
        // Only indexes 0 to 19 get a model, so at most 20 ranks are shown; returning null drops
        // the rest.
        if (index > 19) return null
        val activity = masterList.activity ?: return null
        val title = titleItem.title
        // The width callback reads itemWidth when it is invoked rather than copying it now. The id
        // includes tabIndex, so the same title in two tabs gets distinct models.
        val epoxyDetail = StoreTrendingTitleThumbnailEpoxyModel_()
            .itemWidthCallback(object : ItemWidthCallback{
                override fun getItemWidth(): Int {
                    return this@StoreTitleRankingSectionView.itemWidth
                }
            })
            .id("TITLE_RAKING_ITEM_${this.sectionViewId}_${title.id}_$tabIndex")
            .name(title.name)
            .titleOID(title.id)
            .thumbnail(title.thumbnailImage?.let { ti-> LoadableImage(ti.url,ti.textBgColor ?: ti.bgColor) } )
            .rank(index + 1)
            .subtitle2(titleItem.infoBadges?.firstOrNull {
                // Only the first Chapters badge is used, and the subtitle is null when there is
                // none.
                it is InfoArea.Chapters
            }?.toDisplay(activity)
            )
            .monetizationBadge(title.getIcon(ieSaving = titleItem.ieSaving, isSubscriber = titleItem.isSubscriber))
            .onItemClickListener{
                // Taps on a title without an id are ignored.
                val tid = title.id ?: return@onItemClickListener
                activity.startTitleInfoActivity(tid,"${this.locationPrefix}${this.viewModel.sectionId}")
            }
            .onIconClickListener{
                // The bottom sheet needs both a name and an id, and it is skipped if either is
                // null.
                val name = title.name ?: return@onIconClickListener
                val tid = title.id ?: return@onIconClickListener
                BottomSheet.showTitleBottomSheet(
                    activity,
                    tid,
                    name,
                    "${this.locationPrefix}${this.viewModel.sectionId}",
                    TitleBottomSheetOption.TitleContext()
                )
            }
        return epoxyDetail
    }

}
