/*
 * Builds the master-list models for a horizontally scrolling section of title cards, each drawn
 * from the title's logotype banner (character art, logotype, colors) plus genre text and info
 * badges. createSkeletonModel emits a placeholder header, a spacer, four skeleton cards and a
 * closing spacer while data loads. createItemModels emits the real header, a spacer sized by the
 * subheading, a snapping carousel of cards with info and store context badges, and a closing
 * spacer. createItemModels also stores the shown title ids in titleIds, which onItemClicked hands
 * to the title browser, so clicks rely on item models having been built. Sizes are derived lazily
 * from the activity's orientation and fall back to 0 or null when no activity is attached.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_card_logotype

import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.Pair
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.briravia.ui.kit.helper.CarouselPagerStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.build
import com.weldaren.inkr.android.masterlist.utils.snapHelper
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.domain.utils.resizedICDImage
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.SectionContentDataWrapper
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleCardItemStyle4SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleCardItemStyleLogotypeEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtyTwoSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyEightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.master_list_section.SectionViewContextualInfo
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.presenter.utils.isShouldNavigateToTitleBrowser
import com.weldaren.inkr.reader.presenter.utils.sectionTitleComponent
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.presenter.view.TitleCardItemStyleLogotype
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleBrowser3Activity
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import java.util.Calendar
import java.util.Date

/**
 * Section view bound to a ContentSectionViewModel. Subclasses can override
 * getSectionViewContextualInfo to choose which info badges appear and onItemClicked to change
 * navigation. locationPrefix and location are only combined when a card is clicked.
 */
