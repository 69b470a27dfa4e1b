/*
 * Pairs the badges of a store context area with their display settings.
 */
package com.weldaren.inkr.reader.domain.entities

class StoreContextArea(
        val badges: List<ContextBadge>,
        val displayConfig: StoreContextAreaDisplayConfig
    )
