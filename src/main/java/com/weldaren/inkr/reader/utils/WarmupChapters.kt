package com.weldaren.inkr.reader.utils

import android.util.Log
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError

/**
 * Returns the ICDError from the fetch-and-cache call as is; the log line runs after the call even
 * when it reports an error.
 */
suspend fun warmupChapters(
    client: ICDClient,
    chapterIds: List<String>,
): ICDError {
    return client
        .fetchThenCacheObjects(
            chapterIds,
            resultHandler = chapterErrorHandler(chapterIds)
        )
        .also { Log.i("WARM-UP", "Did store chapters: size ${chapterIds.size} - first oid ${chapterIds.firstOrNull()}") }
}
