/*
 * Renders the artworks section as a heading followed by a horizontally snapping carousel of
 * thumbnails, with spacer models before and after. createItemModels takes the list from
 * ArtworksSectionEmbedViewModel's provider and builds the models using the lazily computed item
 * width and snap helper, both of which depend on the host activity. Tapping a thumbnail passes the
 * whole list and the tapped index to the activity's artwork browser, but only when the activity is
 * a BaseStoreTitleInfoActivity.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.artworks

import com.airbnb.epoxy.Carousel
import com.briravia.ui.kit.helper.CarouselPagerStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.build
import com.weldaren.inkr.android.masterlist.utils.snapHelper
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentySpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.BaseStoreTitleInfoActivity
import com.weldaren.inkr.reader.presenter.title_info.all_info.artworks.epoxy.ArtworkEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.epoxy.TitleInfoTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils

class ArtworksSectionView(viewModel: ArtworksSectionEmbedViewModel, masterList: MasterList) :
    BasicSectionView<List<LoadableImage>, Int, ArtworksSectionEmbedViewModel>(
        viewModel, masterList
    ) {

    /**
     * Computed once on first access; if no activity is attached at that moment, the value stays
     * null for the life of this view, and null is what snapHelper receives.
     */
    private val spanHelper by lazy {
        val activity = masterList.activity ?: return@lazy null
        CarouselPagerStartSnapHelper(
            MiscUtils.dpToPx(activity, 16f).toInt(),
            MiscUtils.dpToPx(activity, 8f).toInt(),
            2
        )
    }

    /**
     * Also cached on first access and stays 0 if the activity is absent then; otherwise it is
     * derived from a 120dp item size and an 8dp margin, both converted to pixels.
     */
    private val itemWidth by lazy {
        val activity = masterList.activity ?: return@lazy 0
        val marginPx = MiscUtils.dpToPx(activity, 8f).toInt()
        val sizePx = MiscUtils.dpToPx(activity, 120f).toInt()
        EpoxyModelUtils.calculateHorizontalItemWidth(
            activity,
            sizePx,
            marginPx
        )
    }

    override fun createItemModels(data: List<LoadableImage>?): List<MasterListModel>? {
        return when {
            // Null or empty data produces no models, so the section contributes nothing to the
            // list.
            data.isNullOrEmpty() -> null
            else -> {
                // The title string needs resources, so without an activity no models are built at
                // all.
                val resources = masterList.activity?.resources ?: return null
                val result = ArrayList<MasterListModel>()
                // Artworks section
                result.add(
                    EightSpaceEpoxyModel_()
                        .id("TITLE_INFO_ARTWORKS_08_DP1_SPACE_${viewModel.id}")
                )

                // The ids for the title and for the second spacer are fixed strings, while the
                // first and last spacers append viewModel.id.
                result.add(
                    TitleInfoTitleEpoxyModel_()
                        .id("TITLE_INFO_ARTWORKS_TITLE_SECTION")
                        .title(resources.getString(R.string.title_info_artworks))
                )

                result.add(
                    EightSpaceEpoxyModel_()
                        .id("TITLE_INFO_ARTWORKS_08_DP2_SPACE")
                )
                // Each thumbnail's id comes from its list position, e.g. "ARTWORK 0", "ARTWORK 1".
                // The same index is captured by the click listener, so the browser opens at the
                // tapped item.
                val models = data
                    .mapIndexed { index, item ->
                        ArtworkEpoxyModel_()
                            .id("ARTWORK $index")
                            .itemWidth(itemWidth)
                            .thumbnail(item)
                            .onItemClickListener {
                                (masterList.activity as? BaseStoreTitleInfoActivity)?.showArtWorkBrowser(
                                    data,
                                    index
                                )
                            }
                    }
                // Epoxy's Carousel.Padding.dp takes left, top, right, bottom and item spacing, so
                // the carousel gets 16dp side padding, no vertical padding and 8dp between
                // thumbnails.
                val carousel = StripModule()
                    .id("ARTWORKS_CAROUSEL")
                    .hasFixedSize(true)
                    .padding(
                        Carousel.Padding
                            .dp(16, 0, 16, 0, 8)
                    )
                    .snapHelper(spanHelper)
                    .models(models)
                // The whole carousel is added as a single item, placed between the title spacer
                // and the trailing 20dp spacer.
                result.add(carousel.build())
                result.add(
                    TwentySpaceEpoxyModel_()
                        .id("TITLE_INFO_ARTWORKS_20_DP_SPACE_${viewModel.id}")
                )
                result
            }
        }
    }

}
