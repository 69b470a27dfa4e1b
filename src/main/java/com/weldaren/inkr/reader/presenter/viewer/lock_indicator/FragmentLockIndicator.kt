/*
 * Hosts a lock indicator view inside a fragment and forwards progress, expand, slide and show
 * calls to it, while chapter and title identifiers are stored in the view model. The indicator is
 * looked up in onViewCreated, so every forwarding method needs the view to exist first. dockView
 * places the indicator just above an anchor view, animating only the first placement on each
 * created view. The hidden flag suppresses slideUp, show and docking.
 */
package com.weldaren.inkr.reader.presenter.viewer.lock_indicator

import android.animation.Animator
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.viewer.view.LockIndicatorCallbacks
import com.weldaren.inkr.reader.presenter.viewer.view.StoreLockIndicator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentLockIndicator : Hilt_FragmentLockIndicator() {

    /**
     * Scoped to this fragment, so values set here survive configuration changes while the view
     * itself is recreated.
     */
    private val viewModel : FragmentLockIndicatorViewModel by viewModels()

    /*===========================================================
             CHAPTER READ SECTION
    ===========================================================*/
    fun setCurrentChapterOID(chapterOID: String) {
        viewModel.currentChapterOID = chapterOID
    }

    fun setCurrentTitleOID(titleOID: String) {
        viewModel.titleOID = titleOID
    }

    fun setCurrentTitleName(titleName: String) {
        viewModel.titleName = titleName
    }

    fun currentProgress() : Int {
        return indicator.currentProgress()
    }

    fun maxProgress() : Int {
        return indicator.maxProgress()
    }

    fun setProgress(curProgress: Int, maxProgress: Int) {
        indicator.setProgress(curProgress, maxProgress)
    }

    fun expand(curProgress: Int, maxProgress: Int) {
        indicator.expand(curProgress, maxProgress)
    }
    /*===========================================================
            SHOW/HIDE SECTION
   ===========================================================*/
    private var isExpanded : Boolean = false
    fun isExpanded() : Boolean {
        return indicator. isExpanded
    }
    private var isShowed : Boolean = false
    fun isShowed() : Boolean {
        return indicator.isShowed
    }
    /**
     * When true, slideUp, show and dockView return immediately; slideDown, hide and reset still
     * reach the indicator.
     */
    var hidden: Boolean = false
    private val rect = Rect()
    private val offset = Point()
    /**
     * Read lazily because a context is needed, so the first dockView call must come after the
     * fragment is attached, and the height is cached from then on.
     */
    private val screenH: Int by lazy {
        MiscUtils.getScreenSize(context).height
    }
    /**
     * Assigned in onViewCreated, so any access before that throws; dockView also requires the
     * object to be a View.
     */
    lateinit var indicator: LockIndicatorCallbacks
        private set

    fun reset() {
        indicator.reset()
    }

    fun slideDown() {
        indicator.slideDown()
    }

    fun slideUp() {
        if (hidden) {
            return
        }
        indicator.slideUp()
    }

    fun dockView(anchor: View, shouldCancelAnimation: Boolean = true) {
        if (hidden) {
            return
        }

        // Only the offset is used: its y gives the anchor's top in global coordinates, and the
        // rect is filled but not read.
        anchor.getGlobalVisibleRect(rect, offset)
        val contentViewTopY = offset.y
        val myView = indicator as View
        val actionViewHeight = myView.height
        val screenHeight = screenH
        val bottomMargin = indicator.bottomMargin

        // Docks only when at least bottomMargin pixels remain below the anchor top: a screen of
        // 2000, top 1800 and margin 150 gives 200 >= 150 and docks, while top 1900 gives 100 and
        // leaves the indicator where it is.
        if (screenHeight - contentViewTopY >= bottomMargin) {
            // Stopping a running animation keeps an older slide from overriding the new placement.
            if (shouldCancelAnimation) {
                myView.animate().cancel()
                myView.clearAnimation()
            }

            // The first dock after view creation animates over 200 ms, and ending or cancelling
            // sets the flag so later calls snap directly; anchor top 1800 with indicator height
            // 120 puts it at 1680.
            if (!viewModel.correctPosition) {
                myView.animate()
                    .translationY((contentViewTopY - actionViewHeight).toFloat())
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) { viewModel.correctPosition = true }
                        override fun onAnimationCancel(animation: Animator) { viewModel.correctPosition = true }
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    .setDuration(200).start()
            } else {
                myView.y = (contentViewTopY - actionViewHeight).toFloat()
            }
        }
    }

    /**
     * Unlike show, this is not blocked by hidden.
     */
    fun hide() {
        slideDown()
    }

    fun show() {
        if (hidden) {
            return
        }

        indicator.show()
    }

    /*===========================================================
        VISIBILITY SECTION
    ===========================================================*/
    fun setVisible(isVisible : Boolean) {
        // Requires the concrete StoreLockIndicator type; any other LockIndicatorCallbacks
        // implementation throws here.
        val storeIndicator = indicator as StoreLockIndicator
        storeIndicator.visibility = when (isVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        if (isVisible) {
            storeIndicator.showAtCurrentPosition()
        }
    }
    /*===========================================================
       VIEW MANAGEMENT SECTION
   ===========================================================*/
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resets the flag for every new view so its first dockView animates again, since the view
        // model outlives the previous view.
        viewModel.correctPosition = false
        return inflater.inflate(R.layout.fragment_layout_store_lock_indicator, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        indicator = view.findViewById<View>(R.id.vLockIndicator) as LockIndicatorCallbacks
        super.onViewCreated(view, savedInstanceState)
    }
}
