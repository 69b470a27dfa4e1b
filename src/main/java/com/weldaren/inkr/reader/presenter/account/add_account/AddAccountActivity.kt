/*
 * Shows a bottom-sheet prompt that asks the user to sign in by email, Google or Apple, with
 * artwork and text chosen by the mode it was opened in, and reports the outcome back to the
 * caller. Callers go through startActivity, which turns an AddAccountMode into a Mode extra, keeps
 * read-for-free details in companion fields and starts this screen for a result. onCreate inflates
 * the binding, then setupView picks the resources, wires the buttons and observes the view model's
 * sign-in events, while setupViewModel loads the title thumbnail. User actions write extras into
 * one shared resultIntent and hide the sheet, and finish returns that intent with RESULT_OK and
 * the Mode.
 */
package com.weldaren.inkr.reader.presenter.account.add_account

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.IconButton
import com.briravia.ui.kit.SolidButton
import com.briravia.ui.kit.Thumbnail
import com.briravia.ui.kit.slide_up.SlideUpView
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityAddAccountBinding
import com.weldaren.inkr.reader.domain.entities.account.Authentication
import com.weldaren.inkr.reader.presenter.a_base.TranslucentActivity
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.UserEventInput
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.UnknownHostException
import javax.inject.Inject

@AndroidEntryPoint
class AddAccountActivity : Hilt_AddAccountActivity() {

    /**
     * Supplies the sign-in events, the referral code, the thumbnail and the Apple term-and-policy
     * acceptance that setupView and setupViewModel observe.
     */
    override val viewModel by viewModels<AddAccountViewModel>()

    /**
     * Only the ContinueReading branch of setupResources sets this to false, and setupView reads it
     * right after that call, so it must not be read before setupResources has run.
     */
    private var showCloseButton: Boolean = true

    /**
     * Lazy because a Context is needed to convert dp to pixels; it is the largest width, in
     * pixels, that updateViewWidth lets the sign-in buttons and message take.
     */
    private val dp420 by lazy { MiscUtils.dpToPx(this, 420f).toInt() }

    companion object {
        const val OPEN_WITH_READ_FOR_FREE = "OPEN_WITH_READ_FOR_FREE"
        const val SUCCESS_LOGIN = "SUCCESS_LOGIN"
        const val DISMISS_LOGIN = "DISMISS_LOGIN"
        const val ADD_ACCOUNT_MODE = "ADD_ACCOUNT_MODE"
        const val MESSAGE = "MESSAGE"
        const val SKIP_AUTHENTICATE = "SKIP_AUTHENTICATE"
        /**
         * These companion fields are static state shared across instances: startActivity writes
         * them and onCreate copies them into resultIntent instead of passing them through the
         * launch intent.
         */
        var isOpenWithReadForFree = false
        var id = ""
        var location = ""
        var chapterId: String? = null
        /**
         * Builds the launch intent from the mode, starts the screen for a result with no
         * transition animation, then sends an OpenAccountPrompt tracking event holding the title
         * id and the Mode.
         */
        fun startActivity(
            activity: Activity,
            mode: AddAccountMode = AddAccountMode.General
        ) {
            val type = getTypeFromAccountMode(mode)
            val intent = Intent(activity, AddAccountActivity::class.java).apply {
                // The caller's system UI visibility, or -1 when the caller isn't translucent
                val visibility = if (activity is TranslucentActivity) {
                    // Forwarded as CONTEXTUAL_STATUS_BAR_MODE so the new screen can match the
                    // caller's system UI flags.
                    activity.window.decorView.systemUiVisibility
                } else {
                    -1
                }
                putExtra("CONTEXTUAL_STATUS_BAR_MODE", visibility)
                putExtra(ADD_ACCOUNT_MODE, type)
                // Reset on every launch, before the mode switch below, so only a ReadForFree mode
                // leaves isOpenWithReadForFree true and stale ids from an earlier launch are
                // cleared.
                isOpenWithReadForFree = false
                id = ""
                location = ""
            }

            // Only Contextual and ReferTitle produce a title id, which is both put in the intent
            // and used for tracking; every other mode, including any new one caught by else,
            // tracks a null title.
            val titleId: String? = when (mode) {
                is AddAccountMode.Contextual -> {
                    intent.putExtra("title_id", mode.titleId)
                    mode.titleId
                }
                is AddAccountMode.ReferTitle -> {
                    intent.putExtra("title_id", mode.titleId)
                    mode.titleId
                }

                is AddAccountMode.Referral -> {
                    intent.putExtra("referral_code", mode.referralCode)
                    null
                }
                is AddAccountMode.GiftCode -> {
                    // Read back in setupResources with getIntExtra, so it only shows text when
                    // mode.message is an Int resource id.
                    intent.putExtra(MESSAGE, mode.message)
                    null
                }
                is AddAccountMode.ReadForFree -> {
                    // ReadForFree details are not put in the intent; onCreate reads them from
                    // these companion fields and copies them into the result.
                    isOpenWithReadForFree = true
                    id = mode.titleId
                    location = mode.location
                    chapterId = mode.chapterId
                    null
                }
                else -> null
            }

            // The caller receives the extras that finish writes into resultIntent under request
            // code 404.
            activity.startActivityForResult(intent, 404)
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)

            FirebaseTrackingHelper.sendTrackingEvent(
                UserEventInput.OpenAccountPrompt(
                    titleId,
                    type
                )
            )
        }

