/*
 * Lists three named request strategies; no behaviour is attached to them here.
 */
package com.weldaren.inkr.reader.data.icd.model

enum class ICDDataRequestStrategy {
    SINGLE_FROM_DB,
    ONLY_FROM_NETWORK,
    DATABASE_THEN_NETWORK
}
