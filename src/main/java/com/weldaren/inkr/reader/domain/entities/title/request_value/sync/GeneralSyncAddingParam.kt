/*
 * Stateless singleton SyncAddingParam for sync additions that carry no extra fields.
 */
package com.weldaren.inkr.reader.domain.entities.title.request_value.sync

object GeneralSyncAddingParam : SyncAddingParam
