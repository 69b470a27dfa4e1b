/*
 * Holds a lambda that maps a DomainTitle to its id.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.DomainTitle

private val titleIdSelector: (DomainTitle) -> String = { it.id }
