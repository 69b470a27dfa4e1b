/*
 * Option with an on/off state in isAlreadyExisted; each subclass decides whether login is
 * required, and it defaults to false.
 */
package com.weldaren.inkr.reader.domain.entities

abstract class ContextualToggle(
    val isAlreadyExisted: Boolean = false,
    iconRes: Int,
    stringRes: Int,
    isRequireLogin: Boolean = false
) : ContextualOption(iconRes, stringRes, isRequireLogin)
