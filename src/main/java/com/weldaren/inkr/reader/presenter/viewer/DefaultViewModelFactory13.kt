/*
 * Returns the activity's default ViewModelProvider.Factory, reading the property anew on each
 * invocation rather than at construction.
 */
package com.weldaren.inkr.reader.presenter.viewer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactory13(
    private val activity: ComponentActivity,
) : kotlin.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
