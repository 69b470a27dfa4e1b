/*
 * Maps a hash and an ordered list of title ids to integer codes for each id.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

interface ICQCacheQueryUseCase {
    fun execute(
        hash: Int,
        titleIds: List<String>
    ) : Map<String, Int>
}
