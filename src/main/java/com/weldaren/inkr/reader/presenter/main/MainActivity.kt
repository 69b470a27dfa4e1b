/*
 * Hosts the app's four bottom-navigation tabs as fragments that are created once, kept under fixed
 * tags and switched by attaching and detaching them, plays a launch animation before telling
 * MainViewModel it is ready, and serves as the DeepLinkDispatcher whose callbacks mostly forward
 * to that view model. Tab changes flow one way: the bottom bar listener writes the view model's
 * currentTab, and the currentTab observer runs the fragment transaction and records selectedTabId.
 * Other screens reach this activity through broadcast receivers registered in onCreate and
 * unregistered in onDestroy. The deep-link receiver routes ActionDispatcherDataType values to
 * handleDeepLinkData, which acts on the topmost BaseActivity rather than on this one. Sharing
 * keeps pendingShareAction and linkSelectedTracking across the chooser round trip and activity
 * recreation, and processPendingShareAction consumes both lists when the share-finished broadcast
 * arrives.
 */
package com.weldaren.inkr.reader.presenter.main

import android.Manifest
import android.animation.Animator
import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.airbnb.lottie.LottieCompositionFactory
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.utils.INKRSize
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SnackBarUtils
import com.briravia.ui.kit.utils.SystemBarUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.app.INKRApp
import com.weldaren.inkr.reader.databinding.ActivityMainBinding
import com.weldaren.inkr.reader.domain.entities.PendingSharingAction
import com.weldaren.inkr.reader.domain.entities.SharingInfo
import com.weldaren.inkr.reader.domain.entities.TitleListingDeepLink
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.remote.config.AppUpdateConfig
import com.weldaren.inkr.reader.domain.entities.sneak_peek.SneakPeek
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BottomSheetActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.edit.EnterInputDialogFragment
import com.weldaren.inkr.reader.presenter.account.more.ink_history.InkHistoryActivity
import com.weldaren.inkr.reader.presenter.account.sync_dialog.SyncDialogActivity
import com.weldaren.inkr.reader.presenter.deep_link.DynamicLinkIntentHandlerActivity
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.UserEventInput
import com.weldaren.inkr.reader.presenter.link.DeepLinkDispatcher
import com.weldaren.inkr.reader.presenter.link.LinkHandler
import com.weldaren.inkr.reader.presenter.main.catalog.CatalogFragment
import com.weldaren.inkr.reader.presenter.main.catalog.inkr_extra.StoreIEActivity
import com.weldaren.inkr.reader.presenter.main.catalog.search.CatalogSearchActivity
import com.weldaren.inkr.reader.presenter.main.catalog.store.toDisplay
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreBrowseActivity
import com.weldaren.inkr.reader.presenter.main.home.HomeFragment
import com.weldaren.inkr.reader.presenter.main.inbox.InboxFragment
import com.weldaren.inkr.reader.presenter.main.mine.MineFragment
import com.weldaren.inkr.reader.presenter.sub_store.SubStoreActivity
import com.weldaren.inkr.reader.presenter.web_view.FullScreenWebActivity
import com.weldaren.inkr.reader.presenter.weekly_free_unlock.WeeklyFreeUnlockActivity
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.topActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Besides hosting the tabs, this activity owns the process-wide reactions to local broadcasts such
 * as deep-link actions, login completion and ad rewards, so those reactions stop once this
 * instance is destroyed.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), DeepLinkDispatcher {

    /**
     * onSaveInstanceState writes these keys and onCreate and setUpViewModel read them back, so
     * both sides must use the same names; the dialog tag also lets showAppUpdateDialog detect a
     * dialog that is already showing.
     */
    companion object {
        private const val APP_UPDATE_DIALOG_TAG = "app_update_dialog_tag"
        private const val PENDING_SHARING_ACTION = "pending_sharing_action"
        private const val LINK_SELECTED_TRACKING = "link_selected_tracking"
        private const val CURRENT_TAB_ID = "current_tab_id"
    }

    /**
     * onCreate compares the "initial_tab" extra to UPDATES by identity, which works because an
     * enum constant deserializes to the same instance; HOME, or no extra at all, leaves the bar on
     * its default item.
     */
    enum class InitialTab {
        HOME,
        UPDATES
    }

    private lateinit var viewBinding: ActivityMainBinding
    internal val viewModel: MainViewModel by viewModels()
    /**
     * The tab whose fragment the currentTab observer last switched to. The observer compares each
     * new currentTab value against it, so it can lag behind the view model while a change is being
     * applied or was skipped.
     */
    private var selectedTabId: Int = 0
    /**
     * Set to the tab id at index 0 of the tab list, which is home. Its tag, firstFragmentTag
     * ("bottomNavigation#0"), is also used as the back-stack entry name for every tab switch.
     */
    private var firstFragmentTabId: Int = 0
    private var firstFragmentTag: String? = null

    /**
     * Resolved lazily because the binding only exists after onCreate inflates it; the touch
     * listener attaches the long-click action to this view.
     */
    private val catalogNavigationView: View by lazy {
        viewBinding.bottomNavigation.findViewById(R.id.navigation_catalog)
    }

    /**
     * Lazy for the same reason as the view above; reading it before onCreate sets viewBinding
     * throws because that property is lateinit.
     */
    internal val catalogMenuItem: MenuItem by lazy {
        viewBinding.bottomNavigation.menu.findItem(R.id.navigation_catalog)
    }

    /**
     * The activity's content frame, used as the snackbar root for the account result in
     * onActivityResult.
     */
    private val rootView: ViewGroup by lazy {
        findViewById(android.R.id.content)
    }

    /**
     * Every call to share() appends one entry, and processPendingShareAction clears the list. It
     * is a var because onCreate replaces it with a restored copy after recreation.
     */
    private var pendingShareAction: ArrayList<PendingSharingAction> = arrayListOf()
    /**
     * Links that the system chooser reported as picked, collected by shareReceiver only while a
     * share is pending; processPendingShareAction checks membership here to decide whether most
     * share events are tracked.
     */
    private var linkSelectedTracking: ArrayList<String> = arrayListOf()
    /**
     * Maps a menu item id to its fragment tag, for example navigation_catalog to
     * "bottomNavigation#1". It only holds tabs whose fragment setupBottomNavigationBar could
     * obtain, so a lookup for any other id returns null.
     */
    private val tabIdToTagMap = SparseArray<String>()

    /**
     * The result of the notification permission request is ignored; the request is only made and
     * never followed up.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { _ -> }

    /**
     * Each receiver below first returns when the activity is finishing or destroyed, so a late
     * broadcast never touches a view model or views that are being torn down.
     */
    private val checkIntroductoryPassReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (isFinishing || isDestroyed) {
                return
            }
            viewModel.checkIntroductoryPass()
        }
    }

    private val loginFlowStatusReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (isFinishing || isDestroyed) {
                return
            }
            viewModel.authenticationFinished()
        }
    }

    private val deepLinkDispatcherReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (isFinishing || isDestroyed) {
                return
            }
            // Only a Serializable stored under "deep_link_dispatcher_data" that is an
            // ActionDispatcherDataType is handled; an intent without extras, or with any other
            // value, is dropped silently.
            intent?.extras?.also {
                val data = it.getSerializable("deep_link_dispatcher_data")

                if (data is MainViewModel.ActionDispatcherDataType) {
                    handleDeepLinkData(data)
                }
            }
        }
    }

    private val shareInkrFinishedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (isFinishing || isDestroyed) {
                return
            }

            processPendingShareAction()
        }
    }

    private val shareReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (isFinishing || isDestroyed) {
                return
            }

            // "extra.url" is the extra that share() puts into the chooser callback intent. A link
            // is recorded only while a share is pending, so stray broadcasts do not pile up
            // between shares.
            val linkShared = intent?.getStringExtra("extra.url")
            if (!linkShared.isNullOrEmpty() && pendingShareAction.isNotEmpty()) {
                linkSelectedTracking.add(linkShared)
            }
        }
    }

    private val claimCloseViewerAdsReward = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (isFinishing || isDestroyed || intent == null) {
                return
            }

            // A missing ink amount defaults to 0, and a missing package id returns before anything
            // is claimed.
            val ink = intent.getIntExtra("close_viewer_ink_reward", 0)
            val packageId = intent.getStringExtra("close_viewer_ink_package_id")

            viewModel.claimAdsReward(ink, packageId ?: return)
        }
    }

    /**
     * Any touch on a bottom bar item sets the catalog item's long-click listener, and returning
     * false lets the touch go on to the normal click handling. Reading onCatalogLongClick, which
     * is declared further down, is fine here because the lambda runs only on a touch, after
     * construction has finished.
     */
    private val onNavigationBottomBarTouch = View.OnTouchListener { _, _ ->
        catalogNavigationView.setOnLongClickListener(onCatalogLongClick)
        return@OnTouchListener false
    }

    /**
     * The action runs in lifecycleScope, so it is cancelled if the activity is destroyed first;
     * returning true consumes the long press so no click follows it.
     */
    private val onCatalogLongClick = View.OnLongClickListener { view ->
        lifecycleScope.launch { MainActivityOnCatalogLongClickAction(this@MainActivity)() }
        true
    }

    /**
     * Computed once on first use and used to stretch the splash wrapper to the full screen height.
     */
    private val screenSize: INKRSize by lazy {
        MiscUtils.getScreenSize(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMainBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)

        // When the launcher starts an extra instance that is not the root of its task, that
        // instance finishes and leaves the existing task as it was. The return skips all setup,
        // including receiver registration; onDestroy still runs its unregistration inside its try
        // block.
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && Intent.ACTION_MAIN == intent.action
        ) {
            finish()
            return
        }

        // At this point the bar has no selection listener yet, so this only changes the bar's
        // selected item, which setupBottomNavigationBar then reads into selectedTabId; the view
        // model is not told here.
        if (intent.getSerializableExtra("initial_tab") === InitialTab.UPDATES) {
            viewBinding.bottomNavigation.selectedItemId = R.id.navigation_updates
        }

        // These two flags each open a fixed URL in a custom tab as soon as the activity starts,
        // and the setup below continues regardless.
        if (intent.getBooleanExtra("open_earn_ink_deeplink", false)) {
            val uri = getString(R.string.earn_ink_url)
            CustomTabsHelper.launchUrl(this, uri)
        }

        if (intent.getBooleanExtra("open_weekly_free_unlock", false)) {
            val uri = getString(R.string.weekly_free_unlock_deeplink)
            CustomTabsHelper.launchUrl(this, uri)
        }

        // Order matters: setupBottomNavigationBar fills tabIdToTagMap and firstFragmentTag, which
        // the currentTab observer set up in setUpViewModel reads on its first emission.
        setUpView()
        setUpViewModel(savedInstanceState)
        requestNotificationPermission()

        val startFromNotification = intent.getBooleanExtra("start_from_notification", false)
        // The splash animation only runs on a fresh start that did not come from a notification.
        // Restored or notification launches hide the wrapper and call onReady at once, without the
        // deep-link call that the animation's end triggers.
        if (savedInstanceState == null && !startFromNotification) {
            // Handle splash screen (lottie)
            viewBinding.bottomNavigation.visibility = View.INVISIBLE
            viewBinding.lottieWrapper.visibility = View.VISIBLE
            // The wrapper takes the full screen height so the animation also covers the area of
            // the hidden bottom bar.
            viewBinding.lottieWrapper.layoutParams =
                viewBinding.lottieWrapper.layoutParams.apply { height = screenSize.height }
            viewBinding.animatedView.clearAnimation()
            viewBinding.animatedView.setAnimation(R.raw.launcher_logo_animation)
            viewBinding.animatedView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // The pending deep link is handled first. The fade runs for 500 ms, but
                    // onReady is called right after the fade starts rather than when it ends.
                    viewModel.invokeHandleDeepLink()

                    viewBinding.lottieWrapper.animate()
                        .alpha(0f)
                        .withEndAction {
                            viewBinding.lottieWrapper.visibility = View.GONE
                            viewBinding.bottomNavigation.visibility = View.VISIBLE

                            // Once the splash is gone, the window background and the cached Lottie
                            // compositions are released, since nothing shows them again.
                            window?.setBackgroundDrawable(null)
                            viewBinding.animatedView.clearAnimation()
                            LottieCompositionFactory.clearCache(applicationContext)
                        }
                        .setDuration(500L)
                        .start()
                    viewModel.onReady()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        } else {
            viewBinding.lottieWrapper.visibility = View.GONE
            viewModel.onReady()
        }

        // The casts check only that the outer value is a List, because generic element types are
        // not checked at runtime. A missing or differently typed value leaves the empty lists from
        // construction in place.
        if (savedInstanceState != null) {
            (savedInstanceState.getSerializable(PENDING_SHARING_ACTION) as? List<PendingSharingAction>)?.let {
                pendingShareAction = ArrayList(it)
            }
            (savedInstanceState.getSerializable(LINK_SELECTED_TRACKING) as? List<String>)?.let {
                linkSelectedTracking = ArrayList(it)
            }
        }

        // All registrations share one try block: if one throws, the ones after it are skipped and
        // the failure is only logged at verbose level.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API levels below 33 this receiver is never registered, so no chooser picks
                // are recorded, and processPendingShareAction then tracks only WebURL shares, the
                // one case it does not gate on a picked link.
                registerReceiver(
                    shareReceiver,
                    IntentFilter("share_compact_result"),
                    Context.RECEIVER_EXPORTED
                )
            }

            // The remaining receivers go through LocalBroadcastManager, so only broadcasts sent
            // inside this process reach them.
            LocalBroadcastManager.getInstance(this).registerReceiver(
                shareInkrFinishedReceiver,
                IntentFilter("share_inkr_action_finished")
            )

            LocalBroadcastManager.getInstance(this).registerReceiver(
                deepLinkDispatcherReceiver,
                IntentFilter("deep_link_dispatcher")
            )

            LocalBroadcastManager.getInstance(this).registerReceiver(
                loginFlowStatusReceiver, IntentFilter("login_flow_finish")
            )

            LocalBroadcastManager.getInstance(this).registerReceiver(
                checkIntroductoryPassReceiver, IntentFilter("check_introductory_pass")
            )

            LocalBroadcastManager.getInstance(this).registerReceiver(
                claimCloseViewerAdsReward, IntentFilter("claim_close_viewer_ads_reward")
            )
        } catch (e: Throwable) {
            Log.v("MainActivity", "Error when register receivers")
        }
    }

    /**
     * Playback is posted on the wrapper with a 32 ms delay so it starts on the main thread after
     * the view is attached; it runs whether or not onCreate set an animation on the view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewBinding.lottieWrapper.postDelayed({
            viewBinding.animatedView.playAnimation()
        }, 32L)
    }

    override fun onDestroy() {
        // Stopping the animation here prevents a late animation callback from touching the view
        // model or views once the activity is torn down.
        viewBinding.animatedView.cancelAnimation()
        viewBinding.animatedView.clearAnimation()
        try {
            // The share receiver is only registered on API 33 and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // unregisterReceiver throws for a receiver that was never registered, as after the
                // early finish in onCreate. The catch then skips the local unregistrations, which
                // were never registered in that case either.
                unregisterReceiver(shareReceiver)
            }

            LocalBroadcastManager.getInstance(this).unregisterReceiver(shareInkrFinishedReceiver)

            LocalBroadcastManager.getInstance(this).unregisterReceiver(deepLinkDispatcherReceiver)

            LocalBroadcastManager.getInstance(this).unregisterReceiver(loginFlowStatusReceiver)

            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(checkIntroductoryPassReceiver)

            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(claimCloseViewerAdsReward)
        } catch (e: Throwable) {
            Timber.tag("MainActivity").v("Error when unregister receivers")
        }

        // super.onDestroy runs last so the receivers are removed while the activity is still fully
        // set up.
        super.onDestroy()
    }

    private fun setUpView() {
        setupBottomNavigationBar()
        SystemBarUtils.setStatusBarColor(this, android.R.color.transparent)
    }

    /**
     * super is not called, so back never pops the tab back-stack entries. It closes this activity
     * and every activity below it in the task that shares its affinity.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    /**
     * Finds or creates the four tab fragments under the tags "bottomNavigation#0" to "#3", leaves
     * only the view model's current tab attached, and hands later selections to the view model.
     */
    private fun setupBottomNavigationBar() {
        viewBinding.bottomNavigation.menu.let { menu ->
            for (i in 0 until menu.size()) {
                // Each item view gets the same touch listener, so touching any tab arms the
                // catalog long press.
                val menuItem = menu.getItem(i)
                viewBinding.bottomNavigation.findViewById<View>(menuItem.itemId)
                    ?.setOnTouchListener(onNavigationBottomBarTouch)
            }
        }

        listOf(
            R.id.navigation_home,
            R.id.navigation_catalog,
            R.id.navigation_library,
            R.id.navigation_updates,
        ).forEachIndexed { index, tabId ->
            val simpleTag = "bottomNavigation#$index"
            // After recreation, the FragmentManager has already restored fragments under these
            // tags and obtainFragment reuses them, so each tab's tag must stay tied to its list
            // index.
            obtainFragment(
                fragmentManager = supportFragmentManager,
                fragmentTag = simpleTag,
                tabId = tabId,
            )?.let { fragment ->
                if (index == 0) {
                    firstFragmentTabId = tabId
                }
                tabIdToTagMap.put(tabId, simpleTag)
                // If currentTab has no value yet, this comparison is true for every tab and all
                // four fragments are detached. The synchronous commits make each fragment's state
                // final before the next tab is handled, and allowing state loss lets them run even
                // after state was saved.
                if (viewModel.currentTab.value != tabId) {
                    supportFragmentManager.beginTransaction()
                        .detach(fragment)
                        .commitNowAllowingStateLoss()
                } else {
                    supportFragmentManager.beginTransaction()
                        .attach(fragment)
                        .setPrimaryNavigationFragment(fragment)
                        .commitNowAllowingStateLoss()
                }
            }
        }

        // Read after the loop, so it reflects any selection made earlier in onCreate, such as the
        // UPDATES initial tab.
        selectedTabId = viewBinding.bottomNavigation.selectedItemId
        // With home at index 0 this is "bottomNavigation#0"; it stays null if the home fragment
        // could not be obtained.
        firstFragmentTag = tabIdToTagMap[firstFragmentTabId]

        // The listener only records the choice in the view model; returning true lets the bar show
        // the item as selected, and the fragment switch happens in the currentTab observer.
        viewBinding.bottomNavigation.setOnNavigationItemSelectedListener {
            viewModel.setCurrentTab(it.itemId)
            true
        }
    }

    /**
     * Returns the fragment stored under fragmentTag, or creates one for a known tab id and adds it
     * to the frame synchronously under that tag; an unknown id returns null and adds nothing. For
     * example, navigation_library with "bottomNavigation#2" yields a new MineFragment on a fresh
     * start and the restored one after recreation.
     */
    private fun obtainFragment(
        fragmentManager: FragmentManager,
        fragmentTag: String,
        @IdRes tabId: Int,
    ): Fragment? {
        return fragmentManager.findFragmentByTag(fragmentTag)
            ?: when (tabId) {
                R.id.navigation_home -> HomeFragment()
                R.id.navigation_catalog -> CatalogFragment()
                R.id.navigation_library -> MineFragment()
                R.id.navigation_updates -> InboxFragment()
                else -> null
            }?.also { fragment ->
                fragmentManager.beginTransaction()
                    .add(R.id.frameLayout, fragment, fragmentTag)
                    .commitNowAllowingStateLoss()
            }
    }

    /**
     * Only RESULT_OK results are handled; any other result, or an unlisted request code, is
     * ignored apart from the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // The count of cleared items comes from "item_size", and nothing is shown for
                    // 0 or a missing extra. For 3, the plural resource gets 3 both as the quantity
                    // and as the format argument.
                    val clearedItemsCount = intent?.getIntExtra("item_size", 0) ?: 0
                    if (clearedItemsCount > 0) {
                        SnackBarUtils.showSnackBar(
                            root = viewBinding.root2,
                            textContent = resources.getQuantityString(
                                R.plurals.cleared_update_titles_count,
                                clearedItemsCount,
                                clearedItemsCount,
                            ),
                            anchorView = viewBinding.bottomNavigation,
                        )
                    }
                }

                606 -> {
                    // The hasExtra check means the 0 default never reaches the snackbar; the int
                    // is passed to it as textContent unchanged.
                    if (intent?.hasExtra("ACCOUNT_SNACK_BAR_RESULT") == true) {
                        val message = intent.getIntExtra("ACCOUNT_SNACK_BAR_RESULT", 0)
                        SnackBarUtils.showSnackBar(
                            root = rootView,
                            textContent = message,
                            anchorView = viewBinding.bottomNavigation,
                        )
                    }
                }
            }
        }
    }

    /**
     * Binds every view-model stream this screen reacts to. It also restores the tab to the saved
     * one, or home on a fresh start.
     */
    private fun setUpViewModel(savedInstanceState: Bundle?) {
        // Without saved state, or without the key in it, the tab falls back to navigation_home.
        val tabId = savedInstanceState?.getInt(CURRENT_TAB_ID, R.id.navigation_home) ?: R.id.navigation_home
        // The selection listener is attached at this point, so setting the bar's item also goes to
        // the view model through setCurrentTab. On a fresh start where currentTab is still empty,
        // this is what first sets it to home.
        if (viewModel.currentTab.value != tabId) {
            viewBinding.bottomNavigation.selectedItemId = tabId
        }

        // contentIfNotHandled hands each deep-link event out once, so a redelivered value after
        // recreation does not parse the same link again; the activity's launch intent goes along
        // with it.
        viewModel.handleDeepLinkEvent.observe(this) { event ->
            event.contentIfNotHandled?.let { data ->
                LinkHandler.parse(this, intent, data)
            }
        }

        // Switches the attached fragment to match currentTab. It pops the back-stack entries named
        // firstFragmentTag and then attaches the target while detaching the home fragment,
        // recording that transaction under the same name. Example: home to catalog attaches
        // catalog and detaches home; catalog to library first pops, which restores home, then
        // attaches library; library to home only pops.
        viewModel.currentTab.observe(this) { tabId ->
            if (selectedTabId == R.id.navigation_updates) {
                // The updates badge is cleared when the user leaves the updates tab, not when
                // entering it.
                if (tabId != R.id.navigation_updates) {
                    viewModel.hideUpdateBadge()
                }
            }

            // This runs on every emission while the previously applied tab is library, which
            // includes the emission that leaves library.
            if (selectedTabId == R.id.navigation_library) {
                viewModel.sync()
            }

            // Once state is saved, the switch is skipped entirely and selectedTabId keeps the old
            // tab, so a later emission compares against that old tab.
            if (supportFragmentManager.isStateSaved) return@observe
            val tag = tabIdToTagMap[tabId]

            // Re-emitting the tab already shown changes nothing here.
            if (tabIdToTagMap[selectedTabId] != tag) {
                supportFragmentManager.popBackStack(
                    firstFragmentTag,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE,
                )
                // With no tag or no fragment for the new tab, the observer stops and selectedTabId
                // is left unchanged.
                val fragment = supportFragmentManager.findFragmentByTag(tag) ?: return@observe

                // The home tab needs no transaction of its own, because popping the entries named
                // firstFragmentTag already re-attaches home.
                if (firstFragmentTag != tag) {
                    val fragmentTransaction = supportFragmentManager.beginTransaction()
                        .attach(fragment)
                        .setPrimaryNavigationFragment(fragment)
                    for (i in 0 until tabIdToTagMap.size()) {
                        tabIdToTagMap.keyAt(i)
                        if (tabIdToTagMap.valueAt(i) != tag) {
                            fragmentTransaction.detach(supportFragmentManager.findFragmentByTag(firstFragmentTag)!!)
                        }
                    }

                    // Naming the entry firstFragmentTag is what lets the next switch pop it
                    // inclusively. The commit is asynchronous and runs after the pop.
                    fragmentTransaction.addToBackStack(firstFragmentTag)
                        .setReorderingAllowed(true)
                        .commitAllowingStateLoss()
                }
                // Updated whenever the tag changed, including the case where the pop alone
                // returned to home.
                selectedTabId = tabId
            }
        }

        // Each update config is handled once; whether a dialog appears is decided in
        // showAppUpdateDialog.
        viewModel.appUpdateConfig.observe(this) { event ->
            event?.contentIfNotHandled?.let { appUpdateConfig: AppUpdateConfig ->
                showAppUpdateDialog(appUpdateConfig)
            }
        }

        // Only whether an unhandled event exists matters here; its content is not used.
        viewModel.showCatalogSearchEvent.observe(this) { event ->
            if (event?.contentIfNotHandled != null) {
                CatalogSearchActivity.showSearch(this)
            }
        }

        // Only a tab fragment that implements OnCurrentTabClickListener scrolls; any other
        // fragment, or no fragment for selectedTabId, ignores the event.
        viewModel.scrollToTopEvent.observe(this) { event ->
            if (event?.contentIfNotHandled != null) {
                val fragment = supportFragmentManager.findFragmentByTag(tabIdToTagMap[selectedTabId]) ?: return@observe
                (fragment as? OnCurrentTabClickListener)?.smoothScrollToTop()
            }
        }

        // The sync dialog opens only when the event reports that the new account is not empty.
        viewModel.showMergeSyncDialogEvent.observe(this) { event ->
            event?.contentIfNotHandled?.let { isNewAccountEmpty ->
                if (!isNewAccountEmpty) {
                    SyncDialogActivity.startActivity(this)
                }
            }
        }

        // These observers do nothing with the values; they only give the two LiveData objects an
        // active observer while this activity is started.
        viewModel.currentUser.observe(this) { }

        viewModel.coinProducts.observe(this) { }

        // Logging out resets all inbox counters and the badge locally. Logging in fetches the
        // inbox and, when the application is an INKRApp, creates its server event collector.
        viewModel.isUserLoggedIn.observe(this) { isUserLoggedIn ->
            if (!isUserLoggedIn) {
                viewModel.apply {
                    setNumOfNewInboxUpdates(0)
                    setNumOfNewInboxPromotions(0)
                    setNumOfNewInboxActivities(0)
                    setHasInboxBadge(false)
                }
            } else {
                viewModel.fetchInbox()
                (application as? INKRApp)?.createServerSendEventCollector()
            }
        }

        (application as? INKRApp)?.appViewModel?.hasNewUpdatesEvent?.observe(this) {
            // Any app-wide new-updates event refetches the inbox and marks it for a forced update;
            // the observer is only added when the application is an INKRApp with an appViewModel.
            viewModel.fetchInbox()
            viewModel.setForceUpdateInbox()
        }

        // The updates badge only shows whether there is something new, with no count, and is
        // tinted system orange.
        viewModel.hasInboxBadge.observe(this) { updateBadge ->
            if (updateBadge) {
                viewBinding.bottomNavigation.getOrCreateBadge(R.id.navigation_updates)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            com.briravia.ui_kit.R.color.color_systemOrange,
                        ),
                    )
            } else {
                viewBinding.bottomNavigation.removeBadge(R.id.navigation_updates)
            }
        }

        viewModel.fetchInboxEvent.observe(this) {
            viewModel.fetchInbox()
        }

        // The collection is launched directly in lifecycleScope, so it keeps running while the
        // activity is stopped and ends only when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.flowOpenTitleListing.collect(MainActivitySetUpViewModelTitleListingCollector(this@MainActivity))
        }
    }

    /**
     * Shows the update prompt at most once at a time: an existing fragment with the dialog tag
     * suppresses a new one.
     */
    private fun showAppUpdateDialog(appUpdateConfig: AppUpdateConfig) {
        val currentFragment = supportFragmentManager.findFragmentByTag(APP_UPDATE_DIALOG_TAG)
        // 2895 is the build number of this app version
        if (currentFragment == null && 2895 < appUpdateConfig.buildNumber) {
            // The forced range includes both ends. For example, with fromBuild 2800 and toBuild
            // 2900 the update is forced, and with fromBuild 2900 it is not.
            val forceUpdate = 2895 in (appUpdateConfig.forcedUpdate.fromBuild..appUpdateConfig.forcedUpdate.toBuild)

            // Each text uses the device language code and falls back to the "en" entry; if a
            // language such as "fr" has no entry, the English text is used.
            val locale = Locale.getDefault()
            val language = locale.language
            val promptUpdate = appUpdateConfig.promptUpdate
            val fragment =
                AlertDialogFragment()
                    .builder(this)
                    .setTitle(promptUpdate.title[language] ?: promptUpdate.title["en"])
                    .setMessage(promptUpdate.message[language] ?: promptUpdate.message["en"])
                    .setPositiveButton(
                        promptUpdate.cta[language] ?: promptUpdate.cta["en"],
                    ) { _, _, _ ->
                        CustomTabsHelper.launchUrl(this, appUpdateConfig.installPageUrl)
                    }
                    .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_systemRed)
            // A forced prompt has no cancel button, cannot be cancelled and does not dismiss
            // itself, so the only way out is the install action; an optional prompt allows all
            // three.
            if (!forceUpdate) {
                fragment.setNegativeButton(R.string.common_cancel)
                { _, _, _ -> }
            }
            fragment.setCancelable(!forceUpdate)
            fragment.setAutoDismissed(!forceUpdate)
            fragment.setTag(APP_UPDATE_DIALOG_TAG)
            fragment.show()
        }
    }

    /**
     * Hands the transition return to the current tab's fragment when it implements
     * ActivityReturnHandler. With no fragment for the selected tab, it returns without calling
     * super.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        val fragment =
            supportFragmentManager.findFragmentByTag(tabIdToTagMap[selectedTabId]) ?: return
        if (fragment is ActivityReturnHandler) {
            fragment.onActivityReenter(this, resultCode, data)
        } else {
            super.onActivityReenter(resultCode, data)
        }
    }

    /**
     * Derived from selectedTabId rather than from the view model, so it names the fragment the
     * observer last switched to; it is null when that tab has no tag.
     */
    val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentByTag(tabIdToTagMap[selectedTabId])

    /**
     * Goes through the same path as a tap: the bar's listener, then the view model, then the
     * currentTab observer.
     */
    fun setCurrentTab(tabId: Int) {
        viewBinding.bottomNavigation.selectedItemId = tabId
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If currentTab has no value, home is saved so that setUpViewModel restores home.
        outState.putInt(
            CURRENT_TAB_ID,
            viewModel.currentTab.value ?: R.id.navigation_home,
        )
        // Both lists are saved so that a chooser result or share-finished broadcast arriving after
        // recreation still finds the pending share.
        outState.putSerializable(PENDING_SHARING_ACTION, pendingShareAction)
        outState.putSerializable(LINK_SELECTED_TRACKING, linkSelectedTracking)
    }

    /**
     * Opens the system share sheet for the action's link from the activity that topActivity
     * returns for the listed classes, and records the action so it can be tracked once sharing
     * finishes.
     */
    fun share(sharingAction: PendingSharingAction) {
        val activity =
            application.topActivity(
                DynamicLinkIntentHandlerActivity::class,
                SyncDialogActivity::class,
                BottomSheetActivity::class,
            )

        // When that activity is not a BaseActivity, or there is none, nothing is queued and no
        // chooser opens.
        if (activity !is BaseActivity) return

        pendingShareAction.add(sharingAction)
        val shareIntent =
            ShareCompat.IntentBuilder(this)
                .setType("text/plain")
                .setChooserTitle(getString(R.string.share_via))
                .setText(sharingAction.link)
                .intent

        // The system chooser sends this broadcast when the user picks a target, and shareReceiver
        // reads the link back from "extra.url".
        val receiverIntent =
            Intent("share_compact_result")
                .apply {
                    putExtra("extra.url", sharingAction.link)
                }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so the callback always carries the most recently shared link.
        val pendingIntent =
            PendingIntent.getBroadcast(
                this,
                0,
                receiverIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

        val chooserIntent: Intent? =
            Intent.createChooser(
                shareIntent,
                null,
                pendingIntent.intentSender,
            )

        // checkNotNull throws IllegalStateException if the chooser intent were null, instead of
        // starting nothing.
        checkNotNull(chooserIntent)
        // TitleRefer shares use request code 11 and every other kind uses 8; the code goes to the
        // top activity, not to this one.
        activity.startActivityForResult(
            chooserIntent,
            if (sharingAction.sharingInfo is SharingInfo.TitleRefer) {
                11
            } else {
                8
            },
        )
    }

    /**
     * Tracks every queued share against the links the chooser reported as picked, then discards
     * both lists. For example, with pending actions for links x and y, both short links, and only
     * x recorded as picked, only the x action is tracked and both are dropped.
     */
    private fun processPendingShareAction() {
        for (action in pendingShareAction) {
            // A link counts as picked if any recorded chooser result matches it, so two pending
            // actions with the same link are both treated as picked.
            val isLinkSelected = linkSelectedTracking.contains(action.link)
            when (action.sharingInfo) {
                is SharingInfo.TitleRefer -> {
                    // TitleRefer, Title and Referral shares are tracked only for short links that
                    // the user actually sent to a target; WebURL shares are tracked
                    // unconditionally.
                    if (action.isShortLink && isLinkSelected) {
                        with(action.sharingInfo as SharingInfo.TitleRefer) {
                            FirebaseTrackingHelper.sendTrackingEvent(
                                UserEventInput.ReferTitleShare(
                                    titleId = id,
                                    titleName = titleName.orEmpty(),
                                    url = action.link,
                                ),
                            )
                        }
                    }
                }

                is SharingInfo.Title -> {
                    if (action.isShortLink && isLinkSelected) {
                        with(action.sharingInfo as SharingInfo.Title) {
                            FirebaseTrackingHelper.sendTrackingEvent(
                                UserEventInput.TitleShare(
                                    titleId = id,
                                    titleName = name,
                                    url = action.link,
                                ),
                            )
                            // Only a Title share that passed the same check also completes the
                            // share-title challenge for that title id.
                            viewModel.completeShareTitleChallenge(id)
                        }
                    }
                }

                is SharingInfo.Referral -> {
                    if (action.isShortLink && isLinkSelected) {
                        FirebaseTrackingHelper.sendTrackingEvent(UserEventInput.ReferralShare(action.link))
                    }
                }

                is SharingInfo.WebURL -> {
                    with(action.sharingInfo as SharingInfo.WebURL) {
                        FirebaseTrackingHelper.sendTrackingEvent(
                            UserEventInput.URLShare(
                                url = action.link,
                                location = location,
                            ),
                        )
                    }
                }
            }
        }

        // Both lists are cleared even for actions that were not tracked, so a share is evaluated
        // at most once.
        pendingShareAction.clear()
        linkSelectedTracking.clear()
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
     * request, and a permission that is already granted is not asked for again.
     */
    private fun requestNotificationPermission() {
        val permission = Manifest.permission.POST_NOTIFICATIONS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, permission) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissionLauncher.launch(permission)
        }
    }

    /**
     * A null location is passed on as an empty string for like, subscribe and read-later, while
     * openInbox and the other forwards below pass null as is.
     */
    override fun likeTitle(titleId: String, location: String?) {
        viewModel.likeTitle(titleId, location.orEmpty())
    }

    override fun subscribeTitle(titleId: String, location: String?) {
        viewModel.subscribeTitle(titleId, location.orEmpty())
    }

    override fun shareTitle(titleId: String) {
        viewModel.shareTitle(titleId)
    }

    override fun readLater(titleId: String, location: String?) {
        viewModel.readLaterTitle(titleId, location.orEmpty())
    }

    override fun notifyUpcoming(title: SneakPeek) {
        viewModel.notifyUpcoming(title)
    }

    override fun submitIKTitleReferral(titleId: String, referrerId: String) {
        viewModel.submitReferralTitle(titleId, referrerId)
    }

    override fun openInbox(messageId: String?, location: String?) {
        viewModel.openInbox(messageId, location)
    }

    override fun buildTitleReferDynamicLink(titleId: String, message: String?, cardType: String?) {
        viewModel.buildTitleReferDynamicLink(titleId, message, cardType)
    }

    override fun buySubscription(productID: String) {
        viewModel.purchase(productID)
    }

    override fun restoreSubscription() {
        viewModel.onRestorePurchase()
    }

    override fun openPassShop(location: String?) {
        viewModel.openPassShop(location)
    }

    override fun onClaimGiftCode(code: String?, location: String?, shouldLogEvent: Boolean) {
        viewModel.onClaimGiftCode(code, location, shouldLogEvent)
    }

    override fun openInkTransaction() {
        viewModel.openInkTransaction()
    }

    override fun referApp(medium: String?, source: String?, content: String?, name: String?) {
        viewModel.openReferApp(medium, source, content, name)
    }

    override fun activateSecretInkrVision() {
        viewModel.activateSecretInkrVision()
    }

    override fun openWeeklyFreeUnlock() {
        viewModel.openWeeklyFreeUnlock()
    }

    override fun openFWAWithAutoLogin(url: String?, location: String?) {
        viewModel.openFWAWithAutoLogin(url, location)
    }

    /**
     * Switching to the catalog tab first leaves the catalog tab underneath when the extra screen
     * is closed.
     */
    override fun openINKRExtra() {
        viewBinding.bottomNavigation.selectedItemId = R.id.navigation_catalog
        StoreIEActivity.start(this)
    }

    /**
     * These only change the bar's selection, which reaches the view model through the selection
     * listener.
     */
    override fun openExplore() {
        viewBinding.bottomNavigation.selectedItemId = R.id.navigation_catalog
    }

    override fun openMe() {
        viewBinding.bottomNavigation.selectedItemId = R.id.navigation_library
    }

    /**
     * As with the extra screen, the catalog tab is selected before the search screen opens on top
     * of it.
     */
    override fun search(searchString: String, isSearchFromAppLink: Boolean) {
        viewBinding.bottomNavigation.selectedItemId = R.id.navigation_catalog
        CatalogSearchActivity.showSearch(this, searchString, isSearchFromAppLink)
    }

    override fun openExploreINKRCatalog(storeCatalogSearch: StoreCatalogSearchType, location: String?) {
        viewModel.openStoreBrowse(storeCatalogSearch, location)
    }

    override fun openTitleListingScreen(titleListingDeepLink: TitleListingDeepLink) {
        viewModel.openTitleListingScreen(titleListingDeepLink)
    }

    /**
     * The URL opens after a 500 ms delay in lifecycleScope, so it is never opened if the activity
     * is destroyed within that time.
     */
    override fun openDeepLink(link: String) {
        lifecycleScope.launch {
            delay(500)

            CustomTabsHelper.launchUrl(this@MainActivity, link)
        }
    }

    /**
     * Carries out a dispatched action on the current top activity: showing dialogs, snackbars or
     * sheets, or starting screens. Some branches use this activity as the context instead, namely
     * share, the Chrome check, store browse and weekly free unlock.
     */
    private fun handleDeepLinkData(data: MainViewModel.ActionDispatcherDataType) {
        // The action is dropped when topActivity finds no activity for the listed classes.
        val activity =
            application.topActivity(
                DynamicLinkIntentHandlerActivity::class,
                SyncDialogActivity::class,
            )
                ?: return

        // The action is also dropped when the top activity is not a BaseActivity, or when it is
        // finishing or destroyed, so no dialog or sheet is attached to a dead window.
        if (activity !is BaseActivity) return
        if (activity.isFinishing ||
            activity.isDestroyed
        ) {
            return
        }

        when (data) {
            is MainViewModel.ActionDispatcherDataType.Share -> {
                // share() looks up its own top activity and checks it again before queueing the
                // action.
                share(data.pendingSharingAction)
            }

            is MainViewModel.ActionDispatcherDataType.ShowDialog -> {
                // The same action type both shows and hides the progress dialog, so each show
                // needs a later dispatch with showDialog false.
                if (data.showDialog) {
                    activity.showProgressDialog()
                } else {
                    activity.hideProgressDialog()
                }
            }

            is MainViewModel.ActionDispatcherDataType.ShowBottomSheetLogin -> {
                // The class name check stops a second login sheet from being stacked when one is
                // already on top.
                if (activity.javaClass.simpleName == "AddAccountActivity") return

                AddAccountActivity.startActivity(activity, data.addAccountType)
            }

            is MainViewModel.ActionDispatcherDataType.ShowPurchaseError -> {
                activity.showPurchaseError(data.error)
            }

            is MainViewModel.ActionDispatcherDataType.ShowSneakBar -> {
                // The snackbar uses the top activity's content frame, and nothing is shown when
                // that frame is not found.
                val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
                rootView?.let {
                    SnackBarUtils.showSnackBar(it, data.message)
                }
            }

            is MainViewModel.ActionDispatcherDataType.OpenFWA -> {
                FullScreenWebActivity.startActivity(activity, data.url, data.location)
            }

            is MainViewModel.ActionDispatcherDataType.OpenInChrome -> {
                // When Chrome cannot be launched, the URL opens in the in-app full-screen web view
                // with the extra flag set to true.
                if (!CustomTabsHelper.forceLaunchUrlInChrome(this, data.url)) {
                    FullScreenWebActivity.startActivity(activity, data.url, data.location, true)
                }
            }

            is MainViewModel.ActionDispatcherDataType.ShowAlertDialog -> {
                // The positive button only dismisses this dialog; no other action is wired to it.
                AlertDialogFragment()
                    .builder(activity)
                    .setTitle(data.title)
                    .setMessage(data.message)
                    .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
                    .setPositiveButton(
                        data.buttonText,
                    ) { dialog, _, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }

            is MainViewModel.ActionDispatcherDataType.ShowEnterGiftCodeDialog -> {
                // The entered code goes to onRequestClaimCode; cancelling or dismissing the dialog
                // does nothing further.
                EnterInputDialogFragment.showDialog(
                    activity = activity,
                    title = getString(R.string.enter_gift_code),
                    message = getString(R.string.enter_gift_code_message),
                    hint = getString(R.string.enter_code),
                    initialText = "",
                    negativeTextRes = R.string.common_cancel,
                    negativeTextColorRes = com.briravia.ui_kit.R.color.color_labelPrimary,
                    onNegativeClick = null,
                    positiveTextRes = R.string.common_submit,
                    positiveTextColorRes = com.briravia.ui_kit.R.color.color_labelPrimary,
                    onPositiveClick = { viewModel.onRequestClaimCode(it) },
                    onDismiss = null,
                )
            }

            is MainViewModel.ActionDispatcherDataType.OpenInkTransaction -> {
                InkHistoryActivity.startActivity(activity)
            }

            is MainViewModel.ActionDispatcherDataType.ActiveINKRVision -> {
                // This repeats the earlier finishing and destroyed check just before building the
                // dialog.
                if (activity.isFinishing || activity.isDestroyed) return
                AlertDialogFragment()
                    .builder(activity)
                    .setTitle(getString(R.string.inkr_vision_activated))
                    .setMessage(getString(R.string.inkr_vision_activated_message))
                    .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
                    .setNegativeButton(getString(R.string.common_close), null)
                    .setPositiveButton(getString(R.string.learn_more)) { _, _, _ ->
                        FullScreenWebActivity.startActivity(activity, getString(R.string.inkr_vision))
                    }.also { builder ->
                        builder?.setCancelable(false)
                        builder?.show()
                    }
            }

            is MainViewModel.ActionDispatcherDataType.OpenStoreBrowse -> {
                // Splits the data into its store browse type and location by position.
                val (storeBrowseType, location) = data
                // The catalog tab is selected even when no browse screen ends up opening.
                viewBinding.bottomNavigation.selectedItemId = R.id.navigation_catalog
                // StyleOrigin opens a sub-store screen; every other type goes through toDisplay,
                // and nothing opens when that returns null.
                if (storeBrowseType is StoreCatalogSearchType.StyleOrigin) {
                    SubStoreActivity.startActivity(this, storeBrowseType, location.orEmpty())
                } else {
                    val genre = storeBrowseType.toDisplay()
                    if (genre != null) {
                        // A display name of 0 means there is no string resource, so the browse
                        // screen receives a null name instead of a lookup of resource 0.
                        StoreBrowseActivity.startActivity(
                            this,
                            type = genre.type,
                            name = genre.name.takeIf { it != 0 }?.let { getString(it) },
                            location = location.orEmpty(),
                        )
                    }
                }
            }

            is MainViewModel.ActionDispatcherDataType.OpenWeeklyFreeUnlockInApp -> {
                // The in-app weekly free unlock screen and the web variant below both start from
                // this activity, not from the top activity.
                WeeklyFreeUnlockActivity.startActivity(this)
            }

            is MainViewModel.ActionDispatcherDataType.OpenWeeklyFreeUnlockViaFWA -> {
                CustomTabsHelper.launchUrl(this, data.url)
            }

            is MainViewModel.ActionDispatcherDataType.OpenIntroductoryPassOffer -> {
                // Do nothing
            }

            is MainViewModel.ActionDispatcherDataType.OpenPassShop -> {
                // do nothing
            }
        }
    }

    /**
     * Implemented by tab fragments that can scroll their content to the top when scrollToTopEvent
     * fires for the selected tab.
     */
    interface OnCurrentTabClickListener {
        fun smoothScrollToTop()
    }
}
