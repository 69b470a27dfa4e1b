/*
 * Drives a title browser bottom bar that switches between a collapsed resume button and an
 * expanded read-in-viewer button by animating widths and translations. onCreateView binds the
 * views and picks icons from isDark and the view model flag. The RemoteActionCompatParcelizer
 * override wires the click handlers and records the collapsed button width once it is laid out.
 * IconCompatParcelizer(bundle) registers view model callbacks that toggle the resume container and
 * place the dock buttons. showDock and hideDock run opposing animator sets that cancel each other,
 * and they write the resulting AnimationState to viewModel.write so a recreated view can rebuild
 * its layout.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_bottom_bar

import android.animation.Animator
import com.briravia.ui.kit.utils.MiscUtils
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.briravia.ui.kit.IconButton
import com.briravia.ui.kit.SolidButton
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.presenter.title_info.TitleInfoBottomBarFragment

import o.CredentialsStaxUnmarshaller
import o.GetTokenLoginMethodHandler
import o.Login
import o.ShareFeedContent
import androidx.core.content.ContextCompat
import com.weldaren.inkr.reader.utils.OnSingleClickListener

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Extends TitleInfoBottomBarFragment and reuses its dock views, presenter, titleId and location.
 */
class TitleBrowserBottomBarFragment : TitleInfoBottomBarFragment() {

    /**
     * Koin creates the view model lazily with titleId and location as parameters, so it cannot be
     * touched before those base values are available.
     */
    private val viewModel: GetTokenLoginMethodHandler by viewModel {
        parametersOf(titleId, location)
    }

    /**
     * Hands the same view model instance to the base class, so the base and this subclass share
     * one state.
     */
    override fun IconCompatParcelizer(): ShareFeedContent {
        return viewModel
    }

    /**
     * Missing arguments or a missing "IS_DARK" key both give false, which is the light theme.
     */
    private val isDark by lazy {
        arguments?.getBoolean("IS_DARK", false) ?: false
    }

    /**
     * Kept in viewModel.write across view recreation. READ_IN_VIEWER_UP makes the next non-null
     * progress call showDock, and READ_IN_VIEWER places the dock buttons at 0. Every other value
     * parks them at 700. In this file only RESUME and READ_IN_VIEWER are ever written.
     */
    enum class AnimationState {
        RESUME,
        READ_IN_VIEWER,
        READ_IN_VIEWER_UP,
        READ_IN_VIEWER_DOWN
    }

    // View

    private var continueButton: SolidButton? = null
    private var titleView: AppCompatTextView? = null
    private var subtitleView: AppCompatTextView? = null
    private var dividerView: View? = null
    private var resumeContainer: ConstraintLayout? = null
    private var buttonContainer: FrameLayout? = null
    private var readInViewerLayout: RelativeLayout? = null

    /**
     * Set when a saved state exists. The next showDock consumes it to jump with a 1 ms duration,
     * or the next hideDock consumes it by returning early.
     */
    private var isRestored = false

    private val resumeText: String by lazy { getString(R.string.resume) }

    private val readInViewerText: String by lazy { getString(R.string.read_in_viewer) }

    /**
     * Converts dp to pixels with the activity density, or 0 with no activity. For example, at
     * density 2.0, dp13 is 26, dp16 is 32, dp30 is 60 and dp414 is 828.
     */
    private val dp13: Float by lazy { 13f * (activity?.resources?.displayMetrics?.density ?: 0.0f) }
    private val dp16: Float by lazy { 16f * (activity?.resources?.displayMetrics?.density ?: 0.0f) }
    private val dp30: Float by lazy { 30f * (activity?.resources?.displayMetrics?.density ?: 0.0f) }
    private val dp414: Float by lazy { 414f * (activity?.resources?.displayMetrics?.density ?: 0.0f) }

    /**
     * Animation length comes from the platform's medium animation time resource.
     */
    private val duration by lazy {
        resources.getInteger(android.R.integer.config_mediumAnimTime)
            .toLong()
    }

    /**
     * X position of the collapsed button container: dock width minus the 16dp margin minus the
     * stored collapsed width, or minus 0 if none is stored yet. It is lazy, so it is fixed on
     * first use. For example, a dock of 828, a margin of 32 and a width of 200 give 596.
     */
    private val buttonOriginX by lazy {
        bottomDockWidth - dp16 - (viewModel.RemoteActionCompatParcelizer ?: 0)
    }

    /**
     * Each run replaces these sets. They are kept as fields so the opposite method can cancel them
     * and check isRunning.
     */
    private var showAnimator = AnimatorSet()
    private var hideAnimator = AnimatorSet()

