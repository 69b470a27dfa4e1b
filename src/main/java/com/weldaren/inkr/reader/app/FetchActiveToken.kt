/*
 * Reads the active user token through a Hilt entry point on the global application, and returns
 * null if the lookup or the read throws.
 */
package com.weldaren.inkr.reader.app

import com.weldaren.inkr.reader.adi.data.entry_points.HiltUserEntryPoint
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.hilt.EntryPoints

suspend fun fetchActiveToken() =
    try {
        EntryPoints.get(HiltGlobal.application, HiltUserEntryPoint::class.java).userRepository.getActiveToken()
    } catch (e: Exception) {
        null
    }
