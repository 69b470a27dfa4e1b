/*
 * Shows a sub-store screen for the one StoreCatalogSearchType carried by the launching intent,
 * with a title, back and search buttons, and puts a SubStoreFragment for that type into the
 * container on first creation. A question button, visible only for the ReadWithInk type, opens a
 * popup with two link items. The activity watches the view model's content-visibility state to set
 * up, show or hide an explicit-content overlay, and answers its navigation events by opening the
 * add-account screen or launching URLs. Callers start it through the companion startActivity,
 * which sends a tracking event before launching.
 */
package com.weldaren.inkr.reader.presenter.sub_store

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.briravia.ui.kit.PopupMenuGroup
import com.briravia.ui.kit.PopupMenuItem
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.PopupMenu
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivitySubStoreBinding
import com.weldaren.inkr.reader.domain.entities.ContentVisibilityType
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.UserEventInput
import com.weldaren.inkr.reader.presenter.main.catalog.search.CatalogSearchActivity
import com.weldaren.inkr.reader.presenter.main.catalog.store.toDisplay
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.capitalizeFirstCharacter
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class SubStoreActivity : Hilt_SubStoreActivity() {

    val viewModel: SubStoreActivityViewModel by viewModels()

    /**
     * Throws if read before onCreate assigns _binding, so every view access must come after
     * inflation.
     */
    val binding get() = _binding!!
    private var _binding: ActivitySubStoreBinding? = null

    private var readWithInkPopup: PopupMenu? = null

    /**
     * Lazy, so the intent is first read inside onCreate. If the extra is missing or is not a
     * StoreCatalogSearchType, finish() is requested but Popular.Completed is still returned, so
     * the rest of onCreate keeps running until the activity closes.
     */
    val storeCatalogSearchType by lazy {
        (intent.getSerializableExtra(EXTRA_STORE_CATALOG_SEARCH_TYPE) as? StoreCatalogSearchType)
            ?: run {
                finish()
                StoreCatalogSearchType.Popular.Completed
            }
    }

    /**
     * Used with the decor view's background as the blur source for the explicit-content overlay.
     */
    private val rootView by lazy { findViewById<ViewGroup>(android.R.id.content) }
    private val decorView by lazy { window.decorView }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySubStoreBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Prepare views
        binding.title.text = storeCatalogSearchType.toDisplay()
            ?.let { resources.getString(it.name) }
        binding.btnBack.setOnSingleClickListener {
            finish()
        }
        binding.btnSearch.setOnSingleClickListener {
            CatalogSearchActivity.showSearch(this)
        }

        // Init read with ink popup
        val popupGroup =
            layoutInflater.inflate(R.layout.layout_item_popup_group, null, false) as PopupMenuGroup
        // onItemChecked receives each item's value, which is the string resource id assigned to
        // the item below, so the ids set at the items must match the checks in this listener.
        popupGroup.setShowCheckIcon(false)
        popupGroup.setOnItemCheckedListener(object : PopupMenuGroup.OnItemCheckedListener {
            override fun onItemChecked(popupMenuGroup: PopupMenuGroup, value: Int, content: String) {
                if (value == R.string.about_ink) {
                    CustomTabsHelper.launchUrl(
                        this@SubStoreActivity,
                        getString(R.string.about_ink_deep_link_url)
                    )
                } else if (value == R.string.get_free_ink) {
                    // The free-ink link goes through a plain ACTION_VIEW intent, while the about
                    // link goes through CustomTabsHelper.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(getString(R.string.earn_more_ink_url))
                    startActivity(intent)
                }
            }
        })
        val inflater = layoutInflater
        val aboutInkItem =
            inflater.inflate(R.layout.layout_item_popup_item, popupGroup, false) as PopupMenuItem
        aboutInkItem.title = getString(R.string.about_ink)
        aboutInkItem.value = R.string.about_ink
        popupGroup.addItem(aboutInkItem)
        val getFreeInkItem =
            inflater.inflate(R.layout.layout_item_popup_item, popupGroup, false) as PopupMenuItem
        getFreeInkItem.title = getString(R.string.get_free_ink).capitalizeFirstCharacter()
        getFreeInkItem.value = R.string.get_free_ink
        popupGroup.addItem(getFreeInkItem)
        readWithInkPopup = PopupMenu(
            this,
            popupGroup
        )

        // Visibility is fixed once here, since the search type does not change for the life of the
        // activity.
        binding.btnQuestionID.visibility =
            if (storeCatalogSearchType is StoreCatalogSearchType.Popular.ReadWithInk)
                View.VISIBLE
            else
                View.GONE
        binding.btnQuestionID.setOnClickListener {
            val btnQuestionLocation = IntArray(2)
            binding.btnQuestionID.getLocationOnScreen(btnQuestionLocation)
            val width =
                binding.btnQuestionID.width
            // The x offset is the negative of (screen width minus button x plus button width); for
            // example, a 1080 px screen, a button at x 980 and a width of 60 give -(1080 - 980 +
            // 60) = -160.
            readWithInkPopup?.show(
                binding.btnQuestionID,
                -(MiscUtils.getScreenSize(this).width - btnQuestionLocation[0] + width),
                resources.getDimensionPixelSize(R.dimen.common_4),
                Gravity.CENTER
            )
        }
        binding.explicitView.setImage(R.drawable.vector_ic_explicit_65x65_1)
        binding.explicitView.setTitle(getString(R.string.explicit_content_are_hidden))
        binding.explicitView.setUpBlurView(rootView, decorView.background)

        // Observers
        viewModel.contentVisibilityState.observe(this) { state ->
            when (state) {
                // No close button is shown, so the overlay cannot be dismissed here; confirming
                // opens the base web URL joined by "/" to the type's sub-store in-app link.
                ContentVisibilityType.FORCE_OPEN_IN_WEB -> {
                    binding.explicitView.hideCloseButton()
                    binding.explicitView.setMessage(getString(R.string.explicit_content_is_unavailable_due_to_policy))
                    binding.explicitView.setConfirmText(getString(R.string.read_on_web))
                    binding.explicitView.setConfirmBtnClick {
                        viewModel.openSubstoreInWeb(
                            getString(R.string.base_web_url) + "/" + StoreCatalogSearchType.toSubStoreInAppLink(storeCatalogSearchType)
                        )
                    }
                    binding.explicitView.visibility = View.VISIBLE
                }

                // This state can be closed by the user, which only hides the overlay; confirming
                // asks the view model to open the viewing-restriction page.
                ContentVisibilityType.CONFIRM_AGE_FIRST -> {
                    binding.explicitView.showCloseButton()
                    binding.explicitView.setMessage(getString(R.string.there_are_some_explicit_titles_are_hidden))
                    binding.explicitView.setConfirmText(getString(R.string.confirm_age_on_inkr_comics_web))
                    binding.explicitView.setOnCloseClick {
                        binding.explicitView.visibility = View.GONE
                    }
                    binding.explicitView.setConfirmBtnClick {
                        viewModel.openViewingRestrictionWeb()
                    }
                    binding.explicitView.visibility = View.VISIBLE
                }

                // Any other state, including null, leaves the overlay as it is.
                ContentVisibilityType.ALLOW_TO_SHOW -> {
                    binding.explicitView.visibility = View.GONE
                }

                else -> {
                    /* noop */
                }
            }
        }
        // The payload of this event is ignored; each emission starts the add-account screen in
        // Explicit mode.
        viewModel.openAddAccountExplicitPromptEvent.observe(this) {
            AddAccountActivity.startActivity(this, AddAccountMode.Explicit)
        }
        viewModel.openViewingRestrictionWeb.observe(this) {
            CustomTabsHelper.launchUrl(this, getString(R.string.viewing_restriction))
        }
        // Only a non-null result of getContentIfNotHandled is launched, and it is forced into
        // Chrome rather than a custom tab.
        viewModel.launchUrlEvent.observe(this) { url ->
            url.getContentIfNotHandled()?.run {
                CustomTabsHelper.forceLaunchUrlInChrome(this@SubStoreActivity, this)
            }
        }
        // First create
        if (savedInstanceState == null)
            // Skipped on recreation because the fragment manager restores the fragment already
            // added under the SUB_STORE tag; replacing it again would discard the restored one.
            replaceFragment(
                R.id.fragmentContainer,
                SubStoreFragment.createInstance(storeCatalogSearchType),
                SUB_STORE
            )
    }

    companion object {
        private const val SUB_STORE = "SUB_STORE"
        private const val EXTRA_STORE_CATALOG_SEARCH_TYPE = "store_catalog_search_type"

        /**
         * The tracking event carries the type's value and the caller's location and is sent before
         * the launch. If the type is not Serializable, the cast gives a null extra, and the
         * started activity then finishes through the storeCatalogSearchType fallback.
         */
        fun startActivity(
            activity: Activity,
            type: StoreCatalogSearchType,
            location: String
        ) {
            val intent = Intent(activity, SubStoreActivity::class.java)
            FirebaseTrackingHelper.sendTrackingEvent(
                UserEventInput.OpenInkrExplorePath(type.value, location)
            )
            intent.putExtra(EXTRA_STORE_CATALOG_SEARCH_TYPE, type as? Serializable)
            activity.startActivity(intent)
        }
    }
}
