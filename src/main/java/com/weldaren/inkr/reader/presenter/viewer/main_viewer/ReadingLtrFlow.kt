package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] implementation that converts title query results to a Boolean [Flow]
 * indicating left to right reading direction.
 *
 * This flow collects from the source [Flow] and emits a Boolean.
 * It emits `true` if the reading direction of the first title in a successful result
 * is `ReadingDirection.LEFT_TO_RIGHT`, and `false` otherwise (including on errors).
 *
 * @property source The source [Flow] of `ICDResult<List<IKTitle>, ICDError>`
 *                  from which to collect data.
 */
class ReadingLtrFlow(private val source: Flow<Any?>) : Flow<Boolean> {
    /**
     * Every collect starts a fresh collection of source, so each collector sees its own stream.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The wrapper maps each upstream value to one Boolean before handing it on.
        source.collect(ReadingLtrCollector(collector))
    }
}
