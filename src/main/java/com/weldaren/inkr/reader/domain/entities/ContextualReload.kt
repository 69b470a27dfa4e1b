/*
 * Plain option with an icon and a label; login is not required.
 */
package com.weldaren.inkr.reader.domain.entities

class ContextualReload(iconRes: Int, stringRes: Int) : ContextualOption(iconRes, stringRes)
