/*
 * Stores an id-to-timestamp map as one JSON string under SNEAK_PEEK in a dedicated
 * SharedPreferences file. add and remove each read the whole map, change it and write it back, and
 * subscribedSneakPeeks parses the string again on every change. When Gson yields null, the map is
 * treated as empty.
 */
package com.weldaren.inkr.reader.data.repository.sneak_peek

import android.content.SharedPreferences
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.repository.sneak_peek.LocalSneakPeekRepository
import com.weldaren.inkr.reader.utils.getString
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.stringFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class LocalSneakPeekRepositoryImpl constructor(
    private val gson: Gson,
    private val sharedPreferencesRepository: SharedPreferencesRepository
) : LocalSneakPeekRepository {

    companion object {
        const val SNEAK_PEEK = "SNEAK_PEEK"
    }

    /**
     * Resolved on first use, not at construction.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        sharedPreferencesRepository.sneakPeakSharedPreferences
    }

    override suspend fun add(data: Pair<String, Long>) {
        val id = data.first
        val timestamp = data.second
        val rawSneakPeeks = sharedPreferences.getString(SNEAK_PEEK)
        // Copied into a HashMap so entries can be changed whatever map Gson returns.
        val sneaksPeeks = HashMap<String, Long>(
            gson.fromJson(
                rawSneakPeeks,
                object : TypeToken<Map<String, Long>>() {}.type
            ) ?: emptyMap()
        )
        if (sneaksPeeks.containsKey(id)) sneaksPeeks.remove(id)
        // A repeated id keeps only the newest timestamp: adding a at 5 then a at 9 stores a with
        // 9.
        sneaksPeeks[id] = timestamp
        sharedPreferences.put(SNEAK_PEEK, gson.toJson(sneaksPeeks))
    }

    override suspend fun remove(titleIds: List<String>) {
        val rawSneakPeeks = sharedPreferences.getString(SNEAK_PEEK)
        val sneaksPeeks = HashMap<String, Long>(
            gson.fromJson(
                rawSneakPeeks,
                object : TypeToken<Map<String, Long>>() {}.type
            ) ?: emptyMap()
        )
        // Ids missing from the map are skipped, and an empty list writes the map back unchanged.
        titleIds.forEach {
            sneaksPeeks.remove(it)
        }
        sharedPreferences.put(SNEAK_PEEK, gson.toJson(sneaksPeeks))
    }

    /**
     * mapLatest drops an unfinished parse when a newer string arrives.
     */
    override fun subscribedSneakPeeks(): Flow<Map<String, Long>> =
        sharedPreferences.stringFlow(SNEAK_PEEK).mapLatest {
            gson.fromJson(
                it,
                object : TypeToken<Map<String, Long>>() {}.type
            ) ?: emptyMap<String, Long>()
        }
}
