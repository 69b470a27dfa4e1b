package com.weldaren.inkr.reader.presenter.viewer.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.briravia.ui.kit.CircleDrawable
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.PendingSharingAction
import com.weldaren.inkr.reader.domain.entities.SharingInfo
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.ShareTap
import com.weldaren.inkr.reader.presenter.utils.INKRShare
import com.weldaren.inkr.reader.utils.LinkUtils
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Top bar of the reader's viewer, built from the top_controls layout once it has been inflated
 * from XML. It reports user actions as ActionEvent values on eventFlow. Its ViewSwitcher slides
 * between two LinearLayouts, each holding the title and chapter lines, whenever setChapter is
 * called.
 */
class ViewerTopBar : ConstraintLayout, Toolbar.OnMenuItemClickListener {

    private lateinit var mToolbar: Toolbar
    private lateinit var mViewSwitcher: ViewSwitcher
    private lateinit var mTopView: View
    private lateinit var mItemMore: MenuItem

    // Order of the last chapter shown; Int.MIN_VALUE until the first one
    private var latestChapterOrder: Int = Int.MIN_VALUE

    private lateinit var inRight: Animation
    private lateinit var inLeft: Animation
    private lateinit var outRight: Animation
    private lateinit var outLeft: Animation
    private lateinit var noAnimation: Animation

    /**
     * These pixel sizes come from the constructor's context as the view is created, so they follow
     * the screen density at that time.
     */
    private val common16dp = MiscUtils.dpToPx(context, 16f).toInt()
    private val common2dp = MiscUtils.dpToPx(context, 2f).toInt()
    private val common4dp = MiscUtils.dpToPx(context, 4f).toInt()
    private lateinit var drawableArrow: Drawable

    /**
     * Set in init from the theme's selectableItemBackground; getResourceId falls back to 0 if the
     * theme has no such value.
     */
    private var backgroundResourceClickable: Int = -1

    private var name: String? = null
    private var chapterName: String? = null
    /**
     * Always points at the title TextView of the switcher child shown last, so setName changes the
     * line that is on screen.
     */
    private var tvTitle: TextView? = null
    private var titleID: String? = null
    private var chapterID: String? = null

    /**
     * tryEmit never suspends. With replay 0, an event sent while nothing collects is dropped. With
     * a slow collector, one event waits in the buffer and further ones are dropped.
     */
    val eventFlow = MutableSharedFlow<ActionEvent>(extraBufferCapacity = 1)

    @SuppressLint("SetTextI18n")
    fun setChapter(chapterID: String, chapterTitle: String, order: Int, isLTR: Boolean) {
        this.chapterID = chapterID
        this.chapterName = chapterTitle
        // Stops any slide still running before new animations are set.
        mViewSwitcher.clearAnimation()
        if (Int.MIN_VALUE != latestChapterOrder) {
            if (visibility == View.VISIBLE) {
                if (isLTR) {
                    mViewSwitcher.inAnimation = if (order < latestChapterOrder) inLeft else inRight
                    mViewSwitcher.outAnimation =
                        if (order < latestChapterOrder) outRight else outLeft
                } else {
                    mViewSwitcher.inAnimation = if (order < latestChapterOrder) inRight else inLeft
                    mViewSwitcher.outAnimation =
                        if (order < latestChapterOrder) outLeft else outRight
                }
            } else {
                mViewSwitcher.inAnimation = noAnimation
                mViewSwitcher.outAnimation = noAnimation
            }
        }
        // Deferred to the view's message queue. latestChapterOrder is updated at once below, so a
        // second call made before this runs compares against the new order.
        mViewSwitcher.post {
            // nextView is the child currently hidden. The cast holds only while the layout's
            // ViewSwitcher children are LinearLayouts.
            val nextView = mViewSwitcher.nextView as LinearLayout
            val tvTitleChapter: TextView
            // A child with fewer than two views has not been filled yet. Each child is built once:
            // title at index 0, chapter line at index 1. Later calls reuse them.
            if (nextView.childCount < 2) {
                tvTitle = TextView(context).apply {
                    typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    setTextColor(Color.WHITE)
                    setLines(1)
                    gravity = Gravity.CENTER_VERTICAL
                    ellipsize = TextUtils.TruncateAt.END
                    val layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, common2dp, 0, 0)
                    }
                    nextView.addView(this, 0, layoutParams)
                }
                tvTitleChapter = TextView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    setLines(1)
                    ellipsize = TextUtils.TruncateAt.END
                    setTextColor(Color.WHITE)
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        drawableArrow,
                        null
                    )
                    // Uses the themed ripple background resolved in init; isClickable makes it
                    // react to presses.
                    setBackgroundResource(backgroundResourceClickable)
                    isClickable = true
                    // Tapping the chapter line asks listeners to open the chapter jump.
                    setOnSingleClickListener {
                        eventFlow.tryEmit(
                            OpenJumpChapter()
                        )
                    }

                    setPadding(
                        0,
                        common4dp,
                        0,
                        common2dp
                    )

