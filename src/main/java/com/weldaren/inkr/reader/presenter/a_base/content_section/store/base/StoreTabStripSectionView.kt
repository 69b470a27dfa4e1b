/*
 * Builds the list models for a store section that shows a heading above a pager of tabs, each tab
 * holding a horizontal, multi-row carousel of ranked titles. While data loads, createSkeletonModel
 * supplies a heading placeholder and a four-card carousel, and createItemModels replaces it once
 * tabs arrive. Every model id ends in sectionViewId, so several sections can sit in one list
 * without id clashes. The optional TabSectionStateHolder is shared across bind cycles: carousels
 * write their first visible position and the pager writes its selected tab, and both are read back
 * on the next bind. Subclasses change spacing, item models and the see-all action through the open
 * hooks.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.base

import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.helper.CarouselPagerStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.fullSpanSize
import com.weldaren.inkr.android.masterlist.utils.storeBuild
import com.weldaren.inkr.android.masterlist.utils.storeItemDecoration
import com.weldaren.inkr.android.masterlist.utils.storeSetNumberOfRow
import com.weldaren.inkr.android.masterlist.utils.storeSnapHelper
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionData
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleMediumEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StorePageSectionEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreStripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreTitleListItemEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleCardItemStyle2SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.DynamicSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtyTwoSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyEightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.dpToPx
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleInfoActivity

/**
 * viewState may be null, and then no scroll position or selected tab is saved or restored. Title
 * clicks and the bottom sheet get locationPrefix plus viewModel.sectionId as their source string,
 * for example "section_" followed by the section id.
 */
