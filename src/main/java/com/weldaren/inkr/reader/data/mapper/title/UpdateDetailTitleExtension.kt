package com.weldaren.inkr.reader.data.mapper.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.UpdateDetailEntity
import com.weldaren.inkr.reader.domain.entities.title.UpdateDetailTitle

/**
 * latestChapterPublishedDate is null when no date is set.
 */
fun UpdateDetailTitle.updateDetailTitleEntity(): UpdateDetailEntity =
    UpdateDetailEntity(
        id = this.id,
        name = this.name,
        status = this.status.value,
        numOfChapters = this.numOfChapters,
        releaseFrequency = this.releaseFrequency,
        latestChapterPublishedDate = this.latestChapterPublishedDate?.time,
        lastUpdated = this.lastUpdated.time,
        audienceList = this.audienceList,
        dailyRank = this.dailyRank,
        monetizationModel = this.monetizationModel?.value
    )
