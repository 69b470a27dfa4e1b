/*
 * Receives an incoming link, asks its view model whether a user is logged in, and hands the
 * launching intent plus that boolean to LinkHandler.parse with two callbacks: one reopens the same
 * intent in MainActivity, the other just finishes this activity.
 */
package com.weldaren.inkr.reader.presenter.deep_link

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.weldaren.inkr.reader.presenter.link.LinkHandler
import com.weldaren.inkr.reader.presenter.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DynamicLinkIntentHandlerActivity : Hilt_DynamicLinkIntentHandlerActivity() {

    private val viewModel: DynamicLinkIntentHandlerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.handleDeepLinkEvent.observe(this) { event ->
            event.contentIfNotHandled?.let {
                LinkHandler.parse(
                    this,
                    intent,
                    it,
                    {
                        intent.setClass(this, MainActivity::class.java)
                        // NEW_TASK combined with CLEAR_TASK wipes the existing task so
                        // MainActivity starts as its root.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    },
                    {
                        finish()
                    }
                )
            }
        }
        viewModel.invokeHandleDeepLink()
    }

    override fun finish() {
        super.finish()
        // Zero animation resources suppress the closing transition.
        overridePendingTransition(0, 0)
    }
}
