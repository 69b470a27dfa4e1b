/*
 * Builds the list models for a store section that shows titles as a horizontally paged carousel,
 * plus a skeleton placeholder while data loads. createSkeletonModel emits a header, spacers and
 * one placeholder card sized from the screen width. createItemModels splits the section's titles
 * into pages of up to six, picks one item per page to show big, and wraps the pages in a carousel
 * between a header and spacers. The header's icon opens a listing of the non-empty title ids
 * gathered in the same pass. On phones in portrait the carousel snaps page by page and fades pages
 * as they move away from the screen center.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.new_and_noteworthy

import android.graphics.Point
import android.graphics.Rect

import androidx.core.math.MathUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.airbnb.epoxy.Carousel
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.storeBuild
import com.weldaren.inkr.android.masterlist.utils.storeSnapHelper
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionData
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.new_and_noteworthy.epoxy.NewAndNoteWorthyEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.new_and_noteworthy.epoxy.NewAndNoteWorthySkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleMediumV2EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreStripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.DynamicSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.home.title_listing.StoreTitleListingActivity
import com.weldaren.inkr.reader.presenter.utils.getCurrentLocation
import com.weldaren.inkr.reader.presenter.utils.remap
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import com.weldaren.inkr.reader.utils.ShareLinkParams
import com.weldaren.inkr.reader.utils.dp08
import com.weldaren.inkr.reader.utils.dp16
import com.weldaren.inkr.reader.utils.dp28
import com.weldaren.inkr.reader.utils.dp32
import com.weldaren.inkr.reader.utils.dp360
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.screenSize

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The location string is passed to every page model and as the section of the listing screen; by
 * default it is locationPrefix followed by the section id, so "section_" plus the id.
 */
