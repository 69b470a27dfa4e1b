/*
 * Embedded Realm pair of a non-null string key and an optional string value.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class RealmKeyValueObject() : RealmObject() {

    var key: String = ""
    var value: String? = null
}
