/*
 * Shows one title as a dark-styled title browser page, type 3, inside StoreTitleBrowserActivity3.
 * It builds section views from embed view models and, on each scroll, runs header parallax, a
 * toolbar update and a reading-direction check. It also paints a rounded background in a colour
 * from the view model and shows or hides the host activity's explicit-content views. The scroll
 * listener and observers are set up in onViewCreated only when the host is
 * StoreTitleBrowserActivity3, and the listener is detached again in onDestroyView.
 */
package com.weldaren.inkr.reader.presenter.title_browser.logotype

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView

import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SystemBarUtils
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentStoreTitleBrowser3Binding
import com.weldaren.inkr.reader.domain.entities.ContentVisibilityType
import com.weldaren.inkr.reader.presenter.title_browser.base.TitleBrowserViewModel
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header.TitleBrowserInfo3SectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header.TitleBrowserInfo3SectionView
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header.epoxy.TitleBrowserHeaderImageView
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_summary.TitleBrowser3SummarySectionView
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_info.TitleBrowserInfoSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_info.TitleBrowserInfoSectionView
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.TitleBrowserPreviewSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.TitleBrowserPreviewSectionView
import com.weldaren.inkr.reader.presenter.title_info.all_info.summary.SummarySectionEmbedViewModel
import com.weldaren.inkr.reader.utils.assistedViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class StoreTitleBrowserPreviewFragment3 :
    Hilt_StoreTitleBrowserPreviewFragment3<FragmentStoreTitleBrowser3Binding>() {

    @Inject
    lateinit var viewModelFactory: StoreTitleBrowserPreviewFragment3ViewModel.Factory

    override val activityViewModel: TitleBrowserViewModel by activityViewModels()
    /**
     * The saved-state handle is seeded before the view model is created: "location_name" from
     * getLocation(), and "EXPAND_SUMMARY", which is true only when the activity view model reports
     * SummaryState.Expand for this titleId.
     */
    override val viewModel: StoreTitleBrowserPreviewFragment3ViewModel by assistedViewModel { handle ->
        viewModelFactory.create(handle.apply {
            set("location_name", getLocation())
            set(
                "EXPAND_SUMMARY",
                activityViewModel.getSummaryState(titleId) == TitleBrowserViewModel.SummaryState.Expand
            )
        })
    }
    override val startOffsetViewId = R.id.titleBrowserSkeletonThumbnail
    override val isDark: Boolean = true
    override val titleBrowserType = 3
    /**
     * Evaluated once, on the first scroll callback, and then reused as the parallax baseline.
     */
    private val statusH by lazy { SystemBarUtils.getStatusBarHeight(recyclerView?.context) }

    /**
     * Screen width and top padding (status bar plus action bar height) are captured once, on first
     * access. Because the lazy belongs to the fragment, the same listener and values are reused if
     * the view is recreated.
     */
    private val recyclerViewScrollListener by lazy {
        val screenWidth = MiscUtils.getScreenSize(context).width
        val statusBarH = SystemBarUtils.getStatusBarHeight(context)
        val toolbarH = MiscUtils.getActionBarHeight(context)
        val paddingTopValue = statusBarH + toolbarH
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateToolbar()
                // Parallax on the header character while scrolling
                recyclerView.findViewById<TitleBrowserHeaderImageView>(R.id.midCharacter)
                    ?.apply {
                        getGlobalVisibleRect(rect, offset)
                        // The header moves at a fifth of the scroll distance, in the opposite
                        // direction, measured from the status bar. If the character's visible top
                        // is statusH + 100 px, verticalParallax gets -20f.
                        verticalParallax((-(offset.y - statusH) * 0.2f))
                    }
                checkShowReadingDirection(recyclerView, screenWidth, paddingTopValue, dy)
            }
        }
    }


    companion object {
        /**
         * The title id travels in the arguments bundle under "title_id", so it survives fragment
         * recreation.
         */
        fun newInstance(titleId: String): StoreTitleBrowserPreviewFragment3 {
            val bundle = Bundle()
            bundle.putString("title_id", titleId)
            return StoreTitleBrowserPreviewFragment3().apply {
                arguments = bundle
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the host is another activity, the method stops here: no scroll listener, colour
        // observer or visibility collector is set up.
        val activity = (activity as? StoreTitleBrowserActivity3) ?: return
        recyclerView?.addOnScrollListener(recyclerViewScrollListener)
        // The fallback colour is built from the theme colour as "#" plus its ARGB hex. For an
        // opaque colour this gives eight digits, which Color.parseColor reads as #AARRGGBB.
        viewModel.color.observe(viewLifecycleOwner) { color ->
            val defaultColor = "#%s".format(
                Integer.toHexString(
                    ContextCompat.getColor(
                        activity, com.briravia.ui_kit.R.color.color_background_1
                    )
                )
            )
            // Both null and "" fall back to the theme colour.
            val usedColor = if (color.isNullOrEmpty()) defaultColor else color
            val dp =
                MiscUtils.dpToPx(activity, 15f)
            // A non-empty colour string that Color.parseColor cannot read throws
            // IllegalArgumentException here.
            val parsedColor = Color.parseColor(usedColor)
            // Both gradient stops are the same colour, so the fill is solid. The GradientDrawable
            // is used for its corner radii.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP, IntArray(2) { parsedColor }
            ).apply {
                // Eight values are x/y radius pairs for the four corners, so every corner is
                // rounded by 15dp.
                cornerRadii = floatArrayOf(
                    dp, dp, dp, dp, dp, dp, dp, dp
                )
            }
            viewBinding.cornerBackground.background = gradientDrawable
            // Keyed by titleId, so a shared-element transition can match this background to the
            // same title's view elsewhere.
            viewBinding.cornerBackground.transitionName = "backgroundX-$titleId"
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is RESUMED and restarts on each resume, so the
            // current visibility state is applied again each time. Values not listed below are
            // ignored.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.contentVisibilityType
                    .collect {
                        when (it) {
                            ContentVisibilityType.FORCE_OPEN_IN_WEB -> {
                                activity.showExplicitViewForRoutingToWeb(titleId)
                            }
                            ContentVisibilityType.CONFIRM_AGE_FIRST -> {
                                activity.showExplicitViewForConfirmingAge()
                            }
                            ContentVisibilityType.ALLOW_TO_SHOW -> {
                                activity.hideExplicitView()
                            }
                            else -> {}
                        }
                    }
            }
        }
    }


    override fun onDestroyView() {
        // Done before super so the RecyclerView is still reachable. The listener outlives the
        // view, so without this it would stay attached to the old RecyclerView.
        recyclerView?.removeOnScrollListener(recyclerViewScrollListener)
        super.onDestroyView()
    }

    /**
     * The layout comes from inflateViewBinding instead.
     */
    override fun getLayoutId(): Int = 0

    override fun inflateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentStoreTitleBrowser3Binding =
        FragmentStoreTitleBrowser3Binding.inflate(inflater, container, false)

    /**
     * Does nothing unless this fragment is the activity's current fragment or forced is true. When
     * the title divider is not found in the RecyclerView, it passes -1 as the position with 1 as
     * the last value. Otherwise it passes the divider's bottom edge in window coordinates with
     * 381dp: a divider at y=500 and 2 px high gives 502. Any exception is swallowed, so toolbar
     * state just stays as it was.
     */
    fun updateToolbar(shouldAnimate: Boolean = false, forced: Boolean = false) {
        if (!forced && this != (activity as? StoreTitleBrowserActivity3)?.currentFragment) return
        try {
            val view = recyclerView?.findViewById<View>(R.id.titleDivider)
            if (view == null) {
                (activity as? StoreTitleBrowserActivity3)?.updateToolbar(
                    -1, shouldAnimate, 1, forced = forced
                )
            } else {
                view.getGlobalVisibleRect(rect, offset)
                (activity as? StoreTitleBrowserActivity3)?.updateToolbar(
                    offset.y + view.height,
                    shouldAnimate,
                    MiscUtils.dpToPx(view.context, 381f).toInt(),
                    forced = forced
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Each recognised embed view model gets its matching section view. The summary view also
     * receives this fragment as a second collaborator. Any other type returns null.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? =
        when (sectionEmbedViewModel) {
            is SummarySectionEmbedViewModel -> {
                TitleBrowser3SummarySectionView(
                    sectionEmbedViewModel, this, this
                )
            }
            is TitleBrowserInfo3SectionEmbedViewModel -> {
                TitleBrowserInfo3SectionView(
                    sectionEmbedViewModel, this
                )
            }
            is TitleBrowserPreviewSectionEmbedViewModel<*, *> -> {
                TitleBrowserPreviewSectionView(
                    sectionEmbedViewModel, this
                )
            }
            is TitleBrowserInfoSectionEmbedViewModel -> {
                TitleBrowserInfoSectionView(
                    sectionEmbedViewModel, this
                )
            }
            else -> null
        }
}
