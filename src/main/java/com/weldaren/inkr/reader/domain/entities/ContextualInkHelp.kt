/*
 * Text-only contextual option: the icon slot gets -1 instead of a drawable id.
 */
package com.weldaren.inkr.reader.domain.entities

class ContextualInkHelp(stringRes: Int) : ContextualOption(-1, stringRes)
