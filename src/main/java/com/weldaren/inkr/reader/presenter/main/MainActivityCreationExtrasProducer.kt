/*
 * Supplies CreationExtras for a ViewModel. It uses the given producer when one is present and
 * otherwise falls back to the activity's default creation extras.
 */
package com.weldaren.inkr.reader.presenter.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
