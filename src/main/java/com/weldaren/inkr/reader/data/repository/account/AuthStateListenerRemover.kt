/*
 * A callable that, when invoked, unregisters the captured auth state listener from the
 * repository's FirebaseAuth instance.
 */
package com.weldaren.inkr.reader.data.repository.account

import com.google.firebase.auth.FirebaseAuth

internal class AuthStateListenerRemover(
    private val impl: UserRepositoryImpl,
    private val listener: FirebaseAuth.AuthStateListener
) : () -> Unit {

    override fun invoke() {
        impl.firebaseAuth.removeAuthStateListener(listener)
    }
}
