/*
 * Stateless singleton SyncRemovalParam for sync removals that carry no extra fields.
 */
package com.weldaren.inkr.reader.domain.entities.title.request_value.sync

object GeneralSyncRemovalParam : SyncRemovalParam
