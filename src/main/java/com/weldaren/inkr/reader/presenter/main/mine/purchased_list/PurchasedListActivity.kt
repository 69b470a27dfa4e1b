/*
 * Shows one of two unlocked-title list fragments in a single container and keeps the toolbar title
 * matched to the visible one. At creation, an intent flag selects the free-unlocked list;
 * otherwise an already attached free list is shown again, or the regular list is placed. A
 * one-shot view-model event later stacks the free list on top, and back handling pops it and
 * restores the regular title.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityPurchasedListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PurchasedListActivity : Hilt_PurchasedListActivity() {

    private lateinit var viewBinding: ActivityPurchasedListBinding
    private val viewModel: PurchasedListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_purchased_list)

        when {
            // With no extras this defaults to false, so startActivity opens the regular list.
            intent.extras?.getBoolean(IS_SHOW_FREE_UNLOCKED_LIST) ?: false -> {
                replaceFragment(
                    PurchasedListByFreeFragment(),
                    R.id.rootFragmentContainer,
                    PurchasedListByFreeFragment::class.java.simpleName
                )
                viewBinding.toolbarTitle.text = getString(R.string.free_unlocked_titles)
            }
            else -> {
                // Reuse the free-unlocked list if it is already attached
                val fragment: Fragment? =
                    supportFragmentManager.findFragmentByTag(PurchasedListByFreeFragment::class.java.simpleName)
                // A restored fragment manager can still hold the free list under its class-name
                // tag; showing it keeps that list rather than replacing it with the regular one.
                if (fragment != null) {
                    supportFragmentManager.beginTransaction().show(fragment).commit()
                    viewBinding.toolbarTitle.text = getString(R.string.free_unlocked_titles)
                } else {
                    replaceFragment(
                        PurchasedListFragment(),
                        R.id.rootFragmentContainer,
                        PurchasedListFragment::class.java.simpleName
                    )
                    viewBinding.toolbarTitle.text = getString(R.string.common_unlocked)
                }
            }
        }

        // The close button goes through onBackPressed, so it first pops a stacked free list before
        // leaving.
        viewBinding.toolbarCloseButton.setOnClickListener {
            onBackPressed()
        }

        // Acts only when contentIfNotHandled is non-null, so a consumed event does not stack the
        // free list again.
        viewModel.showTitlesUnlockedByFreeEvent.observe(this) {
            it.contentIfNotHandled?.let {
                showListPurchasedTitleByFree()
            }
        }
    }

    private fun showListPurchasedTitleByFree() {
        try {
            // A destroyed activity drops the request; the catch swallows commit failures such as
            // committing after state is saved.
            if (isDestroyed) {
                return
            }
            // The free list is added rather than replaced, so the regular list stays underneath
            // until this back-stack entry is popped.
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.rootFragmentContainer,
                    PurchasedListByFreeFragment(),
                    PurchasedListByFreeFragment::class.java.simpleName
                )
                .addToBackStack(
                    TAG + "_${PurchasedListByFreeFragment::class.java.simpleName}"
                )
                .commit()
            viewBinding.toolbarTitle.text =
                getString(R.string.free_unlocked_titles)
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // Popping one entry reverts to the regular list; with none, default back handling runs.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            viewBinding.toolbarTitle.text =
                getString(R.string.common_unlocked)
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        val TAG: String = PurchasedListActivity::class.java.simpleName
        /**
         * Boolean extra read in onCreate and set only by startActivityWithShowFreeUnlockedList.
         */
        val IS_SHOW_FREE_UNLOCKED_LIST = "is_show_free_unlocked"
        fun startActivity(context: Context) {
            val intent = Intent(context, PurchasedListActivity::class.java)
            context.startActivity(intent)
        }

        fun startActivityWithShowFreeUnlockedList(context: Context) {
            val intent = Intent(context, PurchasedListActivity::class.java)
            intent.putExtra(IS_SHOW_FREE_UNLOCKED_LIST, true)
            context.startActivity(intent)
        }
    }
}
