/*
 * Four sync operations: get, add, delete and update.
 */
package com.weldaren.inkr.reader.domain.entities.sync

enum class SyncActions{ GET, ADD, DELETE, UPDATE }
