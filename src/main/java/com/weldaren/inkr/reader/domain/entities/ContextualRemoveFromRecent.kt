/*
 * Option with an icon and a label that does not need login.
 */
package com.weldaren.inkr.reader.domain.entities

class ContextualRemoveFromRecent(
    iconRes: Int,
    stringRes: Int,
) : ContextualOption(iconRes, stringRes)
