/*
 * Contract for oid-keyed Realm records that convert back to an ICDEntity.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.ICDEntity

interface RealmICDEntity {

    var oid: String

    fun toICDEntity(): ICDEntity?
}
