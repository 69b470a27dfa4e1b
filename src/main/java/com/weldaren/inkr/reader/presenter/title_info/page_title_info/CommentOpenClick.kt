/*
 * Click handler that ignores the clicked view and opens the comment screen for the fragment's
 * title, passing the fragment's location; both values are read at click time.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.weldaren.inkr.reader.presenter.comment.main.CommentActivity

internal class CommentOpenClick(
    private val activity: FragmentActivity,
    private val fragment: StorePageTitleInfoFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        CommentActivity.startActivity(
            activity = activity,
            location = fragment.location,
            titleOID = fragment.viewModel.titleId
        )
    }
}
