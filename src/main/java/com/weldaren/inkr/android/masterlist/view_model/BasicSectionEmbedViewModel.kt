/*
 * Adapts a single provider to the section contract. Reload, error and status all go straight to
 * the provider's current result. data exposes the loaded value only when the provider holds a Real
 * result, so skeleton and empty states read as null. reloadErrorSections retries only when the
 * current status is ERROR.
 */
package com.weldaren.inkr.android.masterlist.view_model

import com.weldaren.inkr.android.masterlist.ProviderDataType
import com.weldaren.inkr.android.masterlist.utils.DataResult

import kotlinx.coroutines.CoroutineScope

abstract class BasicSectionEmbedViewModel<DataType, SkeletonDataType>(
    parentScope: CoroutineScope,
    mandatory: Boolean = false,
) : SectionEmbedViewModel<DataType, SkeletonDataType>(parentScope = parentScope, mandatory = mandatory) {
    override fun reload(forced: Boolean) {
        provider.reload(forced)
    }

    override fun reloadErrorSections() {
        if (status == DataResult.Status.ERROR) {
            reload()
        }
    }

    override val error: Throwable?
        get() {
            return provider.data.value?.error
        }

    override val status: DataResult.Status?
        get() {
            return provider.data.value?.status
        }

    val data: DataType?
        get() {
            val data = provider.data.value?.data

            // The cast cannot be checked at runtime because DataType is erased.
            @Suppress("UNCHECKED_CAST")
            return when (data) {
                is ProviderDataType.Real -> data.readData as DataType
                else -> null
            }
        }

    override fun onCleared() {
    }
}
