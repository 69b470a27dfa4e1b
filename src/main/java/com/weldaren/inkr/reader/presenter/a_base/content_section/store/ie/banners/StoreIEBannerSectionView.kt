/*
 * Builds the Epoxy models for a horizontal carousel of store banners: first three skeleton
 * placeholders, then one model per banner entry. Both paths wrap their items in a StoreStripModule
 * followed by a spacer model, with ids keyed on the view model's id. Sizes and the snap helper are
 * lazy values read from the host activity on first use, falling back to 0 or null when none is
 * attached. A banner tap opens a title screen or the banner's app link and logs a select event.
 * Scrolling logs a view event, and records it in the view model, whenever the first fully visible
 * banner changes.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.ie.banners

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri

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
import com.weldaren.inkr.reader.domain.entities.contentful.StoreExploreMoreBanner
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreBannerEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreBannerSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreStripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyEightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.ProminentPromotionEventInput
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.utils.startTitleInfoActivity

class StoreIEBannerSectionView(
    viewModel: StoreIEBannerEmbedSectionViewModel<*, *>,
    masterList: MasterList,
    private val location: String? = null
) : BasicSectionView<List<StoreExploreMoreBanner>, Unit, StoreIEBannerEmbedSectionViewModel<*, *>>(
    viewModel,
    masterList
) {

    /**
     * Horizontal margin subtracted from the screen width when a single banner is shown on a phone;
     * 0 without an activity.
     */
    private val dp32 by lazy {
        masterList.activity?.let { MiscUtils.dpToPx(it, 32f) }?.toInt() ?: 0
    }

    /**
     * Gap between banners in pixels: 12dp in portrait, 16dp otherwise. Being lazy, the orientation
     * is read only once per instance.
     */
    private val itemPadding by lazy {
        val activity = masterList.activity ?: return@lazy 0
        (if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) MiscUtils.dpToPx(
            activity,
            12f
        ) else MiscUtils.dpToPx(activity, 16f)).toInt()
    }

    /**
     * The same 12 or 16 as itemPaddingInDp, kept in dp because Carousel.Padding.dp takes dp values
     * rather than pixels.
     */
    private val itemPaddingInDp by lazy {
        val activity = masterList.activity ?: return@lazy 0
        (if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 12 else 16)
    }

    /**
     * Null when no activity is attached; it is passed to storeSnapHelper only for the real strip,
     * not the skeleton.
     */
    private val spanHelper by lazy {
        val activity = masterList.activity ?: return@lazy null
        CarouselPagerStartSnapHelper(
            MiscUtils.dpToPx(activity, 16f).toInt(), itemPadding, 1
        )
    }

    /**
     * Computed once on first use and shared by the skeleton and the real items; 0 when no activity
     * is attached.
     */
    private val itemWidth by lazy {
        val activity = masterList.activity ?: return@lazy 0
        val itemWidth =
            (if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) MiscUtils.dpToPx(
                activity,
                315f
            ) else MiscUtils.dpToPx(activity, 289f)).toInt()
        EpoxyModelUtils.calculateHorizontalItemWidth(
            activity,
            itemWidth,
            itemPadding,
            0.06f,
            0.3f,
            0.02f
        )
        MiscUtils.dpToPx(activity, 280f).toInt()
    }

    private val sectionViewId by lazy {
        viewModel.id
    }

    /**
     * The skeletonData argument is not read; the placeholder always has three items of itemWidth.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel> {
        val result = mutableListOf<MasterListModel>()
        val items = mutableListOf<EpoxyModel<*>>()
        // The index in each id keeps the three placeholders distinct, since Epoxy needs unique ids
        // within a list.
        repeat(3) { index ->
            items.add(
                StoreBannerSkeletonEpoxyModel_()
                    .id("STORE_IE_BANNER_SKELETON_ITEM_${sectionViewId}_$index")
                    .itemWidth(itemWidth)
            )
        }
        // The skeleton strip has no snap helper or scroll listener and uses the normal item gap.
        val models = StoreStripModule()
            .id("STORE_IE_BANNER_SKELETON_STRIP_MODULE_${sectionViewId}")
            .hasFixedSize(true)
            .padding(Carousel.Padding.dp(16, 0, 16, 0, itemPaddingInDp))
            .models(items)
            .storeBuild()
        result.add(models)
        result.add(
            TwentyEightSpaceEpoxyModel_()
                .id("STORE_IE_BANNER_SKELETON_STRIP_MODULE_28_DP_SPACE_${sectionViewId}")
        )
        return result
    }

    override fun createItemModels(data: List<StoreExploreMoreBanner>?): List<MasterListModel>? {
        // Returning null here, or for null or empty data, leaves the section with no models.
        val activity = masterList.activity ?: return null

        if (!data.isNullOrEmpty()) {
            val result = mutableListOf<MasterListModel>()
            val items = mutableListOf<EpoxyModel<*>>()
            // A single banner on a phone spans the screen width minus the side margins
            val indexInLargeScreen =
                (if (data.size == 1 && !MiscUtils.isTablet(activity))
                    (MiscUtils.getScreenSize(activity).width - dp32)
                else itemWidth)
            // The id combines the section id, the sysId and the position, so two entries sharing a
            // sysId still get different ids.
            data.forEachIndexed { index, item ->
                items.add(
                    StoreBannerEpoxyModel_()
                        .id("STORE_IE_BANNER_ITEM_${sectionViewId}_${item.sysId}_$index")
                        .itemWidth(indexInLargeScreen)
                        .thumbnail(item.thumbnailImageUrl)
                        .color(item.bgColor)
                        .onItemClickListener {
                            // A non-empty titleId takes priority; the app link is used only when
                            // the banner has no title.
                            val titleId = item.titleId
                            if (!titleId.isNullOrEmpty()) {
                                activity.startTitleInfoActivity(
                                    titleId,
                                    location.orEmpty()
                                )
                            } else {
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(item.appLink).buildUpon().build()
                                )
                                activity.startActivity(intent)
                            }
                            // The select event is sent after navigation in both branches, with
                            // missing sysId or entryName sent as empty strings.
                            FirebaseTrackingHelper.sendTrackingEvent(
                                ProminentPromotionEventInput.SelectPromotion(
                                    item.sysId.orEmpty(),
                                    item.entryName.orEmpty(),
                                    ProminentPromotionEventInput.ProminentType.STORE_IE_BANNER
                                )
                            )
                        }
                )
            }
            val models = StoreStripModule()
                .id("STORE_IE_BANNER_STRIP_MODULE_${sectionViewId}")
                .hasFixedSize(true)
                .padding(
                    Carousel.Padding.dp(
                        16,
                        0,
                        16,
                        0,
                        if (data.size == 1) 0 else itemPaddingInDp
                    )
                )
                .models(items)
                .storeSnapHelper(spanHelper)
                .storeBuild()
            // Runs as the strip computes scrolling, so it fires many times during one swipe.
            models.setOnComputeScroll { _, recyclerView ->
                recyclerView.layoutManager.let { layoutManager ->
                    val firstCompletelyVisibleItemPosition =
                        (layoutManager as? LinearLayoutManager)?.let {
                            // This is -1 when no item is fully visible, and the block is skipped
                            // when the layout manager is not linear.
                            it.findFirstCompletelyVisibleItemPosition()
                        }
                    if (firstCompletelyVisibleItemPosition != null) {
                        // Comparing with viewModel.currentItem sends one view event per change of
                        // the leading banner instead of one per scroll frame.
                        if (firstCompletelyVisibleItemPosition != viewModel.currentItem) {
                            viewModel.currentItem = firstCompletelyVisibleItemPosition

                            //Send tracking event
                            val item =
                                data.getOrNull(firstCompletelyVisibleItemPosition)
                            // getOrNull guards the -1 case: it is stored as currentItem, but
                            // data.getOrNull(-1) is null, so no event is sent.
                            if (item != null) {
                                FirebaseTrackingHelper.sendTrackingEvent(
                                    ProminentPromotionEventInput.ViewPromotion(
                                        item.sysId.orEmpty(),
                                        item.entryName.orEmpty()
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // As in the skeleton, the strip is followed by the spacer model, so the section's
            // height stays similar when the real data replaces the placeholders.
            result.add(models)
            result.add(
                TwentyEightSpaceEpoxyModel_().id("STORE_IE_BANNER_STRIP_MODULE_28_DP_SPACE_${sectionViewId}")
            )
            return result
        } else return null

    }
}
