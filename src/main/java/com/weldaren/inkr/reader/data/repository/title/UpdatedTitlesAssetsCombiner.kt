/*
 * Packs image assets, related titles and credits into one Triple in that order. combineTriples
 * reads them by position, so reordering these parameters changes which map it treats as which.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.entities.title.DomainRelatedTitle

import kotlin.Triple

internal suspend fun combineAssetsRelatedCredits(
    imageAssets: Map<String, List<ImageAssetEntity>>?,
    related: Map<String, List<DomainRelatedTitle>>?,
    credits: Map<String, List<Credit>>?,
) = Triple(imageAssets, related, credits)
