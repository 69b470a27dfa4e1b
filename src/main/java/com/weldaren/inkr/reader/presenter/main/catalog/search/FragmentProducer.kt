/*
 * Wraps one fragment as a no-argument function that always returns that same instance.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
