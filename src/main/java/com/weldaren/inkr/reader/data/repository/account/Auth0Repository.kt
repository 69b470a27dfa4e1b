package com.weldaren.inkr.reader.data.repository.account

import android.app.Activity

/**
 * Login state of a CMS staff member, used to open unpublished (CMS) titles.
 */
interface Auth0Repository {
    val isLoggedIn: Boolean

    /**
     * Null when nobody is logged in or the stored token has expired.
     */
    val accessToken: String?

    fun logIn(activity: Activity)
}
