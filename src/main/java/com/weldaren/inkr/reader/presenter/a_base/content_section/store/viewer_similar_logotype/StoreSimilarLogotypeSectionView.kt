/*
 * Builds the Epoxy models for a store section that shows titles as a horizontal carousel of
 * logotype cards, first as a placeholder layout and then with real data. createSkeletonModel and
 * createItemModels each emit a heading, a spacer, a StoreStripModule carousel and a trailing
 * spacer, all keyed by sectionViewId so ids stay stable across rebuilds. createTitleItem turns
 * each title into one card, and a tap on a card goes through onItemClicked to open the title info
 * screen. Sizes are read lazily from the activity's orientation the first time they are needed,
 * and the scratch rect and offset are shared by the scroll callback.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.viewer_similar_logotype

import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.helper.CarouselPagerStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.storeBuild
import com.weldaren.inkr.android.masterlist.utils.storeSnapHelper
import com.weldaren.inkr.reader.domain.entities.RichGraphicLogotypeBanner
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.domain.utils.resizedICDImage
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionData
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.base.StoreLogotypeSectionView
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleMediumV2EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreLogotypeEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreStripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleCardItemStyleLogotypeSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtyTwoSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyEightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.presenter.utils.getCurrentLocation
import com.weldaren.inkr.reader.presenter.main.home.title_listing.StoreTitleListingActivity
import com.weldaren.inkr.reader.presenter.view.StoreLogotypeView
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import com.weldaren.inkr.reader.utils.getIcon

/**
 * location defaults to the view model's section id; locationPrefix is prepended to it only when
 * opening title info, while the listing screen receives location as it stands.
 */
