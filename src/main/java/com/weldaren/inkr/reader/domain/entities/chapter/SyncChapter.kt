/*
 * Pairs a chapter id with the id of the title it belongs to.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

data class SyncChapter(
    val id: String,
    val titleId: String
)
