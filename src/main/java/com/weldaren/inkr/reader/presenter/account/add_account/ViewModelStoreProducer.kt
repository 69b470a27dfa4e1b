/*
 * Returns the given activity's ViewModelStore each time it is invoked as a no-argument function.
 */
package com.weldaren.inkr.reader.presenter.account.add_account

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
