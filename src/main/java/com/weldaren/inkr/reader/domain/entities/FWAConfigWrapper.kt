/*
 * Holds five nullable FWAConfig values side by side so they can be passed around together; any of
 * them may be absent.
 */
package com.weldaren.inkr.reader.domain.entities

import com.weldaren.inkr.reader.domain.entities.contentful.FWAConfig

class FWAConfigWrapper(
    val inboxConfig: FWAConfig?,
    val referTitleConfig: FWAConfig?,
    val challengeConfig: FWAConfig?,
    val commentConfig: FWAConfig?,
    val onSaleConfig: FWAConfig?,
)
