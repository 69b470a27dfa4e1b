package com.weldaren.inkr.reader.presenter.viewer

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.PopulatingView
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SystemBarUtils
import com.weldaren.inkr.android.core_viewer.ViewerFragment
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityComicViewerBinding
import com.weldaren.inkr.reader.domain.entities.ads.AdNetwork
import com.weldaren.inkr.reader.domain.entities.page.FocusArea
import com.weldaren.inkr.reader.domain.payment.SubscriptionState
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import com.weldaren.inkr.reader.domain.entities.viewer.InitialOpeningData
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.account.earn_ink.EarnInkActivity
import com.weldaren.inkr.reader.presenter.account.landing.LandingPageActivity
import com.weldaren.inkr.reader.presenter.account.more.viewing_restriction.ViewingRestrictionActivity
import com.weldaren.inkr.reader.presenter.account.shop.CoinShopActivity
import com.weldaren.inkr.reader.presenter.ads.AdManager
import com.weldaren.inkr.reader.presenter.ads.provider.RewardAdType
import com.weldaren.inkr.reader.presenter.utils.toViewer
import com.weldaren.inkr.reader.presenter.viewer.browser.CreditBrowser
import com.weldaren.inkr.reader.presenter.viewer.inactive_pass.InActivePassActivity
import com.weldaren.inkr.reader.presenter.viewer.initial_opening.FromTitleBrowserOpeningFragment
import com.weldaren.inkr.reader.presenter.viewer.initial_opening.HorizontalOpeningFragment
import com.weldaren.inkr.reader.presenter.viewer.initial_opening.InitialOpeningCallback
import com.weldaren.inkr.reader.presenter.viewer.initial_opening.VerticalOpeningFragment
import com.weldaren.inkr.reader.presenter.viewer.initial_opening.WebtoonOpeningFragment
import com.weldaren.inkr.reader.presenter.viewer.jump_chapter.JumpChapter
import com.weldaren.inkr.reader.presenter.viewer.jump_chapter.JumpChapterViewModel
import com.weldaren.inkr.reader.presenter.viewer.lock_indicator.FragmentLockIndicator
import com.weldaren.inkr.reader.presenter.viewer.auto_access.FragmentAutoAccess
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.ComicPBPViewerFragment
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.ComicWebtoonViewerFragment
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.MainViewerCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.MainViewerViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.store_payment_gate.StorePaymentGateWidget
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.subscriber_access.SubscriberAccessWidget
import com.weldaren.inkr.reader.presenter.viewer.setting.ViewerSettings
import com.weldaren.inkr.reader.presenter.viewer.setting.ViewerSettingsViewModel
import com.weldaren.inkr.reader.presenter.viewer.slide_up_survey.SlideUpSurveyView
import com.weldaren.inkr.reader.presenter.viewer.slide_up_survey.SlideUpSurveyViewModel
import com.weldaren.inkr.reader.presenter.viewer.smart_zoom_setting.ViewerSmartZoomSettings
import com.weldaren.inkr.reader.presenter.viewer.smart_zoom_setting.ViewerSmartZoomSettingsViewModel
import com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.StoreSelectLockedChapterActivity
import com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.showFreeUnlockOfferAlert
import com.weldaren.inkr.reader.presenter.viewer.view.LockOrientation
import com.weldaren.inkr.reader.presenter.viewer.view.More
import com.weldaren.inkr.reader.presenter.viewer.view.OpenJumpChapter
import com.weldaren.inkr.reader.presenter.viewer.view.StoreLockIndicator
import com.weldaren.inkr.reader.presenter.viewer.view.ViewerBarManager
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.OnSingleClickListener
import com.weldaren.inkr.reader.utils.nameWithFallback
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.atan2

/**
 * The chapter reader. It hosts the opening animation and the main viewer fragment (page by page or
 * webtoon, from the title's reading style) and drives the bars, sheets, smart zoom controls and ads
 * around them.
 */
