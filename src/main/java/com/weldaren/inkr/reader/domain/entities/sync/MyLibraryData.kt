/*
 * Pairs an ordered list of shortcuts with a per-shortcut on/off map.
 */
package com.weldaren.inkr.reader.domain.entities.sync

import com.weldaren.inkr.reader.domain.entities.Shortcut

data class MyLibraryData(
    val enable: Map<Shortcut, Boolean>,
    val list: List<Shortcut>
)
