/*
 * Builds the list models for a horizontally scrolling banner section. While data loads it shows a
 * skeleton strip; once banners arrive it shows a title row with a page counter, a snap-paged strip
 * of banner cards, and spacers. Pixel sizes are computed lazily from the host activity and fall
 * back to 0 when no activity is attached. Scrolling the strip writes the 1-based page into
 * viewModel.currentItem, which the title row reads as its current page. Tapping a banner opens a
 * screen, sends a tracking event, then records the tap in shared preferences through
 * updateBannerSelectedCount.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

import android.content.Intent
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
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.contentful.ExploreBanner
import com.weldaren.inkr.reader.domain.entities.contentful.StoreExploreMoreBanner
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
import com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events.OnGoingEventActivity
import com.weldaren.inkr.reader.presenter.utils.getCurrentLocation
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import java.util.UUID

/**
 * The default location joins the prefix and the section id, so sectionId "12" gives "section_12".
 * It is passed to every activity this section starts.
 */
class StoreBrowseBannerSectionView(
    viewModel: StoreExploreBannerEmbedSectionViewModel<*, *>,
    masterList: MasterList,
    val locationPrefix: String = "section_",
    val location: String = viewModel.sectionId.let{"$locationPrefix$it"},
) : BasicSectionView<List<ExploreBanner>, Unit, StoreExploreBannerEmbedSectionViewModel<*, *>>(
    viewModel, masterList
   ) {

    // Holds 32dp in pixels; itemWidth subtracts it from the screen width, leaving 16dp at each
    // side.
    internal val dp32 by lazy {
        masterList.activity?.let { MiscUtils.dpToPx(it, 32F).toInt() }
            ?: 0
    }

    // Uses 28dp when the host is a CatalogFragment and 24dp otherwise; only the bottom spacer uses
    // it.
    private val topBotSpace by lazy {
        masterList.activity?.let { MiscUtils.dpToPx(it, if (masterList is CatalogFragment) 28F else 24F).toInt() } ?: 0
    }

    internal val itemPadding by lazy {
        masterList.activity?.let { MiscUtils.dpToPx(it, 16F).toInt() }
            ?: 0
    }

    // Stays null when there is no activity, and the strip then gets a null snap helper.
    private val spanHelper by lazy {
        masterList.activity?.let { MiscUtils.dpToPx(it, 16F).toInt() }?.let {
            CarouselPagerStartSnapHelper(it, itemPadding, 1)
        }
    }

    // For a 1080px-wide screen at density 3, dp32 is 96, so each card is 984px wide and one card
    // fills the visible strip.
    private val itemWidth by lazy {
        masterList.activity?.let { it.resources.displayMetrics.widthPixels - dp32 } ?: 0
    }

    // Goes into most model ids so that several banner sections on one list do not produce clashing
    // ids.
    private val sectionViewId by lazy { viewModel.id }

    private val gson = Gson()

    // Builds a fixed layout of a top spacer, a strip of three placeholder cards at full card
    // width, and an 8dp spacer, independent of any data.
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel> {
        return mutableListOf<MasterListModel>().also {
            it.add(
                TwentyFourSpaceEpoxyModel_().id("STORE_BROWSE_BANNER_SKELETON_ITEM_${sectionViewId}_TOP_SPACE")
            )
            val models = mutableListOf<EpoxyModel<*>>()
            (0..2).forEach {
                models.add(
                    StoreBannerSkeletonEpoxyModel_().id("STORE_BROWSE_BANNER_SKELETON_ITEM_${sectionViewId}_$it").itemWidth(itemWidth)
                )
            }
            it.add(
                StoreStripModule().also { module ->
                    module.id("STORE_BROWSE_BANNER_SKELETON_STRIP_MODULE_$sectionViewId")
                    module.hasFixedSize(true)
                    module.padding(
                        Carousel.Padding.dp(16, 0, 16, 0, 16)
                    )
                }.models(models).storeBuild()
            )
            it.add(
                EightSpaceEpoxyModel_().id("STORE_BROWSE_BANNER_SKELETON_STRIP_MODULE_08_DP_SPACE_$sectionViewId")
            )
        }
    }

    // Returns null when no activity is attached or there are no banners, so no title or empty
    // strip is emitted.
    override fun createItemModels(data: List<ExploreBanner>?): List<MasterListModel>? {
        val activity = masterList.activity ?: return null
        if (data.isNullOrEmpty()) {
            return null
        }
        return mutableListOf<MasterListModel>().apply {
            // The title shows viewModel.currentItem as the current page against data.size as the
            // total.
            add(
                PagerSectionTitleEpoxyModel_()
                    .id("STORE_BROWSE_BANNER_SECTION_TITLE")
                    .title(activity.getString(R.string.ongoing_events))
                    .hideSeeAllButton(false)
                    .currentPage(viewModel.currentItem)
                    .totalPage(data.size)
                    .onSeeAllClickedListener {
                        OnGoingEventActivity.startActivity(activity, viewModel.type, location, masterList.getCurrentLocation())
                    }
            )
            add(
                TenSpaceEpoxyModel_()
                    .id("STORE_BROWSE_BANNER_ITEM_${sectionViewId}_SECTION_TITLE_SPACE")
            )
            add(
                buildList {
                    // The loop index is appended to each id, so two banners with the same or a
                    // null sysId still get distinct ids.
                    for (i in data.indices) {
                        val banner = data[i]
                        add(
                            StoreBannerEpoxyModel_()
                                .id("STORE_BROWSE_BANNER_ITEM_${sectionViewId}_${banner.sysId}_$i")
                                .itemWidth(itemWidth)
                                .thumbnail(banner.thumbnailImageUrl)
                                .color(banner.bgColor)
                                .onItemClickListener { _ ->
                                    (banner as? StoreExploreMoreBanner)?.titleId.takeIf{it.isNullOrEmpty().not()}?.let {
                                        activity.startTitleInfoActivity(titleId = it!!, location = location)
                                    } ?: run {
                                        Intent(Intent.ACTION_VIEW).apply(block = {
                                            this.data = Uri.parse(banner.appLink).buildUpon().build()
                                        }).also(activity::startActivity)
                                    }
                                    // The select event is sent after either navigation branch,
                                    // with a null sysId or entryName sent as an empty string.
                                    FirebaseTrackingHelper.sendTrackingEvent(
                                        ProminentPromotionEventInput.SelectPromotion(
                                            banner.sysId ?: "",
                                            banner.entryName ?: "",
                                            ProminentPromotionEventInput.ProminentType.STORE_IE_BANNER
                                        )
                                    )
                                    // Taps are only counted for banners that have a sysId.
                                    banner.sysId?.apply{
                                        updateBannerSelectedCount(this)
                                    }
                                }
                        )
                    }
                }.let {
                    StoreStripModule().also { module ->
                        module.id("STORE_BROWSE_BANNER_STRIP_MODULE_$sectionViewId")
                        module.hasFixedSize(true)
                        // The fifth padding value is the spacing between items, which is dropped
                        // when there is only one banner.
                        module.padding(Carousel.Padding.dp(16, 0, 16, 0, if (data.size == 1) 0 else 16))
                    }.models(it).storeSnapHelper(spanHelper).storeBuild().also{
                        it.setOnComputeScroll { _, view ->
                            val firstVisibleItemPosition = (view.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                            val lastVisibleItemPosition = (view.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                            // First and last visible positions are equal only when a single card
                            // is visible, i.e. the strip has settled on one page. Partial scroll
                            // states are ignored.
                            if(firstVisibleItemPosition != null && firstVisibleItemPosition == lastVisibleItemPosition){
                                // Converts the 0-based position to a 1-based page, so position 2
                                // shows as page 3.
                                val currentPosition = firstVisibleItemPosition + 1
                                // computeScroll fires repeatedly, so the page and the view event
                                // are only updated when the page actually changes. This keeps
                                // duplicate view events from being logged for the same page.
                                if(viewModel.currentItem.value != currentPosition){
                                    viewModel.currentItem.value = firstVisibleItemPosition + 1
                                    data.getOrNull(firstVisibleItemPosition)?.let{ visibledItem ->
                                        FirebaseTrackingHelper.sendTrackingEvent(
                                            ProminentPromotionEventInput.ViewPromotion(
                                                visibledItem.sysId ?: "",
                                                visibledItem.entryName ?: ""
                                            )
                                        )
                                    }
                                }
                            }

                        }
                    }
                }
            )
            add(
                DynamicSpaceEpoxyModel_()
                    .id("STORE_BROWSE_BANNER_ITEM_${sectionViewId}_BOT_SPACE")
                    .space(topBotSpace)
            )
        }
    }

    // Keeps a JSON map from banner id to a pair of total counted taps and the session value at the
    // last counted tap. It also keeps a list of tapped banner ids ordered by most recent counted
    // tap.
    internal fun updateBannerSelectedCount(bannerId: String){
        // An empty or missing stored string parses to null under Gson, which becomes a new empty
        // map.
        val storeBannerCounter: HashMap<String, Pair<Int, Int>> = (viewModel.sharedPreferences?.getString("STORE_PROMOTION_BANNER_COUNT","") ?: "").let{gson.fromJson(it, object :
            TypeToken<HashMap<String, Pair<Int, Int>>>(){}.type)} ?: hashMapOf()
        val (oldTotal, oldAppOpen) = storeBannerCounter[bannerId] ?: Pair(0, 0)
        // When APP_SESSION is absent, a random value is used, which almost surely differs from the
        // stored one, so the tap is counted.
        val currentAppOpen = viewModel.sharedPreferences?.getInt("APP_SESSION", UUID.randomUUID().hashCode()) ?: UUID.randomUUID().hashCode()
        // A banner is counted at most once per session value. For example, (3, 77) with a current
        // session of 77 leaves the count unchanged, while a session of 78 stores (4, 78).
        if(currentAppOpen != oldAppOpen){
            storeBannerCounter[bannerId] = Pair(oldTotal+1, currentAppOpen)
            viewModel.sharedPreferences?.put("STORE_PROMOTION_BANNER_COUNT", gson.toJson(storeBannerCounter))
            // Malformed JSON is caught and an empty stored string gives null; both end as an empty
            // list.
            val selectedBanner: ArrayList<String> = try{
                gson.fromJson(viewModel.sharedPreferences?.getString("STORE_PROMOTION_SELECTED_BANNERS", "") ?: "", object : TypeToken<ArrayList<String>>(){}.type)
            } catch (e: Exception){
                arrayListOf<String>()
            } ?: arrayListOf()
            // Moves an existing id to the end instead of adding a duplicate. For example, [a, b,
            // c] with a tap on a becomes [b, c, a].
            val index = selectedBanner.indexOfFirst{it == bannerId}.takeIf{it > -1}
            if(index != null){
                selectedBanner.add(selectedBanner.removeAt(index))
            } else {
                selectedBanner.add(bannerId)
            }
            viewModel.sharedPreferences?.put("STORE_PROMOTION_SELECTED_BANNERS", gson.toJson(selectedBanner))
        }
    }
}
