/*
 * Exposes the factories for the mine sections from the activity's Hilt component, for code that
 * looks them up instead of being injected.
 */
package com.weldaren.inkr.reader.adi.presenter.entry_points

import com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.challenges_reminder.ChallengesReminderSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.recently_read.RecentlyReadSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.mine.account_section.MeAccountSectionViewModel
import com.weldaren.inkr.reader.presenter.main.mine.library_shortcut.LibraryShortcutSectionEmbedViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@EntryPoint
@InstallIn(ActivityComponent::class)
interface HiltMineEntryPoints {
    fun getChallengesReminderSectionEmbedViewModelFactory(): ChallengesReminderSectionEmbedViewModel.Factory

    fun getLibraryShortcutSectionEmbedViewModelFactory(): LibraryShortcutSectionEmbedViewModel.Factory

    /**
     * Dagger resolves this from ActivityComponent or its parents. A factory bound only in a
     * fragment-level component is out of reach here.
     */
    fun getMeAccountSectionViewModelFactory(): MeAccountSectionViewModel.Factory

    fun getRecentlyReadSectionEmbedViewModelFactory(): RecentlyReadSectionEmbedViewModel.Factory
}
