/*
 * Wraps a loaded page list, unchanged and with no check for emptiness, in a success result.
 */
package com.weldaren.inkr.reader.data.repository.viewer

import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal class PagesSuccessTransform {

    suspend fun transform(
        value: List<Page>
    ): DomainResult<List<Page>> {
        return DomainResult.success(value)
    }
}
