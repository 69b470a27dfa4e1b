/*
 * A function object that, on each call, returns the activity's default ViewModel factory as it
 * stands at that moment.
 */
package com.weldaren.inkr.reader.presenter.account.add_account

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
