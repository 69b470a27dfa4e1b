/*
 * Wraps a BaseDao and forwards every call to it unchanged, giving subclasses insert, update,
 * delete, raw-query and upsert operations for T. Only the two typed upsert methods are open, so a
 * subclass can replace just those.
 */
package com.weldaren.inkr.reader.data.storage

import androidx.sqlite.db.SupportSQLiteQuery

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.BaseDao

open class DatabaseStorage<T : Any>(private val baseDao: BaseDao<T>) {

    suspend fun insert(obj: T) = baseDao.insert(obj)

    suspend fun insertAll(obj: List<T>) = baseDao.insertAll(obj)

    suspend fun update(obj: T) = baseDao.update(obj)

    suspend fun updateAll(obj: List<T>) = baseDao.updateAll(obj)

    suspend fun delete(obj: T) = baseDao.delete(obj)

    suspend fun insertRawQuery(query: SupportSQLiteQuery) = baseDao.insertRawQuery(query)

    suspend fun updateRawQuery(query: SupportSQLiteQuery) = baseDao.updateRawQuery(query)

    open suspend fun upsert(obj: T): Int = baseDao.upsert(obj)

    open suspend fun upsertAll(objList: List<T>): Int = baseDao.upsertAll(objList)

    /**
     * This generic overload upserts a type other than T through caller-supplied functions: an
     * insert that returns a Long row id and an update that returns an Int.
     */
    suspend fun <Item : Any> upsert(
        obj: Item,
        insertCallable: suspend (Item) -> Long,
        updateCallable: suspend (Item) -> Int
    ) = baseDao.upsert(obj, insertCallable, updateCallable)

    suspend fun <Item : Any> upsertAll(
        objList: List<Item>,
        insertCallable: suspend (List<Item>) -> Array<Long>,
        updateCallable: suspend (List<Item>) -> Int
    ) = baseDao.upsertAll(objList, insertCallable, updateCallable)
}
