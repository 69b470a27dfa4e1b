/*
 * Builds the list models for a horizontally scrolling strip of promotional banners that sits
 * inside a MasterList section. While data loads, createSkeletonModel shows three placeholder
 * cards. Once the banner list arrives, createItemModels replaces them with spacers, one carousel
 * strip and, outside the catalog screen, a divider. Sizes are lazily derived from the host
 * activity's density and orientation. A click opens a title screen or the banner's app link, sends
 * a tracking event and records the pick in the view model's shared preferences. Scrolling writes
 * the first fully visible banner position into viewModel.currentItem.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.briravia.ui.kit.helper.CarouselPagerStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.storeBuild
import com.weldaren.inkr.android.masterlist.utils.storeSnapHelper
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.domain.entities.contentful.ExploreBanner
import com.weldaren.inkr.reader.domain.entities.contentful.StoreExploreMoreBanner
import com.weldaren.inkr.reader.presenter.a_base.epoxy.DividerEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreBannerEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreBannerSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreStripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.DynamicSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyFourSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.ProminentPromotionEventInput
import com.weldaren.inkr.reader.presenter.main.catalog.CatalogFragment
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import java.util.UUID

/**
 * The section's data is a List<ExploreBanner> and its skeleton input is Unit; location is
 * forwarded to the title screen on click, as an empty string when null.
 */
