/*
 * Supplies collection sections from three places: a Contentful JSON file at the path given by
 * FileUtils.buildContentfulSectionPath, a cache file per name written and read with Gson, and
 * ICQ/ICD endpoints reached through ICDataTransferService. collectionSectionByIds filters the
 * parsed output of collectionSections. cacheCollectionSections and getUserCollectionsFromCache
 * build the same path from the same fileName, so a list written under a name is read back under
 * that name. The remote fetches turn an ERROR status, or an exception they catch, into
 * DomainResult.error.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import android.app.Application
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.domain.entities.contentful.CollectionSection
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulCollectionSection
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulEntryResponse
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetUserCollectionsRequestBody
import com.weldaren.inkr.reader.domain.repository.contentful.CollectionSectionRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.FileUtils
import com.weldaren.inkr.reader.utils.read
import com.weldaren.inkr.reader.utils.write
import java.io.File

class CollectionSectionRepositoryImpl(
    private val application: Application,
    private val gson: Gson,
    private val icDataTransferService: ICDataTransferService
) : CollectionSectionRepository {

    /**
     * Keeps the order of the Contentful file, not of entryIds. A repeated id in entryIds does not
     * repeat a section. contains is a linear scan, so the cost grows as sections times ids.
     */
    override suspend fun collectionSectionByIds(
        entryIds: List<String>
    ): DomainResult<List<CollectionSection>> {
        val filteredSections = mutableListOf<CollectionSection>()
        val result = collectionSections()
        // When collectionSections returns null data because the file is missing or empty, this
        // yields success with an empty list rather than null.
        result.data?.forEach {
            if (entryIds.contains(it.id)) {
                filteredSections.add(it)
            }
        }
        return DomainResult(
            status = result.status,
            data = filteredSections.toList(),
            error = result.error
        )
    }

    override suspend fun collectionSections(): DomainResult<List<CollectionSection>> {
        FileUtils.buildContentfulSectionPath(
            application.applicationContext, "collection_sections"
        ).let {
            val jsonString = File(it).read()
            // A missing or blank file is reported as success with null data, not as an error.
            if (jsonString.isNullOrEmpty()) {
                return DomainResult.success(null)
            }
            val collections = mutableListOf<CollectionSection>()
            // Unlike getUserCollectionsFromCache, this parse is not inside a try, so malformed
            // JSON throws JsonSyntaxException out to the caller.
            val json = gson.fromJson(jsonString, JsonArray::class.java)
            // Each array element is decoded on its own as a ContentfulEntryResponse. The entry's
            // sys metadata is then passed to fields.collectionSection to build the domain object.
            json.forEach { element: JsonElement? ->
                val contentfulEntryResponse: ContentfulEntryResponse<out ContentfulCollectionSection> =
                    gson.fromJson(
                        element,
                        object :
                            TypeToken<ContentfulEntryResponse<ContentfulCollectionSection>>() {}.type
                    )
                collections.add(
                    contentfulEntryResponse.fields.collectionSection(contentfulEntryResponse.sys)
                )
            }
            return DomainResult.success(collections)
        }
    }

    override suspend fun cacheCollectionSections(
        data: List<CollectionSection>,
        fileName: String
    ) {
        val filePath = FileUtils.buildCollectionSectionPath(
            application.applicationContext,
            fileName = fileName
        )
        // The list is stored as a JSON array, which getUserCollectionsFromCache decodes with a
        // matching List<CollectionSection> type token.
        val json = gson.toJson(data)
        File(filePath).write(json)
    }

    override suspend fun getUserCollectionsFromCache(fileName: String): DomainResult<List<CollectionSection>> {
        val fileString = File(
            FileUtils.buildCollectionSectionPath(
                application.applicationContext,
                fileName = fileName
            )
        ).read()

        if (fileString.isNullOrEmpty()) {
            return DomainResult.success(null)
        }
        try {
            // An anonymous TypeToken subclass keeps the generic List element type that erasure
            // would otherwise lose. Without it, Gson would not produce CollectionSection
            // instances.
            val type = object : TypeToken<List<CollectionSection>?>() {}.type
            val listCollection: List<CollectionSection>? = gson.fromJson(fileString, type)
            return DomainResult.success(listCollection)
        } catch (ie: JsonSyntaxException) {
            return DomainResult.error(ie)
        }
    }

    override suspend fun fetchUserCollectionsFromIcq(getUserCollectionsRequestBody: GetUserCollectionsRequestBody): DomainResult<List<CollectionSection>> {
        try {
            val result =
                icDataTransferService.fetchCollectionsFromIcqRequestBody(getUserCollectionsRequestBody)
            // An ERROR result with no attached error gets a generic Exception, so callers still
            // receive a throwable.
            if (result.status == DomainResult.Status.ERROR) {
                return DomainResult.error(
                    result.error
                        ?: Exception("Error when loading user collections"),
                    null
                )
            }
            // A non-error result with null data is treated as a failure, not as an empty success.
            result.data
                ?: return DomainResult.error(Exception("Error when loading user collections"))
            if (result.data!!.isEmpty()) return DomainResult.success(listOf())
            return DomainResult.success(result.data?.map { it.toDomainModel() })
        } catch (e: Throwable) {
            return DomainResult.error(e)
        }
    }

    override suspend fun fetchOneUserCollectionFromIcq(
        getUserCollectionsRequestBody: GetUserCollectionsRequestBody,
        collectionOID: String
    ): DomainResult<CollectionSection> {
        try {
            val result =
                icDataTransferService.fetchOneCollectionFromIcqRequestBody(
                    getUserCollectionsRequestBody, collectionOID
                )
            if (result.status == DomainResult.Status.ERROR) {
                return DomainResult.error(
                    result.error
                        ?: Exception("Error when loading user collection"),
                    null
                )
            }
            // As in the list fetch, null data after a non-error status is reported as an error.
            result.data ?: return DomainResult.error(
                Exception(
                    "Error when loading user collection"
                )
            )
            return DomainResult.success(result.data?.toDomainModel())
        } catch (e: Throwable) {
            return DomainResult.error(e)
        }
    }

    override suspend fun fetchCollectionsFromIcd(dataRequestBody: DataRequestBody): DomainResult<List<CollectionSection>> {
        try {
            val result = icDataTransferService.fetchCollectionsFromIcdRequestBody(dataRequestBody)
            if (result.status == DomainResult.Status.ERROR) {
                return DomainResult.error(
                    result.error
                        ?: Exception("Error when loading collection ICD"),
                    null
                )
            }
            // Unlike the ICQ fetches, null data here yields success with null data. Only Exception
            // is caught, so other Throwables propagate.
            return DomainResult.success(
                result.data?.map { it.toCollectionSection() }
            )
        } catch (e: Exception) {
            return DomainResult.error(e)
        }
    }

}
