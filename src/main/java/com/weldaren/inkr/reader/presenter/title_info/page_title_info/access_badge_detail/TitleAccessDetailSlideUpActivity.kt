/*
 * Shows a bottom-sheet screen about a title access badge, built entirely from intent extras set by
 * the companion startActivity. The caller passes an icon resource, an explanation string resource,
 * an action type and a location name. onCreate binds the layout, and setUpViews then fills each
 * part from those extras. Closing and both actions hide the sheet through bottomSheetBehavior.
 * SEE_IE_PERKS also sets an OK result for the caller's launcher, while
 * LEARN_MORE_ABOUT_IE_BENEFITS opens LandingPageActivity with the location.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.access_badge_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.activity.result.ActivityResultLauncher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityTitleAccessDetailSlideUpBinding
import com.weldaren.inkr.reader.presenter.a_base.TranslucentActivity
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseGeneralBottomSheetActivity
import com.weldaren.inkr.reader.presenter.account.landing.LandingPageActivity
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class TitleAccessDetailSlideUpActivity: BaseGeneralBottomSheetActivity(){
    companion object {
        private val EXPLANATION_RESOURCE_ID = "EXPLANATION_RESOURCE_ID"
        private val ICON_RESOURCE_ID = "ICON_RESOURCE_ID"
        private val ACTION_IN_ACCESS_BADEGE_DETAIL_SLIDE_UP = "ACTION_IN_ACCESS_BADEGE_DETAIL_SLIDE_UP"

        //location name passed in through the intent.
        private val LOCATION_NAME = "location_name"

        /**
         * Puts every argument in an extra under the keys above, along with the caller's system UI
         * visibility flags, and launches through the given launcher so that a result can come
         * back.
         */
        fun startActivity(launcher: ActivityResultLauncher<Intent>,activity: Activity,
                          iconResourceId: Int,
                          explanationResourceId: Int,
                          actionType: ActionInTitleAccessDetailSlideUp,
                          location:String)
        {
            val intent = Intent(activity, TitleAccessDetailSlideUpActivity::class.java)
            // A caller that is not a TranslucentActivity sends -1 instead of visibility flags.
            intent.putExtra("CONTEXTUAL_STATUS_BAR_MODE", (activity as? TranslucentActivity)?.let { it.window.decorView.systemUiVisibility }?:-1)
            intent.putExtra(ICON_RESOURCE_ID, iconResourceId)
            intent.putExtra(EXPLANATION_RESOURCE_ID, explanationResourceId)
            intent.putExtra(ACTION_IN_ACCESS_BADEGE_DETAIL_SLIDE_UP, actionType)
            intent.putExtra(LOCATION_NAME, location)
            launcher.launch(intent)
            // Runs after launch and swaps the default transition for R.anim.no_animation in both
            // directions.
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }
    }
    private lateinit var viewBinding: ActivityTitleAccessDetailSlideUpBinding
    override val viewModel: TitleAccessDetailSlideUpViewModel by viewModels()
    /**
     * Read from the intent on first use, which happens in the learn-more click, and has a non-null
     * fallback when the extra is missing.
     */
    private val location:String by lazy{ intent.getStringExtra(LOCATION_NAME)?:""  }

    override val layout: Int
        get() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is set as content before super.onCreate, and setUpViews runs only after the
        // base onCreate returns.
        viewBinding = ActivityTitleAccessDetailSlideUpBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        super.onCreate(savedInstanceState)
        setUpViews()
    }

    private fun setUpViews(){
        showIcon()
        handleExplanation()
        handleAction()
        viewBinding.closeIcon.setOnSingleClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // Setting a click listener makes the container clickable, so taps on the sheet itself are
        // consumed and do not reach the views beneath it.
        viewBinding.titleAccessDetailSlideUpContainer.setOnClickListener {  }
    }

    private fun showIcon(){
        // A missing extra yields -1, so the positive check leaves the layout's own icon in place.
        val iconId = intent.getIntExtra(ICON_RESOURCE_ID, -1)
        if(iconId > 0) {
            viewBinding.accessBadgeIcon.setImageResource(iconId)
        }

    }
    /**
     * Reads the action as a serializable extra. A missing or unrecognized value becomes null and,
     * like NONE, goes to the else branch.
     */
    private fun handleAction(){
        (intent?.extras?.getSerializable(ACTION_IN_ACCESS_BADEGE_DETAIL_SLIDE_UP) as? ActionInTitleAccessDetailSlideUp).let  {action->
            when(action){
                ActionInTitleAccessDetailSlideUp.LEARN_MORE_ABOUT_IE_BENEFITS->{
                    viewBinding.actionTv.text = getString(action.textOfAction)
                    viewBinding.actionTv.setOnSingleClickListener {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        LandingPageActivity.show(this,location)
                    }
                }
                ActionInTitleAccessDetailSlideUp.SEE_IE_PERKS->{
                    viewBinding.actionTv.text = getString(action.textOfAction)
                    viewBinding.actionTv.setOnSingleClickListener {
                        // The result Intent carries SHOULD_SHOW_IE_PERK_DETAIL and is set with
                        // RESULT_OK before the sheet is hidden.
                        val intent = Intent()
                        intent.putExtra("SHOULD_SHOW_IE_PERK_DETAIL", true)
                        setResult(Activity.RESULT_OK, intent)
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }
                else ->{
                    viewBinding.actionTv.text = ""
                    // With no action, the label is emptied and 27dp becomes its bottom margin. For
                    // example, a display density of 2.0 gives 54 pixels.
                    val bottomMarginInPixel = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        27F,
                        resources.displayMetrics
                    ).toInt()

                    (viewBinding.actionTv.layoutParams as ViewGroup.MarginLayoutParams).let {
                        // Left, top and right margins are reset to zero, which replaces any
                        // margins from the layout. Reassigning layoutParams then requests a new
                        // layout pass.
                        it.setMargins(0,0,0, bottomMarginInPixel)
                        viewBinding.actionTv.layoutParams = it
                    }
                }
            }
        }

    }

    private fun handleExplanation(){
        val explanationResourceId = intent.getIntExtra(EXPLANATION_RESOURCE_ID, -1)
        // Only a positive resource id is shown. Otherwise the explanation view is set to GONE, so
        // it takes no space.
        if(explanationResourceId > 0){
            viewBinding.explainTv.text = getString(explanationResourceId)
        }else{
            viewBinding.explainTv.visibility = View.GONE
        }
    }

}
