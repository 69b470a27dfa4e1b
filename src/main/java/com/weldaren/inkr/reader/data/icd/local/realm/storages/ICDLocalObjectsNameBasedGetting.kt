/*
 * Declares lookup by a name string for entities bound to ICDBaseEntity, either as an observation
 * that returns an ICDQueryListener or as a fetch that only calls back.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import com.weldaren.inkr.reader.data.icd.local.models.ICDQueryListener
import com.weldaren.inkr.reader.data.icd.model.ICDBaseEntity
import io.realm.RealmObject

interface ICDLocalObjectsNameBasedGetting<T : ICDBaseEntity> {
    fun observeObjectsByName(
        name: String,
        onReceiveData: (List<T>) -> Unit,
    ): ICDQueryListener<out RealmObject>
    fun getObjectsByName(
        name: String,
        onReceiveData: (List<T>) -> Unit,
    )
}
