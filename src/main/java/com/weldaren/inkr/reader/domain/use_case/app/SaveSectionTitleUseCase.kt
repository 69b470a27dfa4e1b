/*
 * Declares a suspending call that stores a list of section titles.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

interface SaveSectionTitleUseCase {

    suspend fun execute(
        titles: List<SectionTitle>
    )

}
