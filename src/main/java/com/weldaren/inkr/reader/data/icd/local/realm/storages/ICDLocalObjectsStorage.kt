/*
 * Bundles reading all entities or by id, storing from objects or JSON, and deleting by id into one
 * storage contract.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import com.weldaren.inkr.reader.data.icd.model.ICDEntity

interface ICDLocalObjectsStorage<T : ICDEntity> :
    ICDLocalObjectsGetting<T>,
    ICDLocalObjectsIDBasedGetting<T>,
    ICDLocalObjectsCommonSetting<T>,
    ICDLocalObjectsDeleting<T>,
    ICDLocalObjectsJsonBasedSetting<T>
