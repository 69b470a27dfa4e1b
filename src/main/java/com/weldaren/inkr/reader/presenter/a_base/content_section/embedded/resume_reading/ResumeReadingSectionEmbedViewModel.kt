/*
 * Extends the basic section embed view model with a writable login flag and a section id.
 * ResumeReadingSectionView reads sectionId for tracking events and as the location passed to title
 * cards and the viewer.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.resume_reading

import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel

import kotlinx.coroutines.CoroutineScope

abstract class ResumeReadingSectionEmbedViewModel<DataType : Any, SkeletonType>(
    parentScope: CoroutineScope
) : BasicSectionEmbedViewModel<DataType, SkeletonType>(parentScope) {
    abstract var isUserLoggedIn: Boolean
    abstract val sectionId: String
}