class StoreSimilarLogotypeSectionView(
    viewModel: StoreContentSectionViewModel,
    masterList: MasterList,
    private val locationPrefix: String = "section_",
    override val location: String = viewModel.sectionId
) : StoreLogotypeSectionView(viewModel, masterList) {

    /**
     * Scratch objects reused by the scroll callback on every frame, so scrolling allocates
     * nothing; every carousel built by this instance shares them.
     */
    private val rect = Rect()
    private val offset = Point()

    /**
     * Six dp in pixels, used as the vertical space of each card's context area; 0 when there is no
     * activity.
     */
    private val dp06 by lazy {
        val activity = masterList.activity ?: return@lazy 0
        MiscUtils.dpToPx(activity, 6f).toInt()
    }

    /**
     * Spacing between carousel items in pixels: 12dp in portrait, 16dp otherwise, 0 without an
     * activity. Being lazy, it keeps the orientation seen at first access for the life of this
     * instance.
     */
    internal val itemPadding: Int by lazy {
        val activity = masterList.activity ?: return@lazy 0
        when (activity.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                MiscUtils.dpToPx(activity, 12f).toInt()
            }
            else -> {
                MiscUtils.dpToPx(activity, 16f).toInt()
            }
        }
    }

    /**
     * The same spacing as itemPadding but in dp, because Carousel.Padding.dp converts on its own;
     * change both together or the snap offset and the drawn spacing will disagree.
     */
    private val itemPaddingInDp by lazy {
        val activity = masterList.activity ?: return@lazy 0
        when (activity.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                12
            }
            else -> {
                16
            }
        }
    }

    /**
     * The 16dp start offset matches the carousel's 16dp start padding, and the item spacing comes
     * from itemPadding. Without an activity this is null and storeSnapHelper receives null.
     */
    private val spanHelper: CarouselPagerStartSnapHelper? by lazy {
        val context = masterList.activity ?: return@lazy null
        CarouselPagerStartSnapHelper(MiscUtils.dpToPx(context, 16f).toInt(), itemPadding, 1)
    }

    // The calculated width is not used; items always get a fixed 280dp width.
    private val itemWidth by lazy {
        // Returns 0 when there is no activity; the base width is 315dp in portrait and 289dp
        // otherwise.
        val itemWidth = masterList.activity ?: return@lazy 0
        val baseItemWidth = when (itemWidth.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                MiscUtils.dpToPx(itemWidth, 315f).toInt()
            }
            else -> {
                MiscUtils.dpToPx(itemWidth, 289f).toInt()
            }
        }

        val calculatedWidth = EpoxyModelUtils.calculateHorizontalItemWidth(
            itemWidth,
            baseItemWidth,
            itemPadding,
            0.06f,
            0.3f,
            0.02f
        )
        // This 280dp value is what the property yields, and both skeleton and real cards use it,
        // so the placeholder carousel keeps the loaded carousel's item size.
        val defaultItemWidth =
            MiscUtils.dpToPx(itemWidth, 280f).toInt()
        defaultItemWidth
    }

    /**
     * View model id followed by the hash of the item type, or 0 when the type is null, so id "abc"
     * with no type gives "abc0". Every model id below embeds it so that two sections in one list
     * do not collide.
     */
    private val sectionViewId by lazy { "${viewModel.id}${viewModel.item.type?.hashCode() ?: 0}" }


    /**
     * skeletonData is ignored. The layout mirrors createItemModels but with a 12dp spacer under
     * the heading instead of 10dp and a 32dp trailing spacer instead of 28dp.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel> {
        val models = mutableListOf<MasterListModel>()

        models.add(
            SectionTitleSkeletonEpoxyModel_()
                .id("STORE_LOGO_TYPE_SKELETON_SECTION_TITLE_$sectionViewId")
        )

        models.add(
            TwelveSpaceEpoxyModel_()
                .id("STORE_LOGO_TYPE_SKELETON_12_DP_SPACE_$sectionViewId")
        )

        models.add(
            StoreStripModule()
                .id("STORE_LOGO_TYPE_SKELETON_CAROUSEL_$sectionViewId")
                .hasFixedSize(true)
                .padding(Carousel.Padding.dp(16, 0, 16, 0, itemPaddingInDp))
                .models((0 until 4).map {
                    TitleCardItemStyleLogotypeSkeletonEpoxyModel_()
                        .id("STORE_LOGO_TYPE_SKELETON_ITEM_${sectionViewId}_$it")
                        .itemWidth(itemWidth)
                })
                .storeBuild()
        )

        models.add(
            ThirtyTwoSpaceEpoxyModel_()
                .id("STORE_LOGO_TYPE_SKELETON_32_DP_SPACE_$sectionViewId")
        )

        return models
    }


    /**
     * Returns null when data is null, has no items, or the activity is gone; otherwise returns
     * exactly four models in on-screen order: heading, 10dp space, carousel, 28dp space.
     */
    override fun createItemModels(data: ContentSectionData<ContentSectionItem.Title>?): List<MasterListModel>? {
        val items = data?.items
        if (!items.isNullOrEmpty()) {
            val activity = masterList.activity ?: return null
            val epoxyModels = mutableListOf<MasterListModel>()

            // Items for which createTitleItem returns null are dropped; items.size is passed so
            // the last card can be flagged.
            val models = items.mapIndexedNotNull { index, itemData ->
                createTitleItem(
                    index,
                    items.size,
                    itemData
                )
            }

            val onViewAllClicked: (View) -> Unit = {
                StoreTitleListingActivity.start(
                    context = activity,
                    title = viewModel.sectionHeading,
                    tabTitles = listOf(viewModel.sectionHeading),
                    data = listOf(
                        StoreTitleListingType.Normal(ids = titleIds)
                    ),
                    section = location,
                    location = masterList.getCurrentLocation()
                )
            }

            // The heading hides its icon and uses the view model's section heading as text.
            epoxyModels.add(
                SectionTitleMediumV2EpoxyModel_()
                    .id("STORE_LOGO_TYPE_SECTION_TITLE_$sectionViewId")
                    .title(viewModel.sectionHeading)
                    .hideIcon(true)
            )
            epoxyModels.add(
                TenSpaceEpoxyModel_()
                    .id("STORE_LOGO_TYPE_10_DP_SPACE_$sectionViewId")
            )
            // Carousel.Padding.dp takes left, top, right, bottom and item spacing in dp, so this
            // carousel has 16dp side insets and a 1dp bottom inset, unlike the skeleton's 0dp.
            epoxyModels.add(
                StoreStripModule()
                    .id("STORE_LOGO_TYPE_CAROUSEL_$sectionViewId")
                    .hasFixedSize(true)
                    .padding(Carousel.Padding.dp(16, 0, 16, 1, itemPaddingInDp))
                    .storeSnapHelper(spanHelper)
                    .models(models)
                    .storeBuild()
                    .also {
                        // The orientation is checked when the models are built, so only portrait
                        // carousels get the parallax hook.
                        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                            // Apply the parallax effect to visible logotype items while scrolling
                            it.setOnComputeScroll { _, recyclerView ->
                                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                    // Idle frames return at once, so the parallax work runs only
                                    // while the list is moving.
                                    return@setOnComputeScroll
                                }

                                // Only attached children are visited, and children that are not
                                // StoreLogotypeView are skipped by the safe cast.
                                for (i in 0 until recyclerView.childCount) {
                                    (recyclerView.getChildAt(i) as? StoreLogotypeView)?.apply {
                                        // Fills offset with the card's global offset; its x feeds
                                        // parallax, so a card whose origin is 40px from the left
                                        // gets 40f.
                                        getGlobalVisibleRect(rect, offset)
                                        parallax(offset.x.toFloat())
                                    }
                                }
                            }
                        }
                    }
            )

            epoxyModels.add(
                TwentyEightSpaceEpoxyModel_()
                    .id("STORE_LOGO_TYPE_28_DP_SPACE_$sectionViewId")
            )

            return epoxyModels
        }
        return null
    }


    private fun createTitleItem(
        index: Int,
        totalSize: Int,
        item: ContentSectionItem.Title
    ): EpoxyModel<*>? {
        val activity = masterList.activity ?: return null
        // True only for the final position, so with five items only index 4 is flagged.
        val lastItem = index == totalSize - 1
        val titleInfo = item.title
        var richGraphicLogotypeBanner: RichGraphicLogotypeBanner? = titleInfo.richGraphicLogotypeBanner

        // Keeps at most the first two info badges in their order; a null list yields none and a
        // single badge yields one.
        val infoBadges = mutableListOf<InfoArea>().apply {
            item.infoBadges?.getOrNull(0)?.let {
                add(it)
            }
            item.infoBadges?.getOrNull(1)?.let {
                add(it)
            }
        }

        // The id joins section id, title id and index, so the same title appearing twice still
        // gets two distinct ids.
        return StoreLogotypeEpoxyModel_()
            .id("STORE_LOGO_TYPE_REAL_ITEM_${sectionViewId}_${titleInfo.id}_$index")
            .name(titleInfo.name)
            .characterURL(richGraphicLogotypeBanner?.charactersImageURL?.resizedICDImage(width = 1024, extension = "webp"))
            .bgColor(richGraphicLogotypeBanner?.bgColor)
            .textColor(richGraphicLogotypeBanner?.textColor)
            .logotypeURL(richGraphicLogotypeBanner?.logotypeImageURL?.resizedICDImage(width = 512, extension = "png", keepProportions = false))
            .infoBadges(infoBadges.map { it.toDisplay(activity) })
            .badgeIcon(titleInfo.getIcon(true, ieSaving = item.ieSaving, isSubscriber = item.isSubscriber))
            .storeContextArea(
                StoreContextArea(
                    badges = item.contextBadges.orEmpty(),
                    displayConfig = StoreContextAreaDisplayConfig(
                        style = StoreContextAreaDisplayConfig.Style.Rounded,
                        backgroundColor = richGraphicLogotypeBanner?.bgColor,
                        verticalSpace = dp06
                    )
                )
            )
            .onItemClicked {
                // index and activity are captured when the model is built, so the click uses the
                // values from that build.
                onItemClicked(
                    sectionTitle = item.title,
                    index = index,
                    activity = activity
                )
            }
            .itemWidth(itemWidth)
            .position(index)
            .beLastItem(lastItem)
            .titleId(titleInfo.id)
    }

    /**
     * Does nothing when the title has no id. The location is the prefix joined to location, so
     * "section_" and "abc" give "section_abc".
     */
    override fun onItemClicked(sectionTitle: SectionTitle, index: Int, activity: FragmentActivity) {
        val titleId = sectionTitle.id ?: return
        activity.startTitleInfoActivity(titleId, location = "$locationPrefix$location")
    }
}
