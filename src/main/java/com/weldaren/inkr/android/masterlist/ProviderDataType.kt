/*
 * Marks a section payload as either loaded data or a placeholder skeleton.
 */
package com.weldaren.inkr.android.masterlist

sealed class ProviderDataType {
    data class Real(
        val readData: Any?
    ) : ProviderDataType()

    data class Skeleton(
        val skeleton: Any?
    ) : ProviderDataType()
}
