/*
 * Adapts a collector of progress maps so that it accepts untyped values, unwrapping each one
 * before passing it on.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters

import com.weldaren.inkr.reader.domain.utils.DomainResult

internal class ChapterWithReadingProgressCollector<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Map<String, Float>?>
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Because of erasure, the cast only checks for DomainResult. A null data value is
        // forwarded as null.
        collector.emit((value as DomainResult<Map<String, Float>>).data)
    }
}
