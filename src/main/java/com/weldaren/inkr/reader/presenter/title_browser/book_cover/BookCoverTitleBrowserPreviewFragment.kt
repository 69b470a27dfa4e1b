/*
 * Shows one title's preview list on top of a full-width cover image, with the cover and gradients
 * moving in parallax as the list scrolls. The view model supplies the cover asset and a
 * content-visibility state. The state is forwarded to BookCoverTitleBrowserActivity, which shows
 * or hides its explicit-content overlay. A single lazily built scroll listener repositions the
 * cover, moves the gradients and asks the activity to update its toolbar. The listener is
 * registered in onViewCreated and removed in onDestroyView. Hosted by any other activity,
 * onViewCreated returns early and the toolbar calls do nothing.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SystemBarUtils
import com.briravia.ui.kit.utils.setAlpha
import com.weldaren.inkr.android.core_viewer.extension.removeAllDecorations
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentBookCoverTitleBrowserBinding
import com.weldaren.inkr.reader.domain.entities.ContentVisibilityType
import com.weldaren.inkr.reader.presenter.title_browser.base.BaseTitleBrowserPreviewFragment
import com.weldaren.inkr.reader.presenter.title_browser.base.TitleBrowserViewModel
import com.weldaren.inkr.reader.presenter.title_browser.book_cover.header.BookCoverTitleBrowserHeaderSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_browser.book_cover.header.BookCoverTitleBrowserHeaderSectionView
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_summary.TitleBrowser3SummarySectionView
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.TitleBrowserPreviewSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.TitleBrowserPreviewSectionView
import com.weldaren.inkr.reader.presenter.title_info.all_info.summary.SummarySectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.utils.cropTransformation
import com.weldaren.inkr.reader.utils.assistedViewModel
import com.weldaren.inkr.reader.utils.dpToPx
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BookCoverTitleBrowserPreviewFragment: Hilt_BookCoverTitleBrowserPreviewFragment() {
  companion object {
    /**
     * Passes the title id through the arguments bundle under "title_id", because arguments survive
     * fragment recreation while constructor parameters do not.
     */
    fun newInstance(titleId: String): BookCoverTitleBrowserPreviewFragment {
      val fragment = BookCoverTitleBrowserPreviewFragment()
      val args = Bundle()
      args.putString("title_id", titleId)
      fragment.arguments = args
      return fragment
    }
  }

  @Inject lateinit var viewModelFactory: BookCoverTitleBrowserPreviewFragmentViewModel.Factory
  override val activityViewModel: TitleBrowserViewModel by activityViewModels()
  // Seeds the saved state with the location and whether the summary starts expanded
  override val viewModel: BookCoverTitleBrowserPreviewFragmentViewModel by assistedViewModel { handle ->
    handle["location_name"] = getLocation()
    // Only an exact Expand state starts the summary expanded; any other returned state starts it
    // collapsed.
    handle["EXPAND_SUMMARY"] = activityViewModel.getSummaryState(titleId) == TitleBrowserViewModel.SummaryState.Expand
    viewModelFactory.create(handle)
  }
  /**
   * For example, a 1080 px wide screen at density 3 gives 1080 * 248 / 360 = 744 plus 45 = 789 px.
   * Multiplying before the integer division keeps precision. The lazy value is computed once and
   * reused by the item decoration and the parallax maths.
   */
  internal val firstItemTopMargin by lazy {
    MiscUtils.getScreenSize(activity).width * 248 / 360 + (activity?.dpToPx(15f)?.toInt() ?: 0)
  }
  /**
   * Falls back to 0 if no activity is attached on first read, and the lazy delegate keeps that
   * value.
   */
  internal val dp160 by lazy { activity?.dpToPx(160f)?.toInt() ?: 0 }

  override fun inflateViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragmentBookCoverTitleBrowserBinding {
    return FragmentBookCoverTitleBrowserBinding.inflate(inflater, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Returning here skips the scroll listener, the gradients and both observers, so the cover
    // never loads outside the expected host.
    val parent = (activity as? BookCoverTitleBrowserActivity) ?: return

    recyclerView?.setPadding(0, 0, 0, 0)
    // The same lazy instance is removed in onDestroyView, so it can be unregistered by identity.
    recyclerView?.addOnScrollListener(recyclerViewOnScrollListener)

    viewBinding.topGradientId.background = GradientDrawable(
      GradientDrawable.Orientation.TOP_BOTTOM,
      intArrayOf(Color.BLACK, Color.BLACK.setAlpha(0f))
    )

    viewBinding.botGradientId.background = GradientDrawable(
      GradientDrawable.Orientation.BOTTOM_TOP,
      intArrayOf(Color.BLACK, Color.BLACK.setAlpha(0f))
    )

    // A null asset leaves the cover unchanged. The average colour, when present, fills the cover
    // view while Glide loads the cropped image.
    viewModel.imageAsset.observe(viewLifecycleOwner) { asset ->
      if (asset == null) return@observe

      asset.avgColor?.let { avgColor -> viewBinding.thumbnailCoverID.setBackgroundColor(Color.parseColor(avgColor)) }
      Glide.with(parent)
        .load(asset.url)
        .cropTransformation(asset)
        .into(viewBinding.thumbnailCoverID)
    }

    viewLifecycleOwner.lifecycleScope.launch {
      // Collection runs only while the view is resumed; it is cancelled on pause and started again
      // on each resume.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // Each visibility type maps to one overlay action on the activity; any other value leaves
        // the overlay as it is.
        viewModel.contentVisibilityType.collect { contentVisibilityType ->
          when (contentVisibilityType) {
            ContentVisibilityType.FORCE_OPEN_IN_WEB -> parent.showExplicitViewForRoutingToWeb(titleId)
            ContentVisibilityType.CONFIRM_AGE_FIRST -> parent.showExplicitViewForConfirmingAge()
            ContentVisibilityType.ALLOW_TO_SHOW -> parent.hideExplicitView()
            else -> {}
          }
        }
      }
    }

  }

  fun updateToolbar(shouldAnimate: Boolean = false, forced: Boolean = false) {
    // Unless forced, only the fragment the activity reports as current may drive the shared
    // toolbar.
    if (!forced && this != (activity as? BookCoverTitleBrowserActivity)?.getCurrentFragment()) return
    try {
      val titleDivider = recyclerView?.findViewById<View>(R.id.titleDivider)
      // The divider is found only while its row is attached to the RecyclerView, so after
      // scrolling past it the fixed fallback values are sent.
      if (titleDivider == null) {
        ((activity as? BookCoverTitleBrowserActivity)?.updateToolbar(-1, shouldAnimate, 1, forced = forced))
      } else {
        // offset receives the view's global position, so offset.y plus the height is the screen y
        // of the divider's bottom edge.
        titleDivider.getGlobalVisibleRect(rect, offset)
        ((activity as? BookCoverTitleBrowserActivity)?.updateToolbar(offset.y + titleDivider.height, shouldAnimate, MiscUtils.dpToPx(titleDivider.context, 381f).toInt(), forced = forced))
      }
    } catch (e: Exception) {

    }
  }

  /**
   * Screen width and bar height are read once, on first use after the view exists, and captured by
   * the listener.
   */
  private val recyclerViewOnScrollListener by lazy {
    val screenWidth = MiscUtils.getScreenSize(context).width
    val partialHeight = SystemBarUtils.getStatusBarHeight(context) + MiscUtils.getActionBarHeight(context)

    object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        updateToolbar()

        // Parallax the cover and move the gradients along with the header
        val view = recyclerView.findViewById<View>(R.id.headerWrapper)
        if (view != null) {
          view.getGlobalVisibleRect(rect, offset)
          // With a margin of 789, the header resting at 789 gives diffY 0, so the cover stays at 0
          // with alpha 1. After 300 px of scrolling, diffY is -300, the cover moves to -240 (80 %
          // of the scroll) and the top gradient alpha becomes 1 - 300/789 ≈ 0.62.
          val diffY = offset.y - firstItemTopMargin
          viewBinding.thumbnailCoverID.y = 0.8f * diffY
          viewBinding.botGradientId.y = offset.y.toFloat()
          // The solid block follows the bottom gradient at a fixed 160 dp below its top.
          viewBinding.botSolidId.y = offset.y.toFloat() + dp160
          val value = 1 - abs(diffY / firstItemTopMargin.toFloat())
          viewBinding.topGradientId.alpha = value
        }

        checkShowReadingDirection(recyclerView, screenWidth, partialHeight, dy)
      }
    }
  }

  override fun onWillRenderItems() {
    super.onWillRenderItems()
    // Existing decorations are cleared before one is added, so repeated renders keep a single
    // decoration that offsets the first item by firstItemTopMargin.
    recyclerView?.removeAllDecorations()
    recyclerView?.addItemDecoration(BookCoverTitleBrowserItemDecoration(firstItemTopMargin))
    (activity as? BookCoverTitleBrowserActivity)?.hideAnimatingViews(true)
  }

  /**
   * Returning null for any other view model type leaves that section without a view here.
   */
  override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
    return when (sectionEmbedViewModel) {
      is SummarySectionEmbedViewModel -> TitleBrowser3SummarySectionView(sectionEmbedViewModel, this, this)
      is TitleBrowserPreviewSectionEmbedViewModel<*, *> -> TitleBrowserPreviewSectionView(sectionEmbedViewModel, this)
      is BookCoverTitleBrowserHeaderSectionEmbedViewModel -> BookCoverTitleBrowserHeaderSectionView(sectionEmbedViewModel, this)
      else -> null
    }
  }

  override val startOffsetViewId: Int = R.id.titleBrowserSkeletonContainer
  override val isDark: Boolean = true
  override val titleBrowserType: Int = 4

  override fun onDestroyView() {
    // The lazy listener outlives the view, so removing it stops scroll callbacks from touching a
    // destroyed binding.
    recyclerView?.removeOnScrollListener(recyclerViewOnScrollListener)
    super.onDestroyView()
  }
}
