/*
 * Shows the store title-info screen for an upcoming title as a master list, with a toolbar whose
 * background, status-area strip and title fade in as the list scrolls. The title id and location
 * name come from the hosting activity's intent and are passed to the Koin-injected view model. The
 * view model's title and menu-hidden live data then drive the toolbar title, the open-event
 * analytics, the more button and the list's bottom padding. Each scroll measures an anchor view
 * against the status-bar offset set in onViewCreated, so the fade is only meaningful after the
 * view is created. createSectionView maps section view models to section views, and
 * setupInitialState applies the starting look once.
 */
package com.weldaren.inkr.reader.presenter.store_title_info.coming_soon_title_info

import android.graphics.Point
import com.briravia.ui.kit.utils.SystemBarUtils
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isGone

import com.briravia.ui.kit.IconButton
import com.weldaren.inkr.android.masterlist.MasterListController
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.presenter.a_base.INKRMasterListFragment
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.title_info.TitleInfoMasterListController
import com.weldaren.inkr.reader.presenter.utils.dpToPx

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import o.CallState
import o.CameraEffectArguments
import o.CameraEffectTextures
import o.CredentialsStaxUnmarshaller
import o.InitApi
import o.RetryInterceptor
import o.createErrorInitResult
import o.createRewardedVideoAd
import com.weldaren.inkr.android.masterlist.view.SectionView
import o.onAdEventManagerCreated
import o.onChildAttachedToWindow
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.utils.OnSingleClickListener
import com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info.StoreTitleInfoComingSoonViewModel

class StoreTitleInfoComingSoonFragment : INKRMasterListFragment() {
    /**
     * Read lazily on first access and throws if the activity is gone or its intent lacks the
     * title_id extra, so it must not be touched before the fragment is attached.
     */
    private val titleId by lazy {
        activity?.intent?.getStringExtra("title_id") ?: throw Exception("Title id can't be null")
    }
    /**
     * This rect and the point below are reused buffers that getGlobalVisibleRect fills on every
     * scroll, so no objects are allocated per scroll event.
     */
    private val visibleRect = Rect()
    private val visibleOffset = Point()
    /**
     * Sum of the status and navigation bar heights, set in onViewCreated; it is the screen Y at
     * which the scroll fade reaches full opacity.
     */
    private var statusBarOffset: Int = 0

    private val backgroundColor by lazy {
        activity?.let { ContextCompat.getColor(it, com.briravia.ui_kit.R.color.color_background_3) }
    }
    private val padding by lazy {
        // 149 dp converted to pixels, used as the list's bottom padding while the menu is shown; 0
        // if there is no activity.
        activity?.dpToPx(149f)?.toInt() ?: 0
    }
    /**
     * Bottom of the anchor view at the first measured scroll; 0 means it has not been captured
     * yet.
     */
    private var scrollStartY: Int = 0
    /**
     * Makes the body of setupInitialState run only once per fragment instance.
     */
    private var needsInitialSetup: Boolean = true

    override fun getLayoutId(): Int = R.layout.actvity_fragment_placeholder

    private val viewModel: StoreTitleInfoComingSoonViewModel by viewModel {
        // Koin passes the title id and location name as constructor parameters, so creating the
        // view model resolves titleId and can throw.
        parametersOf(titleId, getLocationName())
    }

    private fun getLocationName(): String {
        return activity?.intent?.getStringExtra("location_name") ?: "title_info"
    }

    override fun provideViewModel(): StoreTitleInfoComingSoonViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { context ->
            //region back button, more button
            requireView().findViewById<View>(R.id.btnClose).setOnClickListener(OnSingleClickListener {
                activity?.finish()
            })

            requireView().findViewById<View>(R.id.btnMore).setOnClickListener(OnSingleClickListener {
                val activity = activity ?: return@OnSingleClickListener
                // With the menu hidden, a bottom sheet shows the title's options in a store
                // title-info context; otherwise the activity opens its own menu, and nothing
                // happens if it is not a RetryInterceptor.
                if (viewModel.isMenuHidden.value == true) {
                    CredentialsStaxUnmarshaller.show(
                        activity,
                        viewModel.titleId,
                        viewModel.titleLiveData.value,
                        getLocationName(),
                        TitleBottomSheetOption.TitleContext(isHidden = false, isStoreTitleInfo = true)
                    )
                } else (activity as? RetryInterceptor)?.openMenu()
            })
            //endregion

            //region status bar
            val statusAreaView = requireView().findViewById<View>(R.id.statusAreaBg)
            val statusBarHeight = SystemBarUtils.getStatusBarHeight(statusAreaView.context)
            val navBarHeight = SystemBarUtils.getNavigationBarHeight(context)
            val layoutParams = statusAreaView.layoutParams as ViewGroup.LayoutParams
            // The status strip is sized to exactly the status bar height so the content below
            // starts under the bar.
            layoutParams.height = statusBarHeight
            statusAreaView.layoutParams = layoutParams
            statusBarOffset = statusBarHeight + navBarHeight
            statusAreaView.background =
                ColorDrawable(ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_status_bar))
            //endregion

