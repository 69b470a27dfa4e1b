/*
 * Contract for turning an id-keyed response map into nested entries, one for each resolvable root
 * id.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.converter

interface ICDResponseConverter {

    fun map(
        skipIds: List<String>,
        rootIds: List<String>,
        rootMap: Map<String, Map<String, Any?>>,
    ): List<Map<String, Any?>>

}
