/*
 * Declares reading entities by a list of string ids, either observed through a returned
 * ICDQueryListener over Realm objects or fetched with no listener returned, with both delivering
 * lists by callback.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import com.weldaren.inkr.reader.data.icd.local.models.ICDQueryListener
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import io.realm.RealmObject

interface ICDLocalObjectsIDBasedGetting<T : ICDEntity> {
    fun observeObjects(ids: List<String>, onReceiveData: (List<T>) -> Unit): ICDQueryListener<out RealmObject>
    fun getObjects(ids: List<String>, onReceiveData: (List<T>) -> Unit)
}
