/*
 * Hosts LockedChapterFragment as the whole screen content. Also offers a launcher that puts the
 * title id, location name, coin-gate flag and a dark-theme flag into the intent extras.
 */
package com.weldaren.inkr.reader.presenter.viewer.locked_chapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LockedChapterActivity: Hilt_LockedChapterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation. After recreation the FragmentManager restores the fragment
        // by itself, so adding it again would stack a duplicate.
        if(savedInstanceState == null) {
            replaceFragment(
                LockedChapterFragment(),
                android.R.id.content,
                TAG
            )
        }
    }

    companion object {
        const val TAG = "LockedChapterActivity"
        const val IS_COIN_GATE = "IS_COIN_GATE"

        /**
         * Callers that omit fromCoinGate get true, so the IS_COIN_GATE extra is set on every
         * launch either way.
         */
        fun startActivity(
            context: Context,
            titleId: String,
            location: String,
            fromCoinGate: Boolean = true
        ) {
            val intent = Intent(context, LockedChapterActivity::class.java)
            intent.putExtra("title_id", titleId)
            intent.putExtra("location_name", location)
            intent.putExtra(IS_COIN_GATE, fromCoinGate)
            intent.putExtra("force_dark_theme", true)
            context.startActivity(intent)
        }
    }
}
