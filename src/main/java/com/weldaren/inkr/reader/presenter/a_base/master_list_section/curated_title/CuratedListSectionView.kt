/*
 * Builds the list models for a curated section of a master list. While loading, it shows a
 * skeleton: a title, a strip of three placeholder cards and a spacer. Once data arrives, it shows
 * a coloured header, a coloured horizontal strip of title thumbnails and a trailing spacer.
 * Padding, card width and the snap helper are computed lazily, once, from the hosting activity's
 * orientation, and fall back to zero-based values when there is no activity. createItemModels
 * records the title ids that onItemClickListener later hands to the title browser, so a click only
 * sees the ids from the latest successful build.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.curated_title

import com.airbnb.epoxy.EpoxyModel
import android.content.res.Configuration
import android.graphics.Color
import com.airbnb.epoxy.Carousel
import com.briravia.ui.kit.helper.CarouselStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.build
import com.weldaren.inkr.android.masterlist.utils.setBackgroundColor
import com.weldaren.inkr.android.masterlist.utils.snapHelper
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.SectionContentDataWrapper
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BasicCollectionItemEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.CuratedSectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStyle1SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtyTwoSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyEightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.utils.startTitleBrowserActivity

/**
 * Abstract base for curated sections. locationPrefix is prepended to the section id to form the
 * location string passed on item clicks.
 */
