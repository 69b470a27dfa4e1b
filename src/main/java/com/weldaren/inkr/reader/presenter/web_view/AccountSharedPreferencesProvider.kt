/*
 * Supplies the account SharedPreferences as a no-argument function, reading the repository
 * property again on each call instead of holding it.
 */
package com.weldaren.inkr.reader.presenter.web_view

import android.content.SharedPreferences
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository

class AccountSharedPreferencesProvider(
    private val sharedPreferencesRepository: SharedPreferencesRepository
) : () -> SharedPreferences {

    override fun invoke(): SharedPreferences {
        return sharedPreferencesRepository.accountSharedPreferences
    }
}
