/*
 * Builds a new creator storage around the instance returned by RealmStore.getInstance() each time
 * the function is invoked.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmCreatorStorage

internal object CreatorStorageFactory : () -> RealmCreatorStorage {
    override fun invoke(): RealmCreatorStorage {
        return RealmCreatorStorage(RealmStore.getInstance())
    }
}
