/*
 * Tracks open activities through Android lifecycle callbacks, so it sees nothing until it is
 * registered with the Application. Each created activity is added as a weak reference. It is
 * removed on pause if it is finishing or destroyed, or else on destroy. getActivities returns the
 * activities not yet collected and prunes the cleared entries.
 */
package com.weldaren.inkr.reader.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

class ActivityTrackerManager : Application.ActivityLifecycleCallbacks {
    /**
     * Weak references keep the list from holding activities alive, and the copy-on-write list lets
     * the callbacks and getActivities run without locking.
     */
    private val activities = CopyOnWriteArrayList<WeakReference<Activity>>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(WeakReference(activity))
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) {
            // Stops at the first matching entry, so each call removes only one entry; if an entry
            // matched here, the later destroy callback finds nothing to remove.
            for (it in 0 until activities.size) {
                val act = activities.getOrNull(it)
                if (act != null && act.get() != null && act.get() == activity) {
                    activities.remove(act)
                    return
                }
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The index loop with getOrNull and a catch-all tolerates the list shrinking during the
        // pass.
        for (it in 0 until activities.toList().size) {
            try {
                val act = activities.getOrNull(it)
                if (act != null && act.get() != null && act.get() == activity) {
                    activities.remove(act)
                    return
                }
            } catch (e: Throwable) {
                // do nothing
            }
        }
    }

    fun getActivities(): List<Activity> {
        val newActivities = CopyOnWriteArrayList<WeakReference<Activity>>()
        // iterate over a snapshot so concurrent changes don't affect the pass
        val snapshot = CopyOnWriteArrayList(activities)
        for (it in 0 until snapshot.size) {
            try {
                val act = snapshot.getOrNull(it)
                if (act != null && act.get() != null) {
                    newActivities.add(act)
                }
            } catch (e: Throwable) {
                // do nothing
            }
        }
        // Entries whose activity has been collected are pruned here. Entries added after the
        // snapshot are kept.
        activities.removeAll(snapshot.filter { it !in newActivities })
        // Returns strong references, so holding the result keeps those activities in memory.
        return newActivities
            .mapNotNull { it.get() }
    }
}
