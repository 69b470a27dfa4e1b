/*
 * Builds a new genre storage around the instance returned by RealmStore.getInstance() on each
 * invocation.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmGenreStorage

internal object GenreStorageFactory : () -> RealmGenreStorage {
    override fun invoke(): RealmGenreStorage {
        return RealmGenreStorage(RealmStore.getInstance())
    }
}
