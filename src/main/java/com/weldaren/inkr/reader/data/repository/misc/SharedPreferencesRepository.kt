/*
 * Hands out the app's named SharedPreferences stores, one property per feature area, all opened
 * from the Application context in MODE_PRIVATE so only this app can read them. Nothing is cached
 * here: each property calls getSharedPreferences on every access, and the platform returns the
 * same instance for a given name within the process. Callers such as MicsRepositoryImpl pick the
 * store they need and keep their own keys inside it.
 */
package com.weldaren.inkr.reader.data.repository.misc

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesRepository(
    private val application: Application,
) {

    /**
     * The string passed to getSharedPreferences is the name of the stored file, so renaming it
     * switches to a new, empty store and leaves old values behind.
     */
    val appLocalConfigSharedPreferences: SharedPreferences
        get() {
            return application.getSharedPreferences(
                "AppLocalConfig",
                Context.MODE_PRIVATE
            )
        }

    val deviceSharedPreferences: SharedPreferences
        get() {
            return application.getSharedPreferences(
                "Device",
                Context.MODE_PRIVATE
            )
        }

    val homeSharedPreferences: SharedPreferences
        get() {
            return application.getSharedPreferences(
                "Home",
                Context.MODE_PRIVATE
            )
        }

    val challengeSharedPreferences: SharedPreferences
        get() {
            return application.getSharedPreferences(
                "Challenge",
                Context.MODE_PRIVATE
            )
        }

    val librarySharedPreferences: SharedPreferences
        get() {
            return application.getSharedPreferences(
                "Library",
                Context.MODE_PRIVATE
            )
        }

    val catalogSharedPreferences: SharedPreferences
        get() {
            return application.getSharedPreferences(
                "Catalog",
                Context.MODE_PRIVATE
            )
        }

    val genreTitleSharedPreferences: SharedPreferences
        get() {
            return application.getSharedPreferences(
                "GenreTitle",
                Context.MODE_PRIVATE
            )
        }

    val filterResultTitleSharedPreferences: SharedPreferences
        get() {
            return application.getSharedPreferences(
                "FilterTitle",
                Context.MODE_PRIVATE
            )
        }

    val storeBrowseTitleSharedPreferences: SharedPreferences
        get() {
            return application.getSharedPreferences(
                "StoreBrowse",
                Context.MODE_PRIVATE
            )
        }

    val storeBrowseFilterTitleSharedPreferences: SharedPreferences
        get() {
            return application.getSharedPreferences(
                "StoreBrowseFilter",
                Context.MODE_PRIVATE
            )
        }

    val updateTitleSharedPreferences: SharedPreferences
        get() {
            return application.getSharedPreferences(
                "UpdateTitle",
                Context.MODE_PRIVATE
            )
        }

    val viewerSettingSharedPreferences: SharedPreferences
        get() {
            return application.getSharedPreferences(
                "ViewerSetting",
                Context.MODE_PRIVATE
            )
        }

    val syncSharedPreferences: SharedPreferences
        get() {
            return application.getSharedPreferences(
                "Sync",
                Context.MODE_PRIVATE
            )
        }

    val badgeSharedPreferences: SharedPreferences
        get() {
            return application.getSharedPreferences(
                "Badge",
                Context.MODE_PRIVATE
            )
        }

    val accountSharedPreferences: SharedPreferences
        get() {
            return application.getSharedPreferences(
                "Account",
                Context.MODE_PRIVATE
            )
        }

    /**
     * The expression-bodied getters from here on behave the same as the block-bodied ones above.
     */
    val adminToolsSharedPreferences: SharedPreferences
        get() = application.getSharedPreferences("AdminTools", Context.MODE_PRIVATE)

    val sneakPeakSharedPreferences: SharedPreferences
        get() = application.getSharedPreferences("SneakPeak", Context.MODE_PRIVATE)

    val reviewPromptSharedPreferences: SharedPreferences
        get() = application.getSharedPreferences("ReviewPrompt", Context.MODE_PRIVATE)

    val inkrNPSSurveySharedPreferences: SharedPreferences
        get() = application.getSharedPreferences("InkrNPSSurvey", Context.MODE_PRIVATE)

    /**
     * Backs the new-offer title id map that MicsRepositoryImpl writes and observes.
     */
    val newOfferTitleSharedPreferences: SharedPreferences
        get() = application.getSharedPreferences("NewOfferTitle", Context.MODE_PRIVATE)

    val subStoreSharedPreferences: SharedPreferences
        get() = application.getSharedPreferences("SubStore", Context.MODE_PRIVATE)
}
