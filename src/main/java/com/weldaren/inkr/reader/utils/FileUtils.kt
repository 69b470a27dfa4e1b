/*
 * Builds absolute paths under the app's private files directory, all reached through the companion
 * object. There are two kinds of builders. Root-path builders stack optional title and chapter
 * segments and touch no disk. Folder builders call a root builder or a fixed subfolder, create any
 * missing directories, then return either the folder or a .txt file name inside it. No method
 * creates the file itself; callers read and write the returned path themselves.
 */
package com.weldaren.inkr.reader.utils

import android.content.Context
import java.io.File

class FileUtils {
    companion object {
        /**
         * Returns filesDir/on_resources plus titleId and chapterId, each added only when
         * non-empty. Each is checked on its own, so (null, "c1") gives .../on_resources/c1 and the
         * chapter folder lands directly under the root.
         */
        fun downloadOnlineRootPath(
            appContext: Context,
            titleId: String? = null,
            chapterId: String? = null,
        ): String {
            var path = appContext.filesDir.absolutePath
                ?: throw Exception("Unable to construct save dir")
            path += "${File.separator}on_resources"
            if (!titleId.isNullOrEmpty()) {
                path += "/$titleId"
            }
            if (!chapterId.isNullOrEmpty()) {
                path += "/$chapterId"
            }
            return path
        }

        /**
         * Creates every missing directory on the path from downloadOnlineRootPath and returns the
         * path. The result of mkdirs is ignored, so the path comes back even if creation failed.
         */
        fun buildDownloadDirPath(
            appContext: Context,
            titleId: String? = null,
            chapterId: String? = null,
        ): String {
            val fullPath = downloadOnlineRootPath(appContext, titleId, chapterId)
            val folderFile = File(fullPath)
            if (!folderFile.exists()) {
                folderFile.mkdirs()
            }
            return fullPath
        }

        /**
         * Pure string join with no extension and no disk access. For example, ("/a", 3) gives
         * "/a/3".
         */
        fun buildDownloadFilePath(parentDir: String, pageIdx: Int): String {
            return "$parentDir/$pageIdx"
        }

        /**
         * Works the same way as downloadOnlineRootPath, but one level deeper under
         * on_resources/title_browser. A titleId of "title_browser" passed to
         * downloadOnlineRootPath therefore points at this same folder.
         */
        fun downloadTitleBrowserRootPath(
            appContext: Context,
            titleId: String? = null,
            chapterId: String? = null,
        ): String {
            var path = appContext.filesDir.absolutePath
                ?: throw Exception("Unable to construct save dir")
            path += "${File.separator}on_resources/title_browser"
            if (!titleId.isNullOrEmpty()) {
                path += "/$titleId"
            }
            if (!chapterId.isNullOrEmpty()) {
                path += "/$chapterId"
            }
            return path
        }

        /**
         * Creates the title browser folder tree if it is missing and returns its path, whether or
         * not mkdirs succeeded.
         */
        fun buildTitleBrowserDownloadPath(
            appContext: Context,
            titleId: String? = null,
            chapterId: String? = null,
        ): String {
            val fullPath = downloadTitleBrowserRootPath(appContext, titleId, chapterId)
            val folderFile = File(fullPath)
            if (!folderFile.exists()) {
                folderFile.mkdirs()
            }
            return fullPath
        }

        /**
         * Creates only the similar_titles_id folder, not the file. Kotlin string templates turn a
         * null titleId into the text "null", so the result ends in null.txt.
         */
        fun buildSimilarTitlesIdPath(appContext: Context, titleId: String?): String {
            val fullPath = (appContext.filesDir.absolutePath
                ?: throw Exception("Unable to construct save dir")) + "${File.separator}similar_titles_id"
            File(fullPath).let {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
            return "$fullPath/$titleId.txt"
        }

        /**
         * Each builder from here on follows one pattern. It makes sure its own fixed folder
         * exists, then appends the given name plus ".txt". Two calls with the same name therefore
         * share one file.
         */
        fun buildContentfulSectionPath(appContext: Context, type: String): String {
            val fullPath = (appContext.filesDir.absolutePath
                ?: throw Exception("Unable to construct save dir")) + "${File.separator}contentful_data"
            File(fullPath).let {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
            return "$fullPath/$type.txt"
        }

        fun buildInboxPromotionSectionPath(appContext: Context, name: String): String {
            val fullPath = (appContext.filesDir.absolutePath
                ?: throw Exception("Unable to construct save dir")) + "${File.separator}inbox_promotions"
            File(fullPath).let {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
            return "$fullPath/$name.txt"
        }

        fun buildInboxActivitieSectionPath(appContext: Context, name: String): String {
            val fullPath = (appContext.filesDir.absolutePath
                ?: throw Exception("Unable to construct save dir")) + "${File.separator}inbox_activities"
            File(fullPath).let {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
            return "$fullPath/$name.txt"
        }

        fun buildPromotionSectionPath(appContext: Context, fileName: String): String {
            val fullPath = (appContext.filesDir.absolutePath
                ?: throw Exception("Unable to construct save dir")) + "${File.separator}promotion"
            File(fullPath).let {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
            return "$fullPath/$fileName.txt"
        }

        fun buildCollectionSectionPath(appContext: Context, fileName: String): String {
            val fullPath = (appContext.filesDir.absolutePath
                ?: throw Exception("Unable to construct save dir")) + "${File.separator}collection"
            File(fullPath).let {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
            return "$fullPath/$fileName.txt"
        }

        /**
         * Unlike the other builders, this one creates the full leaf directory, including the title
         * and chapter segments, before returning it. Its segments follow the same non-empty rules
         * as downloadOnlineRootPath.
         */
        fun buildDownloadedChapterPath(
            appContext: Context,
            titleId: String? = null,
            chapterId: String? = null,
        ): String {
            var path = appContext.filesDir.absolutePath
                ?: throw Exception("Unable to construct save dir")
            path += "${File.separator}download"
            if (!titleId.isNullOrEmpty()) {
                path += "/$titleId"
            }
            if (!chapterId.isNullOrEmpty()) {
                path += "/$chapterId"
            }
            File(path).let {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
            return path
        }

        /**
         * The file name is fixed, so every call returns the same info.txt path under inkr_user.
         */
        fun buildInkrUserFilePath(appContext: Context): String {
            val fullPath = (appContext.filesDir.absolutePath
                ?: throw Exception("Unable to construct save dir")) + "${File.separator}inkr_user"
            File(fullPath).let {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
            return "$fullPath/info.txt"
        }
    }
}
