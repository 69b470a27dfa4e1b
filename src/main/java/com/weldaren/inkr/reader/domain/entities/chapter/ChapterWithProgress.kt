/*
 * A Serializable pairing of a chapter id with its reading progress.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

import java.io.Serializable

data class ChapterWithProgress(
    val id: String,
    val progress: Float
) : Serializable
