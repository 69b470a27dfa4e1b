/*
 * Records the listener id it is handed into the shared box for later removal.
 */
package com.weldaren.inkr.reader.utils

import kotlin.jvm.internal.Ref

internal class ObserveLocalObjectsIdCapture(
    private val icdListenerId: Ref.ObjectRef<String?>,
) : (String) -> Unit {
    override fun invoke(id: String) {
        icdListenerId.element = id
    }
}
