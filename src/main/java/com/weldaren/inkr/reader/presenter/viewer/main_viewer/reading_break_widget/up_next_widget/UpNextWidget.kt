/*
 * Shows, at a reading break, the name of the next chapter and an up-next label whose arrow icon
 * follows the reading mode and direction, and passes taps on to a callback. onCreate looks up the
 * views and onBind fills them from the embed view model, so onBind must run after onCreate or the
 * lateinit views throw. In onBind the combined reading mode and direction stream picks the arrow
 * and its side. The tappable group is also the only view reported as clickable.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.up_next_widget

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.ComicViewerInfo
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidget
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.zipLiveData

class UpNextWidget : ReadingBreakWidget<UpNextWidgetEmbedViewModel>() {
    interface UpNextWidgetCallback {
        fun onNext()
    }

    private lateinit var upNextWidgetContainer: View
    private lateinit var upNextWidgetGroup: View
    private lateinit var upNextChapterName: AppCompatTextView
    private lateinit var upNextText: AppCompatTextView
    /**
     * Set by the host; while it is null, a tap on the group does nothing.
     */
    var callback: UpNextWidgetCallback? = null

    override fun onCreate(view: ViewGroup, maxWidth: Int) {
        super.onCreate(view, maxWidth)
        upNextWidgetContainer = view.findViewById(R.id.upNextWidgetContainer)
        upNextWidgetGroup = view.findViewById(R.id.upNextWidgetGroup)
        upNextChapterName = view.findViewById(R.id.upNextChapterName)
        upNextText = view.findViewById(R.id.upNextText)
    }

    override fun onBind() {
        val context = upNextChapterName.context
        upNextChapterName.text = widgetViewModel.upNextChapterName
        // The icon choice runs again each time the zipped pair of reading mode and reading
        // direction is delivered, so a later change to either value swaps the arrow.
        zipLiveData(
            widgetViewModel.readingMode,
            widgetViewModel.readingLTR
        ).observe(this) { (readingMode, readingLTR) ->
            val icon: Drawable?
            // Horizontal arrows for horizontal reading or smart zoom, a downward arrow otherwise
            if (readingMode == ReadingMode.HORIZONTAL || (widgetViewModel.viewerInfo as? ComicViewerInfo)?.smartZoomActivated == true) {
                icon = ContextCompat.getDrawable(
                    context,
                    if (readingLTR)
                        R.drawable.vector_ic_arrow_forward
                    else
                        R.drawable.vector_ic_arrow_backward
                )
                // Relative drawables use the start and end sides. Left to right puts the forward
                // arrow at the end, and right to left puts the backward arrow at the start, so the
                // arrow points the way pages advance.
                if (readingLTR) {
                    upNextText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
                } else {
                    upNextText.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
                }
            } else {
                icon = ContextCompat.getDrawable(context, R.drawable.vector_ic_arrow_downward)
                upNextText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
            }
            // mutate() gives this drawable its own state, so the tint does not leak into other
            // users of the same resource. If the resource resolves to null, tinting is skipped.
            icon?.let {
                DrawableCompat.setTint(
                    it.mutate(),
                    ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_labelSecondary)
                )
            }
        }
        upNextWidgetGroup.setOnSingleClickListener {
            callback?.onNext()
        }
    }

    /**
     * Lazy so the list is built only on first use, after onCreate has assigned the group. Reading
     * it before onCreate would throw UninitializedPropertyAccessException.
     */
    private val consumeTouchViews: List<View> by lazy {
        listOf(upNextWidgetGroup)
    }

    override fun getClickableViews(): List<View> {
        return consumeTouchViews
    }

    override fun onRecycle() {

    }
}
