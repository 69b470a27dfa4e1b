/*
 * Shows a reading-break panel with a close button and an optional button for other chapters, and
 * passes taps to a callback. onCreate looks up the views. onBind sets the second button's
 * visibility from the view model's canSeeMoreChapter flag and wires both click handlers.
 * getClickableViews gives the two buttons to the caller for touch handling only while the widget's
 * root view is visible.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.close_viewer_widget

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.briravia.ui.kit.FlatButton
import com.briravia.ui.kit.SolidButton
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidget
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class CloseViewerWidget : ReadingBreakWidget<CloseViewerWidgetEmbedViewModel>() {

    private lateinit var closeViewerWidget: View
    private lateinit var closeViewerButton: SolidButton
    private lateinit var seeOtherChapter: FlatButton

    /**
     * Lazy, so it must first be read after onCreate has set both buttons, and it keeps those
     * instances even if onCreate runs again.
     */
    private val consumeTouchViews: List<View> by lazy {
        listOf(
            closeViewerButton,
            seeOtherChapter
        )
    }

    /**
     * One Rect is reused: each close tap overwrites it and hands the same instance to
     * onCloseViewer.
     */
    private val rect = Rect()
    var callback: CloseViewerWidgetCallback? = null

    override fun onCreate(view: ViewGroup, maxWidth: Int) {
        super.onCreate(view, maxWidth)
        closeViewerWidget = view.findViewById(R.id.closeViewerWidget)
        closeViewerButton = view.findViewById(R.id.closeViewerButton)
        seeOtherChapter = view.findViewById(R.id.seeOtherChapter)
        seeOtherChapter.setAllCaps(false)
    }

    override fun onBind() {
        closeViewerWidget.visibility = View.VISIBLE
        if (widgetViewModel.canSeeMoreChapter) {
            seeOtherChapter.visibility = View.VISIBLE
        } else {
            seeOtherChapter.visibility = View.GONE
        }
        closeViewerButton.setOnSingleClickListener {
            closeViewerButton.getGlobalVisibleRect(rect)
            callback?.onCloseViewer(rect = rect)
        }
        seeOtherChapter.setOnSingleClickListener {
            callback?.onSeeOtherChapter()
        }
    }

    override fun onRecycle() {
    }

    override fun getClickableViews(): List<View>? {
        if (viewGroup.visibility == View.VISIBLE) return consumeTouchViews
        return null
    }

    interface CloseViewerWidgetCallback {
        fun onCloseViewer(rect: Rect)
        fun onSeeOtherChapter()
    }
}
