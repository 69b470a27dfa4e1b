/*
 * Pairs a title-listing tab's label with its section type, and can be written with Java
 * serialization.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing

import com.weldaren.inkr.reader.domain.entities.section.SectionItemType

import java.io.Serializable

data class ListingTab(
    val title: String,
    val sectionType: SectionItemType
) : Serializable
