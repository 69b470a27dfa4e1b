/*
 * Contract for a library store that writes one mapped type, InEntity, and reads back another,
 * OutEntity. Reads are Flows, and writes and deletes are suspend calls that return affected-row
 * counts.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.daos

import com.weldaren.inkr.reader.domain.utils.Mappable
import kotlinx.coroutines.flow.Flow

interface LibraryDao<InEntity: Mappable, OutEntity: Mappable> {

    fun get(id: String): Flow<OutEntity?>

    fun ids(): Flow<List<String>>

    /**
     * Unlike getAll, this returns the written InEntity form.
     */
    fun entities(limit: Int = -1): Flow<List<InEntity>>

    fun getAll(limit: Int = -1): Flow<List<OutEntity>>

    fun titles(ids: List<String>): Flow<List<OutEntity>>

    fun isExist(id: String): Flow<Int>

    suspend fun deleteById(ids: List<String>): Int

    /**
     * JvmSuppressWildcards keeps the generated signature as List<InEntity> rather than a wildcard
     * type, which Room-generated code expects.
     */
    suspend fun insertOrUpdateAll(objList: List<@JvmSuppressWildcards InEntity>): Int

    suspend fun clear()

    fun countAll(): Flow<Int>
}
