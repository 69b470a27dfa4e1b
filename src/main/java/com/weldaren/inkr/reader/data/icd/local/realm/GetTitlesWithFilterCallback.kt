/*
 * Wraps the filtered titles in a success result and passes them on unchanged; an empty list also
 * counts as success.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

internal class GetTitlesWithFilterCallback(private val onReceiveTitles: (ICDResult<List<IKTitle>, LocalStoreError>) -> Unit) :
    (List<IKTitle>) -> Unit {
    override fun invoke(titles: List<IKTitle>) {
        onReceiveTitles(ICDResult.Success(titles))
    }
}
