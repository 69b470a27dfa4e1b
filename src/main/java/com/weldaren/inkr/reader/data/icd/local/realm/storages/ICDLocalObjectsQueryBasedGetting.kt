/*
 * Declares lookup driven by a caller-supplied query string, either observed through a returned
 * ICDQueryListener over Realm objects or fetched with no listener, with each delivering entities
 * via onReceiveData.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import com.weldaren.inkr.reader.data.icd.local.models.ICDQueryListener
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import io.realm.RealmObject

interface ICDLocalObjectsQueryBasedGetting<T : ICDEntity> {
    fun observeObjectsByQueryString(
        queryStr: String,
        onReceiveData: (List<T>) -> Unit,
    ): ICDQueryListener<out RealmObject>

    fun getObjectsByQueryString(
        queryStr: String,
        onReceiveData: (List<T>) -> Unit
    )
}
