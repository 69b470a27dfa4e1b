/*
 * Unwraps a DomainResult of recently read titles into its bare list, for use as a plain function
 * value, and logs a debug line tagged RR on every call.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read

import android.util.Log

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal object DistinctDataMapper :
    Function1<DomainResult<List<LibrarySyncedRecentlyReadTitle>>, List<LibrarySyncedRecentlyReadTitle>?> {
    override fun invoke(it: DomainResult<List<LibrarySyncedRecentlyReadTitle>>): List<LibrarySyncedRecentlyReadTitle>? {
        Log.d("RR", "Distinct data")
        // A null data value is passed through unchanged rather than replaced.
        return it.data
    }
}
