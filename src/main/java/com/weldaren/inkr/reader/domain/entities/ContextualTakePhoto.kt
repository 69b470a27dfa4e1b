/*
 * Plain icon-and-label option; isRequireLogin stays at its default, false.
 */
package com.weldaren.inkr.reader.domain.entities

class ContextualTakePhoto(iconRes: Int, stringRes: Int) : ContextualOption(iconRes, stringRes)
