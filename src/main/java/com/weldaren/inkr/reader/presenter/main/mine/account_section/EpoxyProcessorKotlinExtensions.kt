/*
 * Adds builder-style extensions on Epoxy's ModelCollector, one per account-section model; each
 * creates the generated model, applies the caller's initializer lambda to set it up, then adds it
 * to the collector.
 */
package com.weldaren.inkr.reader.presenter.main.mine.account_section

import com.airbnb.epoxy.ModelCollector

// --- Extensions for epoxy models with this package ---

inline fun ModelCollector.meAccountSkeleton(modelInitializer: MeAccountSkeletonEpoxyModelBuilder.() -> Unit) { add(MeAccountSkeletonEpoxyModel_().apply(modelInitializer)) }

inline fun ModelCollector.meNotSignInAccount(modelInitializer: MeNotSignInAccountEpoxyModelBuilder.() -> Unit) { add(MeNotSignInAccountEpoxyModel_().apply(modelInitializer)) }

inline fun ModelCollector.meSignedInAccount(modelInitializer: MeSignedInAccountEpoxyModelBuilder.() -> Unit) { add(MeSignedInAccountEpoxyModel_().apply(modelInitializer)) }
