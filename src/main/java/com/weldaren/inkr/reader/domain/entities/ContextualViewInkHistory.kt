/*
 * Label-only option; the base gets -1 where an icon id would go.
 */
package com.weldaren.inkr.reader.domain.entities

class ContextualViewInkHistory(stringRes: Int) : ContextualOption(-1, stringRes)
