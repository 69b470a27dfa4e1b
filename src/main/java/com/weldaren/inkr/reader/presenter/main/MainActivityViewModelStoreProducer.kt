/*
 * Deferred supplier of the activity's ViewModelStore. The store is read from the activity each
 * time invoke is called rather than captured at construction.
 */
package com.weldaren.inkr.reader.presenter.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ComponentActivity -> viewModelStore
 */
class MainActivityViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