class NewAndNoteWorthySectionView(
    viewModel: StoreContentSectionViewModel,
    masterList: MasterList,
    locationPrefix : String = "section_",
    val location: String = locationPrefix+ viewModel.sectionId
) : BasicSectionView<ContentSectionData<ContentSectionItem.Title>, Unit, StoreContentSectionViewModel>(viewModel, masterList) {

    companion object {
        /**
         * Page size used for grouping; half of it (3) is the largest trailing group that gets
         * merged into the page before it.
         */
        private const val ITEM_PER_PAGE = 6
    }

    /**
     * Joins the view model id with the hash of its item to make the model ids; being lazy, it is
     * computed once on first use and keeps that value for this instance.
     */
    private val sectionViewId: String by lazy {
        viewModel.id + viewModel.item.hashCode()
    }

    /**
     * Returns null when the master list has no activity, so nothing is drawn for the section.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        val activity = masterList.activity ?: return null
        val models = ArrayList<MasterListModel>()
        // The card spans the screen minus 32 dp with a 2:3 width to height ratio using integer
        // math, e.g. a 1080 px screen with dp32 of 96 px gives 984 by 1476.
        val widthItem = activity.screenSize().width - activity.dp32()
        val heightItem = widthItem * 3 / 2

        models.add(
            DynamicSpaceEpoxyModel_()
                .id("NEW_AND_NOTE_WORTHY_SKELETON_TITLE_HEADER_TOP_16_DP_SPACE_$sectionViewId")
                .space(activity.dp16())
        )

        models.add(
            SectionTitleMediumV2EpoxyModel_()
                .id("NEW_AND_NOTE_WORTHY_SKELETON_TITLE_${sectionViewId}")
                .title(viewModel.sectionHeading)
                .iconRes(R.drawable.vector_ic_expand)
                .iconColorRes(com.briravia.ui_kit.R.color.color_labelTertiary)
        )

        models.add(
            DynamicSpaceEpoxyModel_()
                .id("NEW_AND_NOTE_WORTHY_SKELETON_TITLE_HEADER_BOT_08_DP_SPACE_$sectionViewId")
                .space(activity.dp08())
        )

        models.add(
            NewAndNoteWorthySkeletonEpoxyModel_()
                .id("NEW_AND_NOTE_WORTHY_SKELETON_${viewModel.id}")
                .width(widthItem)
                .height(heightItem)
        )

        models.add(
            DynamicSpaceEpoxyModel_()
                .id("NEW_AND_NOTE_WORTHY_SKELETON_BOT_28_DP_SPACE_$sectionViewId")
                .space(activity.dp28())
        )
        return models
    }

    /**
     * Returns null when there is no activity or no items, so an empty section adds no header or
     * carousel.
     */
    override fun createItemModels(data: ContentSectionData<ContentSectionItem.Title>?): List<MasterListModel>? {
        val activity = masterList.activity ?: return null
        if (data == null || data.items.isEmpty()) return null
        val models = ArrayList<MasterListModel>()

        val carouselEpoxyModels = ArrayList<NewAndNoteWorthyEpoxyModel_>()

        val dataGroups = ArrayList<ArrayList<ContentSectionItem.Title>>()
        var group = ArrayList<ContentSectionItem.Title>()

        // Collected in item order and passed as the only tab's data when the header icon opens the
        // full listing.
        val allTitleIds = arrayListOf<String>()
        data.items.forEachIndexed { index, modelPreference ->
            val titleId = modelPreference.title.id
            if (!titleId.isNullOrEmpty()) {
                allTitleIds.add(titleId)
            }
            // A new page starts at each index that is a multiple of 6, pushing the previous one;
            // at index 0 the group is still empty, so nothing is pushed. The last group is still
            // open after the loop.
            if (index % ITEM_PER_PAGE == 0) {
                if (group.isNotEmpty()) {
                    dataGroups.add(group)
                }
                group = ArrayList()
            }
            group.add(modelPreference)
        }

        // A short trailing group is merged into the previous page
        if (group.isNotEmpty()) {
            // Example: 14 items split as 6, 6 and 2. The trailing 2 join the second page, giving
            // pages of 6 and 8. With 16 items the trailing 4 stay a page of their own. When there
            // is no earlier page, the items are added to a new list that becomes the only page in
            // dataGroups.
            if (group.size <= ITEM_PER_PAGE / 2) {
                val lastGroup = if (dataGroups.isEmpty()) {
                    arrayListOf<ContentSectionItem.Title>().also { dataGroups.add(it) }
                } else {
                    dataGroups.last()
                }
                lastGroup.addAll(group)
            } else {
                dataGroups.add(group)
            }
        }

        // The item with the best daily rank in each page is shown big
        val groupHasRankInt = ArrayList<Pair<Int, List<ContentSectionItem.Title>>>()
        // Each page gets a Pair of the big item's index and its items; the index is -1 only for a
        // page over six items, which can only be a merged last page.
        dataGroups.forEach {
            @Suppress("NAME_SHADOWING") val group = it
            val items = group.map { it.title }
            @Suppress("NAME_SHADOWING") var bigIndex = -1
            if (group.size > ITEM_PER_PAGE) {
                groupHasRankInt.add(Pair(bigIndex, group))
            } else {
                // Finds the lowest non-null dailyRank; the strict comparison keeps the first of
                // equal ranks, e.g. ranks [null, 5, 2, 2] give index 2.
                var rankValue: Long = Long.MAX_VALUE
                items.forEachIndexed { index, item ->
                    if (item.dailyRank != null && rankValue > item.dailyRank!!) {
                        rankValue = item.dailyRank!!
                        bigIndex = index
                    }
                }
                // A page with no ranked items ends with -1 here, which becomes 0 so its first item
                // is shown big.
                bigIndex = max(bigIndex, 0)
                groupHasRankInt.add(Pair(bigIndex, group))
            }
        }

        models.add(
            SectionTitleMediumV2EpoxyModel_()
                .id("NEW_AND_NOTE_WORTHY_TITLE_${sectionViewId}")
                .title(viewModel.sectionHeading)
                .iconRes(R.drawable.vector_ic_expand)
                .iconColorRes(com.briravia.ui_kit.R.color.color_labelTertiary)
                .onIconClickedListener {
                    // Opens the listing with a single tab named after the section heading, holding
                    // a Normal listing of allTitleIds and the current master list location.
                    StoreTitleListingActivity.start(
                        context = activity,
                        title = viewModel.sectionHeading,
                        tabTitles = listOf(viewModel.sectionHeading),
                        data = listOf(StoreTitleListingType.Normal(allTitleIds)),
                        section = location,
                        location = this@NewAndNoteWorthySectionView.masterList.getCurrentLocation(),
                        shareLinkParams = ShareLinkParams(viewModel.item.type)
                    )
                }
        )

        models.add(
            DynamicSpaceEpoxyModel_()
                .id("NEW_AND_NOTE_WORTHY_TITLE_HEADER_BOT_08_DP_SPACE_$sectionViewId")
                .space(activity.dp08())
        )


        // One carousel model per page; the index in the id keeps page ids distinct, and every list
        // below follows the order of the page's items so positions line up.
        groupHasRankInt.forEachIndexed { index, triple ->
            val (bigIndex, group) = triple
            val items = group.map { it.title }
            carouselEpoxyModels.add(
                NewAndNoteWorthyEpoxyModel_()
                    .id("NEW_AND_NOTE_WORTHY_ITEM_${sectionViewId}_$index")
                    .bigIndex(bigIndex)
                    .itemSize(items.size)
                    .titleIds(items.map { it.id ?: "" })
                    .defaultBookCovers(items.map { it.defaultBookCover })
                    .logotypes(items.map { it.richGraphicLogotypeBanner })
                    .thumbnails(items.map {
                        // A title without a thumbnail gives a null entry; otherwise the text
                        // background color is used, falling back to the plain background color.
                        it.thumbnailImage?.let { thumbnail ->
                            LoadableImage(
                                thumbnail.url,
                                thumbnail.textBgColor ?: thumbnail.bgColor,
                            )
                        }
                    })
                    .monetizationBadges(
                        group.map {
                            it.title.getIcon(ieSaving = it.ieSaving, isSubscriber = it.isSubscriber)
                        }
                    )
                    .location(location)
                    .itemWidthCallback(object : ItemWidthCallback{
                        // Page width is the screen minus 16 dp per side, capped at 360 dp, e.g.
                        // min(984, 1080) on a 1080 px screen where dp16 is 48 px and dp360 is 1080
                        // px.
                        override fun getItemWidth(): Int {
                            val sW = MiscUtils.getScreenSize(activity).width - activity.dp16() * 2
                            val maxW = activity.dp360()
                            return min(sW, maxW)
                        }
                    })
            )
        }

        // Epoxy padding here is 16 dp left and right, none top and bottom, and 3 dp spacing
        // between pages.
        val carousel = StoreStripModule()
            .id("NEW_AND_NOTE_WORTHY_SECTION_${sectionViewId}")
            .hasFixedSize(true)
            .padding(Carousel.Padding.dp(16,0,16,0,3))
            .models(carouselEpoxyModels)

        // The values below are read once when the models are built and captured by the scroll
        // callback, so they reflect the screen size at that time.
        val carouselModel = carousel.storeBuild()
        val isPhonePortrait = !MiscUtils.isTablet(activity) && MiscUtils.isPortrait(activity)
        val dp16 = activity.dp16().toFloat()
        val screenWidth = MiscUtils.getScreenSize(activity).width.toFloat()
        val middleScreen = screenWidth / 2
        // Reused by every scroll callback run rather than allocated per child.
        val OUT_RECT = Rect()
        val OUT_POINT = Point()
        // Sets the width of the fade band, e.g. with screenWidth 1080 and dp16 48: (1080 - 96) / 2
        // - 48 - 270 = 174.
        val startFactor = (screenWidth - dp16 * 2) / 2 - dp16 - (middleScreen / 2)
        // Only phones in portrait get page snapping and fading; tablets and landscape scroll
        // freely with unchanged alpha.
        if (isPhonePortrait) {
            val snapCarouselHelper = PagerSnapHelper()
            carouselModel.storeSnapHelper(snapCarouselHelper)
            // Fades out items the further they are from the screen center
            carouselModel.setOnComputeScroll { _, recyclerView ->
                val linearManager = recyclerView.layoutManager as? LinearLayoutManager
                if (linearManager != null) {
                    for (index in 0 until recyclerView.childCount) {
                        // Children are filtered by view type so only page views are faded.
                        val childAt = recyclerView.getChildAt(index) ?: continue
                        val viewType = linearManager.getItemViewType(childAt)
                        if (viewType != R.layout.layout_item_new_and_noteworthy) {
                            continue
                        }
                        // Fills the rect with the child's visible part and the point with its
                        // global offset; where the visible part touches the screen's right edge or
                        // x 0, the point's x is added to that side before the center is taken.
                        childAt.getGlobalVisibleRect(OUT_RECT, OUT_POINT)
                        val rightSide =
                            if (OUT_RECT.right == screenWidth.toInt()) {
                                OUT_RECT.right + OUT_POINT.x
                            } else {
                                OUT_RECT.right
                            }
                        val leftSide = if (OUT_RECT.left == 0) {
                            OUT_RECT.left + OUT_POINT.x
                        } else {
                            OUT_RECT.left
                        }
                        val cWidth = rightSide - leftSide
                        val cMidScreen = leftSide + cWidth / 2f
                        // Distance of the child's center from the screen center, e.g. 810 or more
                        // on a 1080 px screen before any fading starts.
                        val sceneOffs = abs((cMidScreen - middleScreen))
                        // The offset is remapped from the band of 810 to 984 (on a 1080 px screen)
                        // onto 1 to 0.4, and the clamp keeps alpha between 0.4 and 1.
                        val alpha = MathUtils.clamp(
                            sceneOffs.remap(middleScreen * 3 / 2,
                                middleScreen * 3 / 2 + startFactor,
                                1f, 0.4f), 0.4f, 1f
                        )
                        childAt.alpha = alpha
                    }
                }
            }
        }
        // The carousel sits after the header and its 8 dp spacer, and a 28 dp spacer closes the
        // section as in the skeleton.
        models.add(carouselModel)

        models.add(
            DynamicSpaceEpoxyModel_()
                .id("NEW_AND_NOTE_WORTHY_BOT_28_DP_SPACE_$sectionViewId")
                .space(activity.dp28())
        )
        return models
    }
}