open class TitleCardLogotypeSectionView(
    viewModel: ContentSectionViewModel,
    masterList: MasterList,
    locationPrefix: String = "section_",
    location: String = viewModel.sectionId,
    private val sectionViewContextualInfo: SectionViewContextualInfo? = null,
) :
    BasicSectionView<SectionContentDataWrapper, Unit, ContentSectionViewModel>(
        viewModel,
        masterList
    ) {

    /**
     * Kept as properties so onItemClicked can build its location string; location defaults to the
     * view model's section id.
     */
    private val locationPrefix = locationPrefix
    private val location = location
    /**
     * Scratch objects reused by the portrait scroll callback for every visible card on every
     * scroll computation, instead of allocating new ones each time.
     */
    private val rect = Rect()
    private val offset = Point()

    /**
     * Six dp in pixels, used as the horizontal space inside each card's store context area; 0 when
     * no activity is attached.
     */
    private val dp06 by lazy {
        val activity = masterList.activity ?: return@lazy 0
        MiscUtils.dpToPx(activity, 6f).toInt()
    }
    /**
     * Gap between cards in pixels: 12 dp in portrait, 16 dp in landscape. Like every lazy value
     * here, it is fixed by the orientation seen on first access and does not follow a later
     * rotation of this same instance.
     */
    private val itemPadding by lazy {
        val activity = masterList.activity ?: return@lazy 0
        val padding = if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            MiscUtils.dpToPx(
                activity,
                12f,
            ).toInt()
        } else {
            MiscUtils.dpToPx(
                activity,
                16f,
            ).toInt()
        }
        return@lazy padding
    }
    /**
     * The same gap in dp, needed because Carousel.Padding.dp takes dp while the snap helper takes
     * pixels; both branches must stay in step with itemPadding.
     */
    private val itemPaddingInDp by lazy {
        val activity = masterList.activity ?: return@lazy 0
        val padding = if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            12
        } else {
            16
        }
        return@lazy padding
    }
    /**
     * Snap helper for the real carousel, built from 16 dp in pixels, the item gap in pixels and 1;
     * null without an activity, and that null is what snapHelper then receives.
     */
    private val spanHelper by lazy {
        val activity = masterList.activity ?: return@lazy null

        return@lazy CarouselPagerStartSnapHelper(
            MiscUtils.dpToPx(activity, 16f).toInt(), itemPadding, 1
        )
    }
    /**
     * Card width in pixels. The 315 dp or 289 dp maximum only feeds the discarded calculation, so
     * every card, real or skeleton, ends up 280 dp wide, e.g. 840 px at a density of 3.
     */
    private val itemWidth by lazy {
        val activity = masterList.activity ?: return@lazy 0
        val maxWidth =
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                MiscUtils.dpToPx(
                    activity,
                    315f,
                ).toInt()
            } else {
                MiscUtils.dpToPx(
                    activity,
                    289f,
                ).toInt()
            }
        // The calculated width is discarded; cards use a fixed width
        EpoxyModelUtils.calculateHorizontalItemWidth(
            activity,
            maxWidth,
            itemPadding,
            0.06f,
            0.3f,
            0.02f
        )
        return@lazy MiscUtils.dpToPx(activity, 280f).toInt()
    }

    /**
     * Resolved once and embedded in every Epoxy model id, so models from different sections on one
     * list get distinct ids.
     */
    private val sectionViewId by lazy { viewModel.id }
    /**
     * Ids of the titles last shown, in list order with null ids skipped; replaced on each
     * createItemModels call and read by onItemClicked.
     */
    protected var titleIds = listOf<String>()

    /**
     * By default returns the constructor argument, which may be null; in that case no info badges
     * are produced.
     */
    protected open fun getSectionViewContextualInfo() = sectionViewContextualInfo

    /**
     * Returns null when skeletonData is null, so that state adds no models.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        skeletonData ?: return null
        val epoxyModels = mutableListOf<MasterListModel>()

        // If either the heading or the subheading is empty, a generic title skeleton is shown;
        // otherwise the real header is built from the known text, and if the section type is null
        // or yields no component, no header model is added at all.
        if (viewModel.sectionHeading.isEmpty() || viewModel.sectionSubheading.isEmpty()) {
            epoxyModels.add(
                SectionTitleSkeletonEpoxyModel_()
                    .id("TITLE_CARD_LOGOTYPE_SKELETON_SECTION_TITLE_$sectionViewId")
            )
        } else {
            viewModel.item.type?.sectionTitleComponent(
                "TITLE_CARD_LOGOTYPE_SKELETON_SECTION_TITLE_$sectionViewId",
                viewModel.sectionSubheading,
                viewModel.sectionHeading
            )?.let {
                epoxyModels.add(it)
            }
        }

        epoxyModels.add(
            TwelveSpaceEpoxyModel_()
                .id("TITLE_CARD_LOGOTYPE_SKELETON_12_DP_SPACE_$sectionViewId")
        )

        val skeletonItemModels = mutableListOf<TitleCardItemStyle4SkeletonEpoxyModel_>()
        // Four placeholder cards with ids ending 0 to 3, at the same width as real cards so the
        // layout keeps its size when data arrives.
        repeat(4) {
            skeletonItemModels.add(
                TitleCardItemStyle4SkeletonEpoxyModel_()
                    .id("TITLE_CARD_LOGOTYPE_SKELETON_ITEM_${sectionViewId}_$it")
                    .itemWidth(itemWidth)
            )
        }
        // Same 16 dp start and end padding and item gap as the real carousel, but with no bottom
        // padding and no snap helper.
        val skeletonCrlModel =
            StripModule().hasFixedSize(true)
                .id("TITLE_CARD_LOGOTYPE_SKELETON_CAROUSEL_$sectionViewId")
                .padding(
                    Carousel.Padding.dp(
                        16, 0, 16, 0,
                        itemPaddingInDp,
                    )
                )
                .models(skeletonItemModels)

        epoxyModels.add(skeletonCrlModel.build())

        epoxyModels.add(
            ThirtyTwoSpaceEpoxyModel_()
                .id("TITLE_CARD_LOGOTYPE_SKELETON_32_DP_SPACE_$sectionViewId")
        )

        return epoxyModels
    }

    /**
     * Looks up viewId inside itemView and pairs that view with its transition name for a
     * shared-element transition, using an empty string when no name is set.
     */
    private fun createTransitionPair(itemView: View, viewId: Int): Pair<View, String> {
        val view = itemView.findViewById<View>(viewId)
        return Pair(view, ViewCompat.getTransitionName(view) ?: "")
    }

    /**
     * Returns null, meaning no models, when data, the activity or the title list is missing or
     * empty.
     */
    override fun createItemModels(data: SectionContentDataWrapper?): List<MasterListModel>? {
        data ?: return null
        val activity = masterList.activity ?: return null
        val titles = data.sectionTitles
        if (titles.isNullOrEmpty()) {
            return null
        }
        // Assigned before any model is built; the click lambdas read titleIds only at click time,
        // so they see the list from the latest build.
        titleIds = titles.mapNotNull { it.id }
        val masterListActivity = masterList.activity ?: return null
        val epoxyModels = mutableListOf<MasterListModel>()
        //Header

        viewModel.item.type?.sectionTitleComponent(
            "LOGOTYPE_COLLECTION_SECTION_TITLE_$sectionViewId",
            viewModel.sectionSubheading,
            viewModel.sectionHeading,
            null
        )?.let {
            epoxyModels.add(it)
        }


        // Spacer below the header: 12 dp when a subheading exists, 10 dp otherwise.
        if (viewModel.sectionSubheading.isNotEmpty()) {
            epoxyModels.add(
                TwelveSpaceEpoxyModel_()
                    .id("TITLE_CARD_LOGOTYPE_12_DP_SPACE_$sectionViewId")
            )
        } else {
            epoxyModels.add(
                TenSpaceEpoxyModel_()
                    .id("TITLE_CARD_LOGOTYPE_10_DP_SPACE_$sectionViewId")
            )
        }
        val itemModels = mutableListOf<TitleCardItemStyleLogotypeEpoxyModel_>()
        // beLastItem is measured against the last title that has an id, since titles with a null
        // id are skipped below.
        val lastCardIndex = titles.indexOfLast { it.id != null }
        // index counts every title, including those skipped for a null id, so positions and model
        // ids keep the source index; e.g. titles A, one without id, B give B index 2 and position
        // 2.
        titles.forEachIndexed { index, title ->
            val beLastItem = index == lastCardIndex

            title.id ?: return@forEachIndexed

            // Genre names joined with a bullet, e.g. "Action • Drama"; null when the title has no
            // genres.
            val subTitle = title.keyGenres?.joinToString(" • ") { it.name }

            val banner = title.richGraphicLogotypeBanner
            val infoBadges = mutableListOf<String>()
            // Badges follow the order of infoAreas, which holds class objects matched by identity
            // rather than instances; an area whose data is missing or whose display text is null
            // adds nothing.
            getSectionViewContextualInfo()?.infoAreas?.forEach { infoArea ->
                when (infoArea) {
                    InfoArea.ReleaseFrequency::class.java -> {
                        // Ongoing titles show their release frequency, using 0 when it is unknown;
                        // completed titles show a completed label; any other status adds no badge.
                        val releaseScheduleText = when (title.status) {
                            TitleStatus.ONGOING -> InfoArea.OnGoing(
                                title.releaseFrequency ?: 0
                            ).toDisplay(activity)

                            TitleStatus.COMPLETED -> InfoArea.Completed.toDisplay(activity)
                            else -> null
                        }
                        releaseScheduleText?.let {
                            infoBadges.add(it)
                        }
                    }

                    InfoArea.Released::class.java -> {
                        title.firstChapterFirstPublishedDate?.let {
                            InfoArea.Released(it)
                        }?.toDisplay(activity)?.let {
                            infoBadges.add(it)
                        }
                    }

                    InfoArea.LastUpdated::class.java -> {
                        title.latestChapterPublishedDate?.let {
                            InfoArea.LastUpdated(it)
                        }?.toDisplay(activity)?.let {
                            infoBadges.add(it)
                        }
                    }

                    InfoArea.NewChapters::class.java -> {
                        // The date is computed but no badge is added for this area
                        val calendar = Calendar.getInstance()
                        calendar.time = Date(System.currentTimeMillis())
                        calendar.add(Calendar.DAY_OF_MONTH, -14)
                    }

                    InfoArea.Chapters::class.java -> {
                        title.numOfChapters?.let {
                            InfoArea.Chapters(it)
                        }?.toDisplay(activity)?.let {
                            infoBadges.add(it)
                        }
                    }

                    InfoArea.ExpectedReleaseDate::class.java -> {
                    }

                    // Shows the first audience when it is non-empty; otherwise falls back to the
                    // first key genre's name, unlike the other areas, which add nothing when their
                    // data is absent.
                    InfoArea.Audiences::class.java -> {
                        val audience = title.audienceList?.firstOrNull()
                        if (!audience.isNullOrEmpty()) {
                            InfoArea.Audiences(audience)
                                .toDisplay(activity)
                                ?.let {
                                    infoBadges.add(it)
                                }
                        } else {
                            title.keyGenres?.firstOrNull()?.let {
                                infoBadges.add(it.name)
                            }
                        }
                    }

                    // return@let leaves only the let when toDisplay yields null, so nothing is
                    // added and the loop moves on to the next area; the three count areas below
                    // work the same way.
                    InfoArea.NoOfReads::class.java -> {
                        title.pageReadCount?.let {
                            infoBadges.add(
                                InfoArea.NoOfReads(it).toDisplay(activity) ?: return@let
                            )
                        }
                    }

                    InfoArea.NoOfLiked::class.java -> {
                        title.liked?.let {
                            infoBadges.add(
                                InfoArea.NoOfLiked(it).toDisplay(activity) ?: return@let
                            )
                        }
                    }

                    InfoArea.NoOfSubscribed::class.java -> {
                        title.subscribed?.let {
                            infoBadges.add(
                                InfoArea.NoOfSubscribed(it).toDisplay(activity) ?: return@let
                            )
                        }
                    }

                    InfoArea.NoOfReadingNow::class.java -> {
                        title.realTimeRead?.let {
                            infoBadges.add(
                                InfoArea.NoOfReadingNow(it).toDisplay(activity) ?: return@let
                            )
                        }
                    }
                }
            }
            // Looks up this title's context statuses and unread count; a missing map or entry
            // gives no statuses and a count of 0, which feeds both the store context area and the
            // badge icon.
            val (statuses, unreadCount) = data.mapContextBadge?.get(title.id) ?: kotlin.Pair(
                listOf(),
                0
            )
            // The id joins section id, title id and index, so a title listed twice still yields
            // distinct models. Character art is passed through resizedICDImage with 1024 and webp,
            // the logotype with 512 and png; a null banner leaves images and colors null.
            val itemModel = TitleCardItemStyleLogotypeEpoxyModel_()
                .id("TITLE_CARD_LOGOTYPE_REAL_ITEM_${sectionViewId}_${title.id}_$index")
                .name(title.name)
                .characterURL(banner?.charactersImageURL?.resizedICDImage(1024, extension = "webp"))
                .bgColor(banner?.bgColor)
                .textColor(banner?.textColor)
                .logotypeURL(
                    banner?.logotypeImageURL?.resizedICDImage(512, "png", false)
                )
                .subText(subTitle)
                .badgeIcon(
                    title.getIcon(
                        isLarge = true,
                        ieSaving = unreadCount,
                        isSubscriber = data.isSubscriber
                    )
                )
                .infoBadges(infoBadges)
                .showTittleAccess(data.isTitleAccessEnable)
                .storeContextArea(
                    StoreContextArea(
                        statuses,
                        StoreContextAreaDisplayConfig(
                            StoreContextAreaDisplayConfig.Style.Rounded,
                            banner?.bgColor,
                            horizontalSpace = dp06,
                        )
                    )
                )
                .onItemClicked { v ->
                    val itemView = v as TitleCardItemStyleLogotype
                    // Navigation runs inside the card's correctionTransitionPosition callback, so
                    // the card acts on its transition position before the next screen opens; the
                    // browser route is taken only when the section type reports true.
                    itemView.correctionTransitionPosition {
                        onItemClicked(
                            title,
                            viewModel.item.type?.isShouldNavigateToTitleBrowser() == true,
                        )
                    }
                }
                .itemWidth(itemWidth)
                .position(index)
                .beLastItem(beLastItem)
                .titleId(title.id)
            itemModels.add(itemModel)
        }
        // Real carousel: 16 dp start and end padding, 1 dp bottom, the orientation's item gap,
        // snapping through spanHelper.
        val epoxyCarouselModel = StripModule().id("TITLE_CARD_LOGOTYPE_CAROUSEL_$sectionViewId")
            .hasFixedSize(true)
            .padding(
                Carousel.Padding.dp(
                    16, 0, 16, 1,
                    itemPaddingInDp,
                )
            )
            .snapHelper(spanHelper)
            .models(itemModels)
            .build()
        // The parallax callback is attached only in portrait, so landscape cards get no parallax
        // updates.
        if (masterListActivity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            epoxyCarouselModel.setOnComputeScroll {
                // Returning while idle limits the work to active scrolling or flinging.
                if (it.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    return@setOnComputeScroll
                }
                // Each visible card receives its on-screen x offset, e.g. a card whose left edge
                // sits 40 px from the screen's left gets parallax(40f); children that are not
                // logotype cards are skipped.
                for (i in 0 until it.childCount) {
                    val itemCard =
                        it.getChildAt(i) as? TitleCardItemStyleLogotype ?: continue
                    itemCard.getGlobalVisibleRect(rect, offset)
                    itemCard.parallax(offset.x.toFloat())
                }
            }
        }
        epoxyModels.add(epoxyCarouselModel)

        // Closes the section with a 28 dp spacer, where the skeleton uses 32 dp.
        epoxyModels.add(
            TwentyEightSpaceEpoxyModel_()
                .id("TITLE_CARD_LOGOTYPE_28_DP_SPACE_$sectionViewId")
        )

        return epoxyModels
    }

    /**
     * Does nothing when the title has no id or no activity is attached.
     */
    open fun onItemClicked(
        sectionTitle: SectionTitle,
        isNavigateToTitleBrowser: Boolean,
    ) {
        val titleId = sectionTitle.id ?: return
        val activity = masterList.activity ?: return
        // The title browser and title info both receive the prefix plus the constructor location,
        // which defaults to viewModel.sectionId.
        val location = "${locationPrefix}${this.location}"
        // Title info receives only the clicked id; the browser also gets the section heading and
        // every id in titleIds so it can move through the section's titles.
        if (!isNavigateToTitleBrowser) {
            activity.startTitleInfoActivity(
                titleId = titleId,
                location = location,
            )
            return
        }
        activity.startTitleBrowser3Activity(
            titleId = titleId,
            title = viewModel.sectionHeading,
            listTitleIds = titleIds,
            location = location,
        )
    }
}
