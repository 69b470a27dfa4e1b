/*
 * Hands a fetched list on untyped as a success after logging the first requested id.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import android.util.Log
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError

internal class GetObjectsCallback(
    private val ids: List<String>,
    private val onReceiveData: (ICDResult<List<*>, LocalStoreError>) -> Unit
) : (List<*>) -> Unit {
    override fun invoke(icdEntities: List<*>) {
        // Logs only the first id; with an empty ids list the message reads null.
        Log.i("TitleInfo", "${ids.firstOrNull()} receive in RealmStore")
        onReceiveData(ICDResult.Success(icdEntities))
    }
}
