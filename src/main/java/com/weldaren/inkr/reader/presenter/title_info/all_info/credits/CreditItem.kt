/*
 * Pairs one creator with every role credited to that creator, as one entry of the credits list.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.credits

import com.weldaren.inkr.reader.domain.entities.creator.BasicCreator
import com.weldaren.inkr.reader.domain.entities.creator.CreatorRole

data class CreditItem(
    val creator: BasicCreator,
    val roles: List<CreatorRole>
)
