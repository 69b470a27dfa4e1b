/*
 * Sync removal request that holds a String id and a typed SyncRemovalParam, and implements
 * Mappable.
 */
package com.weldaren.inkr.reader.domain.entities.title.request_value.sync

import com.weldaren.inkr.reader.domain.utils.Mappable

data class SyncRemovalValue<RemovalParam : SyncRemovalParam>(
    val id: String,
    val param: RemovalParam
) : Mappable
