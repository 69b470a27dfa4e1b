/*
 * View model for the book cover title browser. It reuses the base title browser setup and reads
 * its screen arguments out of the SavedStateHandle. Each property is a val read once during
 * construction, so later writes to the handle are not reflected in these properties.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover

import androidx.lifecycle.SavedStateHandle
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.title_browser.CleanUpTitleBrowserReadingResourcesUseCase
import com.weldaren.inkr.reader.presenter.title_browser.base.TitleBrowserViewModel
import com.weldaren.inkr.reader.presenter.utils.getBoolean
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.presenter.utils.getTitleName
import javax.inject.Inject

/**
 * userRepository is both passed to the base class and kept as a public property of this class.
 */
class BookCoverTitleBrowserActivityViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    cleanUpTitleBrowserReadingResourcesUseCase: CleanUpTitleBrowserReadingResourcesUseCase,
    val userRepository: UserRepository
) : TitleBrowserViewModel(
    savedStateHandle, cleanUpTitleBrowserReadingResourcesUseCase, userRepository
) {
    /**
     * Holds whatever the handle stores under this key, or null when the key is absent.
     */
    val asset: ImageAsset? = savedStateHandle["ASSET_TODO_TRANSITION"]
    val titleId: String = savedStateHandle.getNonNullTitleID()
    val titleName: String? = savedStateHandle.getTitleName()
    /**
     * Reads its flag through the getBoolean helper under the key "should-hide-info-area".
     */
    val hideInfoArea: Boolean = savedStateHandle.getBoolean("should-hide-info-area")
    /**
     * A nullable String that stays null when the key was never set.
     */
    val slittedGenres = savedStateHandle.get<String?>("SLITTED_GENRE_TODO_TRANSITION")
}
