/*
 * Lets Kotlin code build a configured term-and-policy cell model inline and add it to the
 * collector.
 */
package com.weldaren.inkr.reader.presenter.account.more.terms_and_policies.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.termAndPolicyCell(modelInitializer: TermAndPolicyCellEpoxyModelBuilder.() -> Unit) {
    add(TermAndPolicyCellEpoxyModel_().apply(modelInitializer))
}
