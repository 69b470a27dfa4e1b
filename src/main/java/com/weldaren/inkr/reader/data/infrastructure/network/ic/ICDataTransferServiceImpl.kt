package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.BaseDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.apis.ICAPIs
import com.weldaren.inkr.reader.data.infrastructure.network.ic.converter.ICDResponseConverter
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICDResponse
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICInkrUserOptimizedVer
import com.weldaren.inkr.reader.domain.utils.DomainResult
import java.lang.reflect.Type
import retrofit2.Response

class ICDataTransferServiceImpl constructor(
    private val gson: Gson,
    private val converter: ICDResponseConverter,
    private val challengeConverter: ICDResponseConverter,
    private val commentThreadConverter: ICDResponseConverter,
    private val commentConverter: ICDResponseConverter,
    private val apis: ICAPIs
) : BaseDataTransferService(gson), ICDataTransferService {

    override fun getGson(): Gson {
        return gson
    }

    /**
     * Picks the converter by flag, checking isChallenge first, then isComment, then
     * isCommentThread, so only the first true flag counts. The same rootIds list is passed as both
     * of the converter's first two arguments.
     */
    private suspend fun <T> request(
        rootIds: List<String>?,
        type: Class<T>,
        isChallenge: Boolean = false,
        isCommentThread: Boolean = false,
        isComment: Boolean = false,
        call: suspend () -> Response<ICDResponse>
    ): DomainResult<List<T>?> {
        // Null or empty ids fail here, before any network call is made.
        if (rootIds.isNullOrEmpty())
            return DomainResult.error(Exception("Root Ids is null or empty"))
        return try {
            val response = call()
            if (response.isSuccessful) {
                val network = response.body() as ICDResponse?
                if (network != null) {
                    if (network.isSuccess) {
                        network.response()?.let {
                            val mappedValue = when {
                                isChallenge -> {
                                    challengeConverter.map(rootIds, rootIds, it)
                                }
                                isComment -> {
                                    commentConverter.map(rootIds, rootIds, it)
                                }
                                isCommentThread -> {
                                    commentThreadConverter.map(rootIds, rootIds, it)
                                }
                                else -> {
                                    converter.map(rootIds, rootIds, it)
                                }
                            }
                            // Generics are erased at runtime, so a parameterized List<type> token
                            // is built. The mapped value is then round-tripped through JSON to
                            // turn the converter's loose maps into typed objects.
                            val returnType =
                                TypeToken.getParameterized(List::class.java, type).type
                            val jsonElement = gson.toJson(mappedValue)
                            DomainResult.success(gson.fromJson(jsonElement, returnType))
                        } ?: DomainResult.success(null)
                    } else {
                        DomainResult.error(Exception(network.errorMessage()))
                    }
                } else {
                    DomainResult.error(
                        Exception(
                            "Network call has failed for a following reason ${response.code()} ${response.message()}"
                        )
                    )
                }
            } else {
                DomainResult.error(
                    Exception(
                        "Network call has failed for a following reason ${response.code()} ${response.message()}"
                    )
                )
            }
        } catch (exception: Exception) {
            DomainResult.error(exception)
        }
    }

    /**
     * Rebuilds one user from the flat response map into purchased chapters grouped by title, then
     * lets Gson bind that to ICInkrUserOptimizedVer.
     */
    private suspend fun requestInkrUser(
        id: String?,
        call: suspend () -> Response<ICDResponse>
    ): DomainResult<ICInkrUserOptimizedVer?> {
        if (id.isNullOrEmpty()) return DomainResult.error(Exception("User id is null or empty"))
        return try {
            val response = call()
            if (response.isSuccessful) {
                val network = response.body() as ICDResponse?
                if (network != null) {
                    if (network.isSuccess) {
                        network.response()?.let {
                            val inkrUser = it[id] as Map<*, *>
                            val purchasedChapters =
                                inkrUser["purchasedChapters"] as Collection<*>
                            // Duplicate purchases are dropped by "oid", keeping the first one. All
                            // entries with a null "oid" collapse to a single entry.
                            val seen = mutableSetOf<Any?>()
                            val uniqueChapters = purchasedChapters.fold(mutableListOf<Any>()) { acc, chapter ->
                                val chapterMap = chapter as Map<*, *>
                                if (seen.add(chapterMap["oid"])) {
                                    acc.add(chapterMap)
                                }
                                acc
                            }
                            val images =
                                it.filterKeys { key -> key.contains("ik-image") }
                            val titles =
                                it.filterKeys { key -> key.contains("ik-title") }.mapValues { value ->
                                    (value.value as Map<*, *>).mapValues { a ->
                                        var data = a.value
                                        // String values that name an "ik-image" key are swapped
                                        // for that image entity. A key missing from the response
                                        // becomes null.
                                        if (data is String && data.contains("ik-image")) {
                                            data = images[data]
                                        }
                                        data
                                    }
                                }
                            val chapters =
                                it.filterKeys { key -> key.contains("ik-chapter") }
                                    .toMutableMap()

                            // Each purchased chapter replaces its chapter entry, with the chapter entity nested under "oid"
                            uniqueChapters.forEach { anyChapter ->
                                val chapter = anyChapter as Map<*, *>
                                val chapterOID = chapter["oid"]
                                // Every purchased chapter must have a matching "ik-chapter" entry.
                                // If it doesn't, the !! throws and the whole call returns an
                                // error.
                                val data = chapters[chapterOID]!! as MutableMap<*, *>
                                val purchasedChapter = chapter.toMutableMap()
                                purchasedChapter["oid"] = data
                                chapters[chapterOID as String] = purchasedChapter as HashMap<String, Any>
                            }

                            // Groups by the parentTitle of the chapter entity now nested under
                            // "oid". Chapters with no parent title are dropped by the key filter.
                            val groupedTitlesChapters =
                                chapters.values.groupBy { oid ->
                                    (oid as Map<*, *>)["oid"]!!.let {
                                        it as Map<*, *>
                                    }["parentTitle"]
                                }.filterKeys { it != null }

                            val finalUserData = groupedTitlesChapters.map { item ->
                                val chapterList = item.value.map {
                                    val oid = it["oid"] as MutableMap<String, Any?>
                                    // The title is already carried once per group, so it is
                                    // cleared on each nested chapter. This changes the chapter map
                                    // in place.
                                    oid["parentTitle"] = null
                                    it
                                }
                                hashMapOf(
                                    "title" to titles[item.key],
                                    "purchasedChapters" to chapterList
                                )
                            }

                            // This is the shape Gson binds: { oid: id, purchasedTitles: [{ title,
                            // purchasedChapters }] }. With two chapters of one title, that gives
                            // one purchasedTitles entry holding both.
                            val finalData = hashMapOf<String, Any>(
                                "oid" to id,
                                "purchasedTitles" to finalUserData
                            )

                            DomainResult.success(
                                gson.fromJson(
                                    gson.toJson(finalData),
                                    ICInkrUserOptimizedVer::class.java
                                )
                            )
                        } ?: DomainResult.success(null)
                    } else {
                        DomainResult.error(Exception(network.errorMessage()))
                    }
                } else {
                    DomainResult.error(
                        Exception(
                            "Network call has failed for a following reason ${response.code()} ${response.message()}"
                        )
                    )
                }
            } else {
                DomainResult.error(
                    Exception(
                        "Network call has failed for a following reason ${response.code()} ${response.message()}"
                    )
                )
            }
        } catch (exception: Exception) {
            DomainResult.error(exception)
        }
    }

    override suspend fun userAudiences(): DomainResult<List<String>?> {
        val type = object : TypeToken<List<String>?>() {}.type
        return request(type) {
            apis.audiences()
        }
    }

    override suspend fun allGenresId(): DomainResult<List<String>?> {
        val type = object : TypeToken<List<String>?>() {}.type
        return request(type) {
            apis.allGenres()
        }
    }
}
