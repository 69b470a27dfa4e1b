/*
 * Builds the Epoxy models for a store section of upcoming titles, as either a horizontal carousel
 * under a header or a vertical list of full-width cards. While data loads, skeleton placeholders
 * with the same layout are shown. onCreate observes the view model's subscription and login events
 * to show snackbars and open the add-account screen. The card buttons call back into the view
 * model to subscribe or unsubscribe, with a confirm dialog before unsubscribing. The carousel's
 * visibility callback and scroll hook share isContentVisible and two pending jobs, which delay
 * tracking events by 1.5 seconds.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.coming_soon

import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.helper.CarouselPagerStartSnapHelper
import com.briravia.ui.kit.utils.ImageAssetLoader
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SnackBarUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.decoration.MasterListItemDecoration
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.snapHelper
import com.weldaren.inkr.android.masterlist.utils.storeBuild
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.ConditionUtils
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionData
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.epoxy.CollectionSectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreStripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleCardItemSneakPeekEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleCardItemStyle4SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.DynamicSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtyTwoSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.main.catalog.store.toDisplay
import com.weldaren.inkr.reader.presenter.main.home.title_listing.StoreTitleListingActivity
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.presenter.utils.getCurrentLocation
import com.weldaren.inkr.reader.presenter.view.sneak_peek.SneakPeekArtworkPresenter
import com.weldaren.inkr.reader.utils.ShareLinkParams
import com.weldaren.inkr.reader.utils.dp08
import com.weldaren.inkr.reader.utils.dp16
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StoreSneakPeekSectionView(
    viewModel: StoreContentSectionViewModel,
    masterList: MasterList,
    private val locationPrefix: String = "section_",
    private val location: String = locationPrefix + viewModel.sectionId,
    isVerticalView: Boolean = false
) : BasicSectionView<ContentSectionData<ContentSectionItem.Title>, Unit, StoreContentSectionViewModel>(
    viewModel = viewModel,
    masterList = masterList
) {
    /**
     * When true, cards are added straight to the list without header or carousel, take the screen
     * width minus 32dp, and get their 16dp side insets from createItemDecoration.
     */
    private val isVerticalView: Boolean

    /**
     * Pending debounced tracking jobs; each new trigger cancels the previous one, so only the last
     * trigger within 1.5 seconds sends an event.
     */
    private var sendLastVisibleItemTrackingJob: Job? = null
    private var sendViewItemListTrackingJob: Job? = null
    /**
     * Set by the carousel's visibility callback and read by both tracking paths, so events are
     * only sent while the carousel counts as fully visible.
     */
    private var isContentVisible = false

    init {
        this.isVerticalView = isVerticalView
    }

    /**
     * Snackbar host; null when the list has no activity, in which case subscription snackbars are
     * silently skipped.
     */
    private val root: View? by lazy { masterList.activity?.findViewById<View>(android.R.id.content) }

    /**
     * The observers are only attached when the view model is a StoreSneakPeekSectionViewModel; any
     * other view model leaves the section without subscription feedback.
     */
    override fun onCreate(isLazy: Boolean) {
        super.onCreate(isLazy)
        (viewModel as? StoreSneakPeekSectionViewModel)?.apply {
            // An event is acted on only when getContentIfNotHandled yields content; true shows the
            // subscribe message and false shows the unsubscribe message.
            subscribedTitleEvent?.observe(this@StoreSneakPeekSectionView) { event ->
                event.getContentIfNotHandled()?.let { titleSubscribed ->
                    (root as? ViewGroup)?.let { group ->
                        SnackBarUtils.showSnackBar(
                            group,
                            if (titleSubscribed) {
                                R.string.contextual_snack_bar_subscribe
                            } else {
                                R.string.contextual_snack_bar_unsubscribe
                            }
                        )
                    }
                }
            }

            // Opens the add-account screen in contextual mode with the SUBSCRIBE sheet type,
            // passing the event content through.
            loginAccountEvent?.observe(this@StoreSneakPeekSectionView) { event ->
                event?.getContentIfNotHandled()?.let { content ->
                    masterList.activity?.apply {
                        AddAccountActivity.startActivity(this, AddAccountMode.Contextual(
                            content,
                            AddAccountMode.ContextualBottomSheetType.SUBSCRIBE
                        ))
                    }
                }
            }
        }
    }

    /**
     * A null skeletonData returns null, so no placeholders appear. Horizontal mode yields 4 models
     * (title skeleton, 12dp space, carousel of 4 cards, 32dp space); vertical yields 6 (12dp
     * space, 4 cards, 32dp space).
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        skeletonData ?: return null
        val models = mutableListOf<MasterListModel>()
        if (!isVerticalView) {
            models.add(SectionTitleSkeletonEpoxyModel_().id(ID_TITLE_CARD_SNEAK_PEEK_SKELETON_SECTION_TITLE + sectionViewId))
        }
        models.add(TwelveSpaceEpoxyModel_().id(ID_TITLE_CARD_SNEAK_PEEK_SKELETON_12_DP_SPACE + sectionViewId))
        val itemModels = mutableListOf<EpoxyModel<*>>()
        // The index suffix gives the four placeholders distinct ids within the section.
        repeat(REPEAT_ITEM_COUNT) {
            val skeletonEpoxyModel = TitleCardItemStyle4SkeletonEpoxyModel_()
                .id(ID_TITLE_CARD_SNEAK_PEEK_SKELETON_ITEM + sectionViewId + "_" + it)
                .itemWidth(itemWidth)
            if (isVerticalView) models.add(skeletonEpoxyModel) else itemModels.add(skeletonEpoxyModel)
        }
        if (!isVerticalView) {
            models.add(
                StoreStripModule()
                    .hasFixedSize(true)
                    .id(ID_TITLE_CARD_SNEAK_PEEK_SKELETON_CAROUSEL + sectionViewId)
                    .padding(Carousel.Padding.dp(16, 0, 16, 0, itemPaddingInDp))
                    .models(itemModels)
                    .storeBuild()
            )
        }
        models.add(ThirtyTwoSpaceEpoxyModel_().id(ID_TITLE_CARD_SNEAK_PEEK_SKELETON_32_DP_SPACE + sectionViewId))
        return models
    }

    /**
     * Returns null for null or empty items or when there is no activity. Horizontal order: 16dp
     * space, header, 8dp space, carousel, 32dp space; vertical: 8dp space, one card per item, 32dp
     * space.
     */
    override fun createItemModels(data: ContentSectionData<ContentSectionItem.Title>?): List<MasterListModel>? {
        val items = data?.items ?: return null
        if (items.isEmpty()) {
            return null
        }
        val context = masterList.activity ?: return null
        val models = mutableListOf<MasterListModel>()
        val itemModels = mutableListOf<EpoxyModel<*>>()
        // Titles without an id are dropped here; the expand button hands this list to the listing
        // screen as a ComingSoon tab.
        val cardTitleIds = data.items.mapNotNull { it.title.id }
        if (!isVerticalView) {
            models.add(DynamicSpaceEpoxyModel_().id(ID_TITLE_CARD_SNEAK_PEEK_HEADER_TOP_16_DP_SPACE + sectionViewId).space(context.dp16()))
            models.add(
                CollectionSectionTitleEpoxyModel_()
                    .id(ID_TITLE_CARD_SNEAK_PEEK_TITLE + sectionViewId)
                    .heading(viewModel.sectionHeading)
                    .subheading(viewModel.sectionSubheading)
                    .iconRes(R.drawable.vector_ic_expand)
                    .iconColorRes(com.briravia.ui_kit.R.color.color_labelTertiary)
                    .onIconClickedListener { _ ->
                        StoreTitleListingActivity.start(
                            context = context,
                            title = viewModel.sectionHeading,
                            tabTitles = listOf(viewModel.sectionHeading),
                            data = listOf(StoreTitleListingType.ComingSoon(cardTitleIds)),
                            section = location,
                            location = masterList.getCurrentLocation(),
                            shareLinkParams = ShareLinkParams(
                                oid = if (ConditionUtils.shouldShowPMSTitleListingShareLink(
                                        viewModel.item.type
                                    )
                                ) {
                                    viewModel.item.id
                                } else {
                                    ""
                                }
                            )
                        )
                    }
            )
        }

        models.add(DynamicSpaceEpoxyModel_().id(ID_TITLE_CARD_SNEAK_PEEK_HEADER_BOT_08_DP_SPACE + sectionViewId).space(context.dp08()))

        data.items.forEach { item ->
            val separator = " \u2022 "
            // Each raw audience value is kept only if fromDisplayValue recognises it; its display
            // name is a string resource that is then resolved. At most the first three are kept,
            // so five known audiences give "A • B • C".
            val audiences = (item.title.audienceList ?: emptyList()).mapNotNull {
                StoreCatalogSearchType.fromDisplayValue(it)?.toDisplay()?.name
            }.map {
                context.resources.getString(it)
            }.let { if (it.size > 3) it.subList(0, 3) else it }

            // Falls back to the main key genres when no audience is known
            val genres = if (audiences.isNotEmpty()) audiences.joinToString(separator) else (item.title.keyGenres ?: emptyList()).filter { it.type == Genre.Type.MAIN }.let { if (it.size > 3) it.subList(0, 3) else it }.joinToString(separator) {
                it.name
            }
            // The id uses the title id, so cards keep stable identity across rebuilds; every card
            // receives the whole subscribedTitles collection from the data.
            val epoxyModel = TitleCardItemSneakPeekEpoxyModel_()
                .id(ID_TITLE_CARD_SNEAK_PEEK_ITEM + sectionViewId + "_" + item.title.id)
                .artworks(item.title.artworkBookCovers?.map {
                    // The focus point is worked out per artwork from that asset's own areas and
                    // size.
                    val focusPoint = calculateFocusPoint(it)
                    SneakPeekArtworkPresenter(
                        url = it.url.orEmpty(),
                        bgColor = it.bgColor.orEmpty(),
                        textColor = it.textColor.orEmpty(),
                        textBgColor = it.textBgColor.orEmpty(),
                        zoomScale = 1.3f,
                        relativeFocusPointValue = focusPoint
                    )
                })
                .titleName(item.title.name)
                .genres(genres)
                .expectedDate(item.title.nearestSchedulePublishChapterDate)
                .itemWidth(itemWidth)
                .subscribed(data.subscribedTitles)
                .onNotifyClicked { _ ->
                    (viewModel as? StoreSneakPeekSectionViewModel)?.addToSubscription(item.title)
                }
                .onUnsubscribeClicked { _ ->
                    showDialogConfirmUnsubscribe(context, item.title)
                }
                .onViewInfoClicked { _ ->
                    context.startTitleInfoActivity(item.title.id!!, location)
                }
                .titleId(item.title.id)
            if (isVerticalView) models.add(epoxyModel) else itemModels.add(epoxyModel)
        }
        if (!isVerticalView) {
            // Bottom padding here is 1 where the skeleton carousel uses 0, and only this carousel
            // snaps through spanHelper.
            val carouselNoSnapModel = StoreStripModule()
                .id(ID_TITLE_CARD_SNEAK_PEEK_CAROUSEL + sectionViewId)
                .hasFixedSize(true)
                .padding(Carousel.Padding.dp(16, 0, 16, 1, itemPaddingInDp))
                .snapHelper(spanHelper)
                .models(itemModels)
                .onVisibilityStateChanged { _, _, visibilityState ->
                    // 4: the carousel is fully visible
                    if (visibilityState == 4) {
                        isContentVisible = true
                        sendViewItemListTrackingJob?.cancel()
                        // Any earlier pending job is cancelled above; when the delay ends, the
                        // event is sent only if the carousel is still fully visible. Leaving
                        // visibility clears the flag, so a job that is waiting then does nothing.
                        sendViewItemListTrackingJob = viewModel.parentScope.launch {
                            delay(1500)
                            if (isContentVisible) viewModel.sendViewItemListTrackingEvent(
                                data.items, location
                            )
                        }
                    } else {
                        isContentVisible = false
                    }
                }.storeBuild()

            // Runs on scroll computation frames; it only acts while the carousel is fully visible
            // and not idle, so a static carousel sends nothing here.
            carouselNoSnapModel.setOnComputeScroll { _, recyclerView ->
                if (isContentVisible && recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    var lastCompletelyVisibleIndex =
                        (recyclerView.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()
                            ?: RecyclerView.NO_POSITION
                    // The reported position is clamped to the last data index; with 6 items a
                    // reported 7 becomes 5. NO_POSITION (-1) passes the clamp and is skipped
                    // below.
                    if (lastCompletelyVisibleIndex >= data.items.size) {
                        lastCompletelyVisibleIndex = data.items.size - 1
                    }
                    if (lastCompletelyVisibleIndex != RecyclerView.NO_POSITION) {
                        val lastVisibleItem = data.items[lastCompletelyVisibleIndex]
                        // Cancelling on every scrolling frame means the last-item event is sent
                        // 1.5 seconds after scrolling stops, for the item last fully shown.
                        sendLastVisibleItemTrackingJob?.cancel()
                        sendLastVisibleItemTrackingJob = viewModel.parentScope.launch(Dispatchers.IO) {
                            delay(1500)
                            viewModel.sendSectionLastItemViewTrackingEvent(
                                lastVisibleItem.title,
                                lastCompletelyVisibleIndex,
                                location
                            )
                        }
                    }
                }
            }
            models.add(carouselNoSnapModel)
        }
        models.add(ThirtyTwoSpaceEpoxyModel_().id(ID_TITLE_CARD_SNEAK_PEEK_32_DP_SPACE + sectionViewId))
        return models
    }

    /**
     * Carousel item spacing in dp: 12 in portrait, 16 otherwise, and 0 without an activity. Being
     * lazy, the orientation at first access holds for the life of this view.
     */
    private val itemPaddingInDp: Int by lazy {
        val context = masterList.activity ?: return@lazy 0
        val paddingDp = if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 12 else 16
        paddingDp
    }

    /**
     * Vertical cards use the screen width minus 32dp, which matches the two 16dp insets from the
     * item decoration. Horizontal cards are sized by EpoxyModelUtils with a cap of 312dp in
     * portrait or 289dp otherwise. The value is 0 without an activity and fixed after first
     * access.
     */
    private val itemWidth: Int by lazy {
        val context = masterList.activity ?: return@lazy 0
        val maxItemWidth = (if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) MiscUtils.dpToPx(context, 312f) else MiscUtils.dpToPx(context, 289f)).toInt()
        if (isVerticalView) MiscUtils.getScreenSize(context).width - MiscUtils.dpToPx(context, 32f).toInt() else EpoxyModelUtils.calculateHorizontalItemWidth(context, maxItemWidth, itemPadding, 0.06f, 0.3f, 0.02f)
    }

    /**
     * The same 12dp or 16dp spacing as itemPaddingInDp, converted to pixels for width and snap
     * calculations.
     */
    private val itemPadding: Int by lazy {
        val context = masterList.activity ?: return@lazy 0
        (if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) MiscUtils.dpToPx(context, 12f) else MiscUtils.dpToPx(context, 16f)).toInt()
    }

    /**
     * The snap helper gets a 16dp start offset plus the item spacing; null without an activity, so
     * the carousel is then built with a null snap helper.
     */
    private val spanHelper: CarouselPagerStartSnapHelper? by lazy {
        val context = masterList.activity ?: return@lazy null
        CarouselPagerStartSnapHelper(MiscUtils.dpToPx(context, 16f).toInt(), itemPadding, 1)
    }

    /**
     * Appended to every model id so that several sections in the same list do not produce clashing
     * Epoxy ids.
     */
    private val sectionViewId: String by lazy { viewModel.id }

    /**
     * Returns the focus centre as fractions of the asset size. The squareArea centre comes first;
     * for example left 100 and right 300 on a 400-wide asset gives (100+300)/2/400 = 0.5. Next is
     * the centre of a square crop of itemWidth from getCropRect, which uses the faces and the
     * safe-area size, or the full size when there is no safe area. The last fallback is (1f, 1f).
     * A missing width or height divides by 1.
     */
    private fun calculateFocusPoint(asset: ImageAsset): Pair<Float, Float> {
        return asset.squareArea?.run {
            Pair(
                (left + right) / 2f / (asset.width ?: 1),
                (top + bottom) / 2f / (asset.height ?: 1)
            )
        } ?: ImageAssetLoader.getCropRect(
            asset.faces?.map { Rect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt()) } ?: emptyList(),
            (asset.safeArea?.let { (it.right - it.left).toInt() }) ?: (asset.width ?: 0),
            (asset.safeArea?.let { (it.bottom - it.top).toInt() }) ?: (asset.height ?: 0),
            itemWidth,
            itemWidth
        )?.run {
            Pair(
                (left + right) / 2f / (asset.width ?: 1),
                (top + bottom) / 2f / (asset.height ?: 1)
            )
        } ?: Pair(1f, 1f)
    }

    /**
     * Only vertical mode gets 16dp left and right insets; in horizontal mode the offsets are left
     * untouched because the carousel pads itself.
     */
    override fun createItemDecoration(): MasterListItemDecoration? {
        return object : MasterListItemDecoration() {
            override fun getItemOffsets(
                itemLayoutId: Int,
                outRect: Rect,
                view: View,
                index: Int,
                totalItemCount: Int
            ) {
                masterList.activity?.takeIf { isVerticalView }?.apply {
                    outRect.left = MiscUtils.dpToPx(this, 16f).toInt()
                    outRect.right = MiscUtils.dpToPx(this, 16f).toInt()
                }
            }
        }
    }

    /**
     * Only the positive button removes the subscription, and only through a
     * StoreSneakPeekSectionViewModel; cancel just closes the dialog.
     */
    private fun showDialogConfirmUnsubscribe(
        activity: FragmentActivity,
        unsubscribedTitle: SectionTitle
    ) {
        AlertDialogFragment()
            .builder(activity)
            .setTitle(R.string.contextual_unsubscribe_msg)
            .setPositiveButton(R.string.common_unsubscribe) { _, _, _ ->
                (viewModel as? StoreSneakPeekSectionViewModel)?.removeFromSubscription(unsubscribedTitle)
            }.setNegativeButton(R.string.common_cancel) { _, _, _ -> }
            .show()
    }

    companion object {
        /**
         * Number of placeholder cards in either layout; the id prefixes below are all joined with
         * sectionViewId.
         */
        private const val REPEAT_ITEM_COUNT = 4

        private const val ID_TITLE_CARD_SNEAK_PEEK_SKELETON_SECTION_TITLE = "TITLE_CARD_SNEAK_PEEK_SKELETON_SECTION_TITLE_"
        private const val ID_TITLE_CARD_SNEAK_PEEK_SKELETON_12_DP_SPACE = "TITLE_CARD_SNEAK_PEEK_SKELETON_12_DP_SPACE_"
        private const val ID_TITLE_CARD_SNEAK_PEEK_SKELETON_ITEM = "TITLE_CARD_SNEAK_PEEK_SKELETON_ITEM_"
        private const val ID_TITLE_CARD_SNEAK_PEEK_SKELETON_CAROUSEL = "TITLE_CARD_SNEAK_PEEK_SKELETON_CAROUSEL_"
        private const val ID_TITLE_CARD_SNEAK_PEEK_SKELETON_32_DP_SPACE = "TITLE_CARD_SNEAK_PEEK_SKELETON_32_DP_SPACE_"
        private const val ID_TITLE_CARD_SNEAK_PEEK_HEADER_TOP_16_DP_SPACE = "TITLE_CARD_SNEAK_PEEK_HEADER_TOP_16_DP_SPACE_"
        private const val ID_TITLE_CARD_SNEAK_PEEK_TITLE = "TITLE_CARD_SNEAK_PEEK_TITLE_"
        private const val ID_TITLE_CARD_SNEAK_PEEK_HEADER_BOT_08_DP_SPACE = "TITLE_CARD_SNEAK_PEEK_HEADER_BOT_08_DP_SPACE_"
        private const val ID_TITLE_CARD_SNEAK_PEEK_ITEM = "TITLE_CARD_SNEAK_PEEK_ITEM_"
        private const val ID_TITLE_CARD_SNEAK_PEEK_CAROUSEL = "TITLE_CARD_SNEAK_PEEK_CAROUSEL_"
        private const val ID_TITLE_CARD_SNEAK_PEEK_32_DP_SPACE = "TITLE_CARD_SNEAK_PEEK_32_DP_SPACE_"
    }
}
