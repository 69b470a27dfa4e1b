/*
 * Hosts one content view inside a bottom sheet over a dimming backdrop. On tablets it is sized as
 * a centred pop-over, in phone landscape as a narrowed sheet, and in phone portrait as a peeking
 * sheet. The constructor inflates the layout, reads the attributes and wires the backdrop click.
 * attachView then adds the content and, in a posted block, picks a layout and registers callbacks
 * on bottomSheetBehavior. Those callbacks keep the showing flags, the listener and the backdrop in
 * step with the sheet state. show, hide and restoreSaveState only set that state, so the callbacks
 * exist only once attachView's posted block has run.
 */
package com.briravia.ui.kit.slide_up

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui_kit.R
import com.briravia.ui_kit.databinding.LayoutSliderUpViewBinding
import java.io.Serializable
import kotlin.math.roundToInt

class SlideUpView : FrameLayout {
    /**
     * Becomes true the first time the sheet reaches state 3 or 4 after being hidden, so onShowed
     * fires once per showing; it is reset when the sheet reaches the state hide() sets.
     */
    @Volatile
    var isSlideUpViewShowing = false
    /**
     * Set by show() and restoreSaveState before the sheet settles, so isShowing() already reports
     * true during the transition; it is cleared together with isSlideUpViewShowing.
     */
    @Volatile
    var isSlideUpWillShowing = false
    private lateinit var contentView: View
    private lateinit var viewBinding: LayoutSliderUpViewBinding
    /**
     * Reset to the top whenever the sheet is hidden, and consulted by the state callback from
     * optimizeScrollingBehavior.
     */
    private var scrollingView: View? = null
    private var stateChangedListener: StateChangedListener? = null

    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
        private set

