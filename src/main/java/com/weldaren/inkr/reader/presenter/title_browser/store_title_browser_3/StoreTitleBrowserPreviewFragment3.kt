/*
 * Shows one title's store preview page as a fragment, backed by a preview view model built from
 * saved state and a view model shared across the activity. The preview model is created with the
 * location name and an expand flag, which comes from the activity model's stored summary state for
 * this title. Once the view exists, the fragment paints a rounded background in the summary
 * colour. It also shows or hides the explicit-content overlay on the host activity as content
 * visibility changes. One lazily built scroll listener drives the header parallax and reports the
 * header's position to the activity, and it is removed when the view is destroyed.
 */
package com.weldaren.inkr.reader.presenter.title_browser.store_title_browser_3

import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentStoreTitleBrowserPreview3Binding
import com.weldaren.inkr.reader.domain.entities.ContentVisibilityType
import com.weldaren.inkr.reader.presenter.title_browser.base.TitleBrowserPreviewViewModel
import com.weldaren.inkr.reader.presenter.title_browser.base.TitleBrowserViewModel
import com.weldaren.inkr.reader.presenter.title_browser.base.embed.ChapterSectionController
import com.weldaren.inkr.reader.presenter.title_browser.base.embed.ChapterSectionViewModel
import com.weldaren.inkr.reader.presenter.title_browser.base.embed.GenreSectionController
import com.weldaren.inkr.reader.presenter.title_browser.base.embed.GenreSectionViewModel
import com.weldaren.inkr.reader.presenter.title_browser.base.embed.SectionEmbedController
import com.weldaren.inkr.reader.presenter.title_browser.base.embed.SectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_browser.base.embed.SectionEmbedViewModelProvider
import com.weldaren.inkr.reader.presenter.title_browser.base.embed.SimilarTitlesSectionController
import com.weldaren.inkr.reader.presenter.title_browser.base.embed.SimilarTitlesSectionViewModel
import com.weldaren.inkr.reader.presenter.title_browser.base.embed.TitleInfoSectionController
import com.weldaren.inkr.reader.presenter.title_browser.base.embed.TitleInfoSectionViewModel
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header.epoxy.TitleBrowserHeaderImageView
import com.weldaren.inkr.reader.utils.ScreenUtils
import com.weldaren.inkr.reader.utils.StatusBarUtils
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

/**
 * Preview page for a single title; the overridden getters answer the superclass's queries about
 * the list setup, the view models and which section controllers get created.
 */
@AndroidEntryPoint
class StoreTitleBrowserPreviewFragment3 : Hilt_StoreTitleBrowserPreviewFragment3() {
    @Inject
    lateinit var viewModelFactory: StoreTitleBrowserPreviewViewModel.Factory

    /**
     * Scoped to the activity, so every preview fragment in the same activity shares one instance
     * and its summaryStates map.
     */
    private val titleBrowserViewModel by activityViewModels<TitleBrowserViewModel>()

