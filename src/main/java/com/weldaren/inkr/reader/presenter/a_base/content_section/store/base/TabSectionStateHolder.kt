/*
 * Keeps two mutable maps from Long keys to Int values, one for tab views and one for item lists.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.base

data class TabSectionStateHolder(
    val tabViewState: HashMap<Long, Int> = hashMapOf(),
    val itemRecyclerViewState: HashMap<Long, Int> = hashMapOf()
)
