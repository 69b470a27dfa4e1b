/*
 * Builds a suspending emitter that sends a single Success holding a null pair list into the given
 * collector. This is distinct from the empty list that emptyCreatorEmitter sends.
 */
package com.weldaren.inkr.reader.presenter.title_info

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal fun nullCreatorEmitter(): suspend (
    FlowCollector<ICDResult<List<Pair<IKCreator, String?>>?, ICDError>>,
) -> Unit {
    return { collector ->
        collector.emit(ICDResult.Success(null))
    }
}
