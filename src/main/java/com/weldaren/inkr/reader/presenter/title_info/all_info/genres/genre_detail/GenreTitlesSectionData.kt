/*
 * One fixed section kind; the genre view model emits exactly this single section.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail

import com.weldaren.inkr.android.masterlist.view_model.SectionData

sealed class GenreTitlesSectionData : SectionData {
    object GenreTitles : GenreTitlesSectionData()
}
