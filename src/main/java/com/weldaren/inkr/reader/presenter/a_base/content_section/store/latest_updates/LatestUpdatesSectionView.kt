/*
 * Builds the list models for a store "latest updates" section: a title, a 10dp spacer, a
 * horizontal carousel of shortcut tiles and a 28dp bottom spacer. The view model's list of
 * StoreShortcutViewData reaches createItemModels, and each entry becomes one tile whose click
 * opens StoreBrowseActivity for that entry's catalog search type. Pixel sizes come lazily from the
 * master list's activity, and every tile reads the same cached width through its callback.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.latest_updates

import com.airbnb.epoxy.Carousel
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.fullSpanSize
import com.weldaren.inkr.android.masterlist.utils.storeBuild
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.shortcut.StoreShortcutViewData
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreStripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.DynamicSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.store.StoreShortcutEpoxyModel_
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreBrowseActivity
import com.weldaren.inkr.reader.presenter.main.catalog.store.toDisplay

class LatestUpdatesSectionView(
    viewModel: LatestUpdatesSectionViewModel,
    masterList: MasterList,
    private val location: String?,
) :
    BasicSectionView<List<StoreShortcutViewData>, Unit, LatestUpdatesSectionViewModel>(
        viewModel, masterList
    ) {

    /**
     * Lazy, so it is computed on first read and then cached; if the activity is null at that
     * moment, the value stays 0 for the life of this view.
     */
    private val itemSpacing by lazy {
        masterList.activity?.let {
            MiscUtils.dpToPx(it, 16f).toInt()
        } ?: 0
    }

    private val dp28 by lazy {
        masterList.activity?.let {
            MiscUtils.dpToPx(it, 28f).toInt()
        } ?: 0
    }

    private val screenWidth by lazy {
        masterList.activity?.let {
            MiscUtils.getScreenSize(it).width
        } ?: 0
    }

    // Tablets and landscape screens fit four items across the screen
    private val itemWidth by lazy {
        masterList.activity?.let {
            val context = it
            val targetWidth = MiscUtils.dpToPx(context, 180f).toInt()
            // Example for the four-across branch: with itemSpacing 32px and screenWidth 1600px,
            // two outer gaps plus three inner gaps take 160px, leaving 1440 / 4 = 360px per tile.
            if (MiscUtils.isTablet(context) || !MiscUtils.isPortrait(context)) {
                (screenWidth - (itemSpacing * 2 + itemSpacing * 3)) / 4
            } else {
                // Portrait phones leave the width to the helper, which is given a 180dp target and
                // the same spacing.
                EpoxyModelUtils.calculateHorizontalItemWidth(context, targetWidth, itemSpacing)
            }
        } ?: 0
    }

    private val sectionViewId by lazy {
        viewModel.id
    }

    override fun createItemModels(data: List<StoreShortcutViewData>?): List<MasterListModel>? {
        // Null data or a null activity yields null models rather than an empty list.
        data ?: return null
        val activity = masterList.activity ?: return null
        val models = ArrayList<MasterListModel>()
        models.add(
            SectionTitleEpoxyModel_()
                .id("STORE_LATEST_UPDATE_SECTION_TITLE_${sectionViewId}")
                .title(activity.getString(R.string.latest_updates))
        )
        models.add(TenSpaceEpoxyModel_().id("STORE__LATEST_UPDATE_10_DP_SPACE_${sectionViewId}"))
        val carouselModels = data.map { shortcut ->
            StoreShortcutEpoxyModel_()
                .id("STORE_LATEST_UPDATE_SHORTCUT_${shortcut.titleRes}_${sectionViewId}")
                .iconRes(shortcut.iconRes)
                .text(activity.getString(shortcut.titleRes))
                .textColor(com.briravia.ui_kit.R.color.color_labelPrimary)
                .showBadge(shortcut.showBadge)
                .itemWidthCallback(object : ItemWidthCallback {
                    // Read when a tile asks for its width, which triggers the lazy itemWidth on
                    // its first use.
                    override fun getItemWidth(): Int {
                        return itemWidth
                    }
                })
                .onShortcutClick {
                    // Tiles with no search type, or whose type has no display mapping, do nothing
                    // when clicked.
                    shortcut.storeCatalogSearchType?.let {
                        val genre = it.toDisplay()
                        genre?.let { genre ->
                            StoreBrowseActivity.startActivity(
                                activity,
                                genre.type,
                                if (genre.name != 0) activity.getString(genre.name) else null,
                                null,
                                location ?: "",
                                false
                            )
                        }
                    }
                }
        }
        val carouselModel = StoreStripModule()
            .id("STORE_LATEST_UPDATE_LIBRARY_CAROUSEL")
            .hasFixedSize(true)
            .padding(Carousel.Padding.dp(16, 0, 16, 0, 12))
            .models(carouselModels)
        models.add(carouselModel.storeBuild().fullSpanSize(true))
        models.add(
            DynamicSpaceEpoxyModel_()
                .id("STORE_LATEST_UPDATE_SHORTCUT_12_DP_BOTTOM_SPACE")
                .space(dp28)
        )
        return models
    }
}