class OldStoreBrowseBannerSectionView(
    viewModel: StoreExploreBannerEmbedSectionViewModel<*, *>,
    masterList: MasterList,
    private val location: String? = null,
) :
    BasicSectionView<List<ExploreBanner>, Unit, StoreExploreBannerEmbedSectionViewModel<*, *>>(
        viewModel, masterList
    ) {

    /**
     * Like every lazy size below, this is cached on first read, so if no activity is attached at
     * that moment it stays 0 for this view's lifetime.
     */
    private val dp32: Int by lazy {
        val activity = masterList.activity ?: return@lazy 0
        MiscUtils.dpToPx(activity, 32f).toInt()
    }

    /**
     * Height of the spacers above and below the loaded strip: 28dp when the host list is a
     * CatalogFragment, 24dp otherwise, converted to px.
     */
    private val topBotSpace by lazy {
        val activity = masterList.activity ?: return@lazy 0
        MiscUtils.dpToPx(
            activity,
            if (masterList is CatalogFragment) 28f else 24f
        ).toInt()
    }

    /**
     * Item gap in px: 12dp in portrait, 16dp for any other orientation; the orientation is read
     * only once, on first access.
     */
    private val itemPadding by lazy {
        val activity = masterList.activity ?: return@lazy 0
        when {
            activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT -> {
                MiscUtils.dpToPx(activity, 12f).toInt()
            }
            else -> {
                MiscUtils.dpToPx(activity, 16f).toInt()
            }
        }
    }

    /**
     * The same gap in dp for Carousel.Padding.dp, which takes dp values, so it must stay in step
     * with itemPadding.
     */
    private val itemPaddingInDp by lazy {
        val activity = masterList.activity ?: return@lazy 0
        when {
            activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT -> {
                12
            }
            else -> {
                16
            }
        }
    }

    /**
     * Snap helper built from 16dp in px and itemPadding; it is null when no activity is attached,
     * and that null is what storeSnapHelper then receives.
     */
    private val spanHelper by lazy {
        val activity = masterList.activity ?: return@lazy null
        CarouselPagerStartSnapHelper(
            MiscUtils.dpToPx(activity, 16f).toInt(),
            itemPadding,
            1
        )
    }

    /**
     * Card width in px, shared by skeleton and real banners so the placeholder strip matches the
     * loaded one.
     */
    private val itemWidth by lazy {
        val activity = masterList.activity ?: return@lazy 0

        val tabletWidth = when {
            activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT -> {
                MiscUtils.dpToPx(activity, 315f).toInt()
            }
            else -> {
                MiscUtils.dpToPx(activity, 289f).toInt()
            }
        }

        EpoxyModelUtils.calculateHorizontalItemWidth(
            activity,
            tabletWidth,
            itemPadding,
            0.06f,
            0.3f,
            0.02f,
        )

        // banners use a fixed width; the computed width above is not used
        MiscUtils.dpToPx(activity, 280f).toInt()
    }

    /**
     * Prefixes the model ids so several banner sections in one list produce distinct ids.
     */
    private val sectionViewId by lazy {
        viewModel.id
    }

    /**
     * One Gson instance is reused for every read and write of the stored selection data.
     */
    private val gson = Gson()

    /**
     * Ignores skeletonData. It emits a 24dp top space, a strip of three skeleton cards at
     * itemWidth with 16dp side padding, and an 8dp space; the index in each card id keeps the ids
     * stable across rebuilds.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel> {
        val initialModels = mutableListOf<MasterListModel>()

        initialModels.add(
            TwentyFourSpaceEpoxyModel_()
                .id("STORE_BROWSE_BANNER_SKELETON_ITEM_" + sectionViewId + "_TOP_SPACE")
        )

        val carouselModels = mutableListOf<EpoxyModel<*>>()

        repeat(3) {
            carouselModels.add(
                StoreBannerSkeletonEpoxyModel_().id("STORE_BROWSE_BANNER_SKELETON_ITEM_" + sectionViewId + "_" + it)
                    .itemWidth(itemWidth)
            )
        }

        initialModels.add(
            StoreStripModule()
                .id("STORE_BROWSE_BANNER_SKELETON_STRIP_MODULE_" + sectionViewId)
                .hasFixedSize(true)
                .padding(
                    Carousel.Padding.dp(16, 0, 16, 0, itemPaddingInDp)
                )
                .models(carouselModels)
                .storeBuild()
        )

        initialModels.add(
            EightSpaceEpoxyModel_()
                .id("STORE_BROWSE_BANNER_SKELETON_STRIP_MODULE_08_DP_SPACE_" + sectionViewId)
        )

        return initialModels
    }

    /**
     * Returns null, showing nothing, when no activity is attached or the list is null or empty;
     * otherwise top space, strip, bottom space and possibly a divider, in that order.
     */
    override fun createItemModels(data: List<ExploreBanner>?): List<MasterListModel>? {
        val activity = masterList.activity ?: return null
        if (data.isNullOrEmpty()) return null

        val initialModels = mutableListOf<MasterListModel>()

        initialModels.add(
            DynamicSpaceEpoxyModel_()
                .id("STORE_BROWSE_BANNER_ITEM_" + sectionViewId + "_TOP_SPACE")
                .space(topBotSpace)
        )


        val carouselModels = mutableListOf<EpoxyModel<*>>()

        // a single banner on a phone spans the screen width minus 32dp
        val marginHorizontal = when {
            // Example: a phone 360dp wide at density 2 gives 720 - 64 = 656px for a lone banner;
            // with two or more banners, or on a tablet, each card uses itemWidth.
            data.size == 1 -> {
                if (!MiscUtils.isTablet(activity)) {
                    MiscUtils.getScreenSize(activity).width.minus(dp32)
                }
                else {
                    itemWidth
                }
            }
            else -> {
                itemWidth
            }
        }

        // The id joins sysId with the index, so banners sharing a sysId, or lacking one, still get
        // distinct ids.
        data.forEachIndexed { index, item ->
            carouselModels.add(
                StoreBannerEpoxyModel_()
                    .id("STORE_BROWSE_BANNER_ITEM_" + sectionViewId + "_${item.sysId}_$index")
                    .itemWidth(marginHorizontal)
                    .thumbnail(item.thumbnailImageUrl)
                    .color(item.bgColor)
                    .onItemClickListener {
                        // Only a StoreExploreMoreBanner with a non-empty titleId opens title info;
                        // every other banner, including a more-banner without a titleId, is opened
                        // as an ACTION_VIEW intent on its appLink.
                        if (item is StoreExploreMoreBanner && item.titleId.isNullOrEmpty().not()) {
                            activity.startTitleInfoActivity(titleId = item.titleId!!, location = location.orEmpty())
                        } else {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(item.appLink).buildUpon().build()
                                )
                            )
                        }

                        // firebase
                        FirebaseTrackingHelper.sendTrackingEvent(
                            ProminentPromotionEventInput.SelectPromotion(
                                promotionId = item.sysId.orEmpty(),
                                promotionName = item.entryName.orEmpty(),
                                type = ProminentPromotionEventInput.ProminentType.STORE_IE_BANNER,
                            )
                        )

                        // Banners without a sysId are tracked but not counted in preferences.
                        item.sysId?.let { bannerId ->
                            updateBannerSelectedCount(bannerId)
                        }
                    }
            )
        }

        // A single banner has no neighbour, so its item spacing is 0; the strip always keeps 16dp
        // padding left and right.
        val carouselModel = StoreStripModule()
            .id("STORE_BROWSE_BANNER_STRIP_MODULE_" + sectionViewId)
            .hasFixedSize(true)
            .padding(
                Carousel.Padding.dp(16, 0, 16, 0, if (data.size == 1) 0 else itemPaddingInDp)
            )
            .models(carouselModels)
            .storeSnapHelper(spanHelper)
            .storeBuild()

        // findFirstCompletelyVisibleItemPosition gives -1 when no card is fully visible; -1 is
        // stored as the current item, and getOrNull then yields null, so no event is sent.
        carouselModel.setOnComputeScroll { _, recyclerView ->
            val pos = ((recyclerView.layoutManager) as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
            if (pos != null) {
                // Sending only on a change of position keeps repeated scroll callbacks from
                // re-sending the same ViewPromotion event.
                if (pos != viewModel.currentItem.value) {
                    viewModel.currentItem.value = pos
                    data.getOrNull(pos)?.let {
                        // firebase
                        FirebaseTrackingHelper.sendTrackingEvent(
                            ProminentPromotionEventInput.ViewPromotion(
                                promotionId = it.sysId.orEmpty(),
                                promotionName = it.entryName.orEmpty(),
                            )
                        )
                    }
                }
            }
        }

        initialModels.add(carouselModel)

        initialModels.add(
            DynamicSpaceEpoxyModel_()
                .id("STORE_BROWSE_BANNER_ITEM_" + sectionViewId + "_BOT_SPACE")
                .space(topBotSpace)
        )

        // The divider is skipped inside the catalog screen; its id is not scoped by sectionViewId.
        if (masterList is CatalogFragment == false) {
            initialModels.add(
                DividerEpoxyModel_()
                    .id("STORE_BROWSE_BANNER_DIVIDER")
            )
        }

        return initialModels
    }


    /**
     * Counts a banner at most once per app session. The count map is read from JSON, and the pick
     * is recorded only when the stored session differs from APP_SESSION. If APP_SESSION is absent,
     * a random hash stands in, which almost surely differs. Example: stored (2, 41) with session
     * 57 becomes (3, 57), and a second click in session 57 changes nothing.
     */
    private fun updateBannerSelectedCount(bannerId: String) {
        val json = viewModel.sharedPreferences?.getString("STORE_PROMOTION_BANNER_COUNT", "") ?: ""
        // HashMap<BannerId, Pair<Count, Session>>
        val hashMap = gson.fromJson<HashMap<String, Pair<Int, Int>>>(json, object : TypeToken<HashMap<String, Pair<Int, Int>>>() {}.type) ?: hashMapOf()
        // A banner not yet in the map starts as count 0, session 0.
        val (count, session) = hashMap[bannerId] ?: Pair(0, 0)

        val currentApplicationSession = viewModel.sharedPreferences?.getInt(
            "APP_SESSION", UUID.randomUUID().hashCode()
        ) ?: UUID.randomUUID().hashCode()

        if (currentApplicationSession != session) {
            hashMap[bannerId] = Pair(count + 1, currentApplicationSession)
            viewModel.sharedPreferences?.put("STORE_PROMOTION_BANNER_COUNT", gson.toJson(hashMap))

            val selectedBannersJson = viewModel.sharedPreferences?.getString("STORE_PROMOTION_SELECTED_BANNERS", "") ?: ""
            // An unreadable list falls back to empty, so the selection history restarts from this
            // banner.
            val selectedBanners = try {
                gson.fromJson<ArrayList<String>>(selectedBannersJson, object : TypeToken<ArrayList<String>>() {}.type) ?: arrayListOf()
            } catch (e: Exception) {
                arrayListOf()
            }

            // move the banner to the end, or append it if not yet listed
            val index = selectedBanners.indexOf(bannerId)
            // Example: [a, b, c] with a selected becomes [b, c, a], so the list is ordered by the
            // most recent counted selection, last.
            if (index != -1) {
                selectedBanners.add(selectedBanners.removeAt(index))
            } else {
                selectedBanners.add(bannerId)
            }

            // Written only inside the session check, so both keys are updated together once per
            // banner per session.
            viewModel.sharedPreferences?.put("STORE_PROMOTION_SELECTED_BANNERS", gson.toJson(selectedBanners))
        }
    }
}
