/*
 * Resolves Hilt entry point T from the given component, falling back to HiltGlobal.application,
 * which must already be set.
 */
package com.weldaren.inkr.reader.utils

import dagger.hilt.EntryPoints

inline fun <reified T> getEntryPoints(component: Any? = null): T {
    return if (component != null) {
        EntryPoints.get(component, T::class.java)
    } else {
        EntryPoints.get(HiltGlobal.application, T::class.java)
    }
}
