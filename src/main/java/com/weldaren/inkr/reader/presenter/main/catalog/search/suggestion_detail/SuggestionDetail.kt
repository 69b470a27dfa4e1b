/*
 * Kinds of content a suggestion detail can stand for: a free-text search string, or the id of a
 * creator, keyword or genre.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail

import com.weldaren.inkr.android.masterlist.view_model.SectionData

sealed class SuggestionDetail : SectionData {
    data class Search(val search: String) : SuggestionDetail()

    data class Creator(val id: String) : SuggestionDetail()

    data class Keyword(val id: String) : SuggestionDetail()

    data class Genre(val id: String) : SuggestionDetail()
}
