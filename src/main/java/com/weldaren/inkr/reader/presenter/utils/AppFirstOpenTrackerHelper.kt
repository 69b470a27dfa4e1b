/*
 * Fires one-time startup callbacks. It reads the saved app version through a Hilt entry point,
 * compares it with 2895, then saves 2895 so that later calls find a match.
 */
package com.weldaren.inkr.reader.presenter.utils

import com.weldaren.inkr.reader.adi.data.entry_points.HiltCommonEntryPoints
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.hilt.EntryPoints

object AppFirstOpenTrackerHelper {
    fun checkAppFirstOpen(
        onFirstInstall: () -> Unit,
        onMigrate: (newVersion: Int, oldVersion: Int) -> Unit
    ) {
        val entryPoint = EntryPoints.get(HiltGlobal.application, HiltCommonEntryPoints::class.java)
        val appConfigRepository = entryPoint.appConfigRepository
        val lastVersion = appConfigRepository.savedAppVersion
        // Example: a saved 2800 calls onMigrate(2895, 2800), and a saved -1 calls onFirstInstall;
        // a saved value above 2895 calls neither but is still overwritten.
        if (2895 == lastVersion) {
            return
        }
        if (lastVersion == -1) {
            // First install
            onFirstInstall()
        } else if (2895 > lastVersion) {
            // Upgrade
            onMigrate(2895, lastVersion)
        }
        appConfigRepository.saveAppVersion(2895)
    }
}
