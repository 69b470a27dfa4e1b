/*
 * Provides builder-style helpers for adding the four weekly free unlock models to an Epoxy
 * ModelCollector.
 */
package com.weldaren.inkr.reader.presenter.weekly_free_unlock.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Each helper creates a new model instance, runs the caller's initializer on it through also, and
 * adds that same instance to the collector, so every attribute must be set inside the block before
 * add receives it.
 */
fun ModelCollector.disclaimer(modelInitializer: DisclaimerEpoxyModelBuilder.() -> Unit): Unit {
    add(DisclaimerEpoxyModel_().also(modelInitializer))
}


fun ModelCollector.emptyStateWeeklyFreeUnlock(modelInitializer: EmptyStateWeeklyFreeUnlockEpoxyModelBuilder.() -> Unit): Unit {
    add(EmptyStateWeeklyFreeUnlockEpoxyModel_().also(modelInitializer))
}

fun ModelCollector.sectionTitleWeeklyFreeUnlock(modelInitializer: SectionTitleWeeklyFreeUnlockEpoxyModelBuilder.() -> Unit): Unit {
    add(SectionTitleWeeklyFreeUnlockEpoxyModel_().also(modelInitializer))
}


fun ModelCollector.titleForFreeUnlock(modelInitializer: TitleForFreeUnlockEpoxyModelBuilder.() -> Unit): Unit {
    add(TitleForFreeUnlockEpoxyModel_().also(modelInitializer))
}
