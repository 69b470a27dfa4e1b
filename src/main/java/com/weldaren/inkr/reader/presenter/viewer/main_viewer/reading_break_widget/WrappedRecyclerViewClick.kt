/*
 * Declares a hook that answers, for each MotionEvent, whether the touch is passed down.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget

import android.view.MotionEvent

interface WrappedRecyclerViewClick {
    fun shouldPassDownTouchEvent(ev: MotionEvent) : Boolean
}
