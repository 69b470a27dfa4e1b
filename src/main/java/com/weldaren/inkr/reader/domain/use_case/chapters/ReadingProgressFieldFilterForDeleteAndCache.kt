/*
 * Matches any ReadingProgress field; deleteUnpublishedAndCacheChapters passes it to removeAll to
 * strip those fields.
 */
package com.weldaren.inkr.reader.domain.use_case.chapters

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField

internal val readingProgressFieldFilterForDeleteAndCache: (ChapterRequestField) -> Boolean = {
    it is ChapterRequestField.ReadingProgress
}
