/*
 * A section record read and written by Gson, with JSON keys fixed by the SerializedName
 * annotations, so renaming a property leaves the wire format unchanged.
 */
package com.weldaren.inkr.reader.presenter.utils

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.android.masterlist.view_model.SectionData
import com.weldaren.inkr.reader.domain.entities.contentful.FilteringCriteria
import com.weldaren.inkr.reader.domain.entities.contentful.MetadataBadges
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType

/**
 * Every field but id defaults to null; id must be passed to the constructor yet may still be null,
 * and the class can be used wherever SectionData is expected.
 */
data class PresenterSectionItem(
    @SerializedName("id") val id: String?,
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("subHeading")
    val subHeading: String? = null,
    @SerializedName("type") val type: SectionItemType? = null,
    @SerializedName("filteringCriteria")
    val filteringCriteria: FilteringCriteria? = null,

    @SerializedName("metadataBadges")
    val metadataBadges: List<MetadataBadges>? = null,

    @SerializedName("displayedBookCover")
    val displayedBookCover: Boolean? = null

) : SectionData
