package com.weldaren.inkr.reader.flutter.gem_catalog

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads the Gem project catalog from the CDN index.
 */
@Singleton
class GemCatalogRepository @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val gson: Gson,
) {

    suspend fun fetchIndex(): GemCatalogIndex? = withContext(Dispatchers.IO) {
        // A failed request, an error status or an unreadable body all give null.
        runCatching {
            val request = Request.Builder().url(GemCatalogConstants.INDEX_URL).get().build()
            okHttpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@use null
                response.body?.string()?.let { gson.fromJson(it, GemCatalogIndex::class.java) }
            }
        }.getOrNull()
    }

    /** The first project of the index, or null when there is none or the index can't be read. */
    suspend fun fetchFirstProject(): GemCatalogProject? = fetchIndex()?.projects?.firstOrNull()
}
