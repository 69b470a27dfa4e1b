package com.briravia.ui.kit.utils

import android.content.Context
import android.content.res.Configuration

object ThemeHelper {

    /**
     * True when the context's configuration is in night mode; a null context counts as light.
     */
    fun isDarkTheme(context: Context?): Boolean {
        val uiMode = context?.resources?.configuration?.uiMode ?: return false
        return uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
