/*
 * Turns an InkrTipsConfig into Epoxy models: five skeleton cards while loading, then one event
 * card per tip, each followed by a spacer. When a card becomes visible it sends a view event to
 * Firebase. When clicked, it opens the tip's action link and then sends a select event, tagged
 * with a banner type chosen from the view model's search type.
 */
package com.weldaren.inkr.reader.presenter.main.home.inkr_tips

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.airbnb.epoxy.VisibilityState
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.domain.entities.remote.config.InkrTipsConfig
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.ProminentPromotionEventInput
import com.weldaren.inkr.reader.presenter.firebase.ProminentPromotionEventInput.ProminentType
import com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events.epoxy.OnGoingEventEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events.epoxy.OnGoingEventSkeletonEpoxyModel_
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType

class InkrTipsSectionView(
    viewModel: InkrTipsBannerEmbedSectionViewModel,
    masterList: MasterList,
    private val location: String? = null
    ) : BasicSectionView<InkrTipsConfig?, Unit, InkrTipsBannerEmbedSectionViewModel>(viewModel, masterList) {
    /**
     * Read lazily, on the first model build, and then reused in every model id.
     */
    private val sectionViewId by lazy { viewModel.id }

    /**
     * Home maps to HOME_BANNER and Me maps to ME_BANNER. Any other type, including null, maps to
     * STORE_PROMINENT_BANNER.
     */
    private val prominentType: ProminentType by lazy {
        val type = viewModel.type
        if (type is StoreCatalogSearchType.Home) ProminentType.HOME_BANNER
        else if (type is StoreCatalogSearchType.Me) ProminentType.ME_BANNER
        else ProminentType.STORE_PROMINENT_BANNER
    }

    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel> {
        return mutableListOf<MasterListModel>().apply {
            repeat(5){
                // Ids include the section id and the index so they stay unique across sections,
                // e.g. section "a" at index 2 gives INKR_TIPS_SKELETON_ITEM_a_2.
                add(OnGoingEventSkeletonEpoxyModel_().id("INKR_TIPS_SKELETON_ITEM_${sectionViewId}_$it"))
                add(TenSpaceEpoxyModel_().id("INKR_TIPS_SKELETON_ITEM_SPACING_${sectionViewId}_$it"))
            }
        }
    }

    override fun createItemModels(data: InkrTipsConfig?): List<MasterListModel>? {
        // Yields no models when no activity is attached, or when tips are null or empty.
        val currentActivity = masterList.activity ?: return null

        val tips = data?.tips ?: return null
        if (tips.isEmpty()) return null
        return mutableListOf<MasterListModel>().apply {
            // The index keeps ids distinct even when tip ids repeat or are null, e.g. a null tipId
            // at index 1 ends in "_null_1".
            tips.forEachIndexed { index, tip ->
                add(OnGoingEventEpoxyModel_()
                    .id("INKR_TIPS_ITEM_${sectionViewId}_${tip.tipId}_$index")
                    .thumbnail(tip.thumbnailUrl)
                    .color(tip.thumbnailAvgColor)
                    .onVisibilityStateChanged { _, _, visibilityState ->
                        if (visibilityState == VisibilityState.VISIBLE) {
                            // This is sent on every VISIBLE report from the tracker, not just the
                            // first one.
                            FirebaseTrackingHelper.sendTrackingEvent(ProminentPromotionEventInput.ViewPromotion(promotionId = tip.tipId ?: "", promotionName = ""))
                        }
                    }
                    .onItemClickListener { _ ->
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(tip.actionLink).buildUpon().build()
                        try {
                            // Uses the activity captured when the models were built.
                            currentActivity.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // If no app can handle the link, the click ends silently and no select
                            // event is sent.
                            return@onItemClickListener
                        }

                        FirebaseTrackingHelper.sendTrackingEvent(ProminentPromotionEventInput.SelectPromotion(promotionId = tip.tipId ?: "", promotionName = "", type = prominentType))
                    }
                )
                // The spacer ids use only the index, which matches the index used in the card ids.
                add(TenSpaceEpoxyModel_().id("INKR_TIPS_ITEM_SPACING_${sectionViewId}_$index"))
            }
        }
    }
}
