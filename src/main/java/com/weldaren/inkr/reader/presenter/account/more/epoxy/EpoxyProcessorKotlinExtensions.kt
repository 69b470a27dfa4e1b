/*
 * Adds builder-style helpers to Epoxy's ModelCollector, one per model type in this package. Each
 * helper creates the underscore-suffixed model class, runs the caller's initializer lambda on it
 * through that model's builder interface, and then adds it to the collector. Because they are
 * inline, the lambda runs in place when the list is built.
 */
package com.weldaren.inkr.reader.presenter.account.more.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.accountMeButtonCell(modelInitializer: AccountMeButtonCellEpoxyModelBuilder.() -> Unit) {
  add(AccountMeButtonCellEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.accountMoreCell(modelInitializer: AccountMoreCellEpoxyModelBuilder.() -> Unit) {
  add(AccountMoreCellEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.accountMoreCoin(modelInitializer: AccountMoreCoinEpoxyModelBuilder.() -> Unit) {
  add(AccountMoreCoinEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.accountMoreExtra(modelInitializer: AccountMoreExtraEpoxyModelBuilder.() -> Unit) {
  add(AccountMoreExtraEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.accountMoreHeader(modelInitializer: AccountMoreHeaderEpoxyModelBuilder.() -> Unit) {
  add(AccountMoreHeaderEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.accountMoreInfoLoggedIn(modelInitializer: AccountMoreInfoLoggedInEpoxyModelBuilder.() -> Unit) {
  add(AccountMoreInfoLoggedInEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.accountMoreInk(modelInitializer: AccountMoreInkEpoxyModelBuilder.() -> Unit) {
  add(AccountMoreInkEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.accountMoreNoAccount(modelInitializer: AccountMoreNoAccountEpoxyModelBuilder.() ->
    Unit) {
  add(AccountMoreNoAccountEpoxyModel_().apply(modelInitializer))
}

/**
 * Entry point for the pass row above, where the caller sets expiredAt, isPass and the other
 * attributes inside the lambda.
 */
inline fun ModelCollector.accountMorePass(modelInitializer: AccountMorePassEpoxyModelBuilder.() -> Unit) {
  add(AccountMorePassEpoxyModel_().apply(modelInitializer))
}

/**
 * Entry point for the referral-code row, where referralCode, earnInk and onShareCodeClick are set
 * in the lambda.
 */
inline fun ModelCollector.accountMoreShareYourCode(
    modelInitializer: AccountMoreShareYourCodeEpoxyBuilder.() -> Unit
) {
  add(AccountMoreShareYourCodeEpoxy_().apply(modelInitializer))
}
