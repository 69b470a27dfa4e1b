/*
 * Records which chapter of which title was downloaded, and when.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

import java.util.Date

data class DownloadedChapter constructor(
    val id: String,
    val titleId: String,
    val addedDate: Date
)
