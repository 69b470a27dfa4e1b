/*
 * Measures the on-screen top of the first title lookup icon and stores that y value in the search
 * view model. It also stores the top offset that content should reach below the action bar and
 * status bar.
 */
package com.weldaren.inkr.reader.presenter.title_browser

import android.view.View
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SystemBarUtils
import android.view.ViewTreeObserver

import androidx.core.view.get

import com.weldaren.inkr.reader.R


class TitleBrowserPreviewLayoutListener(private val fragment: TitleBrowserPreviewFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing itself first means this runs only once per registration, even when it returns
        // early.
        fragment.recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        val recyclerView = fragment.recyclerView
                ?: return
        if (recyclerView.childCount == 0) {
            return
        }
        val viewModel = fragment.searchResultReceiver.value
        // The icon position is only measured once
        if (viewModel.visibleTop != 0f) {
            return
        }
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView[i]
            val titleLookupIcon = child.findViewById<View>(R.id.titleLookupIcon)
            if (titleLookupIcon != null) {
                titleLookupIcon.getGlobalVisibleRect(fragment.visibleRect, fragment.globalOffset)
                viewModel.visibleTop = fragment.globalOffset.y.toFloat()
                break
            }
        }
        // This is action bar plus status bar plus a 16dp margin, e.g. 168 + 72 + 16×3 = 288 px at
        // density 3. It is stored even when no icon was found.
        val desiredTop = MiscUtils.getActionBarHeight(fragment.context) + SystemBarUtils.getStatusBarHeight(recyclerView.context) + (recyclerView.context.resources.displayMetrics.density * 16f)
        viewModel.RatingCompat = desiredTop
    }
}
