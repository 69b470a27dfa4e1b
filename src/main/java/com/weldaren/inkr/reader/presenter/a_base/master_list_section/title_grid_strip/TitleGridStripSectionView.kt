/*
 * Turns a store section's title list into Epoxy models for a master list: a heading, spacer rows
 * and a horizontal strip of title cards. While data loads, a skeleton of the same layout with
 * three placeholder cards is shown. The section type decides the background: a collection section
 * may carry a parsed color, a basic collection whose background is exactly "#ffffff" uses a theme
 * color, and other sections stay uncolored. Each model build also stores the section's title ids,
 * which a later card tap hands to the title browser. Card taps and icon taps open other screens or
 * a bottom sheet, tagged with locationPrefix + location.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_grid_strip

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.Carousel
import com.briravia.ui.kit.helper.CarouselStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.build
import com.weldaren.inkr.android.masterlist.utils.setBackgroundColor
import com.weldaren.inkr.android.masterlist.utils.snapHelper
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionData
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStripEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStyle1SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.DynamicSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyEightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyFourSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.master_list_section.SectionViewContextualInfo
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.presenter.utils.isShouldNavigateToTitleBrowser
import com.weldaren.inkr.reader.presenter.utils.sectionTitleComponent
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.briravia.ui.kit.utils.MiscUtils.Companion.dpToPx
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleBrowserActivity
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import com.weldaren.inkr.reader.utils.toStringNumber

/**
 * Builds both models from the view model's section fields; subclasses may override the click
 * handlers to change navigation.
 */
