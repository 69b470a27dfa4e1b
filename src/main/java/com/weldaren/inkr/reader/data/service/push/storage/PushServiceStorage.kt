/*
 * Declares a suspend contract for a stored push-request queue: subscribe and unsubscribe calls
 * merge requests into one pending queue, pop hands that queue over for execution,
 * clearExecutingQueue ends it, and loadCache restores it from storage.
 */
package com.weldaren.inkr.reader.data.service.push.storage

import com.weldaren.inkr.reader.data.service.push.entities.PushQueue

interface PushServiceStorage {

    suspend fun loadCache()

    suspend fun pop(): PushQueue?
    suspend fun hasPendingQueue(): Boolean
    suspend fun clearExecutingQueue()
    suspend fun merged(queue: PushQueue)

    suspend fun subscribeTitleToUser(
        titleIds: List<String>,
        userId: String,
        authorization: String,
    )

    suspend fun unsubscribeTitleFromToken(titleIds: List<String>)
    suspend fun unsubscribeTitleFromUser(
        titleIds: List<String>,
        userId: String,
        authorization: String,
    )

    suspend fun subscribeDeviceTokenToUser(authorization: String)
    suspend fun unsubscribeDeviceTokenFromUser(authorization: String)
}
