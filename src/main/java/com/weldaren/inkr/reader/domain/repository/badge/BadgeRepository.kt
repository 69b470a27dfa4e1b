/*
 * Exposes update and inbox badge flags as nullable-Boolean Flows with non-suspending setters; only
 * fetchNewInboxBadge suspends.
 */
package com.weldaren.inkr.reader.domain.repository.badge

import kotlinx.coroutines.flow.Flow

interface BadgeRepository {
    fun getUpdateBadge(): Flow<Boolean?>

    fun setUpdateBadge(isShow: Boolean)

    fun getInboxBadge(): Flow<Boolean?>

    fun setInboxBadge(isShow: Boolean)

    suspend fun fetchNewInboxBadge()
}
