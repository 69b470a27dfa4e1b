/*
 * Adds a Kotlin DSL entry that builds the edit-preferences button model and adds it to an Epoxy
 * model collector.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.recommended_for_you

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.storeEditPreferencesButton(modelInitializer: StoreEditPreferencesButtonEpoxyModelBuilder.() -> Unit) {
    add(StoreEditPreferencesButtonEpoxyModel_().apply(modelInitializer))
}
