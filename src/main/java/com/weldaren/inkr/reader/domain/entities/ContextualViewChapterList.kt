/*
 * Subclass of ContextualOption that adds nothing of its own and forwards both resources unchanged.
 */
package com.weldaren.inkr.reader.domain.entities

class ContextualViewChapterList(iconRes: Int, stringRes: Int) : ContextualOption(
    iconRes,
    stringRes
)
