/*
 * Carries the optional context a comment view model starts from; every field defaults to null or
 * false.
 */
package com.weldaren.inkr.reader.presenter.comment.base

data class BaseCommentViewModelData(
    val titleId: String? = null,
    val chapterId: String? = null,
    val location: String? = null,
    val threadOid: String? = null,
    val isCommentDetail: Boolean = false,
    val isMyComment: Boolean = false
)
