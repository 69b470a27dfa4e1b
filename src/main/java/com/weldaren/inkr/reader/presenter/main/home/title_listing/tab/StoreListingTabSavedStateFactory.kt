/*
 * Builds StoreListingTabViewModel for a StoreListingTabFragment. It reads the listing type and tab
 * count from the owner's arguments and the location from its hosting StoreTitleListingActivity,
 * then passes all three to the owner's assisted factory.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing.tab

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import com.weldaren.inkr.reader.presenter.main.home.title_listing.StoreTitleListingActivity

internal class StoreListingTabSavedStateFactory(
    fragment: Fragment,
    bundle: Bundle?,
    private val owner: StoreListingTabFragment
) :
    AbstractSavedStateViewModelFactory(
        fragment, bundle
    ) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        var listingType =
            owner.arguments?.getSerializable("listing_type") as? StoreTitleListingType
        // Without a listing type the screen is closed and an empty listing is used meanwhile.
        if (listingType == null) {
            listingType = StoreTitleListingType.Normal(emptyList())
            owner.activity?.finish()
        }
        // getInt gives 0 for a missing key, and the ?: 0 covers the case where arguments are null.
        val numOfTabs = owner.arguments?.getInt("num_of_tabs") ?: 0
        // This is null when the host activity is of another type; the tab view model then falls
        // back to its default location.
        val location = (owner.activity as? StoreTitleListingActivity)?.location
        val model = owner.viewModelFactory.create(listingType, numOfTabs, location)
        return model as T
    }
}
