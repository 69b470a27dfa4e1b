/*
 * Stores a string-to-string map inside a parent Realm object as a list of key-value entries, and
 * each lookup, put and remove scans that list for the key. put swaps a new entry in at the
 * existing index, so each key appears once and keeps its first position. Passing null as the value
 * deletes the key.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Realm object class for a string-string map
 */
@RealmClass(embedded = true)
open class RealmMap() : RealmObject() {
    private var list: RealmList<RealmKeyValueObject> = RealmList()

    constructor(map: Map<String, String>) : this() {
        map.forEach { (key, value) ->
            put(value, key)
        }
    }

    fun getValue(key: String): String? = list.find { it.key == key }?.value

    fun put(value: String?, key: String) {
        if(value == null) {
            remove(key)
            return
        }

        val idx = list.indexOfFirst { it.key == key }
        val obj = RealmKeyValueObject().apply {
            this.key = key
            this.value = value
        }
        if(idx == -1) list.add(obj)
        else list[idx] = obj
    }

    fun remove(key: String) {
        val obj = list.find { it.key == key }
        list.removeIf { it.key == key }
    }

    /**
     * Counts only the entries whose value is non-null.
     */
    fun count(): Int = list.count { it.value != null }

    fun toMap(): Map<String, String> =
        list.filter { it.value != null }.associate {
            it.key!! to it.value!!
        }.toMap()
}
