/*
 * Bundles a chapter's Page list and file URI strings with its identifiers; isLocked and
 * revenueStream may be null, the two lists may not.
 */
package com.weldaren.inkr.reader.domain.entities.viewer.download_event

import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.page.Page

class ReceivePageEvent(
    titleId: String,
    chapterId: String,
    val isLocked: Boolean?,
    val revenueStream: List<RevenueStream>?,
    val pages: List<Page>,
    val fileURIs: List<String>,
) : DownloadEvent(
    titleId = titleId,
    chapterId = chapterId
)
