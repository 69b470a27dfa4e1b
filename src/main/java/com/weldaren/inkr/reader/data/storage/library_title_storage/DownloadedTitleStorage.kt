/*
 * Exposes downloaded titles through the LibraryTitleStorage contract by handing each call to the
 * given DAO. Some members cast that DAO to DownloadedTitleDao for queries the generic contract
 * lacks, so the instance passed in must be one. Id-list lookups and deletes are split into batches
 * of 500 ids. Lookups merge each batch's flow into one list, and deletes add up each batch's
 * count.
 */
package com.weldaren.inkr.reader.data.storage.library_title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.BaseDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.DownloadedTitleDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.LibraryDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDownloaded
import com.weldaren.inkr.reader.data.storage.DatabaseStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class DownloadedTitleStorage(private val downloadedTitleDao: LibraryDao<DownloadedTitleEntity, TitleWithDownloaded>) :
    DatabaseStorage<DownloadedTitleEntity>(downloadedTitleDao as BaseDao<DownloadedTitleEntity>),
    LibraryTitleStorage<DownloadedTitleEntity, TitleWithDownloaded> {

    override fun isExist(id: String) = downloadedTitleDao.isExist(id)

    override fun get(id: String) = downloadedTitleDao.get(id)

    override fun countAll() = downloadedTitleDao.countAll()

    override fun getAll(limit: Int) = downloadedTitleDao.getAll(limit)

    /**
     * This overload, like deleteEmptyDownloadedTitles and findByChapterIds, throws
     * ClassCastException if the DAO is not a DownloadedTitleDao.
     */
    fun getAll() = (downloadedTitleDao as DownloadedTitleDao).getAll()

    override fun titles(ids: List<String>): Flow<List<TitleWithDownloaded>> {
        // Returns a flow that emits one empty list, so callers get a result without querying.
        if (ids.isEmpty()) return flow { emit(emptyList()) }
        // query in chunks of 500 ids and merge the results
        val list = ids.chunked(500)
        // combine emits only after every chunk's flow has emitted, then again whenever any chunk
        // changes; for example, 1,200 ids give chunks of 500, 500 and 200, concatenated in that
        // order.
        return combine(list.map { downloadedTitleDao.titles(it) }) { array ->
            ArrayList<TitleWithDownloaded>().also { items ->
                array.forEach {
                    if (it.isNotEmpty()) items.addAll(it)
                }
            }
        }
    }

    override fun ids() = downloadedTitleDao.ids()

    override suspend fun deleteById(ids: List<String>): Int {
        var i = 0
        val mutableList = ids.toMutableList()
        // delete in chunks of 500 ids
        while (mutableList.isNotEmpty()) {
            val list = mutableList.take(500)
            // removeAll also drops later duplicates of these ids, so each distinct id reaches the
            // DAO once and the list shrinks on every pass.
            mutableList.removeAll(list)
            i += downloadedTitleDao.deleteById(list)
        }
        return i
    }

    override fun entities(limit: Int) = downloadedTitleDao.entities(limit)

    override suspend fun insertOrUpdateAll(objList: List<DownloadedTitleEntity>) =
        downloadedTitleDao.insertOrUpdateAll(objList)

    override suspend fun clear() {
        downloadedTitleDao.clear()
    }

    suspend fun deleteEmptyDownloadedTitles() {
        val storage = downloadedTitleDao as DownloadedTitleDao
        storage.deleteEmptyDownloadedTitles()
    }

    override fun findByChapterIds(chapterIds: List<String>) =
        (downloadedTitleDao as DownloadedTitleDao).findByChapterIds(chapterIds)

}
