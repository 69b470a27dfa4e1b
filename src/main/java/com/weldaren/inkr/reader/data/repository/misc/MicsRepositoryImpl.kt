/*
 * Gives domain code access to device and file services: network state, deleting and sizing
 * download folders, building download paths, warming Glide's cache, the locale, a query cache on
 * disk, and a stored map of new-offer title ids. It keeps no state of its own beyond the lazily
 * fetched preferences; each call delegates to FileUtils, Glide, the platform or the injected Gson.
 * The query cache is shared by a writer and a reader that must agree on format: writeToICQCache
 * stores a Java-serialized String holding JSON, and readICQCache reads it back the same way.
 * cacheMapNewOfferTitleIds writes the JSON that getMapNewOfferTitleIds later parses.
 */
package com.weldaren.inkr.reader.data.repository.misc

import android.content.Context
import androidx.core.os.ConfigurationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.ICEncryptedImage
import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository
import com.weldaren.inkr.reader.utils.FileUtils
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.utils.NetworkUtils
import com.weldaren.inkr.reader.utils.SysUtils
import com.weldaren.inkr.reader.utils.dpToPx
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.stringFlow
import com.weldaren.inkr.reader.utils.write
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.LinkedList
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MicsRepositoryImpl(
    private val context: Context,
    internal val gson: Gson,
    private val sharedPreferencesRepository: SharedPreferencesRepository
) : MiscRepository {

    /**
     * Fetched on first use and then reused for the cache and flow of new-offer ids.
     */
    private val sharedPreferences by lazy {
        sharedPreferencesRepository.newOfferTitleSharedPreferences
    }

    override fun hasNetworkConnection(): Boolean {
        return NetworkUtils.hasNetworkConnection(context.applicationContext)
    }

    override fun cleanUpDirectory(titleId: String) {
        val dir = File(FileUtils.downloadOnlineRootPath(context, titleId))
        if (dir.exists())
            dir.deleteRecursively()
    }

    override suspend fun cleanUpTitleBrowserDirectory(titleId: String) {
        val dir = File(FileUtils.downloadTitleBrowserRootPath(context, titleId))
        if (dir.exists())
            dir.deleteRecursively()
    }

    override fun buildDownloadedChapterPath(titleId: String, chapterId: String?): String =
        FileUtils.buildDownloadedChapterPath(context, titleId, chapterId)

    /**
     * Walks the tree breadth-first with a queue instead of recursion, summing each entry's
     * length(); a missing root gives 0 and a plain file gives its own length.
     */
    override fun fileSize(titleId: String): Long {
        val path = buildDownloadedChapterPath(titleId)
        val root = File(path)
        if (!root.exists()) {
            return 0
        }

        if (!root.isDirectory) {
            return root.length()
        }

        var size: Long = 0
        val dirs: MutableList<File> = LinkedList()
        dirs.add(root)
        while (!dirs.isEmpty()) {
            val dir = dirs.removeAt(0)
            if (!dir.exists()) {
                continue
            }
            // listFiles() returns null on an I/O error or when the entry is not a directory, so
            // such entries are skipped.
            val listFiles = dir.listFiles() ?: continue
            if (listFiles.isEmpty()) {
                continue
            }
            for (child in listFiles) {
                size += child.length()
                if (child.isDirectory) {
                    dirs.add(child)
                }
            }
        }
        return size
    }

    override fun buildDownloadDirPath(titleId: String?, chapterId: String?): String =
        FileUtils.buildDownloadDirPath(context, titleId, chapterId)

    override fun buildDownloadFilePath(parentDir: String, pageIdx: Int): String {
        return FileUtils.buildDownloadFilePath(parentDir, pageIdx)
    }

    /**
     * Starts a low-priority background download into Glide's cache and drops the returned future,
     * so the caller never waits. With shouldTransform false, dontTransform() stores the image
     * without Glide's transformations.
     */
    override fun preloadURL(url: String, shouldTransform: Boolean) {
        if (shouldTransform) {
            Glide.with(context)
                .downloadOnly()
                .load(url)
                .apply(RequestOptions().priority(Priority.LOW))
                .submit()
        } else {
            Glide.with(context)
                .downloadOnly()
                .load(url)
                .apply(RequestOptions().priority(Priority.LOW).dontTransform())
                .submit()
        }
    }

    override fun preloadURL(encryptedImage: ICEncryptedImage, shouldTransform: Boolean) {
        if (shouldTransform) {
            Glide.with(context)
                .downloadOnly()
                .load(encryptedImage)
                .apply(RequestOptions().priority(Priority.LOW))
                .submit()
        } else {
            Glide.with(context)
                .downloadOnly()
                .load(encryptedImage)
                .apply(RequestOptions().priority(Priority.LOW).dontTransform())
                .submit()
        }
    }

    /**
     * Downloads at a fixed 4:3 size derived from the screen, e.g. a 1080 px wide screen where 32
     * dp is 96 px with ratio 0.5 gives width (1080 - 96) * 0.5 = 492 and height 3 * 492 / 4 = 369.
     */
    override fun preloadURLWithOverrideSize(encryptedImage: ICEncryptedImage, ratio: Float) {
        val dim = MiscUtils.getScreenSize(context)
        val width = ((dim.width - context.dpToPx(32f)) * ratio).roundToInt()
        val height = (3f * width / 4f).roundToInt()
        Glide.with(context)
            .downloadOnly()
            .load(encryptedImage)
            .apply(RequestOptions().priority(Priority.LOW))
            .submit(width, height)
    }


    override fun currentLocale(): String {
        val locale =
            ConfigurationCompat.getLocales(context.resources.configuration)[0]
        // Uses the language code of the first configured locale, falling back to "en" when the
        // list is empty.
        return locale?.language ?: "en"
    }

    override fun getDeviceUniqueId(): String {
        return SysUtils.getDeviceUniqueId(context)
    }

    /**
     * Uses the gson argument rather than the class field. The file holds a serialized String
     * object, not raw JSON, so it must be written by writeToICQCache. A missing file, a non-String
     * object or any thrown error all yield an empty map.
     */
    override fun readICQCache(file: String, gson: Gson): Map<String, Int> {
        var fileInputStream: FileInputStream? = null
        var objectInputStream: ObjectInputStream? = null
        try {
            val cacheDir = File(context.cacheDir, "query-cache")
            if (!cacheDir.exists()) {
                cacheDir.mkdir()
            }

            // The ".json" name is shared with writeToICQCache, so both sides resolve the same file
            // for a given key.
            val cacheFile = File(cacheDir.toString() + "/" + file + ".json")
            if (!cacheFile.exists()) {
                return emptyMap()
            }

            fileInputStream = FileInputStream(cacheFile)
            objectInputStream = ObjectInputStream(fileInputStream)

            val map = objectInputStream.readObject().let {
                if (it is String) {
                    it
                } else {
                    null
                }
            }?.let {
                gson.fromJson<Map<String, Int>>(it, object : TypeToken<Map<String, Int>>() {}.type)
                    ?: emptyMap()
            } ?: emptyMap<String, Int>()

            fileInputStream.close()
            objectInputStream.close()

            return map
        } catch (e: Throwable) {
            return emptyMap()
        } finally {
            fileInputStream?.close()
            objectInputStream?.close()
        }
    }

    /**
     * Quits silently when the folder or file cannot be created; unlike the reader, I/O exceptions
     * from opening or writing the stream reach the caller.
     */
    override fun writeToICQCache(json: String, file: String) {
        val cacheDir = File(context.cacheDir, "query-cache")
        if (!cacheDir.exists()) {
            if (!cacheDir.mkdir()) {
                return
            }
        }

        val cacheFile = File(cacheDir.toString() + "/" + file + ".json")
        if (!cacheFile.exists()) {
            if (!cacheFile.createNewFile()) {
                return
            }
        }

        // FileOutputStream truncates the file, so each write replaces the previous cached value.
        val outputStream = ObjectOutputStream(FileOutputStream(cacheFile))
        outputStream.writeObject(json)
        outputStream.close()
    }

    override fun isExistingFile(file: String): Boolean = File(file).exists()

    override suspend fun saveChapterPages(file: String, pages: List<Page>) {
        File(file).write(gson.toJson(pages))
    }

    override fun cacheMapNewOfferTitleIds(data: Map<String, List<String>>) {
        sharedPreferences.put(
            NEW_OFFER_TITLE_IDS,
            gson.toJson(data)
        )
    }

    /**
     * Parses each emitted string into the map stored by cacheMapNewOfferTitleIds; the TypeToken
     * keeps the generic list element type for Gson.
     */
    override fun getMapNewOfferTitleIds(): Flow<Map<String, List<String>>> {
        return sharedPreferences.stringFlow(NEW_OFFER_TITLE_IDS)
            .map {
                gson.fromJson<Map<String, List<String>>>(
                    it,
                    object : TypeToken<Map<String, List<String>>>() {}.type
                )
            }
    }

    companion object {

        /**
         * Preference key shared by the writer and the flow reader; changing it orphans values
         * already stored.
         */
        private const val NEW_OFFER_TITLE_IDS: String = "NEW_OFFER_TITLE_IDS"
    }
}
