/*
 * Fetches and caches IKGenre objects by id, logs on the remote result and again after the call,
 * and returns the client's error value.
 */
package com.weldaren.inkr.reader.utils

import android.util.Log
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.model.IKGenre

internal suspend fun warmupTitleGenres(
    client: ICDClient,
    genreIds: List<String>,
): ICDError? {
    // The type argument IKGenre selects what is fetched; the remote-result callback only logs and
    // ignores its argument.
    return client.fetchThenCacheObjects<IKGenre>(
        objectIds = genreIds,
        onReceiveRemoteResult = {
            Log.i(
                "WARM-UP",
                "Did fetch genres: size ${genreIds.size} - first oid ${genreIds.firstOrNull()}"
            )
        }
    ).also {
        // Logged after the call returns regardless of the returned error; with no genre ids the
        // first oid prints as null.
        Log.i(
            "WARM-UP",
            "Did store genres: size ${genreIds.size} - first oid ${genreIds.firstOrNull()}"
        )
    }
}
