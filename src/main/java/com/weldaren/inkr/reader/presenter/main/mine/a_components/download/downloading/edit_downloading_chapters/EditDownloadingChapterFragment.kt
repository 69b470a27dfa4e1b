/*
 * Hilt-injected fragment that satisfies its base's viewModel property with an
 * EditDownloadingChapterViewModel scoped to this fragment.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.edit_downloading_chapters

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditDownloadingChapterFragment : Hilt_EditDownloadingChapterFragment() {
    override val viewModel: EditDownloadingChapterViewModel by viewModels()
}
