package com.weldaren.inkr.reader.utils

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.domain.utils.safeOffer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

/**
 * Emits successes in requested-id order, and errors only while no non-empty success has been seen.
 */
internal class GetIKObjectsFromDBThenNetworkResultSender(
    private val hasDataPreviously: Ref.BooleanRef,
    private val ids: List<String>,
    private val scope: ProducerScope<ICDResult<*, *>>,
) : (ICDResult<List<ICDEntity>, ICDError>) -> Unit {
    override fun invoke(result: ICDResult<List<ICDEntity>, ICDError>) {
        when (result) {
            is ICDResult.Success -> {
                val list = result.successData()
                // Overwritten on every success, so a later empty success lets errors through
                // again.
                hasDataPreviously.element = !(list == null || list.isEmpty())

                // retrieve saved values
                val entitiesMap = result.data.associateBy { it.oid }
                // Follows the ids order, not the data order, and drops ids with no match. Example:
                // ids [a, b, c] with data [c, a] gives [a, c]. If two entities share an oid, the
                // last one wins.
                val validEntities = ids.mapNotNull { entitiesMap[it] }
                val successSavedResult = ICDResult.Success(validEntities)

                // send the saved entities in the order of the requested ids
                scope.safeOffer(successSavedResult)
            }

            is ICDResult.Error -> {
                // Only forward the error when no data has been received before,
                // so data takes priority over errors
                if (!hasDataPreviously.element) {
                    scope.safeOffer(result)
                }
            }
        }
    }
}
