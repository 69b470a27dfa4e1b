/*
 * SyncAddingParam carrying a non-null map from String keys to Float values.
 */
package com.weldaren.inkr.reader.domain.entities.title.request_value.sync

data class RecentlyReadTitleSyncAddingParam(
    val chapterProgresses: Map<String, Float>
) : SyncAddingParam
