/*
 * Each call constructs a new title storage implementation wired to the store from
 * RealmStore.getInstance().
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmTitleStorageImpl

internal object TitleStorageFactory : () -> RealmTitleStorageImpl {
    override fun invoke(): RealmTitleStorageImpl {
        return RealmTitleStorageImpl(RealmStore.getInstance())
    }
}
