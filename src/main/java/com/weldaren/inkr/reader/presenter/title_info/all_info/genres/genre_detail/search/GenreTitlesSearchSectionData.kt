/*
 * Singleton SectionData marking the only section of the genre title search results.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search

import com.weldaren.inkr.android.masterlist.view_model.SectionData

object GenreTitlesSearchSectionData : SectionData
