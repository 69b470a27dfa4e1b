/*
 * Hosts the terms and policies screen. onCreate only sets the layout, so the screen's content
 * comes entirely from that layout.
 */
package com.weldaren.inkr.reader.presenter.account.more.terms_and_policies

import android.os.Bundle
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity

class TermsAndPoliciesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_and_policies)
    }
}
