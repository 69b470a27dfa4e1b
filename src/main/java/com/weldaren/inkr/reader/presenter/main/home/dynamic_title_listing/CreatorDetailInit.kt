/*
 * Reads the creator id from the section type and requests that creator's details.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.domain.entities.section.SectionItemType

private suspend fun StoreDynamicTitleListingViewModel.initCreatorDetail() {
    // The cast throws if the section type is not a creator's works listing.
    val creatorOID = (sectionItemType as SectionItemType.Works.OfCreator).creatorOID
    getCreatorDetail(creatorOID)
}
