/*
 * Creates a comment-thread storage bound to the store from RealmStore.getInstance(); each
 * invocation constructs a new storage object.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmCommentThreadStorage

internal object CommentThreadStorageFactory: () -> RealmCommentThreadStorage {
    override fun invoke(): RealmCommentThreadStorage {
        return RealmCommentThreadStorage(RealmStore.getInstance())
    }
}
