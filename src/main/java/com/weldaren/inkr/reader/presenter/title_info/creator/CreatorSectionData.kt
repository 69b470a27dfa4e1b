/*
 * Section entries for the creator list: each skeleton object stands in for its data class, Detail
 * or CreatorWorks, until the creator loads.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator

import com.weldaren.inkr.android.masterlist.view_model.SectionData

sealed class CreatorSectionData : SectionData {
    object DetailSkeleton : CreatorSectionData()
    data class Detail(val name: String, val avatar: String?) : CreatorSectionData()
    object CreatorWorksSkeleton : CreatorSectionData()
    data class CreatorWorks(val titleIds: List<String>?) : CreatorSectionData()
}
