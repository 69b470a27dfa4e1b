/*
 * Carries the ordered list of tabs for a title listing, kept Java-serializable.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing

import java.io.Serializable

data class TitleListingData(
    val tabs: List<ListingTab>
) : Serializable
