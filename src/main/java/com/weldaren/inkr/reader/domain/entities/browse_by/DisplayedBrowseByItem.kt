package com.weldaren.inkr.reader.domain.entities.browse_by

import java.io.Serializable

data class DisplayedBrowseByItem(
    val featureTitleId: List<String>?
) : Serializable
