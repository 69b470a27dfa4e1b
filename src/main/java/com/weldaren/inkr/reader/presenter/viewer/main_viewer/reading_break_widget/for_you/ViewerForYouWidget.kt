/*
 * Embeds a recommendation fragment in the comic viewer once the widget's container scrolls into
 * view. Attaching starts a Handler poll every REFRESH_RATE ms. A tick that finds the container
 * overlapping the screen commits the fragment through the main viewer fragment's child manager,
 * then gives it one recommendation section. Detaching and recycling cancel the poll.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.for_you

import android.graphics.Rect
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.core_viewer.ViewerFragment
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.MainViewerViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidget
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.WrappedRecyclerViewClick
import com.weldaren.inkr.reader.utils.toActivity

class ViewerForYouWidget : ReadingBreakWidget<ViewerForYouWidgetEmbedViewModel>(), WrappedRecyclerViewClick {
  private lateinit var widgetContainer: View
  private lateinit var forYouFragmentContainer: FrameLayout
  private val viewId = View.generateViewId()
  /**
   * Created lazily, and only when the context resolves to ComicViewerActivity. Otherwise it is
   * null, which makes the poll return without attaching anything.
   */
  private val fragment: ViewerForYouFragment? by lazy {
    val activity = viewGroup.context.toActivity()
    if (activity is ComicViewerActivity) {
      ViewerForYouFragment.createInstance()
    } else {
      null
    }
  }

  private val rect = Rect()
  /**
   * Computed once. For example, a 1080x2400 screen gives Rect(0, 0, 1080, 2400), and the
   * container's visible rect is tested against it.
   */
  private val screenRect by lazy {
    val size = MiscUtils.getScreenSize(viewGroup.context)
    Rect(0, 0, size.width, size.height)
  }


  override fun onCreate(view: ViewGroup, maxWidth: Int) {
    super.onCreate(view, maxWidth)
    widgetContainer = view.findViewById(R.id.forYouWidgetContainer)
    forYouFragmentContainer = view.findViewById(R.id.forYouFragmentContainer)
    // The generated id lets replace below target this container, and its string also serves as the
    // fragment tag.
    forYouFragmentContainer.id = viewId
  }

  override fun onAttached() {
    super.onAttached()
    // Clearing first keeps repeated attach calls from running two polls at once.
    handler.removeCallbacksAndMessages(null)
    handler.postDelayed(handlerCallback, REFRESH_RATE)
  }

  override fun onDetached() {
    super.onDetached()
    handler.removeCallbacksAndMessages(null)
  }

  // Polls until the widget is on screen, then attaches the fragment once.
  private val handlerCallback = object : Runnable {
    override fun run() {
      try {
        widgetContainer.getGlobalVisibleRect(rect)
        if (Rect.intersects(screenRect, rect)) {
          val childFragmentManager = mainViewerFragment?.childFragmentManager
          // Returning here ends polling: a fragment already tagged with this widget's id means it
          // was attached earlier.
          if (childFragmentManager?.findFragmentByTag(viewId.toString()) != null || fragment == null) {
            return
          }
          childFragmentManager?.beginTransaction()
            ?.replace(viewId, fragment!!, viewId.toString())
            ?.commitNowAllowingStateLoss()
          showData()
        } else {
          // Not visible yet, so check again after REFRESH_RATE milliseconds.
          handler.postDelayed(this, REFRESH_RATE)
        }
      } catch (e: Exception) {
        // A failure is reported and not rescheduled, so polling stops.
        FirebaseCrashlytics.getInstance().recordException(e)
      }
    }
  }

  private val handler = Handler()

  private fun showData() {
    val isStartFromNotification =
      (viewGroup.context.toActivity() as? ComicViewerActivity)?.isStartFromNotification() ?: false
    // A single section that excludes the title being read. The notification flag falls back to
    // false outside ComicViewerActivity.
    val recommendationData = SectionItem(
      id = "new_for_you",
      heading = viewGroup.context.getString(R.string.new_titles_for_you_header),
      type = SectionItemType.Recommendation.NewInViewer(
        excludeTitleId = widgetViewModel.titleId,
        isOpenFromNotification = isStartFromNotification
      )
    )
    fragment?.reloadData(listOf(ViewerForYouSectionData.ForYou(recommendationData)))
  }

  override fun onRecycle() {
    handler.removeCallbacksAndMessages(null)
  }

  private val consumeTouchViews by lazy {
    listOf(viewGroup)
  }

  override fun onBind() {
  }

  override fun getClickableViews(): List<View> {
    return consumeTouchViews
  }

  /**
   * Returns true when the touch point falls inside the recycler view's global visible rect, so
   * touches over the list are passed down to it.
   */
  override fun shouldPassDownTouchEvent(ev: MotionEvent): Boolean {
    try {
      fragment?.recyclerView?.getGlobalVisibleRect(rect)
    } catch (e: Exception) {
      return false
    }
    return rect.contains(ev.x.toInt(), ev.y.toInt())
  }

  private val mainViewerFragment: ViewerFragment<MainViewerViewModel>?
    get() = viewGroup.context.toActivity().let {
      (it as? ComicViewerActivity)?.getMainViewerFragment()
    }

  companion object {
    private const val REFRESH_RATE = 100L
  }
}
