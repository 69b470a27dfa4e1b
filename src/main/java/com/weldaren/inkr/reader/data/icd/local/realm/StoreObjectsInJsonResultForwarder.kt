/*
 * Relays each store result, Unit success or LocalStoreError, to the wrapped callback as is;
 * nothing is filtered, mapped or added.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError

internal class StoreObjectsInJsonResultForwarder(
    private val onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
) : (ICDResult<Unit, LocalStoreError>) -> Unit {

    override fun invoke(it: ICDResult<Unit, LocalStoreError>) {
        onStoreObjectsFinish.invoke(it)
    }
}
