/*
 * Builds the list models for a section that shows a heading above a horizontally scrolling strip
 * of banner cards, both as a loading skeleton and with loaded titles. Card width, card spacing and
 * the snap helper are computed lazily from the host activity's orientation and shared by both
 * builders. Each falls back to 0 or null when no activity is attached. Both builders emit the same
 * order: heading, 12dp space, carousel strip, 32dp space. Subclasses must handle card clicks and
 * may override how the subtitle and badge texts are produced.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.banner_card_2

import android.content.Context
import android.content.res.Configuration

import com.airbnb.epoxy.Carousel
import com.briravia.ui.kit.helper.CarouselPagerStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.build
import com.weldaren.inkr.android.masterlist.utils.snapHelper
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.SectionContentDataWrapper
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BannerCardItemStyle2EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BannerCardItemStyle2SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.CollectionSectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtyTwoSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils

abstract class TitleBanner2SectionView(
    viewModel: ContentSectionViewModel,
    masterList: MasterList
) : BasicSectionView<SectionContentDataWrapper, Unit, ContentSectionViewModel>(
    viewModel,
    masterList
) {
    /**
     * Gap between cards in pixels: 12dp in portrait, 16dp for any other orientation value. Being
     * lazy, it keeps whatever orientation was current on first access for the life of this
     * instance.
     */
    protected val itemPadding: Int by lazy {
        masterList.activity?.let {
            when (it.resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> MiscUtils.dpToPx(it, 12f)
                else -> MiscUtils.dpToPx(it, 16f)
            }.toInt()
        } ?: 0
    }

    /**
     * Converts the pixel gap back to dp because Carousel.Padding.dp takes dp values. The toInt
     * calls on both conversions can drop a fraction.
     */
    protected val itemPaddingInDp: Int by lazy {
        masterList.activity?.let { MiscUtils.pxToDp(it, itemPadding).toInt() } ?: 0
    }

    /**
     * The 16dp offset matches the carousel's 16dp start padding. Only the loaded carousel attaches
     * this helper, and it is null when no activity exists.
     */
    protected val spanHelper: CarouselPagerStartSnapHelper? by lazy {
        masterList.activity?.let {
            CarouselPagerStartSnapHelper(
                MiscUtils.dpToPx(it, 16f).toInt(),
                itemPadding,
                1
            )
        }
    }

    protected val itemWidth: Int by lazy {
        masterList.activity?.let {
            // Fallback width is 315dp in portrait and 289dp otherwise. It is passed together with
            // the item gap and three fractional factors to the shared width calculation.
            val fallbackWidth = when (it.resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    MiscUtils.dpToPx(it, 315f).toInt()
                }
                else -> {
                    MiscUtils.dpToPx(it, 289f).toInt()
                }
            }
            EpoxyModelUtils.calculateHorizontalItemWidth(
                it,
                fallbackWidth,
                itemPadding,
                0.06f,
                0.3f,
                0.02f
            )
        } ?: 0
    }

    /**
     * Appended to every model id so that several sections of this kind in one list never produce
     * clashing ids.
     */
    protected val sectionViewId by lazy { viewModel.id }

    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        // A null skeleton argument means no skeleton is shown, so null is returned rather than an
        // empty list.
        if (skeletonData == null) return null
        val result = ArrayList<MasterListModel>()

        // The real heading is shown only when both texts are non-empty; otherwise a placeholder is
        // used. Both branches share one id, so the list treats them as the same row.
        if (viewModel.sectionHeading.isEmpty() || viewModel.sectionSubheading.isEmpty()) {
            result.add(
                SectionTitleSkeletonEpoxyModel_()
                    .id("TITLE_BANNER_2_SKELETON_SECTION_TITLE_$sectionViewId")
            )
        } else {
            result.add(
                SectionTitleEpoxyModel_()
                    .id("TITLE_BANNER_2_SKELETON_SECTION_TITLE_$sectionViewId")
                    .title(viewModel.sectionHeading)
                    .subtitle(viewModel.sectionSubheading)
            )
        }

        result.add(
            TwelveSpaceEpoxyModel_()
                .id("TITLE_BANNER_2_SKELETON_12_DP_SPACE_$sectionViewId")
        )

        val items = ArrayList<BannerCardItemStyle2SkeletonEpoxyModel_>()
        // Four placeholder cards with ids ending 0 to 3. They use the same itemWidth as real
        // cards, so the strip keeps its size when data arrives.
        repeat(4) { i ->
            items.add(
                BannerCardItemStyle2SkeletonEpoxyModel_()
                    .id("TITLE_BANNER_SKELETON_ITEM_${sectionViewId}_$i")
                    .itemWidth(itemWidth)
            )
        }
        // Padding is 16dp left, 0 top, 16dp right, 0 bottom, with itemPaddingInDp between cards.
        // The loaded strip below uses the same values.
        result.add(
            StripModule()
                    .id("TITLE_BANNER_SKELETON_CAROUSEL_$sectionViewId")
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
                    .models(items).build()
        )

        result.add(
            ThirtyTwoSpaceEpoxyModel_()
                .id("TITLE_BANNER_SKELETON_32_DP_SPACE_$sectionViewId")
        )

        return result
    }

    override fun createItemModels(data: SectionContentDataWrapper?): List<MasterListModel>? {
        // Returns null when there is no data, no titles, or no activity. The activity is needed as
        // the context for the subtitle and badge strings.
        if (data == null) return null
        val sectionTitles = data.sectionTitles
        if (sectionTitles.isNullOrEmpty()) return null

        val safeCtx = masterList.activity
        if (safeCtx == null) return null

        val result = ArrayList<MasterListModel>()

        // Only the BigType header uses the plain title model. Every other header type uses the
        // collection heading model, which has a different id.
        if (viewModel.headerType == SectionItemType.CollectionHeaderType.BigType) {
            result.add(
                SectionTitleEpoxyModel_()
                    .id("TITLE_BANNER_CARD_2_SECTION_TITLE_$sectionViewId")
                    .title(viewModel.sectionHeading)
                    .subtitle(viewModel.sectionSubheading)
            )
        } else {
            result.add(
                CollectionSectionTitleEpoxyModel_()
                    .id("TITLE_BANNER_CARD_2_LOGOTYPE_COLLECTION_SECTION_TITLE_$sectionViewId")
                    .heading(viewModel.sectionHeading)
                    .subheading(viewModel.sectionSubheading)
            )
        }

        result.add(
            TwelveSpaceEpoxyModel_()
                .id("TITLE_BANNER_12_DP_SPACE_$sectionViewId")
        )

        val items = ArrayList<BannerCardItemStyle2EpoxyModel_>()
        // The index in the id keeps ids distinct even if a title id repeats. For example, section
        // "s1", title "t9" at position 2 gives "TITLE_BANNER_ITEM_s1_t9_2".
        sectionTitles.forEachIndexed { index, title ->
            items.add(
                BannerCardItemStyle2EpoxyModel_()
                    .id("TITLE_BANNER_ITEM_${sectionViewId}_${title.id}_$index")
                    .itemWidth(itemWidth)
                    .titleId(title.id)
                    .title(title.name)
                    .subtitle(getSubtitle(safeCtx, title))
                    .badgeText(getBadge(safeCtx, title))
                    .titleThumbnail(title.thumbnailImage?.let {
                        // The background colour prefers textBgColor and falls back to bgColor. A
                        // title without a thumbnail passes null.
                        LoadableImage(it.url, (it.textBgColor ?: it.bgColor))
                    })
                    .onItemClicked {
                    onItemClicked(title)
                }
            )
        }
        // Unlike the skeleton strip, this one attaches the snap helper.
        result.add(
            StripModule()
                    .id("TITLE_BANNER_CAROUSEL_$sectionViewId")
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
                    .snapHelper(spanHelper)
                    .models(items).build()
        )

        result.add(
            ThirtyTwoSpaceEpoxyModel_()
                .id("EXPLORE_MORE_32_DP_SPACE$sectionViewId")
        )

        return result
    }

    /**
     * Invoked with the tapped card's title from the click lambda set on each item model.
     */
    abstract fun onItemClicked(sectionTitle: SectionTitle)

    open fun getSubtitle(context: Context, sectionTitle: SectionTitle): String? {
        // Uses joinToString's default ", " separator, so ["Action", "Drama"] gives "Action,
        // Drama". A null genre list gives null, and an empty list gives an empty string.
        return sectionTitle.keyGenres?.joinToString { it.name }
    }

    open fun getBadge(context: Context, sectionTitle: SectionTitle): String? {
        // No badge is shown without a first-chapter publish date. Otherwise the elapsed time since
        // that date, in long form, is inserted into the release_date string resource.
        val firstPublishedDate = sectionTitle.firstChapterFirstPublishedDate
        if (firstPublishedDate == null) return null
        return context.getString(
            R.string.release_date,
            RelativeDateTimeFormatter.getFormattedDate(
                context,
                RelativeDateTimeFormatter.Mode.ELAPSED_LONG,
                firstPublishedDate
            )
        )
    }
}
