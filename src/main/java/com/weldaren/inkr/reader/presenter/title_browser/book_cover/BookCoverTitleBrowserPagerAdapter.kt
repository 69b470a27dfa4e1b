/*
 * Pager adapter that builds one preview fragment for each title id in the list, in list order.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.weldaren.inkr.reader.presenter.title_browser.base.BaseTitleBrowserPagerAdapter

class BookCoverTitleBrowserPagerAdapter(
    private val listTitleId: List<String>, fragmentManager: FragmentManager
) : BaseTitleBrowserPagerAdapter(listTitleId, fragmentManager) {

    override fun getItem(position: Int): Fragment {
        // The position must lie inside listTitleId; any other position throws
        // IndexOutOfBoundsException.
        return BookCoverTitleBrowserPreviewFragment.newInstance(listTitleId[position])
    }
}
