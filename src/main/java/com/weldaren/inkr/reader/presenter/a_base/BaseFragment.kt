package com.weldaren.inkr.reader.presenter.a_base

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

abstract class BaseFragment : Fragment() {

    override fun onLowMemory() {
        super.onLowMemory()

        // Lets Glide trim its memory caches when the system reports low memory.
        Glide.with(this).onLowMemory()
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
    }

    override fun startActivity(intent: Intent, options: Bundle?) {
        super.startActivity(intent, options)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        super.startActivityForResult(intent, requestCode, options)
    }

    /**
     * Replaces the current fragment with the specified fragment.
     *
     * @param frameLayoutId the resource ID of the frame layout container
     * @param fragment the fragment to be added
     * @param tag an optional tag for the fragment
     */
    fun replaceFragment(frameLayoutId: Int, fragment: Fragment, tag: String? = null) {
        try {
            // Without this check, childFragmentManager would throw for a detached fragment.
            if (!isAdded) return
            childFragmentManager
                .beginTransaction()
                .replace(frameLayoutId, fragment, tag)
                .commitAllowingStateLoss()
        } catch (ignore: Throwable) {
            // Failures are logged at verbose level and not reported to the caller.
            Log.v("BaseActivity", "Error when replace fragment ${ignore.message}")
        }
    }
}
