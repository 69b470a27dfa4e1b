/*
 * DSL helpers that let a ModelCollector add each earn-ink row model: each one creates a fresh
 * Epoxy-built model, runs the caller's builder lambda on it, then adds it.
 */
package com.weldaren.inkr.reader.presenter.account.earn_ink.epoxy

import com.airbnb.epoxy.ModelCollector

// ignore file
fun ModelCollector.completeChallengeToEarnInk(modelInitializer: CompleteChallengeToEarnInkEpoxyModelBuilder.() -> Unit) {
    // apply finishes configuring the model before add receives it.
    add(CompleteChallengeToEarnInkEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.earnInkHeader(modelInitializer: EarnInkHeaderEpoxyModelBuilder.() -> Unit) {
    add(EarnInkHeaderEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.earnInkNotAvailable(modelInitializer: EarnInkNotAvailableEpoxyModelBuilder.() -> Unit) {
    add(EarnInkNotAvailableEpoxyModel_().apply(modelInitializer))
}
