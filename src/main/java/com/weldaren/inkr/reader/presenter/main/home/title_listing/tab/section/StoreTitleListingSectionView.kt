/*
 * Builds the list rows for one store title-listing section of the home screen. The list framework
 * calls createSkeletonModel while data loads, createItemModels once ContentSectionData arrives,
 * and createItemDecoration for spacing. createItemModels reads the listing type and tab count from
 * the view model to decide whether to add the sort header and which discount or rank badge each
 * row gets. Every model id carries sectionViewId so rows from different sections stay distinct.
 * Clicking a row opens title info, and clicking its icon opens a bottom sheet; both report the
 * same location string.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing.tab.section

import android.graphics.Rect
import android.view.View

import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.decoration.MasterListItemDecoration
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionData
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SkeletonStoreTitleListItemEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SortHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreTitleListItemEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.calculateCoinDiscountInfo
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleInfoActivity

/**
 * With the default prefix, location is "section_" followed by the view model's sectionId, and it
 * is passed to both click handlers.
 */
class StoreTitleListingSectionView(
    viewModel: StoreContentSectionViewModel,
    masterList: MasterList,
    private val locationPrefix: String = LOCATION_PREFIX,
    val location: String = locationPrefix + viewModel.sectionId
) : BasicSectionView<ContentSectionData<ContentSectionItem.Title>, Unit, StoreContentSectionViewModel>(
    viewModel, masterList
) {
    /**
     * Falls back to 0 when the list has no activity. Because the value is lazy, that 0 is kept for
     * later reads too.
     */
    private val dp16: Int by lazy {
        masterList.activity?.let { MiscUtils.dpToPx(it, 16F).toInt() } ?: 0
    }

    /**
     * Joins the view model id with the hash of the item type, such as an id "abc" followed by a
     * hash like 12345. This suffix goes into every model id.
     */
    private val sectionViewId: String by lazy {
        viewModel.id + viewModel.item.type.hashCode()
    }

    override fun createItemModels(
        data: ContentSectionData<ContentSectionItem.Title>?
    ) : List<MasterListModel>? {
        // Null or empty data returns null, so no rows are built.
        val items = data?.items
        return if(items != null && items.isNotEmpty()) {
            // A missing activity also returns null, because the strings, click targets and bottom
            // sheet all need it.
            val activity = masterList.activity ?: return null
            val modelList = arrayListOf<MasterListModel>()
            // This is null unless the view model is a StoreTitleListingSectionViewModel whose item
            // type is TitleListing. A null type turns off discounts and both kinds of rank.
            val listingType = ((viewModel as? StoreTitleListingSectionViewModel)?.item?.type
                as? SectionItemType.StoreTitleListing.TitleListing)
                ?.listingType
            if(items.size != 1) {
                // Show sort header only when there is more than one title,
                // at most one tab and the listing is not an ordering
                if((viewModel as? StoreTitleListingSectionViewModel)?.let { it.numOfTabs <= 1 } == true && listingType !is StoreTitleListingType.Ordering) {
                    modelList.add(EightSpaceEpoxyModel_()
                        .id("STORE_TITLE_LISTING_ITEM_8_DP_SPACE_$sectionViewId"))
                    modelList.add(SortHeaderEpoxyModel_()
                        .id("STORE_TITLE_LISTING_ITEM_SORT_HEADER_$sectionViewId")
                        .title(activity.resources.getQuantityString(R.plurals.title_count, items.size, items.size))
                        .hasSortButton(false))
                }
            }
            for(index in 0 until items.size) {
                val item = items[index]
                val originalTitle = item.title
                val name = originalTitle.name
                val infoAreas = item.infoBadges ?: emptyList()
                // When Explicit is among the badges, it is dropped from the joined text and the
                // rest is wrapped in sub_info_with_explicit. Otherwise the badges are joined with
                // " • ". No badges gives an empty string.
                val infoAreaString = if(infoAreas.contains(InfoArea.Explicit)) {
                    activity.getString(R.string.sub_info_with_explicit, infoAreas.mapNotNull {
                        if(it is InfoArea.Explicit) null else it.toDisplay(activity)
                    }.joinToString(" • "))
                } else
                    infoAreas.mapNotNull { it.toDisplay(activity) }.joinToString(" • ")
                // ComingSoon and any other or null type never show a discount. The four listed
                // types use their own flag.
                val shouldShowDiscount = when(listingType) {
                    is StoreTitleListingType.Normal -> listingType.shouldShowDiscount
                    is StoreTitleListingType.Counting -> listingType.shouldShowDiscount
                    is StoreTitleListingType.DailyUpdates -> listingType.shouldShowDiscount
                    is StoreTitleListingType.Ordering -> listingType.shouldShowDiscount
                    is StoreTitleListingType.ComingSoon -> false
                    else -> false
                }
                val coinDiscount = if(shouldShowDiscount) originalTitle.calculateCoinDiscountInfo() else null
                // The index in the id keeps rows distinct even when two items share a title id or
                // both have a null title id.
                var model = StoreTitleListItemEpoxyModel_()
                    .id("STORE_TITLE_LISTING_ITEM_${sectionViewId}_${originalTitle.id}_$index")
                    .name(name)
                    .thumbnail(originalTitle.thumbnailImage?.let {
                        LoadableImage(
                            it.url,
                            it.textBgColor ?: it.bgColor
                        )
                    })
                    .monetizationBadge(originalTitle.getIcon(
                        ieSaving = item.ieSaving, isSubscriber = item.isSubscriber
                    ))
                    .infoArea2(infoAreaString)
                    .endIcon(
                        com.briravia.ui_kit.R.drawable.vector_ic_vertical_more
                    )
                    .shouldShowBottomDivider(index < items.size - 1)
                    .coinDiscount(coinDiscount)
                    .onItemClickListener {
                        // A title with no id ignores the click instead of opening title info.
                        val titleId = originalTitle.id ?: return@onItemClickListener
                        activity.startTitleInfoActivity(
                            titleId = titleId, location = location
                        )
                    }
                    .onIconClickListener {
                        val titleId = originalTitle.id ?: return@onIconClickListener
                        BottomSheet.showTitleBottomSheet(
                            activity, titleId, name, location,
                            TitleBottomSheetOption.TitleContext()
                        )
                    }

                val customData = item.customData
                // Only Counting listings get a badge, and only for a positive Int. A customData of
                // 3 shows "3", while 0 or a non-Int value shows nothing.
                if(listingType is StoreTitleListingType.Counting && customData is Int && customData > 0) {
                    model = model.badgeRank(customData.toString())
                }

                if(listingType is StoreTitleListingType.Ordering) {
                    // The rank is 1-based, so the row at index 0 shows "1".
                    model.rank((index+1).toString())
                }
                modelList.add(model)
            }
            modelList
        } else null
    }

    override fun createItemDecoration(): MasterListItemDecoration =
        object : MasterListItemDecoration() {
            override fun getItemOffsets(
                itemLayoutId: Int,
                outRect: Rect,
                view: View,
                index: Int,
                totalItemCount: Int
            ) {
                // Only the left inset is set, to 16dp, for every item. The other sides keep the
                // values passed in.
                outRect.left = dp16
            }
        }

    /**
     * Shows four placeholder rows while the section has no data. Each row's id uses sectionViewId
     * and its position.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel> = List(4) { index ->
        SkeletonStoreTitleListItemEpoxyModel_()
            .id("STORE_TITLE_LISTING_ITEM_SKELETON_${sectionViewId}_$index")
    }

    companion object {
        const val LOCATION_PREFIX = "section_"
    }
}
