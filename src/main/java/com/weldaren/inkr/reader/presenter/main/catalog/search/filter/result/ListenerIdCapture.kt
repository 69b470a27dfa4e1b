package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import kotlin.jvm.internal.Ref

/*
Stores the ID of the registered ICD listener
 */
private class ListenerIdCapture(
    private val listenerId: Ref.ObjectRef<String>
) : (String) -> Unit {
    /**
     * A later ID overwrites an earlier one, and RemoveListenersAction reads this same shared
     * reference.
     */
    override fun invoke(it: String) {
        listenerId.element = it
    }
}
