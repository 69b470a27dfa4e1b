/*
 * Reads status and navigation bar sizes from platform dimension resources, using fixed dp values
 * from MiscUtils.dpToPx when a resource is missing. It checks whether a navigation bar is present,
 * and how it lies, by looking for the decor view's navigationBarBackground child. It also sets the
 * status bar colour and switches the window between immersive and default system UI.
 * enablesImmersiveMode sets FLAG_LAYOUT_NO_LIMITS and disableImmersiveMode clears it. Both add the
 * light status bar flag only when ThemeHelper.isDarkTheme is false.
 */
package com.briravia.ui.kit.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.view.Surface
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat

@Suppress("DEPRECATION")
object SystemBarUtils {
    /**
     * Used in dp as the fallback status bar height when the platform dimen cannot be found.
     */
    private const val STATUS_BAR_HEIGHT_M = 24
    private const val STATUS_BAR_HEIGHT_L = 25

    /**
     * Returns 0 for a null context. getIdentifier returns 0 when the name is unknown, so only a
     * positive id is read as a dimension. Otherwise the 24 dp fallback is converted to pixels.
     */
    fun getStatusBarHeight(context: Context?): Int {
        if (context == null) return 0
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight: Int
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        } else {
            statusBarHeight = MiscUtils.dpToPx(context, STATUS_BAR_HEIGHT_M).toInt()
        }
        return statusBarHeight
    }

    /**
     * color is a colour resource id, not a colour int, and is resolved through
     * ContextCompat.getColor. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for statusBarColor to
     * take effect, and translucent status is cleared so it does not override the colour.
     */
    fun setStatusBarColor(activity: Activity, color: Int) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(activity, color)
    }

    /**
     * In landscape the landscape-specific platform dimen is looked up. If the lookup yields no id,
     * the 40 dp default is used.
     */
    fun getNavigationBarHeight(activity: Activity): Int {
        val defaultHeight = MiscUtils.dpToPx(activity, 40f).toInt()
        val resourceId: Int
        resourceId = if (activity.resources.configuration.orientation ==
            Configuration.ORIENTATION_LANDSCAPE
        ) {
            activity.resources.getIdentifier("navigation_bar_height_landscape", "dimen", "android")
        } else {
            activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        }
        return if (resourceId > 0) {
            activity.resources.getDimensionPixelSize(resourceId)
        } else {
            defaultHeight
        }
    }


    /**
     * Before layout the view's size is 0, so this returns false. It is true only when the bar view
     * exists and is strictly wider than it is tall.
     */
    fun isNavigationBarRotateLandscape(activity: Activity): Boolean {
        val view = activity.window.decorView.findViewById<View>(android.R.id.navigationBarBackground)
        return view != null && view.height != 0 && view.width != 0 && view.height < view.width
    }

    fun hasNavigationBar(activity: Activity): Boolean {
        return activity.window.decorView
            .findViewById<View>(android.R.id.navigationBarBackground) != null
    }

    /**
     * Reads the platform bool config_showNavigationBar, which says whether the device shows an
     * on-screen navigation bar.
     */
    fun canUseImmersiveMode(res: Resources): Boolean {
        val hasNavigationBarId = res.getIdentifier("config_showNavigationBar", "bool", "android")
        return res.getBoolean(hasNavigationBarId)
    }

    /**
     * The safe cast yields null if the service is not a WindowManager, giving false. Otherwise it
     * is true only on API levels above 24 when the default display is rotated 270 degrees.
     */
    fun isLandscapeLeftNavigationBar(context: Context): Boolean {
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
        return display != null && Build.VERSION.SDK_INT > 24
                && display.defaultDisplay.rotation == Surface.ROTATION_270
    }

    /**
     * Falls back to 42 dp converted to pixels when the platform has no navigation_bar_width dimen.
     */
    fun getNavigationBarWidth(context: Context): Int {
        val defaultWidth = MiscUtils.dpToPx(context, 42f).toInt()
        val resourceId = context.resources.getIdentifier("navigation_bar_width", "dimen", "android")
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            defaultWidth
        }
    }

    /**
     * Enable default system UI
     */
    fun disableImmersiveMode(activity: Activity) {
        // With a light theme, the light status bar flag makes status icons dark. The LAYOUT_*
        // flags keep content drawn behind the visible bars at a stable size.
        val systemUiFlags = if (!ThemeHelper.isDarkTheme(activity)) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // Undoes the FLAG_LAYOUT_NO_LIMITS set by enablesImmersiveMode before the default flags
        // are applied.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        activity.window.decorView.systemUiVisibility = systemUiFlags
    }

    /**
     * Enable full screen application
     */
    fun enablesImmersiveMode(activity: Activity) {
        // Sticky immersive hides both bars; a swipe shows them briefly without clearing the flags.
        // The LAYOUT_* flags stop content from resizing as the bars come and go.
        val immersiveFlags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        val systemUiFlags = if (!ThemeHelper.isDarkTheme(activity)) {
            immersiveFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            immersiveFlags
        }

        // Passing the flag as both value and mask sets only that bit and leaves other window flags
        // as they are.
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        activity.window.decorView.systemUiVisibility = systemUiFlags
    }
}
