/*
 * Kotlin DSL helpers for Epoxy controllers: each one creates the underscore-suffixed model class,
 * runs the caller's builder block on it through apply, then adds the model to the collector.
 */
package com.weldaren.inkr.reader.presenter.account.more.coin_history.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.coinHistoryCell(modelInitializer: CoinHistoryCellEpoxyModelBuilder.() -> Unit) {
    add(CoinHistoryCellEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.coinHistoryEmpty(modelInitializer: CoinHistoryEmptyEpoxyModelBuilder.() -> Unit) {
    add(CoinHistoryEmptyEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.coinHistoryHeader(modelInitializer: CoinHistoryHeaderEpoxyModelBuilder.() -> Unit) {
    add(CoinHistoryHeaderEpoxyModel_().apply(modelInitializer))
}
