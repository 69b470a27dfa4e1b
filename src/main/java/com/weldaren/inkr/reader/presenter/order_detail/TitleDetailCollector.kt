/*
 * Sits between a title flow and its collector, converting each upstream value one-for-one. When a
 * title is found, the view model's monetization configs are updated before that value is emitted
 * downstream, so downstream code already sees them.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [ICDResult] to a [DataResult] of its first [IKTitle] and stores that title's
 * scheduled monetization configs on the view model.
 */
class TitleDetailCollector<T>(
    private val downstream: FlowCollector<DataResult<IKTitle?>>,
    private val viewModel: OrderDetailViewModel
) : FlowCollector<ICDResult<List<IKTitle>>> {
    override suspend fun emit(value: ICDResult<List<IKTitle>>) {
        downstream.emit(
            when (value) {
                is ICDResult.Success -> {
                    // Only the first title is used, and an empty list yields a null title that is
                    // still emitted as a success.
                    val title = value.data.firstOrNull()
                    // Runs only for a non-null title. Each config is overwritten, becoming null
                    // when the title's raw config is null, so values from an earlier emission do
                    // not linger.
                    title?.run {
                        viewModel.titleScheduledMonetizationConfig =
                            titleScheduledMonetizationConfig?.let { TitleScheduledMonetizationConfig(it) }
                        viewModel.chapterScheduledMonetizationConfig =
                            chapterScheduledMonetizationConfig?.let { ChapterScheduledMonetizationConfig(it) }
                    }
                    DataResult.success(title)
                }
                is ICDResult.Error -> {
                    // Errors leave the view model untouched, so configs from an earlier success
                    // stay as they were.
                    DataResult.error(value.exception)
                }
            }
        )
    }
}
