/*
 * Exposes the inbox activity, promotion and update-title section factories from an activity's Hilt
 * component, for code that looks them up rather than being injected.
 */
package com.weldaren.inkr.reader.adi.presenter.entry_points

import com.weldaren.inkr.reader.presenter.main.inbox.activities.InboxActivitySectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.main.inbox.promotions.InboxPromotionSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.main.inbox.update.edit.edit_update_title.EditUpdateTitleSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.main.inbox.update.search.update_search_result.UpdateTitleSearchResultSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.main.inbox.update.update_title.UpdateTitleSectionEmbedViewModelImpl
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@EntryPoint
@InstallIn(ActivityComponent::class)
interface HiltUpdateEntryPoints {
    /**
     * All five getters request an Impl type's Factory. Each binding must therefore be provided
     * under that exact Impl.Factory type for Dagger to satisfy the call at build time.
     */
    fun getEditUpdateTitleSectionEmbedViewModelFactory():
            EditUpdateTitleSectionEmbedViewModelImpl.Factory

    fun getInboxActivitySectionEmbedViewModelFactory(): InboxActivitySectionEmbedViewModelImpl.Factory

    fun getInboxPromotionSectionEmbedViewModelFactory():
            InboxPromotionSectionEmbedViewModelImpl.Factory

    /**
     * The search result section and UpdateTitleSectionEmbedViewModelImpl (next) have separate
     * factories with separate bindings.
     */
    fun getUpdateTitleSearchResultSectionEmbedViewModelFactory():
            UpdateTitleSearchResultSectionEmbedViewModelImpl.Factory

    fun getUpdateTitleSectionEmbedViewModelFactory(): UpdateTitleSectionEmbedViewModelImpl.Factory
}
