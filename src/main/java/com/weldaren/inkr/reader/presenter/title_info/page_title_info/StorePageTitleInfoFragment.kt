/*
 * Shows the store page for one title: a collapsing header with thumbnail, counts, badges and sale
 * blocks above a tabbed pager of two or three child pages. onViewCreated wires the views first,
 * then observes a combined stream of comment config, a comment-hide flag and title data. That data
 * comes from a page view model whose flows are supplied by the activity-scoped
 * StoreTitleInfoViewModel. Each title-data update rebinds the whole header: state tags, a
 * chapter-level or title-level limited-time offer block, and then the INKR Extra perks block,
 * which is shown only when neither offer block is visible. Helper methods open the perks detail,
 * access slide-up, landing and order screens, and a result from the slide-up can lead on to the
 * perks detail.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info

import android.app.Activity
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.graphics.ColorUtils
import androidx.core.math.MathUtils
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.android.material.appbar.AppBarLayout
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.databinding.FragmentStoreTitleInfoBinding
import com.weldaren.inkr.reader.domain.entities.ChapterBasedMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.IEPerksData
import com.weldaren.inkr.reader.domain.entities.PendingSharingAction
import com.weldaren.inkr.reader.domain.entities.SharingInfo
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.domain.utils.ConditionUtils
import com.weldaren.inkr.reader.presenter.account.landing.LandingPageActivity
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.ShareTap
import com.weldaren.inkr.reader.presenter.order_detail.OrderDetailActivity
import com.weldaren.inkr.reader.presenter.order_detail.UnlockType
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoAdapter
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoViewModel
import com.weldaren.inkr.reader.presenter.title_info.ie_perks_detail.IePerksDetailActivity
import com.weldaren.inkr.reader.presenter.title_info.model.IKDetailTitle
import com.weldaren.inkr.reader.presenter.title_info.page_title_info.access_badge_detail.ActionInTitleAccessDetailSlideUp
import com.weldaren.inkr.reader.presenter.title_info.page_title_info.access_badge_detail.TitleAccessDetailSlideUpActivity
import com.weldaren.inkr.reader.presenter.utils.INKRShare
import com.weldaren.inkr.reader.presenter.utils.remap
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.presenter.view.SwipeBackLayout
import com.weldaren.inkr.reader.utils.LinkUtils
import com.weldaren.inkr.reader.utils.assistedViewModel
import com.weldaren.inkr.reader.domain.utils.concat
import com.weldaren.inkr.reader.utils.dpToPx
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.getInfoForTitleAccessDetailSlideUp
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.toActivity
import com.weldaren.inkr.reader.utils.toStringNumber
import com.weldaren.inkr.reader.utils.tripleLiveData
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

/**
 * Hilt entry point that also listens for swipe-back events; all of its screen state comes from the
 * arguments bundle and the two view models.
 */
@AndroidEntryPoint
class StorePageTitleInfoFragment : Hilt_StorePageTitleInfoFragment(), SwipeBackLayout.SwipeBackListener {
    companion object {

        /**
         * Argument key for the flag that drops the pager from three pages to two.
         */
        private const val IS_COMING_SOON_OR_REMOVED_FROM_SALE_WITHOUT_PURCHASED_CHAPTERS =
            "ComingSoonOrRemovedFromSaleWithoutPurchasedChapters"

        /**
         * Builds the fragment with its arguments. A null location is stored as "title_info", and a
         * null StoreTitleInfoType is stored as is, so setUpViewPager falls back to the adapter's
         * default tab.
         */
        fun getInstance(
            comingSoonOrRemovedFromSaleWithoutPurchasedChapters: Boolean,
            titleId: String,
            location: String?,
            storeTitleInfoType: StoreTitleInfoAdapter.StoreTitleInfoType? = null
        ): StorePageTitleInfoFragment {
            var fragment = StorePageTitleInfoFragment()
            var bundle = Bundle()
            bundle.putString("title_id", titleId)
            bundle.putString("location_name", location ?: "title_info")
            bundle.putBoolean(
                IS_COMING_SOON_OR_REMOVED_FROM_SALE_WITHOUT_PURCHASED_CHAPTERS,
                comingSoonOrRemovedFromSaleWithoutPurchasedChapters
            )
            bundle.putSerializable("title_info_path", storeTitleInfoType)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Opens the IE perks detail when the slide-up asks for it on return
    private val startActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK &&
                result.data?.getBooleanExtra("SHOULD_SHOW_IE_PERK_DETAIL", false) == true
            ) {
                // The launcher is registered as a field initializer because the Activity Result
                // API requires registration before the fragment is created.
                // startTitleAccessDetailSlideUp hands it to the slide-up, whose OK result with the
                // flag set arrives here.
                startIePerksDetail()
            }
        }