    /**
     * Ensures the starting offsets are applied once per run of non-null progress updates. It is
     * reset to true whenever progress becomes null.
     */
    private var buttonsInitial = true

    companion object {
        /**
         * Stores the arguments under "title_id", "location_name" and "IS_DARK". The fragment reads
         * "IS_DARK" back through isDark.
         */
        fun newInstance(titleId: String, location: String, isDark: Boolean): TitleBrowserBottomBarFragment {
            return TitleBrowserBottomBarFragment().apply {
                arguments = Bundle().apply {
                    this.putString("title_id", titleId)
                    this.putString("location_name", location)
                    this.putBoolean("IS_DARK", isDark)
                }
            }
        }

        /**
         * Reassigns the layout params so the new width triggers a relayout. A null view is a
         * no-op.
         */
        private fun animateWidth(view: View?, width: Int) {
            val params = view?.layoutParams
            params?.width = width
            view?.layoutParams = params
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container. The dock fields assigned below are
        // inherited from the base class.
        val view = inflater.inflate(R.layout.fragment_title_bottom_bar, container, false)
        bottomDockButton = view.findViewById(R.id.bottomDockButton)
        dockButton2 = view.findViewById(R.id.dockButton2)
        dockButton3 = view.findViewById(R.id.dockButton3)
        dockTitle = view.findViewById(R.id.dockTitle)
        bottomDockButton2 = view.findViewById(R.id.bottomDockButton2)
        bottomDock = view.findViewById(R.id.bottomDock)
        titleView = view.findViewById(R.id.titleView)
        subtitleView = view.findViewById(R.id.subTitleView)
        resumeContainer = view.findViewById(R.id.resumeContainer)
        continueButton = view.findViewById(R.id.continueButton)
        dividerView = view.findViewById(R.id.divider)
        buttonContainer = view.findViewById(R.id.buttonContainer)
        readInViewerLayout = view.findViewById(R.id.readInViewerLayout)

        // The dark branch sets a dark background, and both branches choose each dock icon by the
        // view model flag.
        if (isDark) {
            view.setBackgroundColor(Color.parseColor("#232323"))
            val lib = ContextCompat.getDrawable(
                view.context,
                if (viewModel.`MediaBrowserCompat$CustomActionResultReceiver`) {
                    R.drawable.bookmark_white
                } else {
                    R.drawable.bookmark_black
                }
            )
            if (lib != null) {
                this.bottomDockButton?.setImageDrawable(lib)
            }

            val lib2 = ContextCompat.getDrawable(
                view.context,
                if (viewModel.`MediaBrowserCompat$CustomActionResultReceiver`) {
                    R.drawable.download
                } else {
                    R.drawable.download_white
                }
            )
            if (lib2 != null) dockButton2?.setImageDrawable(lib2)
            val info =
                ContextCompat.getDrawable(
                    view.context,
                    if (viewModel.`MediaBrowserCompat$CustomActionResultReceiver`) {
                        R.drawable.icn_info
                    } else {
                        R.drawable.bookmark_white
                    }
                )
            if (info != null) dockButton3?.setImageDrawable(info)

            // Both texts use a translucent white ARGB color to match the dark background.
            subtitleView?.setTextColor(Color.parseColor("#DEFFFFFF"))
            titleView?.setTextColor(Color.parseColor("#DEFFFFFF"))
        } else {
            val lib = ContextCompat.getDrawable(
                view.context,
                if (viewModel.`MediaBrowserCompat$CustomActionResultReceiver`) R.drawable.bookmark
                else R.drawable.bookmark_filled
            )
            if (lib != null) {
                bottomDockButton?.setImageDrawable(lib)
            }
            val lib2 = ContextCompat.getDrawable(
                view.context,
                if (viewModel.`MediaBrowserCompat$CustomActionResultReceiver`) R.drawable.download_black
                else R.drawable.download_black_filled
            )
            if (lib2 != null) dockButton2?.setImageDrawable(lib2)
            val info =
                ContextCompat.getDrawable(
                    view.context,
                    if (viewModel.`MediaBrowserCompat$CustomActionResultReceiver`) R.drawable.info_black
                    else R.drawable.bookmark
                )
            if (info != null) dockButton3?.setImageDrawable(info)
        }
        return view
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Only a non-null saved state marks the view as restored.
        if (savedInstanceState == null) return
        isRestored = true
    }

    // Stores the collapsed width of the continue button once it has been laid out
    private val onResumeButtonLayout by lazy {
        // The listener is a single lazy instance, so the add and the remove refer to the same
        // object.
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself on the first layout, so it runs only once per registration.
                continueButton?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                // Keeps any width already stored, for example one stored earlier by showDock, so
                // the collapsed width is recorded only once.
                if (viewModel.RemoteActionCompatParcelizer == null) viewModel.RemoteActionCompatParcelizer =
                    continueButton?.width
            }
        }
    }

    /**
     * Calls super first, then attaches the layout listener and the click handlers.
     */
    override fun RemoteActionCompatParcelizer() {
        super.RemoteActionCompatParcelizer()
        continueButton?.viewTreeObserver?.addOnGlobalLayoutListener(onResumeButtonLayout)

        dockButton3?.setOnClickListener(OnSingleClickListener {
            // When the flag is set, dockButton3 calls CredentialsStaxUnmarshaller with a
            // TitleContext marked isFromTitleBrowser. Otherwise it delegates to the presenter.
            if (viewModel.`MediaBrowserCompat$CustomActionResultReceiver`) {
                activity?.let { activity ->
                    CredentialsStaxUnmarshaller.CustomActionResultReceiver.IconCompatParcelizer(
                        activity,
                        titleId,
                        viewModel.`PlaybackStateCompat$CustomAction`,
                        location,
                        TitleBottomSheetOption.TitleContext(
                            false,
                            isFromTitleBrowser = true
                        )
                    )
                }
                return@OnSingleClickListener
            }
            presenter?.PlaybackStateCompat()
        })

        // Removes any long-press handler from the continue button.
        continueButton?.setOnLongClickListener(null)

        continueButton?.setOnClickListener(OnSingleClickListener {
            // Passes false when the SearchResultReceiver value or its IconCompatParcelizer field
            // is null.
            presenter?.RemoteActionCompatParcelizer(
                viewModel.`MediaBrowserCompat$SearchResultReceiver`.value?.IconCompatParcelizer == true
            )
        })
    }

    override fun IconCompatParcelizer(bundle: Bundle?) {
        super.IconCompatParcelizer(bundle)
        // The download icon tracks completion only when the flag is false. Otherwise it keeps the
        // icon chosen in onCreateView.
        viewModel.`MediaBrowserCompat$MediaItem`.IconCompatParcelizer(viewLifecycleOwner) {
            if (!viewModel.`MediaBrowserCompat$CustomActionResultReceiver`) {
                dockButton2?.setImageResource(
                    if (it.IconCompatParcelizer == true) R.drawable.download_completed
                    else if (isDark) R.drawable.download_white
                    else R.drawable.download_black_filled
                )
            }
        }

        // Login wraps this fragment as the handler for SearchResultReceiver updates, bound to the
        // view lifecycle.
        viewModel.`MediaBrowserCompat$SearchResultReceiver`.IconCompatParcelizer(viewLifecycleOwner, Login(this))

        viewModel.MediaDescriptionCompat.IconCompatParcelizer(viewLifecycleOwner) { titleProgress ->
            if (titleProgress == null) {
                // Without progress, the resume container hides and every dock button returns to
                // translation 0. buttonsInitial is also re-armed, so the next progress update
                // re-applies the starting offsets.
                resumeContainer?.visibility = View.GONE
                bottomDockButton2?.visibility = View.VISIBLE
                bottomDockButton2?.translationX = 0f
                bottomDockButton?.translationX = 0f
                dockButton2?.translationX = 0f
                dockTitle?.translationX = 0f
                dockButton3?.translationX = 0f
                buttonsInitial = true
                return@IconCompatParcelizer
            }
            resumeContainer?.visibility = View.VISIBLE
            bottomDockButton2?.visibility = View.GONE
            // Setting isRestored first makes this showDock jump straight to the expanded layout
            // with a 1 ms duration.
            if (viewModel.write == AnimationState.READ_IN_VIEWER_UP) {
                isRestored = true
                showDock()
            } else {
                if (buttonsInitial) {
                    // Unless the state is READ_IN_VIEWER, the four dock buttons start 700 px to
                    // the right, and bottomDockButton2 always moves to 2000. showDock later slides
                    // the buttons back from dockButton3's offset.
                    bottomDockButton?.translationX =
                        if (viewModel.write == AnimationState.READ_IN_VIEWER) 0F else 700F
                    dockButton2?.translationX =
                        if (viewModel.write == AnimationState.READ_IN_VIEWER) 0F else 700F
                    dockTitle?.translationX =
                        if (viewModel.write == AnimationState.READ_IN_VIEWER) 0F else 700F
                    dockButton3?.translationX =
                        if (viewModel.write != AnimationState.READ_IN_VIEWER) 700F else 0F
                    bottomDockButton2?.translationX = 2000F
                    buttonsInitial = false
                }
            }

            titleView?.text =
                titleProgress.`MediaBrowserCompat$CustomActionResultReceiver`
        }
    }

    // Show - Hide Animation

    private val bottomDockWidth by lazy {
        // Screen width minus 16dp, capped at 414dp, or 0 without an activity. For example, at
        // density 2.0 a width of 1080 gives 828 because 1048 exceeds 828, while a width of 600
        // gives 568.
        val activity = activity ?: return@lazy 0
        val width = MiscUtils.getScreenSize(activity).width
        if (width - dp16 > dp414) {
            dp414.toInt()
        } else {
            width - dp16.toInt()
        }
    }

    private val buttonExpandWidth by lazy {
        if (activity == null) return@lazy 0f
        // Expanded button width is the dock width minus three 30dp icons, four 16dp gaps and 13dp.
        // For example, at density 2.0 with a dock of 828 this is 828 − 180 − 128 − 26 = 494.
        bottomDockWidth - (dp30 * 3f) - (dp16 * 4f) - dp13
    }

    fun showDock() {
        // Records the current width as the collapsed width if none is stored yet, or 0 when the
        // button is null. hideDock needs this value.
        if (viewModel.RemoteActionCompatParcelizer == null) viewModel.RemoteActionCompatParcelizer =
            (continueButton?.width ?: 0)
        // A running show, or a button already at expanded width, makes this a no-op.
        if (showAnimator.isRunning) return
        if (continueButton?.width == buttonExpandWidth.toInt()) return

        // Stops any hide in progress so the two sets do not fight over the same properties.
        hideAnimator.cancel()

        // A restored state jumps to the expanded layout without a visible animation
        val duration = if (!isRestored) this.duration else {
            // Consumes the restore flag, so only one showDock jumps instead of animating.
            isRestored = false
            1L
        }

        if (duration != 1L) {
            // ViewPropertyAnimator reports a 0 to 1 fraction, so the label changes near the end of
            // the slide, once it passes 0.9.
            buttonContainer?.animate()
                ?.x(dp13)
                ?.setDuration(duration)
                ?.setUpdateListener { animation ->
                    if (!isAdded) return@setUpdateListener
                    if (animation.animatedValue as Float > 0.9f) {
                        if (continueButton?.text != readInViewerText) continueButton?.text =
                            readInViewerText
                    }
                }
                ?.start()
        }

        // Grows the continue button from its current width, so a half-finished hide resumes
        // smoothly.
        val animator = ValueAnimator.ofInt(
            continueButton?.width ?: 0,
            buttonExpandWidth.toInt()
        ).apply {
            addUpdateListener {
                if (!isAdded) return@addUpdateListener
                animateWidth(continueButton, it.animatedValue as Int)
            }
        }

        // All four dock buttons start from dockButton3's offset, so they move together.
        val buttonAnimate = ValueAnimator.ofFloat(
            dockButton3?.translationX ?: 0f,
            0f
        ).apply {
            addUpdateListener {
                if (!isAdded) return@addUpdateListener
                dockButton3?.translationX = it.animatedValue as Float
                bottomDockButton?.translationX = it.animatedValue as Float
                dockTitle?.translationX = it.animatedValue as Float
                dockButton2?.translationX = it.animatedValue as Float
            }
        }

        // Slides the title, subtitle and divider far left, out of view.
        val animator2 = ValueAnimator.ofFloat(
            titleView?.translationX ?: 0f,
            -3000f
        ).apply {
            addUpdateListener {
                if (!isAdded) return@addUpdateListener
                val translate = it.animatedValue as Float
                titleView?.translationX = translate
                subtitleView?.translationX = translate
                dividerView?.translationX = translate
            }
        }

        showAnimator = AnimatorSet()
        showAnimator.duration = duration
        // The state is written before the animation runs, so a view recreated mid-animation still
        // restores to the expanded state.
        viewModel.write = AnimationState.READ_IN_VIEWER

        if (duration == 1L) {
            // In the restore path, the read-in-viewer layout covers the bar while three 1 ms
            // animators run on their own. Once the width finishes, the label is set. After 60 ms
            // the container is moved to dp13 and the overlay is hidden.
            showReadInViewerLayout()
            animator.setDuration(duration).addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    if (!isAdded) return
                    continueButton?.text = readInViewerText
                    buttonContainer?.postDelayed({
                        buttonContainer?.x = dp13
                        readInViewerLayout?.visibility = View.GONE
                    }, 60L)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            animator.start()
            buttonAnimate.setDuration(duration).start()
            animator2.setDuration(duration).start()
        } else {
            // The normal path runs all three animators together under the shared duration.
            showAnimator.playTogether(animator, buttonAnimate, animator2)
            showAnimator.start()
        }
    }

    private fun showReadInViewerLayout() {
        // The overlay is always shown, but only the dark theme restyles its background and its
        // three buttons.
        readInViewerLayout?.visibility = View.VISIBLE
        if (isDark) {
            readInViewerLayout?.setBackgroundColor(Color.parseColor("#232323"))
            val lib = ContextCompat.getDrawable(
                bottomDock.context,
                if (viewModel.`MediaBrowserCompat$CustomActionResultReceiver`) R.drawable.bookmark_white
                else R.drawable.bookmark_black
            )

            val buttonBookmark = readInViewerLayout?.findViewById<IconButton>(R.id.readInViewerBookmarkButton)
            val buttonDownload = readInViewerLayout?.findViewById<IconButton>(R.id.readInViewerDownloadButton)
            val buttonInfo = readInViewerLayout?.findViewById<IconButton>(R.id.readInViewerInfoButton)

            if (lib != null && buttonBookmark != null) buttonBookmark.setImageDrawable(lib)
            val lib2 =
                ContextCompat.getDrawable(
                    bottomDock.context,
                    if (viewModel.`MediaBrowserCompat$CustomActionResultReceiver`) R.drawable.download
                    else R.drawable.download_white
                )
            if (lib2 != null && buttonDownload != null) buttonDownload.setImageDrawable(lib2)
            val info =
                ContextCompat.getDrawable(
                    bottomDock.context,
                    if (viewModel.`MediaBrowserCompat$CustomActionResultReceiver`) R.drawable.icn_info
                    else R.drawable.bookmark_white
                )
            if (info != null && buttonInfo != null) buttonInfo.setImageDrawable(info)
        }
    }

    fun hideDock() {
        // The first hide after a restore is skipped, and the flag is cleared.
        if (isRestored) {
            isRestored = false
            return
        }

        // Collapsing needs the stored collapsed width. It also stops when a hide is already
        // running or the button is already at that width.
        if (viewModel.RemoteActionCompatParcelizer == null) return
        if (hideAnimator.isRunning) return
        if (continueButton?.width == viewModel.RemoteActionCompatParcelizer) return

        // Stops a running show before reversing it.
        showAnimator.cancel()

        // Unlike showDock, the label changes immediately instead of near the end of the slide.
        continueButton?.text = resumeText

        // Moves the container back to buttonOriginX, which is fixed the first time it is read.
        buttonContainer?.animate()
            ?.x(buttonOriginX)
            ?.setDuration(duration)
            ?.setUpdateListener {
            }
            ?.start()

        val animator =
            ValueAnimator.ofInt(continueButton?.width ?: 0, viewModel.RemoteActionCompatParcelizer!!)
                .apply {
                    addUpdateListener {
                        if (!isAdded) return@addUpdateListener
                        animateWidth(continueButton, it.animatedValue as Int)
                    }
                }

        // Pushes the dock buttons back to the 700 px offset, starting from dockButton3's current
        // translation.
        val animator2 = ValueAnimator.ofFloat(dockButton3?.translationX ?: 0f, 700f).apply {
            addUpdateListener {
                if (!isAdded) return@addUpdateListener
                dockButton3?.translationX = it.animatedValue as Float
                bottomDockButton?.translationX = it.animatedValue as Float
                dockTitle?.translationX = it.animatedValue as Float
                dockButton2?.translationX = it.animatedValue as Float
            }
        }

        // Returns the title, subtitle and divider from their current offset to 0.
        val animator3 = ValueAnimator.ofFloat(titleView?.translationX ?: 0f, 0f)
        animator3.addUpdateListener {
            if (!isAdded) return@addUpdateListener
            titleView?.translationX = it.animatedValue as Float
            subtitleView?.translationX = it.animatedValue as Float
            dividerView?.translationX = it.animatedValue as Float
        }

        hideAnimator = AnimatorSet()
        hideAnimator.duration = duration
        hideAnimator.playTogether(
            animator,
            animator2,
            animator3
        )
        hideAnimator.start()
        // Records RESUME after starting, so a recreated view parks the dock buttons offscreen
        // again.
        viewModel.write = AnimationState.RESUME
    }
}
