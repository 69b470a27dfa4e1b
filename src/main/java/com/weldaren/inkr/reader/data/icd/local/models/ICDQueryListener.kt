/*
 * Keeps a Realm result set and its change listener together, so removeListener can detach exactly
 * that listener.
 */
package com.weldaren.inkr.reader.data.icd.local.models

import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults

class ICDQueryListener<T : RealmObject>(private val query: RealmResults<T>, private val listener: RealmChangeListener<RealmResults<T>>) {
    fun removeListener() {
        query.removeChangeListener(listener)
    }
}
