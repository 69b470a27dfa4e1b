/*
 * Pager adapter whose page at each position is a StoreTitleBrowserPreviewFragment3 for the title
 * id at that index of listTitleId; a position past the list throws.
 */
package com.weldaren.inkr.reader.presenter.title_browser.logotype

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.weldaren.inkr.reader.presenter.title_browser.base.BaseTitleBrowserPagerAdapter

class StoreTitleBrowser3PagerAdapter(
    private val listTitleId: List<String>,
    fragmentManager: FragmentManager
) : BaseTitleBrowserPagerAdapter(listTitleId, fragmentManager) {
    override fun getItem(position: Int): Fragment =
        StoreTitleBrowserPreviewFragment3.newInstance(listTitleId[position])
}
