/*
 * Collects a string-keyed map's keys into a list, in the map's iteration order.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

private suspend fun Map<String, Long>.toKeyList(): List<String> {
    return this.keys.toList()
}
