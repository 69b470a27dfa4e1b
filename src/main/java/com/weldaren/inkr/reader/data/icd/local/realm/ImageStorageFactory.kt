/*
 * Builds a new image storage around the instance returned by RealmStore.getInstance() on each
 * invocation.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmImageStorage

internal object ImageStorageFactory : () -> RealmImageStorage {
    override fun invoke(): RealmImageStorage {
        return RealmImageStorage(RealmStore.getInstance())
    }
}
