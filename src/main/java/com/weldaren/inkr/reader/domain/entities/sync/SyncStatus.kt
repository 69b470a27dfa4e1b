/*
 * Three sync states: in progress, failed with an error, or done.
 */
package com.weldaren.inkr.reader.domain.entities.sync

enum class SyncStatus{ SYNCING, ERROR, DONE }