open class StoreTabStripSectionView(
    viewModel: StoreContentSectionViewModel,
    masterList: MasterList,
    protected val locationPrefix: String = "section_",
    protected val location: String = viewModel.sectionId,
    private val viewState: TabSectionStateHolder?
) : BasicSectionView<ContentSectionData<ContentSectionItem.Tab>, Unit, StoreContentSectionViewModel>(
    viewModel,
    masterList
) {
    /**
     * Resolved on first use and kept. If there is no activity at that moment, it stays 0 for the
     * life of this view. Spacers and the heading all use this one value, so they share a
     * background.
     */
    private val backgroundColor by lazy {
        masterList.activity?.let {
            ContextCompat.getColor(it, com.briravia.ui_kit.R.color.color_background_3)
        } ?: 0
    }

    /**
     * Passed to storeSetNumberOfRow for both the skeleton and the real carousels, so loading and
     * loaded layouts have the same height in rows.
     */
    protected open val numOfRows: Int = 2

    /**
     * Pixel gap between cards: 12dp in portrait and 16dp in landscape. Because it is lazy, the
     * orientation at first access is kept. It feeds both itemWidth and the snap helper, so card
     * width and snapping agree.
     */
    internal val itemPadding by lazy {
        masterList.activity?.run {
            (if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                MiscUtils.dpToPx(this, 12f)
            } else {
                MiscUtils.dpToPx(this, 16f)
            }).toInt()
        } ?: 0
    }
    /**
     * The same gap as itemPadding but in dp, for Carousel.Padding.dp and itemDecoration, which
     * take dp values. It is 0 when no activity exists.
     */
    protected val itemPaddingInDp by lazy {
        masterList.activity?.run {
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                12
            } else {
                16
            }
        } ?: 0
    }
    /**
     * Height of the spacer above the heading. It is 0 without an activity.
     */
    private val dp12 by lazy {
        masterList.activity?.run {
            dpToPx(12f).toInt()
        } ?: 0
    }
    /**
     * Height of the spacer between the heading and the pager.
     */
    private val dp04 by lazy {
        masterList.activity?.run {
            dpToPx(4f).toInt()
        } ?: 0
    }

    /**
     * Spacer added after the pager. Subclasses return null to leave it out, since createItemModels
     * skips null.
     */
    open fun modelPaddingBottom(): MasterListModel? {
        return TwentyEightSpaceEpoxyModel_().id("StoreTabStripSectionView_$sectionViewId")
    }

    /**
     * Null when there is no activity. The value is passed unchanged to the pager model's
     * marginTop.
     */
    open fun viewPagerMarginTop(): Int? {
        return masterList.activity?.run {
            dpToPx(8f).toInt()
        }
    }

    /**
     * Same 8dp rule as viewPagerMarginTop, applied below the pager.
     */
    open fun viewPagerMarginBottom(): Int? {
        return masterList.activity?.run {
            dpToPx(8f).toInt()
        }
    }

    /**
     * A getter, not a stored value, so each carousel built in createItemModels gets its own snap
     * helper. It takes 16dp plus itemPadding and is null without an activity.
     */
    private val spanHelper: SnapHelper?
        get() = masterList.activity?.run {
            CarouselPagerStartSnapHelper(
                MiscUtils.dpToPx(this, 16f).toInt(),
                itemPadding,
                1
            )
        }

    /**
     * Returns a new decoration on each call. It adds the gap only on the trailing side of each
     * card: right for normal layout and left for reversed. For example, 12dp at 3x density gives
     * 36px. Layout managers other than LinearLayoutManager get no offset.
     */
    open fun itemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val layoutManager = parent.layoutManager as? LinearLayoutManager
                    ?: return
                val context = parent.context
                val itemPadding = context.dpToPx(itemPaddingInDp.toFloat()).toInt()
                if (layoutManager.reverseLayout.not()) {
                    outRect.right = itemPadding
                } else {
                    outRect.left = itemPadding
                }
            }
        }
    }


    /**
     * Returns null without an activity, and the caller's mapNotNull then drops the item. The id
     * joins sectionViewId, the title id and tabIndex, so one title shown in two tabs still gets
     * two distinct ids. The rank is index + 1, so the first title shows "1".
     */
    open fun createTitleItem(
        index: Int,
        titleItem: ContentSectionItem.Title,
        tabIndex: Int,
        numOfRows: Int
    ): EpoxyModel<*>? {
        val activity = masterList.activity
            ?: return null
        val title = titleItem.title
        // Two lines joined by a newline. A missing chapter count is shown as 0 chapters. A missing
        // first-published date, or a null display string, becomes "", which leaves the second line
        // empty.
        val infoAreaString = listOf(
            InfoArea.Chapters(title.numOfChapters ?: 0).toDisplay(activity) ?: "",
            title.firstChapterFirstPublishedDate?.let { InfoArea.Released(it).toDisplay(activity) } ?: "",
        ).joinToString("\n")
        return StoreTitleListItemEpoxyModel_()
            .itemWidth(itemWidth)
            .id("StoreTabStripSectionView_$sectionViewId${"_${title.id}"}_$tabIndex")
            .name(title.name)
            .titleOID(title.id)
            .thumbnail(title.thumbnailImage?.run {
                // The placeholder colour prefers textBgColor and falls back to bgColor.
                LoadableImage(url, textBgColor ?: bgColor)
            })
            .monetizationBadge(
                title.getIcon(ieSaving = titleItem.ieSaving, isSubscriber = titleItem.isSubscriber)
            )
            .rank((index + 1).toString())
            .let { it as StoreTitleListItemEpoxyModel_ }
            .shouldShowBottomDivider(false)
            .endIcon(com.briravia.ui_kit.R.drawable.vector_ic_vertical_more)
            .infoArea2(infoAreaString)
            .storeContextArea(
                StoreContextArea(
                    titleItem.contextBadges ?: emptyList(),
                    StoreContextAreaDisplayConfig(
                        StoreContextAreaDisplayConfig.Style.Dot
                    )
                )
            )
            .onItemClickListener {
                // The click does nothing when the title has no id.
                activity.startTitleInfoActivity(
                    title.id ?: return@onItemClickListener,
                    "$locationPrefix${viewModel.sectionId}",
                )
            }
            .onIconClickListener {
                // The menu needs both name and id. If either is missing, the tap does nothing.
                val titleName = title.name ?: return@onIconClickListener
                val titleOID = title.id ?: return@onIconClickListener
                BottomSheet.showTitleBottomSheet(
                    activity,
                    titleOID,
                    titleName,
                    "$locationPrefix${viewModel.sectionId}",
                    TitleBottomSheetOption.TitleContext()
                )
            }
    }

    /**
     * Hook for a spacer before the section. Null, the base value, adds nothing.
     */
    open fun modelPaddingTop(): MasterListModel? {
        return null
    }

    /**
     * Hook called from the heading's see-all listener. The base version does nothing.
     */
    open fun onSeeAllButtonClick() {
        // Override
    }

    /**
     * The card width in pixels comes from EpoxyModelUtils, using a base of 315dp in portrait or
     * 289dp in landscape, itemPadding and three fixed fractions. It is lazy, so the orientation at
     * first use is kept. It is 0 without an activity.
     */
    protected val itemWidth by lazy {
        masterList.activity?.run {
            EpoxyModelUtils.calculateHorizontalItemWidth(
                this,
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    MiscUtils.dpToPx(this, 315f).toInt()
                } else {
                    MiscUtils.dpToPx(this, 289f).toInt()
                },
                itemPadding,
                0.06f,
                0.30f,
                0.02f
            )
        } ?: 0
    }

    /**
     * The viewModel id joined with the hash code of the item type, or 0 when the type is null. It
     * is the suffix of every model id below.
     */
    protected val sectionViewId by lazy {
        "${viewModel.id}${viewModel.item.type?.hashCode() ?: 0}"
    }

    /**
     * A null skeletonData means no placeholder is shown. Otherwise the order is heading skeleton,
     * 12dp space, a carousel of four card skeletons using the real itemWidth and numOfRows, then
     * 32dp space.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        skeletonData ?: return null
        return buildList {
            add(
                SectionTitleSkeletonEpoxyModel_().id("STORE_COMING_SOON_SKELETON_SECTION_TITLE_${sectionViewId}")
            )
            add(
                TwelveSpaceEpoxyModel_().id("STORE_COMING_SOON_SKELETON_12_DP_SPACE_${sectionViewId}")
            )
            add(
                StoreStripModule()
                    .id("STORE_COMING_SOON_SKELETON_CAROUSEL_${sectionViewId}")
                    .hasFixedSize(true)
                    .padding(
                        Carousel.Padding.dp(16, 0, 16, 0, itemPaddingInDp)
                    )
                    .models(
                        (0 until 4).map { index ->
                            listOf<EpoxyModel<*>>(
                                TitleCardItemStyle2SkeletonEpoxyModel_()
                                    .id("STORE_COMING_SOON_ITEM_SKELETON_${sectionViewId}_$index")
                                    .itemWidth(itemWidth)
                            )
                        }.flatten()
                    )
                    .storeSetNumberOfRow(numOfRows)
                    .storeBuild()
            )
            add(
                ThirtyTwoSpaceEpoxyModel_().id("STORE_COMING_SOON_SKELETON_32_DP_SPACE_${sectionViewId}")
            )
        }
    }

    /**
     * Returns null for null or empty items, so nothing is drawn. The order is optional top spacer,
     * 12dp spacer, heading, 4dp spacer, the tab pager, then the optional bottom spacer.
     */
    override fun createItemModels(data: ContentSectionData<ContentSectionItem.Tab>?): List<MasterListModel>? {
        val items = data?.items?.takeIf { it.isNotEmpty() } ?: return null
        return buildList {
            modelPaddingTop()?.let {
                add(it)
            }
            // The 12dp and 4dp spacers use the same backgroundColor as the heading, so the block
            // above the pager reads as one band.
            val dp12SpaceId = "STORE_TAB_LAYOUT_12_DP_SPACE_${sectionViewId}"
            add(
                DynamicSpaceEpoxyModel_().id(dp12SpaceId).space(dp12)
                    .backgroundColor(backgroundColor)
            )
            // The heading spans the full grid width. Its see-all button is hidden, although the
            // click listener is still wired to onSeeAllButtonClick.
            add(
                SectionTitleMediumEpoxyModel_()
                    .id("STORE_TAB_LAYOUT_SECTION_TITLE_${sectionViewId}")
                    .title(viewModel.sectionHeading)
                    .hideSeeAllButton(true)
                    .backgroundColor(backgroundColor)
                    .fullSpanSize(true)
                    .onSeeAllClickedListener {
                        onSeeAllButtonClick()
                    }
            )
            add(
                DynamicSpaceEpoxyModel_().id("STORE_TAB_LAYOUT_4_DP_SPACE_${sectionViewId}")
                    .space(dp04).backgroundColor(backgroundColor)
            )
            // Builds one carousel per tab. Tab i's carousel id ends in _i, and tabTitle is mapped
            // from the same items in the same order, so page i lines up with title i. On bind, a
            // saved tab index is restored. On unbind, the current page is saved under this pager
            // model's id.
            add(
                StorePageSectionEpoxyModel_()
                    .id("STORE_TAB_LAYOUT_SECTION_${sectionViewId}")
                    .data(items.mapIndexed { index, tab ->
                        StoreStripModule()
                            .id("STORE_TAB_LAYOUT_CAROUSEL_${sectionViewId}_${index}")
                            .hasFixedSize(true)
                            .padding(
                                Carousel.Padding.dp(16, 0, 16, 1, itemPaddingInDp)
                            )
                            .models(
                                tab.titles.indices.mapNotNull {
                                    // it is the title's position inside the tab and becomes its
                                    // rank. index is the tab's position.
                                    createTitleItem(it, tab.titles[it], index, numOfRows)
                                }
                            )
                            .onBind { model, view, position ->
                                view.run {
                                    // Each carousel is made to fill its pager page in both
                                    // directions.
                                    layoutParams = layoutParams.apply {
                                        width = ViewGroup.LayoutParams.MATCH_PARENT
                                        height = ViewGroup.LayoutParams.MATCH_PARENT
                                    }
                                }
                                // Restore the saved scroll position of this carousel
                                viewState?.itemRecyclerViewState?.get(model.id())?.toInt()
                                    ?.takeIf { state ->
                                        state >= 0
                                    }?.let { savedPosition ->
                                        view.post {
                                            (view.layoutManager as? LinearLayoutManager)
                                                ?.scrollToPositionWithOffset(savedPosition, 0)
                                        }
                                    }
                            }
                            .storeSnapHelper(spanHelper)
                            .storeSetNumberOfRow(numOfRows)
                            .storeItemDecoration(itemDecoration())
                            .storeBuild()
                            .apply {
                                // While the carousel scrolls, it stores its first visible position
                                // under its own model id. An empty list reports -1
                                // (RecyclerView.NO_POSITION), which is stored but skipped on
                                // restore by the state >= 0 check.
                                setOnComputeScroll { model, view ->
                                    (view.layoutManager as? LinearLayoutManager)
                                        ?.findFirstVisibleItemPosition()
                                        ?.let { firstVisiblePosition ->
                                            viewState?.itemRecyclerViewState?.put(
                                                model.id(),
                                                firstVisiblePosition
                                            )
                                        }
                                }
                            }
                    })
                    .marginTop(viewPagerMarginTop())
                    .marginBottom(viewPagerMarginBottom())
                    .onBind { model, view, position ->
                        viewState?.tabViewState?.get(model.id())?.toInt()?.takeIf { state ->
                            state >= 0
                        }?.run {
                            // The page is set only when it differs from the saved one, with no
                            // animation. The posted repeat runs after work already queued on the
                            // view, such as pending layout, so the saved tab is applied again once
                            // that finishes.
                            if (view.storeViewPager.currentItem != this) {
                                view.storeViewPager.setCurrentItem(this, false)
                                view.storeViewPager.post {
                                    view.storeViewPager.setCurrentItem(this, false)
                                }
                            }
                        }
                    }
                    .onUnbind { model, view ->
                        viewState?.tabViewState?.put(model.id(), view.storeViewPager.currentItem)
                    }
                    .tabTitle(items.map { it.tabTitle })
            )
            // Added last, after the pager.
            modelPaddingBottom()?.let {
                add(it)
            }
        }
    }
}
