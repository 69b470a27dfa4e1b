/*
 * Returns a fresh user storage built on the store from RealmStore.getInstance() every time it is
 * invoked.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmUserStorage

internal object UserStorageFactory : () -> RealmUserStorage {
    override fun invoke(): RealmUserStorage {
        return RealmUserStorage(RealmStore.getInstance())
    }
}
