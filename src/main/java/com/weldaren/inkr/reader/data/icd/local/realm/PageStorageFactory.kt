/*
 * Creates a new page storage over the store from RealmStore.getInstance() on each invocation.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmPageStorage

internal object PageStorageFactory: () -> RealmPageStorage {
    override fun invoke(): RealmPageStorage {
        return RealmPageStorage(RealmStore.getInstance())
    }
}
