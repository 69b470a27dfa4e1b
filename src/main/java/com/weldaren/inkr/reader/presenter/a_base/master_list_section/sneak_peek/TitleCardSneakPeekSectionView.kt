/*
 * Builds the list models for a master-list section that shows upcoming titles in a horizontal,
 * snapping carousel, plus a placeholder version shown while data loads. createSkeletonModel and
 * createItemModels produce the same layout: a header, a spacer, a StripModule carousel of cards
 * and a trailing 32dp spacer. Card callbacks lead to onNotifyMeClicked and onUnSubscribeClicked,
 * which change the subscription list only when the view model is a
 * TitleCardSneakPeekSectionEmbedViewModel. Card width, padding and the snap helper are lazy values
 * read once from the activity's orientation, and they fall back to 0 or null if the activity is
 * absent on first access.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.sneak_peek

import com.airbnb.epoxy.EpoxyModel
import android.content.res.Configuration
import com.airbnb.epoxy.Carousel
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.helper.CarouselPagerStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.build
import com.weldaren.inkr.android.masterlist.utils.snapHelper
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.SectionContentDataWrapper
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleCardItemSneakPeekEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleCardItemStyle4SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtyTwoSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.TitleEventInput
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.presenter.utils.sectionTitleComponent
import com.weldaren.inkr.reader.presenter.view.sneak_peek.SneakPeekArtworkPresenter
import com.weldaren.inkr.reader.utils.startTitleInfoActivity

/**
 * masterList section view
 *
 *  Coming soon
 * */

