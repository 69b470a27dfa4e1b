/*
 * Deferred supplier of the activity's default ViewModelProvider.Factory. The property is read each
 * time invoke runs, not at construction.
 */
package com.weldaren.inkr.reader.presenter.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivityDefaultViewModelProviderFactory(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
