/*
 * Supplies one pager page per title ID, each a preview fragment for the ID at that position; the
 * same list is passed to the base adapter.
 */
package com.weldaren.inkr.reader.presenter.title_browser.store_title_browser

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.weldaren.inkr.reader.presenter.title_browser.base.BaseTitleBrowserPagerAdapter

class StoreTitleBrowserPagerAdapter(
    private val listTitleId: List<String>,
    fragmentManager: FragmentManager
) : BaseTitleBrowserPagerAdapter(listTitleId, fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return StoreTitleBrowserPreviewFragment.newInstance(
            titleId = listTitleId[position]
        )
    }


}
