/*
 * Builds a new chapter storage around the instance returned by RealmStore.getInstance() each time
 * the function is invoked.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmChapterStorageImpl

internal object ChapterRealmStoreFactory : () -> RealmChapterStorageImpl {
    override fun invoke(): RealmChapterStorageImpl {
        return RealmChapterStorageImpl(RealmStore.getInstance())
    }
}
