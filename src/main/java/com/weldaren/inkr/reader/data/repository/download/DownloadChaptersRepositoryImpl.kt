/*
 * Manages chapters downloaded for offline reading. It exposes Room-backed flows of downloaded and
 * remaining chapters, deletes chapter page folders from app storage, records chapters that are
 * being downloaded, and fetches single pages over OkHttp. Flows from storage reach callers through
 * wrapper flows or a mapping step. Expiry cleanup takes one snapshot of the downloaded rows, picks
 * those older than 30 days, decrypts the current user's payment info from shared preferences, and
 * passes it all to one action that runs in a database transaction. Deleting rows and deleting page
 * folders are separate methods here, and neither does the other's work.
 */
package com.weldaren.inkr.reader.data.repository.download

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.room.withTransaction
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedChapterEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDownloaded
import com.weldaren.inkr.reader.data.storage.chapter_storage.ChaptersStorage
import com.weldaren.inkr.reader.data.storage.downloaded_chapter_storage.DownloadedChapterStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.DownloadedTitleStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.LibraryTitleStorage
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterWithDownloadedInfo
import com.weldaren.inkr.reader.domain.entities.chapter.DownloadedChapter
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedDetailSortOption
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.repository.download.DownloadChaptersRepository
import com.weldaren.inkr.reader.utils.FileUtils
import com.weldaren.inkr.reader.utils.IkcHexKey
import java.io.File
import java.util.Calendar
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadChaptersRepositoryImpl(
    internal val application: Application,
    private val database: INKRDatabase,
    internal val downloadedTitleStorage: LibraryTitleStorage<DownloadedTitleEntity, TitleWithDownloaded>,
    internal val downloadedChapterStorage: DownloadedChapterStorage,
    private val firebaseAuth: FirebaseAuth,
    private val okHttpClient: OkHttpClient,
    private val chaptersStorage: ChaptersStorage,
) : DownloadChaptersRepository {

    /**
     * Holds per-user encrypted payment payloads keyed by the Firebase uid. It is lazy, so the
     * preferences file is opened only on first use.
     */
    internal val sharedPreferences: SharedPreferences by lazy {
        application.getSharedPreferences("inkr-subscription", Context.MODE_PRIVATE)
    }

    private val gson by lazy {
        Gson()
    }

    override fun getDownloadedChapter(
        sortOption: DownloadedDetailSortOption,
        titleId: String
    ): Flow<List<ChapterWithDownloadedInfo>> {
        // The enum ordinal is passed as a plain number, so reordering the
        // DownloadedDetailSortOption constants changes the sort that storage receives.
        val sort = sortOption.ordinal
        return chaptersStorage.getDownloadedChapter(
            sort,
            titleId
        ).let { GetDownloadedChapterFilterFlow(it) }
    }

    override fun getDownloadedChaptersByChapterIds(chapterIds: List<String>): Flow<List<DownloadedChapter>> {
        return downloadedChapterStorage.getAllByChapterIds(
            chapterIds
        ).let { DownloadedChapterIdsFlow(it) }
    }

    override fun getRemainingChapter(titleId: String): Flow<List<Chapter>> {
        // mapLatest cancels an unfinished mapRemainingChapters call when storage emits a newer
        // list, so only the newest list is mapped to completion.
        return chaptersStorage.getRemainingChapter(
            titleId
        ).mapLatest { mapRemainingChapters(it) }
    }

    override fun getDownloadedChapters(titleId: String): Flow<List<DownloadedChapter>> {
        return downloadedChapterStorage.getAllByTitleId(
            titleId
        ).let { DownloadedChaptersFlow(it) }
    }

    override suspend fun deleteChaptersByIds(chapters: List<String>) {
        downloadedChapterStorage.deleteById(chapters)
    }

    override fun deleteAllDownloadedPages() {
        // This is the root download folder, so every title's pages are removed while database rows
        // are left as they are.
        val path = FileUtils.buildDownloadedChapterPath(application)
        val file = File(path)
        if (file.exists()) {
            file.deleteRecursively()
        }
    }

    override fun getNumberOfDownloadedChapter(titleId: String): Flow<Int> {
        return downloadedChapterStorage.numberOfDownloadedChapter(titleId)
    }


    override suspend fun clearChapter() {
        downloadedChapterStorage.clearChapter()
    }

    override suspend fun deleteExpiredChapter() {
        // firstOrNull reads a single emission instead of observing the flow. If the flow completes
        // without emitting, expiredChapters ends up null.
        val entityFlow = downloadedChapterStorage.getAll().firstOrNull()
        val calendar = Calendar.getInstance()
        val currentTime = System.currentTimeMillis()
        // chapters are kept for 30 days after being added
        val expiredChapters = entityFlow?.filter {
            // The shared Calendar is reset for each row, so the 30-day additions do not pile up.
            // For example, a row added at day 0, 12:00 expires once the current time passes day
            // 30, 12:00.
            calendar.time = Date(it.addedAt)
            calendar.add(Calendar.DAY_OF_MONTH, 30)
            return@filter calendar.timeInMillis < currentTime
        }
            ?.map {
                // Only the title and chapter ids of expired rows are kept for the action.
                return@map Pair(it.titleId, it.chapterId)
            }
        val currentUser = firebaseAuth.currentUser
        val spUnlockInfo = sharedPreferences.getString(currentUser?.uid, null)

        // Decryption errors are not caught here, so a malformed stored value makes
        // deleteExpiredChapter throw before anything is deleted.
        val payloadDecrypted = spUnlockInfo?.let { decryptAES(it) }
        // Gson returns null for a null JSON string, so paymentInfo is null when no payload is
        // stored for the user.
        val paymentInfo = gson.fromJson<PaymentUserInfo>(
            payloadDecrypted,
            PaymentUserInfo::class.java
        )?.let { info ->
            return@let info
        }
        val downloadedChapters1 = DeleteExpiredChapterFilterFlow(chaptersStorage.getAllDownloadedChapters())
        // If no list is emitted, this falls back to an empty list, which gives an empty id list
        // below.
        val downloadedChapters = downloadedChapters1.firstOrNull()?.let { list ->
            return@let list
        } ?: emptyList()
        val downloadedChapterIds = downloadedChapters.map {
            return@map it.id
        }
        // The action's database writes commit or roll back together. The repository itself is
        // passed so that the action receives its internal members.
        database.withTransaction {
            DeleteExpiredChapterAction(
                expiredChapters,
                paymentInfo,
                downloadedChapterIds,
                this@DownloadChaptersRepositoryImpl,
                downloadedChapters
            )()
        }
    }

    override fun deleteDownloadedChaptersPages(titleId: String, chapterIds: List<String>?) {
        // A null or empty list does not mean "delete nothing". It removes the whole title folder.
        // For example, ("t1", null) deletes the folder for t1, while ("t1", ["c2"]) deletes only
        // c2's folder.
        if (!chapterIds.isNullOrEmpty()) {
            chapterIds.forEach { chapterId ->
                val chapterFolderPath = FileUtils.buildDownloadedChapterPath(
                    application,
                    titleId,
                    chapterId
                )
                val file = File(chapterFolderPath)
                if (file.exists()) {
                    file.deleteRecursively()
                }
            }
        } else {
            val chapterFolderPath = FileUtils.buildDownloadedChapterPath(
                application,
                titleId,
            )
            val file = File(chapterFolderPath)
            if (file.exists()) {
                file.deleteRecursively()
            }
        }
    }

    // the first 16 bytes of the decoded payload are the IV, the rest is the encrypted content
    @Throws(Exception::class)
    private fun decryptAES(value: String): String {
        // The AES key comes from IkcHexKey, and its length must be a valid AES key size or init
        // throws.
        val key = SecretKeySpec(IkcHexKey.getHexKey(), "AES")
        val data = Base64.decode(value, Base64.NO_WRAP)
        // Input that decodes to fewer than 16 bytes makes copyOfRange throw
        // IllegalArgumentException.
        val ivBytes = data.copyOfRange(16, data.size)
        val iv = data.copyOfRange(0, 16)
        val ivSpec = IvParameterSpec(iv)
        // With CBC and PKCS5 padding, a wrong key or corrupted data usually fails in doFinal with
        // a padding exception rather than returning garbage.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, ivSpec)
        val content = cipher.doFinal(ivBytes)
        return String(content, Charsets.UTF_8)
    }

    override suspend fun saveDownloadingChapter(titleId: String, chapterId: String) {
        val downloadedTitleEntity =
            DownloadedTitleEntity(titleId = titleId)
        val downloadedChapterEntity =
            DownloadedChapterEntity(
                chapterId = chapterId,
                titleId = titleId
            )
        // The title row is written before the chapter row in one transaction, so both rows are
        // stored or neither is.
        database.withTransaction {
            (downloadedTitleStorage as DownloadedTitleStorage).upsert(downloadedTitleEntity)
            downloadedChapterStorage.upsert(downloadedChapterEntity)
        }
    }

    /**
     * Uses the same deletion rules as deleteDownloadedChaptersPages, but it is internal rather
     * than part of the repository interface.
     */
    internal fun deleteDownloadingChaptersPages(titleId: String, chapterIds: List<String>?) {
        if (!chapterIds.isNullOrEmpty()) {
            chapterIds.forEach { chapterId ->
                val chapterFolderPath = FileUtils.buildDownloadedChapterPath(
                    application,
                    titleId,
                    chapterId
                )
                val file = File(chapterFolderPath)
                if (file.exists()) {
                    file.deleteRecursively()
                }
            }
        } else {
            val chapterFolderPath = FileUtils.buildDownloadedChapterPath(
                application,
                titleId,
            )
            val file = File(chapterFolderPath)
            if (file.exists()) {
                file.deleteRecursively()
            }
        }
    }

    override fun download(
        index: Int,
        page: String,
        titleId: String,
        chapterId: String,
        filePath: String
    ): Flow<DownloadEvent> {
        // Builds a time-stamped name, for example "/x/3.jpg" becomes "/x/3.jpg_1700000000000".
        // This name is passed as rawFilePath and also given to the cancellation handler.
        val tempKey = "${filePath}_${System.currentTimeMillis()}"
        // The Call is created when download() runs, not when the flow is collected, so the same
        // Call object is given to both downloadPage and the completion handler.
        val call = okHttpClient.newCall(Request.Builder().url(page).get().build())
        return flow {
            downloadPage(
                call,
                titleId = titleId,
                chapterId = chapterId,
                index = index,
                rawFilePath = tempKey,
                filePath = filePath
            )

        }.onCompletion {
            // onCompletion runs after success, failure or cancellation. Its cause is null on
            // normal completion, and both the collector and the cause are passed to
            // DownloadCancellation.
            DownloadCancellation(tempKey, call)(this, it)
        }
    }
}
