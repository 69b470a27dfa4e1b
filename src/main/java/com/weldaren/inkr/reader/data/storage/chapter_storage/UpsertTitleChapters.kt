/*
 * Brings one title's stored chapters in line with a given list. It reads the stored ids once, then
 * builds raw SQL for each chapter from the column-to-value map that changedFields returns.
 * Chapters whose id is already stored get an UPDATE and the rest get an INSERT. A failed statement
 * is retried once as an UPDATE, and stored ids missing from the list are deleted at the end.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import android.database.DatabaseUtils
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.mapper.chapter.changedFields
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField

internal suspend fun ChaptersStorageImpl.upsertTitleChapters(
    titlePair: Map.Entry<String, List<DomainChapter>>,
    requestFields: List<ChapterRequestField>
) {
    // These ids are read once, before any writes, so both the update-or-insert choice and the
    // final deletion use this snapshot.
    val ids = chapterDao.getTitleChapterIds(titlePair.key)
    titlePair.value.forEach { domainChapter ->
        val changedFieldsToRawValues = domainChapter.changedFields(
            titlePair.key,
            requestFields,
            Gson()
        )
        // A chapter with nothing to write issues no SQL, but its id still appears in the list, so
        // it is not deleted below.
        if (changedFieldsToRawValues.isEmpty()) return@forEach

        // The id column is kept out of the SET list, so a map of id, name and order gives only the
        // name and order assignments.
        val queryValues = changedFieldsToRawValues.mapNotNull { (key, value) ->
            if (key == "id") {
                null
            } else {
                "$key = $value"
            }
        }.joinToString(", ")

        try {
            if (ids.contains(domainChapter.id)) {
                val query =
                    "UPDATE Chapter SET $queryValues WHERE id = ${
                        DatabaseUtils.sqlEscapeString(
                            domainChapter.id
                        )
                    }"
                updateRawQuery(SimpleSQLiteQuery(query))
            } else {
                // The column list and the value list both come from the same map, so each column
                // lines up with its value by position.
                val query =
                    "INSERT INTO Chapter (${
                        changedFieldsToRawValues.keys.joinToString(
                            ", "
                        )
                    }) VALUES(${changedFieldsToRawValues.values.joinToString(", ")})"
                insertRawQuery(SimpleSQLiteQuery(query))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // Retry as an update when the insert or update failed
            try {
                val query =
                    "UPDATE Chapter SET $queryValues WHERE id = ${
                        DatabaseUtils.sqlEscapeString(
                            domainChapter.id
                        )
                    }"
                updateRawQuery(SimpleSQLiteQuery(query))
            } catch (e: Throwable) {
                e.printStackTrace()
                // Rethrowing ends the loop, so the chapters after this one and the deletion step
                // are skipped.
                throw e
            }
        }
    }

    // Remove stored chapters that are no longer part of the title
    val idsToDeleted = ids.filter { id ->
        titlePair.value.none { domainChapter ->
            domainChapter.id == id
        }
    }
    deleteById(idsToDeleted)
}
