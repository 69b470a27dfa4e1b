/*
 * Declares callbacks for a viewer host. They cover scroll direction and center taps, and showing
 * or hiding the menu, spotlight, banner and floating ads, smart zoom controls and the lock
 * gateway.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

interface MainViewerCallback {
    val location: String?
    fun onViewerScrolling(
        isScrollingForward: Boolean,
        lastItemIsImage: Boolean,
        isVertical: Boolean,
    )

    fun onCenterViewerClicked()
    fun hideSpotlight()

    fun resetSpotlight()
    fun hideBottomPaddingIfBannerAdAvailable()

    fun showBottomPaddingIfBannerAdAvailable()

    fun showBannerAdIfAvailable()
    fun hideBannerAdIfAvailable()
    /**
     * Takes both the maximum and the current progress value, so the implementer can compare them
     * when deciding whether to show floating ads.
     */
    fun showFloatingAdsIfAvailable(maxProgress: Float, currentProgress: Float)
    fun refreshFloatingAds()
    fun hideFloatingAdsIfAvailable()
    fun showNextPageAnim()

    fun computeScroll()

    fun hideMenu()

    fun hideEnterSmartZoom()

    fun showEnterSmartZoom()

    fun enableEnterSmartZoom()

    fun disableEnterSmartZoom()

    fun runEnterSmartZoom()

    fun runExitSmartZoom()

    fun hideSmartZoomControls()

    fun showSmartZoomControls()

    fun showLockGateWayIfCan()

    fun startUnlockSuccessAnimation()
    val isFloatingAnimating: Boolean
    fun showAccessGranted()
    fun hideLockGateWayIfCan()

    fun resetSmartZoomBtn()

    fun resetSmartZoomRotation()
    fun showMenu()
}
