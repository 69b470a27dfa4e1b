/*
 * Every model entity exposes its identifier as a non-null oid string.
 */
package com.weldaren.inkr.reader.data.icd.model

interface ICDEntity {
    val oid: String
}
