/*
 * Acts as a predicate over locally stored chapters, checked against a list of requested chapter
 * ids.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter

internal class NewChaptersSubscriberFilter(
    private val chapterIds: List<String>,
) : (List<IKChapter>) -> Boolean {
    override fun invoke(local: List<IKChapter>): Boolean {
        // Only the counts are compared, not the ids themselves.
        if (chapterIds.size != local.size) return false
        // Every chapter needs both subscriber fields non-null; an empty local list with no ids
        // passes.
        return local.all { it.allowSubscriberBundlePurchaseToReadFree != null && it.subscriberAccessEndedAt != null }
    }
}
