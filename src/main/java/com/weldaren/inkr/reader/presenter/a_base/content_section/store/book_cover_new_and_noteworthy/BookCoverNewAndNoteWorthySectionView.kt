/*
 * Builds the Epoxy models for a store section that shows titles as a horizontal carousel of book
 * covers, plus a placeholder layout while data loads. BasicSectionView uses createSkeletonModel
 * for the loading state and createItemModels once ContentSectionData arrives. Each returns a flat
 * list of spacers and a header or carousel, or null when there is no host activity or no data.
 * Sizes and the snap helper are lazy fields computed once from masterList.activity, falling back
 * to 0 when no activity is attached. Cover taps open BookCoverTitleBrowserActivity, the header
 * icon opens StoreTitleListingActivity and a cover's icon button opens the title bottom sheet, and
 * all three carry the same location string.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover_new_and_noteworthy

import android.app.ActivityOptions
import android.content.res.Configuration
import android.util.Pair
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.helper.CarouselStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.storeBuild
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionData
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy.BookCoverComicsEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy.BookCoverItemEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy.BookCoverMangaEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy.BookCoverSkeletonItemEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleMediumV2EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreStripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.DynamicSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyFourSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.home.title_listing.StoreTitleListingActivity
import com.weldaren.inkr.reader.presenter.title_browser.book_cover.BookCoverTitleBrowserActivity
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.presenter.utils.getCurrentLocation
import com.weldaren.inkr.reader.utils.ShareLinkParams
import com.weldaren.inkr.reader.utils.dp08
import com.weldaren.inkr.reader.utils.dp16
import com.weldaren.inkr.reader.utils.dp28
import com.weldaren.inkr.reader.utils.getIcon

/**
 * location defaults to locationPrefix followed by viewModel.sectionId, so an id of 42 gives
 * "section_42"; it is passed to every screen or sheet opened from this section.
 */
