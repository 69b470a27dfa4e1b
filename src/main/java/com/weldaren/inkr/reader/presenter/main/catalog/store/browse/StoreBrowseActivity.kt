/*
 * Shows a store browse screen and handles the prompt about hidden explicit titles. The companion's
 * startActivity derives a tracking label and packs the browse type, name, explicit-filter flag and
 * optional title listing into intent extras. The activity reads those extras lazily and builds a
 * screen location string from the view model's type and the name. The view model's data pair
 * decides whether the explicit overlay and dim layer appear. One-shot events from the view model
 * open the add-account screen or the viewing-restriction web page.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityStoreBrowseBinding
import com.weldaren.inkr.reader.domain.entities.TitleListingDeepLink
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.UserEventInput
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class StoreBrowseActivity : Hilt_StoreBrowseActivity() {
    companion object {
        const val STORE_BROWSE_TYPE = "store-browse-type"
        const val STORE_BROWSE_NAME = "store-browse-name"
        const val SHOULD_FILTER_EXPLICIT = "should-filter-explicit"
        const val STORE_BROWSE_TITLE_LISTING = "store-browse-title_listing"

        fun startActivity(
            context: Context,
            type: StoreCatalogSearchType,
            name: String?,
            titleListing: TitleListingDeepLink? = null,
            location: String,
            shouldFilterExplicit: Boolean = false
        ) {
            // The tracking label prefers the name, lowercased with spaces turned into underscores,
            // so "New Releases" becomes "new_releases". Without a non-empty name it falls back to
            // the listing heading, and otherwise to an empty string.
            val locationToTrack = when {
                !name.isNullOrEmpty() -> {
                    name.lowercase().replace(" ", "_")
                }
                titleListing != null -> {
                    titleListing.heading ?: ""
                }
                else -> {
                    ""
                }
            }
            // Theme collections send no tracking event here. Instead they carry the caller's
            // location as "location_name", which the location property appends later.
            val isThemeCollection = type is StoreCatalogSearchType.Theme
            if (!isThemeCollection) {
                FirebaseTrackingHelper.sendTrackingEvent(
                    UserEventInput.OpenInkrExplorePath(
                        locationToTrack,
                        location
                    )
                )
            }
            val intent = Intent(context, StoreBrowseActivity::class.java)
            intent.putExtra(STORE_BROWSE_TYPE, type)
            intent.putExtra(STORE_BROWSE_NAME, name)
            intent.putExtra(SHOULD_FILTER_EXPLICIT, shouldFilterExplicit)
            if (isThemeCollection) intent.putExtra("location_name", location)
            // A listing that is not Serializable is cast to null, so no usable listing reaches the
            // activity.
            intent.putExtra(STORE_BROWSE_TITLE_LISTING, titleListing as? Serializable)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityStoreBrowseBinding
    private val viewModel by viewModels<StoreBrowseActivityViewModel>()

    /**
     * Both extras are read on first access, and each is null when the caller did not supply it.
     */
    val name: String? by lazy {
        intent?.extras?.getString(STORE_BROWSE_NAME)
    }

    val titleListingData: TitleListingDeepLink? by lazy {
        intent?.extras?.getSerializable(STORE_BROWSE_TITLE_LISTING) as? TitleListingDeepLink
    }

    /**
     * For a Theme with name "Action" and location_name "home", this gives
     * "genre_detail_action_home". The Theme branch needs a non-null name, or the !! throws.
     */
    val location: String by lazy {
        if (viewModel.type is StoreCatalogSearchType.Theme) {
            "genre_detail_" + name!!.lowercase().replace(
                " ",
                "_"
            ) + "_" + intent.getStringExtra("location_name")
        } else {
            // With name "Top Picks" this gives "more_to_explore_top_picks". With no name it
            // appends the listing's location, or nothing at all.
            if (name != null) "more_to_explore_" + name!!.lowercase().replace(
                " ",
                "_"
            ) else "more_to_explore_" + (titleListingData?.location ?: "")
        }
    }

    /**
     * The translucent dim drawable is created once and reused each time the overlay is shown.
     */
    private val background by lazy {
        ColorDrawable(Color.parseColor("#66000000"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_browse)
        binding.explicitView.setImage(R.drawable.vector_ic_explicit_65x65_1)
        binding.explicitView.setTitle(getString(R.string.explicit_content_are_hidden))
        binding.explicitView.setMessage(getString(R.string.there_are_some_explicit_titles_are_hidden))
        binding.explicitView.setConfirmText(getString(R.string.confirm_age_on_inkr_comics_web))
        binding.explicitView.setBlurVisible(false)
        // Closing hides the overlay and the dim layer together, so no dimmed screen is left
        // without its prompt.
        binding.explicitView.setOnCloseClick {
            binding.explicitView.isVisible = false
            binding.dimView.isVisible = false
        }
        binding.explicitView.setConfirmBtnClick {
            viewModel.openViewingRestrictionWeb()
        }
        // The first value of the pair is the filtered flag and the second is the checked flag.
        // Nothing changes once checked is true.
        viewModel.data.observe(this){ data ->
            val isMatureExplicitFiltered = data.first
            val isMatureExplicitChecked = data.second

            if (!isMatureExplicitChecked){
                // The overlay appears only for the Popular.Mature type when its explicit titles
                // are not already filtered.
                val showExplicit = viewModel.type is StoreCatalogSearchType.Popular.Mature && !isMatureExplicitFiltered
                binding.explicitView.isVisible  = showExplicit
                binding.dimView.isVisible = showExplicit
                binding.dimView.background = if (showExplicit) background else null

                // This is called whenever the pair arrives unchecked, whether or not the overlay
                // was shown.
                viewModel.setOpenMatureExplore()
            }
        }
        viewModel.openAddAccountExplicitPromptEvent.observe(this){
            // Each event is consumed once, and an already handled event returns early, so a
            // re-delivered value does not reopen the screen.
            it.contentIfNotHandled ?: return@observe
            AddAccountActivity.startActivity(this, AddAccountMode.Explicit)
        }
        viewModel.openViewingRestrictionWeb.observe(this){
            it.contentIfNotHandled ?: return@observe
            CustomTabsHelper.launchUrl(this, getString(R.string.viewing_restriction))
        }
    }

    override fun onResume() {
        super.onResume()
        // The location is first computed here, after onCreate, and the lazy value is then reused
        // on every later resume.
        FirebaseTrackingHelper.currentScreen(this, location)
    }

    /**
     * The end of the login flow is passed to the view model after the base handling runs.
     */
    override fun onLoginFlowFinished() {
        super.onLoginFlowFinished()
        viewModel.onLoginFlowFinished()
    }
}
