/*
 * Holds synced rent data as nested string-keyed maps of dates.
 */
package com.weldaren.inkr.reader.domain.entities.sync

import java.util.Date

data class IKRentData(
    val data: Map<String, Map<String, Date>>,
)
