/*
 * Adapts a producer scope into a plain function value, so any code that takes a callback of
 * genre-list results can feed them into the scope's channel.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.domain.utils.safeOffer
import kotlinx.coroutines.channels.ProducerScope

private class AllIKGenresListener(
    private val scope: ProducerScope<ICDResult<out List<IKGenre>, out ICDError>>
) : (ICDResult<out List<IKGenre>, out ICDError>) -> Unit {
    override fun invoke(it: ICDResult<out List<IKGenre>, out ICDError>) {
        // Every result, errors included, is forwarded unchanged.
        scope.safeOffer(it)
    }
}
