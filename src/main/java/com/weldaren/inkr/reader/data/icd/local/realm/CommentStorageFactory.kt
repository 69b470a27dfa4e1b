/*
 * Builds a new comment storage around the instance returned by RealmStore.getInstance() each time
 * the function is invoked.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmCommentStorage

internal object CommentStorageFactory : () -> RealmCommentStorage {
    override fun invoke(): RealmCommentStorage {
        return RealmCommentStorage(RealmStore.getInstance())
    }
}
