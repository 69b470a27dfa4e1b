/*
 * Gives fragments shown as bottom tabs two shared behaviors: scrolling the list back to the top
 * when the current tab is tapped again, and wiring the account header views to the activity-scoped
 * MainViewModel. setupAccountViews uses viewLifecycleOwner for its observers, so it has to be
 * called once the fragment's view exists. Its currentTab observer compares each value with the
 * subclass's tabId() and, on a match, calls correctStatusBarWhenTabChanged.
 */
package com.weldaren.inkr.reader.presenter.a_base

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.briravia.ui.kit.CircleDrawable
import com.briravia.ui.kit.IconButton
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SystemBarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.account.more.AccountMoreActivity
import com.weldaren.inkr.reader.presenter.main.MainActivity
import com.weldaren.inkr.reader.presenter.main.MainViewModel
import com.weldaren.inkr.reader.utils.correctStatusBarColor
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import kotlinx.coroutines.launch

abstract class BaseBottomTabFragment<ViewModel : MasterListViewModel<*>> :
    INKRMasterListFragment<ViewModel>(),
    MainActivity.OnCurrentTabClickListener {

    /**
     * Scoped to the hosting activity, so every tab fragment in the same activity reads the same
     * avatar, login and current-tab data.
     */
    private val shareViewModel: MainViewModel by activityViewModels()

    //region OnCurrentTabClickListener
    private val smoothScroller by lazy { BottomTabSmoothScroller(context) }

    override fun smoothScrollToTop() {
        try {
            // Target position zero plus the snap-to-start preference of BottomTabSmoothScroller
            // makes the scroll end with the first item at the top edge.
            smoothScroller.targetPosition = 0
            val layoutManager = getRecyclerView()?.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val lastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()
                // When the list is far down, for example with item 120 last visible, jumping
                // straight to position 30 leaves about 30 items for the animated scroll instead of
                // 120.
                if (lastVisibleItemPosition >= 30) {
                    getRecyclerView()?.scrollToPosition(30) // trigger smooth scroller faster
                }
            }
            (layoutManager as? LinearLayoutManager)?.startSmoothScroll(smoothScroller)
        } catch (ignore: Throwable) {
            // Any failure is only logged at verbose level, so a tap on the current tab never
            // throws out of this method.
            Log.v("BaseBottomTabFragment", "Error when smooth scroll to top")
        }
    }
    //endregion

    protected fun setupAccountViews(
        avatarButton: IconButton,
        emailUnverified: AppCompatImageView,
        statusBarAreaId: FrameLayout?,
    ) {

        statusBarAreaId?.apply {

            // The cast expects the area's layout params to be MarginLayoutParams and throws
            // ClassCastException otherwise; assigning them back after the height change makes the
            // view lay out again.
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.height = SystemBarUtils.getStatusBarHeight(context)
            this.layoutParams = layoutParams
            findViewById<View>(R.id.statusAreaBg)?.apply {
                visibility = View.GONE
            }
        }

        avatarButton.setOnSingleClickListener {
            // If the fragment is detached, activity is null and the click does nothing.
            AccountMoreActivity.startActivity(activity ?: return@setOnSingleClickListener)
        }

        activity?.correctStatusBarColor(
            isFollowTheme = true,
        )

        shareViewModel.avatar.observe(viewLifecycleOwner) {
            // A null avatar is skipped, so the button keeps whatever drawable it already shows.
            it ?: return@observe
            val context = context ?: return@observe
            // Converts 30 dp to pixels for the circular crop; on a screen with density 3 this
            // gives 90 px.
            val imageSize = MiscUtils.dpToPx(context, 30f).toInt()
            Glide.with(context)
                .asDrawable()
                .load(it)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        avatarButton.setImageDrawable(CircleDrawable(resource, imageSize))
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
        shareViewModel.isUserLoggedIn
            .observe(viewLifecycleOwner) { isUserLoggedIn ->
                lifecycleScope.launch {
                    // isEmailVerified runs inside a lifecycleScope coroutine, and the unverified
                    // badge shows only for a logged-in user whose check returns false.
                    if (isUserLoggedIn) {
                        if (shareViewModel.isEmailVerified()) {
                            emailUnverified.visibility = View.GONE
                        } else {
                            emailUnverified.visibility = View.VISIBLE
                        }
                    } else {
                        emailUnverified.visibility = View.GONE
                    }
                }
            }

        // Correct the status bar when this tab becomes the current tab
        shareViewModel.currentTab.observe(viewLifecycleOwner) {
            // Only the fragment whose tabId matches the selected tab reacts, so the tab that just
            // became current is the one that resets the status bar color.
            if (it == tabId()) {
                correctStatusBarWhenTabChanged()
            }
        }
    }

    /**
     * Subclasses return the value that currentTab emits when their tab is selected.
     */
    abstract fun tabId(): Int

    open fun correctStatusBarWhenTabChanged() {
        // Skips the update while the fragment is not attached, because the status bar belongs to
        // the activity.
        if (!isAdded) return

        activity?.correctStatusBarColor(
            isFollowTheme = true,
        )
    }
}
