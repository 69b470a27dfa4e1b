/*
 * Builds the master-list rows for a section that shows titles as a horizontal carousel of style-2
 * cards, with a heading above it and fixed spacers around it. While data loads,
 * createSkeletonModel returns placeholder rows: a heading or heading skeleton and four skeleton
 * cards. Once data arrives, createItemModels turns the titles in SectionContentDataWrapper into
 * cards with info badges, context badges and a monetization icon. It also records titleIds, which
 * the card click handler later passes to the title browser. Widths and paddings are computed
 * lazily from the activity's orientation on first use and then kept, and subclasses can override
 * the click handlers and the three card text providers.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_card_2_strip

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
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.SectionContentDataWrapper
import com.weldaren.inkr.reader.presenter.a_base.epoxy.CollectionSectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleCardItemStyle2EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleCardItemStyle2SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtyTwoSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyEightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.master_list_section.SectionViewContextualInfo
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.presenter.utils.isShouldNavigateToTitleBrowser
import com.weldaren.inkr.reader.presenter.utils.sectionTitleComponent
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.presenter.view.TitleCardItemStyle2
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleBrowserActivity
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import com.weldaren.inkr.reader.utils.toStringNumber
import java.util.Calendar
import java.util.Date

/**
 * locationPrefix + location is the location string passed to every navigation and bottom sheet
 * below, and location defaults to the view model's section id.
 */
