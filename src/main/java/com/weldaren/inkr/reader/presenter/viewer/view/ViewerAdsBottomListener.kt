/*
 * Receives the placement entry id whenever ViewerAdsBottom logs an impression.
 */
package com.weldaren.inkr.reader.presenter.viewer.view

interface ViewerAdsBottomListener {
    fun onLogImpression(placementEntryId: String?)
}
