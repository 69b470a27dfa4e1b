/*
 * Lists the four states a title download can be in.
 */
package com.weldaren.inkr.reader.domain.entities.title

enum class DownloadingTitleStatus {
    DOWNLOADING,
    PAUSED,
    QUEUEING,
    AUTO_PAUSE
}
