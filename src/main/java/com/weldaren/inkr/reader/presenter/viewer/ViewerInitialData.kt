/*
 * Holds a reading style and two ad-visibility flags (banner and floating) as one immutable value.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle

data class ViewerInitialData(
    val readingStyle: ReadingStyle,
    val shouldShowBannerAds: Boolean,
    val shouldShowFloatingAds: Boolean
)
