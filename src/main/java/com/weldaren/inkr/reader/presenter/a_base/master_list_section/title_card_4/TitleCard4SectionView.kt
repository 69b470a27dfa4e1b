/*
 * Builds the models for a master-list section that shows title cards in a horizontal carousel, in
 * two phases: placeholder cards while data loads, then real cards once titles arrive. Both
 * builders emit the same vertical order: header, 12dp spacer, a StripModule carousel of card
 * models, then a 32dp spacer. Every id ends with the view model's id, so ids stay distinct between
 * sections. Sizes are computed lazily from the activity's orientation on first use and then kept
 * for the life of the instance. Subclasses handle clicks and may override the four text builders
 * that fill each card's subtitle and subtext slots.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_card_4

import android.content.Context
import android.content.res.Configuration
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.helper.CarouselPagerStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.build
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
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleCardItemStyle4EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleCardItemStyle4SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtyTwoSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.utils.toStringNumber

/**
 * Subclasses must supply the two click handlers; the rest of the model building is shared here.
 */
abstract class TitleCard4SectionView(viewModel: ContentSectionViewModel, masterList: MasterList) :
    BasicSectionView<SectionContentDataWrapper, Unit, ContentSectionViewModel>(
        viewModel, masterList
    ) {
    /**
     * These three values are only passed through to EpoxyModelUtils.calculateHorizontalItemWidth
     * when deriving the card width.
     */
    companion object {
        private const val MOVE_POINT = 0.06f
        private const val SCALE_SIZE = 0.3f
        private const val ALPHA_VALUE = 0.02f
    }

    // Item padding and paddingInDp base on orientation
    private val itemPadding by lazy {
        // Gap between cards in pixels: 12dp in portrait, 16dp otherwise. It is 0 when the master
        // list has no activity at first access, and lazy keeps that value.
        masterList.activity?.let {
            (if (it.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) MiscUtils.dpToPx(
                it, 12f
            ).toInt() else MiscUtils.dpToPx(it, 16f).toInt())
        } ?: 0
    }

    /**
     * The same gap in dp, because Carousel.Padding.dp takes dp values rather than pixels.
     */
    private val itemPaddingInDp by lazy {
        masterList.activity?.let {
            if (it.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 12 else 16
        } ?: 0
    }

    // Helper
    private val spanHelper by lazy {
        // Null when there is no activity. Only the real carousel attaches it; the skeleton
        // carousel gets no snap helper.
        masterList.activity?.let {
            CarouselPagerStartSnapHelper(
                MiscUtils.dpToPx(it, 16f).toInt(),
                itemPadding,
                1
            )
        }
    }

    // Item width base on orientation
    private val itemWidth by lazy {
        // Starts from 315dp in portrait or 289dp in landscape, converted to pixels. The helper
        // then adjusts it with the gap and the companion constants. Skeleton and real cards share
        // this width, so placeholders line up with the loaded cards.
        masterList.activity?.let {
            val itemWidth =
                (if (it.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) MiscUtils.dpToPx(
                    it, 315f
                ).toInt() else MiscUtils.dpToPx(it, 289f).toInt())
            EpoxyModelUtils.calculateHorizontalItemWidth(
                it,
                itemWidth,
                itemPadding,
                MOVE_POINT,
                SCALE_SIZE,
                ALPHA_VALUE
            )
        } ?: 0
    }

    /**
     * Read from the view model once and reused as the suffix of every model id below.
     */
    private val sectionViewId by lazy { viewModel.id }

    /**
     * Ids of the titles from the latest successful createItemModels call, and empty before that.
     * Titles with a null id are dropped, so positions here may not match positions in
     * sectionTitles.
     */
    protected var titleIds = listOf<String>()

    /**
     * A null skeletonData means no skeleton. Because the type is Unit, any non-null call builds
     * the full placeholder layout.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        skeletonData ?: return null
        val models = mutableListOf<MasterListModel>()
        // A placeholder header is shown unless both heading and subheading are non-empty. This
        // real header reuses the same id as the one in createItemModels, so the two models match
        // when data arrives.
        if (viewModel.sectionHeading.isEmpty() || viewModel.sectionSubheading.isEmpty()) {
            models.add(
                SectionTitleSkeletonEpoxyModel_()
                    .id("TITLE_CARD_4_SKELETON_SECTION_TITLE_$sectionViewId")
            )
        } else {
            models.add(
                SectionTitleEpoxyModel_()
                    .id("TITLE_CARD_4_SECTION_TITLE_$sectionViewId")
                    .title(viewModel.sectionHeading)
                    .subtitle(viewModel.sectionSubheading)
            )
        }
        models.add(
            TwelveSpaceEpoxyModel_()
                .id("TITLE_CARD_4_SKELETON_12_DP_SPACE_$sectionViewId")
        )

        val subModels = mutableListOf<EpoxyModel<*>>()
        // Exactly four placeholder cards, with ids ending in the index 0 to 3.
        repeat(4) {
            subModels.add(
                TitleCardItemStyle4SkeletonEpoxyModel_()
                    .id("TITLE_CARD_4_SKELETON_ITEM_${sectionViewId}_$it")
                    .itemWidth(itemWidth)
            )
        }

        // The last padding argument is the gap between items. The skeleton uses 0 for bottom
        // padding, while the real carousel uses 1.
        models.add(
            StripModule()
                .hasFixedSize(true)
                .id("TITLE_CARD_4_SKELETON_CAROUSEL_$sectionViewId")
                .padding(Carousel.Padding.dp(16, 0, 16, 0, itemPaddingInDp))
                .models(subModels)
                .build()
        )

        models.add(
            ThirtyTwoSpaceEpoxyModel_()
                .id("TITLE_CARD_4_SKELETON_32_DP_SPACE_$sectionViewId")
        )

        return models
    }

    /**
     * Returns null, so nothing is drawn, when data is null, titles are null or empty, or there is
     * no activity. titleIds changes only after all three checks pass.
     */
    override fun createItemModels(data: SectionContentDataWrapper?): List<MasterListModel>? {
        data ?: return null
        val titles = data.sectionTitles
        if (titles.isNullOrEmpty()) return null
        val context = masterList.activity ?: return null

        titleIds = titles.mapNotNull { it.id }
        val models = mutableListOf<MasterListModel>()

        // Only BigType headers use SectionTitleEpoxyModel_; every other header type uses the
        // collection header. Both share one id.
        if (viewModel.headerType == SectionItemType.CollectionHeaderType.BigType) {
            models.add(
                SectionTitleEpoxyModel_()
                    .id("TITLE_CARD_4_SECTION_TITLE_$sectionViewId")
                    .title(viewModel.sectionHeading)
                    .subtitle(viewModel.sectionSubheading)
            )
        } else {
            models.add(
                CollectionSectionTitleEpoxyModel_()
                    .id("TITLE_CARD_4_SECTION_TITLE_$sectionViewId")
                    .heading(viewModel.sectionHeading)
                    .subheading(viewModel.sectionSubheading)
            )
        }

        models.add(
            TwelveSpaceEpoxyModel_()
                .id("TITLE_CARD_4_12_DP_SPACE_$sectionViewId")
        )


        val subModels = mutableListOf<EpoxyModel<*>>()
        // The index keeps card ids unique even when two titles share an id or have none. For
        // example, a null id at position 2 gives "TITLE_CARD_4_ITEM_<section>_null_2".
        titles.forEachIndexed { index, it ->
            val subtitle1 = getSubtitle1(context, it)
            val subtitle2 = getSubtitle2(context, it)
            val subtext1 = getSubtext1(context, it)
            val subtext2 = getSubtext2(context, it)
            subModels.add(
                TitleCardItemStyle4EpoxyModel_()
                    .id("TITLE_CARD_4_ITEM_${sectionViewId}_${it.id}_$index")
                    .titleId(it.id)
                    .itemWidth(itemWidth)
                    .title(it.name)
                    .subTitle1(subtitle1)
                    .subTitle2(subtitle2)
                    .subtext1(subtext1.first)
                    .subtext1Icon(subtext1.second)
                    .subtext2(subtext2.first)
                    .subtext2Icon(subtext2.second)
                    .thumbnail(
                        it.thumbnailImage?.let { image ->
                            LoadableImage(
                                image.url,
                                image.textBgColor ?: image.bgColor,
                            )
                        }
                    )
                    .smallThumbnail(
                        it.thumbnailImage?.let { image ->
                            LoadableImage(
                                image.url,
                                image.textBgColor ?: image.bgColor,
                            )
                        }
                    )
                    .onIconButtonClicked { _ ->
                        onIconButtonClicked(it)
                    }
                    .onItemClicked { _ ->
                        onItemClicked(it)
                    }
            )
        }

        models.add(
            StripModule()
                .id("TITLE_CARD_4_CAROUSEL_$sectionViewId")
                .hasFixedSize(true)
                .padding(Carousel.Padding.dp(16, 0, 16, 1, itemPaddingInDp))
                .snapHelper(spanHelper)
                .models(subModels)
                .build()
        )

        models.add(
            ThirtyTwoSpaceEpoxyModel_()
                .id("TITLE_CARD_4_32_DP_SPACE_$sectionViewId")
        )

        return models
    }

    abstract fun onItemClicked(sectionTitle: SectionTitle)

    abstract fun onIconButtonClicked(sectionTitle: SectionTitle)

    /**
     * Returns null if either the status or the chapter count is missing. The count both picks the
     * plural form and fills the format again after the status label, so 12 ongoing chapters calls
     * getQuantityString(plural, 12, ongoing label, 12).
     */
    open fun getSubtitle1(context: Context, sectionTitle: SectionTitle): String? {
        val titleStatus = sectionTitle.status ?: return null
        val numOfChapters = sectionTitle.numOfChapters ?: return null

        return context.resources.getQuantityString(
            R.plurals.number_of_status_chapter_count,
            numOfChapters,
            when (titleStatus) {
                TitleStatus.ONGOING -> context.getString(R.string.title_info_status_on_going)
                TitleStatus.ON_HOLD -> context.getString(R.string.title_info_status_hold)
                TitleStatus.DROPPED -> context.getString(R.string.title_info_status_dropped)
                TitleStatus.COMPLETED -> context.getString(R.string.common_completed)
            },
            numOfChapters
        )
    }

    /**
     * Joins genre names with joinToString's default ", " separator, for example "Action, Drama". A
     * null or empty list gives null rather than an empty string.
     */
    open fun getSubtitle2(context: Context, sectionTitle: SectionTitle): String? {
        val genres = sectionTitle.keyGenres
        return if (genres.isNullOrEmpty()) null else genres.joinToString { it.name }
    }

    /**
     * With no read count, the pair is an empty string and icon 0. Otherwise the count is formatted
     * by toStringNumber and paired with the read icon.
     */
    open fun getSubtext1(context: Context, sectionTitle: SectionTitle): Pair<String, Int> {
        val pageReadCount = sectionTitle.pageReadCount ?: return Pair("", 0)
        return Pair(
            pageReadCount.toStringNumber(),
            R.drawable.vector_ic_read_now_16x16
        )
    }

    /**
     * Same shape as getSubtext1, using the like count and the small like icon, with ("", 0) when
     * liked is null.
     */
    open fun getSubtext2(context: Context, sectionTitle: SectionTitle): Pair<String, Int> {
        val liked = sectionTitle.liked ?: return Pair("", 0)
        return Pair(
            liked.toStringNumber(),
            R.drawable.vector_ic_like_small
        )
    }
}
