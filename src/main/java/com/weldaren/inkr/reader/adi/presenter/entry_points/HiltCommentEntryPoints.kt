/*
 * Gives code that Hilt does not inject the factories for the comment sections. They are fetched
 * from the Hilt component of a Hilt-enabled activity, which Hilt makes implement this interface.
 */
package com.weldaren.inkr.reader.adi.presenter.entry_points

import com.weldaren.inkr.reader.presenter.comment.sections.detail.CommentDetailSectionViewModel
import com.weldaren.inkr.reader.presenter.comment.sections.error.CommentErrorSectionViewModel
import com.weldaren.inkr.reader.presenter.comment.sections.list.CommentListSectionViewModel
import com.weldaren.inkr.reader.presenter.comment.sections.list_all_my_comments.AllMyCommentsSectionViewModel
import com.weldaren.inkr.reader.presenter.comment.sections.loading.CommentLoadingSectionViewModel
import com.weldaren.inkr.reader.presenter.comment.sections.top.CommentTopBarSectionViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Each getter is answered from the activity component, whose generated class also implements the
 * other entry points installed there. A getter here must therefore not share a name with a getter
 * of a different return type elsewhere.
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface HiltCommentEntryPoints {
    fun getAllMyCommentsSectionViewModelFactory(): AllMyCommentsSectionViewModel.Factory

    fun getCommentDetailSectionViewModelFactory(): CommentDetailSectionViewModel.Factory

    fun getCommentErrorSectionViewModelFactory(): CommentErrorSectionViewModel.Factory

    fun getCommentListSectionViewModelFactory(): CommentListSectionViewModel.Factory

    fun getCommentLoadingSectionViewModelFactory(): CommentLoadingSectionViewModel.Factory

    fun getCommentTopBarSectionViewModelFactory(): CommentTopBarSectionViewModel.Factory
}
