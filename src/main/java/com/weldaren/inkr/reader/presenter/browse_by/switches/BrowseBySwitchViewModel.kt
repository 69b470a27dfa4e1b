package com.weldaren.inkr.reader.presenter.browse_by.switches

import com.weldaren.inkr.reader.domain.entities.ContextualOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import o.setDebugBuild

/**
 * The constructor takes no dependencies, and the flow below completes without ever emitting a
 * list.
 */
class BrowseBySwitchViewModel @Inject constructor() : setDebugBuild() {

    // Emits no items
    override fun `MediaBrowserCompat$CustomActionResultReceiver`(): Flow<List<ContextualOption>> = flow {

    }
}
