/*
 * Contract each event input implements: validity, action name, optional Bundle.
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle

interface EventInput {
    fun isValid(): Boolean

    fun action(): String

    fun toBundle(): Bundle?
}
