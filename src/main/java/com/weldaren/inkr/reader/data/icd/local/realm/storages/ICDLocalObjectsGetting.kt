/*
 * Declares reading all stored entities, either observed through a returned ICDQueryListener over
 * Realm objects or fetched through getAllObjects, with both delivering lists by callback.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import com.weldaren.inkr.reader.data.icd.local.models.ICDQueryListener
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import io.realm.RealmObject

interface ICDLocalObjectsGetting<T : ICDEntity> {
    fun observeAllObjects(onReceiveData: (List<T>) -> Unit): ICDQueryListener<out RealmObject>
    fun getAllObjects(onReceiveData: (List<T>) -> Unit)
}