    /**
     * Read once and cached; a missing arguments bundle counts as false, which gives three pages.
     */
    private val isComingSoonOrRemovedFromSaleWithoutPurchasedChapters
            by lazy { arguments?.getBoolean(IS_COMING_SOON_OR_REMOVED_FROM_SALE_WITHOUT_PURCHASED_CHAPTERS) ?: false }

    /**
     * Last vertical offset seen by the app bar listener, so that repeated callbacks with the same
     * offset do no work.
     */
    private var previousOffset = 0

    @Inject
    lateinit var viewModelFactory: StorePageTitleInfoViewModel.Factory

    internal val activityViewModel: StoreTitleInfoViewModel by activityViewModels()

    /**
     * The page view model is created through an assisted factory with flows from the activity view
     * model, so it reads title, thumbnail, chapter, genre and creator data shared by the whole
     * activity.
     */
    val viewModel: StorePageTitleInfoViewModel by assistedViewModel { handle ->
        viewModelFactory.create(
            handle,
            activityViewModel.produceTitleFlow(),
            activityViewModel.produceThumbnailImageFlow(),
            activityViewModel.produceChapterFlow(),
            activityViewModel.produceGenresFlow(),
            activityViewModel.produceCreatorsFlow(),
        )
    }

    /**
     * Lazily built on first access; it stays null if the fragment has no activity at that moment,
     * and setUpViewPager then falls back to page 0.
     */
    private val storeTitleInfoAdapter: StoreTitleInfoAdapter? by lazy {
        val activity = activity ?: return@lazy null
        StoreTitleInfoAdapter(activity, childFragmentManager, numberOfPages)
    }
    private lateinit var viewBinding: FragmentStoreTitleInfoBinding
    /**
     * Re-read from the arguments on every access and passed to every screen this fragment opens as
     * its tracking location.
     */
    internal val location: String
        get() = arguments?.getString("location_name") ?: "title_info"
    /**
     * For example, a coming-soon title with no purchased chapters gets 2 pages; any other title
     * gets 3.
     */
    private val numberOfPages: Int
        get() = if (isComingSoonOrRemovedFromSaleWithoutPurchasedChapters) 2 else 3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned only here, so every later view access assumes onCreateView has
        // already run.
        viewBinding = FragmentStoreTitleInfoBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpView installs listeners before setUpViewModel starts observing; the observer is
        // tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        setUpView()
        setUpViewModel()
    }

    private fun setUpView() {
        // Without an activity, nothing is wired at all, including the pager.
        val activity = activity ?: return
        setUpViewPager()
        // The distance the header can collapse, in pixels. For example, at density 2, 284dp is
        // 568px and 80dp is 160px, giving 408px before the banner heights are added.
        val offSetChange = dp284 - activity.dpToPx(80f)
        viewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (previousOffset == verticalOffset) return@OnOffsetChangedListener
            // cache offset to skip repeated callbacks
            previousOffset = verticalOffset
            // The banner heights are read on every callback, so a banner that is shown or hidden
            // later changes how far the scroll must go before the toolbar is fully opaque.
            val maxOffset = offSetChange + (
                    viewBinding.viewIePerks.height +
                            viewBinding.viewNewReaderOffer.root.height +
                            viewBinding.viewLimitedTimeOffer.root.height)

            // fading toolbar background
            val bgAlpha = ((verticalOffset.toFloat()).remap(
                from1 = 0f,
                to1 = -maxOffset,
                from2 = 0f,
                to2 = 1f
            ))
            // remap takes the offset range 0 to -maxOffset onto 0 to 1; clamping keeps the alpha
            // inside 0..1 for any offset past either end.
            viewBinding.toolbarBackground.alpha = MathUtils.clamp(bgAlpha, 0f, 1f)
            viewBinding.statusAreaBg.alpha = MathUtils.clamp(bgAlpha, 0f, 1f)

            // fading header title
            viewBinding.title.alpha = MathUtils.clamp(
                (verticalOffset.toFloat()).remap(
                    from1 = -175f,
                    to1 = -maxOffset,
                    from2 = 0f,
                    to2 = 1f
                ),
                0f,
                1f
            )
            // The divider fades out as the toolbar background fades in, so their alphas always add
            // up to 1.
            viewBinding.headerDivider.alpha = (1 - MathUtils.clamp(bgAlpha, 0f, 1f))
        })
        viewBinding.btnClose.setOnSingleClickListener {
            this@StorePageTitleInfoFragment.activity?.finish()
        }
        // The click handlers receive this fragment so that they can call back into it.
        viewBinding.btnMore.setOnSingleClickListener(TitleBottomSheetClick(activity, this))
        viewBinding.btnComment.setOnSingleClickListener(CommentOpenClick(activity, this))
        viewBinding.btnShareID.setOnSingleClickListener {
            val titleId = viewModel.titleId
            val titleName = viewModel.titleName

            // The share tap is tracked before the share sheet opens, with a fixed "title_info"
            // location rather than the fragment's location argument.
            FirebaseTrackingHelper.sendTrackingEvent(
                ShareTap.Share(
                    titleId = titleId,
                    titleName = titleName,
                    location = "title_info"
                )
            )

            // A full web URL is shared, with isShortLink false, built from the current title id
            // and name.
            val sharingInfo = SharingInfo.WebURL()
            val shareLink = LinkUtils.generateTitleShareLink(requireContext(), viewModel.titleId, viewModel.titleName)
            INKRShare.share(
                activity,
                pendingSharingAction = PendingSharingAction(
                    sharingInfo = sharingInfo,
                    isShortLink = false,
                    link = shareLink
                )
            )
        }
    }

    private fun setUpViewPager() {
        // With a limit of 2, all three pages stay alive after the first layout, so switching tabs
        // does not recreate them.
        viewBinding.viewPager.offscreenPageLimit = 2
        viewBinding.viewPager.adapter = storeTitleInfoAdapter
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
        // The tab chosen in the arguments wins; otherwise the adapter supplies its default type,
        // and position 0 is used when the adapter is null.
        val storeTitleInfoType =
            arguments?.getSerializable("title_info_path") as? StoreTitleInfoAdapter.StoreTitleInfoType
                ?: storeTitleInfoAdapter?.getDefaultStoreTitleInfoType()
        viewBinding.viewPager.currentItem =
            storeTitleInfoAdapter?.getSelectedPosition(storeTitleInfoType) ?: 0
    }

    private fun setUpViewModel() {

        // The three sources are combined so that any change to the comment config, the hide flag
        // or the title data rebinds the whole header.
        tripleLiveData(
            viewModel.fwaConfig,
            viewModel.needToHideComment,
            viewModel.data,
        ).observe(viewLifecycleOwner) { (fwaConfig, needToHideComment, titleDataResult) ->
            val context = activity ?: return@observe
            // Until title data arrives, the header skeleton stays visible and nothing else is
            // bound.
            val titleData = titleDataResult ?: return@observe
            val iKDetailTitle = titleData.detailTitle
            val imageThumbnail = titleData.thumbnailImage
            val genres = titleData.keyGenres
            val chapters = titleData.chapters
            viewBinding.headerSkeleton.visibility = View.GONE
            viewBinding.headerGroup.visibility = View.VISIBLE
            viewBinding.headerThumbnail.setImageUrl(
                imageThumbnail.url,
                imageThumbnail.textBgColor
            )

            // When getIcon gives no drawable, 0 is passed as the monetization image resource.
            val monetImageID = iKDetailTitle.getIcon(
                ieSaving = viewModel.ieSaving,
                isSubscriber = titleData.isInkrExtra
            ) ?: 0
            viewBinding.headerThumbnail.setMonetizationImage(monetImageID)

            // The slide-up info is recomputed on every update, so the monet icon's click always
            // uses the latest title and subscriber state.
            val infoForTitleAccessDetailSlideUp = iKDetailTitle.getInfoForTitleAccessDetailSlideUp(
                viewModel.ieSaving,
                titleData.isInkrExtra
            )

            viewBinding.touchAreaForMonetIcon.setOnSingleClickListener(
                AccessDetailSlideUpClick(
                    this@StorePageTitleInfoFragment,
                    infoForTitleAccessDetailSlideUp
                )
            )

            viewBinding.headerTitle.text = iKDetailTitle.name
            viewBinding.headerPublisher.text =
                getString(R.string.title_info_by_author, titleData.creatorName)
            // The "by author" text is always set, but it is hidden when the creator name is null
            // or empty.
            viewBinding.headerPublisher.isVisible = titleData.creatorName.isNullOrEmpty().not()
            // With a style origin, the line reads origin and audience joined by a dot. Without
            // one, it shows only the audience. The audience is the first listed audience's display
            // text, or the first genre name when that is null.
            val styleOriginStr = iKDetailTitle.styleOrigin?.stringName()
            if (!styleOriginStr.isNullOrEmpty()) {
                val audience = InfoArea.Audiences(
                    iKDetailTitle.audienceList?.firstOrNull().orEmpty()
                ).toDisplay(context) ?: genres?.firstOrNull()?.name
                viewBinding.headerAudienceChapter.text = getString(
                    R.string.string_dot_string,
                    styleOriginStr,
                    audience
                )
            } else {
                viewBinding.headerAudienceChapter.text = InfoArea.Audiences(
                    iKDetailTitle.audienceList?.firstOrNull().orEmpty()
                ).toDisplay(context) ?: genres?.firstOrNull()?.name
            }
            viewBinding.headerReadCount.text = iKDetailTitle.pageReadCount.toStringNumber()
            viewBinding.headerLikeCount.text = iKDetailTitle.likedCount.toStringNumber()
            setHeaderBackground(imageThumbnail)
            setHeaderBadge()

            viewBinding.title.text = iKDetailTitle.name
            // A title with fewer than one published chapter counts as coming soon; a title removed
            // from sale is handled the same way for most controls.
            val isRemovedFromSale = iKDetailTitle.isRemovedFromSale
            val hideChapters =
                iKDetailTitle.totalPublishedChapters < 1
            val shouldHide = hideChapters || isRemovedFromSale

            val commentTotalCount = iKDetailTitle.commentTotalCount
            // Comments are offered only when they are not flagged hidden and the remote config
            // enables them. The badge and the count also need at least one comment, and none of
            // them shows for a hidden title.
            val showComment = !needToHideComment && fwaConfig?.data?.commentConfig?.enable == true
            viewBinding.btnComment.isVisible = showComment && !shouldHide
            viewBinding.commentBadge.isVisible = showComment && commentTotalCount > 0 && !shouldHide
            viewBinding.numberOfComment.isVisible =
                showComment && commentTotalCount > 0 && !shouldHide
            viewBinding.numberOfComment.text = commentTotalCount.toStringNumber()
            viewBinding.headerAudienceChapter.isVisible = !shouldHide
            viewBinding.headerReadCount.isVisible = !shouldHide
            viewBinding.headerLikeCount.isVisible = !shouldHide
            viewBinding.fakeTabID.visibility = View.GONE
            // The more button and the share button follow different flags. A coming-soon title
            // keeps share but loses more, and a removed title keeps more but loses share.
            viewBinding.btnMore.isVisible = !hideChapters
            viewBinding.btnShareID.isVisible = !isRemovedFromSale
            viewBinding.comingSoonTag.isVisible = shouldHide
            // The tag text prefers coming soon. For example, a title with 0 chapters that is also
            // removed from sale shows the coming-soon text.
            if (shouldHide) {
                viewBinding.comingSoonTag.text =
                    if (hideChapters)
                        context.getString(R.string.coming_soon).uppercase()
                    else context.getString(R.string.remove_from_sale).uppercase()
                viewBinding.viewIePerks.isVisible = false
                viewBinding.viewLimitedTimeOffer.root.isVisible = false
            }

            val titleScheduledMonetizationConfig = iKDetailTitle.titleScheduledMonetizationConfig
            val chapterScheduledMonetizationConfig =
                iKDetailTitle.chapterScheduledMonetizationConfig
            val originalConfig = titleScheduledMonetizationConfig
                ?.originalConfig
            val targetConfig = titleScheduledMonetizationConfig
                ?.targetConfig

            val iePerksData = titleData.iePerksData
            // Perks are never offered for a title removed from sale, whatever the perks data says.
            val shouldShowIePerks = shouldShowIEExtraPerks(iePerksData) && !isRemovedFromSale
            // True if at least one chapter allows subscriber bundle purchase; this changes both
            // the offer wording and the sale chapter count.
            val allowSubscriberBundlePurchase = chapters.any {
                it.allowSubscriberBundlePurchase == true
            }

            // A chapter-level sale takes precedence; the title-level sale is checked only when no
            // chapter-level sale is on.
            if (chapterScheduledMonetizationConfig?.isSaleOn == true) {
                // limited offer: chapter-level
                val chapterCount =
                    chapterScheduledMonetizationConfig.targetConfigs?.firstOrNull()?.chapterIds?.size ?: ""
                val originalCoinPerChapter =
                    chapterScheduledMonetizationConfig.originalCoinPerChapter
                val targetCoinPerChapter =
                    chapterScheduledMonetizationConfig.targetConfigs?.firstOrNull()?.targetCoinPerChapter
                val targetIECoinPerChapter =
                    chapterScheduledMonetizationConfig.targetConfigs?.firstOrNull()?.targetIECoinPerChapter
                with(viewBinding.viewLimitedTimeOffer) {
                    root.visibility = View.VISIBLE
                    limitedTimeOfferTitle.text = getString(
                        R.string.sale_for_coin_chapters,
                        chapterCount.toString()
                    )
                    // For example, with original 10, target 8 and member target 5 coins, the
                    // member row shows 10 to 5 and the non-member row shows 10 to 8. With target 8
                    // and member target 8, the member row is hidden. In cases that no branch
                    // covers, the row keeps its previous visibility.
                    if (targetCoinPerChapter != null && targetIECoinPerChapter != null && targetCoinPerChapter == targetIECoinPerChapter) {
                        lnlForIEMember.visibility = View.GONE
                    } else if (targetCoinPerChapter != null && targetIECoinPerChapter != null && originalCoinPerChapter != null) {
                        if (targetIECoinPerChapter < originalCoinPerChapter) {
                            lnlForIEMember.visibility = View.VISIBLE
                            tvOriginalCoinForIEMember.text = originalCoinPerChapter.toString()
                            tvTargetCoinForIEMember.text = targetIECoinPerChapter.toString()
                        }
                    }

                    if (targetCoinPerChapter != null && originalCoinPerChapter != null && targetCoinPerChapter == originalCoinPerChapter) {
                        lnlForIENonMember.visibility = View.GONE
                    } else if (targetCoinPerChapter != null && originalCoinPerChapter != null) {
                        if (targetCoinPerChapter < originalCoinPerChapter) {
                            lnlForIENonMember.visibility = View.VISIBLE
                            tvOriginalCoinForIENonMember.text = originalCoinPerChapter.toString()
                            tvTargetCoinForIENonMember.text = targetCoinPerChapter.toString()
                        }
                    }
                    // The title-level coin reduction row is not used for chapter-level sales.
                    lnlReduceCoin.isVisible = false
                    limitedSeeInkrPerks.isVisible = shouldShowIePerks
                    limitedSeeInkrPerks.setOnSingleClickListener {
                        startIePerksDetail()
                    }
                    // The end time combines the latest subscriber-access end among the chapters
                    // with the sale config. It is used as epoch milliseconds, and any value of 0
                    // or less leaves the end date unchanged.
                    val highestSubscriberAccessEndedAt =
                        ConditionUtils.getHighestSubscriberAccessEndedAt(
                            chapters
                        )
                    val endTimeForLimitedTimeOffer =
                        ConditionUtils.getEndInTimeRelatedToLimitTimeOffer(
                            highestSubscriberAccessEndedAt,
                            chapterScheduledMonetizationConfig
                        )
                    if (endTimeForLimitedTimeOffer > 0) {
                        limitedTimeOfferEndDate.visibility = View.VISIBLE
                        limitedTimeOfferEndDate.text = getString(
                            R.string.limited_time_offer_end_time_format,
                            RelativeDateTimeFormatter.getElapsedTimeString(
                                context,
                                mode = RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                                date = Date(endTimeForLimitedTimeOffer),
                                withIn = false
                            )
                        )
                    }
                }
            } else if (titleScheduledMonetizationConfig?.isSaleOn() == true) {
                // limited offer: title-level
                val highestSubscriberAccessEndedAt =
                    ConditionUtils.getHighestSubscriberAccessEndedAt(
                        chapters
                    )
                // The title-level path shows or hides the end date itself, so only a positive end
                // time is passed on as a Date.
                val endTimeForLimitedTimeOffer =
                    ConditionUtils.getEndInTimeRelatedToLimitTimeOffer(
                        highestSubscriberAccessEndedAt,
                        titleScheduledMonetizationConfig
                    )
                handleLimitedTimeOfferBlockForTitleMonetSchedule(
                    isInkrExtra = titleData.isInkrExtra,
                    title = iKDetailTitle,
                    originalConfig = originalConfig,
                    targetConfig = targetConfig,
                    endTime = if (endTimeForLimitedTimeOffer > 0) Date(endTimeForLimitedTimeOffer) else null,
                    allowSubscriberBundlePurchase = allowSubscriberBundlePurchase,
                    shouldShowIePerks = shouldShowIePerks
                )
            } else {
                // With no sale running, the whole offer block is hidden, which lets the perks
                // block appear further down.
                with(viewBinding.viewLimitedTimeOffer) {
                    root.isVisible = false
                }
            }

            // Ids of the locked chapters, skipping null ids, for the order screen opened from the
            // perks block.
            val lockChapters = chapters.filter { it.isLocked }
                .mapNotNull { it.id }
            // Perks appear only when the block area is free of offers. shouldShowIEExtraPerks
            // returns false for null data, so iePerksData is non-null whenever this branch runs.
            if (!hideChapters && shouldShowIePerks && viewBinding.viewNewReaderOffer.root.isVisible.not() && viewBinding.viewLimitedTimeOffer.root.isVisible.not()) {
                showIEPerk(
                    iePerkData = iePerksData!!,
                    lockChapters = lockChapters
                )
            } else {
                viewBinding.viewIePerks.isVisible = false
            }
        }
    }

    /**
     * Cached on first read; if the fragment has no activity then, the value stays 0 for the
     * fragment's lifetime.
     */
    private val dp284 by lazy { activity?.let { MiscUtils.dpToPx(it, 284f) } ?: 0f }
    private val dp06 by lazy { activity?.let { MiscUtils.dpToPx(it, 6f).toInt() } ?: 0 }

    /**
     * Decides from the monetization type. Free, unknown and null types never qualify,
     * subscription-only always does, and coin-only needs a positive IE saving.
     */
    private fun shouldShowIEExtraPerks(iePerksData: IEPerksData?): Boolean {
        return with(iePerksData) {
            when {
                this == null -> {
                    false
                }

                monetizationType == null -> false
                monetizationType == MonetizationType.FREE -> false
                monetizationType == MonetizationType.SUBSCRIPTION_ONLY -> true
                monetizationType == MonetizationType.COIN_ONLY -> {
                    ieSaving > 0
                }

                // For example, mixed data with no bundle purchase, 0 sub chapters, 0 access
                // seconds and 0 saving gives false; any single one of these being set gives true.
                monetizationType == MonetizationType.MIXED -> {
                    allowSubscriberBundlePurchase
                            || numOfSubChapters > 0
                            || subscriberAccessTimeInSecs != 0L
                            || ieSaving > 0
                }

                else -> {
                    false
                }
            }
        }
    }

    /**
     * Builds the title-level offer block from the before and after monetization configs. Each row
     * that shows adds to an item count; dividers appear only when an earlier row is already shown,
     * and the whole block is hidden if no row qualifies.
     */
    private fun handleLimitedTimeOfferBlockForTitleMonetSchedule(
        isInkrExtra: Boolean,
        title: IKDetailTitle,
        originalConfig: ChapterBasedMonetizationConfig?,
        targetConfig: ChapterBasedMonetizationConfig?,
        endTime: Date?,
        allowSubscriberBundlePurchase: Boolean,
        shouldShowIePerks: Boolean
    ) {
        // Without a context, no view is touched, so the block keeps whatever state it had before.
        val context = this.context ?: return
        viewBinding.viewLimitedTimeOffer.limitedSeeInkrPerks.isVisible = shouldShowIePerks
        viewBinding.viewLimitedTimeOffer.limitedSeeInkrPerks.setOnSingleClickListener {
            startIePerksDetail()
        }
        viewBinding.viewLimitedTimeOffer.limitedTimeOfferEndDate.isVisible =
            endTime != null
        if (endTime != null) {
            viewBinding.viewLimitedTimeOffer.limitedTimeOfferEndDate.text =
                getString(
                    R.string.limited_time_offer_end_time_format,
                    RelativeDateTimeFormatter.getElapsedTimeString(
                        context,
                        mode = RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                        date = endTime,
                        withIn = false
                    )
                )
        }

        // The "rent with ink" lines start visible only for readers who are not INKR Extra members;
        // the branches below may hide them again.
        arrayOf(
            viewBinding.viewLimitedTimeOffer.tvINKRExtraAllFreeNonMember,
            viewBinding.viewLimitedTimeOffer.tvINKRExtraChapterNonMember
        ).forEach {
            it.text = getString(R.string.rent_with_ink_available)
            it.isVisible = isInkrExtra.not()
        }

        viewBinding.viewLimitedTimeOffer.root.visibility = View.VISIBLE
        viewBinding.viewLimitedTimeOffer.vwBodyLimitedOffer.visibility = View.VISIBLE

        // Missing configs count as 0 for every field, so a null target config has 0 coins per
        // chapter.
        val targetFreeChapter = targetConfig?.noAdsChapters ?: 0
        val targetCoinPerChapter = targetConfig?.coinsPerChapter ?: 0
        val originalFreeChapters = originalConfig?.noAdsChapters ?: 0
        val originalCoinOnlyChapters = originalConfig?.noCoinChapters ?: 0
        val originalMixedChapters = originalConfig?.noMixedChapters ?: 0
        val originalCoinPerChapter = originalConfig?.coinsPerChapter ?: 0
        var numberOfOfferItems = 0
        // For example, with 20 published chapters, a target of 20 free chapters against an
        // original of 5 shows "all chapters free". It then returns early, skipping the coin rows
        // and the final empty-block check.
        if (targetFreeChapter > originalFreeChapters) {//free to read chapters change
            if (targetFreeChapter == title.totalPublishedChapters) {// all chapter free
                viewBinding.viewLimitedTimeOffer.lnlFreeToReadChapterContainer.visibility = View.VISIBLE
                viewBinding.viewLimitedTimeOffer.tvAllChapterFree.visibility = View.VISIBLE
                viewBinding.viewLimitedTimeOffer.lnlFreeToReadChapterGroup.visibility = View.GONE
                viewBinding.viewLimitedTimeOffer.lnlINKRExtraChapter.visibility = View.GONE
                viewBinding.viewLimitedTimeOffer.lnlReduceCoin.visibility = View.GONE
                return
            }

            if (viewBinding.viewLimitedTimeOffer.lnlFreeToReadChapterContainer.isVisible.not()) {
                viewBinding.viewLimitedTimeOffer.lnlFreeToReadChapterContainer.visibility = View.VISIBLE
            }
            viewBinding.viewLimitedTimeOffer.tvAllChapterFree.visibility = View.GONE
            viewBinding.viewLimitedTimeOffer.lnlFreeToReadChapterGroup.visibility = View.VISIBLE
            viewBinding.viewLimitedTimeOffer.tvOriginalChapter.text =
                originalFreeChapters.toString()
            // Pluralizes the count: 1 gives "1 chapter", 6 gives "6 chapters".
            if (targetFreeChapter > 1) {
                viewBinding.viewLimitedTimeOffer.tvTargetChapter.text =
                    concat(targetFreeChapter.toString(), " chapters")
            } else {
                viewBinding.viewLimitedTimeOffer.tvTargetChapter.text =
                    concat(targetFreeChapter.toString(), " chapter")
            }

            numberOfOfferItems++
        } else {
            viewBinding.viewLimitedTimeOffer.lnlFreeToReadChapterContainer.visibility = View.GONE
        }

        // Chapters that could be bought with coins before the sale. For example, with 0 coin-only,
        // 10 mixed and 5 free out of 30 published chapters, the result is 30 - 10 - 5 = 15.
        val coinAvailableChapter = if (originalCoinOnlyChapters > 0) {
            originalCoinOnlyChapters
        } else if (originalMixedChapters > 0) {
            title.totalPublishedChapters - originalMixedChapters - originalFreeChapters
        } else 0

        // When coin chapters existed before the sale but the title now has no coin-only chapters,
        // the sale has made every coin chapter free.
        if (coinAvailableChapter > 0 && title.totalCoinOnlyChapters == 0) { // all free coin chapter
            if (numberOfOfferItems > 0) {
                viewBinding.viewLimitedTimeOffer.vwINKRExtraChapterDivider.visibility = View.VISIBLE
            }
            viewBinding.viewLimitedTimeOffer.lnlINKRExtraChapter.visibility = View.VISIBLE
            viewBinding.viewLimitedTimeOffer.lnlINKRExtraAllFreeGroup.visibility = View.VISIBLE
            viewBinding.viewLimitedTimeOffer.lnlINKRExtraChapterGroup.visibility = View.GONE
            viewBinding.viewLimitedTimeOffer.tvINKRExtraChapterNonMember.visibility = View.GONE
            numberOfOfferItems++
            if (allowSubscriberBundlePurchase.not()) {
                // Without bundle purchase, members are told every chapter is free and non-members
                // see the rent line; with bundle purchase, the unlock-all saving text replaces it
                // for everyone.
                viewBinding.viewLimitedTimeOffer.tvINKRExtraAllFree.text =
                    getString(R.string.inkr_extra_limited_time_offer_all_free)
                viewBinding.viewLimitedTimeOffer.tvINKRExtraAllFreeNonMember.visibility =
                    if (isInkrExtra) View.GONE else View.VISIBLE
            } else {
                viewBinding.viewLimitedTimeOffer.tvINKRExtraAllFree.text =
                    getString(R.string.member_can_unlock_all_to_save_100)
                viewBinding.viewLimitedTimeOffer.tvINKRExtraAllFreeNonMember.visibility =
                    View.GONE
            }


        } else {// free some coin chapter
            // N is the original last subscription chapter worked out by ConditionUtils from the
            // original counts; M is the title's current subscription chapter count.
            val originalLastSubChapter =
                ConditionUtils.calculateNValue(
                    originalFreeChapters,
                    originalCoinOnlyChapters,
                    originalMixedChapters,
                    title.totalPublishedChapters
                )
            val NValue = originalLastSubChapter
            val MValue = title.totalSubscriptionChapters
            // The INKR Extra row shows only when the subscription range grew, with N below M, and
            // bundle purchase is not allowed.
            val shouldRenderTheOfferINKRExtra =
                (NValue < MValue && allowSubscriberBundlePurchase.not())
            if (shouldRenderTheOfferINKRExtra) {
                if (numberOfOfferItems > 0) {
                    viewBinding.viewLimitedTimeOffer.vwINKRExtraChapterDivider.visibility = View.VISIBLE
                }
                viewBinding.viewLimitedTimeOffer.lnlINKRExtraChapter.visibility = View.VISIBLE
                viewBinding.viewLimitedTimeOffer.lnlINKRExtraChapterGroup.visibility = View.VISIBLE
                viewBinding.viewLimitedTimeOffer.lnlINKRExtraAllFreeGroup.visibility = View.GONE
                viewBinding.viewLimitedTimeOffer.tvINKRExtraAllFreeNonMember.visibility = View.GONE
                viewBinding.viewLimitedTimeOffer.tvNValue.text = NValue.toString()
                // The M label is pluralized in the same way as the free-chapter target.
                if (MValue > 1) {
                    viewBinding.viewLimitedTimeOffer.tvMValue.text =
                        concat(MValue.toString(), " chapters")
                } else {
                    viewBinding.viewLimitedTimeOffer.tvMValue.text =
                        concat(MValue.toString(), " chapter")
                }
                numberOfOfferItems++
            } else {
                viewBinding.viewLimitedTimeOffer.lnlINKRExtraChapter.visibility = View.GONE
            }
        }


        // The reduce-coin row needs a lower target price and at least one coin-only chapter.
        if (targetCoinPerChapter < originalCoinPerChapter && title.totalCoinOnlyChapters > 0) {
            if (numberOfOfferItems > 0) {
                viewBinding.viewLimitedTimeOffer.vwReduceCoinDivider.visibility = View.VISIBLE
            }
            // reduce the number of coins per chapter
            val totalSaleChapters = if (allowSubscriberBundlePurchase) {
                title.totalCoinOnlyChapters + title.totalSubscriptionChapters
            } else {
                title.totalCoinOnlyChapters
            }
            viewBinding.viewLimitedTimeOffer.tvReduceCoinTitle.text =
                getString(R.string.sale_for_latest_coin_chapters, totalSaleChapters.toString())
            viewBinding.viewLimitedTimeOffer.tvOriginalCoin.text =
                originalCoinPerChapter.toString()
            viewBinding.viewLimitedTimeOffer.tvTargetCoin.text =
                targetCoinPerChapter.toString()
            viewBinding.viewLimitedTimeOffer.lnlReduceCoin.visibility = View.VISIBLE
            numberOfOfferItems++
        } else {
            viewBinding.viewLimitedTimeOffer.lnlReduceCoin.visibility = View.GONE
        }

        // If no row qualified, the block is hidden, so the perks block can take its place.
        if (numberOfOfferItems == 0) {
            viewBinding.viewLimitedTimeOffer.root.isVisible = false
        }
    }

    /**
     * Returns silently when the fragment is detached; it is used from the perks view, the offer
     * links and the slide-up result.
     */
    internal fun startIePerksDetail() {
        val activity = activity as? Activity ?: return
        IePerksDetailActivity.startActivity(
            activity = activity,
            titleId = viewModel.titleId,
            location = location,
        )
    }

    /**
     * Starts the slide-up through the launcher registered above, so its result comes back to that
     * callback rather than being lost.
     */
    internal fun startTitleAccessDetailSlideUp(
        @DrawableRes iconResourceId: Int,
        @StringRes explanationResourceId: Int,
        actionType: ActionInTitleAccessDetailSlideUp
    ) {
        val activity = activity as? Activity ?: return
        TitleAccessDetailSlideUpActivity.startActivity(
            launcher = startActivityForResult,
            activity = activity,
            iconResourceId = iconResourceId,
            explanationResourceId = explanationResourceId,
            actionType = actionType,
            location = location
        )
    }

    /**
     * Shows the perks view and wires its two buttons. The first opens the landing page, and the
     * second opens the order screen for the locked chapters, with null treated as an empty list.
     */
    private fun showIEPerk(
        iePerkData: IEPerksData,
        lockChapters: List<String>?
    ) {
        viewBinding.viewIePerks.isVisible = true
        viewBinding.viewIePerks.configViews(
            iePerksData = iePerkData,
            body1BtnClick = { root ->
                val activity = root.context.toActivity() ?: return@configViews
                LandingPageActivity.show(activity, location)
            },
            body2BtnClick = { root ->
                val activity = root.context.toActivity() ?: return@configViews
                OrderDetailActivity.startActivity(
                    context = activity,
                    unlockType = UnlockType.NormalUnlock(viewModel.titleId, lockChapters ?: listOf()),
                    location = location,
                )
            },
        )
        // A tap anywhere else on the perks view opens the perks detail.
        viewBinding.viewIePerks.setOnSingleClickListener {
            startIePerksDetail()
        }
    }

    /**
     * The gradient runs top to bottom over the header view's own height, ignoring the size passed
     * to resize. It goes from fully transparent to the thumbnail's background color at alpha 25 of
     * 255.
     */
    private fun setHeaderBackground(imageThumbnail: IKImage) {
        val shaderFactory = object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader {
                return LinearGradient(
                    0f, 0f, 0f, viewBinding.headerBackground.height.toFloat(),
                    intArrayOf(
                        0,
                        ColorUtils.setAlphaComponent(
                            imageThumbnail.textBgColor.parseColorWithDefault(),
                            25
                        )
                    ),
                    floatArrayOf(0f, 1f),
                    Shader.TileMode.MIRROR
                )
            }
        }
        val paintDrawable = PaintDrawable()
        paintDrawable.shape = RectShape()
        paintDrawable.shaderFactory = shaderFactory
        viewBinding.headerBackground.background = paintDrawable
    }

    /**
     * Badges come from the view model, with null treated as none, and are laid out in a single
     * rounded row with 6dp spacing.
     */
    private fun setHeaderBadge() {
        viewBinding.headerBadge.configWith(
            contextArea = StoreContextArea(
                badges = viewModel.contextBadge.orEmpty(),
                displayConfig = StoreContextAreaDisplayConfig(
                    style = StoreContextAreaDisplayConfig.Style.Rounded,
                    horizontalSpace = dp06,
                    maxLines = 1,
                )
            )
        )
    }

    /**
     * Only child fragments that implement StorePageTitleInfoChild are reloaded; the safe cast
     * skips the rest.
     */
    fun reload() {
        childFragmentManager.fragments.forEach {
            (it as? StorePageTitleInfoChild)?.reload()
        }
    }

    // Region Back start activity
    override fun onSwipingStart() {
        // These swipe callbacks only delegate to the inherited behavior and add none of their own.
        super.onSwipingStart()
    }

    override fun onViewPositionChanged(progress: Float, dragAmount: Float) {
        super.onViewPositionChanged(progress, dragAmount)
    }

    override fun onSwipingEnd(animating: Boolean) {
        super.onSwipingEnd(animating)
    }
    // End region
}
