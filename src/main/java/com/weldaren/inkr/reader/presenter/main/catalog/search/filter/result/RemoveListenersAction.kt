/*
 * Callback that unregisters the ICD listener whose ID sits in a shared reference, doing nothing
 * while no ID is stored.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import kotlin.jvm.internal.Ref

private class RemoveListenersAction(
    private val listenerId: Ref.ObjectRef<String>,
    private val model: FilterResultViewModel
) : () -> Unit {
    override fun invoke() {
        listenerId.element?.let {
            model.icdClient.removeListeners(listOf(it))
        }
    }
}
