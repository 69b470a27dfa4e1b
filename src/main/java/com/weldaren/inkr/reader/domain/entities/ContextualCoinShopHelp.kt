/*
 * Takes only a string resource and always passes -1 as the icon to ContextualOption.
 */
package com.weldaren.inkr.reader.domain.entities

import androidx.annotation.StringRes

class ContextualCoinShopHelp(
    @StringRes stringRes: Int,
) : ContextualOption(iconRes = -1, stringRes = stringRes)
