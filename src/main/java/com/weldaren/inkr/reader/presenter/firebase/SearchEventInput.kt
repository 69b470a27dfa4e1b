/*
 * Builds the analytics search event for a title search: the term goes into a bundle under
 * "search_term", and only terms of two or more characters are valid.
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle

sealed class SearchEventInput : EventInput {
    data class SearchTitle(val searchTerm: String) : SearchEventInput() {
        override fun action(): String = "search"

        override fun isValid(): Boolean = searchTerm.isNotEmpty() && searchTerm.length > 1

        override fun toBundle(): Bundle = Bundle().apply {
            putString("search_term", searchTerm)
        }
    }
}
