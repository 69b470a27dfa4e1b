/*
 * Creates a new null-filled array with one slot per held flow.
 */
package com.weldaren.inkr.reader.presenter.viewer

import kotlinx.coroutines.flow.Flow

internal class LockIndicatorArrayFactory(
    private val flows: Array<Flow<*>>,
) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> {
        return arrayOfNulls(flows.size)
    }
}
