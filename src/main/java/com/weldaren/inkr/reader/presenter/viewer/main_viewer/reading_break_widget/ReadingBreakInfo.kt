/*
 * Immutable bundle of flags and title details for a reading break. The nullable fields let the
 * chapter, status, language and localization be unknown.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget

import com.weldaren.inkr.reader.domain.entities.title.TitleStatus

data class ReadingBreakInfo(
    val isAutoSubscribe: Boolean,
    val isOpenFromNotification: Boolean,
    val isOpenFromViewerContentSection: Boolean,
    val chapterOpenFromNotification: String?,
    val status: TitleStatus?,
    val isInkrVisionActive: Boolean,
    val originalLanguage: String?,
    val isINKRLocalized: Boolean?,
)
