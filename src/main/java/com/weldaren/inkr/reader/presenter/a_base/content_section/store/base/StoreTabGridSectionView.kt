/*
 * Builds the list models for a store section that shows several tabs in a pager, each tab holding
 * a horizontal strip of title thumbnails. The base section view asks for createSkeletonModel while
 * loading and createItemModels once data exists, and both return a flat list of spacer, heading
 * and strip models whose ids end in sectionViewId. The optional TabSectionStateHolder is shared
 * between binds: each strip records its first visible item while scrolling, and the pager records
 * its tab on unbind, so both are restored on the next bind. Subclasses reshape the layout through
 * the open width, margin, spacing, pager height, bottom padding and title item hooks.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.base

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.helper.CarouselStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui_kit.R
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.fullSpanSize
import com.weldaren.inkr.android.masterlist.utils.storeBuild
import com.weldaren.inkr.android.masterlist.utils.storeSnapHelper
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionData
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleMediumEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StorePageSectionEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreStripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreTitleThumbnailEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStyle1SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.DynamicSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyEightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.dpToPx
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import kotlin.math.max

/**
 * Click handlers build their location string from locationPrefix plus the section id. When
 * viewState is null, no scroll position or tab is saved or restored.
 */
open class StoreTabGridSectionView(
    viewModel: StoreContentSectionViewModel,
    masterList: MasterList,
    val locationPrefix: String = "section_",
    protected val location: String = viewModel.sectionId,
    private val viewState: TabSectionStateHolder?
) : BasicSectionView<ContentSectionData<ContentSectionItem.Tab>, Unit, StoreContentSectionViewModel>(
    viewModel,
    masterList
) {
    /**
     * Each lazy dimension is computed once, on first access; if the activity is absent at that
     * moment the value is 0 and stays 0.
     */
    private val dp255 by lazy {
        masterList.activity?.let { MiscUtils.dpToPx(it, 255f).toInt() } ?: 0
    }
    internal val itemPadding by lazy {
        masterList.activity?.let { MiscUtils.dpToPx(it, 12f).toInt() } ?: 0
    }
    /**
     * The width passed in is 180dp, together with the 12dp item padding; thumbnails read the
     * result through an ItemWidthCallback rather than a copied value.
     */
    protected open val itemWidth by lazy {
        masterList.activity?.let { ctx ->
            EpoxyModelUtils.calculateHorizontalItemWidth(
                ctx,
                MiscUtils.dpToPx(ctx, 180f).toInt(), itemPadding
            )
        } ?: 0
    }
    private val backgroundColor by lazy {
        masterList.activity?.let { ContextCompat.getColor(it, R.color.color_background_3) } ?: 0
    }
    private val dp04 by lazy {
        masterList.activity?.dpToPx(4f)?.toInt() ?: 0
    }
    private val dp12 by lazy {
        masterList.activity?.dpToPx(12f)?.toInt() ?: 0
    }
    /**
     * This joins the id and the item type as strings, so an id "a" with type "grid" gives "agrid".
     * Every model id in the section ends with it, which keeps ids apart between sections.
     */
    protected val sectionViewId by lazy {
        viewModel.id + viewModel.item.type
    }

    /**
     * A null skeletonData yields null, so no placeholder is shown. Otherwise it gives a title
     * skeleton, a 12dp space, one strip of placeholders and a 28dp space.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        skeletonData ?: return null
        return mutableListOf<MasterListModel>().also { result ->
            result.add(
                SectionTitleSkeletonEpoxyModel_()
                    .id("STORE_TAB_GRID_SKELETON_SECTION_TITLE_$sectionViewId")
            )

            result.add(
                TwelveSpaceEpoxyModel_()
                    .id("STORE_TAB_GRID_SKELETON_12_DP_SPACE_$sectionViewId")
            )

            // Three placeholder thumbnails, with ids suffixed 0 to 2 so they stay distinct.
            val titleModel = mutableListOf<EpoxyModel<*>>().also { list ->
                for (i in 0 until 3) {
                    list.add(
                        TitleGridStyle1SkeletonEpoxyModel_()
                            .id("TITLE_GRID_SKELETON_${sectionViewId}_$i")
                            .itemWidthCallback(object : ItemWidthCallback {
                                // The width is read when the callback runs, so the lazily computed
                                // itemWidth is used.
                                override fun getItemWidth(): Int {
                                    return this@StoreTabGridSectionView.itemWidth
                                }
                            })
                    )
                }
            }

            result.add(
                StoreStripModule()
                    .id("STORE_TAB_GRID_CAROUSEL_SKELETON_$sectionViewId")
                    .hasFixedSize(true)
                    .padding(Carousel.Padding.dp(12, 0, 12, 0, 4))
                    .models(titleModel)
                    .storeBuild()
            )

            result.add(
                TwentyEightSpaceEpoxyModel_()
                    .id("STORE_TAB_GRID_SKELETON_28_DP_SPACE_$sectionViewId")
            )
        }
    }

    /**
     * Null data or an empty tab list returns null, and the section then adds no models.
     */
    override fun createItemModels(data: ContentSectionData<ContentSectionItem.Tab>?): List<MasterListModel>? {
        val items = data?.items?.takeIf {
            it.isNotEmpty()
        } ?: return null

        return mutableListOf<MasterListModel>().also { result ->
            result.add(
                DynamicSpaceEpoxyModel_()
                    .id("STORE_TAB_GRID_12_DP_SPACE_$sectionViewId")
                    .space(dp12)
                    .backgroundColor(backgroundColor)
            )
            // The see-all button is hidden, yet its listener still calls onSeeAllButtonClick,
            // which does nothing unless overridden.
            result.add(
                SectionTitleMediumEpoxyModel_()
                    .id("STORE_TAB_GRID_SECTION_TITLE_$sectionViewId")
                    .title(viewModel.sectionHeading)
                    .hideSeeAllButton(true)
                    .backgroundColor(backgroundColor)
                    .fullSpanSize(true)
                    .onSeeAllClickedListener { onSeeAllButtonClick() }
            )

            result.add(
                DynamicSpaceEpoxyModel_()
                    .id("STORE_TAB_GRID_4_DP_SPACE_$sectionViewId")
                    .space(dp04)
                    .backgroundColor(backgroundColor)
            )

            // One strip is built per tab, in tab order, so strip i lines up with tabTitles[i]
            // below.
            val titlesModel: MutableList<EpoxyModel<*>> = mutableListOf<EpoxyModel<*>>().also { lists ->
                var maxBadge = 0
                // maxBadge is the largest context badge count over every title in every tab, and
                // only whether it is above 0 is used. For example, tabs with badge counts [0, 2]
                // and [0] give 2, so every thumbnail in the section gets hasContextualBadge true.
                items.forEach { tab ->
                    tab.titles.forEach {
                        val badgeSize = it.contextBadges?.size ?: 0
                        maxBadge = max(maxBadge, badgeSize)
                    }
                }
                for ((mIndex, model) in items.withIndex()) {
                    val titles: MutableList<EpoxyModel<*>> = mutableListOf<EpoxyModel<*>>().also { bToAdd ->
                        for ((index, title) in model.titles.withIndex()) {
                            // createTitleItem returns null without an activity; those titles are
                            // skipped, so a strip may end up empty.
                            val view = createTitleItem(index, title, mIndex, maxBadge > 0)
                            if (view != null) {
                                bToAdd.add(view)
                            }
                        }
                    }

                    // The strip id includes the tab index. The same id keys itemRecyclerViewState,
                    // so a saved position maps back to the right tab only while the tab order
                    // stays the same.
                    lists.add(
                        StoreStripModule()
                            .id("STORE_TAB_GRID_CAROUSEL_${sectionViewId}_$mIndex")
                            .hasFixedSize(true)
                            .padding(Carousel.Padding.dp(startMargin(), 0, 12, 0, itemSpacing()))
                            .models(titles)
                            .onBind{
                                carouselModel, view, _ ->
                                val params = view.layoutParams
                                // The strip fills its pager page in both directions.
                                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                                view.layoutParams = params
                                // Restore the saved first visible position of this carousel
                                val savedPosition = viewState?.itemRecyclerViewState?.get(carouselModel.id())
                                // Only non-negative positions are restored. LinearLayoutManager
                                // reports -1 when no item is visible, and that value is skipped
                                // here.
                                if (savedPosition != null && savedPosition >= 0) {
                                    // The scroll is posted so it runs after the carousel has had a
                                    // chance to lay out its items.
                                    view.post {
                                        (view.layoutManager as? LinearLayoutManager)
                                            ?.scrollToPositionWithOffset(savedPosition, 0)
                                    }
                                }
                            }
                            .storeSnapHelper(
                                CarouselStartSnapHelper(
                                    this@StoreTabGridSectionView.itemPadding,
                                    this@StoreTabGridSectionView.dp04
                                )
                            )
                            .storeBuild()
                            .apply {
                                // On each compute-scroll callback, the first visible item position
                                // is stored under this strip's id; a strip without a
                                // LinearLayoutManager stores nothing.
                                setOnComputeScroll { carouselView, recyclerView ->
                                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                                    if (layoutManager != null) {
                                        viewState?.itemRecyclerViewState?.put(
                                            carouselView.id(),
                                            layoutManager.findFirstVisibleItemPosition()
                                        )
                                    }
                                }
                            }
                    )
                }
            }

            // The titles are in the same order as titlesModel, so tab i labels strip i.
            val tabTitles = items.map { it.tabTitle }
            result.add(
                StorePageSectionEpoxyModel_()
                    .id("STORE_TAB_GRID_SECTION_$sectionViewId")
                    .pagerMinHeight(getMinPagerMinHeight())
                    .data(titlesModel)
                    .onBind { carouselModel, holder, _ ->
                        // Restore the previously selected tab
                        val currentTabIndex = viewState?.tabViewState?.get(carouselModel.id())
                        // The tab is set at once and again in a post, so the selection also
                        // applies after the pager lays out its pages; the jump is not animated.
                        if (currentTabIndex != null && currentTabIndex >= 0) {
                            if (holder.storeViewPager.currentItem != currentTabIndex) {
                                holder.storeViewPager.setCurrentItem(currentTabIndex, false)
                                holder.storeViewPager.post {
                                    holder.storeViewPager.setCurrentItem(currentTabIndex, false)
                                }
                            }
                        }
                    }
                    .onUnbind { carouselModel, holder ->
                        viewState?.tabViewState?.put(carouselModel.id(), holder.storeViewPager.currentItem)
                    }
                    .tabTitle(tabTitles)
            )
            // A null result from the override adds nothing; by default a 28dp space ends the
            // section.
            modelPaddingBottom()?.also { model ->
                result.add(model)
            }
        }
    }

    /**
     * This is the pager's minimum height, 255dp by default.
     */
    open fun getMinPagerMinHeight(): Int {
        return dp255
    }

    /**
     * A new 28dp space model is created on each call; overrides may return null to drop it.
     */
    open fun modelPaddingBottom(): MasterListModel? =  (TwentyEightSpaceEpoxyModel_()
        .id("StoreTabGridSectionView_${sectionViewId}"))


    /**
     * This returns null when there is no activity. The id joins the section id, the title id and
     * the tab index, so the same title shown in two tabs gets two distinct models.
     */
    open fun createTitleItem(
        index: Int,
        titleItem: ContentSectionItem.Title,
        tabIndex: Int,
        hasContextualBadge: Boolean
    ): EpoxyModel<*>? {
        val ctx = masterList.activity ?: return null
        val title = titleItem.title
        return StoreTitleThumbnailEpoxyModel_()
            .itemWidthCallback(object : ItemWidthCallback {
                override fun getItemWidth(): Int {
                    return this@StoreTabGridSectionView.itemWidth
                }
            })
            .id("StoreTabGridSectionView__${sectionViewId}_${title.id}_${tabIndex}")
            .name(title.name)
            .titleOID(title.id)
            .thumbnail(title.thumbnailImage?.let { img ->
                LoadableImage(img.url, img.textBgColor ?: img.bgColor)
            })
            .subtitle1(titleItem.infoBadges?.getOrNull(0)?.toDisplay(ctx))
            .subtitle2(titleItem.infoBadges?.getOrNull(1)?.toDisplay(ctx))
            .monetizationBadge(
                title.getIcon(
                    ieSaving = titleItem.ieSaving,
                    isSubscriber = titleItem.isSubscriber
                )
            )
            .shouldContextualBadges(hasContextualBadge)
            .storeContextArea(
                StoreContextArea(
                    badges = titleItem.contextBadges ?: emptyList(),
                    displayConfig = StoreContextAreaDisplayConfig(
                        style = StoreContextAreaDisplayConfig.Style.Dot
                    )
                )
            )
            .onItemClickListener {
                // A title with no id ignores the click. The location is the prefix plus the
                // section id, for example "section_" and "abc" give "section_abc".
                ctx.startTitleInfoActivity(title.id ?: return@onItemClickListener, locationPrefix + viewModel.sectionId)
            }
            .onIconClickListener {
                // The bottom sheet opens only when the title has both an id and a name.
                BottomSheet.showTitleBottomSheet(ctx, title.id ?: return@onIconClickListener, title.name ?: return@onIconClickListener, locationPrefix + viewModel.sectionId, TitleBottomSheetOption.TitleContext())
            }
    }

    /**
     * This is the gap between thumbnails, in dp units of Carousel.Padding.dp.
     */
    protected open fun itemSpacing() = 4

    /**
     * Called from the heading's see-all listener; it is empty here.
     */
    open fun onSeeAllButtonClick() {}

    /**
     * This is the strip's start padding in dp, while the end padding stays fixed at 12.
     */
    protected open fun startMargin() = 12
}
