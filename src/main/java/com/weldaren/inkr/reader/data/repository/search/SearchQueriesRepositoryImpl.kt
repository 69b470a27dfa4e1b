/*
 * Keeps a list of recent search strings as one JSON array in a SharedPreferences file, under a key
 * given when the instance is created. Reads build a flow that emits the chosen preferences once,
 * switches to the string flow for the key, and decodes each value into a list. Writes replace the
 * whole stored array. remove reads the current list through recentQueries, drops one entry and
 * writes the rest back, so it depends on the read path. Instances come from the assisted factory,
 * which supplies the preferences choice and the key.
 */
package com.weldaren.inkr.reader.data.repository.search

import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.app.SharePreferences
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.entities.title.synced_model.SyncedRecentSearchedTitle
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.remove
import com.weldaren.inkr.reader.utils.stringFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class SearchQueriesRepositoryImpl @AssistedInject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    @Assisted private val preferences: SharePreferences,
    private val gson: Gson,
    @Assisted
    private val storageKey: String,
) : SearchQueriesRepository {
    /**
     * Lazy, so the file is chosen on first use. Any enum value not listed falls to the library
     * preferences, the same file Library maps to.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        when (preferences) {
            SharePreferences.Catalog -> sharedPreferencesRepository.catalogSharedPreferences
            SharePreferences.GenreTitle -> sharedPreferencesRepository.genreTitleSharedPreferences
            SharePreferences.FilterTitle -> sharedPreferencesRepository.filterResultTitleSharedPreferences
            SharePreferences.StoreBrowse -> sharedPreferencesRepository.storeBrowseTitleSharedPreferences
            SharePreferences.UpdateTitle -> sharedPreferencesRepository.updateTitleSharedPreferences
            SharePreferences.Library -> sharedPreferencesRepository.librarySharedPreferences
            else -> sharedPreferencesRepository.librarySharedPreferences
        }
    }

    override fun recentQueries(): Flow<DomainResult<List<String>>> {
        val result = flow { emit(sharedPreferences) }
            .flatMapLatest { it.stringFlow(storageKey) }
            .map {
                val json = it
                val type = object : TypeToken<List<String>>() {}.type
                // Gson returns null for a null input, and that case becomes an empty list here.
                val data = gson.fromJson<List<String>>(json, type) ?: emptyList()
                data
            }
        return result.map { data ->
            DomainResult.success(data)
        }
    }

    override fun recentQueryTitles(): Flow<DomainResult<List<SyncedRecentSearchedTitle>>> {
        val result = flow { emit(sharedPreferences) }
            .flatMapLatest { it.stringFlow(storageKey) }
            .map {
                val json = it
                val type = object : TypeToken<List<String>>() {}.type
                val data =
                    gson.fromJson<List<String>>(json, type) ?: emptyList()
                // Only stored entries that refer to titles
                data.filter { it.contains("ik-title") }
            }
        // Each kept string is wrapped as it stands. mapLatest drops a mapping still running when a
        // newer list arrives.
        return result.mapLatest { data ->
            DomainResult.success(
                data.map {
                    SyncedRecentSearchedTitle(it)
                }
            )
        }
    }

    /**
     * Serialises the full list, for example ["a","b"], and overwrites whatever was stored under
     * the key.
     */
    private fun sAddAll(searchList: List<String>) {
        val json = gson.toJson(searchList)
        sharedPreferences.put(storageKey, json)
    }

    /**
     * A failure is only logged, so the caller cannot tell whether the write happened.
     */
    override suspend fun addAll(searchString: List<String>){
        runCatching {
            sAddAll(searchString)
        }.fold(
            onSuccess = {
            },
            onFailure = {
                Log.e("TitleQueriesRepository", "Error", it)
            }
        )
    }

    override suspend fun remove(searchString: String) {
        runCatching {
            // Uses the first result from recentQueries, so the list removed from is the stored one
            // at this moment.
            val result = recentQueries().firstSuccessOrError()
            val data = result.data
            if (!data.isNullOrEmpty()) {
                val list = ArrayList(data)
                // ArrayList.remove(Object) drops only the first equal entry. For example,
                // ["a","b","a"] minus "a" gives ["b","a"]. If the string is absent, the unchanged
                // list is written back.
                list.remove(searchString)
                sAddAll(list)
            }
        }.fold(
            onSuccess = {
            },
            onFailure = {
                if (it is CancellationException) throw it
                Log.e("TitleQueriesRepository", "Error", it)
            }
        )
    }

    override suspend fun removeAll() {
        runCatching {
            // Deletes the key itself rather than storing an empty array.
            sharedPreferences.remove(storageKey)
        }.fold(
            onSuccess = {
            },
            onFailure = {
                Log.e("TitleQueriesRepository", "Error", it)
            }
        )
    }

    /**
     * Only the preferences choice and the storage key are passed by callers. The other constructor
     * arguments come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            preferences: SharePreferences,
            storageKey: String,
        ): SearchQueriesRepositoryImpl
    }
}