    var enableSemiFullscreen = true
    /**
     * A negative value means portrait layout falls back to 60% of this view's height.
     */
    private var slideUpInitialHeight = -1F
    /**
     * Pop-over sizes are used only by the tablet layout; they default to 540dp by 620dp when the
     * attributes are absent.
     */
    var popOverWidth = -1F
    var popOverHeight = -1F
    private var dismissWhenTouchOutSide = true

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defIntStyle: Int) : super(
        context,
        attributeSet,
        defIntStyle
    ) {
        init(context, attributeSet)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        viewBinding = LayoutSliderUpViewBinding.inflate(LayoutInflater.from(context), this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlideUpView)
        slideUpInitialHeight =
            typedArray.getDimension(R.styleable.SlideUpView_slideUpInitialHeight, -1F)
        enableSemiFullscreen = typedArray.getBoolean(R.styleable.SlideUpView_enableSemiFullscreen, true)
        popOverWidth = typedArray.getDimension(R.styleable.SlideUpView_popOverWidth,
            MiscUtils.dpToPx(context, 540F))
        popOverHeight = typedArray.getDimension(R.styleable.SlideUpView_popOverHeight,
            MiscUtils.dpToPx(context, 620F))
        dismissWhenTouchOutSide = typedArray.getBoolean(R.styleable.SlideUpView_dismissWhenTouchOutSize,
            true)
        typedArray.recycle()


        // bottomSheetBehavior is assigned here in every constructor, so later calls can rely on
        // it.
        bottomSheetBehavior = BottomSheetBehavior.from(viewBinding.bottomSheet)
        viewBinding.backgroundView.setOnClickListener {
            if (dismissWhenTouchOutSide) {
                hide()
            }
        }
    }

    fun attachView(child: View) {
        // Clears earlier callbacks before the posted block below registers a new set for this
        // child's layout.
        bottomSheetBehavior.removeAllBottomSheetCallback()

        if (MiscUtils.isTablet(context)) {
            child.background = context.getDrawable(R.drawable.bg_slide_up_tablet)
        } else {
            child.background = context.getDrawable(R.drawable.bg_slide_up)
        }
        this.contentView = child
        viewBinding.bottomSheet.addView(child)
        requestLayout()

        // Posted so that width and height, which the layout methods read, come from a layout pass
        // rather than being zero.
        this.post {
            if (MiscUtils.isTablet(context)) {
                layoutForTablet()
            } else if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                layoutForPhoneLandscape()
            } else {
                layoutForPhonePortrait()
            }

            bottomSheetBehavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // State 5 is the one hide() sets: both flags reset and the listener learns of
                    // the dismissal.
                    if (newState == 5) {
                        isSlideUpWillShowing = false
                        isSlideUpViewShowing = false
                        stateChangedListener?.onDismissed()
                    }

                    // States 3 and 4 count as shown; the flag guard stops repeated settling from
                    // firing onShowed again.
                    if (newState == 4 || newState == 3) {
                        if (!isSlideUpViewShowing) {
                            isSlideUpViewShowing = true
                            stateChangedListener?.onShowed()
                        }
                    }

                    // The backdrop shows while the sheet is in state 1 or 2 and is hidden again
                    // once it reaches the dismissed state.
                    if (newState == 1 || newState == 2) {
                        viewBinding.backgroundView.visibility = View.VISIBLE
                    } else if (newState == 5) {
                        viewBinding.backgroundView.visibility = View.INVISIBLE
                        // RecyclerView is scrolled by position too, since its scroll offset is not
                        // driven by scrollTo alone.
                        scrollingView?.let {
                            if (it is RecyclerView) {
                                it.scrollToPosition(0)
                            }
                            it.scrollTo(0, 0)
                        }
                    }
                }
            })

            // If the sheet already rests in a shown state, for example after restoreSaveState, no
            // height change may arrive to set the dim, so the backdrop is made fully opaque here.
            if (bottomSheetBehavior.state == 4 || bottomSheetBehavior.state == 3) {
                viewBinding.backgroundView.visibility = View.VISIBLE
                viewBinding.backgroundView.alpha = 1.0f
            }
        }
    }

    private fun layoutForTablet() {
        enableSemiFullscreen = false
        // The pop-over is capped at 80% of screen height; for example, a 700px screen limits a
        // 620px pop-over to 560px.
        val maxPopOverHeight = MiscUtils.getScreenSize(context).height * 0.8
        if (popOverHeight > maxPopOverHeight) {
            popOverHeight = maxPopOverHeight.toFloat()
        }
        val layoutParams = contentView.layoutParams
        layoutParams.height = popOverHeight.toInt()
        layoutParams.width = popOverWidth.toInt()

        if (layoutParams is LayoutParams) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        }
        contentView.layoutParams = layoutParams

        // The sheet height is half this view plus half the pop-over, so its top sits at the view's
        // centre minus half the pop-over and the content is vertically centred. For example, with
        // a 1000px view and a 560px pop-over the sheet is 780px tall and the content spans 220px
        // to 780px.
        val viewHeight = this.height / 2
        val maxHeight = (viewHeight + (popOverHeight / 2)).toInt()
        val layoutParams1 = viewBinding.bottomSheet.layoutParams
        layoutParams1.height = maxHeight
        viewBinding.bottomSheet.layoutParams = layoutParams1

        bottomSheetBehavior.peekHeight = maxHeight
        // Peek height equals the full sheet height and dragging is off, so the pop-over opens and
        // closes only through show() and hide().
        bottomSheetBehavior.isDraggable = false
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback {
            override fun onHeightChanged(currentHeight: Int) {
                changeBackgroundDim(currentHeight, maxHeight)
            }
        })
        viewBinding.backgroundView.setBackgroundColor(ContextCompat.getColor(context,
            R.color.color_pop_over_dim))
    }

    private fun layoutForPhoneLandscape() {
        enableSemiFullscreen = false
        val windowHeight: Int = (MiscUtils.getScreenSize(context).height)
        // The sheet fills the screen height minus a 16dp gap; at density 2 on a 1080px tall screen
        // that gives 1048px.
        val maxTopView = MiscUtils.dpToPx(context, 16F).toInt()
        val maxHeight = windowHeight - maxTopView
        val layoutParams = contentView.layoutParams
        // Content takes 70% of this view's width, for example 1400px of 2000px, centred
        // horizontally.
        layoutParams.width = (width * 0.7F).toInt()

        if (layoutParams is LayoutParams) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        }
        contentView.layoutParams = layoutParams

        val layoutParams1 = viewBinding.bottomSheet.layoutParams
        layoutParams1.height = maxHeight
        viewBinding.bottomSheet.layoutParams = layoutParams1
        bottomSheetBehavior.peekHeight = maxHeight


        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback {
            override fun onHeightChanged(currentHeight: Int) {
                changeBackgroundDim(currentHeight, maxHeight)
            }
        })
        viewBinding.backgroundView.setBackgroundColor(ContextCompat.getColor(context,
            R.color.color_pop_over_dim))
    }

    private fun layoutForPhonePortrait() {
        // Peek height comes from slideUpInitialHeight when set, otherwise 60% of this view's
        // height, for example 1200px of 2000px.
        val maxHeight = if (slideUpInitialHeight < 0) {
            this.height * 0.6f
        } else {
            slideUpInitialHeight
        }.toInt()

        val layoutParams = viewBinding.bottomSheet.layoutParams
        layoutParams.width = width
        // In semi-fullscreen mode the sheet is as tall as the screen minus 20dp while peeking only
        // maxHeight, so it can be dragged higher.
        if (enableSemiFullscreen) {
            val windowHeight: Int = (MiscUtils.getScreenSize(context).height)
            val maxTopView = MiscUtils.dpToPx(context, 20F).toInt()
            val maxHeightForSemiFullScreenMode = windowHeight - maxTopView
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback {
                override fun onHeightChanged(currentHeight: Int) {
                    // While the sheet moves, content shorter than the semi-fullscreen height is
                    // stretched to fill it.
                    if (contentView.height < maxHeightForSemiFullScreenMode) {
                        val lp = contentView.layoutParams
                        lp.height = maxHeightForSemiFullScreenMode
                        contentView.layoutParams = lp
                    }
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Back at the peek state, the content shrinks again to the peek height.
                    if (newState == 4) {
                        val lp = contentView.layoutParams
                        lp.height = maxHeight
                        contentView.layoutParams = lp
                    }
                }
            })
            layoutParams.height = maxHeightForSemiFullScreenMode
        } else {
            layoutParams.height = maxHeight
        }
        viewBinding.bottomSheet.layoutParams = layoutParams
        bottomSheetBehavior.peekHeight = maxHeight


        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback {
            override fun onHeightChanged(currentHeight: Int) {
                changeBackgroundDim(currentHeight, maxHeight)
            }
        })
        viewBinding.backgroundView.setBackgroundColor(ContextCompat.getColor(context,
            R.color.color_slide_up_view_dim))
    }

    /**
     * Backdrop alpha follows the visible sheet height as a fraction of maxHeight, rounded to whole
     * percent, and stays at 1 beyond it; for example, 300 of 600 gives 50 and alpha 0.5.
     */
    private fun changeBackgroundDim(currentHeight: Int, maxHeight: Int) {
        if (currentHeight <= maxHeight) {
            val rate = (currentHeight.toFloat() / maxHeight * 100).roundToInt()
            viewBinding.backgroundView.alpha = 1f * rate / 100
        } else {
            viewBinding.backgroundView.alpha = 1f
        }
    }


    /**
     * Stores the scroll target for the reset on hide and installs a callback that blocks sheet
     * state changes while that view is scrolled away from its top.
     */
    fun optimizeScrollingBehavior(scrollingView: View) {
        this.scrollingView = scrollingView
        if (this::bottomSheetBehavior.isInitialized) {
            bottomSheetBehavior.setStateCallback(object :
                BottomSheetBehavior.BottomSheetStateCallback {
                // RecyclerView is checked by computed offset because its scrollY stays zero while
                // its content scrolls.
                override fun blockChangeState(): Boolean =
                    if (scrollingView is RecyclerView) {
                        if (scrollingView.computeVerticalScrollOffset() == 0) {
                            false
                        } else {
                            true
                        }
                    } else {
                        if (scrollingView.scrollY == 0) {
                            false
                        } else {
                            true
                        }
                    }
            })
        }
    }

    /**
     * The flag is set before the state so isShowing() is true before the callback confirms the
     * sheet has settled.
     */
    fun show() {
        isSlideUpWillShowing = true
        bottomSheetBehavior.state = 4
    }

    fun hide() {
        bottomSheetBehavior.state = 5
    }

    /**
     * True from show() until the sheet reaches the dismissed state.
     */
    fun isShowing(): Boolean {
        return isSlideUpWillShowing || isSlideUpViewShowing
    }

    /**
     * Captures only the sheet state; the value is Serializable so it can be stored with instance
     * state.
     */
    val saveState: SaveState
        get() = SaveState(bottomSheetBehavior.state)

    fun restoreSaveState(savedState: SaveState) {
        // Only the two shown states are restored; any other saved state leaves the sheet as it is.
        if (savedState.state == 3 || savedState.state == 4) {
            isSlideUpWillShowing = true
            bottomSheetBehavior.state = savedState.state
        }


    }

    fun setSlideUpInitialHeight(height: Float) {
        slideUpInitialHeight = height
    }

    fun setStateChangedListener(listener: StateChangedListener?) {
        stateChangedListener = listener
    }

    fun setDismissWhenTouchOutSide(dismiss: Boolean) {
        dismissWhenTouchOutSide = dismiss
    }

    /**
     * An open class with empty defaults, so callers override only the events they need.
     */
    open class StateChangedListener {
        open fun onShowed() {}
        open fun onDismissed() {}
    }

    data class SaveState(val state: Int) : Serializable
}
