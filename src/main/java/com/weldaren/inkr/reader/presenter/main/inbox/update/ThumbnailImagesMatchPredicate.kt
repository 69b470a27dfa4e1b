/*
 * Accepts a local image list only when it matches the requested ids in size and every image has a
 * non-empty url.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.reader.data.icd.model.IKImage

internal class ThumbnailImagesMatchPredicate(
    private val ids: List<String>,
) : (List<IKImage>) -> Boolean {
    override fun invoke(local: List<IKImage>): Boolean {
        // For example, three ids with two local images gives false before any url is checked.
        if (local.size != ids.size) return false
        return local.all { !it.url.isNullOrEmpty() }
    }
}
