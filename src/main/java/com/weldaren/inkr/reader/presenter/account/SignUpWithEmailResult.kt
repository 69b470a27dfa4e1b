/*
 * Supplies a suspend lambda that registers using the view model's email, password and name, then
 * returns the use case's result.
 */
package com.weldaren.inkr.reader.presenter.account

import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.UserEventInput

internal val AccountViewModel.signUpWithEmailResult get() = suspend {
        val result = signUpWithEmailUseCase.execute(email.orEmpty(), password.orEmpty(), name)
        // The email sign-up event is tracked only when the result is neither null nor empty.
        if (!result.isNullOrEmpty()) {
            FirebaseTrackingHelper.sendTrackingEvent(
                UserEventInput.SignUp(
                    UserEventInput.AccountType.EMAIL
                )
            )
        }
        result
    }
