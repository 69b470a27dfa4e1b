/*
 * Marks a view that can be told to ignore incoming motion events through one flag.
 */
package com.weldaren.inkr.android.core_viewer.support

interface ViewerRecyclerMotionView {
    var shouldIgnoreMotionEvent: Boolean
}