open class TitleGridStripSectionView(
    viewModel: StoreContentSectionViewModel,
    masterList: MasterList,
    private val locationPrefix: String = LOCATION,
    private val location: String = viewModel.sectionId,
    private val sectionViewContextualInfo: SectionViewContextualInfo? = null
) : BasicSectionView<ContentSectionData<ContentSectionItem.Title>, Unit, StoreContentSectionViewModel>(
    viewModel,
    masterList
) {

    /**
     * Horizontal padding for the strip, in pixels for 12dp. Lazy caches the first result, so if
     * the activity is null on first access the padding stays 0 for this view.
     */
    private val itemPadding by lazy {
        val activity = masterList.activity ?: return@lazy 0
        MiscUtils.dpToPx(activity, 12f).toInt()
    }

    /**
     * Snap helper for the loaded carousel only. Without an activity both arguments are
     * itemPadding; otherwise the second is 4dp in pixels.
     */
    private val spanHelper by lazy {
        val activity = masterList.activity ?: return@lazy CarouselStartSnapHelper(itemPadding, itemPadding)
        CarouselStartSnapHelper(itemPadding, MiscUtils.dpToPx(activity, 4f).toInt())
    }

    /**
     * Card width starts from a 180dp item size and is adjusted by EpoxyModelUtils using the
     * padding. The item width callbacks read it only when getItemWidth is called.
     */
    private val itemWidth by lazy {
        val activity = masterList.activity ?: return@lazy 0
        val itemSize = MiscUtils.dpToPx(activity, 180f).toInt()
        EpoxyModelUtils.calculateHorizontalItemWidth(activity, itemSize, itemPadding)
    }

    /**
     * Included in every model id, so two sections on the same list never produce clashing Epoxy
     * ids.
     */
    private val sectionViewId by lazy {
        viewModel.id
    }

    /**
     * Returns null when skeletonData is null, so no skeleton is shown; otherwise it builds a
     * heading, a 12dp gap, a three-card strip and a 28dp gap.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        skeletonData ?: return null
        return ArrayList<MasterListModel>().apply {
            // If either the heading or the subheading is empty, a generic placeholder title is
            // used; only when both are present does the skeleton render the real heading, with no
            // background color.
            if (viewModel.sectionHeading.isEmpty() || viewModel.sectionSubheading.isEmpty()) {
                add(
                    SectionTitleSkeletonEpoxyModel_()
                        .id("TITLE_GRID_STRIP_SKELETON_SECTION_TITLE_$sectionViewId")
                )
            } else {
                viewModel.item.type?.sectionTitleComponent(
                    "TITLE_GRID_STRIP_SKELETON_SECTION_TITLE_$sectionViewId",
                    viewModel.sectionSubheading,
                    viewModel.sectionHeading,
                    null
                )?.also {
                    add(it)
                }
            }
            add(
                TwelveSpaceEpoxyModel_()
                    .id("TITLE_GRID_STRIP_SKELETON_12_DP_SPACE_$sectionViewId")
            )
            // Exactly three placeholder cards, with ids suffixed 0, 1 and 2.
            val items = (0 until 3).map { index ->
                TitleGridStyle1SkeletonEpoxyModel_()
                    .id("TITLE_GRID_SKELETON_${sectionViewId}_${index}")
                    .itemWidthCallback(object : ItemWidthCallback {
                        override fun getItemWidth(): Int = itemWidth
                    })
            }
            add(
                StripModule()
                    .id("TITLE_GRID_SKELETON_CAROUSEL_$sectionViewId")
                    .hasFixedSize(true)
                    .padding(Carousel.Padding.dp(12, 0, 12, 0, 4))
                    .models(items)
                    .build()
            )

            add(
                TwentyEightSpaceEpoxyModel_()
                    .id("TITLE_GRID_CAROUSEL_SKELETON_28_DP_SPACE_$sectionViewId")
            )
        }
    }

    /**
     * Returns null for null data or an empty title list, so the section renders nothing rather
     * than an empty strip.
     */
    override fun createItemModels(data: ContentSectionData<ContentSectionItem.Title>?): List<MasterListModel>? {
        val items = data ?: return null
        val titles = items.items.map { it.title }
        if (titles.isEmpty()) return null
        val titleIds = titles.mapNotNull {
            it.id
        }
        // Stored before the activity check below, so the ids are updated even when models cannot
        // be built.
        this.titleIds = titleIds

        val activity = masterList.activity ?: return null
        val sectionType = viewModel.item.type
        // Only the exact lowercase string matches; in that case no parsed color is used and the
        // theme color below fills every background.
        val isWhiteBG = sectionType is SectionItemType.Editorial.CollectionBasic && sectionType.background == "#ffffff"

        val bgColor = if (isWhiteBG) {
            null
        } else {
            // Parsing failures, including an unparseable background string, yield a null color
            // instead of throwing. For example, a basic collection with a null background parses
            // the fixed fallback string, a thumbnail collection with a null background gives null,
            // and any other section type gives null.
            kotlin.runCatching {
                var bg = when (sectionType) {
                    is SectionItemType.Editorial.CollectionBasic -> {
                        (viewModel.item.type as SectionItemType.Editorial.CollectionBasic).background
                            ?: "#877864"
                    }
                    is SectionItemType.Editorial.CollectionThumbnail -> {
                        (viewModel.item.type as SectionItemType.Editorial.CollectionThumbnail).background
                    }
                    else -> null
                }
                Color.parseColor(bg ?: return@runCatching null)
            }.getOrNull()
        }

        // Non-null only in the white case. Each `bgColor ?: defaultHeadingBackgroundColor` below
        // then resolves to the parsed color, this theme color, or null for an uncolored section.
        val defaultHeadingBackgroundColor = if (isWhiteBG) {
            ContextCompat.getColor(activity, com.briravia.ui_kit.R.color.color_background_3)
        } else {
            null
        }

        return ArrayList<MasterListModel>().apply {
            // Pixel values for 4dp, 6dp and 8dp.
            val twoSpace = dpToPx(activity, 4f).toInt()
            val threeSpace = dpToPx(activity, 6f).toInt()
            val fourSpace = dpToPx(activity, 8f).toInt()
            var bottomOfHeadingSpace = twoSpace
            // The 20dp top band only appears when the section is colored or white, which makes the
            // strip look like a banner.
            if (bgColor != null || isWhiteBG) {
                add(
                    DynamicSpaceEpoxyModel_()
                        .id("TITLE_GRID_STRIP_BANNER_TOP_SPACE_$sectionViewId")
                        .space(dpToPx(activity, 20f).toInt())
                        .backgroundColor(bgColor ?: defaultHeadingBackgroundColor)
                )
            }
            val heading = viewModel.item.type?.sectionTitleComponent(
                "TITLE_GRID_STRIP_SECTION_TITLE_$sectionViewId",
                viewModel.sectionSubheading,
                viewModel.sectionHeading,
                bgColor,
                fallbackBackgroundColor = defaultHeadingBackgroundColor,
            )
            heading?.also {
                add(it)
            }

            // Space below the heading depends on the heading kind and whether a subheading is shown
            if (bgColor == null) {
                // Traced: no color with a SectionTitleEpoxyModel_ heading gives 4dp when a
                // subheading exists and 6dp otherwise; another heading type gives 8dp or 6dp; any
                // colored section gives 8dp. The initial value from above is always overwritten.
                bottomOfHeadingSpace = if (heading is SectionTitleEpoxyModel_) {
                    if (viewModel.sectionSubheading.isNotEmpty()) twoSpace
                    else threeSpace
                } else {
                    if (viewModel.sectionSubheading.isNotEmpty()) fourSpace
                    else threeSpace
                }
            } else {
                bottomOfHeadingSpace = fourSpace
            }

            add(
                DynamicSpaceEpoxyModel_()
                    .id("TITLE_GRID_STRIP_BANNER_BOT_SPACE_$sectionViewId")
                    .space(bottomOfHeadingSpace)
                    .backgroundColor(bgColor ?: defaultHeadingBackgroundColor)
            )

            // Largest context badge count across all items. Every card receives this same count,
            // not its own.
            var maxContextualRows = 0
            data.items.forEach {
                maxContextualRows =
                    maxOf(maxContextualRows, it.contextBadges?.size ?: 0)
            }
            // Index refers to the unfiltered item list, which has the same order as titles. A
            // title with a null id is skipped but still uses up its index, so the infoBadges and
            // getIcon lookups line up with the right item.
            val itemModels = titles.mapIndexedNotNull { index, title ->
                val titleId = title.id ?: return@mapIndexedNotNull null

                // Always two entries; a missing badge becomes null in its slot rather than
                // shortening the list.
                val infoBadges = listOf(
                    items.items[index].infoBadges?.getOrNull(0)?.toDisplay(
                        activity
                    ),
                    items.items[index].infoBadges?.getOrNull(1)?.toDisplay(
                        activity
                    )
                )

                // The index in the id keeps cards distinct even when the same title id appears
                // twice.
                TitleGridStripEpoxyModel_()
                    .id("TITLE_GRID_ITEM_${sectionViewId}_${titleId}_${index}")
                    .itemWidthCallback(object : ItemWidthCallback {
                        override fun getItemWidth(): Int = itemWidth
                    })
                    .titleName(title.name)
                    .onItemClicked {
                        // The navigation flag is read when the card is tapped, not when the model
                        // is built.
                        onItemClicked(
                            title,
                            viewModel.item.type?.isShouldNavigateToTitleBrowser() == true
                        )
                    }
                    .onIconButtonClicked {
                        onIconButtonClicked(title)
                    }
                    .thumbnail(
                        title.thumbnailImage?.let { thumbnailImage ->
                            LoadableImage(
                                thumbnailImage.url, thumbnailImage.textBgColor ?: thumbnailImage.bgColor
                            )
                        }
                    )
                    .infoBadge(infoBadges)
                    .maxInfoBadge(2)
                    .monetizationBadge(
                        title.getIcon(
                            ieSaving = items.items[index].ieSaving,
                            isSubscriber = items.items[index].isSubscriber
                        )
                    )
                    .backgroundColor(bgColor)
                    .contextualRows(maxContextualRows)
            }
            // Unlike the skeleton strip, this one attaches the snap helper and the section
            // background.
            add(
                StripModule()
                    .id("TITLE_GRID_CAROUSEL_$sectionViewId")
                    .hasFixedSize(true)
                    .padding(Carousel.Padding.dp(12, 0, 12, 0, 4))
                    .snapHelper(spanHelper)
                    .setBackgroundColor(bgColor ?: defaultHeadingBackgroundColor)
                    .models(itemModels)
                    .build()
            )

            // Closing 16dp band, present in the same cases as the top band.
            if (bgColor != null || isWhiteBG) {
                add(
                    DynamicSpaceEpoxyModel_()
                        .id("TITLE_GRID_STRIP_BANNER_BOTTOM_SPACE_$sectionViewId")
                        .space(dpToPx(activity, 16f).toInt())
                        .backgroundColor(bgColor ?: defaultHeadingBackgroundColor)
                )
            }
            // Trailing gap: 12dp after a colored or white banner; otherwise 24dp when no card has
            // context rows, and 8dp when some do.
            add(
                if (bgColor != null || isWhiteBG) {
                    TwelveSpaceEpoxyModel_()
                        .id("TITLE_GRID_CAROUSEL_12_DP_SPACE_$sectionViewId")
                } else {
                    if (maxContextualRows == 0) {
                        TwentyFourSpaceEpoxyModel_()
                            .id("TITLE_GRID_CAROUSEL_24_DP_SPACE_$sectionViewId")
                    } else {
                        EightSpaceEpoxyModel_()
                            .id("TITLE_GRID_CAROUSEL_08_DP_SPACE_$sectionViewId")
                    }
                }
            )
        }
    }

    /**
     * Written by createItemModels and read by onItemClicked; empty until data with titles has been
     * shown.
     */
    protected var titleIds: List<String> = emptyList()

    /**
     * Does nothing if the activity is gone or the title has no id. The location passed is, by
     * default, "section_" followed by the section id.
     */
    open fun onIconButtonClicked(sectionTitle: SectionTitle) {
        val activity = masterList.activity ?: return
        BottomSheet.showTitleBottomSheet(
            activity,
            sectionTitle.id ?: return,
            sectionTitle.name,
            locationPrefix + location,
            TitleBottomSheetOption.TitleContext()
        )
    }

    /**
     * The title browser gets the collected titleIds and locationPrefix + location. The info page
     * also gets locationPrefix + location.
     */
    open fun onItemClicked(sectionTitle: SectionTitle, isNavigateToTitleBrowser: Boolean) {
        val activity = masterList.activity ?: return
        val titleId = sectionTitle.id ?: return
        // The title browser also gets the section heading, so it can show which section the titles
        // came from.
        if (isNavigateToTitleBrowser) {
            activity.startTitleBrowserActivity(
                titleId,
                viewModel.sectionHeading,
                this.titleIds,
                locationPrefix + location
            )
        } else {
            activity.startTitleInfoActivity(
                titleId,
                locationPrefix + location
            )
        }
    }

    open fun getSubtitle(
        context: Context,
        sectionTitle: SectionTitle,
    ): Pair<String, Int> {
        // A null read count gives an empty string with 0 in place of a drawable id; otherwise the
        // count is formatted and paired with the read-now icon resource.
        return if (sectionTitle.pageReadCount == null) {
            Pair("", 0)
        } else {
            Pair(
                sectionTitle.pageReadCount!!.toStringNumber(),
                com.weldaren.inkr.reader.R.drawable.vector_ic_read_now_16x16
            )
        }
    }

    companion object {
        /**
         * Default locationPrefix; joined directly with location, which defaults to the view
         * model's section id.
         */
        const val LOCATION = "section_"
    }
}
