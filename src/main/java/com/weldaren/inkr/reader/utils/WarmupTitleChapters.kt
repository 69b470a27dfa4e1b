/*
 * Fetches chapters by id through the client, caches them with chapterWarmupFields, logs at fetch
 * and at store, and returns the client's error value unchanged.
 */
package com.weldaren.inkr.reader.utils

import android.util.Log
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError

internal suspend fun warmupTitleChapters(
    client: ICDClient,
    ids: List<String>,
): ICDError? {
    return client.fetchThenCacheObjects(
        ids = ids,
        fields = chapterWarmupFields,
        onFetchedCompletion = { _ ->
            Log.i(
                "WARM-UP",
                "Did fetch chapters: size: ${ids.size} - first oid ${ids.firstOrNull()}"
            )
        }
    ).also {
        // also runs once the call returns, whatever error came back, so this log does not confirm
        // a successful store.
        Log.i(
            "WARM-UP",
            "Did store chapters: size ${ids.size} - first oid ${ids.firstOrNull()}"
        )
    }
}
