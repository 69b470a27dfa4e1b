/*
 * Processes the Google sign-in result intent by reading the signed-in account's email and ID
 * token. A known email signs in with the token. For a new email, the token is stored for sign-up
 * and the terms sheet is shown. A missing email or token, or any thrown error, signs the Google
 * client out and resets the sign-in UI on the main thread.
 */
package com.weldaren.inkr.reader.presenter.account.add_account

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.weldaren.inkr.reader.domain.entities.account.Authentication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddAccountActivity.handleGoogleSignInResult(data: Intent?) {
    try {
        // getResult throws ApiException when sign-in failed, and !! throws on a null account; both
        // reach the catch below.
        val account = GoogleSignIn.getSignedInAccountFromIntent(data)
            .getResult(ApiException::class.java)!!

        val email = account.email
        val authToken = account.idToken

        if (authToken.isNullOrEmpty() || email.isNullOrEmpty()) {
            googleSignInClient.signOut()
            // UI work is switched to the main dispatcher because this suspend function may run
            // elsewhere.
            withContext(Dispatchers.Main) {
                updateSignInGoogleUI(false)
            }
            return
        }

        // Known email signs in directly, a new one goes through the terms before sign-up
        val isAccountExist = viewModel.checkEmailExisted(email)
        if (!isAccountExist) {
            viewModel.signUpAuthenticationType = Authentication.Google(authToken)
            withContext(Dispatchers.Main) {
                slideUpTermAndPolicy.show()
            }
        } else {
            viewModel.authenticateWithGoogle(authToken, false)
        }
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        googleSignInClient.signOut()
        withContext(Dispatchers.Main) {
            updateSignInGoogleUI(false)
        }
    }
}
