/*
 * Supplies CreationExtras for creating a ViewModel: the given producer's result when a producer is
 * given, otherwise the activity's default extras.
 */
package com.weldaren.inkr.reader.presenter.account.add_account

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