class BookCoverNewAndNoteWorthySectionView(
    viewModel: StoreContentSectionViewModel,
    masterList: MasterList,
    private val locationPrefix: String = "section_",
    private val location: String = locationPrefix + viewModel.sectionId
) : BasicSectionView<ContentSectionData<ContentSectionItem.Title>, Unit, StoreContentSectionViewModel>(viewModel, masterList) {

    /**
     * Padding of 12 dp in pixels, or 0 without an activity; being lazy, it is fixed at first
     * access and does not follow later configuration changes.
     */
    private val itemPadding by lazy {
       masterList.activity?.let {
           MiscUtils.dpToPx(it,12f).toInt()
       } ?: 0
    }

    /**
     * The snap helper gets itemPadding and 12 dp; with no activity both arguments are itemPadding,
     * which is then 0.
     */
    private val spanHelper by lazy {
        masterList.activity?.let {
            CarouselStartSnapHelper(itemPadding, MiscUtils.dpToPx(it, 12f).toInt())
        } ?: CarouselStartSnapHelper(itemPadding, itemPadding)
    }

    /**
     * Read directly by skeleton items and through ItemWidthCallback by real cover items, so both
     * use the same width; 0 when no activity is attached.
     */
    private val itemWidth by lazy {
        masterList.activity?.let {
            val maxWidth = if (it.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) MiscUtils.dpToPx(it, 315f) else MiscUtils.dpToPx(it, 289f)
            EpoxyModelUtils.calculateHorizontalItemWidth(
                it, maxWidth.toInt(), itemPadding,
                minLastCellAccepted = 0.06f,
                maxLastCellAccepted = 0.3f,
                increaseNumber = 0.02f
            )
            MiscUtils.dpToPx(it, 280f).toInt()
        } ?: 0
    }

    private val thumbnailItemWidth by lazy {
        masterList.activity?.let {
            val maxWidth = MiscUtils.dpToPx(it, 180f).toInt()
            EpoxyModelUtils.calculateHorizontalItemWidth(
                it, maxWidth, itemPadding
            )
        } ?: 0
    }

    /**
     * Appended to every Epoxy id below so two instances of this section in one list do not produce
     * clashing model ids.
     */
    private val sectionViewId by lazy {
        viewModel.id
    }

    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        // dp values need a context, so without a host activity no skeleton is shown at all.
        val context = masterList.activity ?: return null
        val epoxyModels = mutableListOf<MasterListModel>()
        // Spacing mirrors the loaded layout: 16 dp above the header, 8 dp below it, the carousel,
        // then 28 dp at the bottom.
        epoxyModels.add(
            DynamicSpaceEpoxyModel_()
                .id("FEATURED_ITEMS_BOOK_COVER_HEADER_TOP_16_DP_SPACE_SKELETON_$sectionViewId")
                .space(context.dp16())
        )
        epoxyModels.add(
            SectionTitleMediumV2EpoxyModel_()
                .id("FEATURED_ITEMS_BOOK_COVER_SKELETON_$sectionViewId")
                .title(viewModel.sectionHeading)
                .iconRes(R.drawable.vector_ic_expand)
                .iconColorRes(com.briravia.ui_kit.R.color.color_labelTertiary)
        )
        epoxyModels.add(
            DynamicSpaceEpoxyModel_()
                .id("FEATURED_ITEMS_BOOK_COVER_HEADER_BOT_08_DP_SPACE_SKELETON_$sectionViewId")
                .space(context.dp08())
        )
        // Five placeholder covers with ids ending in 0 to 4, each sized by itemWidth like the real
        // covers.
        val contentEpoxyModels = mutableListOf<EpoxyModel<*>>()
        (0 until 5 ).forEach { i ->
            contentEpoxyModels.add(
                BookCoverSkeletonItemEpoxyModel_()
                    .id("FEATURED_ITEMS_BOOK_COVER_SKELETON_${sectionViewId}_${i}")
                    .itemWidth(itemWidth)
            )
        }
        // Carousel.Padding.dp takes left, top, right, bottom and the spacing between items, here
        // 16, 0, 16, 16 and 12 dp.
        epoxyModels.add(
            StoreStripModule()
                .id("FEATURED_ITEMS_BOOK_COVER_CAROUSEL_SKELETON_${sectionViewId}")
                .hasFixedSize(true)
                .padding(Carousel.Padding.dp(16,0,16,16, 12))
                .models(contentEpoxyModels).storeBuild()
        )
        epoxyModels.add(
            DynamicSpaceEpoxyModel_()
                .id("FEATURED_ITEMS_BOOK_COVER_BOT_28_DP_SPACE_SKELETON_$sectionViewId")
                .space(context.dp28())
        )
        return epoxyModels
    }

    override fun createItemModels(data: ContentSectionData<ContentSectionItem.Title>?): List<MasterListModel>? {
        // Null or empty data yields no models, so the section adds nothing to the list.
        if (data == null) return null
        val items = data.items
        if (items.isEmpty()) return null
        // Keeps every non-null id, including titles later skipped for lacking a cover, so the
        // listing and browser screens can receive more ids than the carousel shows.
        val titleIdsInSection = items.mapNotNull { it.title.id }

        val context = masterList.activity ?: return null
        val epoxyModels = mutableListOf<MasterListModel>()
        val contentEpoxyModels = mutableListOf<EpoxyModel<*>>()
        // One pass both builds the cover models and picks the carousel type: the flag starts true
        // and stays true only while every added item is MANGA, e.g. MANGA, MANGA, other gives
        // false; if no item qualifies it stays true with an empty carousel.
        val isAllWebtoon = items.size.let { totalItem ->
            var isAllWebtoon = true
            repeat(totalItem) { i ->
                val item = items[i].title
                // Items missing an id or defaultBookCover are skipped and do not affect the flag;
                // i stays the index into items, so positions in model ids can have gaps.
                if (item.id != null && item.defaultBookCover != null) {
                    val ieSaving = items[i].ieSaving
                    isAllWebtoon = isAllWebtoon && when(item.styleOrigin) {
                        StyleOrigin.MANGA -> true
                        else -> false
                    }
                    contentEpoxyModels.add(createFeaturedItem(item, i, ieSaving, items[i], titleIdsInSection, context))
                }
            }
            isAllWebtoon
        }
        // Both branches set the same properties and the same id and differ only in the model class
        // chosen by isAllWebtoon.
        epoxyModels.add(
            if (isAllWebtoon) {
                BookCoverMangaEpoxyModel_()
                    .title(viewModel?.sectionHeading)
                    .id("FEATURED_ITEMS_BOOK_COVER_WEBTOON_CAROUSEL_${sectionViewId}")
                    .snapHelper(spanHelper)
                    .backgroundColor(ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_background_3))
                    .models(contentEpoxyModels)
                    .iconRes(R.drawable.vector_ic_expand)
                    .iconColorRes(com.briravia.ui_kit.R.color.color_labelTertiary)
                    .showIcon(true)
                    .onIconClickedListener {
                        // Opens the full listing for titleIdsInSection as a Normal listing type,
                        // passing the heading as the screen title and as the single entry of its
                        // title list.
                        StoreTitleListingActivity.start(
                            context,
                            viewModel.sectionHeading,
                            listOf(viewModel.sectionHeading),
                            listOf(StoreTitleListingType.Normal(ids = titleIdsInSection)),
                            location,
                            masterList.getCurrentLocation(),
                            shareLinkParams = ShareLinkParams(viewModel.item.type)
                        )
                    }
            } else {
                BookCoverComicsEpoxyModel_()
                    .title(viewModel?.sectionHeading)
                    .id("FEATURED_ITEMS_BOOK_COVER_WEBTOON_CAROUSEL_${sectionViewId}")
                    .snapHelper(spanHelper)
                    .backgroundColor(ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_background_3))
                    .models(contentEpoxyModels)
                    .iconRes(R.drawable.vector_ic_expand)
                    .iconColorRes(com.briravia.ui_kit.R.color.color_labelTertiary)
                    .showIcon(true)
                    .onIconClickedListener {
                        StoreTitleListingActivity.start(
                            context,
                            viewModel.sectionHeading,
                            listOf(viewModel.sectionHeading),
                            listOf(StoreTitleListingType.Normal(ids = titleIdsInSection)),
                            location,
                            masterList.getCurrentLocation(),
                            shareLinkParams = ShareLinkParams(viewModel.item.type)
                        )
                    }
            }
        )

        // Fixed bottom spacer whose size comes from the model class, unlike the 28 dp spacer in
        // the skeleton.
        epoxyModels.add(
            TwentyFourSpaceEpoxyModel_()
                .id("FEATURED_ITEM_WEBTOON_BOTTOM_SPACE_${sectionViewId}")
        )
        return epoxyModels
    }

    /**
     * Finds the child with resID inside the tapped item and pairs it with its transitionName,
     * which the scene transition uses to match the view in the opened activity.
     */
    private fun createTransitionPair(currentView: View, resID: Int): Pair<View, String> {
        val thumbnailView: View = currentView.findViewById(resID)
        return Pair(thumbnailView, thumbnailView.transitionName)
    }

    private fun createFeaturedItem(
        item: SectionTitle,
        position: Int,
        ieSavingPercent: Int,
        contentSectionItem: ContentSectionItem.Title,
        titleIdsInSection: List<String>,
        context: FragmentActivity
    ): EpoxyModel<*> {
        // The id combines section, title id and position, so one title appearing twice in a
        // carousel still gets two distinct ids.
        return BookCoverItemEpoxyModel_()
            .id("FEATURED_ITEM_BOOK_COVER_${sectionViewId}_${item.id}_${position}")
            .itemWidthCallback(object : ItemWidthCallback {
                // Width is supplied through a callback that reads the lazy itemWidth when asked,
                // not as a value copied into the model.
                override fun getItemWidth(): Int = this@BookCoverNewAndNoteWorthySectionView.itemWidth
            })
            .keyGenres(item.keyGenres)
            .monetizationBadge(item.getIcon(true, ieSaving = ieSavingPercent, isSubscriber = contentSectionItem.isSubscriber))
            .shouldHideInfoArea(true)
            .titleName(item.name)
            .titleOID(item.id)
            .onItemClicked { view, sequence, isClickThumbnail ->
                val titleId = item.id ?: return@onItemClicked
                // createItemModels only builds models for items with both id and cover, so these
                // guards narrow the types rather than filter items.
                val bookCoverUrl = item.defaultBookCover ?: return@onItemClicked
                // A thumbnail tap animates the thumbnail wrapper and info group as shared elements
                // into the browser; other taps open it with no options.
                val options = if (isClickThumbnail!!) {
                    ActivityOptions
                        .makeSceneTransitionAnimation(
                            context,
                            createTransitionPair(view!!, R.id.thumbnailWrapperID),
                            createTransitionPair(view, R.id.vGroupInfoID),
                        )
                } else {
                    null
                }
                // The browser gets the whole section's id list with selectedTitleId marking the
                // start; the thumbnail flag goes in as imageLoadSuccess and sequence as
                // slittedGenre.
                BookCoverTitleBrowserActivity.show(
                    context = context,
                    selectedTitleId = titleId,
                    title = viewModel.sectionHeading,
                    titleIds = titleIdsInSection,
                    location = location,
                    asset = bookCoverUrl,
                    imageLoadSuccess = isClickThumbnail,
                    slittedGenre = sequence,
                    titleName = item.name,
                    shouldPlayPreviewOpening = true,
                    options = options
                )
            }
            .onIconButtonClicked {
                // The bottom sheet opens only when the title has both a name and an id.
                val title = item.name ?: return@onIconButtonClicked
                val id = item.id ?: return@onIconButtonClicked
                BottomSheet.showTitleBottomSheet(
                    context,
                    id,
                    title,
                    location,
                    TitleBottomSheetOption.TitleContext()
                )
            }
            .imageAsset(item.defaultBookCover)
    }
}
