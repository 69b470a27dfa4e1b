/*
 * Hands each filtered titles result, success or error alike, unchanged to the producer scope
 * through safeOffer, which lets a callback-style query feed a channel-backed flow.
 */
package com.weldaren.inkr.reader.utils

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.utils.safeOffer
import kotlinx.coroutines.channels.ProducerScope

internal class FilterTitlesResultSender(
    private val scope: ProducerScope<ICDResult<List<IKTitle>, ICDError>>,
) : (ICDResult<List<IKTitle>, ICDError>) -> Unit {
    override fun invoke(result: ICDResult<List<IKTitle>, ICDError>) {
        scope.safeOffer(result)
    }
}
