package com.weldaren.inkr.reader.data.icd.local.realm.entities

import io.realm.RealmList

/**
 * Maps everything first, then copies into a new unmanaged RealmList.
 */
inline fun <T, R> List<T>.toRealmList1(transform: (T) -> R): RealmList<R> {
    return RealmList<R>().apply {
        addAll(this@toRealmList1.map(transform))
    }
}

fun <T> List<T>.toRealmList(): RealmList<T> {
    return RealmList<T>().apply {
        addAll(this@toRealmList)
    }
}
