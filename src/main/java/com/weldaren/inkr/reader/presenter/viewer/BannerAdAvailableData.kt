/*
 * Whether a banner ad should show, with its placements (nullable) and a refresh rate.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.domain.entities.ads.AdConfigPlacement

data class BannerAdAvailableData(
    val shouldShow: Boolean,
    val placements: List<AdConfigPlacement>?,
    val refreshRate: Long
)