abstract class CuratedListSectionView(
    viewModel: ContentSectionViewModel,
    masterList: MasterList,
    private val locationPrefix : String = "section_"
) : BasicSectionView<SectionContentDataWrapper, kotlin.Unit, ContentSectionViewModel>(viewModel,masterList) {
    /**
     * Spacing between cards in pixels: 12dp in portrait and 16dp in any other orientation, or 0
     * without an activity. Being lazy, it keeps the orientation seen on first access.
     */
    internal val itemPadding : Int by lazy {
        masterList.activity?.let {
            if (it.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT){
                MiscUtils.dpToPx(it, 12f).toInt()
            }else{
                MiscUtils.dpToPx(it, 16f).toInt()
            }
        } ?: 0
    }
    /**
     * The same 12 or 16 as itemPadding, kept in dp because Carousel.Padding.dp expects dp values.
     */
    private val itemPaddingInDp : Int by lazy {
        masterList.activity?.let {
            if (it.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT){
                12
            }else{
                16
            }
        } ?: 0
    }
    /**
     * With an activity, snapping uses a 16dp start offset. Without one, both arguments are
     * itemPadding, which is then 0.
     */
    private val spanHelper : CarouselStartSnapHelper by lazy {
        masterList.activity?.let {
            val startPadding : Int = MiscUtils.dpToPx(it, 16f).toInt()
            CarouselStartSnapHelper(startPadding, itemPadding)
        } ?: CarouselStartSnapHelper (itemPadding, itemPadding)
    }
    /**
     * Card width is derived from a 180dp base and the item spacing, or is 0 without an activity.
     */
    private val itemWidth : Int by lazy {
        masterList.activity?.let {
            val w : Int =  MiscUtils.dpToPx(it, 180f).toInt()
            EpoxyModelUtils.calculateHorizontalItemWidth(it,w,itemPadding)
        } ?: 0
    }
    private val sectionViewId : String by lazy { viewModel.id }
    /**
     * Replaced on every successful createItemModels call and empty until the first one.
     */
    protected var titleIds: List<String> = listOf()

    override fun createSkeletonModel(skeletonData: kotlin.Unit?): List<MasterListModel>? {
        // A null skeletonData means no skeleton is shown.
        return if (skeletonData == null) null
        else {
            val skeletonModels = mutableListOf<MasterListModel>()
            // If either the heading or the subheading is empty, a generic title placeholder is
            // used. Otherwise the real heading text is shown. Both branches use the same id
            // string.
            if (viewModel.sectionHeading.isEmpty() || viewModel.sectionSubheading.isEmpty()) skeletonModels.add(SectionTitleSkeletonEpoxyModel_().id("CURATED_SKELETON_SECTION_TITLE_$sectionViewId"))
            else skeletonModels.add(
                SectionTitleEpoxyModel_().id("CURATED_SKELETON_SECTION_TITLE_$sectionViewId")
                    .title(viewModel.sectionHeading)
                    .subtitle(viewModel.sectionSubheading)
            )
            skeletonModels.add(TwelveSpaceEpoxyModel_().id("CURATED_SKELETON_12_DP_SPACE_$sectionViewId"))

            val carouselSkeletonItemModels: MutableList<EpoxyModel<*>> = mutableListOf()
            // The range 0..2 is inclusive, giving three placeholder cards. Each card asks the
            // callback for its width, which reads the lazy itemWidth.
            for (i in 0..2) carouselSkeletonItemModels.add(
                TitleGridStyle1SkeletonEpoxyModel_()
                    .id("CURATED_SKELETON_${sectionViewId}_$i")
                    .itemWidthCallback(object : ItemWidthCallback {
                        override fun getItemWidth(): Int {
                            return itemWidth
                        }
                    })
            )
            // Carousel.Padding.dp takes left, top, right, bottom and item spacing, so this is 12dp
            // on each side with 4dp between cards.
            val carouselSkeletonModel = StripModule()
                .id("CURATED_SKELETON_CAROUSEL_$sectionViewId")
                .hasFixedSize(true)
                .padding(Carousel.Padding.dp(12, 0, 12, 0, 4))
                .models(carouselSkeletonItemModels)
            skeletonModels.add(carouselSkeletonModel.build())

            skeletonModels.add(TwentyEightSpaceEpoxyModel_().id("CURATED_CAROUSEL_SKELETON_28_DP_SPACE_$sectionViewId"))
            skeletonModels
        }
    }

    override fun createItemModels(data: SectionContentDataWrapper?): List<MasterListModel>? {
        return if (data == null) null
        else {
            val sectionTitles = data.sectionTitles
            // Null or empty titles produce no models and leave titleIds unchanged.
            if (sectionTitles.isNullOrEmpty()) null
            else {
                // Titles without an id are dropped, so positions in titleIds can differ from
                // positions in sectionTitles.
                titleIds = sectionTitles.mapNotNull { it.id }
                val models = mutableListOf<MasterListModel>()
                val carouselItemModels: MutableList<BasicCollectionItemEpoxyModel_> = mutableListOf()
                // The item type must be Editorial.CollectionBasic, because the as-cast throws
                // otherwise. A null background falls back to the literal colour string.
                val bgColorString = (viewModel.item.type as SectionItemType.Editorial.CollectionBasic).background ?: "#877864"
                // Model ids include both the title id and the index. For example, two titles with
                // null ids at indexes 0 and 1 still get distinct ids ending in _null_0 and
                // _null_1.
                sectionTitles.forEachIndexed { index, sectionTitle ->
                    carouselItemModels.add(
                        BasicCollectionItemEpoxyModel_()
                            .id("CURATED_TITLE_CAROUSEL_${sectionViewId}_${sectionTitle.id}_$index")
                            .itemWidth(itemWidth)
                            .thumbnail(
                                with(sectionTitle.thumbnailImage){
                                    // The text background colour is preferred over the plain
                                    // background colour. A title with no thumbnail image gets a
                                    // null thumbnail.
                                    if (this != null) LoadableImage(url, textBgColor ?: bgColor)
                                    else null
                                }
                            )
                            .onItemClickListener {
                                onItemClickListener(sectionTitle)
                            }
                    )
                }
                models.add(
                    CuratedSectionTitleEpoxyModel_()
                        .id("CURATED_SECTION_TITLE_$sectionViewId")
                        .title(viewModel.sectionHeading)
                        .subtitle(viewModel.sectionSubheading)
                        .backgroundColor(bgColorString)
                )
                val carouselModel = StripModule()
                    .id("CURATED_TITLE_CAROUSEL_$sectionViewId")
                    .hasFixedSize(true)
                    .padding(Carousel.Padding.dp(16, 20, 16, 20, itemPaddingInDp))
                    .models(carouselItemModels)
                models.add(
                    carouselModel
                        .snapHelper(spanHelper)
                        .setBackgroundColor(Color.parseColor(bgColorString))
                        .build()
                )

                models.add(ThirtyTwoSpaceEpoxyModel_().id("CURATED_TITLE_32_DP_SPACE_$sectionViewId"))
                return models
            }
        }
    }

    /**
     * Opens the title browser with the section heading, every recorded title id and the location
     * string, which by default is "section_" plus the section id. Nothing happens without an
     * activity or when the clicked title has no id.
     */
    fun onItemClickListener(sectionTitle: SectionTitle) {
        masterList.activity?.let {
            val titleId = sectionTitle.id ?: return
            it.startTitleBrowserActivity(
                titleId,
                viewModel.sectionHeading,
                titleIds,
                locationPrefix + viewModel.sectionId

            )
        }
    }
}
