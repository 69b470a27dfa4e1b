/*
 * Declares the Retrofit push-subscription endpoints, all PUT suspend methods on root-relative
 * paths that resolve against the host of the Retrofit base URL. Four of them link or unlink a
 * device token or a title for a user and take the Authorization header value on each call.
 * unsubscribeTitleFromToken sends no such header. Every method returns Response<APIResponse<Any>>,
 * so callers rely on the status rather than a typed payload.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.apis

import com.weldaren.inkr.reader.data.infrastructure.network.APIResponse
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.SubscribeDeviceTokenToUserRequest
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.SubscribeTitleToUserRequest
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.UnsubscribeDeviceTokenFromUserRequest
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.UnsubscribeTitleFromDeviceTokenPushRequest
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.UnsubscribeTitleToUserRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT

interface PushAPIs {

    /**
     * The authorization string is sent exactly as passed, so any scheme prefix must already be
     * part of it.
     */
    @PUT("/push/v0/user/subscribe")
    suspend fun subscribeDeviceTokenToUser(@Body dataRequest : SubscribeDeviceTokenToUserRequest, @Header("Authorization") authorization : String) : Response<APIResponse<Any>>

    @PUT("/push/v0/user/unsubscribe")
    suspend fun unsubscribeDeviceTokenFromUser(@Body dataRequest : UnsubscribeDeviceTokenFromUserRequest, @Header("Authorization") authorization : String) : Response<APIResponse<Any>>


    @PUT("/push/v0/object/subscribe-by-user")
    suspend fun subscribeTitleToUser(@Body dataRequest : SubscribeTitleToUserRequest, @Header("Authorization") authorization : String) : Response<APIResponse<Any>>

    @PUT("/push/v0/object/unsubscribe-by-user")
    suspend fun  unsubscribeTitleFromUser(@Body dataRequest : UnsubscribeTitleToUserRequest, @Header("Authorization") authorization : String) : Response<APIResponse<Any>>


    /**
     * Unlike the user-scoped calls above, this one sends no Authorization header.
     */
    @PUT("/push/v0/object/unsubscribe")
    suspend fun unsubscribeTitleFromToken(@Body dataRequest : UnsubscribeTitleFromDeviceTokenPushRequest) : Response<APIResponse<Any>>
}
