/*
 * Embeds a similar-titles fragment in the viewer once the widget's container scrolls onto the
 * screen. After attach, a Handler polls every REFRESH_RATE ms, checking whether the container's
 * global visible rect meets the screen rect. On the first hit it adds the fragment through the
 * main viewer fragment's child fragment manager, using a generated view id as both container id
 * and tag, and then feeds it data now or when the view model emits. showData picks one of three
 * section layouts, touch forwarding tests against the fragment's recycler view bounds, and detach
 * or recycle cancels pending polls.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.similar_widget

import android.graphics.Rect
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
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

class SimilarWidget : ReadingBreakWidget<SimilarWidgetEmbedViewModel>(),
    WrappedRecyclerViewClick {

    companion object {
        //refresh rate at 10 fps
        private const val REFRESH_RATE: Long = 100
    }

    /**
     * Set as the fragment container's id in onCreate, so onCreate must run before the callback's
     * replace targets it; its string form is also the fragment tag.
     */
    private val viewId: Int = View.generateViewId()

    /**
     * One fragment instance per widget, created on first use and reused across attaches.
     */
    private val fragment: ViewerSimilarFragment by lazy {
        ViewerSimilarFragment.createInstance()
    }

    private lateinit var similarWidgetContainer: View
    private lateinit var fragmentContainer: ViewGroup
    /**
     * Holds only the root view group, which getClickableViews returns.
     */
    private val consumeTouchViews: List<View> by lazy {
        listOf(
            viewGroup
        )
    }

    /**
     * Scratch rect shared by the polling callback and shouldPassDownTouchEvent; each call
     * overwrites it.
     */
    private val rect = Rect()

    /**
     * Computed once, at first use, as the full screen size anchored at 0,0.
     */
    private val screenRect: Rect by lazy {
        val screenSize = MiscUtils.getScreenSize(viewGroup.context)
        Rect(0, 0, screenSize.width, screenSize.height)
    }
    private val handler = Handler()

    /**
     * Yields null when the context's activity is not a ComicViewerActivity, and the safe calls
     * below then skip the transaction.
     */
    private fun getMainViewerFragment(): ViewerFragment<MainViewerViewModel>? = viewGroup.context.toActivity().let { activity ->
        if (activity is ComicViewerActivity) activity.getMainViewerFragment() else null
    }

    private val handlerCallback: Runnable = object : Runnable {
        override fun run() {
            try {
                //detect if view is on the screen or not
                //if on screen, showing the horizontal scroll view
                //if out of screen, check again later
                similarWidgetContainer.getGlobalVisibleRect(rect)
                // For example, a container whose visible rect starts at y 2000 on a
                // 1920-pixel-high screen does not intersect, so the check is reposted.
                if (Rect.intersects(screenRect, rect)) {
                    val mainViewerFragment = getMainViewerFragment()
                    val childFragmentManager =
                        mainViewerFragment?.childFragmentManager
                    // The tag lookup keeps the fragment from being added twice when polling
                    // restarts after a re-attach.
                    if (childFragmentManager?.findFragmentByTag(viewId.toString()) != null) {
                        //if fragment is add then we stop here
                        return
                    }
                    // The synchronous commit adds the fragment before showData runs below.
                    childFragmentManager?.beginTransaction()?.replace(
                        viewId,
                        fragment,
                        viewId.toString()
                    )?.commitNowAllowingStateLoss()
                    val data = widgetViewModel.data.value
                    if (data != null) {
                        showData(data)
                    } else {
                        // Uses the widget as the lifecycle owner, so observation follows its
                        // lifecycle.
                        widgetViewModel.data.observe(this@SimilarWidget) {
                            showData(it)
                        }
                    }
                } else {
                    //check again after a delay
                    handler.postDelayed(this, REFRESH_RATE)
                }
            } catch (e: Exception) {
                // Any exception is recorded, and no repost happens, so polling ends until the next
                // attach.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    override fun onCreate(view: ViewGroup, maxWidth: Int) {
        super.onCreate(view, maxWidth)
        similarWidgetContainer = view.findViewById(R.id.similarWidgetContainer)
        fragmentContainer = view.findViewById(R.id.similarFragmentContainer)
        fragmentContainer.id = viewId
    }

    override fun onAttached() {
        super.onAttached()
        // Clearing first leaves only one polling chain running if attach fires repeatedly.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(handlerCallback, REFRESH_RATE)
    }

    override fun onBind() {}

    override fun onDetached() {
        super.onDetached()
        handler.removeCallbacksAndMessages(null)
    }

    fun showData(data: SimilarWidgetEmbedViewModel.SimilarWidgetData) {
        // Keeps oids only for titles with both logotype images and a non-empty oid; null titles
        // gives an empty list.
        val titleOIDs = data.titles?.filter {
            !it.logotypeCharacterImage.isNullOrEmpty() && !it.logotypeLogotypeImage.isNullOrEmpty() && !it.oid.isNullOrEmpty()
        }?.map { it.oid } ?: listOf()
        // Notification flow takes priority over the count check and builds a trip section from
        // every title's non-null oid, whether or not it has images.
        if (widgetViewModel.notificationFlow) {
            //if is notification flow and there is title then display again
            if (!data.titles.isNullOrEmpty()) {
                fragmentContainer.visibility = View.VISIBLE

                val sectionItem = SectionItem(
                    id = "similar_titles",
                    heading = "${fragmentContainer.context.getString(R.string.common_similar_to)} ${data.ikTitle?.name}",
                    type = SectionItemType.ViewerSimilar.TripSection(
                        recentlyReadTitleId = widgetViewModel.titleId,
                        titleIds = data.titles.mapNotNull { it.oid },
                        widgetViewModel.notificationFlow
                    )
                )

                fragment.reloadData(
                    listOf(
                        ViewerSimilarSectionData.TripSection(sectionItem)
                    )
                )
            } else {
                fragmentContainer.visibility = View.GONE
            }
        } else if (titleOIDs.size > 4) {
            fragmentContainer.visibility = View.VISIBLE

            val sectionItem = SectionItem(
                id = "similar_titles",
                heading = "${fragmentContainer.context.getString(R.string.common_similar_to)} ${data.ikTitle?.name}",
                type = SectionItemType.ViewerSimilar.LogotypeSection(
                    titleOIDs,
                    SectionItemType.CollectionHeaderType.BigType
                )
            )

            fragment.reloadData(
                listOf(
                    ViewerSimilarSectionData.LogotypeSection(sectionItem)
                )
            )
        } else if (data.titles.isNullOrEmpty()) {
            fragmentContainer.visibility = View.GONE
        } else {
            // Reached when titles exist but at most four qualify; the list section uses every
            // non-null oid, not just the qualifying ones.
            fragmentContainer.visibility = View.VISIBLE

            val sectionItem = SectionItem(
                id = "similar_titles",
                heading = "${fragmentContainer.context.getString(R.string.common_similar_to)} ${data.ikTitle?.name}",
                type = SectionItemType.ViewerSimilar.ListSection(
                    widgetViewModel.titleId,
                    data.titles.mapNotNull { it.oid },
                )
            )

            fragment.reloadData(
                listOf(
                    ViewerSimilarSectionData.ListSection(sectionItem)
                )
            )
        }
    }

    override fun getClickableViews(): List<View> {
        return consumeTouchViews
    }

    /**
     * Passes the touch down only when its point lies inside the rect; when the fragment is added,
     * the rect is first filled with the recycler view's on-screen bounds.
     */
    override fun shouldPassDownTouchEvent(ev: MotionEvent): Boolean {
        try {
            if (fragment.isAdded) {
                fragment.getRecyclerView()?.getGlobalVisibleRect(rect)
            }
        } catch (e: Throwable) {
            Log.v("SimilarWidget", "Error when get recycler view from fragment")
            // Any throwable while reading the recycler view keeps the event from being passed
            // down.
            return false
        }

        return rect.contains(ev.x.toInt(), ev.y.toInt())
    }

    override fun onRecycle() {
        // Cancels pending polls so a recycled widget does not keep checking visibility.
        handler.removeCallbacksAndMessages(null)
    }
}
