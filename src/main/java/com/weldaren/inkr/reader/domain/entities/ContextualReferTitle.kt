/*
 * Option that requires login and also carries the FWAConfig its caller supplies.
 */
package com.weldaren.inkr.reader.domain.entities

import com.weldaren.inkr.reader.domain.entities.contentful.FWAConfig

class ContextualReferTitle(
    iconRes: Int,
    stringRes: Int,
    val fwaConfig: FWAConfig
) : ContextualOption(iconRes, stringRes, true)
