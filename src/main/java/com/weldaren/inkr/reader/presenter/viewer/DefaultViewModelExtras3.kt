/*
 * Supplies ViewModel CreationExtras from the given producer, or the activity's defaults when it is
 * null.
 */
package com.weldaren.inkr.reader.presenter.viewer

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultViewModelExtras3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : kotlin.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The local copy lets the compiler smart-cast the nullable property before invoking it.
        val extrasProducer = extrasProducer
        return if (extrasProducer != null) {
            extrasProducer()
        } else {
            activity.defaultViewModelCreationExtras
        }
    }
}
