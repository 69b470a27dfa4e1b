/*
 * Stores and reloads a chapter's page list as a JSON file named after the chapter inside that
 * chapter's title browser download folder. cachePages serializes the pages with Gson and writes
 * that file, and getPages reads it back. getPages first emits loading, then success with the
 * parsed list. It emits success with null when the file text is null or empty. Any exception
 * thrown while building, reading or parsing is emitted as an error result.
 */
package com.weldaren.inkr.reader.data.repository.title_browser

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.repository.title_browser.TitlesBrowserRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.FileUtils
import com.weldaren.inkr.reader.utils.read
import com.weldaren.inkr.reader.utils.write
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

class TitlesBrowserRepositoryImpl(
    private val application: Application,
    private val gson: Gson
) : TitlesBrowserRepository {
    override fun getPages(titleId: String, chapterId: String): Flow<DomainResult<List<Page>>> {
        return flow {
            emit(DomainResult.loading())
            // This is the folder plus chapterId as the file name, the same file that cachePages
            // builds with File(folder, chapterId).
            val cachePath = FileUtils.buildTitleBrowserDownloadPath(
                application.applicationContext,
                titleId,
                chapterId
            ) + File.separator + chapterId

            flow {
                val json = File(cachePath).read()
                // An absent or empty cache counts as success with a null list, not as an error.
                if (json.isNullOrEmpty()) {
                    emit(null)
                } else {
                    // Gson needs the full List<Page> type from the TypeToken, because type erasure
                    // would otherwise hide the element type.
                    val type = object : TypeToken<List<Page>>() {}.type
                    emit(gson.fromJson<List<Page>>(json, type))
                }
            }.mapLatest { pages ->
                DomainResult.success(pages)
            }.also {
                // This forwards the inner flow's single result after the loading emission, so
                // collectors see loading first and then success.
                emitAll(it)
            }
        }.catch { e ->
            emit(DomainResult.error(e))
        }
    }

    override suspend fun cachePages(
        titleId: String,
        chapterId: String,
        pages: List<Page>
    ) {
        File(
            FileUtils.buildTitleBrowserDownloadPath(
                application.applicationContext,
                titleId,
                chapterId
            ),
            chapterId
        ).write(gson.toJson(pages))
    }
}
