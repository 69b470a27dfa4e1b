/*
 * Hilt-injected activity that hosts EditDownloadingChapterFragment. It supplies that fragment's
 * class to its generated base and uses the fragment's class name as TAG.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.edit_downloading_chapters

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditDownloadingChapterActivity : Hilt_EditDownloadingChapterActivity<EditDownloadingChapterFragment> () {
    override val fragmentClass: Class<EditDownloadingChapterFragment> = EditDownloadingChapterFragment::class.java

    override val TAG: String = EditDownloadingChapterFragment::class.java.name
}
