/*
 * Describes one reload request; addOrDelete is nullable, and both flags default to false.
 */
package com.weldaren.inkr.reader.presenter.comment.base

data class ReloadEvent(
    val uuid: Int,
    val addOrDelete: Boolean?,
    val shouldLoadCacheOnly: Boolean = false,
    val isLoadMore: Boolean = false
)
