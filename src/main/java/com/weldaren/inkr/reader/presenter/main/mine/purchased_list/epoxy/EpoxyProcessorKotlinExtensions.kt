/*
 * Builder-style helpers for Epoxy's ModelCollector, one for each list model of this screen. Each
 * creates the concrete underscore-suffixed model, runs the caller's lambda on it to set
 * attributes, then adds it to the collector, so the initializer has finished before the model is
 * added.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.purchasedListShortHeader(modelInitializer: PurchasedListShortHeaderEpoxyBuilder.() -> Unit) {
  add(PurchasedListShortHeaderEpoxy_().apply(modelInitializer))
}

fun ModelCollector.purchasedListByFreeHeader(modelInitializer: PurchasedListByFreeHeaderEpoxyBuilder.() -> Unit) {
  add(PurchasedListByFreeHeaderEpoxy_().apply(modelInitializer))
}

fun ModelCollector.unlockedTitle(modelInitializer: UnlockedTitleEpoxyBuilder.() -> Unit) {
  add(UnlockedTitleEpoxy_().apply(modelInitializer))
}

fun ModelCollector.emptyUnlockedTitle(modelInitializer: EmptyUnlockedTitleEpoxyBuilder.() -> Unit) {
  add(EmptyUnlockedTitleEpoxy_().apply(modelInitializer))
}

fun ModelCollector.buttonViewTitlesUnlockedByFree(modelInitializer: ButtonViewTitlesUnlockedByFreeEpoxyBuilder.() -> Unit) {
  add(ButtonViewTitlesUnlockedByFreeEpoxy_().apply(modelInitializer))
}