        /**
         * The when has no else branch, so it must cover every AddAccountMode subtype and adding
         * one fails to compile until it gets a branch here.
         */
        private fun getTypeFromAccountMode(mode: AddAccountMode): Mode {
            return when (mode) {
                is AddAccountMode.General -> Mode.General
                is AddAccountMode.Sync -> Mode.Sync
                is AddAccountMode.Referral -> Mode.Referral
                is AddAccountMode.GiftCode -> Mode.GiftCode
                is AddAccountMode.Subscription -> Mode.Subscription
                is AddAccountMode.Promotion -> Mode.Promotion
                is AddAccountMode.BuyCoin -> Mode.BuyCoin
                is AddAccountMode.GetInk -> Mode.GetInk
                is AddAccountMode.Comment -> Mode.Comment
                is AddAccountMode.UnlockChapter -> Mode.UnlockChapter
                is AddAccountMode.VisitorSignIn -> Mode.VisitorSignIn
                is AddAccountMode.Contextual -> {
                    // A Contextual mode is split by its bottom-sheet option, e.g. Contextual with
                    // option LIKE becomes Mode.Like, and REFER_TITLE maps to the same
                    // Mode.ReferTitle as the separate ReferTitle mode.
                    when (mode.option) {
                        AddAccountMode.ContextualBottomSheetType.READ_LATER -> Mode.ReadLater
                        AddAccountMode.ContextualBottomSheetType.SUBSCRIBE -> Mode.Subscribe
                        AddAccountMode.ContextualBottomSheetType.LIKE -> Mode.Like
                        AddAccountMode.ContextualBottomSheetType.DISLIKE -> Mode.Dislike
                        AddAccountMode.ContextualBottomSheetType.REFER_TITLE -> Mode.ReferTitle
                    }
                }
                is AddAccountMode.ReferTitle -> Mode.ReferTitle
                is AddAccountMode.ContinueReading -> Mode.ContinueReading
                is AddAccountMode.Explicit -> Mode.Explicit
                is AddAccountMode.RentChapterWithInk -> Mode.RentChapterWithInk
                is AddAccountMode.ReadForFree -> Mode.ReadForFree
            }
        }
    }

    /**
     * Travels as a Serializable extra both ways: in the launch intent under ADD_ACCOUNT_MODE and
     * back in the result set by finish.
     */
    enum class Mode {
        General,
        Like,
        Subscribe,
        ReadLater,
        Dislike,
        Sync,
        UnlockChapter,
        VisitorSignIn,
        BuyCoin,
        Subscription,
        Referral,
        ReferTitle,
        GetInk,
        ContinueReading,
        Comment,
        Promotion,
        GiftCode,
        Explicit,
        RentChapterWithInk,
        ReadForFree
    }

    /**
     * Empty string when the launch intent carries no title_id, which is the case for every mode
     * except Contextual and ReferTitle.
     */
    override val titleId: String by lazy { intent.getStringExtra("title_id") ?: "" }

    /**
     * Null when the extra is missing or not a Mode; setupResources then changes nothing and the
     * thumbnail filter in setupViewModel still lets it through.
     */
    val mode: Mode? by lazy { intent?.getSerializableExtra(ADD_ACCOUNT_MODE) as? Mode }

    /**
     * Injected by Hilt; the Google flow uses it for the sign-in intent and signs out of it after
     * every Google sign-in result and when the term dialog is closed anyway.
     */
    @Inject
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * These fields are filled by setupResources and applied by setupView; 0 in the Int fields
     * means no resource, so the matching view keeps its layout value.
     */
    private var bigImage: Drawable? = null
    private var subImage: Int = 0
    private var message: Int = 0
    private var submessage: Int = 0
    private var learnMoreMessage: Int = 0
    /**
     * Content comes from the view binding set in onCreate rather than from a layout id.
     */
    override val layout = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding2 = ActivityAddAccountBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding2.root)
        super.onCreate(savedInstanceState)
        // Copies the companion read-for-free details into the result so the caller gets them back
        // whatever way the screen closes.
        if (isOpenWithReadForFree) {
            resultIntent.putExtra(OPEN_WITH_READ_FOR_FREE, true)
            resultIntent.putExtra("title_id", id)
            resultIntent.putExtra("location_name", location)
            resultIntent.putExtra("chapter_id", chapterId)
        }
        setupView(savedInstanceState)
        setupViewModel()
    }

    /**
     * Assigned first in onCreate; every lazy view property below reads it, so none of them may be
     * touched before onCreate.
     */
    private lateinit var viewBinding2: ActivityAddAccountBinding

    private val signInEmailButton: SolidButton by lazy { viewBinding2.signInEmailButton }

    private val signInGoogleButton: SolidButton by lazy { viewBinding2.signInGoogleButton }

    private val signInAppleGroup: RelativeLayout by lazy { viewBinding2.signInAppleGroup }
    private val signInAppleButton: SolidButton by lazy { viewBinding2.signInAppleButton }

    private val addAccountMessage: AppCompatTextView by lazy { viewBinding2.addAccountMessage }

    private val addAccountImage: AppCompatImageView by lazy { viewBinding2.addAccountImage }

    private val addAccountSubImage: AppCompatImageView by lazy { viewBinding2.addAccountSubImage }

    private val learnMoreAccount: AppCompatTextView by lazy { viewBinding2.learnMoreAccount }
    private val slideUpView: SlideUpView by lazy { viewBinding2.slideUpView }

    private val addAccountCloseButton: IconButton by lazy { viewBinding2.addAccountCloseButton }

    private val addAccountSubMessage: AppCompatTextView by lazy { viewBinding2.addAccountSubMessage }

    private val appleLoading: ProgressBar by lazy { viewBinding2.appleLoading }
    private val googleLoading: ProgressBar by lazy { viewBinding2.googleLoading }

    private val addAccountImageThumbnail: Thumbnail by lazy { viewBinding2.addAccountImageThumbnail }

    private val termAndPolicy: AppCompatTextView by lazy { viewBinding2.termAndPolicy }
    /**
     * Collects extras over the whole session; finish always returns it with RESULT_OK, so callers
     * tell outcomes apart by DISMISS_LOGIN, SUCCESS_LOGIN and the other extras.
     */
    private val resultIntent = Intent()

    /**
     * The views that updateViewWidth caps at dp420 once layout has given them a width.
     */
    private val viewsToUpdateWidth by lazy {
        listOf(signInEmailButton, signInGoogleButton, signInAppleGroup, addAccountMessage)
    }

    /**
     * Created in setupView; the Apple sign-up path, the dialog below and onSaveInstanceState all
     * need it to exist already.
     */
    internal lateinit var slideUpTermAndPolicy: AddAccountTermAndPolicy

    /**
     * setupResources must run first, because the image, message and close-button calls below read
     * the fields it fills.
     */
    private fun setupView(savedInstanceState: Bundle?) {

        setupResources()
        addAccountImage.setImageDrawable(bigImage)
        if (subImage != 0) addAccountSubImage.setImageResource(subImage)
        if (message != 0) addAccountMessage.setText(message)
        if (learnMoreMessage != 0) learnMoreAccount.setText(learnMoreMessage)

        // The when is used as an expression so its View constant flows into also and becomes the
        // close button's visibility.
        when (showCloseButton) {
            true -> View.VISIBLE
            false -> View.GONE
        }.also { addAccountCloseButton.visibility = it }

        // ContinueReading has no close button, so Not now is its way out: it asks the caller to
        // skip authentication through SKIP_AUTHENTICATE.
        if (mode == Mode.ContinueReading) {
            viewBinding2.btnNotNow.setOnSingleClickListener {
                resultIntent.putExtra(SKIP_AUTHENTICATE, true)
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
            }
            viewBinding2.btnNotNow.isVisible = true
            viewBinding2.btnNotNowDivider.isVisible = true
        }

        // Clears any click listener on the background view, so only the explicit buttons act on
        // this screen.
        backgroundView.setOnClickListener(null)

        // The ?.let runs only when contentIfNotHandled returns content; the Google client is
        // signed out on success and failure alike, and a new Google account is tracked as SignUp
        // before the login completes, with no term-and-policy step.
        viewModel.authenticateWithGoogleEvent.observe(this) { event ->
            event.contentIfNotHandled?.let { (result, newAccount) ->

                googleSignInClient.signOut()
                if (result) {
                    if (newAccount) {
                        FirebaseTrackingHelper.sendTrackingEvent(UserEventInput.SignUp(UserEventInput.AccountType.GOOGLE))
                    } else {
                        FirebaseTrackingHelper
                            .sendTrackingEvent(UserEventInput.Login(UserEventInput.AccountType.GOOGLE))
                    }
                    doAfterLoginSuccess()
                } else {
                    updateSignInGoogleUI(false)
                }
            }
        }

        // A new Apple account is not logged in yet: it records Apple as the sign-up type and opens
        // the term-and-policy panel, and login only completes when acceptAppleTermAndPolicy fires.
        viewModel.authenticateWithAppleEvent.observe(this) { event ->
            event.contentIfNotHandled?.let { (result, newAccount) ->

                if (result) {
                    if (newAccount) {
                        FirebaseTrackingHelper.sendTrackingEvent(
                            UserEventInput.SignUp(UserEventInput.AccountType.APPLE)
                        )
                        // showDialogConfirmCloseTermAndPolicy reads this type to decide which
                        // button to restore when sign-up is abandoned.
                        viewModel.signUpAuthenticationType = Authentication.Apple(this)
                        slideUpTermAndPolicy.show()
                    } else {
                        FirebaseTrackingHelper
                            .sendTrackingEvent(UserEventInput.Login(UserEventInput.AccountType.APPLE))
                        doAfterLoginSuccess()
                    }
                } else {
                    updateSignInAppleUI(false)
                }
            }
        }

        // Fired once the user accepts the terms after an Apple sign-up; doAfterLoginSuccess ends
        // up running on the main thread.
        viewModel.acceptAppleTermAndPolicy.observe(this) { event ->
            event.contentIfNotHandled?.let {
                lifecycleScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        doAfterLoginSuccess()
                    }
                }
            }
        }

        // Only Referral mode sets submessage, so other modes hide the sub message; with a code
        // such as "ABC" the text is friend_referral_code formatted with "ABC". When submessage is
        // set but the code is null or empty, visibility is left as it was.
        viewModel.referralCodeLiveData.observe(this) {
            if (submessage != 0) {
                if (!it.isNullOrEmpty()) {
                    addAccountSubMessage.isVisible = true
                    NABLinkMovementMethod.linkifyHtml(addAccountSubMessage, getString(submessage, it))
                        .setOnLinkClickListener(object : NABLinkMovementMethod.OnLinkClickListener {
                            override fun onClick(textView: TextView, url: String): Boolean {
                                // Copies the referral code shown in the message
                                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                clipboard.setPrimaryClip(ClipData.newPlainText("referral_code", it))
                                return true
                            }
                        })

                }
            } else {
                addAccountSubMessage.isVisible = false
            }
        }

        // These modes get a subImage and no bigImage from setupResources, so the small icon is
        // shown and the big image is made INVISIBLE, keeping its space, while the message moves
        // below the thumbnail.
        if (mode == Mode.Like || mode == Mode.Dislike || mode == Mode.Subscribe || mode == Mode.ReadLater || mode == Mode.ReferTitle) {
            addAccountSubImage.visibility = View.VISIBLE
            addAccountImage.visibility = View.INVISIBLE
            addAccountMessage.layoutParams = (addAccountMessage.layoutParams as RelativeLayout.LayoutParams).apply {
                addRule(RelativeLayout.BELOW, R.id.addAccountImageThumbnail)
            }
        }

        addAccountCloseButton.setOnSingleClickListener {
            // An explicit close marks the result as dismissed before the sheet is hidden.
            resultIntent.putExtra(DISMISS_LOGIN, true)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        }

        // Email sign-in is not done here: DISMISS_LOGIN false and
        // CONTEXTUAL_OPEN_ENTER_EMAIL_RESULT true ask the caller to open email entry, and Referral
        // mode also hands over the current referral code.
        signInEmailButton.setOnSingleClickListener {
            resultIntent.putExtra(DISMISS_LOGIN, false)
            resultIntent.putExtra("CONTEXTUAL_OPEN_ENTER_EMAIL_RESULT", true)
            if (mode == Mode.Referral) {
                resultIntent.putExtra("login_referral_flow", viewModel.referralCodeLiveData.value)
            }
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        }

        // Shows the spinner first so a second tap cannot start another flow, and restores the
        // button if the sign-in intent cannot be obtained or started.
        signInGoogleButton.setOnSingleClickListener {

            try {
                updateSignInGoogleUI(true)
                val signInIntent = googleSignInClient.signInIntent
                startActivityForResult(signInIntent, 13)
            } catch (t: Throwable) {
                t.printStackTrace()
                updateSignInGoogleUI(false)
            }

        }

        // The spinner stays until authenticateWithAppleEvent delivers a result or the term dialog
        // is closed anyway.
        signInAppleButton.setOnSingleClickListener {
            updateSignInAppleUI(true)
            viewModel.authenticateWithApple(this)
        }

        // Posted because view widths are 0 until the first layout pass; e.g. if dp420 resolves to
        // 840 px, a 1000 px button is set to 840 and a 600 px one keeps its width.
        signInEmailButton.post {
            updateViewWidth(viewsToUpdateWidth)
        }

        // Created before the posted onCreate below and before any LiveData observer above can
        // fire, since observers only receive values once the activity is started.
        slideUpTermAndPolicy = AddAccountTermAndPolicy(this, slideUpView, viewModel)

        // Deferred until after layout and skipped if the activity is already finishing or
        // destroyed; the panel gets a 500 dp height converted to pixels.
        slideUpView.post {
            if (!isFinishing && !isDestroyed) {
                val height = MiscUtils.dpToPx(this, 500f)
                slideUpTermAndPolicy.onCreate(height)
            }
        }

        // Runs synchronously, so saved panel state is restored before the posted onCreate(height)
        // call.
        slideUpTermAndPolicy.onRestoreInstanceState(savedInstanceState)

        NABLinkMovementMethod.linkifyHtml(termAndPolicy, R.string.add_account_privacy_policy_and_terms)
            .setOnLinkClickListener(object : NABLinkMovementMethod.OnLinkClickListener {
                override fun onClick(textView: TextView, url: String): Boolean {
                    // Link targets are compared in lower case, so "Terms" and "terms" both open
                    // the terms URL; unknown targets do nothing but are still reported as handled.
                    when (url.lowercase()) {
                        "terms" -> {
                            val termUrl = getString(R.string.account_terms_of_service_url)
                            CustomTabsHelper.launchUrl(this@AddAccountActivity, termUrl)
                        }
                        "policy" -> {
                            val termUrl = getString(R.string.account_privacy_policy_url)
                            CustomTabsHelper.launchUrl(this@AddAccountActivity, termUrl)
                        }
                    }
                    return true
                }
            })
    }

    /**
     * Saves the term-and-policy panel state so onRestoreInstanceState in setupView can bring it
     * back after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        slideUpTermAndPolicy.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Asks for confirmation before the user abandons sign-up at the term-and-policy step; closing
     * anyway resets the button of the provider that started sign-up, signing Google out, and hides
     * the panel, while continuing leaves everything as it is.
     */
    fun showDialogConfirmCloseTermAndPolicy() {
        AlertDialogFragment()
            .builder(this)
            .setTitle(R.string.account_term_and_policy_warning_title)
            .setMessage(R.string.account_term_and_policy_warning_subTitle)
            .setNegativeButton(R.string.account_term_and_policy_warning_close_anyway) { _, _, _ ->
                if (viewModel.signUpAuthenticationType is Authentication.Apple) {
                    updateSignInAppleUI(false)
                } else {
                    googleSignInClient.signOut()
                    updateSignInGoogleUI(false)
                }
                slideUpTermAndPolicy.hide()
            }
            .setNegativeButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
            .setPositiveButton(R.string.account_term_and_policy_warning_continue_sign_up) { _, _, _ ->
            }
            .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
            .setOnDismissListener { }
            .show()
    }

    /**
     * true shows the spinner and empties the button's text and icon so only progress shows; false
     * hides the spinner with INVISIBLE, keeping its space, and restores the label and icon.
     */
    private fun updateSignInAppleUI(value: Boolean) {
        if (value) {
            appleLoading.visibility = View.VISIBLE
            signInAppleButton.text = null
            signInAppleButton.setIconResource(0)
        } else {
            appleLoading.visibility = View.INVISIBLE
            signInAppleButton.text = getString(R.string.continue_with_apple)
            signInAppleButton.setIconResource(R.drawable.vector_ic_sign_in_apple)
        }
    }

    /**
     * Same contract as updateSignInAppleUI, for the Google button; internal so code outside this
     * class can reset it too.
     */
    internal fun updateSignInGoogleUI(value: Boolean) {
        if (value) {
            googleLoading.visibility = View.VISIBLE
            signInGoogleButton.text = null
            signInGoogleButton.setIconResource(0)
        } else {
            googleLoading.visibility = View.INVISIBLE
            signInGoogleButton.text = getString(R.string.continue_with_google)
            signInGoogleButton.setIconResource(R.drawable.vector_ic_sign_in_google)
        }
    }

    /**
     * Marks the result as both dismissed and logged in, hides the sheet, then lets the view model
     * run its post-sign-in use case.
     */
    internal fun doAfterLoginSuccess() {
        resultIntent.putExtra(DISMISS_LOGIN, true)
        resultIntent.putExtra(SUCCESS_LOGIN, true)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        viewModel.handleAccountSignInSuccessUseCase()
    }

    /**
     * Only the Google result is handled; super is called for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 13 is the request code of the Google sign-in flow
        if (requestCode == 13) {
            // Only ApiException is caught, and the button reset is switched to the main thread
            // because it touches views; on success the outcome arrives through
            // authenticateWithGoogleEvent.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    handleGoogleSignInResult(data)
                } catch (e: ApiException) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        updateSignInGoogleUI(false)
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupViewModel() {
        // Uses the url of the first item in a successful result; Sync and General modes never show
        // a thumbnail, and a failed or empty result leaves it untouched.
        viewModel.thumbnailImage.observe(this) { result ->
            result.successData()?.firstOrNull()?.also {
                if (mode != Mode.Sync && mode != Mode.General) {
                    Glide.with(this)
                        .load(it.url)
                        .into(addAccountImageThumbnail)
                }
            }
        }
    }

    /**
     * Each branch fills bigImage, subImage, message and submessage for one Mode; if a drawable
     * cannot be loaded the function returns early, leaving message at 0 so setupView skips
     * setText.
     */
    private fun setupResources() {
        when (mode) {
            Mode.ContinueReading -> {
                bigImage =
                    AppCompatResources.getDrawable(this, R.drawable.vector_ic_add_account_title_browser)
                        ?: return
                message = R.string.add_account_title_browser_message
                submessage = 0
                learnMoreMessage = R.string.more_about_account_benefit
                // ContinueReading hides the close button because setupView gives it a Not now
                // button instead.
                showCloseButton = false
            }
            Mode.Sync -> {
                bigImage =
                    AppCompatResources.getDrawable(this, R.drawable.vector_ic_add_account_sync)
                        ?: return
                subImage = 0
                message = R.string.add_account_sync_message
                submessage = 0
            }
            Mode.General -> {
                bigImage =
                    AppCompatResources.getDrawable(this, R.drawable.vector_ic_add_account_general)
                        ?: return
                subImage = 0
                message = R.string.add_account_general_message
                submessage = 0
            }
            Mode.Referral -> {
                bigImage =
                    AppCompatResources.getDrawable(this, R.drawable.vector_ic_add_account_referral)
                        ?: return
                subImage = 0
                message = R.string.add_account_referral_message
                // The only nonzero submessage; the referral observer formats it with the referral
                // code.
                submessage = R.string.friend_referral_code
            }
            Mode.Subscription -> {
                bigImage =
                    AppCompatResources.getDrawable(this, R.drawable.vector_ic_add_account_subscription)
                        ?: return
                subImage = 0
                message = R.string.add_account_subscription_message
                submessage = 0
            }
            Mode.Promotion -> {
                bigImage =
                    AppCompatResources.getDrawable(this, R.drawable.vector_ic_add_account_promotion)
                        ?: return
                subImage = 0
                message = R.string.add_account_promotion_message
                submessage = 0
            }
            Mode.BuyCoin -> {
                bigImage =
                    AppCompatResources.getDrawable(this, R.drawable.vector_ic_add_account_buy_coins)
                        ?: return
                subImage = 0
                message = R.string.add_account_buy_coin_message
                submessage = 0
            }
            Mode.GetInk -> {
                bigImage =
                    AppCompatResources.getDrawable(this, R.drawable.vector_ic_add_account_ink)
                        ?: return
                subImage = 0
                message = R.string.add_account_ink_message
                submessage = 0
            }
            Mode.Comment -> {
                bigImage =
                    AppCompatResources.getDrawable(this, R.drawable.vector_ic_add_account_comment)
                        ?: return
                subImage = 0
                message = R.string.add_account_for_comment
                submessage = 0
            }
            Mode.UnlockChapter -> {
                bigImage =
                    AppCompatResources.getDrawable(this, R.drawable.vector_ic_add_account_unlock_chapter)
                        ?: return
                subImage = 0
                message = R.string.add_account_unlock_chapter_message
                submessage = 0
            }
            Mode.VisitorSignIn -> {
                bigImage =
                    AppCompatResources.getDrawable(this, R.drawable.vector_ic_add_account_unlock_chapter)
                        ?: return
                subImage = 0
                message = R.string.sign_in_to_read_for_free
                submessage = 0
            }
            // Like, Dislike, ReferTitle, ReadLater and Subscribe set no bigImage, so setupView
            // sets a null drawable on the big image and relies on the sub image and thumbnail.
            Mode.Like -> {
                subImage = R.drawable.vector_ic_add_account_like
                message = R.string.add_account_like_message
                submessage = 0
            }
            Mode.Dislike -> {
                subImage = R.drawable.vector_ic_add_account_dislike
                message = R.string.add_account_dislike_message
                submessage = 0
            }
            Mode.ReferTitle -> {
                subImage = R.drawable.vector_ic_add_account_refer_friends
                message = R.string.add_account_refer_friends_message
                submessage = 0
            }
            Mode.GiftCode -> {
                bigImage = AppCompatResources.getDrawable(this, R.drawable.vector_ic_add_account_gift_code) ?: return
                subImage = 0
                // The message resource id comes from the caller's GiftCode mode; 0 when the extra
                // is absent or not an Int.
                message = intent.getIntExtra(MESSAGE, 0)
                submessage = 0
            }
            Mode.ReadLater -> {
                subImage = R.drawable.vector_ic_add_account_read_later
                message = R.string.add_account_read_later_message
                submessage = 0
            }
            Mode.Subscribe -> {
                subImage = R.drawable.vector_ic_add_account_subscribe
                message = R.string.add_account_subscribe_message
                submessage = 0
            }
            Mode.Explicit -> {
                bigImage =
                    AppCompatResources.getDrawable(this, R.drawable.vector_ic_add_account_explicit)
                        ?: return
                subImage = 0
                message = R.string.add_account_explicit_message
                submessage = 0
            }
            Mode.RentChapterWithInk -> {
                bigImage =
                    AppCompatResources.getDrawable(this, R.drawable.vector_ic_add_account_rent_with_ink)
                        ?: return
                subImage = 0
                message = R.string.sign_in_to_unlock_chapter_with_ink
                submessage = 0
            }
            Mode.ReadForFree -> {
                bigImage =
                    AppCompatResources.getDrawable(this, R.drawable.vector_ic_add_account_new_readers_offer)
                        ?: return
                subImage = 0
                message = R.string.sign_in_now_to_read_for_free_capital
                submessage = 0
            }
            else -> {
            }
        }
    }

    /**
     * Narrows only views wider than dp420 and leaves narrower ones unchanged; layoutParams is
     * assigned back so the view lays out again.
     */
    private fun updateViewWidth(views: List<View>) {
        for (view in views) {
            val layoutParams = view.layoutParams
            if (view.width > dp420) {
                layoutParams.width = dp420
                view.layoutParams = layoutParams
            }
        }
    }

    /**
     * UnknownHostException gets a no-internet dialog; any other exception gets a generic
     * try-again-later dialog.
     */
    private fun showErrorDialog(exception: Exception) {
        if (exception is UnknownHostException) {
            AlertDialogFragment()
                .builder(this)
                .setTitle(R.string.no_internet_connection)
                .setMessage(R.string.check_internet_again)
                .setNegativeButton(R.string.common_ok) { _, _, _ -> }
                .show()
        } else {
            AlertDialogFragment()
                .builder(this)
                .setTitle(R.string.something_went_wrong)
                .setMessage(R.string.common_try_again_later)
                .setNegativeButton(R.string.common_ok) { _, _, _ -> }
                .show()
        }
    }

    override fun finish() {
        // Any close path that set no DISMISS_LOGIN counts as dismissed, while the email path keeps
        // its explicit false.
        if (!resultIntent.hasExtra(DISMISS_LOGIN)) {
            resultIntent.putExtra(DISMISS_LOGIN, true)
        }
        // The Mode goes back to the caller so it knows which prompt produced this result.
        resultIntent.putExtra(ADD_ACCOUNT_MODE, mode)
        setResult(Activity.RESULT_OK, resultIntent)
        super.finish()
    }
}
