/*
 * Shows the about screen from its layout and closes it when the close view is tapped, sliding it
 * down as it leaves.
 */
package com.weldaren.inkr.reader.presenter.account.more.about_us

import android.os.Bundle
import android.view.View
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class AboutUsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        // The ?. call skips wiring the listener when the layout has no close view.
        findViewById<View>(R.id.close)?.setOnSingleClickListener {
            finish()
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
        }
    }
}
