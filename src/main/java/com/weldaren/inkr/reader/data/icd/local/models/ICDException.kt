/*
 * Maps every LocalStoreError, whatever its subtype, to ICDError.SomeThingWentWrong.
 */
package com.weldaren.inkr.reader.data.icd.local.models

fun LocalStoreError.toICDError(): ICDError {
    when (this) {
        else -> return ICDError.SomeThingWentWrong
    }
}
