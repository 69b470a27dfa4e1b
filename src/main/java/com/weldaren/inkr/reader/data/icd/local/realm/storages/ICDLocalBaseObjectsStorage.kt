/*
 * Joins full object storage with name-based lookup, for entities bound to ICDBaseEntity.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import com.weldaren.inkr.reader.data.icd.model.ICDBaseEntity

interface ICDLocalBaseObjectsStorage<T : ICDBaseEntity> :
    ICDLocalObjectsStorage<T>,
    ICDLocalObjectsNameBasedGetting<T>
