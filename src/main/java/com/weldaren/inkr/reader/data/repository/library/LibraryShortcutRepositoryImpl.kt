/*
 * Keeps the library's shortcut lists as JSON arrays in the library SharedPreferences and exposes
 * them as flows. Two keys hold the full list and the visible subset. Each save writes a Gson array
 * under its key. Each read flow passes every string that stringFlow emits through
 * shortcutsFromString, which turns it back into a list. A separate boolean flag decides whether
 * the download shortcut is still offered after a download.
 */
package com.weldaren.inkr.reader.data.repository.library

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.entities.Shortcut
import com.weldaren.inkr.reader.domain.repository.library.LibraryShortcutRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.stringFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import org.json.JSONArray

class LibraryShortcutRepositoryImpl(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val gson: Gson,
) : LibraryShortcutRepository {

    companion object {
        private const val keyAll = "ALL_SHORTCUTS"
        private const val keyVisible = "VISIBLE_SHORTCUTS"
        private const val showDownloadShortcutAfterDownload = "SHOW_DOWNLOAD_SHORTCUT"
    }

    /**
     * Lazy, so the preferences object is fetched from the repository only on first use, not at
     * construction.
     */
    private val sharePreferences: SharedPreferences by lazy {
        sharedPreferencesRepository.librarySharedPreferences
    }

    private val availableShortcuts = listOf(
        Shortcut.READ_LATER,
        Shortcut.SUBSCRIBED,
        Shortcut.LIKED,
        Shortcut.DISLIKED,
    )

    // Falls back to the default shortcuts when nothing usable is stored
    private fun shortcutsFromString(str: String): DomainResult<List<Shortcut>> {
        // Gson returns null for an empty string, so "[]" is parsed instead, giving an empty list
        // that then falls back to the defaults.
        val json = str.ifEmpty { JSONArray().toString() }
        val type = object : TypeToken<List<Shortcut>>() {}.type
        val shortcuts: List<Shortcut?> = gson.fromJson(json, type)

        val out = mutableListOf<Shortcut>()
        // A stored array such as [null] gives only null entries, so the list stays empty and the
        // four defaults are returned.
        shortcuts.forEach { item ->
            if (item != null) {
                out.add(item)
            }
        }

        if (out.isNotEmpty()) {
            return DomainResult.success(out)
        } else {
            return DomainResult.success(availableShortcuts)
        }
    }

    override fun visibleShortcuts(): Flow<DomainResult<List<Shortcut>>> {
        // Wrapping in flow delays touching the lazy preferences until collection; transformLatest
        // then switches to the key's string flow.
        return flow { emit(sharePreferences) }
            .transformLatest { sharedPre ->
                emitAll(sharedPre.stringFlow(keyVisible))
            }
            .map { shortcutsFromString(it) }
    }

    override fun shortcuts(): Flow<DomainResult<List<Shortcut>>> {
        return flow { emit(sharePreferences) }
            .transformLatest { sharedPre ->
                emitAll(sharedPre.stringFlow(keyAll))
            }
            .map { shortcutsFromString(it) }
    }

    override suspend fun saveVisibleShortcuts(list: List<Shortcut>) {
        sharePreferences.put(
            keyVisible,
            gson.toJson(list.filterNotNull())
        )
    }

    override suspend fun saveAllShortcuts(list: List<Shortcut>) {
        sharePreferences.put(
            keyAll,
            gson.toJson(list.filterNotNull())
        )
    }

    override fun shouldShowDownloadShortcutAfterDownload(): Boolean {
        // Defaults to true, so the shortcut is offered until the flag is cleared.
        return sharePreferences.getBoolean(showDownloadShortcutAfterDownload, true)
    }

    override fun preventShowDownloadShortcutAfterDownload() {
        // Nothing in this class writes true back, so after this call the flag stays false.
        sharePreferences.put(showDownloadShortcutAfterDownload, false)
    }
}
