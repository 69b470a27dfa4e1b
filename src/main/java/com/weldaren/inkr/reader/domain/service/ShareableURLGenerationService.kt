/*
 * Builds share links from SharingInfo in two ways: a direct link returned at once or null, and a
 * shortened link delivered later through a Flow of DomainResult.
 */
package com.weldaren.inkr.reader.domain.service

import com.weldaren.inkr.reader.domain.entities.SharingInfo
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface ShareableURLGenerationService {
    fun directURL(sharingInfo: SharingInfo): String?
    fun shortenURL(sharingInfo: SharingInfo): Flow<DomainResult<String>>
}
