/*
 * Callbacks for preview animations: timed action-bar show and hide, plus pager freeze and release.
 */
package com.weldaren.inkr.reader.presenter.title_browser

interface PreviewAnimationCallback {
    fun showActionBarWithDuration(duration: Long)
    fun hideActionBarWithDuration(duration: Long)
    fun freezeViewPager()
    fun releaseViewPager()
}
