/*
 * Error handler that ignores the throwable and emits false downstream.
 */
package com.weldaren.inkr.reader.presenter.account

import kotlinx.coroutines.flow.FlowCollector

internal val  emitFalseOnError: suspend (FlowCollector<Boolean>, Throwable) -> Unit = { collector, err ->
    collector.emit(false)
}
