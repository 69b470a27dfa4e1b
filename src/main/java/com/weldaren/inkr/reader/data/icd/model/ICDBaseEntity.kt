/*
 * Marks an entity that also carries an optional display name.
 */
package com.weldaren.inkr.reader.data.icd.model

interface ICDBaseEntity: ICDEntity {
    val name: String?
}
