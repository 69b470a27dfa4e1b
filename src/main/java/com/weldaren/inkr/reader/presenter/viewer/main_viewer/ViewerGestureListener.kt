/*
 * Turns taps on the page viewer into actions. onDown records whether the touched item will handle
 * the tap itself, and onSingleTapConfirmed then leaves the tap to that item, resumes smart zoom,
 * steps between focus areas with tracking, flips pages through the reader, or handles a center
 * tap. Tap zones split the screen width, and smart zoom widens the side zones and narrows the
 * center. Double taps reach the image item only in horizontal reading mode. The
 * willConsumeSingleTap flag carries state from onDown to the confirmed tap, so onDown must run
 * first in each gesture.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.view.GestureDetector
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.weldaren.inkr.android.core_viewer.support.PBPRecyclerView
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.core_viewer.support.ViewerLayoutManager
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.INKRVisionInput
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemView

internal class ViewerGestureListener(
    private val recyclerView: PBPRecyclerView, private val fragment: ComicPBPViewerFragment
) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Set on every onDown and read by onSingleTapConfirmed for the same gesture; when it is true,
     * the confirmed tap returns true and nothing else happens.
     */
    var willConsumeSingleTap = false

    override fun onDown(e: MotionEvent): Boolean {
        val focusedItemView = recyclerView.findFocusView(e)
        // With no focused item view under the touch this stays false, so the tap goes on to the
        // zone logic.
        willConsumeSingleTap = focusedItemView?.willConsumeSingleTap(e.rawX, e.rawY) ?: false
        return super.onDown(e)
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // A tap while the list is still scrolling or settling goes to the default handler and
        // skips all zone handling.
        if (
            fragment.viewerRecyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE
        ) return super.onSingleTapConfirmed(e)
        if (willConsumeSingleTap) return true
        // Cleared only by a center tap, which then also performs a click on the viewer
        var isConsumed = true
        val x = e.x
        val focusedItemView = recyclerView.findFocusView(e)
        // Free-scroll mode with smart zoom on, or not-focus mode on its own, makes a tap re-enter
        // smart zoom at the focus area nearest the touch instead of using tap zones.
        if (
            (fragment.viewModel.smartZoomActivated.value == true && fragment.viewModel.smartZoomGestureMode.value == MainViewerViewModel.SmartZoomGestureMode.FREE_SCROLL) ||
            fragment.viewModel.smartZoomGestureMode.value == MainViewerViewModel.SmartZoomGestureMode.NOT_FOCUS
        ) {
            if (focusedItemView is ImageItemView) {
                focusedItemView.resumeSmartZoomAtNearestFocusArea(
                    e.x,
                    e.y
                )
                // Records when the spotlight restarted; this is set only when the touched item is
                // an image item.
                fragment.viewModel.spotlightStartTime = System.currentTimeMillis()
            }
        } else {
            when {
                // With smart zoom the left zone is the leftmost 45% of the width, otherwise 33%;
                // for example a width of 1080 gives 486 or about 356 pixels.
                x < fragment.screenSize.width * (if (fragment.viewModel.smartZoomActivated.value == true) 0.45f else 0.33f) -> {
                    if (
                        fragment.viewModel.smartZoomActivated.value == true &&
                        focusedItemView is ImageItemView
                    ) {
                        (fragment.viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.let {
                            // A page without an id skips both the focus step and the tracking
                            // event.
                            focusedItemView.itemViewModel.page.id?.let { pageId ->
                                if (it.getReverseLayout()) {
                                    // In a reverse layout the left side points forward, so a left
                                    // tap steps to the next focus area.
                                    fragment.updateNextFocusArea(focusedItemView.itemViewModel)
                                } else {
                                    fragment.updatePrevFocusArea(focusedItemView.itemViewModel)
                                }
                                // Area time is sent after the focus area changes; the tracking
                                // event then records a left tap, with empty strings for a missing
                                // title name or chapter id.
                                fragment.viewModel.sendInkrVisionPageAreaTime(focusedItemView.itemViewModel)
                                FirebaseTrackingHelper.sendTrackingEvent(
                                    INKRVisionInput.PageAction(
                                        fragment.viewModel.titleId,
                                        fragment.viewModel.title.value?.data?.name
                                            ?: "",
                                        fragment.viewModel.chapter.value?.id ?: "",
                                        pageId,
                                        INKRVisionInput.PageAction.PageActionType.TAP_LEFT
                                    )
                                )
                            }
                        }
                    } else {
                        // Without smart zoom on an image item, the reader handles the tap as a
                        // left-region click; a null reader ignores it.
                        fragment.reader?.onLeftRegionClicked()
                    }
                }

                // The right zone starts at 55% of the width with smart zoom, otherwise 66%; for
                // example a width of 1080 gives 594 or about 713 pixels. The branch mirrors the
                // left zone with the directions swapped.
                x > fragment.screenSize.width * (if (fragment.viewModel.smartZoomActivated.value == true) 0.55f else 0.66f) -> {
                    if (
                        fragment.viewModel.smartZoomActivated.value == true &&
                        focusedItemView is ImageItemView
                    ) {
                        (fragment.viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.let {
                            focusedItemView.itemViewModel.page.id?.let { pageId ->
                                if (it.getReverseLayout()) {
                                    fragment.updatePrevFocusArea(focusedItemView.itemViewModel)
                                } else {
                                    fragment.updateNextFocusArea(focusedItemView.itemViewModel)
                                }
                                fragment.viewModel.sendInkrVisionPageAreaTime(focusedItemView.itemViewModel)
                                FirebaseTrackingHelper.sendTrackingEvent(
                                    INKRVisionInput.PageAction(
                                        fragment.viewModel.titleId,
                                        fragment.viewModel.title.value?.data?.name
                                            ?: "",
                                        fragment.viewModel.chapter.value?.id ?: "",
                                        pageId,
                                        INKRVisionInput.PageAction.PageActionType.TAP_RIGHT
                                    )
                                )
                            }
                        }
                    } else {
                        fragment.reader?.onRightRegionClicked()
                    }
                }

                else -> {
                    (fragment.activity as? MainViewerCallback)?.apply {
                        // A center tap hides the menu during smart zoom and otherwise lets the
                        // activity handle a center click; nothing happens if the activity is not a
                        // MainViewerCallback.
                        if (fragment.viewModel.smartZoomActivated.value == true) hideMenu()
                        else onCenterViewerClicked()
                    }
                    // Marks the tap as unconsumed so that the list's click is also performed
                    // below.
                    isConsumed = false
                }
            }
        }

        // An unconsumed center tap returns performClick's result, which runs any click listener on
        // the list; every other path past the scroll check returns true.
        return if (!isConsumed) fragment.viewerRecyclerView.performClick() else isConsumed
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        val focusedItemView = recyclerView.findFocusView(e)
        // Double taps act only in horizontal reading mode; in any other mode this returns false
        // and leaves the event unhandled.
        if (fragment.viewModel.readingMode.value == ReadingMode.HORIZONTAL) {
            (focusedItemView as? ImageItemView)?.let {
                return it.onDoubleTap(e)
            }
            // With no image item under the touch, this falls back to the default, which returns
            // false.
            return super.onDoubleTap(e)
        }
        return false
    }
}
