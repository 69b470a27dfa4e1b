/*
 * Builds the Epoxy models for a section that shows tips from an InkrTipsConfig as swipeable
 * banners, plus a placeholder layout while data loads. The base section view asks for skeleton
 * models first, then for item models once config data arrives. Item building picks one of two
 * layouts from the config's display type: a paged layout with a page-counter title, or a strip of
 * fixed-width cards. Both layouts attach a scroll callback to their carousel that writes the
 * visible position into the view model's currentItem and reports a view event for that tip. Taps
 * open the tip's action link and then report a select event.
 */
package com.weldaren.inkr.reader.presenter.main.home.inkr_tips

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.helper.CarouselPagerStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.storeBuild
import com.weldaren.inkr.android.masterlist.utils.storeSnapHelper
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.remote.config.InkrTip
import com.weldaren.inkr.reader.domain.entities.remote.config.InkrTipDisplay
import com.weldaren.inkr.reader.domain.entities.remote.config.InkrTipsConfig
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleMediumV2EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreBannerEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreBannerSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreStripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.DynamicSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyFourSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.ProminentPromotionEventInput
import com.weldaren.inkr.reader.presenter.main.catalog.CatalogFragment
import com.weldaren.inkr.reader.presenter.main.catalog.epoxy.PagerSectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.presenter.utils.getCurrentLocation

/**
 * location defaults to locationPrefix followed by the view model's sectionId, for example
 * "section_" plus that id. It is passed to the tips screen opened from the see-all button.
 */
