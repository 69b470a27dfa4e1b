/*
 * Opens the shared library edit screen for Read Later: it names the fragment to host, adds its
 * arguments, and builds the toolbar title.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.edit

import android.os.Bundle

import com.weldaren.inkr.reader.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadLaterTitlesEditActivity : Hilt_ReadLaterTitlesEditActivity<ReadLaterTitlesEditFragment>() {

  override val contentFragmentClass: Class<ReadLaterTitlesEditFragment> =
      ReadLaterTitlesEditFragment::class.java

  override fun buildContentArguments(): Bundle {
    // Keeps the base arguments and adds the location and analytics keys; a base key with the same
    // name is overwritten.
    return super.buildContentArguments().apply {
      putString("location_name", "read_later")
      putString("analytics_action", "inkr_library_remove_read_later")
    }
  }

  override val toolbarTitle: String by lazy {
    "${getString(R.string.common_edit)} ${getString(R.string.read_later)}"
  }
}
