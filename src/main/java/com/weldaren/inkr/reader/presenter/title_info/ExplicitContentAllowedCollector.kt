/*
 * Turns each upstream user-data result into one Boolean, whether explicit content is allowed, and
 * passes it to the wrapped collector; anything missing along the way counts as false.
 */
package com.weldaren.inkr.reader.presenter.title_info

import com.weldaren.inkr.reader.domain.entities.sync.IKUserData
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

internal class ExplicitContentAllowedCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a DomainResult whose data is IKUserData or null, or the casts throw.
        val result =
            ((value as DomainResult<*>).data as IKUserData?)?.viewingRestriction?.isExplicitContentAllowed ?: false
        collector.emit(result)
    }
}
