/*
 * Lets a page item ask about a page by its order, and report that page's load status and progress
 * percent.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

import com.weldaren.inkr.android.masterlist.utils.DataResult

internal interface PageEventCallback {

    fun containPage(order: Int): Boolean
    fun setStatus(status: DataResult<Unit>, order: Int)
    fun setProgress(percent: Float, order: Int)

}
