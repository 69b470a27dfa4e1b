/*
 * Passes every image result for titles, success or error, unchanged into the producer scope
 * through safeOffer, letting a callback-driven image lookup feed a channel-backed flow.
 */
package com.weldaren.inkr.reader.utils

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.domain.utils.safeOffer
import kotlinx.coroutines.channels.ProducerScope

internal class GetIKImagesForTitlesResultSender(
    private val scope: ProducerScope<ICDResult<List<IKImage>, ICDError>>,
) : (ICDResult<List<IKImage>, ICDError>) -> Unit {
    override fun invoke(result: ICDResult<List<IKImage>, ICDError>) {
        scope.safeOffer(result)
    }
}
