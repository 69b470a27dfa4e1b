/*
 * Checks a locally loaded title list against the expected related title ids by count and by
 * whether each title's fields are complete.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.related_titles

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

// True when every related title is cached locally with the fields this section needs.
internal class LocalTitlesMatchPredicate(
    private val relatedTitleIds: List<String>
): (List<IKTitle>) -> Boolean {
    override fun invoke(localData: List<IKTitle>): Boolean {
        // Only sizes are compared, not ids: three ids and any three complete titles pass, and two
        // empty lists also pass because all() is true on empty.
        return localData.size == relatedTitleIds.size &&
                localData.all {
                    it.name.isNullOrEmpty().not() &&
                            it.thumbnailImage.isNullOrEmpty().not() &&
                            it.isExplicit != null &&
                            it.pageReadCount != null &&
                            it.audienceList != null
                }
    }
}
