package com.weldaren.inkr.reader.data.storage.library_title_storage

import com.weldaren.inkr.reader.domain.utils.Mappable
import kotlinx.coroutines.flow.Flow

/**
 * Lookups return OutEntity, while entities(), insertOrUpdateAll and findByChapterIds use InEntity,
 * the type the storage writes.
 */
interface LibraryTitleStorage<InEntity : Mappable, OutEntity : Mappable> {
    /**
     * check whether a title is saved in library
     * @param id
     * @return 1 if existed
     */
    fun isExist(id: String): Flow<Int?>

    /**
     * get a title by id
     * @param id
     * @return result title
     */
    fun get(id: String): Flow<OutEntity?>

    /**
     * counts all titles
     * @return counts number
     */
    fun countAll(): Flow<Int>

    /**
     * get at most `limit` titles, -1 by default
     * @param limit
     * @return titles
     */
    fun getAll(limit: Int = -1): Flow<List<OutEntity>>

    /**
     * get titles by `ids`
     * @param ids list of ids to look for
     * @return titles
     */
    fun titles(ids: List<String>): Flow<List<OutEntity>>

    /**
     * get all saved ids
     * @return ids
     */
    fun ids(): Flow<List<String>>

    /**
     * delete titles by their ids
     * @param ids list of ids to look for
     * @return number of deleted titles
     */
    suspend fun deleteById(ids: List<String>): Int

    /**
     * get at most `limit` titles which is storage's responsibilities, -1 by default
     * @param limit
     * @return tiles that is storage's responsibilities
     */
    fun entities(limit: Int = -1): Flow<List<InEntity>>

    /**
     * insert or update all entities
     * @param objList entities to insert, if existed entity is current one then it's overriding
     * by new one in objList
     */
    suspend fun insertOrUpdateAll(objList: List<InEntity>): Int

    /**
     * clear all entities
     */
    suspend fun clear()

    /**
     * Returns the stored InEntity rows that match the given chapter ids, as a stream like the
     * other reads.
     */
    fun findByChapterIds(chapterIds: List<String>): Flow<List<InEntity>>
}
