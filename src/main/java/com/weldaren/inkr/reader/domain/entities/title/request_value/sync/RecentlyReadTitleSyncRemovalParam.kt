/*
 * SyncRemovalParam whose String-to-Float map may be null, unlike the adding counterpart's map.
 */
package com.weldaren.inkr.reader.domain.entities.title.request_value.sync

data class RecentlyReadTitleSyncRemovalParam(
    val chapterReadingProgress: Map<String, Float>?
) : SyncRemovalParam
