/*
 * Reads a file and parses its text into a Page list with the repository's Gson and
 * DownloadedPagesListToken.
 */
package com.weldaren.inkr.reader.data.repository.viewer

import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.utils.read

import java.io.File

private class DownloadedPagesReader(private val file: File, private val repository: ViewerTitlesRepositoryImpl) {
    suspend fun readPages(): List<Page>? {
        val data = file.read()
        // Null or empty file content returns null rather than an empty list.
        if (!data.isNullOrEmpty()) {
            return repository.gson
                .fromJson(data, DownloadedPagesListToken().type)
        }
        return null
    }
}
