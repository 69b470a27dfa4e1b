/*
 * Callback with one no-argument method; SearchActivity answers it by saving the current query.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module

interface OnSearchItemClickListener {
    fun onItemClick()
}