                    val lp = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    nextView.addView(this, 1, lp)
                }
            } else {
                tvTitle = nextView.getChildAt(0) as TextView
                tvTitleChapter = nextView.getChildAt(1) as TextView
            }
            // name stays null until setName is called, which leaves the title empty for now.
            tvTitle?.text = name
            tvTitleChapter.text = chapterTitle
            // Runs the in and out animations chosen above; the filled child becomes the current
            // one.
            mViewSwitcher.showNext()
        }
        latestChapterOrder = order
    }

    fun setVisibleMoreOption(isVisible: Boolean) {
        // mItemMore is set in initMenu, so this needs init to have run.
        mItemMore.isVisible = isVisible
    }

    /**
     * Changes only the top_view's height; reassigning layoutParams triggers a new layout pass.
     */
    fun setTopBarHeight(height: Int) {
        val layoutParams = mTopView.layoutParams
        layoutParams.height = height
        mTopView.layoutParams = layoutParams
    }

    fun setName(titleID: String, name: String) {
        this.name = name
        this.titleID = titleID
        // Updates the title now on screen. Titles built later pick up name inside setChapter's
        // posted block.
        tvTitle?.text = name
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            // The more item emits More. Any other id emits nothing.
            R.id.action_more -> {
                eventFlow.tryEmit(
                    More()
                )
            }
        }

        return false
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * init runs only here. A bar made in code and never inflated from XML leaves every lateinit
     * field unset, and any setter would then throw.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        init(context)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun init(context: Context) {
        inflate(context, R.layout.top_controls, this)
        // Returning true for ACTION_DOWN claims the gesture, so touches on the bar do not reach
        // the viewer beneath it.
        setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_DOWN }

        mToolbar = findViewById(R.id.toolbar)
        mViewSwitcher = findViewById(R.id.viewSwitcher)
        mTopView = findViewById(R.id.top_view)

        // The close icon sits in a 30dp systemGray6 circle; mutate keeps this drawable's changes
        // from reaching other users of the resource.
        mToolbar.navigationIcon = CircleDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.vector_ic_close_viewer_toolbar
            )!!.mutate(),
            size = MiscUtils.dpToPx(context, 30f),
            color = ResourcesCompat.getColor(
                resources,
                com.briravia.ui_kit.R.color.color_systemGray6,
                context.theme
            )
        )
        // The navigation button only emits FinishActivity; closing is left to whoever collects
        // eventFlow.
        mToolbar.setNavigationOnClickListener {
            eventFlow.tryEmit(
                FinishActivity()
            )
        }

        initMenu()

        inRight = AnimationUtils.loadAnimation(context, R.anim.in_from_right)
        inLeft = AnimationUtils.loadAnimation(context, R.anim.in_from_left)
        outRight = AnimationUtils.loadAnimation(context, R.anim.out_to_right)
        outLeft = AnimationUtils.loadAnimation(context, R.anim.out_to_left)
        noAnimation = AnimationUtils.loadAnimation(context, R.anim.viewer_no_animation)

        // Resolves the theme's selectable background once, for every chapter line built later. The
        // TypedArray must be recycled after reading.
        val attrs = intArrayOf(
            android.R.attr.selectableItemBackground
        )
        context.obtainStyledAttributes(attrs).apply {
            backgroundResourceClickable = getResourceId(0, 0)
            recycle()
        }

        // Mutated before the white tint so the shared arrow resource keeps its own color.
        drawableArrow =
            ResourcesCompat.getDrawable(resources, R.drawable.vector_ic_arrow_drop_down, null)!!
                .mutate()
        drawableArrow.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        drawableArrow.setBounds(0, 0, common16dp, common16dp)

        // Tracking is sent only when a title ID is set. Sharing happens only when the context is
        // an Activity, and the link is built from the current title and chapter fields, which may
        // still be null.
        findViewById<View>(R.id.btnShareID).setOnSingleClickListener {
            titleID?.let {
                FirebaseTrackingHelper.sendTrackingEvent(
                    ShareTap.Share(
                        titleId = it,
                        titleName = name,
                        location = "viewer",
                        chapterId = chapterID,
                        chapterName = chapterName
                    )
                )
            }
             (context as? Activity)?.let {
                 INKRShare.share(context as Activity, PendingSharingAction(
                     SharingInfo.WebURL(),
                     false,
                     LinkUtils.generateChapterShareLink(
                         context = it,
                         titleOID = titleID,
                         titleName = name,
                         chapterOID = chapterID,
                         chapterName = chapterName,
                     )
                 ))
             }
        }
    }

    /**
     * Inflates the action menu, styles the more icon and routes item clicks to onMenuItemClick.
     */
    private fun initMenu() {
        // Inflate menu
        mToolbar.inflateMenu(R.menu.next_viewer_action_bar)

        // Get menu item references
        val mMenu = mToolbar.menu
        val mIconMore = mMenu.findItem(R.id.action_more)

        // The more icon is tinted labelSecondary and drawn inside the same 30dp gray circle as the
        // close icon.
        mIconMore.icon = CircleDrawable(
            drawable = ContextCompat.getDrawable(
                context,
                R.drawable.vector_ic_horizontal_more
            )!!.mutate().apply {
                colorFilter = PorterDuffColorFilter(
                    ResourcesCompat.getColor(
                        resources,
                        com.briravia.ui_kit.R.color.color_labelSecondary,
                        context.theme
                    ), PorterDuff.Mode.SRC_IN
                )
            },
            size = MiscUtils.dpToPx(context, 30f),
            color = ResourcesCompat.getColor(
                resources,
                com.briravia.ui_kit.R.color.color_systemGray6,
                context.theme
            )
        )

        // Kept so setVisibleMoreOption can show or hide the more item later.
        mItemMore = mMenu.findItem(R.id.action_more)

        // Sends menu clicks to this class's onMenuItemClick.
        mToolbar.setOnMenuItemClickListener(this)
    }
}
