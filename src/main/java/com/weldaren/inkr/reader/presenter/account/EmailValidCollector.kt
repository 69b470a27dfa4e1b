/*
 * Ignores each upstream value and instead checks the view model's current email, emitting whether
 * it matches a case-insensitive address pattern.
 */
package com.weldaren.inkr.reader.presenter.account

import kotlinx.coroutines.flow.FlowCollector
import java.util.regex.Pattern

class EmailValidCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val model: AccountViewModel
) : FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        // The email is read at each emission, so the latest input is the one checked.
        val email = model.email
        // An empty or missing address is never valid
        collector.emit(
            !email.isNullOrEmpty() && Pattern.compile(
                "^[\\w.-]+([+](\\d|\\w)+)?@([\\w\\-]+\\.)+[A-Z]{2,}$",
                Pattern.CASE_INSENSITIVE
            ).matcher(email).matches()
        )
    }
}
