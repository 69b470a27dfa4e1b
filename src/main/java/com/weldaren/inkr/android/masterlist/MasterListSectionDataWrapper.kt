/*
 * Pairs provider data with a reload flag, which defaults to true.
 */
package com.weldaren.inkr.android.masterlist

data class MasterListSectionDataWrapper(
    val providerData: ProviderDataType,
    val isReload: Boolean = true
)
