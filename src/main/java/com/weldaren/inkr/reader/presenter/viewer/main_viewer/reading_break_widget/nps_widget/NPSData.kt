/*
 * Holds one value that the NPS widget renders, emitted by NPSWidgetViewModel.data.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.nps_widget

import com.weldaren.inkr.reader.domain.entities.account.User

data class NPSData(
    val npsType: NPSType,
    val user: User?,
    val isOpenInkrVision: Boolean?,
    val isINKRLocalized: Boolean?
)
