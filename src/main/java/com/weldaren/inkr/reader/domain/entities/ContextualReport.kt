/*
 * Simple icon-and-label option; the login flag keeps its false default.
 */
package com.weldaren.inkr.reader.domain.entities

class ContextualReport(iconRes: Int, stringRes: Int) : ContextualOption(iconRes, stringRes)
