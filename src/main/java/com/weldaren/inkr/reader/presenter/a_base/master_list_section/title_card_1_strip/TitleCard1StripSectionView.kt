/*
 * Builds the Epoxy models for a master-list section that shows title cards in a horizontally
 * scrolling strip, either as a loading skeleton or from loaded section data. Both paths produce
 * the same shape: a heading, a 12 dp space, a StripModule carousel of cards in up to two rows, and
 * a 32 dp space. Card and spacing sizes are computed lazily from the activity's orientation, once
 * per instance, so they keep the orientation seen on first use. Subclasses handle card clicks and
 * may override how a card's subtitle and tag are built, and they can read the title ids recorded
 * by createItemModels.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_card_1_strip

import android.content.Context
import android.content.res.Configuration
import com.airbnb.epoxy.Carousel
import com.briravia.ui.kit.helper.CarouselPagerStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.build
import com.weldaren.inkr.android.masterlist.utils.setNumberOfRow
import com.weldaren.inkr.android.masterlist.utils.snapHelper
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.SectionContentDataWrapper
import com.weldaren.inkr.reader.presenter.a_base.epoxy.CollectionSectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleCardItemStyle1EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleCardItemStyle1SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtyTwoSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.utils.getIcon
import java.util.Locale

abstract class TitleCard1StripSectionView(
    viewModel: ContentSectionViewModel,
    masterList: MasterList
) :
    BasicSectionView<SectionContentDataWrapper, Unit, ContentSectionViewModel>(viewModel, masterList) {
    /**
     * Card spacing in dp for Carousel.Padding.dp: 12 in portrait, 16 otherwise, and 0 with no
     * activity. It must stay in step with itemPadding, which holds the same values in pixels.
     */
    private val itemPaddingInDp by lazy {
        masterList.activity?.let { activity ->
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                12
            } else {
                16
            }
        } ?: 0
    }

    /**
     * Pixel form of the card spacing. The snap helper and the card width calculation both use it.
     */
    internal val itemPadding by lazy {
        masterList.activity?.let { activity ->
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                MiscUtils.dpToPx(activity, 12f)
            } else {
                MiscUtils.dpToPx(activity, 16f)
            }
        }?.toInt() ?: 0
    }

    /**
     * Stays null when there is no activity, and the nullable value is handed to snapHelper as is.
     * The first argument is 16 dp in pixels, matching the carousel's 16 dp start padding.
     */
    private val spanHelper by lazy {
        masterList.activity?.let { activity ->
            CarouselPagerStartSnapHelper(MiscUtils.dpToPx(activity, 16f).toInt(), itemPadding, 1)
        }
    }
    /**
     * The width limit is 315 dp in portrait and 289 dp in landscape, and EpoxyModelUtils turns it
     * into the actual width with the spacing and three fractions. Skeleton and real cards share
     * this width, so the strip keeps its size when data replaces placeholders.
     */
    private val itemWidth by lazy {
        masterList.activity?.let { activity ->
            val maxItemWidth = if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                MiscUtils.dpToPx(activity, 315f)
            } else {
                MiscUtils.dpToPx(activity, 289f)
            }
            EpoxyModelUtils.calculateHorizontalItemWidth(
                activity,
                maxItemWidth.toInt(),
                itemPadding,
                0.12f,
                0.3f,
                0.02f
            )
        } ?: 0
    }
    /**
     * Suffix for every model id, so several sections of this kind in one list keep distinct Epoxy
     * ids.
     */
    private val sectionViewId by lazy {
        viewModel.id
    }
    /**
     * Replaced with the non-null ids of the titles each time createItemModels gets a non-empty
     * title list. It keeps its earlier value when the data is null or empty.
     */
    protected var titleIds = listOf<String>()

    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        // The Unit argument acts only as a flag: null means no skeleton is drawn.
        skeletonData ?: return null
        val skeletons = mutableListOf<MasterListModel>()

        // The heading placeholder is added only while the heading or the subheading is still
        // empty.
        if (viewModel.sectionHeading.isEmpty() || viewModel.sectionSubheading.isEmpty()) {
            skeletons.add(
                SectionTitleSkeletonEpoxyModel_()
                    .id("TITLE_CARD_1_SKELETON_SECTION_TITLE_$sectionViewId")
            )
        }

        skeletons.add(
            TwelveSpaceEpoxyModel_()
                .id("TITLE_CARD_1_SKELETON_12_DP_SPACE_$sectionViewId")
        )

        val skeletonList = mutableListOf<TitleCardItemStyle1SkeletonEpoxyModel_>()
        // 0..3 is inclusive, giving four placeholder cards, which setNumberOfRow(2) lays out as
        // two rows of two.
        for(i in 0..3) {
            skeletonList.add(
                TitleCardItemStyle1SkeletonEpoxyModel_()
                    .id("TITLE_CARD_ITEM_SKELETON_1_${sectionViewId}_$i")
                    .itemWidth(itemWidth)
            )
        }

        // Unlike the real carousel, the skeleton strip has no snap helper and uses 0 as the last
        // edge value instead of 1.
        skeletons.add(
            StripModule()
                .id("TITLE_CARD_1_SKELETON_CAROUSEL_$sectionViewId")
                .hasFixedSize(true)
                .padding(
                    Carousel.Padding.dp(
                        16,
                        0,
                        16,
                        0,
                        itemPaddingInDp
                    )
                )
                .models(skeletonList)
                .setNumberOfRow(2)
                .build()
        )

        skeletons.add(
            ThirtyTwoSpaceEpoxyModel_()
                .id("TITLE_CARD_1_SKELETON_32_DP_SPACE_$sectionViewId")
        )

        return skeletons
    }

    override fun createItemModels(data: SectionContentDataWrapper?): List<MasterListModel>? {
        data ?: return null

        val titles = data.sectionTitles
        // A null or empty title list yields no models at all, checked before titleIds is touched.
        if (titles.isNullOrEmpty()) return null
        titleIds = titles.mapNotNull { it.id }

        // The context is needed for string resources. If the recycler view is not available the
        // method returns null, but titleIds has already been updated by then.
        val context = masterList.recyclerView?.context ?: return null
        val items = mutableListOf<MasterListModel>()

        // A BigType header uses the title/subtitle model; every other header type uses the
        // collection heading model. Both use the same id.
        if (viewModel.headerType == SectionItemType.CollectionHeaderType.BigType) {

            items.add(
                SectionTitleEpoxyModel_()
                    .id("TITLE_CARD_1_SECTION_TITLE_$sectionViewId")
                    .title(viewModel.sectionHeading)
                    .subtitle(viewModel.sectionSubheading)
            )
        } else {
            items.add(
                CollectionSectionTitleEpoxyModel_()
                    .id("TITLE_CARD_1_SECTION_TITLE_$sectionViewId")
                    .heading(viewModel.sectionHeading)
                    .subheading(viewModel.sectionSubheading)
            )
        }

        items.add (
            TwelveSpaceEpoxyModel_()
                .id("TITLE_CARD_1_12_DP_SPACE_$sectionViewId")
        )

        val itemList = mutableListOf<TitleCardItemStyle1EpoxyModel_>()
        for (i in titles.indices) {
            val item = titles[i]
            val name = item.name
            val subtitle = getSubtitle(context, item)
            val tag = getTag(context, item)
            // Badges are looked up by title id. A missing map or entry falls back to an empty
            // badge list and 0, and that second value reaches getIcon as ieSaving.
            val contextBadge =
                data.mapContextBadge?.let { map -> map[item.id] } ?: Pair(listOf(), 0)

            val appliedBadges = contextBadge.first
            val monetization = contextBadge.second

            itemList.add(
                TitleCardItemStyle1EpoxyModel_()
                    .id("TITLE_CARD_1_CAROUSEL_${sectionViewId}_${item.id}_$i")
                    .itemWidth(itemWidth)
                    .titleName(name)
                    .subtitle(subtitle)
                    .tag(tag)
                    .thumbnail(
                        item.thumbnailImage?.let {
                            // The background colour prefers textBgColor and falls back to bgColor.
                            // A title without a thumbnail passes null.
                            LoadableImage(
                                it.url,
                                it.textBgColor
                                    ?: it.bgColor
                            )
                        }
                    )
                    .monetizationBadge(
                        item.getIcon(
                            ieSaving = monetization,
                            isSubscriber = data.isSubscriber
                        )
                    )
                    .onItemClickListener { onItemClickListener(item) }
                    .onKeyGenreClickListener { onKeyGenreClickListener(item) }
                    .onIconClickListener { onIconClickListener(item) }
            )
        }


        // The row count depends on how many cards there are. One title gives a single row, while
        // five titles give two rows sharing the cards.
        items.add(
            StripModule()
                .id("TITLE_CARD_1_CAROUSEL_$sectionViewId")
                .hasFixedSize(true)
                .padding(
                    Carousel.Padding.dp(
                        16,
                        0,
                        16,
                        1,
                        itemPaddingInDp
                    )
                )
                .models(itemList)
                .snapHelper(spanHelper)
                .setNumberOfRow(if (itemList.size > 1) 2 else 1)
                .build()
        )

        items.add(
            ThirtyTwoSpaceEpoxyModel_()
                .id("TITLE_CARD_1_32_DP_SPACE_$sectionViewId")
        )

        return items
    }

    open fun getSubtitle(context: Context, sectionTitle: SectionTitle): String? {
        // Both status and chapter count are required, or no subtitle is shown. The !! operators
        // below depend on these early returns.
        sectionTitle.status ?: return null
        sectionTitle.numOfChapters ?: return null
        // For example, ONGOING with 12 chapters formats genre_status_num_of_chapter with the
        // ongoing label and the chapter_count plural for 12. The plural text is lowercased with
        // the English locale so the result does not depend on the device locale.
        val subtitle =
            context.getString(
                R.string.genre_status_num_of_chapter,
                when (sectionTitle.status!!) {
                    TitleStatus.ON_HOLD -> context.getString(R.string.title_info_status_hold)
                    TitleStatus.DROPPED -> context.getString(R.string.title_info_status_dropped)
                    TitleStatus.ONGOING -> context.getString(R.string.title_info_status_on_going)
                    TitleStatus.COMPLETED -> context.getString(R.string.common_completed)
                },
                context.resources.getQuantityString(
                    R.plurals.chapter_count,
                    sectionTitle.numOfChapters!!,
                    sectionTitle.numOfChapters
                ).lowercase(Locale.ENGLISH)
            )

        return subtitle
    }

    open fun getTag(context: Context, sectionTitle: SectionTitle): String? {
        // Only the first key genre is used, and a null or empty genre list gives no tag.
        return sectionTitle.keyGenres?.firstOrNull()?.name
    }

    /**
     * Subclasses receive the tapped title from the card listeners set in createItemModels.
     */
    abstract fun onItemClickListener(sectionTitle: SectionTitle)
    abstract fun onKeyGenreClickListener(sectionTitle: SectionTitle)
    abstract fun onIconClickListener(sectionTitle: SectionTitle)
}
