/*
 * Declares suspending operations for push lifecycle, device-token subscription under an
 * authorization string, and subscribing or unsubscribing title IDs.
 */
package com.weldaren.inkr.reader.domain.service.push

interface PushService {
    suspend fun start()

    suspend fun resume()

    suspend fun stop()

    suspend fun subscribeDeviceTokenToUser(authorization: String)

    suspend fun unsubscribeDeviceTokenFromUser(authorization: String)

    suspend fun subscribeTitleToUser(
        titleIds:List<String>,
        userId:String,
        authorization: String
    )

    suspend fun unsubscribeTitleFromUser(
        titleIds:List<String>,
        userId:String,
        authorization: String
    )

    /**
     * Unlike the user-scoped calls, this takes only title IDs, with no user ID or authorization.
     */
    suspend fun unsubscribeTitleFromToken(
        titleIds:List<String>
    )
}
