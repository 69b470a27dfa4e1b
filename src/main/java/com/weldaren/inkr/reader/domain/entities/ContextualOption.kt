/*
 * Base type for the contextual menu options: a drawable id, a string id and a login-required flag
 * that defaults to false, made Serializable so instances can be stored or passed in serialized
 * form.
 */
package com.weldaren.inkr.reader.domain.entities

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

abstract class ContextualOption(
    @DrawableRes
    val iconRes: Int,
    @StringRes
    val stringRes: Int,
    val isRequireLogin: Boolean = false,
) : Serializable
