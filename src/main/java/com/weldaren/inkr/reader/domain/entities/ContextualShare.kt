/*
 * Icon-and-label option passed straight to the base, with no login requirement.
 */
package com.weldaren.inkr.reader.domain.entities

class ContextualShare(iconRes: Int, stringRes: Int) : ContextualOption(iconRes, stringRes)
