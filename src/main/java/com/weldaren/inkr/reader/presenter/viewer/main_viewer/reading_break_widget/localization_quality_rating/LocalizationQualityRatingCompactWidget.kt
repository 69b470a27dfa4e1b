/*
 * Shows a compact prompt inside a reading break that invites the reader to rate a title's
 * localization, and reports taps on it. onCreate must run before onBind, getClickableViews or
 * shouldPassDownTouchEvent, because all of them read the lateinit widgetContainer. onBind hides or
 * shows the whole view group according to the view model and sends taps on the container to the
 * callback, with the chapter id. getClickableViews and shouldPassDownTouchEvent let the host's
 * touch handling know that only the container takes touches.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.localization_quality_rating

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidget
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.WrappedRecyclerViewClick

class LocalizationQualityRatingCompactWidget :
    ReadingBreakWidget<LocalizationQualityRatingCompactWidgetViewModel>(),
    WrappedRecyclerViewClick {

    interface LocalizationQualityRatingCallback {
        fun onDoLocalizationRating(chapterId: String)
    }

    var callback: LocalizationQualityRatingCallback? = null

    private val rect = Rect()
    private lateinit var widgetContainer: View

    /**
     * Returns null while the view group is hidden, so a hidden widget offers no clickable views.
     */
    override fun getClickableViews(): List<View>? =
        if (viewGroup.isVisible) consumeTouchViews else null

    /**
     * Built on first access and cached after that, so it holds the container found in onCreate.
     * Reading it before onCreate throws instead.
     */
    private val consumeTouchViews: List<View> by lazy {
        listOf(
            widgetContainer
        )
    }

    override fun onCreate(view: ViewGroup, maxWidth: Int) {
        super.onCreate(view, maxWidth)
        widgetContainer = view.findViewById(R.id.rate_localization_container)
    }

    override fun onBind() {
        viewGroup.isVisible = widgetViewModel.shouldShowWidget
        // The listener reads the view model on each tap, so a view model bound later supplies the
        // chapter id.
        widgetContainer.setOnClickListener {
            callback?.onDoLocalizationRating(widgetViewModel.chapterId)
        }
    }

    override fun onRecycle() {

    }

    /**
     * Gives true when the event's point, truncated to whole pixels, lies inside the container's
     * global visible rectangle. For example, with a rectangle of (0,100)-(200,300), a touch at
     * (50.7,120.2) becomes (50,120) and gives true. The reused rect field avoids an allocation for
     * every event, and any exception counts as a miss.
     */
    override fun shouldPassDownTouchEvent(ev: MotionEvent): Boolean {
        try {
            widgetContainer.getGlobalVisibleRect(rect)
        } catch (e: Exception) {
            return false
        }
        return rect.contains(ev.x.toInt(), ev.y.toInt())
    }
}
