/*
 * Kotlin builder helpers that let an Epoxy ModelCollector add ink history cells and headers by
 * configuring each generated model inline.
 */
package com.weldaren.inkr.reader.presenter.account.more.ink_history.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.inkHistoryCell(modelInitializer: InkHistoryCellEpoxyModelBuilder.() -> Unit) {
	add(InkHistoryCellEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.inkHistoryHeader(modelInitializer: InkHistoryHeaderEpoxyModelBuilder.() -> Unit) {
	add(InkHistoryHeaderEpoxyModel_().apply(modelInitializer))
}