open class TitleCard2StripSectionView(
    viewModel: ContentSectionViewModel,
    masterList: MasterList,
    private val locationPrefix: String = "section_",
    private val location: String = viewModel.sectionId,
    protected open val sectionViewContextualInfo: SectionViewContextualInfo? = null,
) :
    BasicSectionView<SectionContentDataWrapper, Unit, ContentSectionViewModel>(
        viewModel,
        masterList
    ) {

    /**
     * Pixel gap between cards: 12dp in portrait, 16dp otherwise, or 0 with no activity. Because it
     * is lazy, the value from the first read stays for the life of this instance even if the
     * orientation changes later.
     */
    private val itemPadding: Int by lazy {
        val activity = masterList.activity ?: return@lazy 0
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            MiscUtils.dpToPx(activity, 12f).toInt()
        } else {
            MiscUtils.dpToPx(activity, 16f).toInt()
        }
    }

    /**
     * Mirrors itemPadding in dp because Carousel.Padding.dp takes dp values, so the 12/16 choice
     * here must stay in step with itemPadding.
     */
    private val itemPaddingInDp: Int by lazy {
        val activity = masterList.activity ?: return@lazy 0
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            12
        } else {
            16
        }
    }

    /**
     * Uses itemPadding so snapping lines up with the card gaps. If there is no activity on first
     * read, null is cached and the carousel gets a null snap helper for as long as this instance
     * lives.
     */
    private val spanHelper: CarouselPagerStartSnapHelper? by lazy {
        val activity = masterList.activity ?: return@lazy null
        CarouselPagerStartSnapHelper(
            MiscUtils.dpToPx(activity, 16f).toInt(),
            itemPadding,
            1
        )
    }

    /**
     * The cap is 315dp in portrait or 289dp otherwise, and
     * EpoxyModelUtils.calculateHorizontalItemWidth derives the card width from it, the gap and
     * three fractions. Skeleton and real cards share this value, so placeholders take the same
     * width.
     */
    private val itemWidth: Int by lazy {
        val activity = masterList.activity ?: return@lazy 0
        val maxWidth = if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            MiscUtils.dpToPx(activity, 315f).toInt()
        } else {
            MiscUtils.dpToPx(activity, 289f).toInt()
        }
        EpoxyModelUtils.calculateHorizontalItemWidth(
            activity,
            maxWidth,
            itemPadding,
            0.12f,
            0.30f,
            0.02f
        )
    }

    /**
     * Every model id below ends in this id, which keeps ids from different sections in the same
     * master list apart.
     */
    private val sectionViewId by lazy {
        viewModel.id
    }

    /**
     * Replaced on each successful createItemModels call with the non-null title ids in display
     * order, and it stays empty until then. It is protected and mutable so subclasses can read or
     * reset it.
     */
    protected var titleIds: List<String> = emptyList()

    /**
     * skeletonData is Unit?, so only null versus non-null matters: null means no skeleton at all.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        skeletonData ?: return null
        val models = mutableListOf<MasterListModel>()

        // A real heading is shown only when both heading and subheading are non-empty; if either
        // is missing, a heading skeleton is shown instead. The real heading uses the same id as
        // the heading built in createItemModels.
        if (viewModel.sectionHeading.isEmpty() || viewModel.sectionSubheading.isEmpty()) {
            models += SectionTitleSkeletonEpoxyModel_().id("TITLE_CARD_2_SKELETON_SECTION_TITLE_$sectionViewId")
        } else {
            models += CollectionSectionTitleEpoxyModel_()
                .id("TITLE_CARD_2_SECTION_TITLE_$sectionViewId")
                .heading(viewModel.sectionHeading)
                .subheading(viewModel.sectionSubheading)
        }

        models += TwelveSpaceEpoxyModel_().id("TITLE_CARD_2_SKELETON_12_DP_SPACE_$sectionViewId")

        // Four placeholder cards laid out in two rows give two columns of two.
        val skeletonModels = mutableListOf<TitleCardItemStyle2SkeletonEpoxyModel_>()
        for (i in 0 until 4) {
            skeletonModels += TitleCardItemStyle2SkeletonEpoxyModel_()
                .id("TITLE_CARD_2_ITEM_SKELETON_${sectionViewId}_$i")
                .itemWidth(itemWidth)
        }

        // Padding is 16dp left and right, none at top and bottom, and itemPaddingInDp between
        // cards. No snap helper is set on the skeleton strip.
        models += StripModule()
            .id("TITLE_CARD_2_SKELETON_CAROUSEL_$sectionViewId")
            .hasFixedSize(true)
            .padding(Carousel.Padding.dp(16, 0, 16, 0, itemPaddingInDp))
            .models(skeletonModels)
            .setNumberOfRow(2)
            .build()
        models += ThirtyTwoSpaceEpoxyModel_().id("TITLE_CARD_2_SKELETON_32_DP_SPACE_$sectionViewId")

        return models
    }

    /**
     * Returns null when data is null, when the title list is null or empty, or when the recycler
     * view or its context is missing. The first two cases return before titleIds is updated.
     */
    override fun createItemModels(data: SectionContentDataWrapper?): List<MasterListModel>? {
        data ?: return null
        val contentList = data.sectionTitles
        if (contentList.isNullOrEmpty()) return null
        val models = mutableListOf<MasterListModel>()
        val recyclerView = masterList.recyclerView
        val context = recyclerView?.context ?: return null

        titleIds = contentList.mapNotNull {
            it.id
        }

        // sectionTitleComponent chooses the heading model from the section type. A null type gives
        // no heading, but a spacer is still added below.
        val sectionTitleModel = viewModel.item.type?.sectionTitleComponent(
            id = "TITLE_CARD_2_SECTION_TITLE_$sectionViewId",
            subheading = viewModel.sectionSubheading,
            heading = viewModel.sectionHeading,
            backgroundColor = null
        )
        sectionTitleModel?.let { models += it }
        // Spacer choice: a SectionTitleEpoxyModel_ heading with a subheading gets 8dp, and without
        // one it gets 10dp. Any other heading, or none, gets 12dp with a subheading or 10dp
        // without.
        if (sectionTitleModel is SectionTitleEpoxyModel_){
            if (viewModel.sectionSubheading.isNotEmpty()) {
                models += EightSpaceEpoxyModel_().id("TITLE_CARD_2_08_DP_SPACE_$sectionViewId")
            } else {
                models += TenSpaceEpoxyModel_().id("TITLE_CARD_2_10_DP_SPACE_$sectionViewId")
            }
        }else{
            if(viewModel.sectionSubheading.isNotEmpty()){
                models += TwelveSpaceEpoxyModel_().id("TITLE_CARD_2_12_DP_SPACE_$sectionViewId")
            }else {
                models += TenSpaceEpoxyModel_().id("TITLE_CARD_2_10_DP_SPACE_$sectionViewId")
            }
        }

        val carouselModels = mutableListOf<TitleCardItemStyle2EpoxyModel_>()
        // Titles without an id get no card, but index still advances, so a card keeps its list
        // position. For example, if the second title has a null id, the third title's card is
        // numbered 3.
        contentList.forEachIndexed { index, contentItem ->
            val contentId = contentItem.id ?: return@forEachIndexed
            val title = contentItem.name
            val durations = getSubtitle(context, contentItem)
            val lastUpdated = getSubtext1(context, contentItem)
            val statusAndPricing = getSubtext2(context, contentItem)
            // Badges follow the order of sectionViewContextualInfo.infoAreas, and the list stays
            // empty when there is no contextual info.
            val infoBadges = mutableListOf<String>()
            // infoAreas holds Class objects, so each branch compares against a class literal.
            // Inside this lambda, return@forEach skips only the current area and moves on to the
            // next one for the same title.
            sectionViewContextualInfo?.infoAreas?.forEach { condition ->
                when (condition) {
                    InfoArea.ReleaseFrequency::class.java -> {
                        val status = contentItem.status
                        val text = when (status) {
                            // An ongoing title with no release frequency is shown with a frequency
                            // of 0.
                            TitleStatus.ONGOING -> InfoArea.OnGoing(
                                contentItem.releaseFrequency ?: 0
                            ).toDisplay(context)
                            TitleStatus.COMPLETED -> InfoArea.Completed.toDisplay(context)
                            else -> null
                        }
                        text?.let { infoBadges.add(it) }
                    }
                    InfoArea.Released::class.java -> {
                        val publishedAt =
                            contentItem.firstChapterFirstPublishedDate ?: return@forEach
                        InfoArea.Released(publishedAt).toDisplay(context)?.let { infoBadges.add(it) }
                    }
                    InfoArea.LastUpdated::class.java -> {
                        val updatedAt = contentItem.latestChapterPublishedDate ?: return@forEach
                        InfoArea.LastUpdated(updatedAt).toDisplay(context)?.let { infoBadges.add(it) }
                    }
                    InfoArea.NewChapters::class.java -> {
                        val date = Calendar.getInstance()
                        date.time = Date(System.currentTimeMillis())
                        date.add(Calendar.DATE, -14)
                    }
                    InfoArea.Chapters::class.java -> {
                        val chapters = contentItem.numOfChapters ?: return@forEach
                        InfoArea.Chapters(chapters).toDisplay(context)?.let { infoBadges.add(it) }
                    }
                    InfoArea.ExpectedReleaseDate::class.java -> {
                        // Not shown as an info badge
                    }
                    // Uses the first audience. If it is null or empty, the name of the first key
                    // genre is added as-is, without toDisplay, and if there are no key genres the
                    // area is skipped.
                    InfoArea.Audiences::class.java -> {
                        val audience = contentItem.audienceList?.firstOrNull()
                        if (audience.isNullOrEmpty()) {
                            // Try key genres
                            val keyGenre = contentItem.keyGenres?.firstOrNull() ?: return@forEach
                            infoBadges.add(keyGenre.name)
                        } else {
                            InfoArea.Audiences(audience).toDisplay(context)?.let {
                                infoBadges.add(it)
                            }
                        }
                    }
                    InfoArea.NoOfReads::class.java -> {
                        val reads = contentItem.pageReadCount ?: return@forEach
                        InfoArea.NoOfReads(reads).toDisplay(context)?.let { infoBadges.add(it) }
                    }
                    InfoArea.NoOfLiked::class.java -> {
                        val liked = contentItem.liked ?: return@forEach
                        InfoArea.NoOfLiked(liked).toDisplay(context)?.let { infoBadges.add(it) }
                    }
                    InfoArea.NoOfSubscribed::class.java -> {
                        val subscribed = contentItem.subscribed ?: return@forEach
                        InfoArea.NoOfSubscribed(subscribed).toDisplay(context)?.let { infoBadges.add(it) }
                    }
                    InfoArea.NoOfReadingNow::class.java -> {
                        val readingNow = contentItem.realTimeRead ?: return@forEach
                        InfoArea.NoOfReadingNow(readingNow).toDisplay(context)?.let { infoBadges.add(it) }
                    }
                }
            }
            // A title missing from mapContextBadge gets no context badges and 0 as the access
            // value passed to getIcon.
            val contextBadgePair = data.mapContextBadge?.get(contentId)
                ?: Pair(emptyList(), 0)

            val contextBadges = contextBadgePair.first
            val titleAccess = contextBadgePair.second

            // Using both contentId and index in the id keeps it unique even when the same title
            // appears twice in the list.
            carouselModels += TitleCardItemStyle2EpoxyModel_()
                .id("TITLE_CARD_2_CAROUSEL_${sectionViewId}_${contentId}_${index}")
                .itemWidth(itemWidth)
                .titleName(title)
                .subtitle(durations.first)
                .subtitleIcon(durations.second)
                .subtext1(lastUpdated.first)
                .subtext1Icon(lastUpdated.second)
                .subtext2(statusAndPricing.first)
                .subtext2Icon(statusAndPricing.second)
                .thumbnail(contentItem.thumbnailImage?.let {
                    // The thumbnail's color prefers textBgColor over bgColor, and a title with no
                    // thumbnailImage gets a null thumbnail.
                    LoadableImage(
                        url = it.url,
                        color = it.textBgColor ?: it.bgColor
                    )
                })
                .order((index + 1).toString())
                .showTittleAccess(data.isTitleAccessEnable)
                .monetizationBadge(
                    contentItem.getIcon(
                        ieSaving = titleAccess,
                        isSubscriber = data.isSubscriber
                    )
                )
                .infoBadges(infoBadges)
                .storeContextArea(
                    StoreContextArea(
                        contextBadges,
                        StoreContextAreaDisplayConfig(StoreContextAreaDisplayConfig.Style.Dot)
                    )
                )
                .type(TitleCardItemStyle2.Numbering.REMAIN)
                .onItemClickListener {
                    // The section type is read when the card is clicked, not when the card is
                    // built. The title browser is used only if the type is non-null and
                    // isShouldNavigateToTitleBrowser is true.
                    val type = viewModel.item.type
                    onItemClickListener(
                        contentItem,
                        type != null && type.isShouldNavigateToTitleBrowser()
                    )
                }
                .onIconClickListener {
                    onIconClickListener(contentItem)
                }
        }

        // Two rows when there is more than one card, otherwise one: 5 cards fill two rows, while 1
        // card uses one row. The bottom padding here is 1dp, where the skeleton strip uses 0.
        models += StripModule()
            .id("TITLE_CARD_2_CAROUSEL_$sectionViewId")
            .hasFixedSize(true)
            .padding(Carousel.Padding.dp(16, 0, 16, 1, itemPaddingInDp))
            .models(carouselModels)
            .snapHelper(spanHelper)
            .setNumberOfRow(if (carouselModels.size > 1) 2 else 1)
            .build()

        // The 28dp spacer closes the section. The skeleton uses 32dp at this spot.
        models += TwentyEightSpaceEpoxyModel_().id("TITLE_CARD_2_28_DP_SPACE_$sectionViewId")

        return models
    }

    /**
     * The browser and the title info screen both log locationPrefix + location.
     */
    open fun onItemClickListener(
        sectionTitle: SectionTitle,
        isNavigateToTitleBrowser: Boolean
    ) {
        // Does nothing when there is no activity or the title has no id.
        val activity = masterList.activity ?: return
        val id = sectionTitle.id ?: return

        // The browser receives the section heading and the whole titleIds list from the last
        // build, so the titles it shows match the carousel as of that build.
        if (isNavigateToTitleBrowser) {
            activity.startTitleBrowserActivity(
                titleId = id,
                title = viewModel.sectionHeading,
                titleIds = titleIds,
                location = locationPrefix + location
            )
        } else {
            activity.startTitleInfoActivity(
                titleId = id,
                location = locationPrefix + location
            )
        }
    }

    /**
     * The return inside the titleId argument exits before the sheet is shown when the title has no
     * id.
     */
    open fun onIconClickListener(sectionTitle: SectionTitle) {
        val activity = masterList.activity ?: return
        BottomSheet.showTitleBottomSheet(
            activity = activity,
            titleId = sectionTitle.id ?: return,
            titleName = sectionTitle.name,
            location = locationPrefix + location,
            option = TitleBottomSheetOption.TitleContext()
        )
    }

    /**
     * Joins key genre names with ", ", so genres A and B give "A, B". The second value, the icon
     * resource, is 0 here.
     */
    open fun getSubtitle(context: Context, sectionTitle: SectionTitle): Pair<String, Int> {
        val subtitle = if (sectionTitle.keyGenres.isNullOrEmpty()){
            ""
        }else{
            sectionTitle.keyGenres?.joinToString(", ") { it.name }
        }
        // orEmpty is needed because the joinToString branch goes through a safe call and is typed
        // String?.
        return Pair(subtitle.orEmpty(), 0)
    }

    /**
     * A null liked count gives empty text and icon 0. Otherwise the count is formatted into
     * R.string.number_of_like and paired with the small like icon, and the !! depends on the null
     * check just above.
     */
    open fun getSubtext1(context: Context, sectionTitle: SectionTitle): Pair<String, Int> {
        if(sectionTitle.liked == null){
            return Pair("", 0)
        }else {
            val subtext1 = context.getString(R.string.number_of_like, sectionTitle.liked!!.toStringNumber())
            return Pair(subtext1, R.drawable.vector_ic_like_small)
        }
    }

    /**
     * By default the second subtext is empty with icon 0, and subclasses override this to fill it.
     */
    open fun getSubtext2(context: Context, sectionTitle: SectionTitle): Pair<String, Int> {
        return Pair("", 0)
    }
}
