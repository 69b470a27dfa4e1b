/*
 * Options for a chapter download: start page, queue direction and tolerated failure ratio.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

data class DownloadConfig(
    val startPage: Int,
    val reversed: Boolean = false,
    val chapterPageFailedRatio: Float = 0.333333334f,
)
