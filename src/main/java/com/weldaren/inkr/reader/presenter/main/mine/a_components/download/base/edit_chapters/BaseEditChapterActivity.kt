package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.edit_chapters

import android.os.Bundle
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity

abstract class BaseEditChapterActivity<FragmentType: BaseEditChapterFragment> : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance needs a public no-argument constructor. A fragment is made on every create
        // so its toolbar becomes the action bar.
        val fragment = fragmentClass.newInstance().also {
            setSupportActionBar(it.viewBinding.editChaptersToolbar)
        }
        // After recreation the fragment manager restores the fragment, so it is added only on
        // first creation.
        if (savedInstanceState == null) {
            replaceFragment(
                fragment = fragment,
                containerId = android.R.id.content,
                tag = TAG
            )
        }
    }

    abstract val fragmentClass: Class<FragmentType>
    abstract val TAG: String
}
