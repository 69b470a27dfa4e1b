package com.weldaren.inkr.reader.utils

import android.app.Activity
import android.app.Application
import com.weldaren.inkr.reader.app.INKRApp
import kotlin.reflect.KClass

/**
 * The most recently created activity that is still alive and is none of the skipped classes.
 */
fun Application.topActivity(vararg skipped: KClass<out Activity>): Activity? {
    val activities = (this as? INKRApp)?.activities ?: return null
    return activities.lastOrNull { activity ->
        !activity.isFinishing && skipped.none { it.isInstance(activity) }
    }
}

/**
 * Finishes every activity above the last one of the target class, except those of the skipped
 * classes, and returns that activity; null when none is open.
 */
fun Activity.popToActivity(target: Class<out Activity>, vararg skipped: Class<out Activity>): Activity? {
    val activities = (application as? INKRApp)?.activities ?: return null
    val index = activities.indexOfLast { target.isInstance(it) }
    if (index < 0) return null
    activities.drop(index + 1)
        .filter { activity -> skipped.none { it.isInstance(activity) } }
        .forEach { it.finish() }
    return activities[index]
}
