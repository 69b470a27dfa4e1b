/*
 * Unregisters the one listener whose id was captured in the shared box, skipping the call when the
 * box is still null.
 */
package com.weldaren.inkr.reader.utils

import com.weldaren.inkr.reader.data.icd.ICDClient
import kotlin.jvm.internal.Ref

internal class ObserveLocalObjectsListenerRemover(
    private val icdListenerId: Ref.ObjectRef<String?>,
    private val client: ICDClient,
) : () -> Unit {
    override fun invoke() {
        icdListenerId.element?.let { client.removeListeners(listOf(it)) }
    }
}
