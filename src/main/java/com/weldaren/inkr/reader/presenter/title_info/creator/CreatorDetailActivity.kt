/*
 * Hosts the creator detail screen. It reads a creator id and an optional name from the launching
 * intent, sets up a toolbar with a back button titled by that name, and mounts
 * CreatorDetailFragment for that id. The companion startActivity writes the same extra keys that
 * the lazy properties read, so launching through it keeps the two sides in step.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityCreatorDetailBinding
import com.weldaren.inkr.reader.presenter.view.ToolbarButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreatorDetailActivity : Hilt_CreatorDetailActivity() {
    private lateinit var viewBinding: ActivityCreatorDetailBinding
    /**
     * Read on first access; a missing name yields null, which is handed as is to setToolbarTitle.
     */
    private val creatorName by lazy { intent?.extras?.getString(EXTRA_CREATOR_NAME) }
    /**
     * Throws when the extra is absent, so a launch without an id fails the first time the fragment
     * is created.
     */
    private val creatorId by lazy {
        intent?.extras?.getString(EXTRA_CREATOR_ID) ?: throw Exception("Creator id can't equals null")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCreatorDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        setupActionBar()
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing fragment and replacing it again would discard that
        // restored instance.
        if (savedInstanceState == null) {
            replaceFragment(
                fragment = CreatorDetailFragment.getInstance(creatorId),
                containerId = R.id.rootFragmentContainer,
                tag = "CreatorDetailFragment"
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow closes the screen; if the activity is already finishing or destroyed,
            // the event falls through to super.
            android.R.id.home -> if (!isFinishing && !isDestroyed) {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupActionBar() {
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(
                ToolbarButton(
                    this@CreatorDetailActivity,
                    R.drawable.vector_ic_back
                )
            )
            viewBinding.toolbar.showTitle(false)
            viewBinding.toolbar.setToolbarTitle(creatorName)
        }
    }

    companion object {
        private const val EXTRA_CREATOR_ID = "creator_id"
        private const val EXTRA_CREATOR_NAME = "creator_name"

        /**
         * creatorName may be null, but creatorId is required by the lazy read in onCreate.
         */
        fun startActivity(context: Context, creatorId: String, creatorName: String?) {
            val intent = Intent(context, CreatorDetailActivity::class.java)
            intent.putExtra(EXTRA_CREATOR_ID, creatorId)
            intent.putExtra(EXTRA_CREATOR_NAME, creatorName)
            context.startActivity(intent)
        }
    }
}
