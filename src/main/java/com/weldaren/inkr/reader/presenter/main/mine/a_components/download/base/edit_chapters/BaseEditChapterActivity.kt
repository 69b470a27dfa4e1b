package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.edit_chapters

import android.os.Bundle
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity

abstract class BaseEditChapterActivity<FragmentType: BaseEditChapterFragment> : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment, so it is made and added
        // only on first creation.
        if (savedInstanceState == null) {
            replaceFragment(
                // newInstance needs a public no-argument constructor.
                fragment = fragmentClass.newInstance(),
                containerId = android.R.id.content,
                tag = TAG
            )
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The fragment's view exists once the activity has started, so its toolbar becomes the
        // action bar here; after recreation that is the restored fragment's.
        (supportFragmentManager.findFragmentByTag(TAG) as? BaseEditChapterFragment)?.let {
            setSupportActionBar(it.viewBinding.editChaptersToolbar)
        }
    }

    abstract val fragmentClass: Class<FragmentType>
    abstract val TAG: String
}
