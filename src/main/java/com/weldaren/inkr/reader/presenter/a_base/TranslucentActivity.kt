package com.weldaren.inkr.reader.presenter.a_base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.weldaren.inkr.reader.utils.correctStatusBarColor

/**
 * Lays its content out behind a transparent status bar. The decor view's system UI flags are what
 * callers hand on to the sheets they open (CONTEXTUAL_STATUS_BAR_MODE).
 */
abstract class TranslucentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so a forced dark theme there still colours the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        super.onCreate(savedInstanceState)
        correctStatusBarColor(true)
    }
}
