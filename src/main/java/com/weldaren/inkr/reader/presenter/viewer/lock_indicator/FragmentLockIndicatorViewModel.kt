/*
 * Keeps lock indicator state across view recreation; correctPosition turns true once the first
 * docking animation ends or is cancelled.
 */
package com.weldaren.inkr.reader.presenter.viewer.lock_indicator

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class FragmentLockIndicatorViewModel @Inject constructor(): ViewModel() {
    var correctPosition : Boolean = false
    var currentChapterOID : String = ""
    var titleOID : String = ""
    var titleName : String = ""
}
