/*
 * Declares suspend operations that subscribe or unsubscribe device tokens and titles, each taking
 * a request entity and returning a DomainResult whose payload is typed Any?, so callers should
 * inspect only success or failure, not the payload's shape. Four of the five operations also take
 * an authorization string alongside the request.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.SubscribeDeviceTokenToUserRequest
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.SubscribeTitleToUserRequest
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.UnsubscribeDeviceTokenFromUserRequest
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.UnsubscribeTitleFromDeviceTokenPushRequest
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.UnsubscribeTitleToUserRequest
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface PushDataTransferService {

    suspend fun subscribeDeviceTokenToUser(
        dataRequest: SubscribeDeviceTokenToUserRequest,
        authorization: String,
    ): DomainResult<Any?>

    suspend fun unsubscribeDeviceTokenFromUser(
        dataRequest: UnsubscribeDeviceTokenFromUserRequest,
        authorization: String,
    ): DomainResult<Any?>

    suspend fun subscribeTitleToUser(
        dataRequest: SubscribeTitleToUserRequest,
        authorization: String,
    ): DomainResult<Any?>

    suspend fun unsubscribeTitleFromUser(
        dataRequest: UnsubscribeTitleToUserRequest,
        authorization: String,
    ): DomainResult<Any?>

    /**
     * Unlike the other four operations, this one takes no authorization argument, so callers pass
     * only the request entity.
     */
    suspend fun unsubscribeTitleFromToken(
        dataRequest: UnsubscribeTitleFromDeviceTokenPushRequest,
    ): DomainResult<Any?>
}
