/*
 * Maps each title-query result from an upstream flow to a DomainResult of ViewerTitle. Before
 * emitting, it stores a saving rate in the view model's ieSaving field, computed by
 * CalculateIESavingUseCase from the first title's chapter counts and listed coin prices.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal class TitleIESavingCollector<T>(
    private val collector: FlowCollector<DomainResult<ViewerTitle>>,
    private val model: ComicViewerViewModel,
    private val ciesuc: CalculateIESavingUseCase,
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val ret = when (val data = value as ICDResult<List<IKTitle>, ICDError>) {
            is ICDResult.Success -> {
                val it1 = data.data.firstOrNull()
                // Each missing value falls back to 0, so with an empty list the use case still
                // runs with all-zero inputs and overwrites ieSaving with its result.
                val unlockableCoin = it1?.totalCoinOnlyChapters ?: 0
                val unlockableSubscription = it1?.totalSubscriptionChapters ?: 0
                val unlockPrice = it1?.coinOnlyListedCoinPrice ?: 0
                val subPrice = it1?.listedCoinPrice ?: 0
                val result = ciesuc.execute(
                    unlockableCoin,
                    unlockableSubscription,
                    unlockPrice,
                    subPrice
                )
                // This is set before the downstream emit, so a collector that reads model.ieSaving
                // when the title arrives sees the rate for that same title.
                model.ieSaving = result.rate
                val title = it1?.let {
                    ViewerTitle.fromIKTitle(it)
                }
                // An empty list still counts as success, with a null title.
                DomainResult.success(title)
            }
            is ICDResult.Error -> {
                DomainResult.error(data.exception)
            }
            // no else branch necessary, because sealed class covers all cases
        }

        collector.emit(ret)
    }
}
