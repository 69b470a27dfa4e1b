/*
 * androidx.startup initializer that stores the application for Hilt-global access and sets up
 * Firebase, Firestore, Joda time and device names at launch. The process check runs first because
 * Firestore disk persistence and tracking setup apply only in the main process; other processes
 * get the shared setup without them.
 */
package com.weldaren.inkr.reader.app

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.jaredrummler.android.device.DeviceName
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.utils.HiltGlobal
import net.danlew.android.joda.JodaTimeAndroid

class INKRAppInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val isMainProcess = isMainProcess(context)
        HiltGlobal.application = context.applicationContext as Application
        FirebaseApp.initializeApp(context)
        // A non-main process gets Firestore without disk persistence.
        FirebaseFirestore.getInstance().firestoreSettings =
            FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(isMainProcess).build()
        JodaTimeAndroid.init(context)
        DeviceName.init(context)

        if (isMainProcess) {
            FirebaseTrackingHelper.init(context.applicationContext)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // With no dependencies, androidx.startup runs this without ordering it after other
        // initializers.
        return emptyList()
    }

    /**
     * True only when this pid's entry is named after the package. A null context gives false. Any
     * exception while querying gives true.
     */
    private fun isMainProcess(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        try {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val pid = Process.myPid()
            for (processInfo in manager.runningAppProcesses) {
                val processName = processInfo.processName
                if (processName.isNotEmpty()) {
                    // Both pid and name must match, so a secondary process named like
                    // "package:remote" fails the name check.
                    if (pid == processInfo.pid && context.packageName == processName) {
                        return true
                    }
                }
            }
            return false
        } catch (ignored: Exception) {
            return true
        }
    }
}
