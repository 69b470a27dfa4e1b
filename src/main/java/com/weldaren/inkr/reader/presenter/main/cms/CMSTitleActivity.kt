/*
 * Hosts the CMS titles screen as a Hilt entry-point activity that only inflates its layout,
 * leaving all content to what that layout declares.
 */
package com.weldaren.inkr.reader.presenter.main.cms

import android.os.Bundle

import com.weldaren.inkr.reader.R

import dagger.hilt.android.AndroidEntryPoint
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity

@AndroidEntryPoint
class CMSTitleActivity : Hilt_CMSTitleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cms_titles)
    }

}
