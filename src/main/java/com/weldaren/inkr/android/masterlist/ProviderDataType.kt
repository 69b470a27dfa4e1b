package com.weldaren.inkr.android.masterlist

/**
 * The parent has no type parameter, so readers must cast the payload.
 */
sealed class ProviderDataType {
    data class Real<DataType>(
        val readData: DataType
    ) : ProviderDataType()

    data class Skeleton<DataType>(
        val skeleton: DataType
    ) : ProviderDataType()
}
