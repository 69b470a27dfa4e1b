/*
 * Declares a private extension on a collector of title lists with saving info; it builds a loading
 * DomainResult carrying no data.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSavingInfo
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<DomainResult<List<TitleWithSavingInfo<SectionTitle>>>>.loadingData() {
    DomainResult.loading(null)
}
