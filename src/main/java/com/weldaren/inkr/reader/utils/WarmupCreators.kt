package com.weldaren.inkr.reader.utils

import android.util.Log
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError

/**
 * Returns the ICDError from the fetch-and-cache call; the "Did store" line is written whether or
 * not it failed.
 */
suspend fun warmupCreators(
    client: ICDClient,
    creatorIds: List<String>,
): ICDError? {
    return client
        .fetchThenCacheObjects(
            creatorIds,
            onReceiveRemoteResult = WarmupCreatorsResultHandler(creatorIds)
        )
        .also { Log.i("WARM-UP", "Did store creators: size ${creatorIds.size} - first oid ${creatorIds.firstOrNull()}") }
}
