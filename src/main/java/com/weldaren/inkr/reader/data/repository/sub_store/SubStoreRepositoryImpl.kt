/*
 * Caches per-sub-store lists of popular theme ids in SharedPreferences as JSON, with a write
 * timestamp under a parallel key. Both keys are a fixed prefix, an underscore and the sub-store's
 * value. fetchPopularThemeIds only calls the network service and stores nothing, so a caller must
 * pass its result to cachePopularThemeIds. popularThemeCacheTime returns the stored timestamp,
 * which a caller can compare with the clock to judge staleness. The preferences object and Gson
 * are created lazily on first use.
 */
package com.weldaren.inkr.reader.data.repository.sub_store

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.entities.SubStoreName
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentStatsRequestBody
import com.weldaren.inkr.reader.domain.repository.sub_store.SubStoreRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.getLong
import com.weldaren.inkr.reader.utils.getString
import com.weldaren.inkr.reader.utils.put

class SubStoreRepositoryImpl(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val icDataTransferService: ICDataTransferService,
) : SubStoreRepository {

    private val sharedPreferences: SharedPreferences by lazy {
        sharedPreferencesRepository.subStoreSharedPreferences
    }

    private val gson by lazy {
        Gson()
    }

    override suspend fun getPopularThemeIds(subStoreName: SubStoreName): List<String> {
        val type = object : TypeToken<List<String>>() {}.type
        val popularThemeJsonString = sharedPreferences.getString(
            POPULAR_THEME + "_" + subStoreName.value
        )
        return try {
            // A null Gson result, such as from null or empty input, trips the !! and is caught
            // like malformed JSON, so every read failure yields an empty list rather than an
            // exception.
            gson.fromJson<List<String>?>(popularThemeJsonString, type)!!
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    override suspend fun fetchPopularThemeIds(contentStatsRequestBody: ContentStatsRequestBody): DomainResult<List<String>> {
        return icDataTransferService.popularTheme(contentStatsRequestBody)
    }

    override suspend fun cachePopularThemeIds(
        subStoreName: SubStoreName,
        popularTheme: List<String>,
    ): Boolean {
        return try {
            // For a sub-store value "x" the keys become "POPULAR_THEME_x" and
            // "POPULAR_THEME_CACHE_TIME_x". The list is written before the timestamp, so a throw
            // on the list write returns false without refreshing the time.
            sharedPreferences.put(
                POPULAR_THEME + "_" + subStoreName.value,
                gson.toJson(popularTheme)
            )
            sharedPreferences.put(
                POPULAR_THEME_CACHE_TIME + "_" + subStoreName.value,
                System.currentTimeMillis(),
            )
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun popularThemeCacheTime(subStoreName: SubStoreName): Long {
        // Reads the timestamp under the same suffixed key that cachePopularThemeIds writes, in
        // epoch milliseconds from System.currentTimeMillis.
        return sharedPreferences.getLong(POPULAR_THEME_CACHE_TIME + "_" + subStoreName.value)
    }

    companion object {
        private const val POPULAR_THEME = "POPULAR_THEME"
        private const val POPULAR_THEME_CACHE_TIME = "POPULAR_THEME_CACHE_TIME"
    }
}
