/*
 * Removes the single listener whose id sits in the shared box, and does nothing when no id has
 * been stored yet.
 */
package com.weldaren.inkr.reader.utils

import com.weldaren.inkr.reader.data.icd.ICDClient
import kotlin.jvm.internal.Ref

internal class FilterTitlesListenerRemover(
    private val listenerId: Ref.ObjectRef<String?>,
    private val client: ICDClient,
) : () -> Unit {
    override fun invoke() {
        listenerId.element?.let { client.removeListeners(listOf(it)) }
    }
}
