package com.weldaren.inkr.reader.utils

import android.util.Log
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKCreator

/**
 * Result callback for the creator warm-up; it only logs and never reads the result.
 */
internal class WarmupCreatorsResultHandler(private val creatorIds: List<String>) : (ICDResult<List<IKCreator>, ICDError>) -> Unit {

    override fun invoke(result: ICDResult<List<IKCreator>, ICDError>) {
        // Size and first id come from the requested ids, not from the fetched list, so they match
        // even on failure.
        Log.i("WARM-UP", "Did fetch creators: size ${creatorIds.size} - first oid ${creatorIds.firstOrNull()}")
    }
}
