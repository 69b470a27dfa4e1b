/*
 * Carries a downloaded-title row from a Room query, with an optional count of downloaded items and
 * an optional last-read timestamp, and converts it into the domain LibrarySyncedDownloadedTitle.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import androidx.room.Embedded
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDownloadedTitle
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

data class TitleWithDownloaded(
    @Embedded
    val downloadedTitle: DownloadedTitleEntity,

    val numOfDownloaded: Int? = null,

    val lastRead: Long? = null,

    ) : Mappable {
    /**
     * modifiedAt and lastRead become java.util.Date values, the latter only when non-null, while
     * numOfDownloaded passes through unchanged, null included; other target classes fall to
     * Mappable's default map.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return when (clazzType) {
            LibrarySyncedDownloadedTitle::class.java -> {
                LibrarySyncedDownloadedTitle(
                    oid = downloadedTitle.titleId,
                    modifiedDate = Date(downloadedTitle.modifiedAt),
                    numberOfDownloaded = numOfDownloaded,
                    lastReadDate = lastRead?.let { Date(it) },
                )
            }

            else -> super.map(clazzType)
        } as Type
    }
}
