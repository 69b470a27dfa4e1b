/*
 * Stores the received listener id in the shared box so a paired remover can read it later.
 */
package com.weldaren.inkr.reader.utils

import kotlin.jvm.internal.Ref

internal class FilterTitlesIdCapture(
    private val listenerId: Ref.ObjectRef<String?>,
) : (String) -> Unit {
    override fun invoke(id: String) {
        listenerId.element = id
    }
}
