/*
 * Exposes EarnInkShareYourCodeSectionViewModel.Factory through Hilt's activity component, so code
 * that Hilt does not inject can look the factory up.
 */
package com.weldaren.inkr.reader.adi.presenter.entry_points

import com.weldaren.inkr.reader.presenter.account.earn_ink.share_code.EarnInkShareYourCodeSectionViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@EntryPoint
@InstallIn(ActivityComponent::class)
interface HiltAccountEntryPoints {
    fun getEarnInkShareYourCodeSectionViewModelFactory(): EarnInkShareYourCodeSectionViewModel.Factory
}
