/*
 * Stateless singleton callback whose invocation has no effect whatsoever.
 */
package com.weldaren.inkr.reader.utils

internal object GetIKObjectsFromDBThenNetworkNoOp : () -> Unit {
    override fun invoke() {}
}
