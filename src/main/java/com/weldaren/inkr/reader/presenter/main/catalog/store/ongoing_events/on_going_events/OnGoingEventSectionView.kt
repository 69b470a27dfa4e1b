/*
 * Builds the rows for a section of store event banners. While data loads it shows five skeleton
 * cards, and once data arrives it shows one banner card per entry; each card in both cases is
 * followed by a spacer model. Each banner reports a view-promotion event when it becomes visible.
 * On click it opens either the title page or the banner's app link, reports a select-promotion
 * event and records the selection in shared preferences. The record holds a JSON map of per-banner
 * counts and sessions and a JSON list of selected banner ids, with the most recent selection last.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events.on_going_events

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.domain.entities.contentful.ExploreBanner
import com.weldaren.inkr.reader.domain.entities.contentful.StoreExploreMoreBanner
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.ProminentPromotionEventInput
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreExploreBannerEmbedSectionViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events.epoxy.OnGoingEventEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events.epoxy.OnGoingEventSkeletonEpoxyModel_
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

class OnGoingEventSectionView(
    viewModel: StoreExploreBannerEmbedSectionViewModel<*, *>,
    masterList: MasterList,
    private val location: String? = null
) : BasicSectionView<List<ExploreBanner>, Unit, StoreExploreBannerEmbedSectionViewModel<*, *>>(
    viewModel, masterList
) {

    /**
     * Read lazily from the view model on first use, and included in every model id so that several
     * instances of this section do not produce clashing ids.
     */
    private val sectionViewId by lazy { viewModel.id }
    private val gson = Gson()

    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel> {
        val l = mutableListOf<MasterListModel>()
        // Five skeleton and spacer pairs, ten models in all; the index keeps ids unique, so index
        // 2 gives ON_GOING_EVENTS_SKELETON_ITEM_<id>_2 and its spacing id.
        repeat(5) { index ->
            run {
                l.add(
                    OnGoingEventSkeletonEpoxyModel_()
                        .id("ON_GOING_EVENTS_SKELETON_ITEM_${sectionViewId}_$index")
                )
                l.add(
                    TenSpaceEpoxyModel_()
                        .id("ON_GOING_EVENTS_SKELETON_ITEM_SPACING_${sectionViewId}_$index")
                )
            }
        }
        return l
    }

    override fun createItemModels(data: List<ExploreBanner>?): List<MasterListModel>? {
        // Returns null, building no rows, when no activity is attached or there are no banners;
        // the activity is captured here for the click handlers below.
        val activity = this.masterList.activity ?: return null
        if (data.isNullOrEmpty()) return null
        val l = mutableListOf<MasterListModel>()
        data.forEachIndexed { index, banner ->
            run {
                l.add(
                    OnGoingEventEpoxyModel_()
                        .id("ON_GOING_EVENTS_ITEM_${sectionViewId}_${banner.sysId}_$index")
                        .thumbnail(banner.thumbnailImageUrl)
                        .color(banner.bgColor)
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            if (visibilityState == View.VISIBLE) {
                                FirebaseTrackingHelper.sendTrackingEvent(
                                    ProminentPromotionEventInput.ViewPromotion(
                                        promotionId = banner.sysId ?: "",
                                        promotionName = banner.entryName ?: ""
                                    )
                                )
                            }
                        }
                        .onItemClickListener {
                            val storeMore = (banner as? StoreExploreMoreBanner)
                            // Only a StoreExploreMoreBanner with a non-empty titleId opens the
                            // title info screen, with location falling back to an empty string;
                            // every other banner opens its appLink through an ACTION_VIEW intent.
                            if (!storeMore?.titleId.isNullOrEmpty()) {
                                activity.startTitleInfoActivity(storeMore?.titleId!!, location ?: "")
                            } else {
                                activity.startActivity(
                                    Intent(Intent.ACTION_VIEW).apply {
                                        this.data = Uri.parse(banner.appLink).buildUpon().build()
                                    }
                                )
                            }

                            FirebaseTrackingHelper.sendTrackingEvent(
                                ProminentPromotionEventInput.SelectPromotion(
                                    promotionId = banner.sysId ?: "",
                                    promotionName = banner.entryName ?: "",
                                    type = ProminentPromotionEventInput.ProminentType.STORE_IE_BANNER
                                )
                            )

                            // Banners without a sysId are never counted or added to the selected
                            // list.
                            banner.sysId?.let {
                                updateBannerSelectedCount(it)
                            }
                        }
                )
                l.add(
                    TenSpaceEpoxyModel_()
                        .id("ON_GOING_EVENTS_ITEM_SPACING_${sectionViewId}_$index")
                )
            }
        }
        return l
    }

    // Counts a banner selection once per app session and moves the banner to the end of the selected list
    private fun updateBannerSelectedCount(bannerId: String) {
        // The stored JSON maps each banner id to a pair of selection count and the session id of
        // the last counted selection.
        var bannerCount =
            viewModel.sharedPreferences?.getString("STORE_PROMOTION_BANNER_COUNT", "") ?: ""
        val bannerData = gson.fromJson<HashMap<String, Pair<Int, Int>>>(
            bannerCount,
            object : TypeToken<HashMap<String, Pair<Int, Int>>>() {}.type
        )

        // When the parse yields null, counting starts from an empty map.
        val data = bannerData ?: hashMapOf()
        // A banner that has not been seen before starts at count 0 with session 0.
        val (count, appSession) = (data[bannerId] ?: Pair(0, 0))

        // When no APP_SESSION value is stored, a random hash is used instead, which will almost
        // never equal the stored session, so the selection is counted.
        val sessionId =
            viewModel.sharedPreferences?.getInt("APP_SESSION", UUID.randomUUID().hashCode())
                ?: UUID.randomUUID().hashCode()
        // Counts at most once per session. For example, stored (2, 77) with current session 77
        // changes nothing, while session 90 stores (3, 90) and then updates the selected list.
        if (sessionId != appSession) {
            data[bannerId] = Pair(count + 1, sessionId)
            viewModel.sharedPreferences?.put("STORE_PROMOTION_BANNER_COUNT", gson.toJson(data))

            val selectedBanners =
                viewModel.sharedPreferences?.getString("STORE_PROMOTION_SELECTED_BANNERS", "") ?: ""
           // A parse exception or a null result both give an empty list, so an unreadable stored
           // value is replaced by a list holding only this banner.
           val selectedBannerList = try {
                gson.fromJson<ArrayList<String>>(
                    selectedBanners,
                    object : TypeToken<ArrayList<String>>() {}.type
                )
            } catch (e:Exception){
                arrayListOf()
            }?: arrayListOf()
            val index = selectedBannerList.indexOfFirst { banner ->
                banner == bannerId
            }
            // An existing id is moved rather than duplicated: selecting a in [a, b, c] gives [b,
            // c, a], while a new id d gives [a, b, c, d].
            if(index != -1){
                val c = selectedBannerList.removeAt(index)
                selectedBannerList.add(c)
            }else{
                selectedBannerList.add(bannerId)
            }

            viewModel.sharedPreferences?.put(
                "STORE_PROMOTION_SELECTED_BANNERS",
                gson.toJson(selectedBannerList)
            )
        }
    }
}
