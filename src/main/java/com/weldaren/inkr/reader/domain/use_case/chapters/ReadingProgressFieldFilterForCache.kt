/*
 * Matches any ReadingProgress field; the plain cache step passes it to removeAll to drop these
 * fields.
 */
package com.weldaren.inkr.reader.domain.use_case.chapters

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField

internal val readingProgressFieldFilterForCache: (ChapterRequestField) -> Boolean = {
    it is ChapterRequestField.ReadingProgress
}
