/*
 * Returns the activity's ViewModelStore, reading the property on each invocation rather than at
 * construction.
 */
package com.weldaren.inkr.reader.presenter.viewer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultViewModelStore8(
    private val activity: ComponentActivity,
) : kotlin.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