@AndroidEntryPoint
open class ComicViewerActivity : Hilt_ComicViewerActivity(),
    MainViewerCallback,
    InitialOpeningCallback,
    InterstitialAdEventCallback,
    SubscriberAccessWidget.SubscriberAccessWidgetCallback,
    StorePaymentGateWidget.StorePaymentGateCallback {

    companion object {
        private const val MAIN_VIEWER_TAG = "main_viewer"
        private const val OPENING_TAG = "opening"
        private const val LOCK_INDICATOR_TAG = "lock_indicator"
        private const val AUTO_ACCESS_TAG = "auto_access"
        private const val AUTO_HIDE_CONTROL_DELAY = 3000L
        private const val SLIDE_UP_HEIGHT_RATIO = 0.6f
        private const val FADE_DURATION = 250L

        fun startActivity(
            activity: Activity,
            titleId: String,
            chapterId: String? = null,
            location: String = "",
            currentProgress: ChapterProgress? = null,
            isOpenFromNotification: Boolean = false,
            isOpenFromViewerContentSection: Boolean = false,
            progress: Float? = null,
        ) {
            val intent = createIntent(
                activity, titleId, chapterId, location, currentProgress,
                isOpenFromNotification, isOpenFromViewerContentSection
            )
            progress?.let { intent.putExtra("reading_progress", it) }
            activity.startActivity(intent)
        }

        /**
         * Opens the viewer over the title browser; the opening fragment continues from the page the
         * preview shows, at the same offset.
         */
        fun startActivityWithPreviewAnimation(
            activity: Activity,
            titleId: String,
            chapterId: String? = null,
            location: String = "",
            currentProgress: ChapterProgress? = null,
            initPage: Int,
            startScroll: Int,
            initSeq: Int,
            isOpenFromNotification: Boolean = false,
            isOpenFromViewerContentSection: Boolean = false,
        ) {
            val intent = createIntent(
                activity, titleId, chapterId, location, currentProgress,
                isOpenFromNotification, isOpenFromViewerContentSection
            ).setClass(activity, TransparentComicViewerActivity::class.java)
            intent.putExtra("is_start_from_preview", true)
            intent.putExtra("first_index", initPage)
            intent.putExtra("offset_y", startScroll)
            intent.putExtra("title_browser_divider_height", initSeq)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }

        private fun createIntent(
            activity: Activity,
            titleId: String,
            chapterId: String?,
            location: String,
            currentProgress: ChapterProgress?,
            isOpenFromNotification: Boolean,
            isOpenFromViewerContentSection: Boolean,
        ): Intent = Intent(activity, ComicViewerActivity::class.java).apply {
            putExtra("title_id", titleId)
            putExtra("chapter_id", chapterId)
            putExtra("location_name", location)
            currentProgress?.let { putExtra("chapter_progress", it) }
            putExtra("is_open_from_notification", isOpenFromNotification)
            putExtra("is_open_from_viewer_content_section", isOpenFromViewerContentSection)
        }
    }

    val viewModel: ComicViewerViewModel by viewModels()
    val viewerViewModel: MainViewerViewModel by viewModels()
    private val jumpChapterViewModel: JumpChapterViewModel by viewModels()
    private val viewerSettingsViewModel: ViewerSettingsViewModel by viewModels()
    private val smartZoomSettingsViewModel: ViewerSmartZoomSettingsViewModel by viewModels()
    private val slideUpSurveyViewModel: SlideUpSurveyViewModel by viewModels()

    override val titleId: String by lazy { intent.getStringExtra("title_id") ?: "" }
    override val location: String by lazy { intent.getStringExtra("location_name") ?: "" }

    private val chapterId: String? by lazy { intent.getStringExtra("chapter_id") }
    private val chapterProgress: ChapterProgress? by lazy {
        intent.getSerializableExtra("chapter_progress") as? ChapterProgress
    }

    private lateinit var binding: ActivityComicViewerBinding
    private lateinit var barManager: ViewerBarManager
    private lateinit var jumpChapter: JumpChapter
    private lateinit var viewerSettings: ViewerSettings
    private lateinit var smartZoomSettings: ViewerSmartZoomSettings
    private lateinit var slideUpSurvey: SlideUpSurveyView
    private lateinit var creditBrowser: CreditBrowser

    private val autoHideHandler = Handler(Looper.getMainLooper())
    private val autoHideControlRunnable = Runnable { if (!isSheetShowing()) barManager.hideSystemUI() }

    @Volatile
    final override var isFloatingAnimating: Boolean = false
        private set

    private var enterSmartZoomEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComicViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        barManager = ViewerBarManager(this)
        barManager.onCreate()

        val slideUpHeight = MiscUtils.getScreenSize(this).height * SLIDE_UP_HEIGHT_RATIO
        jumpChapter = JumpChapter(this, binding.jumpChapterSlideUpView, jumpChapterViewModel)
        jumpChapter.onCreate(slideUpHeight)
        viewerSettings = ViewerSettings(this, binding.settingSlideUpView, viewerSettingsViewModel)
        viewerSettings.onCreate(slideUpHeight)
        smartZoomSettings = ViewerSmartZoomSettings(
            this, binding.smartZoomSettingSlideUpView, smartZoomSettingsViewModel
        )
        smartZoomSettings.onCreate(slideUpHeight)
        slideUpSurvey = SlideUpSurveyView(this, binding.doLocalizationRating, slideUpSurveyViewModel)
        slideUpSurvey.onCreate(slideUpHeight)
        creditBrowser = CreditBrowser(this, binding.creditBrowserSlideUpView)
        creditBrowser.onCreate { triggerAutoHideControlRunnable() }

        jumpChapter.onRestoreInstanceState(savedInstanceState)
        viewerSettings.onRestoreInstanceState(savedInstanceState)
        smartZoomSettings.onRestoreInstanceState(savedInstanceState)
        slideUpSurvey.onRestoreInstanceState(savedInstanceState)
        creditBrowser.onRestoreInstanceState(savedInstanceState)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.indicatorID, FragmentLockIndicator(), LOCK_INDICATOR_TAG)
                .replace(R.id.autoAccessFragment, FragmentAutoAccess(), AUTO_ACCESS_TAG)
                .commitAllowingStateLoss()
        }

        setupControls()
        setupEvents()
        setupViewModel(savedInstanceState)
    }

    private fun setupControls() {
        binding.btnLeft.setOnSingleClickListener { viewModel.onLeftButtonClick() }
        binding.btnRight.setOnSingleClickListener { viewModel.onRightButtonClick() }
        binding.btnUp.setOnSingleClickListener { viewModel.onUpButtonClick() }
        binding.btnDown.setOnSingleClickListener { viewModel.onDownButtonClick() }

        binding.btnSmartZoomSetting.setOnSingleClickListener { smartZoomSettings.show() }
        binding.btnSmartZoomDirection.setOnSingleClickListener {
            currentImageItemViewModel()?.let { viewerViewModel.moveToNextFocusArea(it) }
        }
        binding.btnSmartZoomNextPage.setOnSingleClickListener { viewerViewModel.smartZoomMoveToNextPage() }
        binding.enterVisionContainer.setOnSingleClickListener { runEnterSmartZoomFromButton() }
        binding.swToggleVision.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != (viewerViewModel.smartZoomActivated.value == true)) {
                viewerViewModel.toggleSmartZoom(isChecked, currentImageItemViewModel())
            }
        }

        val sliderListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) progressCallback()?.onProgressChanged(seekBar.max, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                autoHideHandler.removeCallbacks(autoHideControlRunnable)
                progressCallback()?.onStartChangedProgress()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                progressCallback()?.onStopChangedProgress()
                triggerAutoHideControlRunnable()
            }
        }
        binding.horizontalSlider.setOnSeekBarChangeListener(sliderListener)
        binding.verticalSlider.setOnSeekBarChangeListener(sliderListener)
    }

    private fun setupEvents() {
        lifecycleScope.launch {
            binding.viewerTopBar.eventFlow.collect { event ->
                when (event) {
                    is OpenJumpChapter -> jumpChapter.show()
                    is More -> viewerSettings.show()
                    is LockOrientation -> viewerViewModel.toggleLockOrientation()
                    // The close button of the top bar.
                    else -> finish()
                }
            }
        }
        lifecycleScope.launch {
            viewerSettings.eventFlow.collect { event ->
                if (event is LockOrientation) viewerViewModel.toggleLockOrientation()
            }
        }
        lifecycleScope.launch {
            JumpChapter.jumpChapterFlow.collect { (jumpChapterId, progress) ->
                jumpChapter.hide()
                viewerViewModel.jump(jumpChapterId, progress)
            }
        }
    }

    private fun setupViewModel(savedInstanceState: Bundle?) {
        viewModel.viewerData.observe(this) { result ->
            when (result.status) {
                DataResult.Status.LOADING -> {
                    binding.progress.visibility = View.VISIBLE
                    binding.populatingView.visibility = View.GONE
                }

                DataResult.Status.ERROR -> {
                    binding.progress.visibility = View.GONE
                    binding.populatingView.visibility = View.VISIBLE
                    binding.populatingView.setStatus(PopulatingView.Status.ERROR)
                    binding.populatingView.setActionListener { viewModel.reloadViewer() }
                }

                DataResult.Status.SUCCESS -> {
                    binding.progress.visibility = View.GONE
                    binding.populatingView.visibility = View.GONE
                    val data = result.data ?: return@observe
                    viewModel.setBannerAdVisibility(data.shouldShowBannerAds, data.shouldShowFloatingAds)
                    if (getMainViewerFragment() == null) showMainViewer(data.readingStyle)
                }
            }
        }

        viewModel.viewerMode.observe(this) { mode ->
            when (mode) {
                is ViewerMode.OpeningViewer -> showOpening(openingFragmentFor(mode.initialOpeningData))
                is ViewerMode.PreviewOpening -> showOpening(
                    FromTitleBrowserOpeningFragment.newInstance(
                        mode.readingDirection,
                        mode.readingMode == ReadingMode.WEBTOON
                    )
                )
                ViewerMode.MainViewer -> hideOpening()
                null -> Unit
            }
        }

        viewerViewModel.openInitialOpeningEvent.observe(this) { event ->
            val result = event.contentIfNotHandled ?: return@observe
            val data = result.data
            if (result.status == DataResult.Status.SUCCESS && data != null) {
                viewModel.setViewerMode(ViewerMode.OpeningViewer(data))
            } else {
                viewModel.setViewerMode(ViewerMode.MainViewer)
            }
        }
        viewerViewModel.openTitlePreviewOpeningEvent.observe(this) { event ->
            val (readingDirection, readingMode) = event.contentIfNotHandled ?: return@observe
            viewModel.setViewerMode(ViewerMode.PreviewOpening(readingDirection, readingMode))
        }
        viewerViewModel.openMainViewerEvent.observe(this) { event ->
            event.getContentIfNotHandled() ?: return@observe
            if (viewModel.viewerMode.value == null) viewModel.setViewerMode(ViewerMode.MainViewer)
        }

        viewerViewModel.title.observe(this) { result ->
            val title = result.data ?: return@observe
            binding.viewerTopBar.setName(title.id, title.name)
            binding.horizontalSlider.revert = title.readingDirection != ReadingDirection.LEFT_TO_RIGHT
        }
        viewerViewModel.chapter.observe(this) { chapter ->
            chapter ?: return@observe
            val isLTR = viewerViewModel.title.value?.data?.readingDirection == ReadingDirection.LEFT_TO_RIGHT
            binding.viewerTopBar.setChapter(chapter.id, chapter.nameWithFallback(this), chapter.order, isLTR)
            viewModel.onOpenChapter(chapter)
        }
        viewModel.readingMode.observe(this) { mode ->
            val isHorizontal = mode == ReadingMode.HORIZONTAL
            binding.lnlHorizontalSlider.visibility = if (isHorizontal) View.VISIBLE else View.GONE
            binding.lnlVerticalSlider.visibility = if (isHorizontal) View.GONE else View.VISIBLE
            barManager.shouldUpdateNavigationControlVisibility = true
        }
        viewerViewModel.chapterScrollProgress.observe(this) { event ->
            val progress = event.peekContent()
            listOf<SeekBar>(binding.horizontalSlider, binding.verticalSlider).forEach {
                it.max = progress.total
                it.progress = progress.currentScrolled
            }
        }

        viewModel.goToNextChapterEvent.observe(this) { event ->
            event.getContentIfNotHandled() ?: return@observe
            viewerViewModel.goToNextChapter()
        }
        viewModel.goToPreviousChapterEvent.observe(this) { event ->
            event.getContentIfNotHandled() ?: return@observe
            viewerViewModel.goToPreviousChapter()
        }
        viewModel.showBannerAdEvent.observe(this) { event ->
            val data = event.peekContent()
            binding.adsBannerContainer.refreshRate = data.refreshRate
            val placements = data.placements
            if (viewModel.canShowBannerAds() && placements != null) {
                binding.adsBannerContainer.visibility = View.VISIBLE
                binding.adsBannerContainer.loadAds(placements)
            } else {
                binding.adsBannerContainer.visibility = View.GONE
            }
        }
        viewModel.showLoadingDialog.observe(this) { event ->
            val show = event.getContentIfNotHandled() ?: return@observe
            if (show) showProgressDialog() else hideProgressDialog()
        }
        viewModel.showErrorDialogEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showPurchaseError(it) }
        }
        viewModel.openViewingRestrictionWeb.observe(this) { event ->
            event.getContentIfNotHandled() ?: return@observe
            ViewingRestrictionActivity.startActivity(this)
        }
        viewModel.hideLockIndicatorEvent.observe(this) { event ->
            event.getContentIfNotHandled() ?: return@observe
            hideLockGateWayIfCan()
        }
        // The floating gate shows the same unlock options as the one at the end of the chapter.
        viewModel.lockIndicatorData.observe(this) { data ->
            val indicator = (supportFragmentManager.findFragmentByTag(LOCK_INDICATOR_TAG) as? FragmentLockIndicator)
                ?.takeIf { it.view != null }?.indicator as? StoreLockIndicator
            if (data != null && indicator != null) bindLockIndicator(data, indicator, "viewer")
        }
        viewModel.showCoinLoginBottomSheetEvent.observe(this) { event ->
            event.getContentIfNotHandled() ?: return@observe
            AddAccountActivity.startActivity(this, AddAccountMode.UnlockChapter)
        }
        viewModel.showInkLoginBottomSheetEvent.observe(this) { event ->
            event.getContentIfNotHandled() ?: return@observe
            AddAccountActivity.startActivity(this, AddAccountMode.RentChapterWithInk)
        }
        viewModel.openCoinShopEvent.observe(this) { event ->
            val coins = event.getContentIfNotHandled() ?: return@observe
            CoinShopActivity.show(this, location = "viewer", numberOfCoins = coins, isFromViewer = true)
        }
        viewModel.showNotEnoughInkDialogEvent.observe(this) { event ->
            event.getContentIfNotHandled() ?: return@observe
            AlertDialogFragment().builder(this)
                .setTitle(R.string.not_enough_ink)
                .setMessage(R.string.not_enough_ink_to_auto_access)
                .setPositiveButton(R.string.get_ink) { alert, _, _ ->
                    EarnInkActivity.startActivity(this)
                    alert.dismiss()
                }
                .setNegativeButton(R.string.common_ok, null)
                .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
                .show()
        }
        viewModel.showFreeUnlockOfferAlertEvent.observe(this) { event ->
            val chapter = event.getContentIfNotHandled() ?: return@observe
            showFreeUnlockOfferAlert(this) {
                if (viewModel.onPerformCoinAction(chapter.coinPrice)) {
                    viewModel.unlockChapter(chapter.chapterId, chapter.chapterName, chapter.coinPrice)
                }
            }
        }
        viewModel.showAutoAccessFloatingEvent.observe(this) { event ->
            val result = event.getContentIfNotHandled() ?: return@observe
            val fragment = supportFragmentManager.findFragmentByTag(AUTO_ACCESS_TAG) as? FragmentAutoAccess
            if (fragment?.view == null) return@observe
            fragment.setViewType(result, false)
            binding.autoAccessFragment.visibility = View.VISIBLE
            autoHideAccessWithInkIndicator()
        }

        viewerViewModel.openJumpChapterEvent.observe(this) { event ->
            event.getContentIfNotHandled() ?: return@observe
            jumpChapter.show()
        }
        viewerViewModel.launchUrlEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { CustomTabsHelper.launchUrl(this, it) }
        }
        viewerViewModel.openSlideUpSurveyEvent.observe(this) { event ->
            val surveyChapterId = event.getContentIfNotHandled() ?: return@observe
            val title = viewerViewModel.title.value?.data ?: return@observe
            val chapter = viewerViewModel.getChapter(surveyChapterId)
            slideUpSurvey.show(
                surveyChapterId,
                chapter?.nameWithFallback(this).orEmpty(),
                title.id,
                title.name,
                title.isINKRLocalized == true
            )
        }
        viewerViewModel.isExtraOrPassExpired.observe(this) { event ->
            if (event.getContentIfNotHandled() == true) {
                startActivity(Intent(this, InActivePassActivity::class.java))
            }
        }
        viewerViewModel.closeViewerEvent.observe(this) { event ->
            val (_, showRewardedAd) = event.getContentIfNotHandled() ?: return@observe
            if (showRewardedAd) {
                viewModel.receiveCloseViewerAdsReward = false
                AdManager.showRewardedAd(this, RewardAdType.CLOSE_VIEWER, AdNetwork.ADMOB, RewardedAdCallback(this))
            } else {
                finish()
            }
        }
        viewerViewModel.smartZoomRenderSpotlightEvent.observe(this) { event ->
            val (spotlightData, show) = event.getContentIfNotHandled() ?: return@observe
            binding.spotlightFrameLayout.setSpotlightData(spotlightData)
            if (show) binding.spotlightFrameLayout.showSpotlight() else binding.spotlightFrameLayout.hideSpotlight()
        }
        viewerViewModel.smartZoomActivated.observe(this) { active ->
            binding.swToggleVision.isChecked = active == true
        }

        viewerSettingsViewModel.isLockOrientation.observe(this) { isLocked ->
            if (isLocked == true) lockOrientation() else requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        if (savedInstanceState == null && isStartFromPreview()) {
            // The viewer stays untouchable until the opening hands over.
            binding.mainViewerFrameLayout.blockTouch = true
        }
    }

    private fun showMainViewer(readingStyle: ReadingStyle) {
        val fragment = if (readingStyle == ReadingStyle.VERTICAL_SCROLLING) {
            ComicWebtoonViewerFragment.newInstance(titleId, location, chapterId, chapterProgress)
        } else {
            ComicPBPViewerFragment.newInstance(titleId, location, chapterId, chapterProgress)
        }
        // The fragment takes the settings' calls once its view exists.
        (fragment as? ViewerSmartZoomSettings.ViewerSmartZoomSettingCallback)?.let { callback ->
            fragment.viewLifecycleOwnerLiveData.observe(this) { owner -> if (owner != null) smartZoomSettings.listener = callback }
        }
        replaceFragment(R.id.mainViewerFrameLayout, fragment, MAIN_VIEWER_TAG)
    }

    private fun openingFragmentFor(data: InitialOpeningData): Fragment =
        when (data.readingMode.toViewer()) {
            ReadingMode.HORIZONTAL -> HorizontalOpeningFragment.newInstance(data.chapterProgress, data.readingDirection)
            ReadingMode.VERTICAL -> VerticalOpeningFragment.newInstance(data.chapterProgress, data.readingDirection)
            ReadingMode.WEBTOON -> WebtoonOpeningFragment.newInstance(data.chapterProgress, data.readingDirection)
        }

    private fun showOpening(fragment: Fragment) {
        if (supportFragmentManager.findFragmentByTag(OPENING_TAG) != null) return
        binding.openingFrameLayout.visibility = View.VISIBLE
        binding.mainViewerFrameLayout.blockTouch = true
        replaceFragment(R.id.openingFrameLayout, fragment, OPENING_TAG)
    }

    private fun hideOpening() {
        supportFragmentManager.findFragmentByTag(OPENING_TAG)?.let { removeFragment(it) }
        binding.openingFrameLayout.visibility = View.GONE
        binding.mainViewerFrameLayout.blockTouch = false
    }

    private fun progressCallback(): ChapterProgressNavigationCallback? =
        getMainViewerFragment() as? ChapterProgressNavigationCallback

    private fun currentImageItemViewModel(): ImageItemEmbedViewModel? =
        (getMainViewerFragment() as? ComicPBPViewerFragment)?.getCurrentImageItemView()?.itemViewModel

    private fun isSheetShowing(): Boolean =
        jumpChapter.isShowing() || binding.settingSlideUpView.isShowing() ||
            binding.smartZoomSettingSlideUpView.isShowing() || binding.creditBrowserSlideUpView.isShowing()

    private fun runEnterSmartZoomFromButton() {
        if (!enterSmartZoomEnabled) return
        viewerViewModel.toggleSmartZoom(true, currentImageItemViewModel())
    }

    fun getMainViewerFragment(): ViewerFragment<MainViewerViewModel>? {
        @Suppress("UNCHECKED_CAST")
        return supportFragmentManager.findFragmentByTag(MAIN_VIEWER_TAG) as? ViewerFragment<MainViewerViewModel>
    }

    fun isStartFromPreview(): Boolean = intent.getBooleanExtra("is_start_from_preview", false)

    fun isStartFromNotification(): Boolean = intent.getBooleanExtra("is_open_from_notification", false)

    fun currentChapterName(): String = viewerViewModel.chapter.value?.nameWithFallback(this).orEmpty()

    /**
     * Restarts the countdown after which the bars hide again.
     */
    fun triggerAutoHideControlRunnable() {
        autoHideHandler.removeCallbacks(autoHideControlRunnable)
        autoHideHandler.postDelayed(autoHideControlRunnable, AUTO_HIDE_CONTROL_DELAY)
    }

    /**
     * The access notice (auto access with ink) is shown with the bars; it goes when they hide.
     */
    fun autoHideAccessWithInkIndicator() {
        binding.autoAccessFragment.postDelayed({
            if (!barManager.isShowingBar()) binding.autoAccessFragment.visibility = View.GONE
        }, AUTO_HIDE_CONTROL_DELAY)
    }

    fun showCreditBrowser(items: List<ImageItemEmbedViewModel>, position: Int) {
        autoHideHandler.removeCallbacks(autoHideControlRunnable)
        creditBrowser.show(items, position)
    }

    /**
     * Points the smart zoom arrow from the current focus area to the next one; at the last area of
     * a page the next-page button takes its place.
     */
    fun configFocusAreaNavigationIcon(currentFocus: FocusArea, nextFocus: FocusArea?) {
        val from = currentFocus.box
        val to = nextFocus?.box
        if (nextFocus == null || from == null || to == null) {
            binding.btnSmartZoomDirection.visibility = View.GONE
            binding.btnSmartZoomNextPage.visibility = View.VISIBLE
            return
        }
        binding.btnSmartZoomNextPage.visibility = View.GONE
        binding.btnSmartZoomDirection.visibility = View.VISIBLE
        val dx = (to.x ?: 0f) - (from.x ?: 0f)
        val dy = (to.y ?: 0f) - (from.y ?: 0f)
        binding.btnSmartZoomDirection.animate()
            .rotation(Math.toDegrees(atan2(dy.toDouble(), dx.toDouble())).toFloat())
            .setDuration(FADE_DURATION)
            .start()
    }

    //region MainViewerCallback
    override fun onViewerScrolling(isScrollingForward: Boolean, lastItemIsImage: Boolean, isVertical: Boolean) {
        if (barManager.isShowingBar() && !isSheetShowing()) barManager.hideSystemUI()
    }

    override fun onCenterViewerClicked() {
        if (barManager.isShowingBar()) {
            hideMenu()
        } else {
            showMenu()
        }
    }

    override fun hideSpotlight() {
        binding.spotlightFrameLayout.hideSpotlight()
    }

    override fun resetSpotlight() {
        binding.spotlightFrameLayout.reset()
    }

    override fun hideBottomPaddingIfBannerAdAvailable() {
        if (!viewModel.canShowBannerAds()) return
        binding.mainViewerWrapper.setPadding(0, 0, 0, 0)
    }

    override fun showBottomPaddingIfBannerAdAvailable() {
        if (!viewModel.canShowBannerAds()) return
        binding.mainViewerWrapper.setPadding(0, 0, 0, binding.adsBannerContainer.height)
    }

    override fun showBannerAdIfAvailable() {
        if (viewModel.canShowBannerAds()) binding.adsBannerContainer.visibility = View.VISIBLE
    }

    override fun hideBannerAdIfAvailable() {
        if (viewModel.canShowBannerAds()) binding.adsBannerContainer.visibility = View.GONE
    }

    override fun showFloatingAdsIfAvailable(maxProgress: Float, currentProgress: Float) {
        if (!viewModel.canShowFloatingAds() || maxProgress <= 0f) return
        val floatingAd = binding.vwFloatingAd.root
        if (floatingAd.visibility == View.VISIBLE || isFloatingAnimating) return
        isFloatingAnimating = true
        floatingAd.alpha = 0f
        floatingAd.visibility = View.VISIBLE
        floatingAd.animate().alpha(1f).setDuration(FADE_DURATION)
            .withEndAction { isFloatingAnimating = false }
            .start()
    }

    override fun refreshFloatingAds() {
        if (!viewModel.canShowFloatingAds()) hideFloatingAdsIfAvailable()
    }

    override fun hideFloatingAdsIfAvailable() {
        val floatingAd = binding.vwFloatingAd.root
        if (floatingAd.visibility != View.VISIBLE || isFloatingAnimating) return
        isFloatingAnimating = true
        floatingAd.animate().alpha(0f).setDuration(FADE_DURATION)
            .withEndAction {
                floatingAd.visibility = View.GONE
                isFloatingAnimating = false
            }
            .start()
    }

    override fun showNextPageAnim() {
        binding.btnSmartZoomNextPage.animate().cancel()
        binding.btnSmartZoomNextPage.alpha = 0.4f
        binding.btnSmartZoomNextPage.animate().alpha(1f).setDuration(FADE_DURATION).start()
    }

    override fun computeScroll() {
        binding.mainViewerFrameLayout.post {
            val index = viewerViewModel.lastVisibleIndex
            val fragment = getMainViewerFragment() ?: return@post
            if (index != -1 && fragment.isAdded) fragment.viewerRecyclerView.scrollToPosition(index)
        }
    }

    override fun hideMenu() {
        autoHideHandler.removeCallbacks(autoHideControlRunnable)
        barManager.hideSystemUI()
    }

    override fun showMenu() {
        barManager.showSystemUI()
        triggerAutoHideControlRunnable()
    }

    override fun hideEnterSmartZoom() {
        binding.enterVisionWrapper.visibility = View.GONE
    }

    override fun showEnterSmartZoom() {
        if (viewerViewModel.enableSmartZoom) binding.enterVisionWrapper.visibility = View.VISIBLE
    }

    override fun enableEnterSmartZoom() {
        enterSmartZoomEnabled = true
        binding.enterVisionContainer.alpha = 1f
    }

    override fun disableEnterSmartZoom() {
        enterSmartZoomEnabled = false
        binding.enterVisionContainer.alpha = 0.4f
    }

    override fun runEnterSmartZoom() {
        hideEnterSmartZoom()
        viewerViewModel.activateSmartZoom(true, currentImageItemViewModel())
        showSmartZoomControls()
    }

    override fun runExitSmartZoom() {
        hideSmartZoomControls()
        hideSpotlight()
        viewerViewModel.activateSmartZoom(false, currentImageItemViewModel())
        showEnterSmartZoom()
    }

    override fun hideSmartZoomControls() {
        binding.lnlSmartZoomControlContainer.visibility = View.GONE
    }

    override fun showSmartZoomControls() {
        if (viewerViewModel.smartZoomActivated.value == true) {
            binding.lnlSmartZoomControlContainer.visibility = View.VISIBLE
        }
    }

    override fun showLockGateWayIfCan() {
        if (viewModel.lockIndicatorData.value != null) binding.indicatorID.visibility = View.VISIBLE
    }

    override fun startUnlockSuccessAnimation() {
        val successView = binding.successUnlockChapter.root
        successView.alpha = 0f
        successView.visibility = View.VISIBLE
        successView.animate().alpha(1f).setStartDelay(0).setDuration(FADE_DURATION)
            .withEndAction {
                successView.animate().alpha(0f).setStartDelay(AUTO_HIDE_CONTROL_DELAY).setDuration(FADE_DURATION)
                    .withEndAction { successView.visibility = View.GONE }
                    .start()
            }
            .start()
    }

    override fun showAccessGranted() {
        val chapter = viewerViewModel.chapter.value ?: return
        viewModel.showAccessGranted(chapter.subscriberAccessEndedAt, viewModel.autoAccessChapterWithInk)
    }

    override fun hideLockGateWayIfCan() {
        binding.indicatorID.visibility = View.GONE
    }

    override fun resetSmartZoomBtn() {
        binding.btnSmartZoomNextPage.visibility = View.GONE
        binding.btnSmartZoomDirection.visibility = View.VISIBLE
    }

    override fun resetSmartZoomRotation() {
        binding.btnSmartZoomDirection.animate().cancel()
        binding.btnSmartZoomDirection.rotation = 0f
    }
    //endregion

    //region InitialOpeningCallback
    override fun checkValidForPreviewAnimation(completion: () -> Unit) {
        // Runs once the opening has been laid out, and not for a closing screen.
        binding.openingFrameLayout.post {
            if (!isFinishing && !isDestroyed) completion()
        }
    }

    override fun onFinished() {
        viewModel.setViewerMode(ViewerMode.MainViewer)
        if (isStartFromPreview()) viewModel.clearPlaceHolderCache()
    }

    override fun topSpacing(): Int = SystemBarUtils.getStatusBarHeight(this)

    override fun viewOnMainViewer(itemViewModel: ImageItemEmbedViewModel): View? =
        when (val fragment = getMainViewerFragment()) {
            is ComicPBPViewerFragment -> fragment.itemViewForViewModel(itemViewModel)
            is ComicWebtoonViewerFragment -> fragment.itemViewForViewModel(itemViewModel)
            else -> null
        }
    //endregion

    //region StorePaymentGateCallback
    @Suppress("UNCHECKED_CAST")
    override fun lockIndicatorData(): LiveData<LockIndicatorData> = viewModel.lockIndicatorData as LiveData<LockIndicatorData>

    /**
     * Shows the gate that fits the reader and the chapter: sign-in for a visitor, else the coin,
     * mixed or membership-only unlock options with the chapter's coin and ink prices.
     */
    override fun bindLockIndicator(info: LockIndicatorData, vwLockIndicator: StoreLockIndicator, location: String) {
        val chapter = info.chapter
        val title = info.title
        val chapterName = chapter.nameWithFallback(this)
        val sale = title.chapterScheduledMonetizationConfig?.takeIf { it.isSaleOn && it.saleCoin(chapter.id) }
        val chapterCoin = chapter.coinPrice ?: 0
        val targetCoin = sale?.newMapTargetConfigs?.get(chapter.id)
            ?.let { if (info.isINKRExtra) it.second else it.first } ?: chapterCoin
        val originalCoin = sale?.originalCoinPerChapter ?: chapter.originalCoinPrice ?: chapterCoin
        val canAccessWithInk = info.currentInk >= info.chapterRentCoin

        vwLockIndicator.onSignInListener = { AddAccountActivity.startActivity(this, AddAccountMode.VisitorSignIn) }
        vwLockIndicator.onLandingPageListener = OnSingleClickListener { LandingPageActivity.show(this, location) }
        vwLockIndicator.onSelectLockChaptersListener = OnSingleClickListener {
            if (viewModel.onPerformLoginAction()) {
                StoreSelectLockedChapterActivity.startActivity(
                    this, title.id, chapter.id, listOf(chapter.id), location,
                    isFromViewer = true, titleName = title.name, listedPrice = chapterCoin
                )
            }
        }
        vwLockIndicator.onUnlockAllCurrentChaptersListener = OnSingleClickListener {
            if (viewModel.onPerformLoginAction()) {
                StoreSelectLockedChapterActivity.startActivity(
                    this, title.id, chapter.id, info.lockedChapters, location,
                    isFromViewer = true, titleName = title.name, listedPrice = chapterCoin
                )
            }
        }
        vwLockIndicator.onUnlockCurrentChapterListener = { coin ->
            if (viewModel.onPerformLoginAction()) {
                viewModel.checkFreeUnlockOfferAndDoUnlockIfNoOffer(chapter.id, chapterName, coin)
            }
        }
        vwLockIndicator.onAccessChapterWithInkListener = View.OnClickListener {
            viewModel.rentChapter(title.id, title.name, chapter.id, info.chapterRentCoin, chapter.subscriberAccessEndedAt, false)
        }

        vwLockIndicator.setGateType(
            when {
                !info.isLoggedIn -> StoreLockIndicator.Type.Visitor(chapterName, info.chapterRentCoin)
                chapter.isMixedPayment -> StoreLockIndicator.Type.Mixed(
                    chapterName, canAccessWithInk, info.chapterRentCoin, originalCoin, targetCoin, chapterCoin,
                    info.ieSaving, info.readWithInkFWALink, chapter.subscriberAccessEndedAt
                )
                chapter.isSubscriptionOnly -> StoreLockIndicator.Type.SubOnly(
                    chapterName, canAccessWithInk, info.chapterRentCoin, info.readWithInkFWALink
                )
                else -> StoreLockIndicator.Type.Coin(
                    chapterName = chapterName,
                    subscriberBundleEnable = info.subscriberBundleEnable,
                    ieSaving = info.ieSaving,
                    originalCoin = originalCoin,
                    targetCoin = targetCoin,
                    chapterCoin = chapterCoin,
                    subscriberAccessAreaEnable = info.maxSubscriberAccessEnded > System.currentTimeMillis(),
                    subscriberAccessEndedAt = chapter.subscriberAccessEndedAt,
                    canShowCountdownWithOffer = sale?.endDate != null,
                    countdownTimeWithOffer = sale?.endDate,
                    isPurchasedBySub = chapter.isPurchasedBySubs == true,
                    isInkrExtraExpired = viewModel.paymentUserInfo?.subscriptionState == SubscriptionState.EXPIRED,
                    discountStartDate = sale?.startDate,
                    discountCoinEndDate = sale?.endDate,
                )
            }
        )
    }
    //endregion

    override fun onClosedInterstitialAd() {
        barManager.hideSystemUI()
    }

    override fun unlockChapter(titleId: String, chapterId: String, coinPrice: Int) {
        val chapterName = viewerViewModel.getChapter(chapterId)?.nameWithFallback(this).orEmpty()
        viewModel.unlockChapter(chapterId, chapterName, coinPrice)
    }

    override fun onBackPressed() {
        when {
            jumpChapter.isShowing() -> jumpChapter.hide()
            binding.settingSlideUpView.isShowing() -> viewerSettings.hide()
            binding.smartZoomSettingSlideUpView.isShowing() -> binding.smartZoomSettingSlideUpView.hide()
            binding.creditBrowserSlideUpView.isShowing() -> binding.creditBrowserSlideUpView.hide()
            binding.doLocalizationRating.isShowing() -> binding.doLocalizationRating.hide()
            else -> super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        jumpChapter.onSaveInstanceState(outState)
        viewerSettings.onSaveInstanceState(outState)
        smartZoomSettings.onSaveInstanceState(outState)
        slideUpSurvey.onSaveInstanceState(outState)
        creditBrowser.onSaveInstanceState(outState)
    }

    override fun onPause() {
        viewerViewModel.saveReadingProgress()
        super.onPause()
    }

    override fun onDestroy() {
        autoHideHandler.removeCallbacks(autoHideControlRunnable)
        binding.adsBannerContainer.destroy()
        creditBrowser.onDestroy()
        super.onDestroy()
    }
}
