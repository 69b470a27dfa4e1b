/*
 * Screen opened for a chosen suggestion. show puts the item into the intent under the key "ITEM"
 * and starts the activity. onCreate only sets the layout.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.search.SuggestionItem

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

@AndroidEntryPoint
class SuggestionDetailActivity : Hilt_SuggestionDetailActivity() {

    companion object {
        fun show(context: Context, item: SuggestionItem) {
            val intent = Intent(context, SuggestionDetailActivity::class.java)
            // The cast selects the Serializable putExtra overload. It throws ClassCastException if
            // the item does not implement Serializable.
            intent.putExtra("ITEM", item as Serializable)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_suggestion)
    }
}
