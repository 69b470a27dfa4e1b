/*
 * Sign-in credentials as a sealed set, one subclass per provider, so a when can be exhaustive.
 */
package com.weldaren.inkr.reader.domain.entities.account

sealed class Authentication {

    data class Google(val idToken: String) : Authentication()
    data class Email(val email: String, val password: String) : Authentication()
    data class Apple(val activity: Any) : Authentication()

}
