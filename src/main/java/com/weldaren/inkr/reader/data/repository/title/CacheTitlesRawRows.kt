/*
 * Writes titles into the Title table with raw SQL built from each title's changed fields. Titles
 * already cached are updated and new ones are inserted, and any failed write is retried once as an
 * update.
 */
package com.weldaren.inkr.reader.data.repository.title

import android.database.DatabaseUtils
import kotlin.coroutines.cancellation.CancellationException
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.mapper.title.changedFields
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle

internal suspend fun TitlesRepositoryImpl.cacheTitlesRawRows(
    titles: List<DomainTitle>,
    fields: List<TitleRequestField>,
    gson: Gson
) {
    // Cached ids are read once before the loop, so a title inserted in this loop still counts as
    // uncached if it appears again later in the list.
    val cachedTitleIds = titlesStorage.allTitleIds().toSet()
    for (title in titles) {
        val changedFields = title.changedFields(fields, gson).takeIf { it.isNotEmpty() } ?: continue
        // The id key is left out of the SET list and is used only in the WHERE clause. For
        // example, fields {id, name} give just "name = value". Values go into the SQL exactly as
        // returned.
        val rawSetQuery = changedFields.mapNotNull { (key, value) ->
            if (key == "id") {
                return@mapNotNull null
            }
            "$key = $value"
        }.joinToString(", ")

        try {
            if (title.id in cachedTitleIds) {
                val query = SimpleSQLiteQuery(
                    "UPDATE Title SET $rawSetQuery WHERE id = ${DatabaseUtils.sqlEscapeString(title.id)}",
                )
                titlesStorage.updateRawQuery(query)
            } else {
                val query = SimpleSQLiteQuery(
                    "INSERT INTO Title (${changedFields.keys.joinToString(", ")}) VALUES(${
                        changedFields.values.joinToString(
                            ", "
                        )
                    })",
                )
                titlesStorage.insertRawQuery(query)
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine can stop. Other errors are printed and
            // then retried as an update.
            if (e is CancellationException) throw e
            e.printStackTrace()
            // fall back to an update
            try {
                val query = SimpleSQLiteQuery(
                    "UPDATE Title SET $rawSetQuery WHERE id = ${DatabaseUtils.sqlEscapeString(title.id)}",
                )
                titlesStorage.updateRawQuery(query)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                e.printStackTrace()
            }
        }
    }
}
