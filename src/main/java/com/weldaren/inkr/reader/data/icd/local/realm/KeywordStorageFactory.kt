/*
 * Builds a new keyword storage around the instance returned by RealmStore.getInstance() each time
 * the function is invoked.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmKeywordStorage

internal object KeywordStorageFactory : () -> RealmKeywordStorage {
    override fun invoke(): RealmKeywordStorage {
        return RealmKeywordStorage(RealmStore.getInstance())
    }
}
