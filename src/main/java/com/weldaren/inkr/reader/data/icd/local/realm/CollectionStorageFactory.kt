/*
 * Builds a new collection storage around the instance returned by RealmStore.getInstance() each
 * time the function is invoked.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmCollectionStorage

internal object CollectionStorageFactory : () -> RealmCollectionStorage {
    override fun invoke(): RealmCollectionStorage {
        return RealmCollectionStorage(RealmStore.getInstance())
    }
}