class InkrTipsBannerSectionView(
    viewModel: InkrTipsBannerEmbedSectionViewModel,
    masterList: MasterList,
    val locationPrefix: String = "section_",
    val location: String = "$locationPrefix${viewModel.sectionId}",
) : BasicSectionView<InkrTipsConfig, Unit, InkrTipsBannerEmbedSectionViewModel>(viewModel, masterList) {
    /**
     * 32dp in pixels, the total of the 16dp left and right carousel padding. It is subtracted from
     * the screen width to size full-width banners, and is 0 when no activity is attached.
     */
    private val dp32 by lazy {
        masterList.activity?.let { MiscUtils.dpToPx(it, 32f).toInt() } ?: 0
    }
    /**
     * Spacing below the section: 28dp when the list is a CatalogFragment, 24dp otherwise, and 0
     * without an activity.
     */
    private val topBotSpace by lazy {
        masterList.activity?.let {
            MiscUtils.dpToPx(
                it,
                if (masterList is CatalogFragment) 28f else 24f
            ).toInt()
        } ?: 0
    }
    /**
     * Included in every model id, so several tip sections in one list do not produce clashing
     * Epoxy ids.
     */
    private val sectionViewId by lazy { viewModel.id }
    /**
     * Maps the view model's search type to the tracking category sent with select events. Any type
     * other than Home or Me falls back to the store banner category.
     */
    private val prominentType by lazy {
        when (viewModel.type) {
            is StoreCatalogSearchType.Home -> ProminentPromotionEventInput.ProminentType.HOME_BANNER
            is StoreCatalogSearchType.Me -> ProminentPromotionEventInput.ProminentType.ME_BANNER
            else -> ProminentPromotionEventInput.ProminentType.STORE_PROMINENT_BANNER
        }
    }
    private val activity by lazy { masterList.activity }

    /**
     * Placeholder layout: a 24dp top gap, a carousel of three banner skeletons, then an 8dp gap.
     * skeletonData is ignored.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel> {
        // Evaluated on first read inside the loop below, so the screen width is looked up once for
        // all three skeletons. For example, a 1080px screen at density 3 gives 1080 - 96 = 984px.
        val skeletonItemWidth by lazy {
            masterList.activity?.let {
                val screenWidth = it.resources.displayMetrics.widthPixels
                screenWidth - dp32
            } ?: 0
        }
        return mutableListOf<MasterListModel>().apply {
            add(
                TwentyFourSpaceEpoxyModel_()
                    .id("INKR_TIP_BANNER_SKELETON_ITEM_${sectionViewId}_TOP_SPACE")
            )
            val skeletonBanners = mutableListOf<EpoxyModel<*>>().apply {
                repeat(3) { idx ->
                    add(
                        StoreBannerSkeletonEpoxyModel_()
                            .id("INKR_TIP_BANNER_SKELETON_ITEM_${sectionViewId}_$idx")
                            .itemWidth(skeletonItemWidth)
                    )
                }
            }
            // The skeleton carousel uses 16dp side padding and 16dp between items, the same values
            // as the multi-tip paged layout.
            add(
                StoreStripModule()
                    .id("INKR_TIP_BANNER_SKELETON_STRIP_MODULE_$sectionViewId")
                    .hasFixedSize(true)
                    .padding(Carousel.Padding.dp(16, 0, 16, 0, 16))
                    .models(skeletonBanners)
                    .storeBuild()
            )
            add(
                EightSpaceEpoxyModel_()
                    .id("INKR_TIP_BANNER_SKELETON_STRIP_MODULE_08_DP_SPACE_$sectionViewId")
            )
        }
    }

    /**
     * Returns null rather than an empty list when there is no activity, no config, or a null or
     * empty tip list.
     */
    override fun createItemModels(data: InkrTipsConfig?): List<MasterListModel>? {
        activity ?: return null
        return if (data == null || data.tips.isNullOrEmpty()) null
        else {
            mutableListOf<MasterListModel>().apply {
                // Only an exact match with the STRIP type value selects the strip layout. Any
                // other or null displayType falls through to the paged single layout.
                if (data.displayType == InkrTipDisplay.STRIP.type) {
                    addAll(
                        buildModelsForDisplayingStripType(
                            inkrTipsData = data,
                            activity = activity!!,
                            onViewPromotion = ::onViewTip,
                            onSelectPromotion = ::onSelectTip
                        )
                    )
                } else {
                    addAll(
                        buildModelsForDisplayingSingleType(
                            inkrTipsData = data,
                            activity = activity!!,
                            onViewPromotion = ::onViewTip,
                            onSelectPromotion = ::onSelectTip
                        )
                    )
                }
                // The bottom gap is appended after either layout and is sized by topBotSpace.
                add(
                    DynamicSpaceEpoxyModel_()
                        .id("INKR_TIP_BANNER_${sectionViewId}_BOT_SPACE")
                        .space(topBotSpace)
                )
            }
        }
    }

    /**
     * Reports that a tip came into view, sending a missing tipId as an empty string. It is called
     * from the carousel scroll callbacks, not when models are bound.
     */
    fun onViewTip(tip: InkrTip) {
        FirebaseTrackingHelper.sendTrackingEvent(
            ProminentPromotionEventInput.ViewPromotion(
                tip.tipId.orEmpty(),
                ""
            )
        )
    }

    /**
     * A tip without an actionLink does nothing on tap. The link is parsed as-is into an
     * ACTION_VIEW intent, so whichever installed activity claims the URI handles it.
     */
    fun onSelectTip(tip: InkrTip) {
        tip.actionLink?.let {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = Uri.parse(it).buildUpon().build()
            intent.data = uri

            // When no activity can handle the URI, the return leaves the let block, so no select
            // event is tracked for a link that did not open.
            try {
                activity?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                return@let
            }

            // This is reached only after startActivity returned without throwing. Unlike the view
            // event, it carries prominentType.
            FirebaseTrackingHelper.sendTrackingEvent(
                ProminentPromotionEventInput.SelectPromotion(
                    tip.tipId.orEmpty(),
                    "",
                    prominentType
                )
            )
        }
    }

    /**
     * Paged layout: a title with a page counter and a see-all button, a 10dp gap, then a carousel
     * of full-width banners (screen width minus 32dp).
     */
    private fun buildModelsForDisplayingSingleType(
        inkrTipsData: InkrTipsConfig,
        activity: FragmentActivity,
        onViewPromotion: (InkrTip) -> Unit,
        onSelectPromotion: (InkrTip) -> Unit,
    ): List<MasterListModel> {
        // Returns the empty list early; the !! uses of tips below rely on this check.
        return if (inkrTipsData.tips.isNullOrEmpty()) return emptyList()
        else {
            val itemPadding by lazy {
                masterList.activity?.let { MiscUtils.dpToPx(it, 16f).toInt() } ?: 0
            }
            val spanHelper by lazy {
                masterList.activity?.let {
                    CarouselPagerStartSnapHelper(
                        MiscUtils.dpToPx(it, 16f).toInt(),
                        itemPadding,
                        1
                    )
                }
            }
            val itemWidth by lazy {
                masterList.activity?.let {
                    val screenWidth = it.resources.displayMetrics.widthPixels
                    screenWidth - dp32
                } ?: 0
            }
            mutableListOf<MasterListModel>().apply {
                val banners = mutableListOf<EpoxyModel<*>>()
                // currentPage is bound to the view model's currentItem, which the scroll callback
                // below fills with a 1-based page number. totalPage is the tip count.
                add(
                    PagerSectionTitleEpoxyModel_()
                        .id("INKR_TIP_BANNER_SECTION_TITLE_$sectionViewId")
                        .title(inkrTipsData.sectionHeading)
                        .hideSeeAllButton(false)
                        .currentPage(viewModel.currentItem)
                        .totalPage(inkrTipsData.tips!!.size)
                        .onSeeAllClickedListener {
                            // See-all opens the tips list screen with the section's type, this
                            // section's location, the list's current location, and the heading (an
                            // empty string if the heading is null).
                            InkrTipsActivity.startActivity(
                                activity,
                                viewModel.type,
                                location,
                                masterList.getCurrentLocation(),
                                inkrTipsData.sectionHeading ?: ""
                            )
                        }
                )
                add(
                    TenSpaceEpoxyModel_()
                        .id("INKR_TIP_BANNER_ITEM_${sectionViewId}_SECTION_TITLE_SPACE")
                )

                // Each id joins the section id, tipId and list index, so two tips with the same or
                // a null tipId still get distinct ids, e.g. ..._null_0 and ..._null_1.
                inkrTipsData.tips!!.forEachIndexed { index, tip ->
                    banners.add(
                        StoreBannerEpoxyModel_()
                            .id("INKR_TIP_BANNER_ITEM_${sectionViewId}_${tip.tipId}_$index")
                            .itemWidth(itemWidth)
                            .thumbnail(tip.thumbnailUrl)
                            .color(tip.thumbnailAvgColor)
                            .onItemClickListener {
                                onSelectPromotion(tip)
                            }
                    )
                }
                // The last padding value is the gap between items: 0 for a single tip, otherwise
                // 16dp.
                add(
                    StoreStripModule()
                        .id("INKR_TIP_BANNER_STRIP_MODULE_$sectionViewId")
                        .hasFixedSize(true)
                        .padding(
                            Carousel.Padding.dp(
                                16,
                                0,
                                16,
                                0,
                                if (inkrTipsData.tips?.size == 1) 0 else 16
                            ))
                        .models(banners)
                        .storeSnapHelper(spanHelper)
                        .storeBuild()
                        .apply {
                            // Runs whenever the carousel computes scroll, so it fires many times
                            // during a swipe. The checks below limit it to one update and one view
                            // event per settled page.
                            setOnComputeScroll { _, recyclerView ->
                                val firstVisibleItem =
                                    (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                                val lastVisibleItem =
                                    (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                                // Acts only when the first and last visible positions are equal,
                                // meaning one banner alone is on screen. While two banners are
                                // partly visible mid-swipe, nothing happens.
                                if (firstVisibleItem != null && firstVisibleItem == lastVisibleItem) {
                                    // Stores the position plus one as the page number. For
                                    // example, settling on position 2 sets page 3 and reports the
                                    // tip at index 2; repeated callbacks on the same page change
                                    // nothing.
                                    if (viewModel.currentItem.value == null || firstVisibleItem + 1 != viewModel.currentItem.value) {
                                        viewModel.currentItem.value = firstVisibleItem + 1
                                        val promotion = inkrTipsData.tips!!.getOrNull(firstVisibleItem)
                                        promotion?.let { onViewPromotion(it) }
                                    }
                                }
                            }
                        }
                )
            }
        }
    }

    /**
     * Strip layout: an optional title, then a carousel of fixed-width cards that can show more
     * than one card at a time.
     */
    private fun buildModelsForDisplayingStripType(
        inkrTipsData: InkrTipsConfig,
        activity: FragmentActivity,
        onViewPromotion: (InkrTip) -> Unit,
        onSelectPromotion: (InkrTip) -> Unit,
    ): List<MasterListModel> {
        return if (inkrTipsData.tips.isNullOrEmpty()) return emptyList()
        else {
            // Gap between cards: 12dp in portrait and 16dp in any other orientation, given in
            // pixels for the snap helper.
            val itemPadding by lazy {
                masterList.activity?.let {
                    when (it.resources.configuration.orientation) {
                        Configuration.ORIENTATION_PORTRAIT -> {
                            MiscUtils.dpToPx(it, 12f)
                        }
                        else -> {
                            MiscUtils.dpToPx(it, 16f)
                        }
                    }.toInt()
                } ?: 0
            }
            // The same gap in dp, because Carousel.Padding.dp takes dp values. This and
            // itemPadding must be changed together.
            val itemPaddingInDp by lazy {
                masterList.activity?.let {
                    when (it.resources.configuration.orientation) {
                        Configuration.ORIENTATION_PORTRAIT -> {
                            12
                        }
                        else -> {
                            16
                        }
                    }
                } ?: 0
            }
            val spanHelper by lazy {
                masterList.activity?.let {
                    CarouselPagerStartSnapHelper(
                        MiscUtils.dpToPx(it, 16f).toInt(),
                        itemPadding,
                        1
                    )
                }
            }
            val itemWidth by lazy {
                masterList.activity?.let {
                    val baseItemWidth = when (it.resources.configuration.orientation) {
                        Configuration.ORIENTATION_PORTRAIT -> {
                            MiscUtils.dpToPx(it, 315f)
                        }
                        else -> {
                            MiscUtils.dpToPx(it, 289f)
                        }
                    }.toInt()

                    EpoxyModelUtils.calculateHorizontalItemWidth(
                        it,
                        baseItemWidth,
                        itemPadding,
                        0.06f,
                        0.3f,
                        0.02f,
                    )

                    // The calculated width is not used; strip items have a fixed 280dp width.
                    MiscUtils.dpToPx(it, 280f).toInt()
                } ?: 0
            }

            // A lone tip on a phone spreads to the screen width minus 32dp. On a tablet, or with
            // two or more tips, every card uses itemWidth.
            val width = if (inkrTipsData.tips!!.size == 1) {
                if (!MiscUtils.isTablet(activity)) {
                    MiscUtils.getScreenSize(activity).width - dp32
                } else itemWidth
            } else itemWidth
            mutableListOf<MasterListModel>().apply {
                val banners = mutableListOf<EpoxyModel<*>>()
                // The title and its 10dp gap are added only when the config has a heading. This
                // layout has no page counter or see-all button.
                if (inkrTipsData.sectionHeading != null) {
                    add(
                        SectionTitleMediumV2EpoxyModel_()
                            .id("INKR_TIP_SECTION_TITLE_$sectionViewId")
                            .title(inkrTipsData.sectionHeading)
                            .hideIcon(true)
                    )
                    add(
                        TenSpaceEpoxyModel_()
                            .id("INKR_TIP_ITEM_${sectionViewId}_SECTION_TITLE_SPACE")
                    )
                }

                // Uses the same id scheme as the paged layout but with a different prefix, so ids
                // from the two layouts do not collide.
                inkrTipsData.tips!!.forEachIndexed { index, tip ->
                    banners.add(
                        StoreBannerEpoxyModel_()
                            .id("INKR_TIP_ITEM_${sectionViewId}_${tip.tipId}_$index")
                            .itemWidth(width)
                            .thumbnail(tip.thumbnailUrl)
                            .color(tip.thumbnailAvgColor)
                            .onItemClickListener {
                                onSelectPromotion(tip)
                            }
                    )
                }
                add(
                    StoreStripModule()
                        .id("INKR_TIP_STRIP_MODULE_$sectionViewId")
                        .hasFixedSize(true)
                        .padding(
                            Carousel.Padding.dp(
                                16,
                                0,
                                16,
                                0,
                                if (inkrTipsData.tips?.size == 1) 0 else itemPaddingInDp
                            )
                        )
                        .models(banners)
                        .storeSnapHelper(spanHelper)
                        .storeBuild()
                        .apply {
                            // Uses the first completely visible card rather than a single-visible
                            // check, because several cards can be on screen at once.
                            setOnComputeScroll { _, recyclerView ->
                                val firstCompletelyVisibleItem =
                                    (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
                                // Here currentItem holds the 0-based position, unlike the 1-based
                                // page in the paged layout. For example, when card 1 becomes the
                                // first fully visible card, 1 is stored and tips[1] is reported
                                // once. If no card is fully visible, the position is -1: it is
                                // stored, but getOrNull finds no tip, so no event is sent.
                                if (firstCompletelyVisibleItem != null && firstCompletelyVisibleItem != viewModel.currentItem.value) {
                                    viewModel.currentItem.value = firstCompletelyVisibleItem
                                    val promotion =
                                        inkrTipsData.tips!!.getOrNull(firstCompletelyVisibleItem)
                                    promotion?.let { onViewPromotion(it) }
                                }
                            }
                        }
                )
            }
        }
    }
}
