/*
 * Wraps a viewer title in a success result; a null title still counts as success, not error.
 */
package com.weldaren.inkr.reader.data.repository.viewer

import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal class TitleSuccessTransform {

    suspend fun transform(
        value: ViewerTitle?
    ): DomainResult<ViewerTitle?> {
        return DomainResult.success(value)
    }
}
