/*
 * Lists the section kinds a comment master list can hold. Each kind is a singleton object, so the
 * kind's type alone identifies the section.
 */
package com.weldaren.inkr.reader.presenter.comment.main

import com.weldaren.inkr.android.masterlist.view_model.SectionData

sealed class CommentSectionData: SectionData {
    object TopBar: CommentSectionData()
    object SingleDetail: CommentSectionData()
    object CommentList: CommentSectionData()
    object LoadMore: CommentSectionData()
    object FailToLoadMore: CommentSectionData()
    object AllMyComments: CommentSectionData()
}
