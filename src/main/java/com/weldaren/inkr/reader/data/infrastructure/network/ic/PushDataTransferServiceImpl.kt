/*
 * Wraps the push-subscription endpoints of PushAPIs so callers receive DomainResult values. Each
 * of the five methods builds a Gson Type for Any and hands it, with a lambda that makes the
 * matching PushAPIs call, to the request helper inherited from BaseDataTransferService.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.BaseDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.apis.PushAPIs
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.SubscribeDeviceTokenToUserRequest
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.SubscribeTitleToUserRequest
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.UnsubscribeDeviceTokenFromUserRequest
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.UnsubscribeTitleFromDeviceTokenPushRequest
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.UnsubscribeTitleToUserRequest
import com.weldaren.inkr.reader.domain.utils.DomainResult

class PushDataTransferServiceImpl constructor(gson : Gson, private val apis : PushAPIs) : BaseDataTransferService(gson), PushDataTransferService {
    /**
     * Satisfies the gson property declared by a supertype with the same instance passed to
     * BaseDataTransferService, so both refer to one Gson.
     */
    override val gson : Gson = gson

    /**
     * The only method here that sends no authorization string; the request entity alone goes to
     * the API.
     */
    override suspend fun unsubscribeTitleFromToken(dataRequest : UnsubscribeTitleFromDeviceTokenPushRequest) : DomainResult<Any> {
        // The anonymous TypeToken subclass keeps the type argument available at runtime; with Any
        // the result payload stays untyped.
        val type = object : TypeToken<Any>() {}.type
        return request<Any>(type) { apis.unsubscribeTitleFromToken(dataRequest) }
    }

    /**
     * The authorization string is passed through to the API unchanged, here and in the three
     * methods below.
     */
    override suspend fun subscribeTitleToUser(dataRequest : SubscribeTitleToUserRequest, authorization : String) : DomainResult<Any> {
        val type = object : TypeToken<Any>() {}.type
        return request<Any>(type) { apis.subscribeTitleToUser(dataRequest, authorization) }
    }

    override suspend fun unsubscribeTitleFromUser(dataRequest : UnsubscribeTitleToUserRequest, authorization : String) : DomainResult<Any> {
        val type = object : TypeToken<Any>() {}.type
        return request<Any>(type) { apis.unsubscribeTitleFromUser(dataRequest, authorization) }
    }

    override suspend fun subscribeDeviceTokenToUser(dataRequest : SubscribeDeviceTokenToUserRequest, authorization : String) : DomainResult<Any> {
        val type = object : TypeToken<Any>() {}.type
        return request<Any>(type) { apis.subscribeDeviceTokenToUser(dataRequest, authorization) }
    }

    override suspend fun unsubscribeDeviceTokenFromUser(dataRequest : UnsubscribeDeviceTokenFromUserRequest, authorization : String) : DomainResult<Any> {
        val type = object : TypeToken<Any>() {}.type
        return request<Any>(type) { apis.unsubscribeDeviceTokenFromUser(dataRequest, authorization) }
    }
}
