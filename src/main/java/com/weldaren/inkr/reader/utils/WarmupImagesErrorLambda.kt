/*
 * Builds a callback that logs the count and first id of the image ids, whatever result it
 * receives.
 */
package com.weldaren.inkr.reader.utils

import android.util.Log
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKImage

internal class WarmupImagesErrorLambda(
    private val ids: List<String>,
) : (ICDResult<List<IKImage>, ICDError>) -> Unit {

    /**
     * status is never read; with an empty id list the first oid logs as null.
     */
    override fun invoke(status: ICDResult<List<IKImage>, ICDError>) {
        Log.i(
            "WARM-UP",
            "Did fetch images: size ${ids.size} - first oid ${ids.firstOrNull()}"
        )
    }
}
