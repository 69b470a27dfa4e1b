/*
 * Lists the surveys a reading break can ask for; NONE means no survey.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.nps_widget

enum class NPSType { LOCALIZATION_QUALITY, INKR_VISION, NONE }
