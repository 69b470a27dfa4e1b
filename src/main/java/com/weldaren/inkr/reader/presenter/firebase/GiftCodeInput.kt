/*
 * Models the event for opening a gift code from a deep link, sending the code and its location in
 * a Bundle.
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle

sealed class GiftCodeInput : EventInput {

    data class OpenDeeplinkGiftCode(
        val code: String?,
        val location: String?,
    ) : GiftCodeInput() {
        override fun action(): String {
            return "inkr_open_gift_code_cta"
        }

        override fun toBundle(): Bundle {
            return Bundle().apply {
                // Both values are written even when null, unlike FilterApply, which leaves out
                // empty optional fields.
                putString("code", code)
                putString("location", location)
            }
        }

        override fun isValid(): Boolean {
            return true
        }

    }

}
