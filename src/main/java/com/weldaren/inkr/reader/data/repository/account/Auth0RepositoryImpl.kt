package com.weldaren.inkr.reader.data.repository.account

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import com.auth0.hosted.HostedLogin

/**
 * Credentials are kept in their own preferences file; the hosted login page hands them back to
 * the app through the callback URI.
 */
class Auth0RepositoryImpl(application: Application) : Auth0Repository {

    private val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override val accessToken: String?
        get() = preferences.getString(KEY_ACCESS_TOKEN, null)
            ?.takeIf { preferences.getLong(KEY_EXPIRES_AT, 0L) > System.currentTimeMillis() }

    override val isLoggedIn: Boolean
        get() = accessToken != null

    override fun logIn(activity: Activity) {
        val uri = Uri.parse(AUTH0_DOMAIN).buildUpon()
            .appendPath("authorize")
            .appendQueryParameter("response_type", "token")
            .appendQueryParameter("client_id", CLIENT_ID)
            .appendQueryParameter("redirect_uri", "${activity.packageName}://cms/callback")
            .appendQueryParameter("scope", "openid profile email")
            .build()
        HostedLogin.open(activity, uri) { redirect -> store(redirect) }
    }

    // The callback URI carries the credentials in its fragment, as response_type=token asks.
    private fun store(redirect: Uri) {
        val credentials = Uri.parse("?${redirect.encodedFragment.orEmpty()}")
        val token = credentials.getQueryParameter("access_token") ?: return
        val expiresIn = credentials.getQueryParameter("expires_in")?.toLongOrNull() ?: return
        preferences.edit()
            .putString(KEY_ACCESS_TOKEN, token)
            .putLong(KEY_EXPIRES_AT, System.currentTimeMillis() + expiresIn * 1000)
            .apply()
    }

    companion object {
        private const val AUTH0_DOMAIN = "https://auth0.reader.example/"
        private const val CLIENT_ID = "AUTH0_CLIENT_ID"
        private const val PREFERENCES_NAME = "auth0_credentials"
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_EXPIRES_AT = "expires_at"
    }
}
