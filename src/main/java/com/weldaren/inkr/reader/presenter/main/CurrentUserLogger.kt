/*
 * Logs the current user's id at verbose level. A null user or null id prints as null.
 */
package com.weldaren.inkr.reader.presenter.main

import android.util.Log

import com.weldaren.inkr.reader.domain.entities.account.User

object CurrentUserLogger : (User?) -> Unit {
    override fun invoke(user: User?) {
        Log.v("MainActivity", "Current user ${user?.id}")
    }
}