            //region wrapper
            requireView().findViewById<RelativeLayout>(R.id.wrapper).setBackgroundColor(
                ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_background_3)
            )
            //endregion

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity?.let { activity ->
                    if (onChildAttachedToWindow.isDarkMode(activity)) {
                        activity.window.decorView.systemUiVisibility =
                            activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    } else {
                        activity.window.decorView.systemUiVisibility =
                            activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                }
            }
        }

        // Restores whether the open event was already sent, so recreating the fragment after a
        // configuration change does not log it twice.
        viewModel.isOpenEventTracked = savedInstanceState?.getBoolean("is_tracked_open_event", false) ?: false
        viewModel.titleLiveData.observe(
            viewLifecycleOwner
        ) {
            requireView().findViewById<AppCompatTextView>(R.id.title).text = it
            // Every title emission updates the toolbar text, but the open event and screen name
            // are logged only for the first one.
            if (!viewModel.isOpenEventTracked) {
                viewModel.isOpenEventTracked = true
                FirebaseTrackingHelper.logEvent(
                    CallState.read(
                        titleId = titleId,
                        titleName = it,
                        contextName = getLocationName()
                    )
                )
                activity?.let {
                    FirebaseTrackingHelper.setCurrentScreen(it, "title_info")
                }
            }
        }

        viewModel.isMenuHidden.observe(viewLifecycleOwner) { isMenuHidden ->
            requireView().findViewById<View>(R.id.btnMore).isGone = isMenuHidden

            requireView().findViewById<IconButton>(R.id.btnMore).setIconResource(
                if (isMenuHidden) com.briravia.ui_kit.R.drawable.vector_ic_vertical_more
                else R.drawable.ic_vertical_more
            )

            // The menu bar overlays the list's bottom, so the list gets extra bottom padding only
            // while the menu is visible.
            masterListView?.let { masterListView ->
                masterListView.setPadding(
                    masterListView.paddingLeft,
                    masterListView.paddingTop,
                    masterListView.paddingRight,
                    if (isMenuHidden) 0 else padding
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // The screen name is re-reported on resume only after the open event has gone out, so
            // it is never sent before the title has loaded.
            if (viewModel.isOpenEventTracked) {
                FirebaseTrackingHelper.setCurrentScreen(it, "title_info")
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("is_tracked_open_event", viewModel.isOpenEventTracked)
    }

    override fun onMasterListScrolled() {
        super.onMasterListScrolled()
        if (isAdded) {
            masterListView?.let { masterListView ->
                if (activity?.isDestroyed != true && activity?.isFinishing != true) {
                    val itemCount = masterListView.adapter?.itemCount
                    if (itemCount != 0) {
                        try {
                            val anchorView: View? = masterListView.findViewById(2131297079)
                            anchorView?.getGlobalVisibleRect(visibleRect, visibleOffset)
                            // If the anchor is missing, the rect keeps its last values; a bottom
                            // of 0 leaves the baseline unset so it is captured again on the next
                            // scroll.
                            if (scrollStartY == 0) scrollStartY = visibleRect.bottom
                            // The ratio maps the anchor's bottom from the baseline (0) to the
                            // status offset (1). Example: scrollStartY 800, statusBarOffset 150,
                            // bottom 475 gives (475 - 800) / (150 - 800) = 0.5.
                            val ratio = (visibleRect.bottom.toFloat() - scrollStartY) / (statusBarOffset - scrollStartY)
                            var alpha = 0f + ratio
                            // Clamped so that scrolling back past the baseline or beyond the
                            // status offset keeps the alpha within 0 to 1.
                            if (alpha < 0f) alpha = 0f
                            else if (alpha > 1f) alpha = 1f
                            backgroundColor?.let { backgroundColor ->
                                view?.findViewById<Toolbar>(R.id.toolbar)?.setBackgroundColor(
                                    ColorUtils.setAlphaComponent(
                                        backgroundColor,
                                        (0xFF * alpha).toInt()
                                    )
                                )
                            }
                            view?.findViewById<View>(R.id.statusAreaBg)?.alpha = alpha
                            view?.findViewById<AppCompatTextView>(R.id.title)?.alpha = alpha
                        } catch (e: Throwable) {
                            // scroll effects are best effort; failures are ignored
                        }
                    }
                }
            }
        }
    }

    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        // Each known section view model type gets its own section view bound to this fragment; any
        // other type yields null.
        return when (sectionEmbedViewModel) {
            is InitApi -> onAdEventManagerCreated(
                sectionEmbedViewModel,
                this
            )
            is CameraEffectArguments -> CameraEffectTextures(
                sectionEmbedViewModel,
                this
            )
            is createRewardedVideoAd -> createErrorInitResult(
                sectionEmbedViewModel,
                this
            )
            else -> null
        }
    }

    override val isLayoutGrid: Boolean
        get() = false

    override fun createMasterListController(): MasterListController {
        return TitleInfoMasterListController()
    }

    override fun setupInitialState() {
        if (needsInitialSetup) {
            needsInitialSetup = false
            //region status bar color
            val statusAreaBgView = view?.findViewById<View>(R.id.statusAreaBg)
            // Only on API 22 and below does the status strip's background start fully transparent.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                statusAreaBgView?.background?.alpha = 0
            }
            //endregion

            requireView().findViewById<View>(R.id.topGradient).alpha = 1f

            // Clears the light-status-bar flag so the status icons start light, overriding the
            // dark-mode choice made in onViewCreated.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity?.let { activity ->
                    activity.window.decorView.systemUiVisibility =
                        activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        }
    }
}
