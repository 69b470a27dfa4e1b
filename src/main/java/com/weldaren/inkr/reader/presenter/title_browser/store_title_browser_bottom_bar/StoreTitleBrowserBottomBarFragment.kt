/*
 * Builds the bottom bar used in the store title browser on top of the shared pricing bottom bar,
 * with a dark or light look chosen by a bundle flag. onViewCreated runs the base setup, then
 * styles the views, then starts observing the view model. Each non-free monetization emission
 * fills in the bottom header, makes it open the perks detail screen, and animates its height to
 * 40dp. The one animator is kept in a field so a later emission or onDestroy can stop it.
 */
package com.weldaren.inkr.reader.presenter.title_browser.store_title_browser_bottom_bar

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.presenter.title_info.ie_perks_detail.IePerksDetailActivity
import com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar.PricingBottomBarFragment
import com.weldaren.inkr.reader.utils.dpToPx
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.startTitleInfoActivity

class StoreTitleBrowserBottomBarFragment : PricingBottomBarFragment() {
    private var expandHeaderAnimator: ValueAnimator? = null
    /**
     * Read once from the arguments; missing arguments or a missing key both give false.
     */
    private val isDark by lazy { arguments?.getBoolean(IS_DARK, false) ?: false }
    /**
     * Lazy, so it is worked out on first use and then cached; if there is no context at that
     * moment it stays 0 for the life of the fragment.
     */
    private val dp40 by lazy { context?.let { it.dpToPx(40f).toInt() } ?: 0 }

    companion object {
        const val IS_DARK = "IS_DARK"

        fun newInstance(
            titleId: String,
            location: String,
            isDark: Boolean = false
        ): StoreTitleBrowserBottomBarFragment =
            StoreTitleBrowserBottomBarFragment().apply {
                arguments = Bundle().apply {
                    putString("title_id", titleId)
                    putString("location_name", location)
                    putBoolean(IS_DARK, isDark)
                }
            }
    }

    /**
     * Left empty so any call leaves the info icon set in setUpViews in place.
     */
    override fun updateReadLaterIcon() {
        // Intentionally Blank
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpViewModels()
    }

    override fun onDestroy() {
        // Cancelled so its update listener stops writing header heights once the fragment is
        // destroyed.
        expandHeaderAnimator?.cancel()
        super.onDestroy()
    }

    private fun setUpViews() {
        val context = viewBinding.container.context
        val vectorInfoWhite =
            ContextCompat.getDrawable(context, R.drawable.vector_ic_view_info_white)
                ?.mutate()
        // Shown in both themes; only the dark branch recolors it.
        viewBinding.readDivider.isInvisible = false
        if (isDark) {
            viewBinding.container.background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_pricing_title_browser_bottom_bar_dark
            )
            // ARGB white at alpha 0x99, so the icon shows as semi-transparent white on the dark
            // background.
            vectorInfoWhite?.colorFilter = PorterDuffColorFilter(
                Color.parseColor("#99FFFFFF"),
                PorterDuff.Mode.SRC_IN
            )
            viewBinding.addReadLater.setIcon(vectorInfoWhite)
            viewBinding.addReadLater.setEnabledBackgroundColor(Color.parseColor("#0AFFFFFF"))
            viewBinding.readDivider.setBackgroundColor(Color.parseColor("#1FFFFFFF"))
            viewBinding.skeletonGroup.background =
                ContextCompat.getDrawable(context, R.drawable.bg_pricing_bottom_bar_title_browser_dark)
        } else {
            viewBinding.container.background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_pricing_title_browser_bottom_bar
            )
            // The light branch sets no enabled background or divider color, so those keep their
            // existing values.
            vectorInfoWhite?.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_labelSecondary),
                PorterDuff.Mode.SRC_IN
            )
            viewBinding.addReadLater.setIcon(vectorInfoWhite)
            viewBinding.skeletonGroup.background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_pricing_bottom_bar_title_browser
            )
        }
        // The read-later button opens title info here; a null location is passed on as an empty
        // string.
        viewBinding.addReadLater.setOnSingleClickListener {
            this.activity?.startTitleInfoActivity(
                titleId = titleId,
                location = location.orEmpty()
            )
        }
    }

    private fun setUpViewModels() {
        viewModel.data.observe(viewLifecycleOwner) { (_, monetization) ->
            if (monetization?.monetizationType == null || monetization.monetizationType == MonetizationType.FREE) return@observe
            viewBinding.bottomHeader.configViews(monetization)
            viewBinding.bottomHeader.setIconBackground(com.briravia.ui_kit.R.color.color_background_6)
            viewBinding.bottomHeader.hideBgAndBorder()
            viewBinding.bottomHeader.setOnSingleClickListener {
                this@StoreTitleBrowserBottomBarFragment.activity?.let {
                    IePerksDetailActivity.startActivity(
                        activity = it,
                        titleId = titleId,
                        location = location.orEmpty()
                    )
                }
            }
            // Later emissions skip the animation once the header already has the target height.
            if (viewBinding.bottomHeader.height == dp40) return@observe
            // Stops any earlier run first, so two animators never write the height at the same
            // time.
            expandHeaderAnimator?.pause()
            expandHeaderAnimator?.cancel()
            // Animates from the current height to 40dp, for example from 0 to 80 px at density 2,
            // over 500 ms after a 300 ms delay.
            ValueAnimator.ofInt(viewBinding.bottomHeader.height, dp40).apply {
                duration = 500
                startDelay = 300
                addUpdateListener { valueAnimator ->
                    val params = viewBinding.bottomHeader.layoutParams
                    params?.height = valueAnimator.animatedValue as Int
                    // The params are assigned back so that each animated height triggers a new
                    // layout.
                    viewBinding.bottomHeader.layoutParams = params
                }
                start()
            }.also { expandHeaderAnimator = it }
        }
    }
}
