package com.weldaren.inkr.reader.domain.entities

/**
 * Icon-and-label option that does not require login, like the base default.
 */
class ContextualViewInfo(iconRes: Int, stringRes: Int) : ContextualOption(iconRes, stringRes)
