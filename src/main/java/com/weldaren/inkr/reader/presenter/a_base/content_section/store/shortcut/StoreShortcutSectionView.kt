/*
 * Builds the list models for a store shortcut section: a top spacer followed by one full-span
 * horizontal carousel holding a card per view data entry. Spacing, spacer height, screen width and
 * card width are computed lazily from the host activity and cached. A card's click is routed by
 * its title resource to a store browse screen, a custom tab, the extra-content screen or an
 * external link. All but the browse routes first send a tracking event carrying the section's
 * location.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.shortcut

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.Carousel
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.epoxy.MasterListStoreCarouselModel
import com.weldaren.inkr.android.masterlist.utils.fullSpanSize
import com.weldaren.inkr.android.masterlist.utils.storeBuild
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreStripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.DynamicSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.store.StoreShortcutEpoxyModel_
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.UserEventInput
import com.weldaren.inkr.reader.presenter.main.catalog.inkr_extra.StoreIEActivity
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreBrowseActivity
import com.weldaren.inkr.reader.presenter.main.catalog.store.toDisplay
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.briravia.ui.kit.utils.MiscUtils

class StoreShortcutSectionView(
    viewModel: StoreShortcutSectionViewModel,
    masterList: MasterList,
    private val location: String?
) : BasicSectionView<List<StoreShortcutViewData>, Unit, StoreShortcutSectionViewModel>(viewModel, masterList) {

    /**
     * Lazy values are cached on first read, so if no activity is attached at that moment the value
     * stays 0 for the life of this view.
     */
    private val itemSpacing: Int by lazy {
        val activity = masterList.getActivity() ?: return@lazy 0
        return@lazy MiscUtils.dpToPx(activity, 16f).toInt()
    }
    private val dp28 by lazy {
        val activity = masterList.getActivity() ?: return@lazy 0
        return@lazy MiscUtils.dpToPx(activity, 28f).toInt()
    }
    private val screenWidth: Int by lazy {
        val activity = masterList.getActivity() ?: return@lazy 0
        MiscUtils.getScreenSize(activity).width
    }
    /**
     * Card width in pixels, read through the item width callback when cards bind.
     */
    private val itemWidth: Int by lazy {
        val activity = masterList.getActivity() ?: return@lazy 0

        val sizeWider180dp = MiscUtils.dpToPx(
            activity,
            180f
        ).toInt()
        // Five cards fill the row: the subtraction removes two edge spacings and four gaps, e.g.
        // screen 1000px and spacing 40px gives (1000 - 240) / 5 = 152px.
        if (MiscUtils.isTablet(activity) || !MiscUtils.isPortrait(activity)) {
            //For tablet or landscape, calculate item width for 5 items per row
            return@lazy (screenWidth - (itemSpacing * 2 + itemSpacing * 4)) / 5
        }
        // Phones in portrait pass a 180dp reference width and the spacing to the shared helper
        // instead.
        EpoxyModelUtils.calculateHorizontalItemWidth(activity, sizeWider180dp, itemSpacing)
    }

    /**
     * Mixed into card ids so that the same shortcut in two sections gets distinct ids.
     */
    private val sectionViewId: String by lazy { viewModel.id }

    /**
     * Returns null when data is null or no activity is attached; otherwise always returns exactly
     * two models, the spacer and the carousel.
     */
    override fun createItemModels(data: List<StoreShortcutViewData>?): List<MasterListModel>? {
        if (data == null) return null
        val activity = masterList.getActivity() ?: return null

        val models = arrayListOf<MasterListModel>(
            DynamicSpaceEpoxyModel_().id("STORE_SHORTCUT_20_DP_TOP_SPACE").space(dp28)
        )
        // Card ids are keyed on the title resource, so within one section the entries are told
        // apart only by their title.
        val shortcutModels = data.mapIndexed { _, viewData ->
            StoreShortcutEpoxyModel_()
                .id("STORE_SHORTCUT_${viewData.titleRes}_$sectionViewId")
                .iconRes(viewData.iconRes)
                .text(activity.getString(viewData.titleRes))
                .showBadge(viewData.showBadge)
                .cardBackgroundColor(viewData.colorRes)
                .itemWidthCallback(object : ItemWidthCallback {
                    // Defers to the lazy width, so it is first computed when a card asks for it.
                    override fun getItemWidth(): Int {
                        return this@StoreShortcutSectionView.itemWidth
                    }
                })
                .onShortcutClick { _ ->
                    when (val titleRes = viewData.titleRes) {
                        // Browse shortcuts open only when the search type maps to a display genre,
                        // and send no tracking event.
                        R.string.free_to_read,
                        R.string.rent_with_ink -> {
                            viewData.storeCatalogSearchType?.toDisplay()?.let { genre ->
                                StoreBrowseActivity.startActivity(
                                    activity,
                                    genre.type,
                                    if (genre.name != 0) activity.getString(genre.name) else null,
                                    location = location ?: ""
                                )
                            }
                        }
                        R.string.common_on_sale_1 -> {
                            // Here this is the enclosing section view, whose location the logger
                            // reads.
                            logExplorePathOpenEvent(activity, viewData, this)
                            // Without a URL only the event is sent.
                            viewData.url?.let { CustomTabsHelper.launchUrl(activity, it) }
                        }
                        R.string.common_inkr_extra -> {
                            logExplorePathOpenEvent(activity, viewData, this)
                            StoreIEActivity.start(activity)
                        }
                        // Opens the earn-ink link with a generic view intent, so any app that
                        // handles the URL may take it.
                        R.string.get_free_ink -> {
                            logExplorePathOpenEvent(activity, viewData, this)
                            (masterList.getActivity() as? Activity)?.let { originActivity ->
                                val intent = Intent(Intent.ACTION_VIEW)
                                val link = originActivity.getString(R.string.earn_more_ink_url)
                                intent.data = Uri.parse(link)
                                originActivity.startActivity(intent)
                            }
                        }
                    }
                }
        }
        // Padding is 16dp left and right, none top and bottom, with 12dp between cards.
        val shortcutCarouselModel = StoreStripModule()
            .id("STORE_LIBRARY_CAROUSEL")
            .hasFixedSize(true)
            .padding(Carousel.Padding.dp(16, 0, 16, 0, 12))
            .models(shortcutModels)

        // Full span makes the carousel cover every column of the host grid.
        models.add(shortcutCarouselModel.storeBuild().fullSpanSize(true) as MasterListStoreCarouselModel)

        return models
    }

    private fun logExplorePathOpenEvent(
        activity: FragmentActivity,
        data: StoreShortcutViewData,
        view: StoreShortcutSectionView
    ) {
        // The event type is the localized title lowercased with spaces turned into underscores,
        // e.g. "Two Words" becomes "two_words"; a null location is sent as an empty string.
        FirebaseTrackingHelper.sendTrackingEvent(
            UserEventInput.OpenInkrExplorePath(
                type = activity.getString(data.titleRes).lowercase()
                    .replace(" ", "_"),
                location = view.location ?: ""
            )
        )
    }
}
