/*
 * An abstract base activity that connects a shared view model to each screen and turns its share
 * and open-viewer events into a share sheet or a viewer launch. onActivityResult sorts results by
 * request code into local broadcasts, a thank-you dialog, pending-viewer bookkeeping and one-shot
 * listeners registered through the three-argument startActivityForResult. Permission requests go
 * through requestPermission, which stores a callback under a code from a companion counter that
 * wraps within 0..255. onRequestPermissionsResult then calls that callback at once, or queues it
 * for onResume or onPostResume according to the callback's marker interface. The fragment helpers
 * and showProgressDialog return early once the activity is destroyed, and they log exceptions
 * instead of throwing them.
 */
package com.weldaren.inkr.reader.presenter.a_base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager.OnActivityResultListener
import android.util.Log
import android.util.SparseArray
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.briravia.ui.kit.AlertDialogFragment
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.PendingSharingAction
import com.weldaren.inkr.reader.domain.entities.SharingInfo
import com.weldaren.inkr.reader.presenter.account.sync_dialog.SyncDialogActivity
import com.weldaren.inkr.reader.presenter.deep_link.DynamicLinkIntentHandlerActivity
import com.weldaren.inkr.reader.presenter.utils.INKRShare
import com.weldaren.inkr.reader.presenter.view.dialog.LoadingDialogFragment
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.utils.assistedViewModel
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.EnvironmentCheck
import com.weldaren.inkr.reader.utils.LinkUtils
import com.weldaren.inkr.reader.utils.errorDialog
import com.weldaren.inkr.reader.utils.topActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {

    /**
     * baseViewModel is built from this factory on first access, so that property must not be read
     * before injection has filled this field.
     */
    @Inject
    lateinit var baseViewModelFactory: BaseViewModel.BaseViewModelFactory

    protected val baseViewModel: BaseViewModel by assistedViewModel { baseViewModelFactory.create(it) }

    /**
     * Subclasses override this, but shareTitle reads the view model's titleId, not this property.
     */
    open val titleId: String = ""
    /**
     * Holds one-shot result listeners keyed by request code. It is created lazily by the
     * three-argument startActivityForResult, and each entry is deleted after its result is
     * delivered.
     */
    private var waitingOnActivityResultCallback: SparseArray<OnActivityResultListener?>? = null


    /**
     * Permission results whose callback implements RequestPermissionsCallbackResume wait here. The
     * list stays null while nothing is pending.
     */
    private var waitingCallbackResume: ArrayList<RequestPermissionsStorage>? = null

    /**
     * Same as waitingCallbackResume, but it is drained in onPostResume for
     * RequestPermissionsCallbackPostResume callbacks.
     */
    private var waitingCallbackPostResume: ArrayList<RequestPermissionsStorage>? = null

    /**
     * The lazy delegate makes show and hide act on one dialog instance. Because it is
     * non-cancelable, only hideProgressDialog removes it.
     */
    private val dialogFragment by lazy {
        LoadingDialogFragment.createDialog(this).apply {
            this.setCancelable(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(this, com.briravia.ui_kit.R.color.color_background_4))
        )

        // Night mode is applied here on every version except N and N_MR1, which get it in onResume
        // instead. The status bar colour is set on all versions.
        if (intent.getBooleanExtra("force_dark_theme", false)) {
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N && Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
                delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
            }
            window.statusBarColor = ContextCompat.getColor(this, com.briravia.ui_kit.R.color.color_status_bar)
        }

        // lifecycleScope ties any coroutine work of this check to this activity's lifecycle.
        EnvironmentCheck.check(this, lifecycleScope)

        // Share the pending sharing content
        baseViewModel.shareEvent.observe(this) {
            // When getContentIfNotHandled returns null, nothing is shared.
            it.getContentIfNotHandled()?.also { sharingContent ->
                INKRShare.share(this, sharingContent)
            }
        }

        // Open the viewer screen
        baseViewModel.openViewerEvent.observe(this) {
            // Note the argument order: startActivity takes chapterId before locationName, and a
            // null location becomes an empty string.
            it.getContentIfNotHandled()?.also { viewerContent ->
                val (viewerTitleId, locationName, chapterId) = viewerContent
                ComicViewerActivity.startActivity(this, viewerTitleId, chapterId,
                        locationName ?: "")
            }
        }

    }

    override fun onResume() {
        // On N and N_MR1 the forced night mode is set here, before super.onResume, instead of in
        // onCreate.
        if (intent.getBooleanExtra("force_dark_theme", false)
            && (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1)) {
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        }
        super.onResume()
        // The field is cleared before the callbacks run, so a callback that re-enters the
        // permission flow cannot make the same entries run twice.
        waitingCallbackResume?.let { waiting ->
            waitingCallbackResume = null
            waiting.forEach { it.callback.onResult(it.permissions, it.realRequestPermissions, it.granted) }
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        waitingCallbackPostResume?.let { waiting ->
            waitingCallbackPostResume = null
            waiting.forEach { it.callback.onResult(it.permissions, it.realRequestPermissions, it.granted) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // data always holds a non-null Intent so later extra reads need no null checks. The
        // nullable intent parameter is still read where a missing result must be told apart.
        var data = intent
        if (data == null) data = Intent()
        super.onActivityResult(requestCode, resultCode, data)
        // Codes 8 and 11 send the broadcast whatever the result code is.
        if (requestCode == 8 || requestCode == 11) {
            LocalBroadcastManager.getInstance(applicationContext)
                .sendBroadcast(Intent("share_inkr_action_finished"))
        }
        // Code 404 finishes the login flow unless the result carries either contextual extra. A
        // null intent counts as lacking both. Example: a null result calls onLoginFlowFinished,
        // while a result with CONTEXTUAL_DISMISS skips it.
        if (requestCode == 404 && (intent == null || !intent.hasExtra(
                "CONTEXTUAL_OPEN_ENTER_EMAIL_RESULT"
            )) && !(intent != null && intent.hasExtra("CONTEXTUAL_DISMISS"))
        ) {
            onLoginFlowFinished()
        }
        // Because data defaults to an empty Intent and the default here is true, a 606 result with
        // no data still finishes the login flow. Only an explicit false skips it.
        if (requestCode == 606 && data.getBooleanExtra(
                "IS_LOGIN_FLOW",
                true
            )
        ) {
            onLoginFlowFinished()
        }
        // This needs a non-null result whose flag is exactly true.
        if (requestCode == 10 && intent?.getBooleanExtra("should_check_show_pass_offer", false) == true) {
            LocalBroadcastManager.getInstance(application)
                .sendBroadcast(Intent("check_introductory_pass"))
        }
        // Code 9 shows the dialog only for a non-null result flagged shared_title. The Learn More
        // button resolves an activity through application.topActivity, and if the result is not a
        // BaseActivity it only dismisses the dialog.
        if (requestCode == 9 && intent != null) {
            val isSharingTitle = intent.getBooleanExtra("shared_title", false)
            if (isSharingTitle) {
                // Any failure while building or showing the dialog is logged, not rethrown.
                try {
                    AlertDialogFragment()
                        .builder(this)
                        .setTitle(getString(R.string.thanks_for_sharing))
                        .setMessage(getString(R.string.thanks_for_sharing_message))
                        .setNegativeButton(R.string.common_learn_more) { f: AlertDialogFragment, _, _ ->
                            f.dismiss()
                            val sceneActivity = application.topActivity(
                                DynamicLinkIntentHandlerActivity::class,
                                SyncDialogActivity::class
                            ) as? BaseActivity
                                ?: return@setNegativeButton
                            CustomTabsHelper.launchUrl(
                                sceneActivity,
                                getString(R.string.how_it_work_refer_title)
                            )
                        }
                        .setPositiveButton(R.string.common_ok, { f: AlertDialogFragment, _, _ ->
                            f.dismiss()
                        })
                        .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
                        .setNegativeButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
                        .show()
                } catch (t: Throwable) {
                    Log.v("BaseActivity", "Error when shoeing thank for sharing dialog")
                }
            }
        }
        // This block runs after the onLoginFlowFinished call above. An action added here is
        // therefore not flushed by that call; it waits for a later onLoginFlowFinished.
        if (requestCode == 404 && resultCode == RESULT_OK) {
            if (data.hasExtra("CONTEXTUAL_OPEN_ADD_ACCOUNT_FREE_OFFER_RESULT")) {
                addOpenViewerPendingAction(
                    data.getStringExtra("title_id"),
                    data.getStringExtra("location_name"),
                    data.getStringExtra("chapter_id")
                )
            }

            val shouldDismissContextualOpen = data.getBooleanExtra("DISMISS_LOGIN", false)
            val isSuccessLogin = data.getBooleanExtra("SUCCESS_LOGIN", false)
            // Example: a result with the free-offer extra, DISMISS_LOGIN true and SUCCESS_LOGIN
            // false first adds the pending action and then removes it within the same call.
            if (shouldDismissContextualOpen && !isSuccessLogin) {
                removeOpenViewerPendingAction()
            }

            // The handler always receives the non-null data.
            ContextualActionHandler.handle(this, data)
        }
        // Such a 606 result has already passed the IS_LOGIN_FLOW check above, which defaults to
        // true, so onLoginFlowFinished has usually run before the pending action is dropped here.
        if (requestCode == 606 && resultCode == RESULT_OK
            && data.getBooleanExtra("ACCOUNT_CANCEL_LOGIN", false)
        ) {
            removeOpenViewerPendingAction()
        }
        // A registered listener runs after all built-in handling, receives the non-null data, and
        // is deleted so it fires only once.
        if (waitingOnActivityResultCallback != null) {
            val callback = waitingOnActivityResultCallback?.get(requestCode)
            if (callback != null) {
                callback.onActivityResult(requestCode, resultCode, data)
                waitingOnActivityResultCallback?.delete(requestCode)
            }
        }
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // This forwards the system's trim level to Glide so its memory use follows the pressure
        // level.
        Glide.with(this).onTrimMemory(level)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // This forwards the system's low-memory signal to Glide as well.
        Glide.with(this).onLowMemory()
    }

    /**
     * Subclasses that override this should call super; otherwise both the broadcast and the flush
     * of the pending viewer action are lost.
     */
    open fun onLoginFlowFinished() {
        LocalBroadcastManager.getInstance(application)
            .sendBroadcast(Intent("login_flow_finish"))
        baseViewModel.handleOpenViewerPendingAction()
    }

    open fun addOpenViewerPendingAction(titleId: String?, location: String?, chapterId: String? = null) {
        baseViewModel.addOpenViewerPendingAction(titleId, location, chapterId)
    }

    open fun removeOpenViewerPendingAction() {
        baseViewModel.removeOpenViewerPendingAction()
    }

    /**
     * The isAdded check keeps the single instance from being shown twice.
     * executePendingTransactions applies the show at once, so a quick second call sees isAdded and
     * a following hide finds the dialog attached.
     */
    fun showProgressDialog() {
        try {
            if (isFinishing || isDestroyed) return

            if (dialogFragment.isAdded) return
            dialogFragment.show()
            supportFragmentManager.executePendingTransactions()
        } catch (t: Throwable) {
            Log.v("MainActivity", "Error when show/dismiss dialog fragment")
        }

    }

    fun showPurchaseError(error: InkrBillingError) {
        try {
            // Exceptions from building or showing this dialog are logged.
            val dialog = error.errorDialog(
                this,
                null, null
            )
            dialog.show()
        } catch (t: Throwable) {
            Log.v("MainActivity", "Error when showPurchaseError")
        }

    }

    fun hideProgressDialog() {
        try {
            // dismissAllowingStateLoss does not throw after state is saved. Running pending
            // transactions right away means a later showProgressDialog sees isAdded as false.
            dialogFragment.dismissAllowingStateLoss()
            supportFragmentManager.executePendingTransactions()
        } catch (t: Throwable) {
            Log.v("MainActivity", "Error when show/dismiss dialog fragment")
        }
    }

    /**
     * This shares straight away through INKRShare, using the view model's title id and name,
     * instead of going through shareEvent.
     */
    fun shareTitle() {
        val sharingContent = PendingSharingAction(
            sharingInfo = SharingInfo.WebURL(),
            isShortLink = false,
            link = LinkUtils.generateTitleShareLink(
                this,
                baseViewModel.titleId, baseViewModel.titleName
            ),
        )
        INKRShare.share(this, sharingContent)
    }

    /**
     * Unlike the public overload, this variant also skips work while the activity is finishing.
     * commitAllowingStateLoss means the change can be lost if state is restored later.
     */
    protected fun replaceFragment(fragment: Fragment, containerId: Int, tag: String) {
        try {
            if (!isFinishing && !isDestroyed) {
                supportFragmentManager.beginTransaction()
                    .replace(containerId, fragment, tag)
                    .commitAllowingStateLoss()
            }
        } catch (t: Throwable) {
            Log.v("BaseActivity", "Error when replace fragment ${t.message}")
        }

    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // The flag test masks the window flags. Requests are dropped only on API 26 with a
        // translucent status bar; every other case passes to super.
        val isOreo = Build.VERSION.SDK_INT == Build.VERSION_CODES.O
        val isTranslucent = window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS ==
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS

        if (isOreo && isTranslucent) {
            // Orientation requests are skipped for translucent windows on Android 8.0
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    /**
     * This assignment goes through the setRequestedOrientation override, so on API 26 with a
     * translucent status bar it has no effect. The sensor variants still allow a 180-degree flip
     * within the locked orientation.
     */
    @SuppressLint("WrongConstant")
    fun lockOrientation() {
        // Lock to the current orientation
        requestedOrientation = currentOrientation
    }

    private val currentOrientation: Int
        get() {
            // Any orientation other than landscape, including undefined, maps to sensor portrait.
            return if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        }

    /**
     * A public overload with a nullable tag. It checks only isDestroyed and prints exceptions
     * instead of logging them.
     */
    fun replaceFragment(frameLayoutId: Int, fragment: Fragment, tag: String? = null) {
        try {
            if (isDestroyed) return
            supportFragmentManager
                .beginTransaction()
                .replace(frameLayoutId, fragment, tag)
                .commitAllowingStateLoss()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun removeFragment(fragment: Fragment) {
        try {
            if (isDestroyed) return
            supportFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun hideFragment(fragment: Fragment) {
        try {
            if (isDestroyed) return
            supportFragmentManager
                .beginTransaction()
                .hide(fragment)
                .commitAllowingStateLoss()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun showFragment(fragment: Fragment) {
        try {
            if (isDestroyed) return
            supportFragmentManager
                .beginTransaction()
                .show(fragment)
                .commitAllowingStateLoss()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * permissions holds the full requested list. realRequestPermissions and granted are filled in
     * by onRequestPermissionsResult before any callback runs.
     */
    class RequestPermissionsStorage(
        var permissions: Array<String>,
        var callback: RequestPermissionsCallback
    ) {
        var realRequestPermissions: Array<String>? = null
        var granted = false
    }

    interface RequestPermissionsCallback {
        /**
         * realRequestPermissions is null when every permission was already granted and no system
         * request was made.
         */
        fun onResult(
            requestPermissions: Array<String>,
            realRequestPermissions: Array<String>?,
            granted: Boolean
        )
    }

    /**
     * These marker interfaces decide when the result is delivered. A callback that implements both
     * is treated as Resume, because the when branch checks Resume first.
     */
    interface RequestPermissionsCallbackPostResume : RequestPermissionsCallback
    interface RequestPermissionsCallbackResume : RequestPermissionsCallback

    /**
     * Any earlier listener with the same code is replaced. A null listener is stored, but it is
     * never invoked.
     */
    fun startActivityForResult(
        intent: Intent,
        requestCode: Int,
        callback: OnActivityResultListener?
    ) {
        if (waitingOnActivityResultCallback == null) waitingOnActivityResultCallback =
            SparseArray()
        waitingOnActivityResultCallback?.put(
            requestCode,
            callback
        )
        startActivityForResult(intent, requestCode)
    }

    open fun requestPermission(
        callback: RequestPermissionsCallback,
        vararg permissions: String
    ) {
        // allowedPermissions holds the permissions not yet granted. Example: asking for camera and
        // storage with camera already granted sends only storage to the system, while the stored
        // entry keeps both.
        val allowedPermissions = permissions.filter { p ->
            ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED
        }
        if (allowedPermissions.isEmpty()) {
            // When nothing needs asking, including an empty vararg, the callback runs
            // synchronously with granted set to true.
            callback.onResult(permissions.toList().toTypedArray(), null, true)
        } else {
            val code = nextRequestCode()
            // sMapCallbacks lives in the companion object, so its entries are shared by every
            // BaseActivity in the process.
            if (sMapCallbacks == null) {
                sMapCallbacks = SparseArray()
            }
            sMapCallbacks?.put(
                code,
                RequestPermissionsStorage(permissions.toList().toTypedArray(), callback)
            )
            ActivityCompat.requestPermissions(this, allowedPermissions.toTypedArray(), code)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Codes from nextRequestCode never exceed 255, so larger codes are left to super.
        if (requestCode > 255) return
        val callbackPermission = sMapCallbacks?.get(requestCode)
        if (callbackPermission != null) {
            // An empty grantResults array, which Android returns when a request is cancelled,
            // counts as not granted.
            val grantedResults = grantResults.isNotEmpty() && grantResults.all { grantResult ->
                grantResult == PackageManager.PERMISSION_GRANTED
            }
            callbackPermission.granted = grantedResults
            // These are the permissions the system reports for this request, that is, only those
            // that were not granted beforehand.
            callbackPermission.realRequestPermissions = permissions as Array<String>
            when (callbackPermission.callback) {
                is RequestPermissionsCallbackResume -> {
                    if (waitingCallbackResume == null) {
                        waitingCallbackResume = ArrayList()
                    }
                    waitingCallbackResume?.add(callbackPermission)
                }
                is RequestPermissionsCallbackPostResume -> {
                    if (waitingCallbackPostResume == null) {
                        waitingCallbackPostResume = ArrayList()
                    }
                    waitingCallbackPostResume?.add(callbackPermission)
                }
                else -> callbackPermission.callback.onResult(
                    callbackPermission.permissions,
                    permissions,
                    grantedResults
                )
            }
        }
        // The entry is removed whether or not it matched, so each code is used once until the
        // counter wraps back to it.
        sMapCallbacks?.remove(requestCode)
    }

    companion object {
        private var sLastRequestCode = 0
        private var sMapCallbacks: SparseArray<RequestPermissionsStorage>? = null

        private fun nextRequestCode(): Int {
            // Example: after 255 the counter returns 0, then 1, so codes repeat every 256
            // requests.
            sLastRequestCode = (sLastRequestCode + 1) % 256
            return sLastRequestCode
        }
    }

}