open class TitleCardSneakPeekSectionView(
    viewModel: ContentSectionViewModel,
    masterList: MasterList,
    private val location: String = "section_"
) :
    BasicSectionView<SectionContentDataWrapper, Unit, ContentSectionViewModel>(
        viewModel,
        masterList
    ) {

    /**
     * Returns a placeholder layout with four skeleton cards, or null when skeletonData is null, so
     * no skeleton is drawn without it.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        skeletonData ?: return null

        val epoxyModels = mutableListOf<MasterListModel>()

        //Header Skeleton
        if (viewModel.sectionHeading.isEmpty() || viewModel.sectionSubheading.isEmpty()) {
            //If either of the header is empty, show one-line header skeleton
            epoxyModels.add(
                SectionTitleSkeletonEpoxyModel_().id("TITLE_CARD_SNEAK_PEEK_SKELETON_SECTION_TITLE_$sectionViewId")
            )
        } else {
            // When both headings are present, the real header is used even in the skeleton; if the
            // item type is null this yields null and no header model is added.
            val headerTitleComponent = viewModel.item.type?.sectionTitleComponent(
                "TITLE_CARD_SNEAK_PEEK_SECTION_TITLE_$sectionViewId",
                viewModel.sectionSubheading,
                viewModel.sectionHeading,
                null
            )
            headerTitleComponent?.let(epoxyModels::add)
        }

        //Margin only
        epoxyModels.add(
            TwelveSpaceEpoxyModel_().id("TITLE_CARD_SNEAK_PEEK_SKELETON_12_DP_SPACE_$sectionViewId")
        )

        //List item Skeleton
        val skeletonItemModels = mutableListOf<EpoxyModel<*>>()

        // The index is part of each id so the four placeholder cards stay distinct within this
        // section.
        repeat(4) { index ->
            skeletonItemModels.add(
                TitleCardItemStyle4SkeletonEpoxyModel_().id("TITLE_CARD_SNEAK_PEEK_SKELETON_ITEM_${sectionViewId}_$index").itemWidth(itemWidth)
            )
        }

        //Horizontal list
        val carouselSkeletonModel = StripModule().hasFixedSize(true).id("TITLE_CARD_SNEAK_PEEK_SKELETON_CAROUSEL_$sectionViewId").padding(
            Carousel.Padding.dp(16, 0, 16, 0, itemPaddingInDp)
        ).models(skeletonItemModels)

        // The carousel goes through build so it can sit in the MasterListModel list next to the
        // header and spacer models.
        epoxyModels.add(carouselSkeletonModel.build())

        epoxyModels.add(
            ThirtyTwoSpaceEpoxyModel_().id("TITLE_CARD_SNEAK_PEEK_SKELETON_32_DP_SPACE_$sectionViewId")
        )

        return epoxyModels
    }

    override fun createItemModels(data: SectionContentDataWrapper?): List<MasterListModel>? {
        // The pair's first value is the titles to show and the second is the subscribed titles
        // handed to every card; a null wrapper or pair gives null.
        val sneakPeekLists = data?.sneakPeekTitles ?: return null
        val sneakPeekTitles = sneakPeekLists.component1()
        val listOfSubscribedTitle = sneakPeekLists.component2()
        // An empty or null title list returns null, so the section shows nothing instead of an
        // empty carousel.
        if (!sneakPeekTitles.isNullOrEmpty()) {
            val activity = masterList.activity
            // The activity is captured by the view-info click handler; without one the method
            // returns null and builds no models.
            if (activity != null) {
                val epoxyModels = mutableListOf<MasterListModel>()

                //Header
                val headerTitleComponent = viewModel.item.type?.sectionTitleComponent(
                    "TITLE_CARD_SNEAK_PEEK_SECTION_TITLE_$sectionViewId",
                    viewModel.sectionSubheading,
                    viewModel.sectionHeading,
                    null
                )
                headerTitleComponent?.let(epoxyModels::add)

                //Margin only
                if (viewModel.sectionSubheading.isNotEmpty())
                    // The gap below the header is 12dp when a subheading exists and 10dp
                    // otherwise.
                    epoxyModels.add(
                        TwelveSpaceEpoxyModel_().id("TITLE_CARD_SNEAK_PEEK_12_DP_SPACE_$sectionViewId")
                    )
                else epoxyModels.add(
                    TenSpaceEpoxyModel_().id("TITLE_CARD_SNEAK_PEEK_10_DP_SPACE_$sectionViewId")
                )

                //List data
                val itemModels = mutableListOf<EpoxyModel<*>>()

                // Ids join the section id, the title id and the index, so a title repeated in the
                // list still gets a unique model id.
                sneakPeekTitles.forEachIndexed { index, item ->
                    val itemSneakPeekModel =
                        TitleCardItemSneakPeekEpoxyModel_().id("TITLE_CARD_SNEAK_PEEK_ITEM_${sectionViewId}_${item.id}_$index").itemWidth(itemWidth)
                            .artworks(item.selectedArtworks.map {
                                // The artwork focus point is passed as an (x, y) Pair rather than
                                // as the original object.
                                SneakPeekArtworkPresenter(
                                    it.url,
                                    it.bgColor, it.textColor,
                                    it.zoomScale, Pair(it.focusPoint.x, it.focusPoint.y), it.textBgColor
                                )
                            }).titleName(item.name).genres(item.keyGenres).expectedDate(item.expectedDate).subscribed(listOfSubscribedTitle)
                            .onNotifyClicked { onNotifyMeClicked(item.id, item.name) }
                            .onUnsubscribeClicked { onUnSubscribeClicked(item.id) }
                            .onViewInfoClicked { activity.startTitleInfoActivity(item.id, "message_detail") }.titleId(item.id)

                    itemModels.add(
                        itemSneakPeekModel
                    )
                }

                //Horizontal list
                val carouselModel =
                    StripModule().id("TITLE_CARD_SNEAK_PEEK_CAROUSEL_$sectionViewId").hasFixedSize(true).padding(
                        Carousel.Padding.dp(16, 0, 16, 1, itemPaddingInDp)
                    ).snapHelper(spanHelper).models(itemModels)

                // Unlike the skeleton carousel, this one has a 1dp bottom padding and attaches
                // spanHelper, which is null if no activity existed when it was first read.
                epoxyModels.add(carouselModel.build())

                //Margin only
                epoxyModels.add(
                    ThirtyTwoSpaceEpoxyModel_().id("TITLE_CARD_LOGOTYPE_32_DP_SPACE_$sectionViewId")
                )

                return epoxyModels

            } else {
                return null
            }

        } else return null
    }

    /**
     * Adds the title to the view model's list when the cast succeeds, then logs the notify event
     * with location, which defaults to "section_".
     */
    open fun onNotifyMeClicked(titleId: String, titleName: String) {
        (viewModel as? TitleCardSneakPeekSectionEmbedViewModel)?.add(titleId)
        // The tracking event is sent even when the view model is not the embed type and nothing
        // was added.
        FirebaseTrackingHelper.sendTrackingEvent(
            TitleEventInput.TitleSneakPeekNotify(
                titleId,
                titleName,
                location
            )
        )
    }

    /**
     * Asks for confirmation first; the title is removed only from the positive button, and cancel
     * just dismisses the dialog.
     */
    open fun onUnSubscribeClicked(titleId: String) {
        val activity = masterList.activity
        AlertDialogFragment().builder(activity)
            .setTitle(R.string.sneak_peek_are_you_sure_title)
            .setMessage(R.string.sneak_peek_are_you_sure_msg)
            .setNegativeButton(R.string.common_cancel) { dialog, _, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(R.string.sneak_peek_are_you_sure_action) { _, _, _ ->
                (viewModel as? TitleCardSneakPeekSectionEmbedViewModel)?.remove(titleId)
            }.show()
    }

    /**
     * Lazy, so the orientation is read only on first access and the width is not updated after a
     * later rotation; it stays 0 if the activity was null then.
     */
    private val itemWidth by lazy {
        var width = 0
        masterList.activity?.let { acc ->
            val screenWidth = if (acc.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                MiscUtils.dpToPx(acc, 315f).toInt()
            } else {
                MiscUtils.dpToPx(acc, 289f).toInt()
            }
            // The calculated width is not used; items get a fixed 280dp width
            EpoxyModelUtils.calculateHorizontalItemWidth(acc, screenWidth, itemPadding, 0.06f, 0.30f, 0.02f)
            width = MiscUtils.dpToPx(acc, 280f).toInt()
        }
        width
    }

    /**
     * Gap between cards in pixels, 12dp in portrait and 16dp in landscape, used by the width
     * calculation and the snap helper.
     */
    private val itemPadding by lazy {
        var padding = 0
        masterList.activity?.let { acc ->
            padding = if (acc.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                MiscUtils.dpToPx(acc, 12f).toInt()
            } else {
                MiscUtils.dpToPx(acc, 16f).toInt()
            }
        }

        padding
    }

    /**
     * Holds the same 12/16 values as itemPadding but in dp, because Carousel.Padding.dp takes dp;
     * both must change together.
     */
    private val itemPaddingInDp by lazy {
        var padding = 0
        masterList.activity?.let { acc ->
            padding = if (acc.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                12
            } else {
                16
            }
        }

        padding
    }

    /**
     * Snap helper built with a 16dp start offset in pixels and the pixel item padding; it stays
     * null when there is no activity on first access.
     */
    private val spanHelper by lazy {
        var pager: CarouselPagerStartSnapHelper? = null
        masterList.activity?.let { acc ->
            pager = CarouselPagerStartSnapHelper(MiscUtils.dpToPx(acc, 16f).toInt(), itemPadding, 1)
        }
        pager
    }

    /**
     * The view model id is the suffix of every model id, which keeps models from separate sections
     * apart in the shared list.
     */
    private val sectionViewId by lazy {
        viewModel.id
    }
}
