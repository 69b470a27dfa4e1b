/*
 * Moves promotion data between two remote services and local JSON cache files for the domain
 * layer. Fetch methods call ICDataTransferService or UMSService and turn an ERROR status into
 * DomainResult.error, using a fallback Exception when the service supplied none. They map the
 * payload to domain entities and turn any caught exception into an error result. Cache methods
 * serialize lists with the shared Gson to a path that FileUtils builds from the application
 * context. The get…FromCache methods read and parse the file at that same path, so a cache is only
 * found when the file name or user id matches the one used to write it.
 */
package com.weldaren.inkr.reader.data.repository.promotion

import android.app.Application
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ums.UMSService
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetOneUserPromotionRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetUserPromotionsRequestBody
import com.weldaren.inkr.reader.domain.entities.promotion.InboxPromotion
import com.weldaren.inkr.reader.domain.entities.promotion.StorePromotionSection
import com.weldaren.inkr.reader.domain.repository.promotion.PromotionsRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.FileUtils
import com.weldaren.inkr.reader.utils.read
import com.weldaren.inkr.reader.utils.write
import java.io.File

class PromotionsRepositoryImpl constructor(
    private val icDataTransferService: ICDataTransferService,
    private val umsService: UMSService,
    private val application: Application,
    private val gson: Gson
) : PromotionsRepository {

    /**
     * Fails both on an ERROR status and on a null payload, unlike fetchPromotionsFromIcd, which
     * treats null data as success. It catches Throwable, so Errors as well as Exceptions become
     * error results.
     */
    override suspend fun fetchUserPromotionsFromIcq(getUserPromotionsRequestBody: GetUserPromotionsRequestBody): DomainResult<List<StorePromotionSection>> {
        try {
            return icDataTransferService.fetchPromotionsFromIcqRequestBody(
                getUserPromotionsRequestBody
            )
                .let {
                    if (it.status == DomainResult.Status.ERROR)
                        return DomainResult.error(
                            it.error ?: Exception("Error when loading user promotions")
                        )
                    // The elvis `return` leaves the whole function, so the `!!` on the next line
                    // only runs after data was seen as non-null.
                    it.data ?: return DomainResult.error(Exception("Error when loading user promotions"))
                    it.data!!.map { item -> item.toDomainModel() }
                }.run {
                    DomainResult.success(this)
                }
        } catch (e: Throwable) {
            return DomainResult.error(e)
        }
    }

    /**
     * A successful response with null data produces success(null) rather than an error. Only
     * Exception is caught, so any Error propagates to the caller.
     */
    override suspend fun fetchPromotionsFromIcd(dataRequestBody: DataRequestBody): DomainResult<List<StorePromotionSection>> {
        try {
            return icDataTransferService.fetchPromotionsFromIcdRequestBody(dataRequestBody)
                .let {
                    if (it.status == DomainResult.Status.ERROR)
                        return DomainResult.error(
                            it.error ?: Exception("Error when loading promotion ICD")
                        )

                    // A null payload maps to null, which run then wraps as success(null).
                    it.data?.map { item -> item.toStorePromotionSection() }
                }.run {
                    DomainResult.success(this)
                }
        } catch (e: Exception) {
            return DomainResult.error(e)
        }
    }

    /**
     * No try/catch here, so any failure from serialization or writing propagates to the caller.
     * getPromotionsFromCache must be given the same fileName to find this data.
     */
    override suspend fun cachePromotions(
        data: List<StorePromotionSection>,
        fileName: String
    ) {
        val cacheFilePath: String = FileUtils.buildPromotionSectionPath(application.applicationContext, fileName)
        val jsonCacheDataStr = gson.toJson(data)
        File(cacheFilePath).write(jsonCacheDataStr)
    }

    /**
     * Single-item counterpart of fetchUserPromotionsFromIcq, with the same ERROR and null-payload
     * handling. promotionOID is passed to the service together with the body.
     */
    override suspend fun fetchOneUserPromotionFromIcq(
        getOneUserPromotionRequestBody: GetOneUserPromotionRequestBody,
        promotionOID: String
    ): DomainResult<StorePromotionSection> {
        try {
            return icDataTransferService.fetchOnePromotionFromIcqRequestBody(
                getOneUserPromotionRequestBody,
                promotionOID
            )
                .let {
                    if (it.status == DomainResult.Status.ERROR)
                        return DomainResult.error(
                            it.error ?: Exception("Error when loading user promotion")
                        )
                    it.data ?: return DomainResult.error(Exception("Error when loading user promotion"))
                    it.data!!.toDomainModel()
                }.run {
                    DomainResult.success(this)
                }
        } catch (e: Throwable) {
            return DomainResult.error(e)
        }
    }

    override suspend fun fetchInboxPromotions(): DomainResult<List<InboxPromotion>> {
        try {
            return umsService.fetchUserPromotions()
                .let {
                    if (it.status == DomainResult.Status.ERROR)
                        return DomainResult.error(
                            it.error ?: Exception("Error when loading user promotions")
                        )

                    // The list is nested under item, so either a null data or a null item yields
                    // success(null).
                    it.data?.item?.map { item -> item.toDomainModel() }
                }.run {
                    DomainResult.success(this)
                }
        } catch (e: Exception) {
            return DomainResult.error(e)
        }
    }
    override suspend fun cacheInboxPromotions(userId: String, promotions: List<InboxPromotion>) {
        // An empty userId skips caching entirely, so no file path is ever built from an empty id.
        if (userId.isEmpty()) return
        val cacheFilePath: String = FileUtils.buildInboxPromotionSectionPath(application.applicationContext, userId)
        val jsonCacheDataStr = gson.toJson(promotions)
        File(cacheFilePath).write(jsonCacheDataStr)
    }
    /**
     * On success the payload is always an empty list, and whatever the service returned is
     * discarded. Callers learn only whether marking the messages as read succeeded.
     */
    override suspend fun readUserMessages(messageIds: List<String>): DomainResult<Any> {
        try {
            return umsService.readUserMessages(messageIds)
                .let {
                    if (it.status == DomainResult.Status.ERROR)
                        return DomainResult.error(
                            it.error ?: Exception("error mark read promotion")
                        )
                    emptyList<Any>()
                }.run {
                    DomainResult.success(this)
                }
        } catch (e: Exception) {
            return DomainResult.error(e)
        }
    }

    override suspend fun getInboxPromotionsFromCache(userId: String): DomainResult<List<InboxPromotion>> {
        val cacheFilePath: String = FileUtils.buildInboxPromotionSectionPath(application.applicationContext, userId)
        val jsonCacheDataStr = File(cacheFilePath).read()
        // A null or empty file content gives success with null data. A cached empty list is
        // written as "[]", which is not empty, so it reads back as an empty list. This keeps "no
        // cache" distinguishable from "no promotions".
        return if (jsonCacheDataStr.isNullOrEmpty()) {
            DomainResult.success(data = null)
        } else {
            try {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // InboxPromotion objects rather than untyped maps.
                val type =
                    object : TypeToken<List<InboxPromotion>>() {
                    }.type
                DomainResult.success(data = gson.fromJson(jsonCacheDataStr, type))
            } catch (e: JsonSyntaxException) {
                DomainResult.error(e)
            }
        }
    }

    /**
     * Mirrors getInboxPromotionsFromCache but is keyed by fileName, pairing with cachePromotions.
     */
    override suspend fun getPromotionsFromCache(fileName: String): DomainResult<List<StorePromotionSection>> {
        val cacheFilePath: String = FileUtils.buildPromotionSectionPath(application.applicationContext, fileName)
        val jsonCacheDataStr = File(cacheFilePath).read()

        return if (jsonCacheDataStr.isNullOrEmpty()) {
            DomainResult.success(data = null)
        } else {
            try {
                val type =
                    object : TypeToken<List<StorePromotionSection>>() {
                    }.type
                DomainResult.success(data = gson.fromJson(jsonCacheDataStr, type))
            } catch (e: JsonSyntaxException) {
                DomainResult.error(e)
            }
        }
    }
}
