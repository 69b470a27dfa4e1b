/*
 * Ties a downloaded chapter to its title and time added; it maps only through the Mappable
 * default.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities

import com.weldaren.inkr.reader.domain.utils.Mappable

data class DownloadedChapterEntity(
    val chapterId: String,
    val titleId: String,
    val addedAt: Long = System.currentTimeMillis(),
) : Mappable
