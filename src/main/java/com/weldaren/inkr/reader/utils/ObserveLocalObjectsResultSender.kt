/*
 * Forwards each local-object result as it is to the producer scope via safeOffer, bridging
 * listener callbacks into a channel-backed flow.
 */
package com.weldaren.inkr.reader.utils

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.domain.utils.safeOffer
import kotlinx.coroutines.channels.ProducerScope

internal class ObserveLocalObjectsResultSender(
    private val scope: ProducerScope<ICDResult<*, *>>,
) : (ICDResult<*, *>) -> Unit {
    override fun invoke(result: ICDResult<*, *>) {
        scope.safeOffer(result)
    }
}
