/*
 * Returns a DomainTitle's id; it can be passed anywhere a one-argument function is expected.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.DomainTitle

internal object DomainTitleIdSelector : Function1<DomainTitle, String> {
    override fun invoke(it: DomainTitle): String {
        return it.id
    }
}
