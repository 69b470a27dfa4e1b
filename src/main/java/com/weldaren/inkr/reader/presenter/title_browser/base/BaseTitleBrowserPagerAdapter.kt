package com.weldaren.inkr.reader.presenter.title_browser.base

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * One preview page per title id. Only the page shown is resumed, so a preview fragment counts as
 * visible between onResume and onPause.
 */
abstract class BaseTitleBrowserPagerAdapter(
    private val titleIds: List<String>,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var currentFragment: Fragment? = null

    override fun getCount(): Int = titleIds.size

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        currentFragment = `object` as? Fragment
        super.setPrimaryItem(container, position, `object`)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (currentFragment === `object`) currentFragment = null
        super.destroyItem(container, position, `object`)
    }

    fun getCurrentFragment(): Fragment? = currentFragment
}
