/*
 * Each invocation builds a new promotion storage bound to the store returned by
 * RealmStore.getInstance().
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmPromotionStorage

internal object PromotionStorageFactory: () -> RealmPromotionStorage {
    override fun invoke(): RealmPromotionStorage {
        return RealmPromotionStorage(RealmStore.getInstance())
    }
}
