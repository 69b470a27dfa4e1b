/*
 * Declares a mix of platform services: download paths for titles, chapters and pages, file checks,
 * sizes and cleanup, saving chapter pages, image preloading, a small JSON cache read through Gson,
 * network and locale queries, and a Flow of new-offer title IDs.
 */
package com.weldaren.inkr.reader.domain.repository.misc

import com.google.gson.Gson
import com.weldaren.inkr.reader.domain.entities.ICEncryptedImage
import com.weldaren.inkr.reader.domain.entities.page.Page
import kotlinx.coroutines.flow.Flow

interface MiscRepository {
    /**
     * Both arguments default to null, so it can be called with no IDs at all or with only a title
     * ID.
     */
    fun buildDownloadDirPath(titleId: String? = null, chapterId: String? = null): String

    fun buildDownloadedChapterPath(titleId: String, chapterId: String? = null): String

    fun buildDownloadFilePath(parentDir: String, pageIdx: Int): String

    fun fileSize(titleId: String): Long

    suspend fun saveChapterPages(
        file: String,
        pages: List<Page>
    )

    fun isExistingFile(file: String): Boolean

    fun getDeviceUniqueId(): String

    suspend fun cleanUpTitleBrowserDirectory(titleId: String)

    fun cleanUpDirectory(titleId: String)

    fun preloadURL(url: String, shouldTransform: Boolean = true)

    fun preloadURL(encryptedImage: ICEncryptedImage, shouldTransform: Boolean = true)

    fun preloadURLWithOverrideSize(encryptedImage: ICEncryptedImage, ratio: Float)

    fun writeToICQCache(json: String, file: String)

    /**
     * The caller supplies the Gson instance used for parsing; the result maps strings to Int
     * values.
     */
    fun readICQCache(file: String, gson: Gson): Map<String, Int>

    fun hasNetworkConnection(): Boolean

    fun currentLocale(): String

    fun cacheMapNewOfferTitleIds(data: Map<String, List<String>>)

    fun getMapNewOfferTitleIds(): Flow<Map<String, List<String>>>
}