    /**
     * Scoped to this fragment; the fragment's arguments seed the saved-state handle as defaults
     * before the two entries below are written into it.
     */
    private val previewViewModel by viewModels<StoreTitleBrowserPreviewViewModel> {
        object : AbstractSavedStateViewModelFactory(
            this@StoreTitleBrowserPreviewFragment3,
            this@StoreTitleBrowserPreviewFragment3.arguments
        ) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                handle[LOCATION_NAME] = locationName
                // A title with no stored state counts as Collapsed, so EXPAND_SUMMARY is true only
                // when an explicit Expand entry exists.
                val summaryState = titleBrowserViewModel.summaryStates[titleId]
                    ?: TitleBrowserViewModel.SummaryState.Collapsed
                handle[EXPAND_SUMMARY] = summaryState == TitleBrowserViewModel.SummaryState.Expand
                // The unchecked cast holds because this delegate only ever asks for
                // StoreTitleBrowserPreviewViewModel, which the injected factory builds.
                val creator = viewModelFactory.create(handle)
                @Suppress("UNCHECKED_CAST")
                return creator as T
            }

        }
    }

    /**
     * Computed once, on first read, from the list's context; if the list is absent at that moment
     * a null context is passed in and the result is kept.
     */
    private val statusBarHeight: Int by lazy {
        StatusBarUtils.getStatusBarHeight(masterListRecyclerView?.context)
    }

    override fun getTitleBrowserViewModel(): TitleBrowserViewModel = titleBrowserViewModel
    override fun getPreviewViewModel(): TitleBrowserPreviewViewModel = previewViewModel
    /**
     * The same preview model object answers both as the preview model and as the provider of
     * section view models.
     */
    override fun getSectionViewModelProvider(): SectionEmbedViewModelProvider = previewViewModel
    override fun getInitialPosition() = 0
    override fun getRecyclerViewId() = R.id.recyclerView
    override fun getSpanCount() = 3
    override fun isFullWidth(): Boolean = true

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentStoreTitleBrowserPreview3Binding.inflate(inflater, container, false)
    }

    /**
     * Picks a controller by the runtime type of the section model, and any other type yields null;
     * the title info controller receives this fragment as two separate arguments.
     */
    override fun createSectionController(sectionEmbedViewModel: SectionEmbedViewModel): SectionEmbedController? {
        return when (sectionEmbedViewModel) {
            is TitleInfoSectionViewModel -> TitleInfoSectionController(sectionEmbedViewModel, this, this)
            is ChapterSectionViewModel -> ChapterSectionController(sectionEmbedViewModel, this)
            is SimilarTitlesSectionViewModel -> SimilarTitlesSectionController(sectionEmbedViewModel, this)
            is GenreSectionViewModel -> GenreSectionController(sectionEmbedViewModel, this)
            else -> null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity serves as both listener and context; if it does not implement
        // StoreTitleBrowserPreviewListener, nothing below runs, so no scroll listener or observers
        // are registered.
        val context = activity as? StoreTitleBrowserPreviewListener ?: return

        masterListRecyclerView?.addOnScrollListener(scrollListener)

        // A null or empty summary falls back to the default colour written as a hex string; for an
        // opaque colour such as 0xFF112233 this gives #ff112233, which parseColor reads back.
        previewViewModel.summaryLiveData.observe(viewLifecycleOwner, { summary ->
            val rawSummary = summary.takeIf { !it.isNullOrEmpty() }
                ?: "#${Integer.toHexString(ContextCompat.getColor(context, R.color.title_browser_summary_default_bg))}"
            // 15dp converted to pixels: at density 2.0 the radius is 30px.
            val summaryRadius = context.resources.displayMetrics.density * 15
            val color = Color.parseColor(rawSummary)
            // Both gradient stops use the same colour, so the drawable is a solid fill whose only
            // effect beyond colour is the rounded corners.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(color, color)
            )
            // Eight values, an x and a y radius for each of the four corners, so every corner is
            // rounded equally.
            gradientDrawable.cornerRadii = floatArrayOf(
                summaryRadius, summaryRadius,
                summaryRadius, summaryRadius,
                summaryRadius, summaryRadius,
                summaryRadius, summaryRadius
            )

            (binding as FragmentStoreTitleBrowserPreview3Binding).background.background = gradientDrawable
            (binding as FragmentStoreTitleBrowserPreview3Binding).background.transitionName = "backgroundX-$titleId"
        })

        // Each visibility value sets the overlay's message, button text and click action before
        // showing it together with the dim layer on the activity's binding.
        previewViewModel.visibilityLiveData.observe(viewLifecycleOwner, {
            when (it) {
                ContentVisibilityType.FORCE_OPEN_IN_WEB -> {
                    val explicitView = context.viewBinding.explicitView
                    // This branch hides the close button; the age-confirmation branch does not
                    // touch it, leaving whatever visibility it last had.
                    explicitView.binding.explicitClose.visibility = View.GONE
                    explicitView.setMessage("Explicit content is not available to read in the app due to Play Store policy. You can read it on the web instead.")
                    explicitView.setConfirmText("Read On Panelry Web")
                    explicitView.setConfirmBtnClick {
                        context.openTitleOnWeb(titleId, explicitView)
                    }
                    explicitView.visibility = View.VISIBLE
                    context.viewBinding.dimView.visibility = View.VISIBLE
                    context.viewBinding.dimView.background = context.dimColorDrawable
                }
                ContentVisibilityType.CONFIRM_AGE_FIRST -> {
                    val explicitView = context.viewBinding.explicitView
                    explicitView.setMessage("Titles containing explicit content are hidden because you have not verified your age. Please confirm age to read those titles.")
                    explicitView.setConfirmText("Confirm Age Now")
                    explicitView.setConfirmBtnClick {
                        context.confirmAge(explicitView)
                    }
                    explicitView.visibility = View.VISIBLE
                    context.viewBinding.dimView.visibility = View.VISIBLE
                    context.viewBinding.dimView.background = context.dimColorDrawable
                }
                // Hides both views and drops the dim background; any other visibility value leaves
                // the overlay as it is.
                ContentVisibilityType.ALLOW_TO_SHOW -> {
                    context.viewBinding.explicitView.visibility = View.GONE
                    context.viewBinding.dimView.visibility = View.GONE
                    context.viewBinding.dimView.background = null
                }
                else -> {
                }
            }
        })
    }

    // Shifts the header image against the list scroll for a parallax effect
    private fun applyHeaderParallax(recyclerView: RecyclerView): Unit = with(recyclerView) {
        // Returns when the header is not among the list's current child views.
        val headerView = findViewById<TitleBrowserHeaderImageView?>(R.id.headerView) ?: return
        headerView.getGlobalVisibleRect(visibleRect, locationPoint)
        // With the header top at 300px on screen and a 24px status bar, offsetY is -(300 - 24) *
        // 0.2 = -55.2px; when the top sits right under the status bar the offset is 0.
        val offsetY = -(locationPoint.y - statusBarHeight) * HEADER_PARALLAX
        headerView.parallaxMatrix.reset()
        // Reads the current matrix so its horizontal translation is kept while only the vertical
        // translation is replaced.
        headerView.imageMatrix.getValues(headerView.values)
        val imageMatrix = headerView.parallaxMatrix
        imageMatrix.setTranslate(headerView.values[Matrix.MTRANS_X], offsetY)
        headerView.imageMatrix = imageMatrix
    }

    fun toggleParallax(animate: Boolean = false, skipCheck: Boolean = false) {
        // Unless skipCheck is set, only the fragment that the activity's preview adapter reports
        // as current passes header movement on, so other pages stay silent.
        if (!skipCheck && this != (activity as? StoreTitleBrowserPreviewListener)?.previewAdapter?.currentFragment) return
        try {
            val headerLayoutId = R.id.header
            val headerView: View? = masterListRecyclerView?.findViewById(headerLayoutId)
            // With no header view in the list, -1 and 1 are reported in place of a measured
            // position.
            if (headerView == null) {
                (activity as? StoreTitleBrowserPreviewListener)?.onHeaderMoved(
                    -1, animate, 1, skipCheck
                )
            } else {
                // Reports the header's bottom edge on screen (top y plus height) together with
                // 381dp in pixels, for example 1143 at density 3.0.
                headerView.getGlobalVisibleRect(visibleRect, locationPoint)
                (activity as? StoreTitleBrowserPreviewListener)?.onHeaderMoved(
                    locationPoint.y + headerView.height,
                    animate,
                    (headerView.context.resources.displayMetrics.density * 381f).toInt(), skipCheck
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The lazy delegate returns the same instance that was added in onViewCreated, so this removal
     * matches it.
     */
    override fun onDestroyView() {
        masterListRecyclerView?.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }


    /**
     * Built on first access in onViewCreated, while the fragment is attached and context is
     * available; screen height and top offset (status bar plus toolbar) are measured once and
     * reused on every scroll.
     */
    private val scrollListener by lazy {
        val screenHeight = ScreenUtils.getScreenSize(context).height
        val topOffset = StatusBarUtils.getStatusBarHeight(context) + ScreenUtils.getToolbarHeight(context)
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Order on each scroll event: report the header position to the activity, shift
                // the header image, then pass the scroll data to onListScrolled.
                toggleParallax()
                applyHeaderParallax(recyclerView)
                onListScrolled(recyclerView, screenHeight, topOffset, dy)
            }
        }
    }

    /**
     * Saved-state keys written by the view model factory, and the fraction of header movement
     * applied as parallax.
     */
    companion object {
        private const val LOCATION_NAME = "location_name"
        private const val EXPAND_SUMMARY = "EXPAND_SUMMARY"
        private const val HEADER_PARALLAX = 0.2f
    }
}
