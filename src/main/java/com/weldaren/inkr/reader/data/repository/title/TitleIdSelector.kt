/*
 * Reusable function object returning a domain title's id, usable as key selector.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.DomainTitle

internal object TitleIdSelector : (DomainTitle) -> String {
    override fun invoke(title: DomainTitle) = title.id
}
