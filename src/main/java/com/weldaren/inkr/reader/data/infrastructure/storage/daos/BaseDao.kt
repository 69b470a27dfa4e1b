package com.weldaren.inkr.reader.data.infrastructure.storage.daos

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Inserts skip rows whose key already exists (they report -1), so upsert falls back to an update
 * for exactly those rows.
 */
abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(entity: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAll(entities: List<T>): Array<Long>

    @Update
    abstract suspend fun update(entity: T): Int

    @Update
    abstract suspend fun updateAll(entities: List<T>): Int

    @Delete
    abstract suspend fun delete(entity: T): Int

    @RawQuery
    abstract suspend fun insertRawQuery(query: SupportSQLiteQuery): Long?

    @RawQuery
    abstract suspend fun updateRawQuery(query: SupportSQLiteQuery): Int?

    open suspend fun upsert(obj: T): Int = upsert(obj, ::insert, ::update)

    open suspend fun upsertAll(objList: List<T>): Int = upsertAll(objList, ::insertAll, ::updateAll)

    /**
     * Returns 1 for a new row, else the number of rows the update changed.
     */
    suspend fun <Item> upsert(
        obj: Item,
        insert: suspend (Item) -> Long,
        update: suspend (Item) -> Int,
    ): Int {
        val rowId = insert(obj)
        return if (rowId == -1L) update(obj) else 1
    }

    /**
     * Returns the inserted rows plus the rows changed by updating the ones the insert skipped.
     */
    suspend fun <Item> upsertAll(
        data: List<Item>,
        insertAll: suspend (List<Item>) -> Array<Long>,
        updateAll: suspend (List<Item>) -> Int,
    ): Int {
        if (data.isEmpty()) return 0
        val rowIds = insertAll(data)
        val skipped = data.filterIndexed { index, _ -> rowIds.getOrNull(index) == -1L }
        val inserted = data.size - skipped.size
        return if (skipped.isEmpty()) inserted else inserted + updateAll(skipped)
    }
}
