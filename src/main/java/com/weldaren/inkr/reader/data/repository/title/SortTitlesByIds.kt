package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.utils.sortedWithIds

/** Reorder [titles] to match the order of [ids]. */
fun sortTitlesByIds(
    titles: List<DomainTitle>,
    ids: List<String>
): List<DomainTitle> =
    titles.sortedWithIds(ids) { it.id }
