/*
 * Shows a store title info screen for a coming-soon title as a master list of header, all-info and
 * related sections, each mapped from its section view model to a section view. onCreateView
 * inflates the binding, then onViewCreated runs setupViews and setupViewModel in that order.
 * setupViews measures the status and action bars into statusToolbarHeight, which
 * onRecyclerViewScroll later uses to fade in the toolbar background, status area and title as the
 * header scrolls up. The view model's isTrackedOpenEvent flag is saved and restored through
 * instance state, so the title-open event is sent once per screen rather than on every recreation.
 */
package com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info

import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.math.MathUtils
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SystemBarUtils
import com.briravia.ui.kit.utils.ThemeHelper
import com.weldaren.inkr.android.masterlist.MasterListController
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentTitleInfoStoreComingSoonBinding
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.TitleEventInput
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoMasterListController
import com.weldaren.inkr.reader.presenter.title_info.all_info.AllInfoSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.all_info.AllInfoSectionView
import com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info.store_header.StoreHeaderSectionView
import com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info.store_header.StoreHeaderSectionViewModel
import com.weldaren.inkr.reader.presenter.title_info.related.StoreRelatedSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.related.StoreRelatedSectionView
import com.weldaren.inkr.reader.presenter.utils.remap
import com.briravia.ui.kit.utils.MiscUtils.Companion.dpToPx
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreTitleInfoComingSoonFragment : Hilt_StoreTitleInfoComingSoonFragment<StoreTitleInfoComingSoonViewModel>() {
    companion object {
        /**
         * Stores the title id and the optional location under "title_id" and "location_name"; the
         * title id and location properties below read these keys from the host activity's intent.
         */
        fun newInstance(titleId: String, location: String?): StoreTitleInfoComingSoonFragment {
            return StoreTitleInfoComingSoonFragment().apply {
                arguments = Bundle().apply {
                    putString("title_id", titleId)
                    putString("location_name", location)
                }
            }
        }
    }

    private lateinit var viewBinding: FragmentTitleInfoStoreComingSoonBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewBinding is lateinit, so every other method that touches it must run after this
        // assignment.
        viewBinding = FragmentTitleInfoStoreComingSoonBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and listeners are set up before the observers attach, so the button and bar sizes
        // exist before any LiveData value arrives.
        setupViews()
        setupViewModel(savedInstanceState)
    }

    // Falls back to the title info screen name when no location was passed
    private val location: String get() = activity?.intent?.getStringExtra("location_name") ?: "title_info"

    override fun onResume() {
        super.onResume()
        val activity = activity ?: return
        // The screen is reported again only after the open event has gone out; the first report is
        // made in the titleName observer.
        if (viewModel.isTrackedOpenEvent) {
            FirebaseTrackingHelper.currentScreen(activity, "title_info")
        }
    }

    private fun setupViews() {
        val context = context ?: return
        viewBinding.btnClose.setOnSingleClickListener {
            activity?.finish()
        }
        viewBinding.btnMore.setOnSingleClickListener {
            val activity = activity ?: return@setOnSingleClickListener
            // A null value counts as still on sale and takes the share path.
            if (viewModel.isRemovedFromSale.value == true) {
                BottomSheet.showTitleBottomSheet(
                    activity,
                    viewModel.titleId,
                    viewModel.titleName.value,
                    location,
                    TitleBottomSheetOption.TitleContext(
                        isInLibrary = false,
                        isRemovedFromSale = true
                    ),
                )
            } else {
                (activity as? BaseActivity)?.shareTitle()
            }
        }

        // Gives statusAreaBg the status bar height and adds the action bar height to get the
        // scroll offset where the toolbar becomes fully opaque.
        val statusBarHeight = SystemBarUtils.getStatusBarHeight(viewBinding.statusAreaBg.context)
        val actionBarHeight = MiscUtils.getActionBarHeight(context)

        viewBinding.statusAreaBg.layoutParams = viewBinding.statusAreaBg.layoutParams.apply {
            height = statusBarHeight
        }

        statusToolbarHeight = statusBarHeight + actionBarHeight

        viewBinding.statusAreaBg.background = ColorDrawable(
            ContextCompat.getColor(
                context,
                com.briravia.ui_kit.R.color.color_status_bar
            )
        )

        viewBinding.wrapper.setBackgroundColor(
            ContextCompat.getColor(
                context,
                com.briravia.ui_kit.R.color.color_background_3
            )
        )

        // Sets dark status bar icons in a light theme; onWillRenderItems clears this flag once the
        // header is first drawn.
        changeStatusBarIconColor(shouldFollowTheme = true)
    }

    private var statusToolbarHeight: Int = 0
    private val titleId: String by lazy {
        (this.activity?.intent?.getStringExtra("title_id")
            ?: throw Exception("Title id can't be null"))
    }

    private fun setupViewModel(savedInstanceState: Bundle?) {
        // A new screen starts with false, so the first titleName emission sends the open event; a
        // restored screen keeps its saved value.
        viewModel.isTrackedOpenEvent =
            savedInstanceState?.getBoolean("is_tracked_open_event", false) ?: false
        viewModel.titleName.observe(viewLifecycleOwner) {
            viewBinding.title.text = it
            // Setting the flag before sending makes later title emissions skip the tracking.
            if (viewModel.isTrackedOpenEvent.not()) {
                viewModel.isTrackedOpenEvent = true
                FirebaseTrackingHelper.sendTrackingEvent(
                    TitleEventInput.TitleOpen(
                        titleId = titleId,
                        titleName = it,
                        location = location,
                    )
                )
                activity?.let { activity ->
                    FirebaseTrackingHelper.currentScreen(activity, "title_info")
                }
            }
        }
        viewModel.isRemovedFromSale.observe(viewLifecycleOwner) {
            // The more button always shows: it shares the title while on sale and opens the title
            // options once removed from sale.
            viewBinding.btnMore.isVisible = true
            viewBinding.btnMore.setIconResource(
                if (it) {
                    com.briravia.ui_kit.R.drawable.vector_ic_vertical_more
                } else {
                    R.drawable.vector_ic_share_24x24
                }
            )
            // Adds 149dp of bottom padding while on sale and none once removed from sale; the
            // recycler view may still be null here, and the padding is then skipped.
            recyclerView?.apply {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    if (it.not()) dp149 else 0
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the tracking flag across recreation so setupViewModel does not send the open event
        // twice.
        outState.putBoolean("is_tracked_open_event", viewModel.isTrackedOpenEvent)
    }

    private fun changeStatusBarIconColor(shouldFollowTheme: Boolean) {
        val activity = activity ?: return
        // Changes only the light-status-bar bit of the existing flags: it is set when following
        // the theme in a non-dark theme and cleared otherwise, and all other bits are kept.
        activity.window.decorView.systemUiVisibility = if (
            shouldFollowTheme
            && !ThemeHelper.isDarkTheme(activity)
        ) {
            activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    override var allowPullRefresh: Boolean = false
    override val viewModel: StoreTitleInfoComingSoonViewModel by viewModels()
    private val rect = Rect()
    private val offset = Point()

    override fun onRecyclerViewScroll() {
        super.onRecyclerViewScroll()

        // Scroll callbacks can arrive after the fragment is detached or the activity is finishing,
        // so these are skipped.
        if (isAdded.not()) return

        val recyclerView = recyclerView ?: return
        if (activity?.isDestroyed == true || activity?.isFinishing == true) return

        // animate background
        if (recyclerView.adapter?.itemCount != 0) {
            try {
                // Fills rect with the header background's on-screen bounds; if the view is not in
                // the list, rect keeps its previous values.
                recyclerView
                    .findViewById<View>(R.id.headerBackground)
                    ?.getGlobalVisibleRect(rect, offset)
                // The first nonzero bottom is kept as the header's rest position; while it reads 0
                // it is measured again on the next scroll.
                if (headerBackgroundBottom == 0) {
                    headerBackgroundBottom = rect.bottom
                }

                // Clamping keeps the ratio between 0 and 1, so scrolling past either end never
                // gives an alpha outside 0 to 255.
                val gradientRatio = MathUtils.clamp(
                    rect.bottom.toFloat().remap(
                        headerBackgroundBottom.toFloat(),
                        statusToolbarHeight.toFloat(),
                        0f,
                        1f
                    ),
                    0f,
                    1f
                )

                // The color is lazily cached, and it is null if no activity was attached on first
                // access; the toolbar tint is then skipped. For example, a ratio of 0.5 gives
                // alpha (255 * 0.5).toInt() = 127.
                backgroundColor?.let { backgroundColor ->
                    viewBinding.toolbar.setBackgroundColor(
                        ColorUtils.setAlphaComponent(
                            backgroundColor,
                            (255 * gradientRatio).toInt()
                        )
                    )
                }

                viewBinding.statusAreaBg.alpha = gradientRatio
                viewBinding.title.alpha = gradientRatio
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 0 means the header's rest bottom has not been measured yet.
     */
    private var headerBackgroundBottom: Int = 0

    private val backgroundColor: Int? by lazy {
        activity?.let { activity ->
            ContextCompat.getColor(activity, com.briravia.ui_kit.R.color.color_background_3)
        }
    }

    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        // Any other section type returns null.
        return when (sectionEmbedViewModel) {
            is StoreHeaderSectionViewModel -> StoreHeaderSectionView(sectionEmbedViewModel, this)
            is AllInfoSectionEmbedViewModel -> AllInfoSectionView(sectionEmbedViewModel, this)
            is StoreRelatedSectionEmbedViewModel -> StoreRelatedSectionView(sectionEmbedViewModel, this)
            else -> null
        }
    }

    override fun createMasterListController(): MasterListController {
        return StoreTitleInfoMasterListController()
    }

    override fun getLayoutId(): Int = R.layout.fragment_title_info_store_coming_soon

    /**
     * Fast scroll is turned off whatever the item count.
     */
    override fun shouldDisplayFastScroll(itemCount: Int): Boolean {
        return false
    }

    /**
     * Resolved once: if no activity is attached on first read, 0 is cached for the rest of the
     * fragment's life.
     */
    private val dp149: Int by lazy {
        activity?.let { activity ->
            dpToPx(activity, 149f).toInt()
        } ?: 0
    }

    private var firstTimeRenderItems = true

    override fun onWillRenderItems() {
        // Runs only on the first render of each fragment instance: it shows the top gradient and
        // clears the light status bar flag so the icons stay light over the header.
        if (firstTimeRenderItems) {
            firstTimeRenderItems = false
            viewBinding.topGradient.alpha = 1f
            activity?.let {
                it.window.decorView.systemUiVisibility =
                    it.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
}
